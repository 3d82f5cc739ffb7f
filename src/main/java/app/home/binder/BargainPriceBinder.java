package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.BargainPriceBean;

import app.binding2.BargainItemBinding;
import app.common.util.ClickUtils;

/**
 * Binds a BargainPriceBean row; a tap opens jump_url in WebActivity, using product_name as the
 * page title.
 */
public final class BargainPriceBinder extends BaseDataBindingBinder<BargainPriceBean, BargainItemBinding> {
    @Override
    public BargainItemBinding a(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        BargainItemBinding binding = BargainItemBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void a(QuickDataBindingItemBinder.BinderDataBindingHolder<BargainItemBinding> holder, BargainPriceBean bargainPriceBean) {
        super.a(holder, bargainPriceBean);
        BargainItemBinding binding = holder.a();
        binding.setBargainPrice(bargainPriceBean);
        binding.e();
    }

    @Override
    public void c(QuickDataBindingItemBinder.BinderDataBindingHolder<BargainItemBinding> holder, View view, BargainPriceBean bargainPriceBean, int position) {
        // The base click handling runs on every tap, including fast repeats; only the page launch
        // is skipped for those.
        super.c(holder, view, bargainPriceBean, position);
        if (!ClickUtils.isFastClickView(view)) {
            WebActivity.startWithTitle(e(), bargainPriceBean.getJump_url(), bargainPriceBean.getProduct_name());
        }
    }
}
