/*
 * Holds the views of the update-version dialog: a progress bar and its label, title and info
 * texts, two install buttons, a cancel button and a group. It also holds the VersionViewModel in
 * mViewModel. The concrete subclass passes the views in and implements setViewModel, and
 * getViewModel returns the stored field. Inflation uses no parent, so the dialog's root comes back
 * detached.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

import app.dialog.VersionViewModel;

public abstract class UpdateVersionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Group notForceGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final TextView installButtonAlt;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upgradeInfoText;

  public VersionViewModel mViewModel;

  public UpdateVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group notForceGroup, ProgressBar progressBar, TextView cancelButton, TextView installButton,
      TextView installButtonAlt, TextView progressText, TextView textView3, TextView titleText,
      TextView upgradeInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notForceGroup = notForceGroup;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.installButton = installButton;
    this.installButtonAlt = installButtonAlt;
    this.progressText = progressText;
    this.titleText = titleText;
    this.upgradeInfoText = upgradeInfoText;
  }

  public abstract void setViewModel(@Nullable VersionViewModel viewModel);

  @Nullable
  public VersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the component from DataBindingUtil.getDefaultComponent() and otherwise matches the
    // two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // parameters, so the caller must place the returned root itself.
    return ViewDataBinding.<UpdateVersionDialogBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, bindingComponent);
  }
}
