/*
 * Binds a view model to a screen with a toolbar include, a tab layout, a view pager, and
 * full-screen loading and load-failure includes. setViewModel, invalidateAll and the two callbacks
 * reached through onFieldChange set bits in mDirtyFlags. executeBindings swaps the bits out,
 * re-registers the loading LiveData, shows the loading include from its value, hands the view
 * model to the failure include, and sets the toolbar's fixed title on a full rebind. It then runs
 * the three includes' pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are all forwarded to the includes as well.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseViewModel;
import app.favorite.FavoriteViewModel;
import com.google.android.material.tabs.TabLayout;
import com.fenredor.R;

public class TabViewPagerBindingImpl extends TabViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots. The root in slot 0 holds the toolbar, loading_full and
        // loading_full_fail includes in slots 1 to 3, and the tab layout and view pager are found
        // by id in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar", "loading_full", "loading_full_fail"},
                new int[]{1, 2, 3}, new int[]{R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * All bits are set at the start, and the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingFullBinding mboundView2;
    @NonNull
    public final LoadingFullFailBinding mboundView3;

    public TabViewPagerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for the loading LiveData and slot 1 for the toolbar
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                ,  (TabLayout) bindings[4]
                ,  (ToolbarBinding) bindings[1]
                ,  (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (LoadingFullBinding) bindings[2];
        // Containing the includes routes the rebinds they request through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (LoadingFullFailBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 means loading changed, 0x2 toolbar changed, 0x4 a new view model and 0x8 a full
            // rebind from invalidateAll().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Slot ids come from updateLiveDataRegistration. Any other slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The stored view model is read through its BaseViewModel type, which supplies getLoading.
        BaseViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingValue = null;
        // Mask 0xd covers a loading change, a new view model and a full rebind. Example: a loading
        // change alone (0x1) or a new view model (0x4) re-reads loading, while a toolbar change
        // (0x2) does not.
        long dirtyLoading = dirtyFlags & 0xdL;
        if (dirtyLoading != 0L) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Registering slot 0 observes the current loading LiveData, replacing the earlier one
            // when it differs or dropping it when it is null.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            }
        }
        if (dirtyLoading != 0L) {
            // The value is passed boxed, so a null LiveData or an unset value reaches setVisible
            // as null rather than false.
            this.mboundView2.setVisible(viewModelLoadingValue);
        }
        // Mask 0xc means the view model was replaced or everything was invalidated. A loading
        // change alone does not reset the action handler.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView3.setActionHandler(viewModel);
        }
        // The toolbar title and row flag come from fixed resources, so they are pushed only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.mine_stock_list));
            toolbar.setShowRow(Boolean.valueOf(false));
        }
        // The includes run after their variables are set, so the new values appear in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in any include counts, since executeBindings also runs them.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits. 0x8 is in every mask of executeBindings() that writes a view.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the includes makes their next pass rewrite every view they own.
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * fieldId 0 is what a LiveData value change reports. The resulting bit 0x1 falls in mask 0xd.
     */
    public final boolean onChangeViewModelLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
