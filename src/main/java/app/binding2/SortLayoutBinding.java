/*
 * Declares the sort screen's views, two lists and an included toolbar binding, and keeps a
 * SortViewModel in mViewModel for getViewModel to return. The concrete subclass supplies the views
 * to the constructor and implements setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.SortViewModel;

public abstract class SortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public SortViewModel mViewModel;

  /**
   * The toolbar include is handed to setContainedBinding() once stored, matching how the Impl treats its other
   * includes.
   */
  public SortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView sortRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sortRecyclerView = sortRecyclerView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable SortViewModel viewModel);

  @Nullable
  public SortViewModel getViewModel() {
    // Returns null while no view model has been stored in mViewModel.
    return mViewModel;
  }
}
