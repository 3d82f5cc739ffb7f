/*
 * Draws each FindTag filter item and keeps one selected by adapter position. convert writes the
 * selected flag onto the tag object itself before binding. A click on another position moves the
 * selection, rebinds the whole list and asks the view model to load articles for that tag's id.
 */
package app.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.FindTag;

import app.binding2.FindTagFilterBinding;

public final class TagFilterBinder extends QuickDataBindingItemBinder<FindTag, FindTagFilterBinding> {
    /**
     * Defaults to 0, so the first tag is drawn selected before any click.
     */
    public int selectedPosition;
    public final DiscoverViewModel viewModel;

    @Override
    public FindTagFilterBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return FindTagFilterBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<FindTagFilterBinding> holder, FindTag data) {
        FindTagFilterBinding binding = holder.getDataBinding();
        // Both branches write the flag, because a tag object keeps its last value and would
        // otherwise stay highlighted after the selection moves.
        if (holder.getLayoutPosition() == this.selectedPosition) {
            data.setSelected(1);
        } else {
            data.setSelected(0);
        }

        binding.setFindTag(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<FindTagFilterBinding> holder, View view, FindTag data, int position) {
        super.onClick(holder, view, data, position);
        // Clicking the tag that is already selected does nothing, so the same tag is never
        // reloaded.
        if (this.selectedPosition == position) {
            return;
        }

        this.selectedPosition = position;
        // Every row is rebound, so the old selection is cleared and the new one is drawn.
        this.getAdapter().notifyDataSetChanged();
        if (viewModel == null) {
            throw null;
        } else {
            viewModel.selectTag(data.getId());
        }
    }

    public TagFilterBinder(DiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
