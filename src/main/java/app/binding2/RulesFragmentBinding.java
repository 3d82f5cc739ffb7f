/*
 * Data flows in two directions. On the way in, two ObservableFields and two LiveData on the model
 * report changes through onFieldChange, which sets dirty bits and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads and re-registers only the groups
 * whose mask matches, writes the views, and finishes by running the included loading binding. On
 * the way back, the two inverse listeners copy edited text into the model's fields. The dataModel
 * and the views come from InputDialogBinding, and setVariable accepts no id, so the model is only
 * read from that inherited field.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import ui.login.RegisterViewModel;

import com.fenredor.R;

/**
 * Binds a RegisterViewModel to two inputs, three clickable views and an included loading layout.
 * Dirty bits: 0x1 title, 0x2 loading, 0x4 confirmEnabled, 0x8 content, 0x20 the initial pass from
 * invalidateAll().
 */
public class RulesFragmentBinding extends InputDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The 15 matches the slot count. setIncludes(0, ...) declares that the loading_full
        // include sits under the root (slot 0) and that its binding lands in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[] {"loading_full"}, new int[] {6}, new int[] {R.layout.loading_full});
        // Slots 7 to 14 are plain views matched by id. Slots 1 to 5 carry expressions and are
        // matched by their binding tags instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sv_parent, 7);
        viewIds.put(R.id.ll_rules, 8);
        viewIds.put(R.id.tv_read, 9);
        viewIds.put(R.id.tv_title, 10);
        viewIds.put(R.id.view_divider, 11);
        viewIds.put(R.id.view_divider2, 12);
        viewIds.put(R.id.guideline, 13);
        viewIds.put(R.id.guideline2, 14);
    }
    // views
    public final ConstraintLayout root;
    public final LoadingFullBinding loadingBinding;
    // listeners
    public CloseClickListener closeListener;
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String data = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            RegisterViewModel dataModel = RulesFragmentBinding.this.dataModel;
            boolean dataModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> dataModelInvitationCodeLimit = null;
            boolean dataModelInvitationCodeLimitJavaLangObjectNull = false;

            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModelInvitationCodeLimit = dataModel.getMobile();

                dataModelInvitationCodeLimitJavaLangObjectNull = (dataModelInvitationCodeLimit) != (null);
                if (dataModelInvitationCodeLimitJavaLangObjectNull) {
                    dataModelInvitationCodeLimit.set(data);
                }
            }
        }
    };
    /**
     * Same path for the second input, feeding getInvitationCodeLive(). Its change marks 0x8, and
     * the text is written back under mask 0x38.
     */
    public androidx.databinding.InverseBindingListener contentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String data = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            RegisterViewModel dataModel = RulesFragmentBinding.this.dataModel;
            boolean dataModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> dataModelInvitationCode = null;
            boolean dataModelInvitationCodeJavaLangObjectNull = false;

            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModelInvitationCode = dataModel.getInvitationCodeLive();

                dataModelInvitationCodeJavaLangObjectNull = (dataModelInvitationCode) != (null);
                if (dataModelInvitationCodeJavaLangObjectNull) {
                    dataModelInvitationCode.set(data);
                }
            }
        }
    };

    public RulesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, bound views at 1 to 5, the include at 6 and id-matched views at
        // 7 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    public RulesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observed local fields, ids 0 to 3, that getRoot() dispatches.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (LinearLayout) bindings[8]
            , (ScrollView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // Views found by binding tag have the tag cleared once they are mapped.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.loadingBinding = (LoadingFullBinding) bindings[6];
        // Makes the loading binding a child of this one, so rebinds and hasPendingBindings take it
        // into account.
        setContainedBinding(this.loadingBinding);
        this.hintView.setTag(null);
        this.actionView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only 0x20 is set, and every group mask in executeBindings() contains 0x20, so the next apply re-reads
        // all values and runs the one-time setup. The include is reset too.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts, so this reports true until both bindings have
        // settled.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the generic setVariable path cannot supply the model.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must stay in step with the updateRegistration(id, ...) calls in executeBindings(): 0 title, 1 loading, 2
        // confirmEnabled, 3 content. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataModelConfirmEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataModelContent((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    public final boolean onChangeDataModelTitle(androidx.databinding.ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding to request a rebind; the set bit limits the
                // next pass to the title group.
                return true;
            }
        }
        return false;
    }
    /**
     * The loading LiveData reports whole-value changes with field id 0, which marks 0x2; any other
     * id is ignored.
     */
    public final boolean onChangeDataModelLoading(LiveData<Boolean> object, int fieldId) {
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
    /**
     * The confirmEnabled LiveData marks 0x4 on field id 0, so the next pass re-reads only its
     * value and the enabled state.
     */
    public final boolean onChangeDataModelConfirmEnabled(LiveData<Boolean> object, int fieldId) {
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
    /**
     * The content field marks 0x8 on field id 0, which re-reads it and rewrites secondInput.
     */
    public final boolean onChangeDataModelContent(androidx.databinding.ObservableField<String> object, int fieldId) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass needs an owner before the LiveData registrations 1 and 2 can observe
        // anything. Without one, changes to loading and confirmEnabled never mark their bits.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any LiveData the include observes follow the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside one lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel dataModel = this.dataModel;
        Boolean dataModelLoadingGetValue1 = null;
        String dataModelTitleGet = null;
        androidx.databinding.ObservableField<String> dataModelTitle = null;
        androidx.databinding.ObservableField<String> dataModelContent = null;
        String dataModelContentGet = null;
        LiveData<Boolean> dataModelConfirmEnabled = null;
        LiveData<Boolean> dataModelLoading1 = null;
        boolean dataModelConfirmEnabledGetValue = false;
        Boolean dataModelConfirmEnabledGetValue1 = null;
        CloseClickListener closeListenerBindaction = null;
        CancelClickListener cancelListenerBindaction = null;
        ConfirmClickListener confirmListenerBindaction = null;

        // 0x3f covers every bit used below. If it is zero, all read groups are skipped, and every
        // write group is skipped too, because each one tests a mask inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the title bit plus 0x10 and the initial 0x20. For example, a title change
            // alone gives flags 0x1: this group runs, but 0x1 & 0x38 is 0, so content is neither
            // read nor written.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read dataModel.title
                    dataModelTitle = dataModel != null ? dataModel.getMobile() : null;
                    // Re-registering slot 0 moves the observer onto the field currently returned;
                    // a null field just leaves the slot unobserved.
                    updateRegistration(0, dataModelTitle);
                    // read dataModel.title.get()
                    dataModelTitleGet = dataModelTitle != null ? dataModelTitle.get() : null;
            }

            // Listeners are bound only on the initial pass and only when a model exists. With no
            // model, the three Bindaction variables stay null and the click listeners are set to
            // null.
            if ((dirtyFlags & 0x30L) != 0 && dataModel != null) {

                    if (closeListener == null) {
                        closeListener = new CloseClickListener();
                    }
                    closeListenerBindaction = closeListener.bind(dataModel);

                    if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                    }
                    cancelListenerBindaction = cancelListener.bind(dataModel);

                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                    confirmListenerBindaction = confirmListener.bind(dataModel);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    // read dataModel.loading
                    dataModelLoading1 = dataModel != null ? dataModel.getLoading() : null;
                    // The LiveData registration only observes once a lifecycle owner has been set.
                    updateLiveDataRegistration(1, dataModelLoading1);

                    // read dataModel.loading.getValue()
                    dataModelLoadingGetValue1 = dataModelLoading1 != null ? dataModelLoading1.getValue() : null;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    // read dataModel.confirmEnabled
                    dataModelConfirmEnabled = dataModel != null ? dataModel.getButtonEnabledLive() : null;
                    updateLiveDataRegistration(2, dataModelConfirmEnabled);
                    // read dataModel.confirmEnabled.getValue()
                    dataModelConfirmEnabledGetValue1 = dataModelConfirmEnabled != null ? dataModelConfirmEnabled.getValue() : null;

                    // safeUnbox turns a null LiveData value into false, so actionView stays
                    // disabled until the value is true.
                    dataModelConfirmEnabledGetValue = ViewDataBinding.safeUnbox(dataModelConfirmEnabledGetValue1);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    // read dataModel.content
                    dataModelContent = dataModel != null ? dataModel.getInvitationCodeLive() : null;
                    updateRegistration(3, dataModelContent);
                    // read dataModel.content.get()
                    dataModelContentGet = dataModelContent != null ? dataModelContent.get() : null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, dataModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This setup runs only when 0x20 is set, which happens after invalidateAll, so
            // ordinary value changes do not re-apply the limits (11 and 6) or reattach the
            // watchers.
            ViewBindingAdapters.setInputLimit(this.firstInput, 11);
            // setTextWatcher calls titleWatcher after each edit; the null before, on and after
            // callbacks mean only the inverse listener runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, titleWatcher);
            ViewBindingAdapters.setInputLimit(this.secondInput, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, contentWatcher);
            // The include is told setLoading(true) once, on the initial pass; only its visibility
            // follows the model after that.
            this.loadingBinding.setLoading(true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, dataModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The loading value is passed as a Boolean and may be null, for example when the model
            // or its LiveData is missing or has no value yet.
            this.loadingBinding.setVisible(dataModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The wiring follows the code, not the view names: hintView calls onInviteCodeClick,
            // actionView calls onInvitationSubmit and submitView calls onAgreementClick.
            this.hintView.setOnClickListener(closeListenerBindaction);
            this.actionView.setOnClickListener(confirmListenerBindaction);
            this.submitView.setOnClickListener(cancelListenerBindaction);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.actionView.setEnabled(dataModelConfirmEnabledGetValue);
        }
        // The include's own pending pass runs last, so the values just set on it are applied
        // within this same pass.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public RegisterViewModel value;
        public CloseClickListener bind(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.value.onInviteCodeClick(arg0);
        }
    }
    /**
     * Like CloseClickListener, but clicks go to onAgreementClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public RegisterViewModel value;
        public CancelClickListener bind(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.value.onAgreementClick(arg0);
        }
    }
    /**
     * Like CloseClickListener, but clicks go to onInvitationSubmit.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        public RegisterViewModel value;
        public ConfirmClickListener bind(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.value.onInvitationSubmit(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
