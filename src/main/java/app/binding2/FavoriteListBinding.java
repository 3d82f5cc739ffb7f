/*
 * Drives a favorites list screen from a FavoriteViewModel. The screen has a full-screen loading
 * overlay, a load-failure view, an empty view, and a recycler view fed with the page result.
 * setViewModel, invalidateAll and the LiveData callbacks reached through onFieldChange set dirty
 * bits. executeBindings reads the view model once per pass, re-registers each LiveData it reads
 * under its local field id, pushes values into the three included bindings and the recycler, and
 * then runs those includes' own pending bindings. invalidateAll and setLifecycleOwner are
 * forwarded to every include, so they rebind and observe together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import app.favorite.FavoriteViewModel;
import com.fenredor.R;
import com.fenredor.vo.FavoriteBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binds a FavoriteViewModel to a refreshable list with full-screen loading, load-failure and
 * empty-view includes. Dirty bits 0x1 to 0x10 are local fields 0 to 4. 0x20 means a new view model
 * and 0x40 a full rebind from invalidateAll(). 0x80 and 0x100 exist only inside executeBindings().
 */
public class FavoriteListBinding extends RefreshRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots. Slot 0 is the loading container, holding the loading_full and
        // loading_full_fail includes in slots 4 and 5. Slot 1 is the footer, holding empty_view in
        // slot 3. Slot 2 is the recycler, and slot 6 is the refresh layout found by id. The
        // constructor's casts depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"loading_full", "loading_full_fail"},
                new int[]{4, 5}, new int[]{R.layout.loading_full, R.layout.loading_full_fail});
        sIncludes.setIncludes(1, new String[]{"empty_view"},
                new int[]{3}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }

    /**
     * It is read and written only inside synchronized(this), including in hasPendingBindings, so a
     * bit set by a setter is not lost while executeBindings swaps the value out.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final LoadingFullBinding loadingFull;
    @NonNull
    public final LoadingFullFailBinding loadingFullFail;
    @NonNull
    public final FrameLayout footerContainer;

    public FavoriteListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FavoriteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the ids 0 to 4 handled in onFieldChange().
        super(bindingComponent, root, 5
                , (ProfileInfoBinding) bindings[3]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[2]
        );
        loadingContainer = (FrameLayout) bindings[0];
        loadingContainer.setTag(null);
        // Containing each include routes the rebinds it requests through this binding's pass.
        loadingFull = (LoadingFullBinding) bindings[4];
        setContainedBinding(loadingFull);
        loadingFullFail = (LoadingFullFailBinding) bindings[5];
        setContainedBinding(loadingFullFail);
        footerContainer = (FrameLayout) bindings[1];
        footerContainer.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll() assigns 0x40 rather than OR-ing it, so the all-ones start value is dropped and 0x80
        // or 0x100 cannot arrive already set in the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask of executeBindings() (0x65, 0x62, 0x70, 0x60), so a new view model refreshes
            // every derived value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a value pushed into an
        // include that has not yet executed still counts as pending.
        if (emptyViewBinding.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits are replaced by the full-rebind bit, which
            // every mask in executeBindings() already contains.
            mDirtyFlags = 0x40L;
        }
        // Invalidating the includes makes their next pass rewrite all of their views, not only the
        // values this pass pushes into them.
        emptyViewBinding.invalidateAll();
        loadingFull.invalidateAll();
        loadingFullFail.invalidateAll();
        requestRebind();
    }

    /**
     * Rejects every id, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId is the slot a LiveData was registered under by updateLiveDataRegistration. Each
     * handler marks its bit only for fieldId 0, which is what a LiveData value change reports.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeListState((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEmptyViewModel((ProfileInfoBinding) object, fieldId);
            case 4:
                return onChangeFavoriteList((LiveData<List<FavoriteBean>>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 falls in mask 0x65, so a loading change re-reads loading and, when loading is false,
     * also the empty value.
     */
    public final boolean onChangeLoadingState(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the view model's error LiveData, so its bit 0x2 matches mask 0x62, the mask
     * that sets the empty view's row flag.
     */
    public final boolean onChangeEmptyState(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the empty LiveData. Bit 0x4 is in mask 0x65 because the visibility of the
     * overlay combines loading and empty.
     */
    public final boolean onChangeListState(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyViewModel(ProfileInfoBinding emptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 matches mask 0x70 (and the outer 0x77) but neither 0x65 nor 0x62, so a new page
     * refreshes the recycler data and nothing else.
     */
    public final boolean onChangeFavoriteList(LiveData<List<FavoriteBean>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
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
        FavoriteViewModel viewModel = this.viewModel;
        boolean viewModelLoadingState;
        Boolean viewModelErrorValue;
        boolean viewModelRefreshing;
        List<FavoriteBean> viewModelPageResultValue;
        // When none of the 0x77 bits is set, the locals keep their defaults and every guarded
        // write below that depends on them is skipped.
        if ((dirtyFlags & 0x77L) != 0L) {
            long dirtyLoading = dirtyFlags & 0x65L;
            if (dirtyLoading != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Re-registering on each read points the observer at the current view model's
                // LiveData, or drops it when the view model or LiveData is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value into false, so an unset loading value leaves the
                // decision to the empty value.
                viewModelLoadingState = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (dirtyLoading != 0L) {
                    if (viewModelLoadingState) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelLoadingState = false;
            }
            // Example: if only the error LiveData changes (0x2), then 0x2 & 0x65 is 0. Loading is
            // skipped, and only this block and emptyViewBinding.setShow run.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(1, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorValue = viewModelError.getValue();
                } else {
                    viewModelErrorValue = null;
                }
            } else {
                viewModelErrorValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<List<FavoriteBean>> viewModelPageResult;
                if (viewModel != null) {
                    viewModelPageResult = viewModel.getPageResult();
                    viewModelRefreshing = viewModel.isRefresh();
                } else {
                    viewModelPageResult = null;
                    viewModelRefreshing = false;
                }
                updateLiveDataRegistration(4, viewModelPageResult);
                viewModelPageResultValue = viewModelPageResult != null ? viewModelPageResult.getValue() : null;
            } else {
                viewModelPageResultValue = null;
                viewModelRefreshing = false;
            }
        } else {
            viewModelErrorValue = null;
            viewModelPageResultValue = null;
            viewModelLoadingState = false;
            viewModelRefreshing = false;
        }
        // 0x80 is only set when the loading value is false; then the empty value decides
        boolean showLoadingFull;
        if ((dirtyFlags & 0x80L) != 0L) {
            LiveData<Boolean> viewModelEmpty;
            if (viewModel != null) {
                viewModelEmpty = viewModel.getEmpty();
            } else {
                viewModelEmpty = null;
            }
            updateLiveDataRegistration(2, viewModelEmpty);
            // Example: loading false with empty true sets 0x80, this read returns true and the
            // overlay is shown. Loading true sets 0x100 instead, so empty is neither read nor
            // re-registered in that pass.
            showLoadingFull = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
        } else {
            showLoadingFull = false;
        }
        long dirtyShowLoadingFull = dirtyFlags & 0x65L;
        if (dirtyShowLoadingFull != 0L) {
            if (viewModelLoadingState) {
                showLoadingFull = true;
            }
        } else {
            // Without a dirty bit this value is never used, since setVisible below is guarded by
            // the same mask.
            showLoadingFull = false;
        }
        // The texts and flags set here do not depend on the view model, so they are pushed only on
        // a full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            emptyViewBinding.setSubtitle(getRoot().getResources().getString(R.string.empty_view_favorite_desc));
            emptyViewBinding.setTitle(getRoot().getResources().getString(R.string.empty_view_favorite));
            emptyViewBinding.setShowButton(Boolean.valueOf(false));
            loadingFull.setLoading(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The value is passed boxed, so it is null when the LiveData or its value is null.
            emptyViewBinding.setShowRow(viewModelErrorValue);
        }
        if (dirtyShowLoadingFull != 0L) {
            loadingFull.setVisible(Boolean.valueOf(showLoadingFull));
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Mask 0x60 means a new view model or a full rebind. The failure view gets the view
            // model, possibly null, as its action handler.
            loadingFullFail.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewBindingAdapters.setRecyclerData(recyclerView, viewModelPageResultValue, viewModelRefreshing);
        }
        // The includes run last, so the values set on them above appear in this same pass instead
        // of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(emptyViewBinding);
        ViewDataBinding.executeBindingsOn(loadingFull);
        ViewDataBinding.executeBindingsOn(loadingFullFail);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes' own LiveData observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
        loadingFull.setLifecycleOwner(lifecycleOwner);
        loadingFullFail.setLifecycleOwner(lifecycleOwner);
    }
}
