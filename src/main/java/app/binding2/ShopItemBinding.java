/*
 * Abstract binding for a shop item layout. It keeps the product image and title views, declares
 * setProduct for a subclass, and inflates R.layout.item_shop_view through its static helpers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.ProductBean;

public abstract class ShopItemBinding extends ViewDataBinding {

    public ShopItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView productImage
        , TextView productTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        // productImage is stored as image and productTitle as titleText.
        this.image = productImage;
        this.titleText = productTitle;
    }

    public abstract void setProduct(ProductBean product);

    public ProductBean product;
    public final ImageView image;
    public final TextView titleText;

    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here with the default component, so both overloads
     * inflate the same layout.
     */
    @Deprecated
    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_view, root, attachToRoot, bindingComponent);
    }
}
