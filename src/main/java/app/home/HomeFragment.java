/*
 * Hosts the home feed: a two-column grid list in which each item's class selects its binder, and
 * ProductBean rows take one column while every other row spans both. onActivityCreated gets a
 * fragment-scoped HomeViewModel and wires the views first. It then observes three sources: the
 * view model's item list, which replaces the adapter contents; its refresh result, which ends
 * pull-to-refresh; and this fragment's refreshSignal. Becoming visible posts to refreshSignal,
 * which loads data only while the adapter is still empty. The banner and coupon binders are
 * started on resume or when shown, stopped on stop or when hidden, and released when the view is
 * destroyed.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.binding2.BaseListBinding;
import app.common.util.ClickUtils;
import app.common.util.UserSession;
import app.home.binder.ArticleBinder;
import app.home.binder.BargainPriceBinder;
import app.home.binder.CenterListBinder;
import app.home.binder.ContactBinder;
import app.home.binder.CouponAdBinder;
import app.home.binder.HomeBannerBinder;
import app.home.binder.NoticeBinder;
import app.home.binder.ProductBinder;
import app.home.binder.ProductHeaderBinder;
import app.home.binder.SeriesListBinder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenredor.R;
import com.fenredor.ui.qrcode.CustomCaptureActivity;
import com.fenredor.ui.search.SearchActivity;
import com.fenredor.vo.ArticlesBean;
import com.fenredor.vo.BargainPriceBean;
import com.fenredor.vo.HomeCall;
import com.fenredor.vo.HomePageBanner;
import com.fenredor.vo.HomePageCenterList;
import com.fenredor.vo.HomePageCouponAd;
import com.fenredor.vo.HomePageNotice;
import com.fenredor.vo.HomePageSeriesList;
import com.fenredor.vo.HomeProductHeader;
import com.fenredor.vo.InitResult;
import com.fenredor.vo.ProductBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseBindingFragment<BaseListBinding> implements OnRefreshListener {

  /**
   * Static creator; newInstance takes no arguments, so a HomeFragment carries no bundle arguments.
   */
  public static final HomeFragmentFactory factory = new HomeFragmentFactory();

  /**
   * Holds the displayed rows. An empty data list is the only test loadInitialData uses for
   * "nothing loaded yet".
   */
  public final BaseBinderAdapter adapter = new BaseBinderAdapter();

  /**
   * Posted true each time the fragment becomes visible. LiveData keeps the value, so a hint that
   * arrives before onActivityCreated is still delivered once the observer below is registered and
   * the view lifecycle is active.
   */
  public final MutableLiveData<Boolean> refreshSignal = new MutableLiveData();

  /**
   * Null until onActivityCreated, so the lifecycle callbacks guard every use with a null check.
   */
  public HomeViewModel viewModel;

  /**
   * Kept so the lifecycle callbacks can start, stop and release the banner; it stays null until
   * setupViews runs.
   */
  public HomeBannerBinder bannerController;

  public CouponAdBinder couponController;

  /**
   * If the adapter already has rows, this does nothing. Otherwise it builds the rows from
   * UserSession's cached init info when that exists, and asks the view model to reload when it
   * does not. It returns silently while the view model is unassigned.
   */
  public final void loadInitialData() {
    if (this.adapter.getData().size() == 0) {
      InitResult initResult = UserSession.getInitInfo();
      if (initResult == null) {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
          return;
        }
        viewModel.onReload();
      } else {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
          return;
        }
        viewModel.buildHomeItems(initResult);
      }

    }
  }

  public final void setupViews() {
    this.bannerController = new HomeBannerBinder();
    // Receives this.viewModel at construction, so setupViews must run after the view model is
    // assigned, which onActivityCreated ensures.
    this.couponController = new CouponAdBinder(this.viewModel);
    BaseBinderAdapter binderAdapter = this.adapter;
    HomeBannerBinder bannerBinder = this.bannerController;
    if (bannerBinder == null) {
      Intrinsics.throwNpe();
    }

    // Each registration maps an item class to the binder that renders it.
    binderAdapter.addItemBinder(HomePageBanner.class, bannerBinder, null);
    binderAdapter.addItemBinder(HomePageNotice.class, new NoticeBinder(), null);
    binderAdapter.addItemBinder(HomePageCenterList.class, new CenterListBinder(), null);
    binderAdapter.addItemBinder(HomeCall.class, new ContactBinder(), null);
    CouponAdBinder couponBinder = this.couponController;
    if (couponBinder == null) {
      Intrinsics.throwNpe();
    }

    binderAdapter.addItemBinder(HomePageCouponAd.class, couponBinder, null);
    binderAdapter.addItemBinder(HomePageSeriesList.class, new SeriesListBinder(), null);
    binderAdapter.addItemBinder(BargainPriceBean.class, new BargainPriceBinder(), null);
    binderAdapter.addItemBinder(ArticlesBean.class, new ArticleBinder(), null);
    binderAdapter.addItemBinder(HomeProductHeader.class, new ProductHeaderBinder(), null);
    binderAdapter.addItemBinder(ProductBean.class, new ProductBinder(), null);
    this.adapter.setAnimationEnable(true);
    this.adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    // Two spans per row; the lookup below decides how many spans each position takes.
    GridLayoutManager manager = new GridLayoutManager(this.getContext(), 2);
    // products take one column, every other item spans the full width
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // For example, a ProductBean at position 5 returns 1, so two products share a row, while a
        // HomePageBanner returns 2 and fills the row alone.
        return adapter.getItem(position) instanceof ProductBean ? 1 : 2;
      }
    });
    this.binding.recyclerView.setLayoutManager(manager);
    RecyclerView recyclerView = this.binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rv");
    recyclerView.setAdapter(this.adapter);
    // ClickUtils.isFastClickView drops rapid repeat taps, so one burst of taps opens the capture
    // screen once.
    this.binding.coverView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        if (ClickUtils.isFastClickView(v)) {
          return;
        }

        CustomCaptureActivity.start(getContext());
      }
    });
    // Uses the same fast-click guard as the cover view, then opens search. It throws if the
    // fragment has no context.
    this.binding.emptyText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        if (ClickUtils.isFastClickView(v)) {
          return;
        }

        SearchActivity.Launcher launcher = SearchActivity.Launcher;
        Context context = getContext();
        if (context == null) {
          Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        launcher.start(context);
      }
    });
    // Pull-to-refresh calls back into onRefresh on this fragment.
    this.binding.refreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, not to the activity, so the instance lives and dies with this
    // fragment.
    this.viewModel = getViewModel(this, HomeViewModel.class);
    ViewDataBinding binding = this.binding;
    Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
    ((BaseListBinding)binding).setViewModel(this.viewModel);
    // Runs after the view model is set, so CouponAdBinder receives a non-null view model.
    this.setupViews();
    HomeViewModel viewModel = this.viewModel;
    LiveData data;
    if (viewModel != null) {
      data = viewModel.observeHomeItems();
      if (data != null) {
        // Bound to the view lifecycle owner, so the observers detach in onDestroyView and are
        // added again when the view is recreated.
        data.observe(this.getViewLifecycleOwner(), new Observer<List<? extends Object>>() {
          @Override
          public final void onChanged(List<? extends Object> objects) {
            Intrinsics.checkParameterIsNotNull(objects, "objects");
            // Clearing before adding makes every emission a full replacement of the list rather
            // than an append.
            HomeFragment.this.adapter.getData().clear();
            HomeFragment.this.adapter.addData(objects);
          }
        });
      }
    }

    viewModel = this.viewModel;
    if (viewModel != null) {
      data = viewModel.observeRefreshSuccess();
      if (data != null) {
        // Ends the pull-to-refresh animation, using the emitted flag to mark it as succeeded or
        // failed.
        data.observe(this.getViewLifecycleOwner(), new Observer() {
          public final void onRefreshFinished(boolean success) {
            ((BaseListBinding)HomeFragment.this.binding).refreshLayout.finishRefresh(success);
          }

          @Override
          public void onChanged(Object value) {
            this.onRefreshFinished((Boolean)value);
          }
        });
      }
    }

    // The posted value is ignored. Any emission runs loadInitialData, which itself skips the load
    // when rows exist.
    this.refreshSignal.observe(this.getViewLifecycleOwner(), new Observer() {
      public final void onRefreshSignal(boolean refresh) {
          HomeFragment.this.loadInitialData();
      }

      @Override
      public void onChanged(Object value) {
        this.onRefreshSignal((Boolean)value);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binders are released when the view goes away, but the fields keep their references;
    // setupViews replaces them on the next onActivityCreated.
    HomeBannerBinder bannerBinder = this.bannerController;
    if (bannerBinder != null) {
      bannerBinder.releaseBanners();
    }

    CouponAdBinder couponBinder = this.couponController;
    if (couponBinder != null) {
      couponBinder.releaseBanners();
    }

    this.clearCache();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes banner scrolling on both binders. Each is skipped while still null, before
    // setupViews.
    HomeBannerBinder bannerBinder = this.bannerController;
    if (bannerBinder != null) {
      bannerBinder.startBanners();
    }

    CouponAdBinder couponBinder = this.couponController;
    if (couponBinder != null) {
      couponBinder.startBanners();
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops banner scrolling whenever the fragment stops, mirroring onResume.
    HomeBannerBinder bannerBinder = this.bannerController;
    if (bannerBinder != null) {
      bannerBinder.stopBanners();
    }

    CouponAdBinder couponBinder = this.couponController;
    if (couponBinder != null) {
      couponBinder.stopBanners();
    }

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only becoming visible triggers a load; hiding never posts to refreshSignal.
    if (isVisibleToUser) {
      this.refreshSignal.setValue(true);
    }

    HomeBannerBinder bannerBinder;
    CouponAdBinder couponBinder;
    if (isVisibleToUser) {
      bannerBinder = this.bannerController;
      if (bannerBinder != null) {
        bannerBinder.startBanners();
      }

      couponBinder = this.couponController;
      if (couponBinder != null) {
        couponBinder.startBanners();
      }
    } else {
      bannerBinder = this.bannerController;
      if (bannerBinder != null) {
        bannerBinder.stopBanners();
      }

      couponBinder = this.couponController;
      if (couponBinder != null) {
        couponBinder.stopBanners();
      }
    }

  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    HomeViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.loadHome();
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_page;
  }

  public HashMap viewCache;

  public void clearCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  /**
   * Creates plain HomeFragment instances through the static factory field.
   */
  public static final class HomeFragmentFactory {

    public final HomeFragment newInstance() {
      return new HomeFragment();
    }
  }
}
