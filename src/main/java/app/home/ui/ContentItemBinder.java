/*
 * Binds a Category cell of the right-hand grid and, on a tap, opens ProductsActivity for that
 * category.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.goods.products.ProductsActivity;
import com.fenredor.vo.Category;

import app.binding2.ProductSortItemBinding;
import app.common.util.ClickUtils;

/**
 * One child category cell in the right grid; a tap opens the product list of that category,
 * titled with its name.
 */
public final class ContentItemBinder extends QuickDataBindingItemBinder<Category, ProductSortItemBinding> {
    @Override
    public ProductSortItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ProductSortItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<ProductSortItemBinding> holder, Category data) {
        ProductSortItemBinding binding = holder.getDataBinding();
        binding.setCategory(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(BinderDataBindingHolder<ProductSortItemBinding> holder, View view, Category data, int position) {
        // The base onClick runs first; the product list opens only when ClickUtils.isFastClickView
        // does not flag the tap.
        super.onClick(holder, view, data, position);
        if (!ClickUtils.isFastClickView(view)) {
            // Only the category name and id come from the row; the empty string, -1 and 1 are
            // passed the same for every cell.
            ProductsActivity.Starter.start(getContext(), data.getCate_name(), "", -1, data.getId(), 1);
        }
    }
}
