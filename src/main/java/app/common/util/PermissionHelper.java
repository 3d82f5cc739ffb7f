/*
 * Checks and requests runtime permissions for the camera, storage and phone calls through
 * PermissionUtils. Each request method calls onGranted at once when the permission is already
 * held, and otherwise forwards the result of the system prompt. Only the storage method accepts a
 * null callback. hasPermission is the shared check each request method runs before prompting.
 */
package app.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

public class PermissionHelper {
    /**
     * Storage counts as available only when both entries are granted.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * callback must not be null; it receives onGranted or onDenied from the prompt result.
     */
    public static void requestCameraPermission(final PermissionUtils.SimpleCallback callback) {
        boolean hasPermission = hasPermission(Manifest.permission.CAMERA);
        if (hasPermission) {
            callback.onGranted();
        } else {
            PermissionUtils
                    .permission(Manifest.permission.CAMERA)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            callback.onDenied();
                        }

                        @Override
                        public void onGranted() {
                            callback.onGranted();
                        }
                    })
                    .request();
        }
    }

    public static void requestStoragePermissions(final PermissionUtils.SimpleCallback callback) {
        // When both storage permissions are already held, no prompt is shown and onGranted runs on
        // the calling thread.
        if (!hasPermissions(storagePermissions)) {
            PermissionUtils
                    .permission(storagePermissions) // 文件读写权限
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            if (callback == null) {
                                return;
                            }
                            callback.onDenied();
                        }

                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            callback.onGranted();
                        }
                    })
                    .request();
        } else {
            if (callback == null) {
                return;
            }
            callback.onGranted();
        }
    }

    @SuppressLint("WrongConstant")
    public static void requestCallPermission(final PermissionUtils.SimpleCallback callback) {
        // Same flow as the camera request, for CALL_PHONE; callback must not be null here either.
        boolean hasPermission = hasPermission(Manifest.permission.CALL_PHONE);
        if (hasPermission) {
            callback.onGranted();
        } else {
            PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    callback.onDenied();
                }

                @Override
                public void onGranted() {
                    callback.onGranted();
                }
            }).request();
        }
    }

    /**
     * Before Android 6.0 permissions are granted at install time, so the check passes there.
     * PermissionChecker can also report a denial from app ops, and only PERMISSION_GRANTED counts
     * as held.
     */
    public static boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return PermissionChecker.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first missing permission; an empty argument list returns true.
     */
    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }


}
