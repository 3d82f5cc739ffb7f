/*
 * Binds each SortEntity that SortViewModel places in the grid as a section header, setting it on
 * the header layout and flushing the binding at once. It adds no click handling, so a tap on a
 * header does nothing here.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.SortEntity;

import app.binding2.CategoryHeaderBinding;

/**
 * Header row of one top category in the right grid; it spans both columns.
 */
public final class CategoryItemBinder extends QuickDataBindingItemBinder<SortEntity, CategoryHeaderBinding> {
    @Override
    public CategoryHeaderBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return CategoryHeaderBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<CategoryHeaderBinding> holder, SortEntity data) {
        CategoryHeaderBinding binding = holder.getDataBinding();
        binding.setSort(data);
        binding.executePendingBindings();
    }
}
