/*
 * Binds the address list screen. It maps the inflated layout into a root ConstraintLayout, a
 * RecyclerView, a title TextView and four included layouts (toolbar, loading, fail and empty),
 * then pushes AddressEditViewModel state into them. Setting the view model, or a change in one of
 * its observed LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs changed. The included
 * bindings are invalidated, rebound and given the lifecycle owner together with this one, so all
 * of them must be assigned before invalidateAll first runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenredor.R;

public class AddressListPageBinding extends ListPageBinding  {

    /**
     * Describes the four layouts included in the root at index 0. Each name is placed at binding
     * slots 2 to 5 in the order given, so bindings[2] is the toolbar and bindings[5] the empty
     * view. The total of 7 slots must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"toolbar", "loading_full", "loading_full_fail", "empty_view"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail,
                        R.layout.empty_view});
        // Views found by id rather than by layout tag: add_address lands in slot 6, which the
        // constructor passes up as the parent's title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_address, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final app.binding2.LoadingFullBinding loadingBinding;
    @NonNull
    public final app.binding2.LoadingFullFailBinding failBinding;
    @NonNull
    public final app.binding2.ProfileInfoBinding emptyBinding;

    /**
     * Resolves every bound view into a 7-slot array and hands it to the main constructor.
     */
    public AddressListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddressListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches the four cases in onFieldChange.
        // Slots 6, 1 and 2 go to the parent's titleView, recyclerView and toolbarBinding.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (app.binding2.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once the view has been resolved into its slot; the
        // same is done for the RecyclerView below.
        this.rootLayout.setTag(null);
        this.loadingBinding = (app.binding2.LoadingFullBinding) bindings[3];
        // Registers the included binding as a child of this one; the same call follows each
        // included layout.
        setContainedBinding(this.loadingBinding);
        this.failBinding = (app.binding2.LoadingFullFailBinding) bindings[4];
        setContainedBinding(this.failBinding);
        this.emptyBinding = (app.binding2.ProfileInfoBinding) bindings[5];
        setContainedBinding(this.emptyBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything for a first bind only after all fields are assigned, because
        // invalidateAll dereferences each included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant-value flag and falls inside every mask in executeBindings,
                // so all branches run on the next bind, including the one-time string and toolbar
                // setup.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        loadingBinding.invalidateAll();
        failBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (failBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel variable id. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not applied.
        if (40 == variableId) {
            setViewModel((app.mine.address.edit.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.mine.address.edit.AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change from an observed object to its dirty flag, using the local id it was
        // registered under in executeBindings. A true result tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((app.binding2.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddresses((androidx.lifecycle.MutableLiveData<java.util.List<com.fenredor.vo.Address>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets one bit only when fieldId is 0 and returns false for any other
     * id. Here loading sets 0x1, which reruns the loading branch but not the error or address
     * ones.
     */
    public final boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbar(app.binding2.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.LiveData<java.lang.Boolean> Error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAddresses(androidx.lifecycle.MutableLiveData<java.util.List<com.fenredor.vo.Address>> Addresses, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenredor.vo.Address> viewModelAddresses = null;
        java.lang.Boolean errorGetValue = null;
        java.lang.Boolean loadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        app.mine.address.edit.AddressEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.fenredor.vo.Address>> addresses = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> error = null;

        // 0x3d covers every flag except the toolbar bit 0x2, so a toolbar-only change skips all
        // view model reads. Example: a loading change gives flags 0x1. 0x1 & 0x3d is nonzero and
        // 0x1 & 0x31 enters the loading branch, while the 0x34 and 0x38 branches are skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


                // read viewModel
                viewModel = mViewModel;


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    // Re-registers local slot 0 with the current LiveData, or clears it when the
                    // model or its loading is null, so later loading changes return through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, loading);


                    if (loading != null) {
                        // read viewModel.loading.getValue()
                        loadingGetValue = loading.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        error = viewModel.getError();
                    }
                    // Same as for loading, on local slot 2, so error changes arrive as case 2.
                    updateLiveDataRegistration(2, error);


                    if (error != null) {
                        // read viewModel.error.getValue()
                        errorGetValue = error.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addresses
                        addresses = viewModel.getAddressList();
                    }
                    // Same again on local slot 3 for the address list, matching case 3.
                    updateLiveDataRegistration(3, addresses);


                if (addresses != null) {
                    // read viewModel.addresses.getValue()
                    viewModelAddresses = addresses.getValue();
                }
            }
        }
        // Each setter below runs only when one of its inputs changed. These masks repeat the read
        // masks, so a value is pushed exactly when it was freshly read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingBinding.setVisible(loadingGetValue);
        }
        // The fail view's action handler depends only on the model itself, so loading or error
        // changes alone do not reset it.
        if ((dirtyFlags & 0x30L) != 0) {

            this.failBinding.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emptyBinding.setShowRow(errorGetValue);
        }
        // Runs only after invalidateAll; fills fixed strings and toolbar state that do not depend
        // on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.empty_address_desc));
            this.emptyBinding.setTitle(getRoot().getResources().getString(R.string.empty_address));
            this.emptyBinding.setShowButton(false);
            this.toolbarBinding.setHint(getRoot().getResources().getString(R.string.address_mine));
            this.toolbarBinding.setChecked(false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null list, whether from a null model, a null LiveData or an unset value, is passed
            // to the adapter as is.
            app.binding.ViewBindingAdapters.setRecyclerData(this.recyclerView, viewModelAddresses);
        }
        // The included bindings apply their own pending updates after this pass has pushed values
        // into them, so they reflect it at once.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingBinding);
        executeBindingsOn(failBinding);
        executeBindingsOn(emptyBinding);
    }

    // setters
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding too, so their observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        failBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): error
        flag 3 (0x8L): addresses
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
