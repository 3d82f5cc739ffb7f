/*
 * Holds the path of an APK file in the app cache directory, computed once when the class loads.
 */
package app.update;

import com.blankj.utilcode.util.Utils;

public class ApkPath {
    public static final String FILE_PATH =
            Utils.getApp().getCacheDir().getPath() + "/examplecorp.apk";
}
