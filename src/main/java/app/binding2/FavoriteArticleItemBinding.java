/*
 * Declares the title and icon views of item_favorite_article_view, a public favorite field and an
 * abstract setFavorite for the bound bean. Both inflate methods go through inflateInternal with
 * the given parent and attach flag. The default component from DataBindingUtil is used unless one
 * is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.FavoriteBean;

/**
 * Base class for inflated binding classes.
 */
public abstract class FavoriteArticleItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public FavoriteBean favorite;

  public final TextView titleText;

  /**
   * Keeps the title and icon views. The public favorite field is not set by the constructor and
   * stays null until assigned.
   */
  public FavoriteArticleItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, ImageView iconImage, ImageView arrowImage) {
    // arrowImage is accepted but not stored.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setFavorite(FavoriteBean favorite);

  //noinspection deprecation
  public static FavoriteArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast to FavoriteArticleItemBinding, so item_favorite_article_view must produce this
    // type or a ClassCastException is thrown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_article_view, root, attachToRoot, component);
  }

}
