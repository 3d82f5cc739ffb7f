/*
 * Exposes the title, content and confirm text views of the agreement dialog layout and inflates
 * that layout through data binding. Both inflate methods end in inflateInternal, which builds the
 * view tree and returns the binding for it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView confirmView;

    /**
     * A concrete subclass calls this with views it has already found in the inflated tree. The
     * base constructor runs first so the binding is tied to the root view before the final view
     * fields are set.
     */
    public AgreementDialogBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull TextView titleView,
                                @NonNull TextView contentView,
                                @NonNull TextView confirmView,
                                @NonNull TextView cancelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.confirmView = confirmView;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached root, which the caller must place in
        // a dialog or container itself.
        return inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }
}
