/*
 * Holds the name, image, price and count views of a shopping bag SKU row, plus a nullable
 * ShoppingBagSku field. A concrete subclass passes in the views it has found, and nothing here
 * assigns the sku field or inflates a layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.vo.ShoppingBagSku;

public abstract class ShoppingBagSkuBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @Nullable
    public ShoppingBagSku sku;

    /**
     * The base constructor runs first to tie the binding to the root, and only then are the final
     * view fields assigned.
     */
    public ShoppingBagSkuBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull TextView nameView,
                                @NonNull ImageView imageView,
                                @NonNull TextView priceView,
                                @NonNull TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.countView = countView;
    }
}
