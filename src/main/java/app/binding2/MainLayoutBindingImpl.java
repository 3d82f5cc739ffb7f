/*
 * Binds the main screen's layout to a SearchProductsViewModel. LiveData change callbacks and
 * setViewModel set bits in mDirtyFlags, and executeBindings turns a snapshot of those bits into
 * updates of the included toolbar, loading and failure layouts. Bits 0x1, 0x4 and 0x8 track the
 * loading, tag name and source LiveData, 0x10 the view model and 0x20 a full invalidate. Each pass
 * re-reads only the LiveData whose own bit, 0x10 or 0x20 is set, re-registers its observer, and
 * ends by running the includes' bindings. Lifecycle owner and invalidation are passed on to all
 * three includes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenredor.R;

import app.binding.ViewBindingAdapters;
import app.search.products.SearchProductsViewModel;

public class MainLayoutBindingImpl extends MainLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, whose includes toolbar, loading_full and
        // loading_full_fail take slots 1 to 3, and the two id-only views take slots 4 and 5 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar", "loading_full", "loading_full_fail"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingFullBinding loadingFull;
    @NonNull
    public final LoadingFullFailBinding loadingFullFail;

    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array at the slot numbers set in the
        // static block, which the second constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sets how many local field ids onFieldChange() can receive; it handles ids 0 through 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (app.binding2.ToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout; each cast here must agree with the slot numbers in
        // the static block, or it fails the cast or binds the wrong view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFull = (app.binding2.LoadingFullBinding) bindings[2];
        setContainedBinding(this.loadingFull);
        this.loadingFullFail = (app.binding2.LoadingFullFailBinding) bindings[3];
        setContainedBinding(this.loadingFullFail);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ending with a full invalidate makes the first pass apply the toolbar styling and read
        // all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone is enough, because each mask tested in
                // executeBindings includes it.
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
            // The lock is held only for reading the flags; the includes are asked afterwards, and
            // any one with pending work makes the answer true.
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
        // Returns false for every variable id, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 loading, 2 tag name, 3 source; id 1 is handled as the toolbar, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((app.binding2.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other field id leaves the flags
        // alone and returns false. The other three handlers follow the same rule with 0x2, 0x4 and
        // 0x8.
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
    public final boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(LiveData<Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    public void setViewModel(@Nullable SearchProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask of executeBindings, so a new view model re-reads all
            // three LiveData and rebinds the failure layout's action handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagNameDataGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        LiveData<String> viewModelTagNameData = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Integer> viewModelSourceData = null;
        boolean viewModelSourceDataEquals1Boolean0 = false;
        SearchProductsViewModel viewModel = mViewModel;

        // 0x3d covers every source bit except 0x2, so a toolbar-only change (0x2) skips all reads
        // and only reaches executeBindingsOn(this.toolbar) at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is loading (0x1), view model (0x10) or the invalidateAll() bit (0x20). For example, 0x10
            // alone still matches.
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the LiveData is null, which replaces whatever was registered
                // under local field 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            // 0x34 pairs the tag name bit 0x4 with 0x10 and 0x20; the value read here becomes the
            // toolbar title.
            if (((dirtyFlags & 0x34L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.tagNameData
                    viewModelTagNameData = viewModel.getTagNameData();
                }
                updateLiveDataRegistration(2, viewModelTagNameData);


                if (viewModelTagNameData != null) {
                    // read viewModel.tagNameData.getValue()
                    viewModelTagNameDataGetValue = viewModelTagNameData.getValue();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.sourceData
                    viewModelSourceData = viewModel.getSourceData();
                }
                // Local field 3 routes later source changes to onChangeStatus and bit 0x8; field 2
                // above does the same for onChangeTitle and 0x4.
                updateLiveDataRegistration(3, viewModelSourceData);


                // A null source value unboxes to 0, so null and 2 both give false and only 1 gives
                // true.
                if (viewModelSourceData != null) {
                    // read viewModel.sourceData.getValue()
                    java.lang.Integer viewModelSourceDataGetValue = viewModelSourceData.getValue();


                    // read viewModel.sourceData.getValue() == 1
                    viewModelSourceDataEquals1Boolean0 = ViewDataBinding.safeUnbox(viewModelSourceDataGetValue) == 1;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Boolean goes through as read and is null when there is no view model or no value
            // yet.
            this.loadingFull.setVisible(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reached only on 0x10 or 0x20, so the failure layout's handler follows view model
            // swaps, not LiveData changes; a null view model is passed through.
            this.loadingFullFail.setActionHandler(viewModel);
        }
        // Constant styling is applied only on passes where invalidateAll() set 0x20, not when the view model
        // or data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbar.setBackIcon(Integer.valueOf(R.mipmap.ic_back_white));
            // The colour is resolved from this binding's root view and applied to the toolbar's
            // root view.
            ViewBindingAdapters.setBackgroundColor(this.toolbar.getRoot(), ViewDataBinding.getColorFromResource(getRoot(), R.color.color_b67659));
            this.toolbar.setTitleColor("#ffffff");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model or no tag name value, the title is set to null.
            this.toolbar.setTitle(viewModelTagNameDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // sourceData 1 gives true, any other value or none gives false, boxed for the
            // include's setter.
            this.toolbar.setActionVisible(Boolean.valueOf(viewModelSourceDataEquals1Boolean0));
        }
        // Each include is handed to executeBindingsOn() after its values are set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        // These three calls are not gated by any dirty bit.
        ViewDataBinding.executeBindingsOn(this.loadingFull);
        ViewDataBinding.executeBindingsOn(this.loadingFullFail);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
