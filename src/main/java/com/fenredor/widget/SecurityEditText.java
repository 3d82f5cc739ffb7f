/*
 * Extends AppCompatEditText so the platform's input connection is wrapped in a
 * SecurityInputConnection. The wrapper receives the base connection, a true flag, this view and
 * the delete-key listener. The listener is read from its field at each onCreateInputConnection
 * call and passed on as it stands at that moment.
 */
package com.fenredor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.SecurityInputConnection;

public class SecurityEditText extends AppCompatEditText {
    /**
     * May be null; it is handed to SecurityInputConnection without a check.
     */
    public DelKeyEventListener delKeyListener;

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return new SecurityInputConnection(super.onCreateInputConnection(editorInfo), true, this, this.delKeyListener);
    }

    public void setDelKeyEventListener(DelKeyEventListener listener) {
        this.delKeyListener = listener;
    }

    /**
     * Callback that receives the EditText the delete-key event concerns.
     */
    public static interface DelKeyEventListener {
        void onDelKey(EditText editText);
    }
}
