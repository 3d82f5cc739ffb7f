/*
 * Abstract binding for a screen with a TabLayout, an included toolbar binding and a ViewPager. It
 * also holds a FavoriteViewModel that subclasses set through setViewModel. The toolbar is marked
 * as a contained binding as soon as it is assigned.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.favorite.FavoriteViewModel;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tab
        , ToolbarBinding toolbar
        , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tab;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.pager = pager;
    }

    public final TabLayout tabLayout;

    public final ToolbarBinding toolbar;

    public final ViewPager pager;

    public abstract void setViewModel(FavoriteViewModel viewModel);

    public FavoriteViewModel viewModel;

}
