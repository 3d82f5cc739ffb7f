/*
 * An edit text that reports keys sent through the soft keyboard's input connection to
 * softKeyListener. The connection is wrapped so that a single-character backspace, which a
 * keyboard may send as a text deletion, also arrives as DEL key events the listener can see.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class KeySoftEditText extends AppCompatEditText {
    public View.OnKeyListener softKeyListener;

    public KeySoftEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new KeyInputConnection(connection, true);
    }

    public void setSoftKeyListener(OnKeyListener listener) {
        this.softKeyListener = listener;
    }

    public class KeyInputConnection extends InputConnectionWrapper {

        public KeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforelength, int afterlength) {
            // Down and up are sent as a pair. If the down event is not handled, the up event is
            // skipped and false is returned. Other lengths pass straight through.
            if (beforelength == 1 && afterlength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforelength, afterlength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (softKeyListener != null) {
                // The listener's return value is ignored, and the event always continues to the
                // wrapped connection.
                softKeyListener.onKey(KeySoftEditText.this,
                        event.getKeyCode(), event);
            }
            return super.sendKeyEvent(event);
        }

    }
}
