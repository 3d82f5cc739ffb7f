/*
 * Concrete binding for the home screen list: it watches the view model's loading, empty and error
 * LiveData and passes their values to the toolbar binding, the full-screen loading view and the
 * failure view, which also gets the view model as its action handler. Setters and observer
 * callbacks only set bits in dirtyFlags; executeBindings snapshots and clears them under the lock,
 * updates only the targets whose mask matches, then flushes the three child bindings. Bit 4 is set
 * by setViewModel and bit 5 by invalidateAll, which the constructor calls so the first pass runs
 * every branch.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.home.HomeViewModel;

import com.fenredor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragmentBinding extends BaseListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final LoadingFullBinding loadingFullBinding;
    public final LoadingFullFailBinding loadingFullFailBinding;
    public long dirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 to 3 the included layouts, 4 to 9 the views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 is the loading LiveData, 1 the error one, 2 the empty
        // one, and each handler sets the bit of the same number.
        switch (localFieldId) {
            case 0: {
                return onEmptyChanged((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onErrorChanged((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onEmptyViewChanged((ProfileInfoBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the loading, empty and error getters are needed, all reached through BaseViewModel.
        BaseViewModel viewModel = this.viewModel;
        Boolean viewModelErrorGetValue = null;
        Boolean viewModelEmptyGetValue;
        // True while either loading or empty is set.
        boolean showLoading;

        // Mask 0b110111 admits every bit but 3, so a slot-3 change alone recomputes nothing.
        // Example: the error LiveData fires, flags are 0b10, only the error branch runs and only
        // setShowRow is called.
        if ((dirtyFlags & 0b110111L) != 0) {
            if ((dirtyFlags & 0b110101L) != 0) {
                LiveData<Boolean> viewModelLoading;
                LiveData<Boolean> viewModelEmpty;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                    viewModelEmpty = viewModel.getEmpty();
                } else {
                    viewModelLoading = null;
                    viewModelEmpty = null;
                }
                // Re-registration moves the observers to the current LiveData objects, so a
                // replaced view model stops feeding updates.
                updateLiveDataRegistration(0, viewModelLoading);
                updateLiveDataRegistration(2, viewModelEmpty);
                Boolean viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                if (viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                } else {
                    viewModelEmptyGetValue = null;
                }
                // safeUnbox turns null into false; loading true with empty null gives true |
                // false, so the loading view shows.
                showLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue) | ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
            } else {
                viewModelEmptyGetValue = null;
                showLoading = false;
            }
            if ((dirtyFlags & 0b110010L) != 0) {
                LiveData<Boolean> viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(1, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        } else {
            viewModelEmptyGetValue = null;
            showLoading = false;
        }
        // Set only on full invalidation: fixed toolbar texts from string resources, with the
        // button hidden.
        if ((dirtyFlags & 0b100000L) != 0) {
            this.toolbarBinding.setSubtitle(getRoot().getResources().getString(R.string.empty_home_desc));
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.empty_home));
            this.toolbarBinding.setShowButton(false);
        }
        if ((dirtyFlags & 0b110010L) != 0) {
            // May pass null when the view model or its error LiveData is missing.
            this.toolbarBinding.setShowRow(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0b110100L) != 0) {
            // Receives the value of the empty LiveData from slot 2.
            this.loadingFullBinding.setLoading(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0b110101L) != 0) {
            this.loadingFullBinding.setVisible(showLoading);
        }
        if ((dirtyFlags & 0b110000L) != 0) {
            // The view model itself is the failure view's action handler, so a null view model
            // leaves it without one.
            this.loadingFullFailBinding.setActionHandler(viewModel);
        }
        // Children are flushed after their variables are set, so one pass shows the new values.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingFullBinding);
        executeBindingsOn(loadingFullFailBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen report pending.
        if (loadingFullFailBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingFullBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b100000L;
        }
        // Children are invalidated too, so each redoes its full first pass.
        toolbarBinding.invalidateAll();
        loadingFullBinding.invalidateAll();
        loadingFullFailBinding.invalidateAll();
        requestRebind();
    }

public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local field slots, ids 0 to 3, for the observables handled in onFieldChange.
    super(bindingComponent, root, 4
            , (ProfileInfoBinding) bindings[1], (ImageView) bindings[7], (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingFullBinding = (LoadingFullBinding) bindings[2];
    // Registers each included binding as a child of this one.
    setContainedBinding(this.loadingFullBinding);
    this.loadingFullFailBinding = (LoadingFullFailBinding) bindings[3];
    setContainedBinding(this.loadingFullFailBinding);
    setRootTag(root);
    invalidateAll();
}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to all three children so their LiveData observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingFullBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingFullFailBinding.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onEmptyChanged(LiveData<Boolean> data, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyViewChanged(ProfileInfoBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }
    static
    {
        // All three includes sit directly under slot 0, the root, and occupy slots 1 to 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        String[] includeNames = {"empty_view", "loading_full", "loading_full_fail"
            };
        int[] includeIds = {1, 2, 3        };
        int[] includeLayouts = {R.layout.empty_view, R.layout.loading_full, R.layout.loading_full_fail
            };
        includedLayouts.setIncludes(0
                , includeNames , includeIds , includeLayouts
        );
    // Views without binding tags are found by id and placed in slots 4 to 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.logo, 5);
    viewsWithIds.put(R.id.search_bar, 6);
    viewsWithIds.put(R.id.iv_scan, 7);
    viewsWithIds.put(R.id.refresh_layout, 8);
    viewsWithIds.put(R.id.rv, 9);

    }
    
}
