package app.update;

import com.blankj.utilcode.util.Utils;

public class ApkPath {
    /**
     * Resolved once at class load, so Utils must already hold the application before first access.
     */
    public static final String apkFilePath =
            Utils.getApp().getCacheDir().getPath() + "/examplecorp.apk";
}
