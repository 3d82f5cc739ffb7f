/*
 * Concrete binding for the feedback screen: it two-way binds the input text to the view model's
 * content field, shows a count label from the view model's text-count LiveData, wires the submit
 * button to the view model and drives the included toolbar. Every change sets a bit in dirtyFlags;
 * executeBindings snapshots and clears the flags under the lock and refreshes only the views whose
 * mask matches. Bit 0 comes from the toolbar, bit 1 from the count LiveData, bit 2 from the
 * content field, bit 3 from setViewModel and bit 4 from invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.feedback.FeedbackViewModel;

import com.fenredor.R;

public class FeedbackBinding extends FeedbackBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Reused across rebinds; withViewModel retargets it instead of allocating a new listener each
     * pass.
     */
    public FeedbackClickListener clickListener;
    public final Button submitButton;
    // Writes the text typed into the input field back into the view model's content field.
    public InverseBindingListener feedbackTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            FeedbackViewModel viewModel = FeedbackBinding.this.viewModel;
            // With no view model, or a null content field, the typed text is not stored anywhere.
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableField<String> textField = viewModel.getContent();
                if (textField != null) {
                    textField.set(newValue);
                }
            }
        }
    };
    public long dirtyFlags = -1L;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 input, 2 size label, 3 submit button, 4 the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b1000L;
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
        // Ids 1 and 2 match the registrations made in executeBindings; returning true tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onTextChanged((ObservableField<String>) object, fieldId);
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
        FeedbackViewModel viewModel = this.viewModel;
        String sizeLabel;
        FeedbackClickListener submitListener;
        String content;

        // Mask 0b11110 covers bits 1 to 4, so a toolbar-only change skips every lookup. Example:
        // only the count changes, flags are 0b10, sizeLabel is rebuilt, and content is not touched
        // because 0b10 & 0b11100 is zero.
        if ((dirtyFlags & 0b11110L) != 0) {
            if ((dirtyFlags & 0b11010L) != 0) {
                LiveData<Integer> viewModelGetTextCount;
                if (viewModel != null) {
                    viewModelGetTextCount = viewModel.getTextCount();
                } else {
                    viewModelGetTextCount = null;
                }
                // Re-registering on each pass moves the observer to the current LiveData, so
                // swapping view models stops updates from the old one.
                updateLiveDataRegistration(1, viewModelGetTextCount);
                Integer textCount = viewModelGetTextCount != null ? viewModelGetTextCount.getValue() : null;
                // The count is the format argument of mine_feedback_size; it is null when the view
                // model or its LiveData is missing.
                sizeLabel = sizeText.getResources().getString(R.string.mine_feedback_size, textCount);
            } else {
                sizeLabel = null;
            }
            if ((dirtyFlags & 0b11000L) != 0 && viewModel != null) {
                if (clickListener == null) {
                    clickListener = new FeedbackClickListener();
                }
                submitListener = clickListener.withViewModel(viewModel);
            } else {
                submitListener = null;
            }
            if ((dirtyFlags & 0b11100L) != 0) {
                ObservableField<String> viewModelGetContent;
                if (viewModel != null) {
                    viewModelGetContent = viewModel.getContent();
                } else {
                    viewModelGetContent = null;
                }
                // Observing the content field brings edits made from code back through
                // onTextChanged as bit 2.
                updateRegistration(2, viewModelGetContent);
                if (viewModelGetContent != null) {
                    content = viewModelGetContent.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
        } else {
            content = null;
            sizeLabel = null;
            submitListener = null;
        }
        if ((dirtyFlags & 0b11100L) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches, so the write-back
            // from feedbackTextListener does not loop.
            TextViewBindingAdapter.setText(this.inputField, content);
        }
        // One-time setup on the first binding pass.
        if ((dirtyFlags & 0b10000L) != 0) {
            // Bit 4 is only set by invalidateAll, which the constructor calls, so this block also
            // re-runs after any later invalidateAll; the input is capped at 500 and the inverse
            // listener attached here.
            ViewBindingAdapters.setInputLimit(this.inputField, 500);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feedbackTextListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.mine_feedback));
            this.toolbarBinding.setShowMenu(false);
        }
        if ((dirtyFlags & 0b11000L) != 0) {
            // A null listener, when there is no view model, clears any earlier click handler.
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0b11010L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeLabel);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for the whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b10000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots, ids 0 to 2, for the observables handled in onFieldChange.
    super(bindingComponent, root, 3
            , (EditText) bindings[1], (ToolbarBinding) bindings[4], (TextView) bindings[2]
            );
    this.inputField.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton = (Button) bindings[3];
    this.submitButton.setTag(null);
    this.sizeText.setTag(null);
    setRootTag(root);
    invalidateAll();
}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // screen's.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onToolbarChanged(ToolbarBinding binding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        public FeedbackViewModel value;
        public FeedbackClickListener withViewModel(FeedbackViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.submitFeedback(view);
        }
    }
    static
    {
        // Slot 0, the root, contains an include named toolbar using R.layout.toolbar, stored in
        // slot 4; viewsWithIds is null because every other view is found by its binding tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] includeNames = {"toolbar"};
        int[] includeIds = {4};
        int[] includeLayouts = {R.layout.toolbar};
        includedLayouts.setIncludes(0
                , includeNames , includeIds , includeLayouts
        );
        viewsWithIds = null;
    }
    
}
