/*
 * Declares a product list item binding with an image, a RecyclerView of tags, name and price
 * texts, and a ProductBean slot. Static inflate helpers build it from R.layout.item_product_view,
 * and subclasses implement setProduct.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;
import com.fenredor.vo.ProductBean;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @Bindable
  public ProductBean mProduct;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, RecyclerView tagList, TextView productName, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.tagList = tagList;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  /**
   * Delegates with the library's default binding component. The overload below inflates
   * item_product_view and returns the binding created for it.
   */
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.item_product_view, root, attachToRoot, component);
  }

  public abstract void setProduct(@Nullable ProductBean product);
}
