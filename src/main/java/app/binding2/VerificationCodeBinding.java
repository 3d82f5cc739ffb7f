/*
 * Abstract base binding for a code-entry screen. Of the views passed to its constructor it keeps
 * only tvFirst and tvSecond. It also exposes a RegisterViewModel field for subclasses, while the
 * code view, guidelines, scroll view and other text views are accepted but not stored.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.login.RegisterViewModel;
import com.fenredor.widget.VerificationCodeView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  public final TextView tvFirst;
  public final TextView tvSecond;
  public RegisterViewModel viewModel;

  public VerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView codeView,
      Guideline guideline,
      Guideline guideline2,
      ScrollView svParent, TextView textId,
      TextView tvFirst, TextView tvSecond,
      TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
