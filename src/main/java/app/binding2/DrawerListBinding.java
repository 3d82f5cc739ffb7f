package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.discover.DiscoverViewModel;

public abstract class DrawerListBinding extends ViewDataBinding {

    /**
     * Only the empty view, the two recycler views and the refresh layout are kept as fields. The
     * empty view is also passed to setContainedBinding() right after it is stored.
     */
    public DrawerListBinding(Object bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , ProfileInfoBinding emptyView
        , RecyclerView recyclerView
        , FrameLayout secondLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView secondRecycler
        , TextView secondTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyBinding = emptyView;
        setContainedBinding(emptyView);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setListViewModel(DiscoverViewModel listViewModel);

    /**
     * Null until assigned, because the base constructor does not set it.
     */
    public DiscoverViewModel viewModel;
    public final ProfileInfoBinding emptyBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView secondRecycler;
}
