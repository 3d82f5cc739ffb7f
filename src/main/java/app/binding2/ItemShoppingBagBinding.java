/*
 * Abstract binding for the item_shopping_bag_view layout. It keeps references to a cart row's
 * name, cover, add and remove controls, price, count, old price and spec views, plus a product
 * that subclasses bind through setProduct. Several constructor arguments share the TextView type
 * and are stored by position, so a subclass must pass them in exactly the declared order. The
 * inflate overloads inflate into the given parent; the three-argument form uses the default
 * binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.ShoppingCarProduct;

public abstract class ItemShoppingBagBinding extends ViewDataBinding {
    // extraText is accepted but not kept as a field
    public ItemShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView cover
        , ImageView add
        , ImageView remove
        , TextView extraText
        , TextView price
        , TextView count
        , TextView oldPrice
        , TextView spec
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = name;
        this.coverView = cover;
        this.addView = add;
        this.removeView = remove;
        this.priceText = price;
        this.countText = count;
        this.oldPriceText = oldPrice;
        this.specText = spec;
    }

    public final TextView nameText;

    public final ImageView coverView;

    public final ImageView addView;

    public final ImageView removeView;

    public final TextView priceText;

    public final TextView countText;

    public final TextView oldPriceText;

    public final TextView specText;

    public abstract void setProduct(ShoppingCarProduct product);

    public ShoppingCarProduct product;

    public static ItemShoppingBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_bag_view, root, attachToRoot
                , component);
     }
}
