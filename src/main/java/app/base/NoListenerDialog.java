/*
 * BaseDialogFragment.onCreateDialog builds its dialog from this class with the fragment's theme.
 * The cancel, dismiss and show setters have empty bodies and never call super, while other setters
 * such as setOnKeyListener still work.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

// Listeners set on this dialog are ignored.
public class NoListenerDialog extends AppCompatDialog {
    public NoListenerDialog(Context context, int theme) {
        super(context, theme);
    }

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
