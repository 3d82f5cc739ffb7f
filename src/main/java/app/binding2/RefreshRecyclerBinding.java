/*
 * Abstract binding for a SmartRefreshLayout around a RecyclerView with an included empty-view
 * binding. It also holds a FavoriteViewModel that subclasses receive through setViewModel. The
 * included binding is marked as contained in the constructor, right after it is stored.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.favorite.FavoriteViewModel;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProfileInfoBinding emptyView
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewBinding = emptyView;
        setContainedBinding(this.emptyViewBinding);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public final ProfileInfoBinding emptyViewBinding;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public abstract void setViewModel(FavoriteViewModel viewModel);

    public FavoriteViewModel viewModel;

}
