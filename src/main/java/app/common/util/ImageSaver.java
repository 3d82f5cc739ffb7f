/*
 * Saves an image to the device gallery, either downloaded from a URL or decoded from a base64
 * string. Each path first gets storage permission through PermissionHelper. It then does the
 * decoding or gallery write on the io executor and reports the outcome with a toast. Empty input
 * shows the failure toast without asking for permission, and each saved image is named from a
 * fixed prefix plus the current time in milliseconds.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.fenredor.R;

import app.AppExecutors;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageSaver {
    public static void saveImage(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }

        PermissionHelper.requestStoragePermissions(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.permission_storage);
            }

            @Override public void onGranted() {
                // Loads through the application context, so the download is not tied to any
                // screen's lifecycle.
                Glide.with(Utils.getApp()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Glide delivers the bitmap on the main thread, so the gallery insert is
                        // moved to the io executor.
                        AppExecutors.getInstance().ioExecutor().execute(() -> {
                            if (resource == null) {
                                ToastUtils.showShort(R.string.save_fail);
                                return;
                            }
                            boolean saved = MediaSaver.saveBitmapToGallery(
                                    resource,
                                    "acme_" + System.currentTimeMillis()
                            );
                            ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
                        });
                    }
                });
            }
        });
    }

    public static void saveBase64Image(String base64String) {
        if (TextUtils.isEmpty(base64String)) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }

        PermissionHelper.requestStoragePermissions(new PermissionUtils.SimpleCallback() {
            @Override public void onDenied() {
                ToastUtils.showShort(R.string.permission_storage);
            }

            @Override
            public void onGranted() {
                // Decoding also runs on the io executor, since parsing a large string can take a
                // while.
                AppExecutors.getInstance().ioExecutor().execute(() -> {
                    Bitmap bitmap = decodeBase64(base64String);
                    if (bitmap == null) {
                        ToastUtils.showShort(R.string.save_fail);
                        return;
                    }
                    boolean saved = MediaSaver.saveBitmapToGallery(
                            bitmap,
                            "acme_" + System.currentTimeMillis()
                    );
                    ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
                });
            }
        });
    }

    /**
     * Returns null when the text is not valid base64, which Base64.decode reports by throwing, or
     * when BitmapFactory cannot turn the bytes into an image. Base64.DEFAULT accepts line breaks
     * inside the input.
     */
    public static Bitmap decodeBase64(String base64String) {
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
