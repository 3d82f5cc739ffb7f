/*
 * Shows the shopping cart as a pull-to-refresh list of cart products plus a String-typed empty
 * row, backed by CartViewModel. onActivityCreated gets the view models, wires the adapter through
 * setupRecyclerView, and observes the view model's order and refresh LiveData and two event bus
 * keys. The cart reloads through CartViewModel.onReload on resume while the visible hint is set,
 * on becoming visible, on pull-to-refresh and after an order-submit event. A newly created order
 * opens its payment web page. Refresh is enabled only while a user is logged in, and this is
 * rechecked after each login event.
 */
package app.cart;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.R;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.OrderInfo;
import com.fenredor.vo.ShoppingCarProduct;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseBindingFragment;
import app.binding2.ShoppingCartFragmentBinding;
import app.common.util.UserSession;
import app.pay.PayManager;
import app.pay2.PayResultViewModel;

import java.util.HashMap;

public final class CartFragment extends BaseBindingFragment<ShoppingCartFragmentBinding> implements OnRefreshListener {
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    /**
     * Rows are picked by item class: setupRecyclerView maps ShoppingCarProduct to
     * CartProductBinder and String to CartEmptyBinder.
     */
    public final BaseBinderAdapter adapter = new BaseBinderAdapter(null);
    public CartViewModel cartViewModel;
    public PayResultViewModel payResultModel;

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Must be set before setupRecyclerView, which throws NullPointerException when
        // cartViewModel is null and hands it to CartProductBinder.
        cartViewModel = BaseBindingFragment.getViewModel(this, CartViewModel.class);
        binding.setOrderViewModel(cartViewModel);

        setupRecyclerView();

        if (cartViewModel != null) {
            LiveData<OrderInfo> orderInfo = cartViewModel.getOrderInfo();
            if (orderInfo != null) {
                // Observing with getViewLifecycleOwner stops delivery once the view is destroyed,
                // so no page opens from a view that is gone.
                orderInfo.observe(
                        getViewLifecycleOwner(),
                        new Observer<OrderInfo>() {
                            @Override
                            public final void onChanged(final OrderInfo orderInfo) {
                                StringBuilder sb = new StringBuilder();
                                // Example: id 12 and order_sn A1 give an address ending in
                                // ?id=12&order_sn=A1. A null OrderInfo throws NullPointerException
                                // instead of opening anything.
                                sb.append("https://shop.example/pages/pay/order?id=");
                                if (orderInfo != null) {
                                    sb.append(orderInfo.getId());
                                    sb.append("&order_sn=");
                                    sb.append(orderInfo.getOrder_sn());
                                    WebActivity.start(CartFragment.this.getActivity(), sb.toString());
                                    return;
                                }
                                throw new NullPointerException();
                            }
                        }
                );
            }

            final LiveData<Boolean> refreshSuccess = cartViewModel.getRefreshSuccess();
            if (refreshSuccess != null) {
                refreshSuccess.observe(
                        getViewLifecycleOwner(),
                        new Observer<Boolean>() {
                            @Override
                            public final void onChanged(Boolean bool) {
                                SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
                                if (bool != null) {
                                    // finishRefresh stops the spinner, and its flag tells the
                                    // layout whether the refresh succeeded. A null value throws
                                    // NullPointerException.
                                    smartRefreshLayout.finishRefresh(bool.booleanValue());
                                } else {
                                    throw new NullPointerException();
                                }
                            }
                        }
                );
            }
        }

        // The posted value is ignored: any event under this key reloads the cart after an order is
        // submitted.
        LiveEventBus
                .get("KEY_SUBMIT_ORDER_SUCCESS", Boolean.TYPE)
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Boolean>() {
                            @Override
                            public final void onChanged(Boolean bool) {
                                if (cartViewModel != null) {
                                    cartViewModel.onReload();
                                }
                            }
                        }
                );

        // The PayManager wraps the hosting activity. PayResultViewModel.pay later passes it the
        // PayResult fetched for an order.
        payResultModel = BaseBindingFragment.getViewModel(this, PayResultViewModel.class);
        if (payResultModel != null) {
            payResultModel.setPayHandler(new PayManager(getActivity()));
        }

        // Refresh is enabled or disabled from the current session state. The posted value only has
        // to be non-null.
        LiveEventBus
                .get("KEY_USER_LOGIN_COMPLETE", Boolean.TYPE)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean bool) {
                        if (bool != null) {
                            binding.refreshLayout.setEnableRefresh(UserSession.isLoggedIn());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visible hint defaults to true, so this reloads on every resume unless a pager has
        // marked the fragment hidden.
        if (getUserVisibleHint()) {
            if (cartViewModel != null) {
                cartViewModel.onReload();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before onActivityCreated. cartViewModel is still null then, and
        // the reload is skipped.
        if (isVisibleToUser) {
            if (cartViewModel != null) {
                cartViewModel.onReload();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final CartFragment newInstance() {
            return new CartFragment();
        }
    }

    /**
     * Registers a binder per item class, turns on alpha-in row animation, attaches the adapter and
     * makes this fragment the refresh listener. Refresh starts enabled only for a logged-in user.
     */
    public final void setupRecyclerView() {
        if (adapter != null) {
            if (cartViewModel != null) {
                adapter.addItemBinder(ShoppingCarProduct.class, new CartProductBinder(cartViewModel), null);
                adapter.addItemBinder(String.class, new CartEmptyBinder(), null);
                adapter.setAnimationEnable(true);
                adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
                binding.productList.setAdapter(adapter);
                binding.refreshLayout.setOnRefreshListener(this);
                binding.refreshLayout.setEnableRefresh(UserSession.isLoggedIn());
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh only asks for a reload. The spinner stops when getRefreshSuccess emits.
        if (cartViewModel != null) {
            cartViewModel.onReload();
        }
    }
}
