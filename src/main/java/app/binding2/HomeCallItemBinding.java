/*
 * Declares a home-list call item binding that holds a nullable Boolean show flag. Static inflate
 * helpers build it from R.layout.item_home_call_view, and subclasses implement setShow.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class HomeCallItemBinding extends ViewDataBinding {
  /**
   * Nullable; HomeCallItemBindingImpl treats null as false when it computes the divider
   * visibility.
   */
  @Bindable
  public Boolean mShow;

  public HomeCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the overload that inflates item_home_call_view, passing the library's default
   * binding component.
   */
  public static HomeCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCallItemBinding>inflateInternal(inflater, R.layout.item_home_call_view, root, attachToRoot, component);
  }

  public abstract void setShow(@Nullable Boolean show);
}
