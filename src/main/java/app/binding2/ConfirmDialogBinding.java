/*
 * Declares the views of the dialog_confirm layout and inflates it. The constructor keeps six
 * views, and the rootLayout argument is not stored. inflate always creates a detached root, so the
 * caller has to add getRoot() to a parent or window itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

/**
 * Dialog layout binding with a title, a message, confirm, cancel and close views, and a group for
 * the buttons.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final Group buttonGroup;

    public final TextView cancelButton;

    public final TextView closeView;

    public final TextView confirmButton;

    public final TextView messageView;

    public final TextView titleView;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        , TextView messageView
        , TextView confirmButton
        , TextView cancelButton
        , TextView closeView
        , Group buttonGroup
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeView = closeView;
        this.buttonGroup = buttonGroup;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast to ConfirmDialogBinding, so dialog_confirm has to map
     * to a subclass of it.
     */
    @Deprecated
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching. The caller decides where the root view
        // goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
    }

}
