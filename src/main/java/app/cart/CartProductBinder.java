/*
 * Binds each cart row to its ShoppingCarProduct and wires the row's four tap targets to
 * CartViewModel. Selection is a local change: the tap flips the product's flag, rebinds the row
 * and asks the view model to recount, with no request of its own. Quantity and removal taps pass
 * the row's sku_id or id to the view model, and ClickUtils.isFastClickView is checked first, so a
 * tap it flags sends nothing.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.ShoppingCarProduct;

import app.binding2.ItemShoppingBagBinding;
import app.common.util.ClickUtils;

/**
 * One cart row. The check mark toggles the row's selection and recomputes the total; plus and
 * minus change the quantity by one and the more icon removes the row, each on the server, after
 * which CartViewModel reloads the cart.
 */
public final class CartProductBinder extends QuickDataBindingItemBinder<ShoppingCarProduct, ItemShoppingBagBinding> {
    /**
     * Held for the binder's lifetime; the listeners of every row call into this same instance.
     */
    public final CartViewModel viewModel;

    public CartProductBinder(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ItemShoppingBagBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemShoppingBagBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * addView is the check mark, specText the plus, oldPriceText the minus (enabled only above
     * one) and removeView the more icon; the names come from the binding.
     */
    @Override
    public void convert(BinderDataBindingHolder<ItemShoppingBagBinding> holder, ShoppingCarProduct data) {
        ItemShoppingBagBinding binding = holder.getDataBinding();
        binding.setProduct(data);
        // Listeners are set again on every convert because rows are recycled, so each lambda
        // captures the data currently bound rather than the row's earlier product.
        binding.addView.setOnClickListener(view -> {
            // The flag is changed on the bound object itself, so rebinding it redraws the check
            // mark, and refreshSelectedCount runs after the flip and sees the new state.
            data.setSelected(!data.isSelected());
            binding.setProduct(data);
            viewModel.refreshSelectedCount();
        });
        binding.specText.setOnClickListener(view -> {
            if (!ClickUtils.isFastClickView(view)) {
                // The step is always 1; the "add" and "sub" strings choose the direction.
                viewModel.updateProductNum(data.getSku_id(), 1, "add");
            }
        });
        binding.oldPriceText.setOnClickListener(view -> {
            if (!ClickUtils.isFastClickView(view)) {
                viewModel.updateProductNum(data.getSku_id(), 1, "sub");
            }
        });
        binding.removeView.setOnClickListener(view -> {
            if (!ClickUtils.isFastClickView(view)) {
                // Removal sends the row's id as a string, not the sku_id that the quantity calls
                // send.
                viewModel.deleteCartItem(String.valueOf(data.getId()));
            }
        });
        // Flushes the bindings now, so the row shows its product when it is laid out rather than a
        // frame later.
        binding.executePendingBindings();
    }
}
