/*
 * Declares the binding for a search tag item, holding its TextView and the tag text, with static
 * factories that inflate item_search_tag_view. Subclasses implement setTag, which takes the text
 * as a String.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class SearchTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagView;

  /**
   * Bound text for the tag view. It is marked Bindable so that a change can be notified by its
   * property id.
   */
  @Bindable
  public String tagText;

  public SearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  /**
   * Subclasses apply the given text; a null argument is allowed.
   */
  public abstract void setTag(@Nullable String tagText);

  @NonNull
  public static SearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag_view, root, attachToRoot, component);
  }
}
