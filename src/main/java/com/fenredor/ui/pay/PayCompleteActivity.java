/*
 * Shows the result of an order payment as a list of PayComplete items. onCreate binds a
 * PayCompleteViewModel and registers PayCompleteBinder with the adapter. It then reads the trade
 * number and pay type from the intent and asks the view model to request the result.
 */
package com.fenredor.ui.pay;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.vo.PayComplete;

import app.binding2.RecyclerViewBinding;
import app.pay2.PayCompleteBinder;
import app.pay2.PayCompleteViewModel;

/**
 * 订单支付完成
 */
public class PayCompleteActivity extends BaseActivity<RecyclerViewBinding> {
    public PayCompleteViewModel viewModel;

    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    public final void loadPayInfo() {
        // getStringExtra returns null for a missing key, and that null is passed on as is.
        String tradeNo = getIntent().getStringExtra("KEY_TRADE_NO");
        String payType = getIntent().getStringExtra("KEY_PAY_TYPE");
        viewModel.setOrderNo(tradeNo);
        viewModel.setPayType(payType);
        // Called after both setters, so the request uses the order number and pay type just set.
        viewModel.requestPayComplete();
    }

    public final void initViews() {
        // 返回事件
        setBackView(binding.toolbar.iconView);

        // Every PayComplete item in the adapter's data is drawn by this binder.
        adapter.addItemBinder(PayComplete.class, new PayCompleteBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(this, PayCompleteViewModel.class);
        binding.setViewModel(viewModel);
        initViews();
        loadPayInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_complete;
    }
}
