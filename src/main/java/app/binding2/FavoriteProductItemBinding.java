/*
 * Declares the views of item_favorite_product_view that are bound, namely title, cover and
 * subtitle, along with the public mFavorite field and an abstract setFavorite. Inflation goes
 * through inflateInternal with that layout id, the caller's parent and the attach flag.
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
import com.fenredor.vo.FavoriteBean;

/**
 * FavoriteProductItemBindingImpl fills these fields and implements setFavorite.
 */
public abstract class FavoriteProductItemBinding extends ViewDataBinding {
  public final TextView title;
  public final ImageView cover;
  public final TextView subtitle;
  /**
   * Set by the subclass's setFavorite, and null until then.
   */
  public FavoriteBean mFavorite;

  /**
   * The icon and menu views are not stored. Only title, cover and subtitle are exposed.
   */
  public FavoriteProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title,
      ImageView cover, ImageView icon,
      TextView menu, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cover = cover;
    this.subtitle = subtitle;
  }
  public abstract void setFavorite(FavoriteBean favorite);
  /**
   * Uses the default DataBindingComponent set through DataBindingUtil. When attachToRoot is true,
   * the inflated view is added to root.
   */
  public static FavoriteProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FavoriteProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while item_favorite_product_view maps to a subclass of this binding.
    return ViewDataBinding.<FavoriteProductItemBinding>inflateInternal(inflater, R.layout.item_favorite_product_view, root, attachToRoot, component);
  }
}
