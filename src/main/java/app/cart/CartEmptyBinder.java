/*
 * Inflates and binds the cart list's row for String items. CartFragment registers it for
 * String.class, and the string itself is never read.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import app.binding2.EmptyCarViewBinding;

public final class CartEmptyBinder extends QuickDataBindingItemBinder<String, EmptyCarViewBinding> {
    @Override
    public EmptyCarViewBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return EmptyCarViewBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderDataBindingHolder<EmptyCarViewBinding> holder, String data) {
        // Runs pending bindings at once, so the row is complete before it is drawn.
        holder.getDataBinding().executePendingBindings();
    }
}
