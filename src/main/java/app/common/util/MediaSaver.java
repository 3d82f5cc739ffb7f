package app.common.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

public class MediaSaver {
    /**
     * A null bitmap is ignored. insertImage returns the content URI string of the new gallery
     * entry, which the broadcast then hands to the media scanner, or null when the insert fails.
     * Returns whether the image was saved.
     */
    public static boolean saveBitmapToGallery(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        String url = MediaStore.Images.Media.insertImage(
                Utils.getApp().getContentResolver(),
                bitmap,
                name,
                null
        );
        if (url == null) {
            return false;
        }
        // 通知图库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse(url);
        mediaScanIntent.setData(contentUri);
        Utils.getApp().sendBroadcast(mediaScanIntent);
        return true;
    }

}
