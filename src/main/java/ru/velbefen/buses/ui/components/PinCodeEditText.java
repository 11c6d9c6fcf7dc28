package ru.velbefen.buses.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for the verification code sent by SMS. The code is complete once it holds itemCount
 * characters.
 */
public class PinCodeEditText extends AppCompatEditText {
    private static final int ITEM_COUNT = 4;

    public PinCodeEditText(Context context) {
        super(context);
    }

    public PinCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemCount() {
        return ITEM_COUNT;
    }
}
