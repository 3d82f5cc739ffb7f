package app.base;

import android.content.Context;
import android.content.DialogInterface;

import c.b.k.e_2;

// Listeners set on this dialog are ignored.
public class NoListenerDialog extends e_2 {
    public NoListenerDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter drops its argument and skips the superclass, so the dialog never stores these
     * listeners.
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
    }

}
