/*
 * Abstract base for bindings with one ImageView and a text value set through setText, which
 * CardImageBinding loads as an image URL.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public ImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = image;
    }

    public abstract void setText(String str);

    public String text;
    public final ImageView imageView;
}
