package app.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import d.c.a.c_2;
import d.c.a.o.a;
import d.c.a.o.o.q;
import d.c.a.s.g_2;
import d.c.a.s.h_2;
import d.c.a.s.l.i_2;

public class ImageLoader {

    /**
     * Binds straight into the view; the listener is passed on unchanged and may be null.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder,
            g_2 listener) {
        h_2 options = new h_2().a(placeholder).c();
        c_2
                .a(imageView)
                .a(url)
                .a(options)
                .b(listener)
                .a(imageView);
    }

    public static void loadImageFromView(ImageView imageView, String url, Drawable placeholder,
            g_2 listener) {
        loadImageWithContext(
                imageView,
                imageView.getContext(),
                url,
                placeholder,
                listener
        );
    }

    /**
     * The drawable is set by the listener below, not by a view target, so the image appears only
     * through its success path.
     */
    public static void loadImageWithContext(ImageView imageView, Context context, String url,
            Drawable placeholder, g_2 listener) {
        h_2 options = new h_2().a(placeholder).c();
        c_2
                .d(context)
                .a(url)
                .a(options)
                .b(new g_2<Drawable>() {
                    @Override
                    public boolean a(
                            q e, Object model,
                            i_2<Drawable> target,
                            boolean isFirstResource) {
                        if (listener != null) {
                            listener.a(e, model, target, isFirstResource);
                        }
                        // Failures also return false, after the caller's listener, if any, has
                        // been told.
                        return false;
                    }

                    @Override
                    public boolean a(Drawable resource, Object model,
                            i_2<Drawable> target,
                            a dataSource, boolean isFirstResource) {
                        // 确保回调在主线程执行
                        imageView.post(() -> {
                            if (listener != null) {
                                listener.a(resource, model, target, dataSource, isFirstResource);
                            }
                            // The caller's listener runs before the drawable is set on the view.
                            imageView.setImageDrawable(resource);
                        });
                        return false; // 返回 false 允许 Glide 继续后续处理
                    }
                }).L();
    }


}
