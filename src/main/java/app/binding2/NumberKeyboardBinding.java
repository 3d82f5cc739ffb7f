/*
 * Abstract binding base for a number-keyboard layout; the constructor forwards only the component,
 * root view and observable count to ViewDataBinding, and keeps none of the view arguments in
 * fields.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.widget.NumberKeyboard;

public abstract class NumberKeyboardBinding extends ViewDataBinding {
  public NumberKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, NumberKeyboard keyboard,
      TextView next, TextView sure,
      EditText tvInput, TextView virtualBar,
      TextView virtualBar2, TextView virtualBar3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
