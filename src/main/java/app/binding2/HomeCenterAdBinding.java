/*
 * Declares the binding for the home center ad item. It holds the ad container FrameLayout and the
 * title TextView, the bound CenterAdBean, and static factories that inflate item_home_center_view.
 * Subclasses implement setAd, which decides how the ad reaches the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.CenterAdBean;

public abstract class HomeCenterAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView adTitle;

  /**
   * Ad set through setAd. It is marked Bindable so that a change can be notified by its property
   * id.
   */
  @Bindable
  public CenterAdBean mAd;

  public HomeCenterAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, TextView adTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adTitle = adTitle;
  }

  /**
   * Implemented by the concrete binding that also maps the layout's views.
   */
  public abstract void setAd(@Nullable CenterAdBean ad);

  @NonNull
  public static HomeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both factories end here; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HomeCenterAdBinding>inflateInternal(inflater, R.layout.item_home_center_view, root, attachToRoot, component);
  }
}
