/*
 * Shared base for the home item binders: a data-binding item binder whose convert only checks the
 * holder, leaving each subclass to bind its own data.
 */
package app.home.binder;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDataBindingBinder<T, DB extends ViewDataBinding> extends QuickDataBindingItemBinder<T, DB> {
    @Override
    public void convert(@NotNull BinderDataBindingHolder<DB> holder, T data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
    }
}
