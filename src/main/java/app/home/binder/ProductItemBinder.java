package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.ProductBean;

import app.binding2.ProductItemBinding;
import app.common.util.ClickUtils;

import java.util.Collection;

/**
 * Binds a ProductBean row: product fields, a wrapping tag list, and a tap that opens the product's
 * jump_url in WebActivity.
 */
public final class ProductItemBinder extends QuickDataBindingItemBinder<ProductBean, ProductItemBinding> {
    @Override
    public ProductItemBinding a(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        ProductItemBinding binding = ProductItemBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void a(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductItemBinding> holder, ProductBean productBean) {
        ProductItemBinding binding = holder.a();
        binding.setProduct(productBean);
        d.d.a.b.a.a adapter = new d.d.a.b.a.a(null, 1, null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(e());
        // Flex wrap value 1 lets tags flow onto further lines instead of staying in one row.
        flexboxLayoutManager.setFlexWrap(1);
        d.d.a.b.a.a.a(adapter, String.class, new TagBinder(), null, 4, null);
        RecyclerView tagListForLayout = binding.tagList;
        tagListForLayout.setLayoutManager(flexboxLayoutManager);
        RecyclerView tagListForAdapter = binding.tagList;
        tagListForAdapter.setAdapter(adapter);
        Collection<?> tags = productBean.getTags();
        // A null or empty tag collection passes nothing on, so this product contributes no tags.
        if (!(tags == null || tags.isEmpty())) {
            adapter.b(productBean.getTags());
        }
        binding.e();
    }

    @Override
    public void c(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductItemBinding> holder, View view, ProductBean productBean, int position) {
        // Taps that ClickUtils reports as fast repeats are ignored, so a double tap does not open
        // the page twice.
        if (!ClickUtils.isFastClickView(view)) {
            WebActivity.start(e(), productBean.getJump_url());
        }
    }
}
