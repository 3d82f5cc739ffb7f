/*
 * Declares the product search screen's top bar, refresh layout and list, plus the view model they
 * bind from; a subclass supplies the bindings and implements setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.products.SearchProductsViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the included top bar and the refresh and list views; subclasses implement setViewModel and
 * bind from viewModel.
 */
public abstract class SearchProductsFragmentBinding extends ViewDataBinding {
    public final ProfileInfoBinding topBar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public SearchProductsViewModel viewModel;

    public SearchProductsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileInfoBinding topBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        // topBar is a nested binding, so it is registered as contained and is rebound together
        // with this one.
        setContainedBinding(this.topBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchProductsViewModel viewModel);
}
