/*
 * Binds the coupon screen, which has a toolbar, tabs, a view pager and two included loading
 * layouts. setViewModel sets bit 0x4, a change in the view model's loading LiveData sets 0x1, a
 * toolbar change sets 0x2, and invalidateAll() sets 0x8. executeBindings() copies and clears these
 * bits. It then re-registers the loading LiveData, passes its value to the full-screen loader,
 * hands the view model to the failure layout as its action handler, and sets the toolbar title
 * once per full rebind. The three included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenredor.R;

import app.base.BaseViewModel;
import app.coupon.CouponViewModel;

public class MineCouponBinding extends TabPagerBinding {

    /**
     * Sized for the six view slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LoadingFullBinding loadingFullBinding;
    public final LoadingFullFailBinding loadingFailBinding;

    static {
        // Slot 0, the root, contains the three includes. Their bindings are placed at obj[1],
        // obj[2] and obj[3], in that order.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "loading_full", "loading_full_fail"}, new int[]{1, 2, 3},
                new int[]{R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail});
        viewIdsMap = new SparseIntArray();
        // The tab layout and the pager are found by view id rather than by binding tag, and are
        // placed at obj[4] and obj[5].
        viewIdsMap.put(R.id.tab_layout, 4);
        viewIdsMap.put(R.id.view_pager, 5);
    }

    public MineCouponBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdsMap));
    }

    public MineCouponBinding(DataBindingComponent component, View root, Object[] obj) {
        // 2 covers local field ids 0 (loading LiveData) and 1 (toolbar) handled in onFieldChange().
        super(component, root, 2
                , (TabLayout) obj[4]
                , (ToolbarBinding) obj[1]
                , (ViewPager) obj[5]
        );
        this.rootLayout = (ConstraintLayout) obj[0];
        this.rootLayout.setTag(null);
        this.loadingFullBinding = (LoadingFullBinding) obj[2];
        setContainedBinding(this.loadingFullBinding);
        this.loadingFailBinding = (LoadingFullFailBinding) obj[3];
        setContainedBinding(this.loadingFailBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces -1L with the one bit that every mask in
            // executeBindings() includes.
            dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so their next pass also recomputes
        // everything, not just this binding's.
        this.toolbarBinding.invalidateAll();
        this.loadingFullBinding.invalidateAll();
        this.loadingFailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has work
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingFullBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingFailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(CouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe LiveData under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingFullBinding.setLifecycleOwner(lifecycleOwner);
        loadingFailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings() and slot 1 is the toolbar
        // binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only getLoading() is needed from the view model, so it is read through the BaseViewModel
        // type.
        BaseViewModel viewModel = this.mViewModel;
        Boolean loading = null;
        // 0xd is 0x8, 0x4 and 0x1 combined. For example, after setViewModel alone the copy is 0x4,
        // the result here is 0x4, and the loading LiveData is looked up again.
        long loadingDirty = 0xdL & dirtyFlags;

        if (loadingDirty != 0L) {
            LiveData<Boolean> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            } else {
                loadingData = null;
            }
            // When the view model is null, null is registered, which drops any previous
            // observation on slot 0.
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                // loading stays null when there is no LiveData or it holds no value, and that null
                // is passed to setLoading unchanged.
                loading = loadingData.getValue();
            }
        }
        if (loadingDirty != 0L) {
            loadingFullBinding.setLoading(loading);
        }
        // 0xc is 0x8 and 0x4 combined, so a change to the loading value alone (0x1) does not
        // reassign the action handler.
        if ((0xcL & dirtyFlags) != 0L) {
            loadingFailBinding.setActionHandler(viewModel);
        }
        // 0x8 is set only by invalidateAll(), so the title and menu flag are pushed once per full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            toolbarBinding.setTitle(getRoot().getResources().getString(R.string.mine_coupon_list));
            toolbarBinding.setShowMenu(Boolean.valueOf(false));
        }

        // The included bindings run after their setters above, so the values set in this pass
        // reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.loadingFullBinding);
        ViewDataBinding.executeBindingsOn(this.loadingFailBinding);
    }
}
