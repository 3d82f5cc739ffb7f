/*
 * Binds the sort screen to a SortViewModel with dirty bits 0x1 loading, 0x4 sort list, 0x8
 * load-failed, 0x10 view model and 0x20 full invalidate. executeBindings copies and clears the
 * bits, then reads the loading and load-failed LiveData. It reads the sort list only in the failed
 * case and derives the failure layout's visibility from both. It then sets the loading layout, the
 * failure handler and the fixed toolbar look, and runs the three includes' bindings. Bits 0x40 to
 * 0x200 are set only in the pass's local copy, to record which branch of a condition was taken.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

import java.util.List;

import app.binding.ViewBindingAdapters;
import app.home.ui.SortViewModel;

public class SortLayoutBindingImpl extends SortLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root (index 0) includes the toolbar at slot 2, the sort container
        // (index 1) includes the loading and failure layouts at slots 3 and 4, and the two lists
        // come by id as slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, new String[] {"loading_full", "loading_full_fail"},
            new int[] {3, 4},
            new int[] {R.layout.loading_full, R.layout.loading_full_fail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rv_sort, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout sortContainer;
    @NonNull
    public final LoadingFullBinding loadingFull;
    @NonNull
    public final LoadingFullFailBinding loadingFullFail;

    public SortLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array that the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews go in slot order 5 then 6; swapping these slots would swap
        // recyclerView and sortRecyclerView with no cast failure.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.binding2.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container that holds the two included loading layouts.
        this.sortContainer = (android.widget.RelativeLayout) bindings[1];
        this.sortContainer.setTag(null);
        this.loadingFull = (app.binding2.LoadingFullBinding) bindings[3];
        setContainedBinding(this.loadingFull);
        this.loadingFullFail = (app.binding2.LoadingFullFailBinding) bindings[4];
        setContainedBinding(this.loadingFullFail);
        setRootTag(root);
        // The final full invalidate makes the first pass apply the toolbar set-up and read the
        // loading and load-failed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit re-runs each
                // block.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingFull.invalidateAll();
        loadingFullFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingFull.hasPendingBindings()) {
            return true;
        }
        if (loadingFullFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; the view model is set only through setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 loading, 2 sort list, 3
        // load-failed. Each handler sets its bit only for fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((app.binding2.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeSortList((LiveData<List<com.fenredor.vo.SortEntity>>) object, fieldId);
            case 3 :
                return onChangeLoadFailed((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(app.binding2.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortList(LiveData<List<com.fenredor.vo.SortEntity>> SortList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A sort list change sets 0x4, which lies in the 0x3c mask, so it re-runs the
                    // load-failed read and the visibility choice.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadFailed(LiveData<Boolean> LoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 also lies in 0x3c, so a load-failed change re-decides whether the list
                    // is read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingFull.setLifecycleOwner(lifecycleOwner);
        loadingFullFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-runs each data block, including the failure handler at the 0x30 check.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a change that arrives mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSortListEqualsNullViewModelLoadFailedViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        LiveData<List<SortEntity>> viewModelSortList = null;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadFailed = false;
        LiveData<Boolean> viewModelLoadFailedData = null;
        boolean viewModelSortListEqualsNullViewModelLoadFailed = false;
        SortViewModel viewModel = mViewModel;

        // 0x3d leaves out the toolbar bit 0x2, so a toolbar-only change skips every read here.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even with no view model, replacing field 0's earlier LiveData with null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            // 0x3c adds the sort list bit 0x4, so a list change alone re-reads loadFailed before
            // deciding whether to read the list.
            if (((dirtyFlags & 0x3cL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loadFailed
                    viewModelLoadFailedData = viewModel.getLoadFailed();
                }
                // Local field 3 routes later load-failed changes back through onChangeLoadFailed
                // and bit 0x8.
                updateLiveDataRegistration(3, viewModelLoadFailedData);


                // read safeUnbox(viewModel.loadFailed.getValue())
                viewModelLoadFailed = ViewDataBinding.safeUnbox(viewModelLoadFailedData != null ? viewModelLoadFailedData.getValue() : null);
                // The 0x200 branch marks loadFailed as true and is the only gate for reading the
                // sort list below.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelLoadFailed) {
                            // Example: loadFailed holds true, so 0x200 is set and the list block
                            // below runs; a null or false value sets 0x100 instead, since
                            // safeUnbox turns null into false.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // the sort list is only read while loadFailed is true
        if ((dirtyFlags & 0x200L) != 0) {

            // With a failed load but no view model the list stays null, so the null test below
            // yields true.
            if (viewModel != null) {
                // read viewModel.sortList
                viewModelSortList = viewModel.getSortList();
            }
            // When loadFailed is false, this call is skipped for the whole pass and the list value
            // is never fetched.
            updateLiveDataRegistration(2, viewModelSortList);


            // read viewModel.sortList.getValue() == null
            viewModelSortListEqualsNullViewModelLoadFailed = (viewModelSortList != null ? (List<SortEntity>) viewModelSortList.getValue() : null) == null;
        }

        // The fail view is shown only when loadFailed is true and the list value is null. A
        // non-null empty list still hides it.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read viewModel.loadFailed ? viewModel.sortList.getValue() == null : false
            if (!viewModelLoadFailed) {
                    viewModelSortListEqualsNullViewModelLoadFailed = false;
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelSortListEqualsNullViewModelLoadFailed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // With no view model both reads give null, loadFailed unboxes to false, and the result
            // is GONE.
            viewModelSortListEqualsNullViewModelLoadFailedViewVISIBLEViewGONE = ((viewModelSortListEqualsNullViewModelLoadFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // Passed as read; null when there is no view model or no loading value.
            this.loadingFull.setVisible(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only view model swaps and full invalidates reach this, so LiveData changes leave the
            // failure handler untouched.
            this.loadingFullFail.setActionHandler(viewModel);
        }
        // Visibility is set on the fail include's view from getRoot(), not on the include's own bound
        // state.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.loadingFullFail.getRoot().setVisibility(viewModelSortListEqualsNullViewModelLoadFailedViewVISIBLEViewGONE);
        }
        // Constant toolbar set-up runs only on invalidateAll() passes. The action is always visible here,
        // unlike on the main screen.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setBackgroundColor(this.toolbar.getRoot(), ViewDataBinding.getColorFromResource(getRoot(), R.color.color_b67659));
            // The title comes from the sort_title string in the root view's resources, not from
            // the view model.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sort_title));
            this.toolbar.setTitleColor("#ffffff");
            this.toolbar.setActionVisible(Boolean.valueOf(true));
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.loadingFull);
        // These three calls run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.loadingFullFail);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
