/*
 * Declares the binding type for the empty car item layout, with static factories that inflate that
 * layout and return its binding. The three-argument factory uses the default binding component;
 * the four-argument one takes the component explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class EmptyCarViewBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass supplies the
   * views and the binding logic.
   */
  public EmptyCarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_car_empty_view and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<EmptyCarViewBinding>inflateInternal(inflater, R.layout.item_car_empty_view, root, attachToRoot, component);
  }
}
