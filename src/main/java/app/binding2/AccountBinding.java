/*
 * Declares the bound views and view-model slot of an account screen: a logout button, an included
 * toolbar and a UserInfoViewModel that concrete subclasses render through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.user.UserInfoViewModel;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  public UserInfoViewModel mViewModel;

  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, LinearLayout phoneLayout, ToolbarBinding toolbar,
      LinearLayout wxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
