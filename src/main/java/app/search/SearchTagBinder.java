/*
 * Binds one search-tag String into its row. The string is set as the layout's tag variable, and
 * the bindings run at once so the text is correct before the row is drawn.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import app.binding2.SearchTagBinding;

public final class SearchTagBinder extends QuickDataBindingItemBinder<String, SearchTagBinding> {
    @Override
    public SearchTagBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return SearchTagBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<SearchTagBinding> holder, String data) {
        SearchTagBinding binding = holder.getDataBinding();
        binding.setTag(data);
        binding.executePendingBindings();
    }
}
