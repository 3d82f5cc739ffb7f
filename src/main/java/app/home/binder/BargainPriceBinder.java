/*
 * Shows one bargain-price item in a list through data binding and opens its jump URL in the in-app
 * web screen when tapped. Binding creates the item view, convert pushes the bean into the binding
 * and flushes it, and onClick ignores fast repeat taps before opening the page with the product
 * name as title.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.BargainPriceBean;

import app.binding2.BargainItemBinding;
import app.common.util.ClickUtils;

public final class BargainPriceBinder extends BaseDataBindingBinder<BargainPriceBean, BargainItemBinding> {
    @Override
    public BargainItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return BargainItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<BargainItemBinding> holder, BargainPriceBean bargainPriceBean) {
        // The base binder's convert runs first, so its work is done before this item's data is
        // bound.
        super.convert(holder, bargainPriceBean);
        BargainItemBinding binding = holder.getDataBinding();
        binding.setBargainPrice(bargainPriceBean);
        // Flushing now applies the bean to the views during this bind rather than on the next
        // frame, so a recycled view does not show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<BargainItemBinding> holder, View view, BargainPriceBean bargainPriceBean, int position) {
        super.onClick(holder, view, bargainPriceBean, position);
        if (!ClickUtils.isFastClickView(view)) {
            // The product name becomes the title of the web screen that loads the jump URL.
            WebActivity.startWithTitle(getContext(), bargainPriceBean.getJump_url(), bargainPriceBean.getProduct_name());
        }
    }
}
