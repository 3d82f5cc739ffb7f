/*
 * Holds the shopping cart screen's views and the CartViewModel they bind from. A subclass passes
 * the views in through the positional constructor and implements setOrderViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; mOrderViewModel holds the CartViewModel passed to setOrderViewModel in a
 * subclass.
 */
public abstract class ShoppingCartFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView titleText;

    /**
     * Typed as a binding, not a view, because it wraps an included layout.
     */
    public final app.binding2.ProfileInfoBinding emptyView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final androidx.recyclerview.widget.RecyclerView productList;

    public final android.widget.TextView emptyTitle;

    public final android.widget.TextView emptyDesc;

    /**
     * Starts null; setOrderViewModel is declared for a subclass to fill it.
     */
    public app.cart.CartViewModel orderViewModel;

    /**
     * Arguments are positional and several are TextViews, so their order must match the subclass's
     * casts.
     */
    public ShoppingCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText, app.binding2.ProfileInfoBinding emptyView, android.view.View emptyLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView productList, android.widget.TextView emptyTitle, android.widget.TextView subtitleText, android.widget.TextView emptyDesc) {
        // _localFieldCount is the number of observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
        // emptyView is an included binding rather than a view, and is handed to setContainedBinding() as soon as it
        // is stored.
        setContainedBinding(this.emptyView);
        this.refreshLayout = refreshLayout;
        this.productList = productList;
        this.emptyTitle = emptyTitle;
        this.emptyDesc = emptyDesc;
    }

    public abstract void setOrderViewModel(app.cart.CartViewModel orderViewModel);

}
