package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.SortEntity;

import app.binding2.SortItemBinding2;

/**
 * One top category in the left list; the tap is handled by the adapter's item click in
 * SortFragment.
 */
public final class SortItemBinder extends QuickDataBindingItemBinder<SortEntity, SortItemBinding2> {
    @Override
    public SortItemBinding2 onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return SortItemBinding2.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<SortItemBinding2> holder, SortEntity data) {
        SortItemBinding2 binding = holder.getDataBinding();
        binding.setSortEntity(data);
        binding.executePendingBindings();
    }
}
