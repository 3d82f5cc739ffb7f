/*
 * Abstract binding base whose constructor forwards the component, root view and local field count
 * to ViewDataBinding; it declares no fields or methods of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.widget.VerificationCodeView;

public abstract class VerificationCodeBaseBinding extends ViewDataBinding {
    public VerificationCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCancel, VerificationCodeView verificationCode, TextView tvCodeSend, TextView tvCodeTip, TextView tvFirst) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
