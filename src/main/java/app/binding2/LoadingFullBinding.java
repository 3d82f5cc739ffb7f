/*
 * Abstract binding for a full-screen loading layout that exposes its ImageView and holds visible
 * and loading Boolean values, which concrete subclasses store and act on through the two abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingFullBinding extends ViewDataBinding {
    public final ImageView image;

    public Boolean visible;

    public Boolean loading;

    public LoadingFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setVisible(Boolean visible);
}
