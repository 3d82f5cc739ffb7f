/*
 * Binds one stored Tag into a suggestion row by setting it as the layout's tag variable and
 * running the bindings at once, so the row shows this Tag rather than a recycled one before it is
 * drawn.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.db.Tag;

import app.binding2.SuggestTagItemBinding;

public class TagBinder extends QuickDataBindingItemBinder<Tag, SuggestTagItemBinding> {

    @Override
    public SuggestTagItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return SuggestTagItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<SuggestTagItemBinding> holder, Tag data) {
        SuggestTagItemBinding binding = holder.getDataBinding();
        binding.setTag(data);
        binding.executePendingBindings();
    }
}
