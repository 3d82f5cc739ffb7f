/*
 * Plain EditText subclass with the two constructors views need: the context-only one for code and
 * the attribute one that layout inflation calls.
 */
package com.fenredor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The code input of the register and pay-password layouts. The bindings only hold it as a view.
 */
public class VerificationCodeView extends AppCompatEditText {

    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
