/*
 * Loads image URLs into ImageViews through Glide with a placeholder and center crop. loadImage
 * hands the view to Glide as its target. loadImageWithContext ends with submit and sets the
 * finished drawable on the view itself, passing both outcomes to the caller's listener.
 */
package app.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url, Drawable placeholder,
            RequestListener listener) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).centerCrop();
        // Glide.with(imageView) ties the request to the screen that holds the view, and
        // into(imageView) lets Glide replace this view's earlier request.
        Glide
                .with(imageView)
                .load(url)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * Delegates with the view's own context.
     */
    public static void loadImageFromView(ImageView imageView, String url, Drawable placeholder,
            RequestListener listener) {
        loadImageWithContext(
                imageView,
                imageView.getContext(),
                url,
                placeholder,
                listener
        );
    }

    public static void loadImageWithContext(ImageView imageView, Context context, String url,
            Drawable placeholder, RequestListener listener) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).centerCrop();
        // Because the request ends in submit, the wrapper listener is the only path by which the
        // result reaches imageView, and the caller's listener receives the future target rather
        // than a view target.
        Glide
                .with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            GlideException e, Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {
                        // On failure nothing is set on the view; the caller's listener is told if
                        // one was given.
                        if (listener != null) {
                            listener.onLoadFailed(e, model, target, isFirstResource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        // 确保回调在主线程执行
                        imageView.post(() -> {
                            if (listener != null) {
                                listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                            }
                            imageView.setImageDrawable(resource);
                        });
                        return false; // 返回 false 允许 Glide 继续后续处理
                    }
                }).submit();
    }


}
