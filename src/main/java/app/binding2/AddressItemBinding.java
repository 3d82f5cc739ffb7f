/*
 * Declares the views of an address list item (an icon plus name, phone, detail and tag texts) and
 * an Address slot. Static inflate helpers create the binding from R.layout.item_address_view, and
 * subclasses implement setAddress and setDefault.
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
import com.fenredor.vo.Address;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tagText;

  @Bindable
  public Address mAddress;

  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultIcon, TextView nameText, TextView phoneText, TextView detailText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultIcon = defaultIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.detailText = detailText;
    this.tagText = tagText;
  }

  /**
   * Passes the library's default binding component to the four-argument overload, which does the
   * inflation.
   */
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_address_view into root according to attachToRoot and returns the binding
    // created for that layout.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.item_address_view, root, attachToRoot, component);
  }

  public abstract void setAddress(@Nullable Address address);

  public abstract void setDefault(@Nullable Boolean isDefault);
}
