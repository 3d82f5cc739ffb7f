/*
 * Binds each top-level SortEntity to a text row through setSortEntity and flushes the binding at
 * once, so a recycled row shows its new category as soon as it is bound.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.SortEntity;

import app.binding2.ItemSortTextBinding;

/**
 * One top category in the left list; the tap is handled by the adapter's item click in
 * SortFragment.
 */
public final class SortItemBinder extends QuickDataBindingItemBinder<SortEntity, ItemSortTextBinding> {
    @Override
    public ItemSortTextBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemSortTextBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<ItemSortTextBinding> holder, SortEntity data) {
        ItemSortTextBinding binding = holder.getDataBinding();
        binding.setSortEntity(data);
        binding.executePendingBindings();
    }
}
