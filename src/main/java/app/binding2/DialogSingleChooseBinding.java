/*
 * Base for the single-choice dialog binding. Its constructor accepts the RecyclerView but keeps no
 * reference, so the view cannot be reached through this class.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base declaring no fields or setters of its own.
 */
public abstract class DialogSingleChooseBinding extends ViewDataBinding {

    public DialogSingleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
