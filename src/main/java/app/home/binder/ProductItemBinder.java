/*
 * Binds one product card whose tags appear in a nested list that wraps onto new lines, and opens
 * the product's jump URL on tap. Each convert builds a fresh nested adapter with a wrapping
 * flexbox layout manager, registers a binder for plain strings, and fills it from the product's
 * tags. A click is dropped if it comes too soon after the last one.
 */
package app.home.binder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.ProductBean;

import app.binding2.ProductItemBinding;
import app.common.util.ClickUtils;

import java.util.Collection;

public final class ProductItemBinder extends QuickDataBindingItemBinder<ProductBean, ProductItemBinding> {
    @Override
    public ProductItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ProductItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductItemBinding> holder, ProductBean productBean) {
        ProductItemBinding binding = holder.getDataBinding();
        binding.setProduct(productBean);
        // A new adapter is built on every bind, so a recycled card never keeps the tags of the
        // product it showed before.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Wrapping lets tags that do not fit on one row move to the next row instead of being
        // clipped.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Tags are plain strings, so only the String class is mapped to a binder.
        adapter.addItemBinder(String.class, new TagBinder());
        binding.tagList.setLayoutManager(flexboxLayoutManager);
        binding.tagList.setAdapter(adapter);
        Collection<?> tags = productBean.getTags();
        // A null or empty tag collection leaves the fresh adapter empty, and the card then shows
        // no tags.
        if (!(tags == null || tags.isEmpty())) {
            adapter.setList(productBean.getTags());
        }
        binding.executePendingBindings();
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductItemBinding> holder, View view, ProductBean productBean, int position) {
        if (!ClickUtils.isFastClickView(view)) {
            // The web screen opens with no title, unlike the bargain item.
            WebActivity.start(getContext(), productBean.getJump_url());
        }
    }
}
