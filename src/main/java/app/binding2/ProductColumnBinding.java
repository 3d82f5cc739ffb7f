/*
 * Binds a list screen with an included toolbar, a loading overlay and a failure overlay to a
 * ProductColumnViewModel. Setting the view model, or a change in its loading or empty LiveData,
 * sets bits in mDirtyFlags. executeBindings turns those bits into the overlay's loading and
 * visible states and the failure overlay's action handler. The 0x10 bit, set by invalidateAll,
 * also writes the toolbar title and hides its divider. The three included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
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

import app.base.BaseViewModel;
import app.home.ProductColumnViewModel;
import com.fenredor.R;

public class ProductColumnBinding extends ListBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes the toolbar, loading and failure layouts in slots 1 to 3,
    // and the list sits in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar", "loading_full", "loading_full_fail"},
        new int[] {1, 2, 3},
        new int[] {R.layout.toolbar, R.layout.loading_full, R.layout.loading_full_fail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 4);
  }
  // views
  public final ConstraintLayout root;
  public final LoadingFullBinding loadingFull;
  public final LoadingFullFailBinding loadingFullFail;

  public ProductColumnBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ProductColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots match the cases in onFieldChange: the loading LiveData, the toolbar
    // binding and the empty LiveData.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[4]
        , (ToolbarBinding) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.loadingFull = (LoadingFullBinding) bindings[2];
    setContainedBinding(this.loadingFull);
    this.loadingFullFail = (LoadingFullFailBinding) bindings[3];
    setContainedBinding(this.loadingFullFail);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x1d, 0x18 and 0x10), so it forces
        // a full refresh that includes the toolbar title.
        mDirtyFlags = 0x10L;
    }
    includedBinding.invalidateAll();
    loadingFull.invalidateAll();
    loadingFullFail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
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
    return false;
  }

  @Override
  public void setViewModel(ProductColumnViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    // Schedules executeBindings so the new view model reaches the views.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
    loadingFull.setLifecycleOwner(lifecycleOwner);
    loadingFullFail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 1 sets 0x2, which none of the masks in executeBindings include. The rebind it requests
    // therefore only re-executes the included bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set during this pass survive for
    // the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean viewModelLoadingGetValue = null;
    LiveData<Boolean> viewModelLoading = null;
    Boolean viewModelEmptyGetValue = null;
    LiveData<Boolean> viewModelEmpty = null;
    boolean viewModelEmptyGetValueViewModelLoadingOrViewModelEmpty = false;
    // The view model is read once into a local, so every step of this pass uses the same instance.
    BaseViewModel viewModel = this.viewModel;

    // 0x1d combines loading, empty, view model and full refresh. A change to either LiveData
    // re-reads both, because the visible state depends on the two together.
    if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registering with a possibly null LiveData swaps out any observer left from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelLoading);
                updateLiveDataRegistration(2, viewModelEmpty);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                if (viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // read (viewModel.loading.getValue()) | (viewModel.empty.getValue())
                viewModelEmptyGetValueViewModelLoadingOrViewModelEmpty = safeUnbox(viewModelLoadingGetValue) | safeUnbox(viewModelEmptyGetValue);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // The overlay's loading look follows the loading flag, so it changes whenever loading does.
        this.loadingFull.setLoading(viewModelLoadingGetValue);
        this.loadingFull.setVisible(Boolean.valueOf(viewModelEmptyGetValueViewModelLoadingOrViewModelEmpty));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The view model itself acts as the failure overlay's action handler, and it is only reset
        // on the 0x8 or 0x10 bit.
        this.loadingFullFail.setActionHandler(viewModel);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The title string is resolved from the root view's resources on each full refresh.
        this.includedBinding.setTitle(getRoot().getResources().getString(R.string.filter_title));
        this.includedBinding.setShowDivider(Boolean.valueOf(false));
    }
    // The included bindings run after their values are set, so they apply them in this same pass.
    executeBindingsOn(includedBinding);
    executeBindingsOn(loadingFull);
    executeBindingsOn(loadingFullFail);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): viewModel.empty
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
