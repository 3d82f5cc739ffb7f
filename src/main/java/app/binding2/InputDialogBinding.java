/*
 * Abstract binding for an input dialog with two edit fields and action, submit and hint texts,
 * plus a public RegisterViewModel field.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.login.RegisterViewModel;

public abstract class InputDialogBinding extends ViewDataBinding {
    public RegisterViewModel dataModel;

    public final EditText firstInput;

    public final EditText secondInput;

    public final TextView actionView;

    /**
     * Receives every mapped view of the layout but stores only the two inputs and the action,
     * submit and hint texts; the guidelines, dividers, scroll view, action layout and contact text
     * are not kept by this class.
     */
    public InputDialogBinding(Object bindingComponent, View root, int localFieldCount
        , EditText firstInput
        , EditText secondInput
        , Guideline endGuideline
        , Guideline centerGuideline
        , LinearLayout actionLayout
        , ScrollView mainScrollView
        , TextView actionView
        , TextView submitView
        , TextView contactTextView
        , TextView hintView
        , View secondInputDivider
        , View firstInputDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.actionView = actionView;
        this.submitView = submitView;
        this.hintView = hintView;
    }

    public final TextView submitView;

    public final TextView hintView;
}
