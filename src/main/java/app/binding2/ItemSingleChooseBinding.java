/*
 * Base binding holding a public label string for single-choice rows. ItemSingleChooseBindingImpl
 * reads it and shows it in its title view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Carries one binding variable, label, and no views.
 */
public abstract class ItemSingleChooseBinding extends ViewDataBinding {
    public String label;

    public ItemSingleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
