/*
 * Shows one paged list of favourites in a tab and drives FavoriteViewModel from the refresh layout
 * and the tab's visibility. onActivityCreated reads the tab type from the arguments, registers the
 * matching binder and attaches the observers; setUserVisibleHint then feeds visibleState, whose
 * observer loads the first page when the list is empty. Pull to refresh and load more call
 * loadData with true and false, and the view model's two finished events close the matching
 * animation, treating currentPage 0 as the end of the data. A bus event reloads the tab only when
 * the posted id is among its rows.
 */
package app.favorite;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.vo.FavoriteBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseBindingFragment;
import app.binding2.FavoriteListBinding;

/**
 * One favourites tab: type 1 lists goods, type 2 inspirations, page by page with pull to refresh
 * and load more. The first page loads when the tab first becomes visible.
 */
public final class FavoriteListFragment extends BaseBindingFragment<FavoriteListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Creates tabs with their type stored in the arguments, where onActivityCreated reads it back.
     */
    public static final FavoriteListFragment.Factory factory = new FavoriteListFragment.Factory();
    public int favoriteType;
    public FavoriteViewModel viewModel;
    public final BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * Bridges setUserVisibleHint, which can run before the view exists, to an observer bound to
     * the view's lifecycle; LiveData keeps the last value, so a hint set early reaches the
     * observer once it is attached.
     */
    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>();

    public final void requestInitialData() {
        // Only an empty adapter loads, so returning to a tab that already shows items sends no
        // request, while a tab whose list came back empty loads again each time it becomes
        // visible.
        if (this.adapter.getData().size() == 0) {
            // The type is set before onReload, so the reload runs with this tab's type.
            this.viewModel.setStatus(this.favoriteType);
            this.viewModel.onReload();
        }
    }

    public final void initViews() {
        // Both binders bind FavoriteBean, so each tab registers only the one for its type.
        if (this.favoriteType == 2) {
            this.adapter.addItemBinder(FavoriteBean.class, new FavoriteArticleBinder());
        } else {
            this.adapter.addItemBinder(FavoriteBean.class, new FavoriteProductBinder());
        }
        this.adapter.setAnimationEnable(true);
        // A row's menu removes that favourite on the server; KEY_FAVORITE_LIST_UPDATE then reloads this tab from its first page
        this.adapter.addChildClickViewIds(R.id.menu);
        this.adapter.setOnItemChildClickListener((adapter, view, position) ->
                this.viewModel.cancelFavorite(((FavoriteBean) adapter.getData().get(position)).getId()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        // The mark is also set here, since finishRefresh clears it only after a pull
        this.viewModel.getRefreshFinished().observe(this.getViewLifecycleOwner(), success -> {
            // A currentPage of 0 after a load is read as no further pages; the header closes after
            // 100 ms and shows success or failure from the event value.
            this.binding.refreshLayout.finishRefresh(100, success, this.viewModel.getCurrentPage() == 0);
            this.binding.refreshLayout.setNoMoreData(this.viewModel.getCurrentPage() == 0);
        });
        this.viewModel.getLoadMoreFinished().observe(this.getViewLifecycleOwner(), success ->
                this.binding.refreshLayout.finishLoadMore(100, success, this.viewModel.getCurrentPage() == 0));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = BaseBindingFragment.getViewModel(this, FavoriteViewModel.class);
        this.binding.setViewModel(this.viewModel);
        // This must come before initViews, which picks the binder from it; a missing key reads as
        // 0 and gets the goods binder.
        this.favoriteType = this.getArguments().getInt("KEY_FAVORITE_TYPE");
        this.initViews();
        // The posted id is compared with the rows on screen; the return ends the scan at the first
        // match, so one event causes at most one reload.
        LiveEventBus.get("KEY_FAVORITE_LIST_UPDATE", Long.class).observe(this.getViewLifecycleOwner(), id -> {
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                if (((FavoriteBean) this.adapter.getData().get(i)).getId() == id) {
                    this.viewModel.onReload();
                    return;
                }
            }
        });
        this.visibleState.observe(this.getViewLifecycleOwner(), isVisible -> {
            // Only a true value loads; hiding the tab does nothing.
            if (isVisible) {
                requestInitialData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleState.setValue(isVisibleToUser);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag tells the view model this is a refresh; onLoadMore passes false for the next
        // page.
        this.viewModel.loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.viewModel.loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }

    public static final class Factory {
        public final FavoriteListFragment newInstance(int favoriteType) {
            Bundle args = new Bundle();
            args.putInt("KEY_FAVORITE_TYPE", favoriteType);
            FavoriteListFragment fragment = new FavoriteListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
