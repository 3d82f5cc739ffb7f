/*
 * Declares a binding base for a screen with an included toolbar, a container layout, and version
 * and privacy text views; AboutBindingImpl extends it.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView versionText;

  public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ToolbarBinding toolbar, TextView versionText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbar);
    this.versionText = versionText;
    this.privacyText = privacyText;
  }
}
