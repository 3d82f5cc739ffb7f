/*
 * Shows a paged product list for one tag. Pull-to-refresh calls the view model's loadData(true)
 * and load-more calls loadData(false), while the view model's refreshFinished and loadMoreFinished
 * signals end those gestures. The view model is taken from the host activity, so every such
 * fragment in that activity shares one instance. Loading is lazy: setUserVisibleHint posts into
 * visibleState, and when it turns true with an empty adapter, the view model reloads.
 */
package app.search.products;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.base.BaseListViewModel;
import app.binding2.SearchProductsFragmentBinding;
import app.home.binder.ProductItemBinder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.vo.ProductBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SearchProductsFragment
    extends BaseBindingFragment<SearchProductsFragmentBinding>
    implements OnRefreshListener, OnLoadMoreListener {

  /**
   * newInstance stores the category id in the arguments under KEY_CATE_ID.
   */
  public static final SearchProductsFragmentFactory factory = new SearchProductsFragmentFactory();

  /**
   * Keeps the latest visibility hint, so a hint set before onActivityCreated is delivered once the
   * observer is attached.
   */
  public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>();

  public final BaseBinderAdapter adapter = new BaseBinderAdapter();

  public SearchProductsViewModel viewModel;

  /**
   * Reloads only when no rows are shown. It throws if the view model has not been assigned yet.
   */
  public final void loadIfEmpty() {
    if (adapter.getData().size() == 0) {
      SearchProductsViewModel viewModel = this.viewModel;
      if (viewModel == null) {
        Intrinsics.throwNpe();
      }

      viewModel.onReload();
    }
  }

  public final void setupViews() {
    // ProductBean is the only registered item class, so the list holds only product rows.
    this.adapter.addItemBinder(ProductBean.class, new ProductItemBinder(), null);
    this.adapter.setAnimationEnable(true);
    ViewDataBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwNpe();
    }

    RecyclerView recyclerView = ((SearchProductsFragmentBinding)binding).recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding!!.rv");
    recyclerView.setAdapter(this.adapter);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwNpe();
    }

    ((SearchProductsFragmentBinding)binding).refreshLayout.setOnRefreshListener(this);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwNpe();
    }

    ((SearchProductsFragmentBinding)binding).refreshLayout.setOnLoadMoreListener(this);
    // The two observers below need the view model, which onActivityCreated assigns before it calls
    // setupViews.
    BaseListViewModel listViewModel = this.viewModel;
    if (listViewModel == null) {
      Intrinsics.throwNpe();
    }

    listViewModel.getRefreshFinished().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public final void onChanged(Boolean success) {
        SearchProductsFragmentBinding binding = SearchProductsFragment.this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
        }

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (success == null) {
          Intrinsics.throwNpe();
        }

        boolean succeeded = success.booleanValue();
        BaseListViewModel listViewModel = SearchProductsFragment.this.viewModel;
        if (listViewModel == null) {
          Intrinsics.throwNpe();
        }

        // Ends the refresh after a 100 ms delay. The last argument marks no more data while the
        // current page is still 0; it clears the mark only after a pull, so the mark is set here too.
        refreshLayout.finishRefresh(100, succeeded, Boolean.valueOf(listViewModel.getCurrentPage() == 0));
        // For example, a refresh that leaves getCurrentPage() at 0 turns load-more off, while page
        // 1 leaves it on.
        refreshLayout.setNoMoreData(listViewModel.getCurrentPage() == 0);
      }
    });
    listViewModel = this.viewModel;
    if (listViewModel == null) {
      Intrinsics.throwNpe();
    }

    // Ends a load-more gesture after the same 100 ms delay. When the current page is 0, the third
    // argument reports that no more data follows.
    listViewModel.getLoadMoreFinished().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public final void onChanged(Boolean success) {
        SearchProductsFragmentBinding binding = SearchProductsFragment.this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
        }

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (success == null) {
          Intrinsics.throwNpe();
        }

        boolean succeeded = success.booleanValue();
        BaseListViewModel listViewModel = SearchProductsFragment.this.viewModel;
        if (listViewModel == null) {
          Intrinsics.throwNpe();
        }

        refreshLayout.finishLoadMore(100, succeeded, listViewModel.getCurrentPage() == 0);
      }
    });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    FragmentActivity activity = this.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }

    // Activity-scoped, so all SearchProductsFragment pages and the host activity see the same view
    // model and filters.
    SearchProductsViewModel viewModel = this.viewModel = getViewModel(activity, SearchProductsViewModel.class);
    ViewDataBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwNpe();
    }

    ((SearchProductsFragmentBinding)binding).setViewModel(viewModel);
    Bundle args = this.getArguments();
    if (args == null) {
      Intrinsics.throwNpe();
    }

    // the category id is read but not used
    args.getInt("KEY_CATE_ID");
    this.setupViews();
    // Reacts only to true. Hiding the page never clears or reloads the list.
    this.visibleState.observe(this.getViewLifecycleOwner(), new Observer() {
      public final void onVisibleChanged(boolean visible) {
        if (visible) {
          SearchProductsFragment.this.loadIfEmpty();
        }

      }

      @Override
      public void onChanged(Object value) {
        this.onVisibleChanged((Boolean)value);
      }
    });
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Each hint, true or false, is posted; the observer filters it.
    this.visibleState.setValue(isVisibleToUser);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    SearchProductsViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwNpe();
    }

    // Passes true, the same flag onReload uses, to restart the list.
    viewModel.loadData(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    SearchProductsViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwNpe();
    }

    // Passes false to request the following page.
    viewModel.loadData(false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_products;
  }

  public HashMap viewCache;

  public void clearCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Called after super.onDestroyView, so the cache is emptied each time the view is torn down.
    this.clearCache();
  }

  /**
   * Creates fragments that carry their category id in the arguments bundle.
   */
  public static final class SearchProductsFragmentFactory {
    public final SearchProductsFragment newInstance(int cateId) {
      Bundle args = new Bundle();
      args.putInt("KEY_CATE_ID", cateId);
      SearchProductsFragment fragment = new SearchProductsFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
