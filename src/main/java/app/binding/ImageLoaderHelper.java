/*
 * Loads image URLs into ImageViews through ImageLoader and shows a placeholder drawable instead
 * when the URL is null or empty. The resized and default loaders use the shared transparent
 * placeholder, while loadImage takes the caller's.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenredor.R;

import app.common.util.ImageLoader;
import app.common.util.ImageUrls;
import app.common.util.ResourceUtils;

public class ImageLoaderHelper {


    /**
     * This is resolved once when the class first loads, so ResourceUtils must be able to read
     * resources by then.
     */
    public static Drawable placeholder = ResourceUtils.getDrawable(R.color.transparent);


    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
        } else {
            ImageLoader.loadImage(view, url, placeholder, null);
        }
    }

    /**
     * 按大小获取图片
     */
    public static void loadResizedImage(ImageView view, String url, float ctrWidth, float ctrHeight,
                                        boolean autoResize) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
        } else {
            // Sizes are truncated toward zero, so 120.7 by 80.9 asks ImageUrls for a 120 by 80
            // thumbnail URL.
            String thumbUrl = ImageUrls.buildThumbnailUrl(url, (int) ctrWidth, (int) ctrHeight);
            ImageLoader.loadImage(view, thumbUrl, placeholder, null);
        }

    }

    public static void loadImageDefault(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
        } else {
            ImageLoader.loadImageFromView(view, url, placeholder, null);
        }
    }


}
