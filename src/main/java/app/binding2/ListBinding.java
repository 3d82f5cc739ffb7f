/*
 * Abstract binding base exposing a recycler view, an included toolbar binding and a
 * ProductColumnViewModel slot; subclasses implement setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductColumnViewModel;

/**
 * Base class for inflated binding classes.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ProductColumnViewModel viewModel;

    /**
     * Included layout variables
     */
    public final ToolbarBinding includedBinding;

    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                          RecyclerView recyclerView, ToolbarBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        // Registering the toolbar as a contained binding links it to this binding, so its pending
        // work is part of this binding's rebinds.
        setContainedBinding(this.includedBinding);
    }

    public abstract void setViewModel(ProductColumnViewModel viewModel);

}
