/*
 * Abstract binding for the order payment-complete layout. It keeps the title, confirm-button and
 * status views, holds one PayComplete value, and leaves setPayComplete to a subclass. Instances
 * come from inflate, which inflates item_order_pay_complete. The three-argument form supplies
 * DataBindingUtil's default component; the deprecated four-argument form takes one explicitly.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class PayCompleteBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;

    public final android.widget.Button confirmButton;

    public final android.widget.TextView statusText;

    public com.fenredor.vo.PayComplete mPayComplete;

    /**
     * Receives eight views in layout order but keeps only titleText, confirmButton and statusText
     * as fields. Because most arguments are TextViews, a change in argument order would compile
     * and silently swap views.
     */
    public PayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.Button confirmButton, android.widget.TextView tvOrderTitle, android.view.View divider, android.widget.TextView statusText, android.widget.TextView orderId, android.widget.TextView hintText, android.widget.TextView payMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.statusText = statusText;
    }

    public abstract void setPayComplete(com.fenredor.vo.PayComplete payComplete);

    public static PayCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The bindingComponent is passed through unchanged to the inflated binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_pay_complete, root, attachToRoot, bindingComponent);
    }
}
