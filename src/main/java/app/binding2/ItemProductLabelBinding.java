/*
 * Binds a single-label row: labelText is the layout's text view and mLabel is a field for the
 * label string. A subclass implements setLabel. Both inflate overloads end in inflateInternal with
 * the label layout resource, and the short one supplies the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class ItemProductLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public String mLabel;

  public ItemProductLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Declared with a nullable parameter, so a row may be bound with no label.
   */
  public abstract void setLabel(@Nullable String label);

  /**
   * Same pattern as the other item bindings: this overload only adds the component from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned binding's root view comes from inflating item_product_label_view against the
    // given parent and attach flag.
    return ViewDataBinding.<ItemProductLabelBinding>inflateInternal(inflater, R.layout.item_product_label_view, root, attachToRoot, bindingComponent);
  }
}
