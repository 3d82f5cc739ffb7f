/*
 * Base binding for an image-and-text layout that keeps the TextView and the bound SplashViewModel;
 * concrete subclasses implement setViewModel and the binding logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.launch.SplashViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Set by setViewModel in subclasses and read when their bindings execute.
   */
  @Bindable
  public SplashViewModel mViewModel;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
