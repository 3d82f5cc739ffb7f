package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;
import com.fenredor.vo.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ViewBindingAdapters;
import app.coupon.CouponViewModel;

import java.util.List;

public class CouponListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags = -1L;
    public final FrameLayout loadingFrame;
    public final LoadingFullBinding loadingFullBinding;
    public final LoadingFullFailBinding loadingFailBinding;
    public final FrameLayout contentFrame;

    static {
        // These slot numbers must match the obj casts in the constructor: 3 empty view, 4 and 5
        // loading views, 6 refresh layout.
        includedLayouts.setIncludes(0, new String[]{"loading_full", "loading_full_fail"}, new int[]{4, 5},
                new int[]{R.layout.loading_full, R.layout.loading_full_fail});
        includedLayouts.setIncludes(1, new String[]{"empty_view"}, new int[]{3}, new int[]{R.layout.empty_view});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.refresh_layout, 6);
    }

    public CouponListBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewIdsMap));
    }

    public CouponListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] obj) {
        // 5 covers the local field ids 0 to 4 handled in onFieldChange().
        super(component, root, 5
                , (ProfileInfoBinding) obj[3]
                , (SmartRefreshLayout) obj[6]
                , (RecyclerView) obj[2]
        );
        this.loadingFrame = (FrameLayout) obj[0];
        this.loadingFrame.setTag(null);
        this.loadingFullBinding = (LoadingFullBinding) obj[4];
        setContainedBinding(this.loadingFullBinding);
        this.loadingFailBinding = (LoadingFullFailBinding) obj[5];
        setContainedBinding(this.loadingFailBinding);
        this.contentFrame = (FrameLayout) obj[1];
        this.contentFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces the initial -1L. Every mask in executeBindings()
            // includes 0x40, so the next pass recomputes everything.
            dirtyFlags = 0x40L;
        }
        this.headerBinding.invalidateAll();
        this.loadingFullBinding.invalidateAll();
        this.loadingFailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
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
    public void setViewModel(CouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of masks 0x65, 0x62, 0x70 and 0x60, so a new view model re-reads every
            // LiveData and re-binds the fail view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        loadingFullBinding.setLifecycleOwner(lifecycleOwner);
        loadingFailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration(n, ...) in executeBindings(). Only fieldId 0 sets a flag,
        // and true means a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onEmptyViewChanged((ProfileInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelList((LiveData<List<CouponBean>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelData(LiveData<Boolean> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(LiveData<Boolean> viewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onEmptyViewChanged(ProfileInfoBinding emptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelList(LiveData<List<CouponBean>> viewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by the next pass.
            this.dirtyFlags = 0L;
        }
        CouponViewModel viewModel = this.mViewModel;
        boolean loading;
        Boolean empty;
        boolean refreshing;
        List<CouponBean> couponList;

        // Bits used here: 0x1 slot 0 (loading), 0x2 slot 1 (the error field, marking an empty list),
        // 0x4 slot 2 (the empty field, the in-flight flag), 0x10 slot 4 (list), 0x20 view model set,
        // 0x40 full rebind. 0x77 is the OR of these; 0x8 is not part of it.
        if ((0x77L & dirtyFlags) != 0L) {
            // 0x65 = 0x40|0x20|0x4|0x1. Loading is re-read when its own slot, the in-flight slot,
            // the view model or a full rebind is dirty, because the in-flight branch below depends
            // on it.
            long loadingDirty = dirtyFlags & 0x65L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(0, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        // 0x80 and 0x100 exist only in this local copy and are never stored back.
                        // 0x80 (not loading) is what lets the in-flight (empty) LiveData be read below.
                        // Example: after invalidateAll() the copy is 0x40, and with loading false it becomes
                        // 0xC0.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> emptyData;
                if (viewModel != null) {
                    // CouponViewModel marks an empty first page in its error field, as
                    // FavoriteListBinding reads it
                    emptyData = viewModel.getError();
                } else {
                    emptyData = null;
                }
                updateLiveDataRegistration(1, emptyData);
                if (emptyData != null) {
                    empty = emptyData.getValue();
                } else {
                    empty = null;
                }
            } else {
                empty = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<List<CouponBean>> listData;
                if (viewModel != null) {
                    listData = viewModel.getPageResult();
                    refreshing = viewModel.isRefresh();
                } else {
                    listData = null;
                    refreshing = false;
                }
                updateLiveDataRegistration(4, listData);
                couponList = listData != null ? listData.getValue() : null;
            } else {
                couponList = null;
                refreshing = false;
            }
        } else {
            empty = null;
            couponList = null;
            loading = false;
            refreshing = false;
        }
        // the in-flight flag is only read while not loading; loading always shows the loader
        boolean showLoading;
        // Slot 2 is bound to the empty LiveData only in this branch, so on a pass where loading is
        // true updateLiveDataRegistration(2, ...) is not called.
        if ((0x80L & dirtyFlags) != 0L) {
            LiveData<Boolean> errorData;
            if (viewModel != null) {
                // the in-flight flag, which the view model keeps in its empty field
                errorData = viewModel.getEmpty();
            } else {
                errorData = null;
            }
            updateLiveDataRegistration(2, errorData);
            showLoading = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
        } else {
            showLoading = false;
        }
        // Whenever 0x65 is dirty, showLoading ends as loading OR in-flight. Otherwise it is false, and
        // it is never read, because the loader is only updated under the same mask.
        long showLoadingDirty = 0x65L & dirtyFlags;
        if (showLoadingDirty != 0L) {
            if (loading) {
                showLoading = true;
            }
        } else {
            showLoading = false;
        }

        // 0x40 is set only by invalidateAll(), so these fixed strings and flags are pushed once per full
        // rebind, not on view model changes.
        if ((0x40L & dirtyFlags) != 0L) {
            headerBinding.setSubtitle(getRoot().getResources().getString(R.string.empty_view_coupon_desc));
            headerBinding.setTitle(getRoot().getResources().getString(R.string.empty_view_coupon));
            headerBinding.setShowButton(Boolean.valueOf(false));
        }
        if ((0x62L & dirtyFlags) != 0L) {
            headerBinding.setShowRow(empty);
        }
        if (showLoadingDirty != 0L) {
            loadingFullBinding.setLoading(Boolean.valueOf(showLoading));
        }
        if ((0x60L & dirtyFlags) != 0L) {
            // The fail view gets the view model only on a new model or a full rebind.
            loadingFailBinding.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewBindingAdapters.setRecyclerData(this.recyclerView, couponList, refreshing);
        }

        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.loadingFullBinding);
        ViewDataBinding.executeBindingsOn(this.loadingFailBinding);
    }
}
