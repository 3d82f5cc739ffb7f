/*
 * Shows coupons of one type in a pull-to-refresh list and loads them the first time its tab
 * becomes visible. Factory.newInstance stores the type in the arguments, and onActivityCreated
 * obtains the view model and reads that type. It then wires the adapter and listeners in initViews
 * and watches visibleState, which setUserVisibleHint feeds. Pull and load-more gestures call the
 * view model's loadData, and the view model's refresh and load-more LiveData close the layout's
 * animations. initViews needs viewModel set first, because it subscribes to the view model's
 * LiveData.
 */
package app.coupon;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.vo.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseBindingFragment;
import app.binding2.RefreshListBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponListFragment extends BaseBindingFragment<RefreshListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Read from the arguments in onActivityCreated and given to the view model as its status
     * before the first load.
     */
    public int couponType;
    public CouponViewModel viewModel;
    /**
     * Stays -1 unless changed before initViews, which copies the value into the CouponBinder.
     */
    public long selectedId = -1L;
    public final BaseBinderAdapter adapter = new BaseBinderAdapter();
    public static final CouponListFragment.Factory factory = new CouponListFragment.Factory(null);
    public HashMap findViewCache;

    /**
     * Loads only while the adapter holds no items, so a tab that already shows coupons is not
     * reloaded each time it becomes visible. setStatus must run before onReload, because the load
     * reads the status.
     */
    public final void requestInitialData() {
        if (this.adapter.getData().size() == 0) {
            CouponViewModel model = this.viewModel;
            if (this.viewModel == null) {
                Intrinsics.throwNpe();
            }

            model.setStatus(this.couponType);
            model = this.viewModel;
            if (this.viewModel == null) {
                Intrinsics.throwNpe();
            }

            model.onReload();
        }

    }

    public final void initViews() {
        // Registers a binder for CouponBean only, so the adapter can render items of that class.
        CouponBinder binder = new CouponBinder(this.selectedId);
        this.adapter.addItemBinder(CouponBean.class, binder);
        this.adapter.setAnimationEnable(true);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding!!.rv");
        recyclerView.setAdapter(this.adapter);
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        // The 100 below is the delay in milliseconds before the refresh header closes, and the
        // last argument is true only when the view model's current page is 0.
        this.viewModel.getRefreshFinished().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                // The static accessors read the fragment's binding and view model at the moment
                // each event arrives.
                RefreshListBinding binding = CouponListFragment.getBinding(CouponListFragment.this);
                if (binding == null) {
                    Intrinsics.throwNpe();
                }

                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (success == null) {
                    Intrinsics.throwNpe();
                }
                boolean isSuccess = success.booleanValue();
                CouponViewModel model = CouponListFragment.viewModelOf(CouponListFragment.this);
                if (CouponListFragment.viewModelOf(CouponListFragment.this) == null) {
                    Intrinsics.throwNpe();
                }

                refreshLayout.finishRefresh(100, isSuccess, Boolean.valueOf(model.getCurrentPage() == 0));
            }
        });
        // Mirrors the refresh observer but closes the load-more footer, again passing true as the
        // last argument only when the current page is 0.
        this.viewModel.getLoadMoreFinished().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                RefreshListBinding binding = CouponListFragment.getBinding(CouponListFragment.this);
                if (binding == null) {
                    Intrinsics.throwNpe();
                }

                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (success == null) {
                    Intrinsics.throwNpe();
                }
                boolean isSuccess = success.booleanValue();
                CouponViewModel model = CouponListFragment.viewModelOf(CouponListFragment.this);
                if (CouponListFragment.viewModelOf(CouponListFragment.this) == null) {
                    Intrinsics.throwNpe();
                }

                refreshLayout.finishLoadMore(100, isSuccess, model.getCurrentPage() == 0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setViewModel and initViews, which both use viewModel.
        this.viewModel = BaseBindingFragment.getViewModel(this, CouponViewModel.class);
        this.binding.setViewModel(this.viewModel);
        Bundle arguments = this.getArguments();
        // Arguments exist when the fragment was built by Factory.newInstance; without them, this
        // throws NullPointerException.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        this.couponType = arguments.getInt("KEY_COUPON_TYPE");
        this.initViews();
        // LiveData gives a new observer its latest value once the owner is active, so a visibility
        // hint set before this observer existed still triggers the first load.
        this.visibleState.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onVisibilityChanged(boolean isVisible) {
                if (isVisible) {
                    requestInitialData();
                }

            }

            @Override
            public void onChanged(Boolean isVisible) {
                onVisibilityChanged(isVisible);
            }
        });
    }

    /**
     * Initialised at construction, so setUserVisibleHint can write to it even when it is called
     * before onActivityCreated.
     */
    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint, true or false, is stored, but only true leads to requestInitialData.
        this.visibleState.setValue(isVisibleToUser);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        CouponViewModel model = this.viewModel;
        if (this.viewModel == null) {
            Intrinsics.throwNpe();
        }

        // Passes true here and false in onLoadMore, and the view model's loadData picks the page
        // from that flag.
        model.loadData(true);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        CouponViewModel model = this.viewModel;
        if (this.viewModel == null) {
            Intrinsics.throwNpe();
        }

        model.loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    /**
     * Runs from onDestroyView; a null cache means nothing was stored, and the method then does
     * nothing.
     */
    public void clearViewCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final CouponListFragment newInstance(int couponType) {
            // The type travels in the arguments under "KEY_COUPON_TYPE", the key onActivityCreated
            // reads, so it is still present when the system recreates the fragment.
            Bundle args = new Bundle();
            args.putInt("KEY_COUPON_TYPE", couponType);
            CouponListFragment fragment = new CouponListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Together with viewModelOf, gives the anonymous observers in initViews the fragment's binding
     * and view model.
     */
    public static final RefreshListBinding getBinding(CouponListFragment fragment) {
        return (RefreshListBinding)fragment.binding;
    }

    public static final CouponViewModel viewModelOf(CouponListFragment fragment) {
        return fragment.viewModel;
    }
}
