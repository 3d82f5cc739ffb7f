/*
 * Declares the binding for a home-page list section whose only bound view is a RecyclerView.
 * Static inflate helpers build it from R.layout.item_home_center_list_view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

public abstract class HomeCenterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centerList;

  public HomeCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView centerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerList = centerList;
  }

  /**
   * Delegates to the four-argument overload with the library's default binding component; that
   * overload inflates the layout and returns its binding.
   */
  public static HomeCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCenterListBinding>inflateInternal(inflater, R.layout.item_home_center_list_view, root, attachToRoot, component);
  }
}
