/*
 * Binds a cart view model's LiveData values to the cart screen and its three included layouts, and
 * sends two click handlers back to the view model. The view-model setter and the LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. Later, executeBindings snapshots
 * and clears those bits, re-reads only the LiveData whose bits are set, and re-registers their
 * observers. It then pushes the values to views and to the included bindings. The constructor ends
 * with invalidateAll so the first pass writes the fixed texts and listeners, and clicks reach
 * onClick with the ids chosen when the listeners are built.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.cart.CartViewModel;
import app.listener.ClickListener;

import com.fenredor.R;
import com.fenredor.vo.ShoppingCarProduct;

import java.util.List;

/**
 * Implements ClickCallback so the two ClickListener instances built in the constructor call back
 * into onClick with their own id.
 */
public class ShoppingCartBinding extends ShoppingCartFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Tells mapBindings which layouts are included under which parent: the root in slot 0 holds
     * loading_full and loading_full_fail in slots 8 and 9, and the view in slot 1 holds empty_view
     * in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids that carry no binding expressions to slots 10 to 12 so mapBindings can
     * still place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the total slot count and matches the size passed to mapBindings; every slot number
        // used here and in the constructor casts must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"loading_full", "loading_full_fail"}, new int[]{8, 9}, new int[]{R.layout.loading_full, R.layout.loading_full_fail});
        sIncludes.setIncludes(1, new String[]{"empty_view"}, new int[]{7}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.line_bottom, 12);
    }

    public final ConstraintLayout root;
    public final LoadingFullBinding loadingFullBinding;
    public final LoadingFullFailBinding loadingFailBinding;
    public final FrameLayout emptyContainer;
    public final View.OnClickListener selectAllListener;
    public final View.OnClickListener submitListener;

    /**
     * Builds the 13-slot view array from the inflated tree and hands it to the array constructor,
     * whose casts depend on the slot layout set in the static block.
     */
    public ShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, which is the id range used by
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (ProfileInfoBinding) bindings[7]
                , (android.view.View) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tag removes the layout marker data binding used to find this view during
        // mapBindings.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.loadingFullBinding = (LoadingFullBinding) bindings[8];
        setContainedBinding(this.loadingFullBinding);
        this.loadingFailBinding = (LoadingFullFailBinding) bindings[9];
        setContainedBinding(this.loadingFailBinding);
        this.emptyContainer = (android.widget.FrameLayout) bindings[1];
        this.emptyContainer.setTag(null);
        this.productList.setTag(null);
        this.emptyTitle.setTag(null);
        this.emptyDesc.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 pick the branch in onClick: 1 toggles select-all and 2 submits the
        // order.
        this.selectAllListener = new ClickListener(this, 1);
        this.submitListener = new ClickListener(this, 2);
        // Sets the full-rebind bit and requests a rebind, so the first executeBindings pass writes
        // everything, including the listeners that only that bit installs.
        invalidateAll();
    }

    @Override
    public void setOrderViewModel(CartViewModel orderViewModel) {
        // Bit 0x80 makes every view-model-dependent block in executeBindings run on the next pass,
        // since each of those masks contains 0x80.
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 40 is the generated property id for this variable; the call notifies observers of the
        // binding itself that the view model changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so the LiveData reads inside them are observed with
        // it too.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.loadingFullBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingFailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here; the view model reaches the binding only through
        // setOrderViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so ids 1 to 6 match the
        // count, empty, total, products, error and loading LiveData. Each handler sets its own
        // dirty bit and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((ProfileInfoBinding) object, fieldId);
            case 1:
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTotal((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelProducts((LiveData<List<ShoppingCarProduct>>) object, fieldId);
            case 5:
                return onChangeViewModelAllChecked((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEditing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEmptyView(ProfileInfoBinding EmptyView, int fieldId) {
        // fieldId 0 is the whole-object change id; any other field id is ignored and reported as
        // not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(LiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTotal(LiveData<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProducts(LiveData<List<ShoppingCarProduct>> ViewModelProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAllChecked(LiveData<Boolean> ViewModelAllChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEditing(LiveData<Boolean> ViewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel viewModel = orderViewModel;
        int viewModelCountValue = 0;
        boolean viewModelCountPositive = false;
        Boolean viewModelEditingGetValue = null;
        boolean viewModelEmptyOrEditing = false;
        List<ShoppingCarProduct> viewModelProductsGetValue = null;
        int viewModelProductsSize = 0;
        boolean viewModelAllCheckedNot = false;
        String viewModelTotalText = null;
        LiveData<List<ShoppingCarProduct>> viewModelProducts = null;
        int viewModelProductsEmptyResource = 0;
        String viewModelCountSettleText = null;
        Boolean viewModelAllCheckedGetValue = null;

        // 0x1fe covers bits 0x2 to 0x100, which is every LiveData bit plus the view-model and
        // full-rebind bits; a pass with only bit 0x1 set skips all reads.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x192 means count, products, view model or full rebind. Products is included because
            // the select-all state compares the count with the product list size.
            if ((dirtyFlags & 0x192L) != 0) {
                LiveData<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getSelectedCount();
                }
                // Re-registering on every pass moves the observer to the new LiveData when the
                // view model changes, or drops it when the view model is null.
                updateLiveDataRegistration(1, viewModelCount);
                Integer viewModelCountGetValue = null;
                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // The settle text is refreshed only for the count, view-model or full-rebind
                    // bits; a null count is passed to the format as null.
                    viewModelCountSettleText = emptyTitle.getResources().getString(R.string.shopping_settle, viewModelCountGetValue);
                }
                // safeUnbox turns a null count into 0, so an unset count counts as not positive.
                viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCountGetValue);
                // read (viewModel.count.getValue()) > (0)
                viewModelCountPositive = (viewModelCountValue) > (0);
                if ((dirtyFlags & 0x192L) != 0) {
                    // Bits 0x1000 and 0x800 live only in this pass's local copy, and 0x1000
                    // requests the later comparison of the count with the list size. Example: a
                    // count of 3 sets 0x1000, while a count of 0 sets 0x800 and leaves select-all
                    // false.
                    if (viewModelCountPositive) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c4L) != 0) {
                LiveData<Boolean> viewModelEmpty = null;
                LiveData<Boolean> viewModelEditing = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                    // read viewModel.editing
                    viewModelEditing = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelEmpty);
                updateLiveDataRegistration(6, viewModelEditing);
                Boolean viewModelEmptyGetValue = viewModelEmpty != null ? viewModelEmpty.getValue() : null;
                if (viewModelEditing != null) {
                    viewModelEditingGetValue = viewModelEditing.getValue();
                }
                // Non-short-circuit OR of two unboxed values, where null reads as false, so the
                // loading view is shown when either value is true.
                viewModelEmptyOrEditing = ViewDataBinding.safeUnbox(viewModelEmptyGetValue) | ViewDataBinding.safeUnbox(viewModelEditingGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> viewModelTotal = null;
                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotal = viewModel.getTotalMoney();
                }
                updateLiveDataRegistration(3, viewModelTotal);
                // A null LiveData or a null value yields the text "null" after the fixed prefix,
                // because of string concatenation.
                viewModelTotalText = "合计：¥" + (viewModelTotal != null ? viewModelTotal.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.products
                    viewModelProducts = viewModel.getCartProducts();
                }
                updateLiveDataRegistration(4, viewModelProducts);
                if (viewModelProducts != null) {
                    viewModelProductsGetValue = viewModelProducts.getValue();
                }
                if (viewModelProductsGetValue != null) {
                    viewModelProductsSize = viewModelProductsGetValue.size();
                }
                // A null list leaves the size at 0, so a missing list is treated the same as an
                // empty one.
                boolean viewModelProductsEmpty = (viewModelProductsSize) == (0);
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= viewModelProductsEmpty ? 0x400L : 0x200L;
                }
                // An empty list gives GONE for rootLayout and a non-empty one gives VISIBLE; bits
                // 0x400 and 0x200 record which case was taken.
                viewModelProductsEmptyResource = (viewModelProductsEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelAllChecked = null;
                if (viewModel != null) {
                    // read viewModel.getError()
                    viewModelAllChecked = viewModel.getError();
                }
                updateLiveDataRegistration(5, viewModelAllChecked);
                if (viewModelAllChecked != null) {
                    viewModelAllCheckedGetValue = viewModelAllChecked.getValue();
                }
                // Inverts the unboxed value, with null read as false and so becoming true;
                // titleText is therefore enabled unless getError holds true.
                viewModelAllCheckedNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelAllCheckedGetValue)));
            }
        }
        // true when every product in the cart is selected; only read while count > 0
        boolean viewModelAllProductsSelected = false;
        // Reads products again because the products block above runs only when its own bits are
        // set, so a count change alone reaches here with the list not yet read.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelProducts = viewModel.getCartProducts();
            }
            updateLiveDataRegistration(4, viewModelProducts);
            if (viewModelProducts != null) {
                viewModelProductsGetValue = viewModelProducts.getValue();
            }
            // Falls back to viewModelProductsSize when the list is null, and that size is 0 unless
            // it was computed above. Example: a count of 2 with a list of 2 gives true, while a
            // count of 2 with a list of 3 gives false.
            viewModelAllProductsSelected = viewModelCountValue == (viewModelProductsGetValue != null ? viewModelProductsGetValue.size() : viewModelProductsSize);
        }
        // Select-all is shown as checked only when the count is positive and equals the list size;
        // otherwise it is false.
        boolean viewModelSelectAllChecked = ((dirtyFlags & 0x192L) != 0) ? (viewModelCountPositive ? viewModelAllProductsSelected : false) : false;
        if ((dirtyFlags & 0x190L) != 0) {
            this.rootLayout.setVisibility(viewModelProductsEmptyResource);
            ViewBindingAdapters.setRecyclerData(this.productList, viewModelProductsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.titleText.setEnabled(viewModelAllCheckedNot);
            this.emptyView.setShowRow(viewModelAllCheckedGetValue);
        }
        // Bit 0x100 is set only by invalidateAll, so listeners and fixed texts are written on the
        // first pass and after each full invalidation, never on ordinary changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.titleText.setOnClickListener(selectAllListener);
            this.emptyView.setTitle(getRoot().getResources().getString(R.string.empty_shopping_cart_desc));
            this.emptyView.setSubtitle(getRoot().getResources().getString(R.string.empty_shopping_cart));
            this.emptyView.setShowButton(Boolean.valueOf(false));
            this.emptyTitle.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            ViewBindingAdapters.setSelectedState(this.titleText, viewModelSelectAllChecked);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.loadingFullBinding.setLoading(viewModelEditingGetValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.loadingFullBinding.setVisible(Boolean.valueOf(viewModelEmptyOrEditing));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The included failure layout receives the view model itself as its action handler,
            // and a null view model is passed on as null.
            this.loadingFailBinding.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTitle, viewModelCountSettleText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextView view = this.emptyDesc;
            // The price color and text size come from resources; the remaining arguments go to
            // setPriceText as fixed values.
            ViewBindingAdapters.setPriceText(view, viewModelTotalText, 0, 0, ViewDataBinding.getColorFromResource(view, R.color.color_e34646), true, false,
                    this.emptyDesc.getResources().getDimension(R.dimen.sp_14));
        }
        // Included bindings run their pending work after this binding has pushed new values into
        // them, within the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.loadingFullBinding);
        ViewDataBinding.executeBindingsOn(this.loadingFailBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first, and any included binding with pending
        // work also counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any other pending bits are replaced by the full-rebind bit.
            // 0x100 is in each mask tested against view-model fields, so no block is skipped on
            // the next pass.
            mDirtyFlags = 0x100L;
        }
        emptyView.invalidateAll();
        loadingFullBinding.invalidateAll();
        loadingFailBinding.invalidateAll();
        requestRebind();
    }

    // bit per observed field and variable; 0x100 marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onClick(int viewId, View v) {
        // localize variables for thread safety

        // orderViewModel != null
        boolean orderViewModelJavaLangObjectNull = false;
        // orderViewModel
        CartViewModel orderViewModel = this.orderViewModel;

        // A null view model turns either click into a no-op, and an id other than 1 or 2 is
        // ignored.
        if (viewId == 1) {
            orderViewModelJavaLangObjectNull = (orderViewModel) != (null);
            if (orderViewModelJavaLangObjectNull) {
                orderViewModel.toggleSelectAll();
            }
        } else if (viewId == 2) {
            orderViewModelJavaLangObjectNull = (orderViewModel) != (null);
            if (orderViewModelJavaLangObjectNull) {
                orderViewModel.submitOrder();
            }
        }
    }
}
