/*
 * Declares the five view fields and the product variable for one home product card, and inflates
 * item_home_product_view into a binding through ViewDataBinding.inflateInternal. A subclass such
 * as ItemHomeProductBindingImpl receives the mapped views through the constructor and implements
 * setProduct to bind them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;
import com.fenredor.vo.ProductBean;

/**
 * Base class for inflated binding classes.
 */
public abstract class ItemHomeProductBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView coverImage;
    public final RecyclerView tagList;
    public final TextView nameText;
    public final TextView priceText;

    /**
     * Holds the last product given to setProduct. The subclass reads it on each binding pass, and
     * getProduct returns it.
     */
    public ProductBean mProduct;

    /**
     * Stores all five views passed in. product is not set here and stays null until assigned.
     */
    public ItemHomeProductBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView, ImageView coverImage, RecyclerView tagList,
        TextView nameText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.tagList = tagList;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * ItemHomeProductBindingImpl stores the product in mProduct, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setProduct(ProductBean product);

    public ProductBean getProduct() {
        return mProduct;
    }

    //noinspection deprecation
    public static ItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, so callers need not pass a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The three-argument form calls this one with the default
     * component.
     */
    @Deprecated
    public static ItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The result is cast to ItemHomeProductBinding, so item_home_product_view must produce this
        // type or a ClassCastException is thrown.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_product_view, root, attachToRoot, component);
    }

}
