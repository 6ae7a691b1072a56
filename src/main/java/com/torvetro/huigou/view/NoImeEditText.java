package com.torvetro.huigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit text that never brings up the soft keyboard: its input comes from a hardware scanner or an
 * on-screen keypad. Key events still reach it.
 */
public class NoImeEditText extends EditText {

    public NoImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
}
