/*
 * Declares a category list item binding with an image, a name text and a Category slot. Static
 * inflate helpers build it from R.layout.item_product_sort_view. ProductSortItemBindingImpl
 * implements setCategory by loading the category image and name into these views.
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

import com.fenredor.R;
import com.fenredor.vo.Category;

public abstract class ProductSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cateImage;

  @NonNull
  public final TextView cateName;

  @Bindable
  public Category mCategory;

  public ProductSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cateImage, TextView cateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateImage = cateImage;
    this.cateName = cateName;
  }

  /**
   * Delegates with the library's default binding component to the overload that inflates
   * item_product_sort_view and returns its binding.
   */
  public static ProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSortItemBinding>inflateInternal(inflater, R.layout.item_product_sort_view, root, attachToRoot, component);
  }

  public abstract void setCategory(@Nullable Category category);
}
