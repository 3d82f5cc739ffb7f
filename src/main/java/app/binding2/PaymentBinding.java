/*
 * Binds a payment screen to a PayCompleteViewModel. The view model's loading, items and refreshing
 * LiveData drive three things: the list data, the visibility and state of an included full-screen
 * loading view, and the included failure view's action handler. Each observed LiveData has its own
 * local-field slot, and a change in one sets a dirty bit through onFieldChange(). setViewModel()
 * sets bit 16 so that every value is read again. executeBindings() recomputes only the masked
 * outputs and then runs the pending bindings of the three included bindings. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() also forward to the includes, so they stay in step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import app.pay2.PayCompleteViewModel;

import com.fenredor.R;

import java.util.List;

public class PaymentBinding extends RecyclerViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * The included loading_full layout, fed the visible and loading values computed in
     * executeBindings().
     */
    public final LoadingFullBinding loadingFull;
    /**
     * The included failure layout, whose action handler is the view model.
     */
    public final LoadingFullFailBinding loadingFullFail;
    /**
     * Bits: 1 loading, 2 toolbar, 4 items, 8 refreshing, 16 view model, 32 full rebind; 64 and 128
     * are set only inside executeBindings() to record the loading branch.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes the three layouts under root index 0, in slots 2, 3 and 4.
        sIncludes.setIncludes(0, new String[]{"toolbar", "loading_full", "loading_full_fail"}, new int[]{2, 3, 4}, new int[]{R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail});
        sViewsWithIds = null;
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PaymentBinding(DataBindingComponent _componentBinding, View root, Object[] nls) {
        // nls by index: 0 root, 1 recycler view, 2 toolbar, 3 loading_full, 4 loading_full_fail;
        // the count 5 above must cover these. Local field count 4 matches the cases in onFieldChange().
        super(_componentBinding, root, 4, (RecyclerView) nls[1], (ToolbarBinding) nls[2]);
        // All bits are set until invalidateAll() narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) nls[0];
        this.rootLayout.setTag(null);
        LoadingFullBinding loadingFullBinding = (LoadingFullBinding) nls[3];
        this.loadingFull = loadingFullBinding;
        // Registers the include as a child of this binding.
        setContainedBinding(this.loadingFull);
        this.loadingFullFail = (LoadingFullFailBinding) nls[4];
        setContainedBinding(this.loadingFullFail);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit, and every output mask in executeBindings() contains it.
            this.dirtyFlags = 32L;
        }
        // Invalidating the includes as well makes a full rebind reach their own bindings.
        this.toolbar.invalidateAll();
        this.loadingFull.invalidateAll();
        this.loadingFullFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Only this binding's own flags are read under the lock; after that, each include is asked
        // in turn.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingFull.hasPendingBindings()) {
            return true;
        }
        if (this.loadingFullFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the includes observe their LiveData with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingFull.setLifecycleOwner(lifecycleOwner);
        this.loadingFullFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateLiveDataRegistration() in executeBindings(): 0
        // loading, 2 items, 3 refreshing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and leaves the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelItems(LiveData<List<Object>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model can only be set through setViewModel(); this generic setter accepts
        // nothing.
        return false;
    }

    @Override
    public void setViewModel(PayCompleteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every view-model mask (48, 52, 56, 57, 61), so a new view model
            // refreshes every output.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean loading;
        boolean loadingVisible;
        Boolean refreshing;
        LiveData loadingData;
        List list;
        LiveData itemsData;
        LiveData refreshingData;
        LiveData fallbackRefreshingData;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayCompleteViewModel payCompleteViewModel = this.mViewModel;
        // 61 = 32|16|8|4|1: any input to loading, items or refreshing.
        if ((dirtyFlags & 61) != 0) {
            // 57 = 32|16|8|1: loading is recomputed even when only refreshing changed, because the
            // loading view's visibility combines both.
            if ((dirtyFlags & 57) != 0) {
                if (payCompleteViewModel != null) {
                    loadingData = payCompleteViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                // Replaces whatever was observed in slot 0, so later changes in loading call
                // onFieldChange(0); a null value stops the observation.
                updateLiveDataRegistration(0, loadingData);
                // A missing LiveData or a null value both count as false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if ((dirtyFlags & 57) != 0) {
                    // 128 marks loading true and 64 marks it false; only 64 is tested below, to
                    // read refreshing.
                    if (loading) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                loading = false;
            }
            // 52 = 32|16|4: a full rebind, a new view model or a change in items.
            if ((dirtyFlags & 52) != 0) {
                if (payCompleteViewModel != null) {
                    itemsData = payCompleteViewModel.getResultItems();
                } else {
                    itemsData = null;
                }
                // Slot 2 is observed, so a change in items sets bit 4 for the next pass.
                updateLiveDataRegistration(2, itemsData);
                if (itemsData != null) {
                    list = (List) itemsData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            // 56 = 32|16|8: a full rebind, a new view model or a change in refreshing.
            if ((dirtyFlags & 56) != 0) {
                if (payCompleteViewModel != null) {
                    refreshingData = payCompleteViewModel.getRefreshing();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(3, refreshingData);
                // refreshing stays a nullable Boolean here because setLoading() receives it
                // unchanged.
                refreshing = refreshingData != null ? (Boolean) refreshingData.getValue() : null;
            } else {
                refreshing = null;
            }
        } else {
            loading = false;
            list = null;
            refreshing = null;
        }
        // Only read when loading is false: the loading view then follows the refreshing flag.
        if ((dirtyFlags & 64) != 0) {
            if (payCompleteViewModel != null) {
                fallbackRefreshingData = payCompleteViewModel.getRefreshing();
            } else {
                fallbackRefreshingData = null;
            }
            // Slot 3 again, the same refreshing LiveData observed above.
            updateLiveDataRegistration(3, fallbackRefreshingData);
            if (fallbackRefreshingData != null) {
                refreshing = (Boolean) fallbackRefreshingData.getValue();
            }
            // safeUnbox turns a null refreshing value into false.
            loadingVisible = ViewDataBinding.safeUnbox(refreshing);
        } else {
            loadingVisible = false;
        }
        // Visible is true whenever loading is true, otherwise it follows refreshing. Example: loading
        // false and refreshing true gives true; both false gives false.
        if ((dirtyFlags & 57) != 0) {
            if (loading) {
                loadingVisible = true;
            }
        } else {
            loadingVisible = false;
        }
        if ((dirtyFlags & 56) != 0) {
            // Only refreshing drives the loading state of the include, and it may be null.
            this.loadingFull.setLoading(refreshing);
        }
        if ((dirtyFlags & 57) != 0) {
            this.loadingFull.setVisible(Boolean.valueOf(loadingVisible));
        }
        // 48 = 32|16: the handler changes only when the view model does.
        if ((dirtyFlags & 48) != 0) {
            this.loadingFullFail.setActionHandler(payCompleteViewModel);
        }
        if ((dirtyFlags & 52) != 0) {
            // The list may be null when the view model or its items are missing.
            ViewBindingAdapters.setRecyclerData(this.recyclerView, list);
        }
        // The toolbar text and unchecked state are constants, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 32) != 0) {
            this.toolbar.setHint("支付");
            this.toolbar.setChecked(Boolean.valueOf(false));
        }
        // The includes apply the values set above in this same pass, and each runs only if it has
        // pending bits.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.loadingFull);
        ViewDataBinding.executeBindingsOn(this.loadingFullFail);
    }
}
