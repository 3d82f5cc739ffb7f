/*
 * Binds a PayComplete item into the payment-complete row and makes its confirm button open the
 * order list web page. BaseDataBindingBinder's convert runs first, then the item is set, the
 * listener is attached and the bindings are flushed.
 */
package app.pay2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.PayComplete;

import app.binding2.PayCompleteBinding;
import app.common.util.ClickUtils;
import app.home.binder.BaseDataBindingBinder;

public class PayCompleteBinder extends BaseDataBindingBinder<PayComplete, PayCompleteBinding> {
    @Override
    public PayCompleteBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        PayCompleteBinding binding = PayCompleteBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<PayCompleteBinding> holder, PayComplete item) {
        super.convert(holder, item);
        final PayCompleteBinding binding = holder.getDataBinding();
        binding.setPayComplete(item);


        binding.confirmButton.setOnClickListener(v -> {
                    // A tap that ClickUtils.isFastClickView flags is ignored, so a quick double
                    // tap opens the page only once.
                    if (ClickUtils.isFastClickView(v)) {
                        return;
                    }
                    // the order list, as the mine page's Orders row opens it
                    WebActivity.start(v.getContext(), "https://web.shop.example/pages/my/orders");
                }
        );

        // Flushes the bindings now so the row shows this item before it is drawn.
        binding.executePendingBindings();
    }
}
