package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.search.products.SearchProductsViewModel;

/**
 * Binding base for the main search layout: a tab strip, an included toolbar binding and a pager,
 * with the search products view model as its bound variable.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public SearchProductsViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name; the toolbar include is also handed to
   * setContainedBinding() straight after it is assigned.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SearchProductsViewModel viewModel);
}
