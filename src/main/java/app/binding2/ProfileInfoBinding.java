/*
 * Declares a profile row binding with an action button, an avatar image, title and subtitle texts,
 * and six nullable bindable values for visibility, texts and a badge count. Four setters are
 * declared for subclasses. In ProfileInfoBindingImpl, setTitle and setSubtitle write the
 * mTitleText and mSubtitleText fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Nullable Boolean; ProfileInfoBindingImpl treats null as false, which hides the button.
   */
  @Bindable
  public Boolean mShowButton;

  @Bindable
  public String mButtonText;

  /**
   * Nullable; ProfileInfoBindingImpl turns null into 0 before passing it to the avatar image
   * setter.
   */
  @Bindable
  public Integer mBadgeCount;

  @Bindable
  public Boolean mShowRow;

  @Bindable
  public String mTitleText;

  @Bindable
  public String mSubtitleText;

  public ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView avatarView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setShowButton(@Nullable Boolean showButton);

  public abstract void setShowRow(@Nullable Boolean showRow);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
