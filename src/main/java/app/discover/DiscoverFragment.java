/*
 * Discover page that lists articles in a two-column grid beside a list of tag filters, with
 * pull-to-refresh and load-more. onActivityCreated obtains the DiscoverViewModel and must run
 * before setupViews, which needs it for the tag binder and its LiveData. Refresh and load-more
 * gestures go to the view model's loadData, and the refresh-finished and load-more-finished
 * signals come back through observers that close the spinners. The first load is started by
 * onActivityCreated or setUserVisibleHint, whichever finds the page visible, and loadIfEmpty skips
 * it while the article adapter holds items.
 */
package app.discover;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.vo.Article;
import com.fenredor.vo.FindTag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseBindingFragment;
import app.binding2.DrawerListBinding;

public final class DiscoverFragment extends BaseBindingFragment<DrawerListBinding> implements OnRefreshListener, OnLoadMoreListener {
    public static final Companion companion = new Companion();
    /**
     * Article adapter; its item count decides whether loadIfEmpty loads and whether the refresh
     * observer scrolls to the top.
     */
    public final BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * Set in onActivityCreated and null before then, so callbacks that can run earlier check it
     * for null.
     */
    public DiscoverViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be assigned here, before setupViews, which throws if it is still
        // null when building the tag binder.
        this.viewModel = BaseBindingFragment.getViewModel(this, DiscoverViewModel.class);
        this.binding.setListViewModel(this.viewModel);
        this.setupViews();
        // The page may have been made visible before its view existed; it loads now then.
        if (getUserVisibleHint()) {
            this.loadIfEmpty();
        }
    }

    public final void setupViews() {
        this.adapter.addItemBinder(Article.class, new ArticleBinder(), null);
        RecyclerView articleList = this.binding.secondRecycler;
        articleList.setAdapter(this.adapter);

        // articleList and articleGrid both refer to secondRecycler, so the same view gets the
        // article adapter and a two-column grid layout.
        RecyclerView articleGrid = this.binding.secondRecycler;
        Context context = this.getContext();
        articleGrid.setLayoutManager(new GridLayoutManager(context, 2));
        BaseBinderAdapter filterAdapter = new BaseBinderAdapter();
        // A null view model stops setup here with a NullPointerException, before any listener or
        // observer is attached.
        if (this.viewModel == null) {
            throw null;
        }
        filterAdapter.addItemBinder(FindTag.class, new TagFilterBinder(this.viewModel), null);
        RecyclerView filterList = this.binding.recyclerView;
        filterList.setAdapter(filterAdapter);
        // The fragment itself handles both gestures in onRefresh and onLoadMore.
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);


        if (viewModel != null) {
            LiveData refreshFinished = viewModel.getRefreshFinished();

            if (refreshFinished != null) {
                // Observed with the view lifecycle owner, so the observer is removed when the view
                // is destroyed and a recreated view gets a fresh one.
                refreshFinished.observe(getViewLifecycleOwner(), new Observer() {
                    public final void update(boolean it) {
                        // Closes the refresh spinner after 100 ms with the posted success flag and
                        // marks no more data when the current page is 0; for example, a posted
                        // true with page 0 shows success and sets the no-more-data state.
                        binding.refreshLayout.finishRefresh(100, it, Boolean.valueOf(viewModel != null && viewModel.getCurrentPage() == 0));
                        binding.refreshLayout.setNoMoreData(viewModel != null && viewModel.getCurrentPage() == 0);
                        // After a refresh the list jumps back to its first row, but only when
                        // there is a row to scroll to.
                        if (DiscoverFragment.this.adapter.getData().size() > 0) {
                            binding.secondRecycler.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onChanged(Object o) {
                        update(((Boolean) o));
                    }
                });
            }
        }

        if (viewModel != null) {
            LiveData loadMoreFinished = viewModel.getLoadMoreFinished();
            if (loadMoreFinished != null) {
                loadMoreFinished.observe(getViewLifecycleOwner(), new Observer() {
                    public final void update(boolean it) {
                        // Same 100 ms close and page-0 rule as the refresh observer, but without
                        // scrolling, so appended items stay in place.
                        binding.refreshLayout.finishLoadMore(100, it, viewModel != null && viewModel.getCurrentPage() == 0);
                        binding.refreshLayout.setNoMoreData(viewModel != null && viewModel.getCurrentPage() == 0);
                    }

                    @Override
                    public void onChanged(Object o) {
                        update(((Boolean) o));
                    }
                });
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This may run before the view exists; viewModel is then null and loadIfEmpty does
        // nothing, which leaves the load to onActivityCreated.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.loadIfEmpty();
        }

    }

    public final void loadIfEmpty() {
        // Loads tags and the first article page only while the article adapter is empty, so
        // becoming visible again does not reload a filled list.
        if (this.adapter.getData().size() == 0) {

            if (this.viewModel != null) {
                // Tags and articles are requested separately; onReload also raises the loading
                // flag before calling loadData(true).
                this.viewModel.loadTags();
            }

            if (this.viewModel != null) {
                this.viewModel.onReload();
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (this.viewModel != null) {
            // loadData(true) is the same call that onReload and selectTag make; load-more passes
            // false instead.
            this.viewModel.loadData(true);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (this.viewModel != null) {
            this.viewModel.loadData(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    public static final class Companion {

        public Companion() {

        }

        public final DiscoverFragment newInstance() {
            return new DiscoverFragment();
        }
    }
}
