/*
 * Drives the search-products list screen from a SearchProductsViewModel. setViewModel sets bit
 * 0x20; LiveData changes arrive through onFieldChange and set bits 0x1 to 0x10. executeBindings
 * turns those bits into calls on the three included bindings (topBar, emptyViewLayout,
 * loadingFailLayout) and into ViewBindingAdapters.setRecyclerData for the list. The included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one. Flags are changed only under the object lock, and executeBindings works from a
 * snapshot taken at its start.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class ProductListBinding extends SearchProductsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 binding slots. Slot 0, the root, includes loading_full and loading_full_fail into
        // slots 4 and 5; slot 1 includes empty_view into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"loading_full", "loading_full_fail"}
            , new int[] {4, 5}
            , new int[] {R.layout.loading_full, R.layout.loading_full_fail});
        sIncludes.setIncludes(1
            , new String[] {"empty_view"}
            , new int[] {3}
            , new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout is located by id and placed in slot 6.
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }
    // views
    public final android.widget.FrameLayout loadingFullLayout;
    public final app.binding2.LoadingFullBinding emptyViewLayout;
    public final app.binding2.LoadingFullFailBinding loadingFailLayout;
    public final android.widget.FrameLayout refreshFrame;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all 7 slots from view tags, the include table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root frame, 1 refreshFrame, 2 recycler view, 3 the included
     * ProfileInfoBinding, 4 and 5 the included loading bindings, 6 the SmartRefreshLayout.
     */
    public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observed local field count, matching cases 0 to 4 in onFieldChange().
        super(bindingComponent, root, 5
            , (app.binding2.ProfileInfoBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.loadingFullLayout = (android.widget.FrameLayout) bindings[0];
        this.loadingFullLayout.setTag(null);
        this.emptyViewLayout = (app.binding2.LoadingFullBinding) bindings[4];
        // setContainedBinding makes the included binding a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.emptyViewLayout);
        this.loadingFailLayout = (app.binding2.LoadingFullFailBinding) bindings[5];
        setContainedBinding(this.loadingFailLayout);
        this.refreshFrame = (android.widget.FrameLayout) bindings[1];
        this.refreshFrame.setTag(null);
        // Clears the binding tags left on the mapped views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first pass writes every value, including the fixed strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings(), so this bit alone makes the next pass
                // rebind everything, including values set only under 0x40.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own values are rewritten when executeBindings
        // runs them at the end of the next pass.
        topBar.invalidateAll();
        emptyViewLayout.invalidateAll();
        loadingFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because this binding's executeBindings
        // runs the children.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingFailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(app.search.products.SearchProductsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in each view-model mask in executeBindings() (0x65, 0x62, 0x70, 0x60), so a new view model
            // re-reads all four LiveData and rebinds the reload handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to each child, so their LiveData observations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
        loadingFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2 and 4 are the slots that executeBindings registers LiveData in; id 3 is the
        // ProfileInfoBinding. Each case ORs in one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFailed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyView((app.binding2.ProfileInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelProducts((androidx.lifecycle.LiveData<java.util.List<com.fenredor.vo.ProductBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports.
        // Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFailed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(app.binding2.ProfileInfoBinding EmptyView, int fieldId) {
        // Same rule for the ProfileInfoBinding slot, which sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<java.util.List<com.fenredor.vo.ProductBean>> ViewModelProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.search.products.SearchProductsViewModel viewModel = this.viewModel;
        boolean viewModelLoadingEmpty;
        java.lang.Boolean viewModelFailedValue;
        java.util.List<com.fenredor.vo.ProductBean> viewModelProductsValue;
        boolean viewModelRefresh;

        // 0x77 is the union of the three masks below (0x65 | 0x62 | 0x70). When none is set, the
        // else branch gives every value its default.
        if ((dirtyFlags & 0x77L) != 0) {
                // 0x65 covers loading (0x1), hasMore (0x4), the view model (0x20) and a full
                // invalidate (0x40).
                long loadingDirty = dirtyFlags & 0x65L;
                if (loadingDirty != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    // Registering again on each pass keeps slot 0 tied to the current view model's
                    // LiveData. A null view model registers null and drops the old observation.
                    updateLiveDataRegistration(0, viewModelLoading);
                    // safeUnbox turns a null LiveData or a null value into false.
                    viewModelLoadingEmpty = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    if (loadingDirty != 0) {
                        if (viewModelLoadingEmpty) {
                                // Sets a derived branch bit: 0x100 when loading, 0x80 when not.
                                // Only 0x80 leads to the read of slot 2 below.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                else {
                    viewModelLoadingEmpty = false;
                }

                // 0x62 covers failed (0x2), the view model and a full invalidate.
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFailed = null;
                        if (viewModel != null) {
                            // read viewModel.failed
                            viewModelFailed = viewModel.getError();
                        }
                    updateLiveDataRegistration(1, viewModelFailed);
                    // The failed value stays a nullable Boolean and reaches setShowRow unchanged.
                    viewModelFailedValue = viewModelFailed != null ? viewModelFailed.getValue() : null;
                }
                else {
                    viewModelFailedValue = null;
                }

                // 0x70 covers products (0x10), the view model and a full invalidate. The refresh
                // value comes from isRefresh and is not observed, so a change to it alone triggers
                // no rebind.
                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<com.fenredor.vo.ProductBean>> viewModelProducts = null;
                        viewModelRefresh = false;
                        if (viewModel != null) {
                            // read viewModel.products
                            viewModelProducts = viewModel.products;
                            // read viewModel.refresh
                            viewModelRefresh = viewModel.isRefresh();
                        }
                    updateLiveDataRegistration(4, viewModelProducts);
                    // A null LiveData or an unset value gives a null list to setRecyclerData.
                    viewModelProductsValue = viewModelProducts != null ? viewModelProducts.getValue() : null;
                }
                else {
                    viewModelProductsValue = null;
                    viewModelRefresh = false;
                }
        }
        else {
            viewModelFailedValue = null;
            viewModelProductsValue = null;
            viewModelLoadingEmpty = false;
            viewModelRefresh = false;
        }
        // the loading view is shown while loading, otherwise it follows viewModel.hasMore
        boolean showLoading;
        // 0x80 is set in this pass only when the loading value unboxed to false.
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMore = null;
                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getLoading();
                }
            // Registered at slot 2, so its changes reach onFieldChange case 2 and set 0x4, which
            // is inside 0x65.
            updateLiveDataRegistration(2, viewModelHasMore);
            showLoading = ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.getValue() : null);
        }
        else {
            showLoading = false;
        }
        // If loading is true, 0x100 is set instead of 0x80, so showLoading starts false and is
        // then forced true. If loading is false, showLoading keeps the slot-2 value. If no 0x65
        // bit is set, it is false and setVisible is skipped.
        long loadingFlags = dirtyFlags & 0x65L;
        if (loadingFlags != 0) {
            if (viewModelLoadingEmpty) {
                showLoading = true;
            }
        }
        else {
            showLoading = false;
        }
        // 0x40 comes only from invalidateAll, so these fixed strings and flags are written on the
        // first pass and after each full invalidate, not on ordinary LiveData updates.
        if ((dirtyFlags & 0x40L) != 0) {
                topBar.setTitle(getRoot().getResources().getString(R.string.empty_search_products_desc));
                topBar.setSubtitle(getRoot().getResources().getString(R.string.empty_search_products));
                topBar.setShowButton(Boolean.valueOf(false));
                emptyViewLayout.setLoading(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // May pass null when the view model or its value is missing.
                topBar.setShowRow(viewModelFailedValue);
        }
        if (loadingFlags != 0) {
                emptyViewLayout.setVisible(Boolean.valueOf(showLoading));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Receives null when no view model is set, which clears the handler the fail
                // layout uses for reload.
                loadingFailLayout.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // Passes the list together with the refresh flag read in the same pass.
                app.binding.ViewBindingAdapters.setRecyclerData(recyclerView, viewModelProductsValue, viewModelRefresh);
        }
        // The children run last, so the values set on them above are applied in this same pass.
        ViewDataBinding.executeBindingsOn(topBar);
        ViewDataBinding.executeBindingsOn(emptyViewLayout);
        ViewDataBinding.executeBindingsOn(loadingFailLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.failed
        flag 2 (0x4L): viewModel.hasMore
        flag 3 (0x8L): topBar
        flag 4 (0x10L): viewModel.products
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading is false
        flag 8 (0x100L): viewModel.loading is true
    flag mapping end*/
}
