/*
 * Abstract data-binding holder for a bargain list item. The constructor stores the container,
 * cover image and three text views so callers can reach them directly, and subclasses implement
 * setBargainPrice to push a BargainPriceBean into those views. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource, and the three-argument form
 * supplies DataBindingUtil's default component. The cardView and countDown arguments are accepted
 * but not stored.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.BargainPriceBean;

public abstract class BargainItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final ImageView cover;
  public final TextView title;
  public final TextView oldPrice;
  public final TextView price;
  public BargainPriceBean mBargainPrice;

  public BargainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView,
      ConstraintLayout container,
      ImageView cover, View countDown,
      TextView title, TextView oldPrice,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.title = title;
    this.oldPrice = oldPrice;
    this.price = price;
  }
  public abstract void setBargainPrice(BargainPriceBean bargainPrice);
  public static BargainItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component, so both entry points inflate the same layout
    // in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BargainItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return ViewDataBinding.<BargainItemBinding>inflateInternal(inflater, R.layout.item_home_time_limited_view, root, attachToRoot, component);
  }
}
