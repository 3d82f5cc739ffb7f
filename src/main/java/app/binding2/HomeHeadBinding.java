package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Declares the binding for a home page header: a BannerViewPager inside a ConstraintLayout named
 * main. Static inflate helpers build it from R.layout.home_page_headview. It holds no bindable
 * variables, so it only gives typed access to those two views.
 */
public abstract class HomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout main;

  public HomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.main = main;
  }

  /**
   * Delegates, with the library's default binding component, to the overload that inflates
   * home_page_headview.
   */
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeadBinding>inflateInternal(inflater, R.layout.home_page_headview, root, attachToRoot, component);
  }
}
