/*
 * Base binding for the feedback screen, holding the input field, the size label, the included
 * toolbar binding and the FeedbackViewModel variable that subclasses set through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feedback.FeedbackViewModel;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final EditText inputField;
    public final ToolbarBinding toolbarBinding;
    public FeedbackViewModel viewModel;
    public final TextView sizeText;

    public FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, ToolbarBinding toolbarBinding, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.toolbarBinding = toolbarBinding;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        this.sizeText = sizeText;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
}
