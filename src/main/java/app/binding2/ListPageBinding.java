/*
 * Base binding for a list page with a title, a RecyclerView and an included toolbar, bound to an
 * AddressEditViewModel. The constructor registers the toolbar as a contained binding, so it
 * rebinds and follows the lifecycle owner with this one; subclasses implement setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.address.edit.AddressEditViewModel;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  public AddressEditViewModel mViewModel;

  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    // Registering here gives every subclass the toolbar as a child binding without repeating the
    // call.
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
