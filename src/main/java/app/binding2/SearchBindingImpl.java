/*
 * Keeps the search screen's views in step with a SearchViewModel and sends user input back to it.
 * The view model's tag list, search history and keyword are observed, and each change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes those bits under the lock and
 * re-reads only the affected values from the current view model. It re-registers observers on
 * whatever LiveData or field that model now holds, then pushes visibility and list data to the
 * views. Edits in searchInput reach the keyword field through searchTextCallback, and a tap on
 * clearButton calls clearKeyword; both listeners are attached only by a full pass, which the
 * constructor's invalidateAll schedules.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.listener.ClickListener;
import app.search.SearchViewModel;

import com.fenredor.R;
import com.fenredor.db.Tag;
import com.fenredor.vo.SearchHistoryResult;

import java.util.List;

/**
 * Binds the search screen to a SearchViewModel. Dirty bits: 0x1 tags, 0x2 history, 0x4 keyword,
 * 0x8 the view model itself, 0x10 full rebind. executeBindings recomputes only the groups whose
 * bits are set.
 */
public class SearchBindingImpl extends SearchBinding implements ClickListener.ClickCallback {

    /**
     * No layouts are included here, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression and take slots 9 to 11. The root is
        // slot 0 and the tagged views are slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the index cast in the three-argument constructor: bindings[9] is
        // cast to RelativeLayout, bindings[10] to ImageView and bindings[11] to LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.search_bar, 11);
    }

    /**
     * The layout's root view, taken from bindings[0] and kept apart from the views handed to the
     * superclass.
     */
    public final ConstraintLayout root;
    /**
     * One listener for clearButton; it routes taps to onClick with id 1.
     */
    public final View.OnClickListener clickListener;
    // Writes the text typed into searchInput back to viewModel.keyword
    public InverseBindingListener searchTextCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on every edit of searchInput. With no view model or no keyword field,
                    // the typed text is dropped.
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
                    // localize variables for thread safety
                    SearchViewModel viewModel = searchViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.keyword
                    ObservableField<String> viewModelKeyword = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // The field is fetched on every edit, so once setSearchViewModel has run,
                        // typed text goes to the new model's keyword.
                        viewModelKeyword = viewModel.getKeyword();

                        if (viewModelKeyword != null) {
                            // When this field is the one registered in slot 2, setting it reaches
                            // onChangeViewModelKeyword, marks 0x4 and schedules a pass that writes
                            // the same text back into searchInput.
                            viewModelKeyword.set(callbackArg_0);
                        }
                    }
                }
            };

    /**
     * Used at inflation time; the three-argument constructor receives the mapped views.
     */
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each index is cast to the view type expected at that position of the superclass constructor,
     * so moving a view in the layout means changing both the index and the cast.
     */
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. It matches the localFieldId cases 0 to 2 in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the lookup tags that mapBindings used to find these views once they are mapped.
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.resultList.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.historyList.setTag(null);
        this.emptyText.setTag(null);
        this.suggestionList.setTag(null);
        this.cancelText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Id 1 is the only listener id created here, and this listener goes on clearButton.
        clickListener = new ClickListener(this, 1);
        // Leaves only the full-rebind bit, so the first executeBindings runs every group and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setSearchViewModel(SearchViewModel searchViewModel) {
        // The reference is written outside the lock; it is the bit set under the lock that makes
        // the next pass read it.
        this.searchViewModel = searchViewModel;
        // The bit is set under the lock because onFieldChange and executeBindings share the same
        // word. Setting 0x8 reruns every group that reads from the view model.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        // Schedules a pass rather than binding at once, so several setter calls before that pass
        // share one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls: 0 tags, 1 history, 2 keyword.
        // Any other slot reports no change.
        switch (localFieldId) {
            // Each cast relies on executeBindings registering that slot with the matching type:
            // LiveData in slots 0 and 1, ObservableField in slot 2.
            case 0:
                return onChangeViewModelTags((LiveData<List<Tag>>) object, fieldId);
            case 1:
                return onChangeViewModelHistory((LiveData<SearchHistoryResult>) object, fieldId);
            case 2:
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller a rebind is needed; the bit only chooses which group reruns.
     */
    public final boolean onChangeViewModelTags(LiveData<List<Tag>> ViewModelTags, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2. One history update refreshes both history lists and the
     * visibility of all five history views.
     */
    public final boolean onChangeViewModelHistory(LiveData<SearchHistoryResult> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is set both for keyword changes made in the view model and for text written back by
     * searchTextCallback.
     */
    public final boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same model even if setSearchViewModel
        // runs meanwhile.
        SearchViewModel viewModel = searchViewModel;
        // These defaults only reach views whose group runs, because the same masks guard both the
        // reads and the view updates below.
        List<Tag> viewModelTagsGetValue = null;
        int viewModelHistoryHotSearchSizeResource = 0;
        int viewModelHistorySelfSearchSizeResource = 0;
        String viewModelKeywordGet = null;
        int viewModelTagsSizeResource = 0;
        List<String> viewModelHistorySelfSearch = null;
        int viewModelKeywordEmptyResource = 0;
        List<String> viewModelHistoryHotSearch = null;

        // 0x1f covers bits 0x1 to 0x10. 0x19, 0x1a and 0x1c each add the view-model and
        // full-rebind bits to one field bit, so replacing the view model refreshes every group.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a tags change leaves dirtyFlags at 0x1, and 0x1 & 0x19 is nonzero, so this
            // group runs; a keyword change leaves 0x4, and 0x4 & 0x19 is 0, so the tag list is
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<Tag>> viewModelTags = null;
                if (viewModel != null) {
                    // read viewModel.tags
                    viewModelTags = viewModel.getTagList();
                }
                // Moves the observer to the current LiveData, or drops it when null, so a replaced
                // view model stops feeding this binding.
                updateLiveDataRegistration(0, viewModelTags);
                // The LiveData may hold no value yet, in which case the tag list stays null.
                if (viewModelTags != null) {
                    viewModelTagsGetValue = viewModelTags.getValue();
                }
                // A null list counts as empty, so historyList stays GONE until tags arrive.
                boolean viewModelTagsEmpty =
                        ((viewModelTagsGetValue != null) ? (viewModelTagsGetValue.size()) : (0)) == (0);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelTagsEmpty ? 0x100L : 0x80L;
                }
                viewModelTagsSizeResource = (viewModelTagsEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            // Example: right after setSearchViewModel dirtyFlags is 0x8, and 0x8 & 0x1a is 0x8, so
            // the history is re-read from the new model.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<SearchHistoryResult> viewModelHistory = null;
                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.getHistory();
                }
                // Slot 1 must match the history case in onFieldChange.
                updateLiveDataRegistration(1, viewModelHistory);
                SearchHistoryResult viewModelHistoryGetValue = null;
                if (viewModelHistory != null) {
                    viewModelHistoryGetValue = viewModelHistory.getValue();
                }
                // With no history value both lists stay null, so both empty tests below are true
                // and every history view is hidden.
                if (viewModelHistoryGetValue != null) {
                    viewModelHistoryHotSearch = viewModelHistoryGetValue.getHotSearch();
                    viewModelHistorySelfSearch = viewModelHistoryGetValue.getSelfSearch();
                }
                // Each list hides when null or empty. For example, 0 hot entries and 3 own entries
                // hides resultList and cancelText but shows searchIcon, emptyText and
                // suggestionList.
                boolean viewModelHistoryHotSearchEmpty =
                        ((viewModelHistoryHotSearch != null) ? (viewModelHistoryHotSearch.size()) : (0)) == (0);
                boolean viewModelHistorySelfSearchEmpty =
                        ((viewModelHistorySelfSearch != null) ? (viewModelHistorySelfSearch.size()) : (0)) == (0);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelHistoryHotSearchEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelHistorySelfSearchEmpty ? 0x40L : 0x20L;
                }
                viewModelHistoryHotSearchSizeResource = (viewModelHistoryHotSearchEmpty) ? (View.GONE) : (View.VISIBLE);
                viewModelHistorySelfSearchSizeResource = (viewModelHistorySelfSearchEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Plain updateRegistration, not the LiveData variant, because keyword is an
                // ObservableField; slot 2 must match the keyword case in onFieldChange.
                updateRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
                // Both null and "" count as empty, which hides clearButton.
                boolean viewModelKeywordEmpty = TextUtils.isEmpty(viewModelKeywordGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelKeywordEmpty ? 0x1000L : 0x800L;
                }
                // read TextUtils.isEmpty(viewModel.keyword.get()) ? View.GONE : View.VISIBLE
                viewModelKeywordEmptyResource = (viewModelKeywordEmpty) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // Only on a full rebind, so the click listener and text watcher are attached once rather
        // than on every keyword change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(clickListener);
            // Only the inverse listener is passed, so every text change reaches
            // searchTextCallback; the three null hooks add nothing.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextCallback);
        }
        // Runs for 0x4, 0x8 or 0x10, the same mask that computed the keyword values above, so
        // those values are always fresh here.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.clearButton.setVisibility(viewModelKeywordEmptyResource);
            // setText leaves the field untouched when the text is equal, so the write-back from
            // searchTextCallback does not loop back into the EditText.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        // All history views are updated together, so their visibility and list contents come from
        // the same SearchHistoryResult.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.searchIcon.setVisibility(viewModelHistorySelfSearchSizeResource);
            this.resultList.setVisibility(viewModelHistoryHotSearchSizeResource);
            ViewBindingAdapters.setRecyclerData(this.resultList, viewModelHistoryHotSearch);
            this.emptyText.setVisibility(viewModelHistorySelfSearchSizeResource);
            this.suggestionList.setVisibility(viewModelHistorySelfSearchSizeResource);
            ViewBindingAdapters.setRecyclerData(this.suggestionList, viewModelHistorySelfSearch);
            this.cancelText.setVisibility(viewModelHistoryHotSearchSizeResource);
        }
        // historyList receives the tag list as read, null included when the LiveData has no value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.historyList.setVisibility(viewModelTagsSizeResource);
            ViewBindingAdapters.setRecyclerData(this.historyList, viewModelTagsGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; it turns false once executeBindings has
        // cleared them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10 alone. Every group mask includes 0x10, so
            // nothing is skipped.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // bit per observed field and variable; 0x10 marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Handles taps delivered through clickListener.
     */
    @Override
    public final void onClick(int viewId, View v) {
        // localize variables for thread safety

        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;
        // searchViewModel
        SearchViewModel searchViewModel = this.searchViewModel;

        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {
            // viewId is not checked; a tap with no view model does nothing.
            searchViewModel.clearKeyword();
        }
    }
}
