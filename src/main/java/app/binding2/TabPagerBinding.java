/*
 * Base binding for a tabbed pager page: a TabLayout, an included toolbar, a ViewPager and the
 * bound CouponViewModel. The toolbar is registered as a contained binding, so it rebinds and
 * follows the lifecycle owner with this one; subclasses implement setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.coupon.CouponViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public CouponViewModel mViewModel;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ToolbarBinding toolbarBinding, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);
}
