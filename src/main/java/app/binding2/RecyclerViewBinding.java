/*
 * Abstract base binding that holds a RecyclerView and an included toolbar binding, and registers
 * the toolbar as a contained binding in its constructor. Subclasses implement setViewModel to
 * receive a PayCompleteViewModel, which the mViewModel field is declared to hold.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pay2.PayCompleteViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbar;
  public PayCompleteViewModel mViewModel;

  public RecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
  public abstract void setViewModel(PayCompleteViewModel viewModel);
}
