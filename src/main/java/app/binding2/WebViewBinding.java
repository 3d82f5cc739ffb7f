/*
 * Declares a web page screen binding with a progress bar, an included toolbar, a WebView and a
 * nullable url value; subclasses implement setUrl.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public String mUrl;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setUrl(@Nullable String url);
}
