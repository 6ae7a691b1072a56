package com.torvetro.huigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame laid over a food item to mark it as chosen; its callers show or hide it.
 */
public class CheckableFrameLayout extends FrameLayout {

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
