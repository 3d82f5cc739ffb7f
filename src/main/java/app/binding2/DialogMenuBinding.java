/*
 * Data-binding base for the dialog_menu layout, exposing a button, a constraint layout and a
 * recycler view as public final fields. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id. The three-argument form adds
 * DataBindingUtil's default component, so callers can leave the component out.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

public abstract class DialogMenuBinding extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout dialogLayout;
    public final RecyclerView recyclerView;

    /**
     * Only button, dialogLayout and recyclerView are stored; viewLine is received but not kept,
     * and localFieldCount goes straight to ViewDataBinding.
     */
    public DialogMenuBinding(Object bindingComponent, View root, int localFieldCount,
        Button button, ConstraintLayout dialogLayout, RecyclerView recyclerView, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.dialogLayout = dialogLayout;
        this.recyclerView = recyclerView;
    }


    //noinspection deprecation
    public static DialogMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The binding mapper registered for R.layout.dialog_menu picks the concrete subclass that
        // is built, and the generic return type is inferred as DialogMenuBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
    }

}
