/*
 * Wraps an input connection so backspace can go to a delete listener. A single-character
 * deleteSurroundingText is turned into DEL down and up events. When deleteListener is set, a DEL
 * down is handed to it with editText and consumed, while DEL up and all other events reach the
 * wrapped connection.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.fenredor.widget.SecurityEditText;

public class SecurityInputConnection extends InputConnectionWrapper {

    public EditText editText;
    public SecurityEditText.DelKeyEventListener deleteListener;

    public SecurityInputConnection(InputConnection target, boolean mutable, EditText editText, SecurityEditText.DelKeyEventListener listener) {
        super(target, mutable);
        this.editText = editText;
        this.deleteListener = listener;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // Without a listener the DEL key passes through and deletes normally. With one, the
            // wrapped connection never sees the DEL down, so any deletion is up to the listener.
            if (deleteListener != null) {
                deleteListener.onDelKey(editText);
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }
}
