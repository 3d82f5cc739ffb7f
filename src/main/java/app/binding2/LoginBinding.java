/*
 * Two-way data binding between a RegisterViewModel and a form with two text inputs, a checkbox, a
 * clickable text view and an included loading overlay. Changes in the view model's observables
 * reach onFieldChange, which sets bits in mDirtyFlags. executeBindings then reads only the dirty
 * sources, re-registers observers and writes the values to the views. The three
 * InverseBindingListeners work in the other direction, copying user edits back into the view model
 * once executeBindings has attached them. The overlay binding is invalidated, queried and executed
 * together with this one, and a ClickHandler forwards clicks on titleStart to the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import ui.login.RegisterViewModel;
import com.fenredor.R;

public class LoginBinding extends RulesBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 12 slots in all. The root in slot 0 includes the loading_full layout, which lands
    // in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"loading_full"},
        new int[] {5},
        new int[] {R.layout.loading_full});
    sViewsWithIds = new SparseIntArray();
    // Ids that have no binding expression still get slots 6 to 11, so the constructor can hand
    // these views to the parent class.
    sViewsWithIds.put(R.id.sv_parent, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.view_divider, 8);
    sViewsWithIds.put(R.id.view_divider2, 9);
    sViewsWithIds.put(R.id.guideline, 10);
    sViewsWithIds.put(R.id.guideline2, 11);
  }
  // views
  public final CheckBox agreeCheckBox;
  public final ConstraintLayout root;
  public final LoadingFullBinding loadingFull;
  // listeners
  public ClickHandler clickHandler;
  // Inverse Binding Event Handlers
    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of titleInput back into viewModel.getPasswordLive()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            boolean viewModelJavaLangObjectNull = false;
            RegisterViewModel viewModel = LoginBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelPasswordLiveJavaLangObjectNull = false;
                ObservableField<String> viewModelPasswordLive = null;

                viewModelPasswordLive = viewModel.getPasswordLive();

                viewModelPasswordLiveJavaLangObjectNull = (viewModelPasswordLive) != (null);
                if (viewModelPasswordLiveJavaLangObjectNull) {
                    viewModelPasswordLive.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * This listener follows the same pattern for contentInput and is installed in the same 0x20
     * pass. The edit is dropped when the view model or its confirm field is null.
     */
    public InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of contentInput back into viewModel.getPasswordConfirmLive()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentInput);
            boolean viewModelJavaLangObjectNull = false;
            RegisterViewModel viewModel = LoginBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelPasswordConfirmLiveJavaLangObjectNull = false;
                ObservableField<String> viewModelPasswordConfirmLive = null;

                viewModelPasswordConfirmLive = viewModel.getPasswordConfirmLive();

                viewModelPasswordConfirmLiveJavaLangObjectNull = (viewModelPasswordConfirmLive) != (null);
                if (viewModelPasswordConfirmLiveJavaLangObjectNull) {
                    viewModelPasswordConfirmLive.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * This listener is installed on agreeCheckBox through
     * CompoundButtonBindingAdapter.setListeners. The checked state is boxed with Boolean.valueOf
     * because the field holds Boolean objects.
     */
    public InverseBindingListener agreeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state of agreeCheckBox back into viewModel.getAgreeLive()
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            RegisterViewModel viewModel = LoginBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelAgreeLiveJavaLangObjectNull = false;
                ObservableField<Boolean> viewModelAgreeLive = null;

                viewModelAgreeLive = viewModel.getAgreeLive();

                viewModelAgreeLiveJavaLangObjectNull = (viewModelAgreeLive) != (null);
                if (viewModelAgreeLiveJavaLangObjectNull) {
                    viewModelAgreeLive.set(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the 12 slots that the second
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, ids 0 to 3, that onFieldChange dispatches on.
    super(bindingComponent, root, 4
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (ScrollView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        );
    this.agreeCheckBox = (CheckBox) bindings[2];
    // The layout tags these views so mapBindings can find them, and the tags are cleared once the
    // views are held in fields.
    this.agreeCheckBox.setTag(null);
    this.titleStart.setTag(null);
    this.contentInput.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.loadingFull = (LoadingFullBinding) bindings[5];
    // Links the included overlay binding to this one as its parent binding.
    setContainedBinding(this.loadingFull);
    this.titleInput.setTag(null);
    setRootTag(root);
    // The field initializer has already run and set every bit. invalidateAll narrows that to the
    // full-refresh bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask that executeBindings tests (0x31, 0x32, 0x34, 0x30, 0x38 and
        // 0x20). Setting this one bit therefore refreshes every view and also installs the
        // watchers and listeners.
        mDirtyFlags = 0x20L;
    }
    // The overlay keeps its own dirty flags, separate from mDirtyFlags, so it must be invalidated
    // separately.
    loadingFull.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the overlay counts as pending here, because executeBindings runs the
    // overlay's bindings too.
    if (loadingFull.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so viewModel is never assigned through this method.
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The overlay is given the same owner so that its LiveData observers follow the same
    // lifecycle.
    loadingFull.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings, and returning true asks for a rebind. For example, a change in slot 3 sets
    // 0x8. The next pass then matches only the 0x38 tests, re-reading that field and setting
    // titleInput's text.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAgreed((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
    // A fieldId of 0 stands for a change of the whole observable. Other ids are ignored and return
    // false, so they trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAgreed(ObservableField<Boolean> ViewModelAgreed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. Changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelPasswordGet = null;
    boolean viewModelAgreedGet = false;
    ClickHandler androidDatabindingViewModelRegisterClickAndroidViewViewViewModelClick = null;
    LiveData<Boolean> viewModelLoading = null;
    String viewModelPasswordConfirmGet = null;
    Boolean viewModelAgreedGet1 = null;
    ObservableField<String> viewModelPassword = null;
    ObservableField<String> viewModelPasswordConfirm = null;
    ObservableField<Boolean> viewModelAgreed = null;
    Boolean viewModelLoadingGetValue1 = null;
    RegisterViewModel viewModel = this.viewModel;

    // 0x3f covers every bit. Each nested test reads its source only when that source's own bit or
    // the 0x20 bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirmLive();
                    }
                    // Registration runs even when the field is null, which replaces any observer
                    // left over from an earlier view model.
                    updateRegistration(0, viewModelPasswordConfirm);

                    if (viewModelPasswordConfirm != null) {
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.getAgreeLive();
                    }
                    updateRegistration(1, viewModelAgreed);

                    if (viewModelAgreed != null) {
                        viewModelAgreedGet1 = viewModelAgreed.get();
                    }

                    // safeUnbox turns a null Boolean into false. A missing value therefore
                    // unchecks the box and gives both inputs the false visibility mode.
                    viewModelAgreedGet = safeUnbox(viewModelAgreedGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoadingLive();
                    }
                    // This observer only receives updates from the LiveData when a lifecycle owner
                    // has been supplied through setLifecycleOwner.
                    updateLiveDataRegistration(2, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue1 = viewModelLoading.getValue();
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // The handler is created once and reused; only its view model reference
                        // changes on later passes.
                        if (clickHandler == null) {
                            clickHandler = new ClickHandler();
                        }
                        // setValue returns null for a null view model, so in that case titleStart
                        // gets a null click listener below.
                        androidDatabindingViewModelRegisterClickAndroidViewViewViewModelClick = clickHandler.setValue(viewModel);
                    }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPasswordLive();
                    }
                    updateRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.titleInput, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // The single agreed value drives both the checkbox and the visibility mode of both inputs.
        ViewBindingAdapters.setPasswordVisibility(this.titleInput, viewModelAgreedGet);
        ViewBindingAdapters.setPasswordVisibility(this.contentInput, viewModelAgreedGet);
        CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedGet);
    }
    // Watchers and listeners are attached only on a full refresh. They read viewModel when an
    // event happens, so they need no reattaching when the view model changes.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.contentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
        // The overlay is always put in its loading look here, while its visibility comes from the
        // loading LiveData below.
        this.loadingFull.setLoading(Boolean.valueOf(true));
        CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.contentInput, viewModelPasswordConfirmGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.loadingFull.setVisible(viewModelLoadingGetValue1);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.titleStart.setOnClickListener(androidDatabindingViewModelRegisterClickAndroidViewViewViewModelClick);
    }
    // The overlay binds last, so it applies the values just set on it in this same pass.
    executeBindingsOn(loadingFull);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.passwordConfirm
      flag 1 (0x2L): viewModel.agreed
      flag 2 (0x4L): viewModel.loading
      flag 3 (0x8L): viewModel.password
      flag 5 (0x20L): null
    flag mapping end*/
  public static class  ClickHandler implements View.OnClickListener{
      /**
       * Set on each full or view model pass through setValue, and read by onClick.
       */
      public RegisterViewModel value;
      public ClickHandler setValue(RegisterViewModel value) {
          this.value = value;
          // Returning null for a null view model lets the caller clear the click listener instead
          // of keeping a handler with nothing to call.
          return (value == null) ? null : this;  
      }
      @Override
      public void onClick(View arg0) {
          this.value.onRegisterClick(arg0); 
      }
  }
}
