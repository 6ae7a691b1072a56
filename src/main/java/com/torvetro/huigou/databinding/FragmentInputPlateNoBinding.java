package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.view.NoImeEditText;

/**
 * View holder for the plate number keypad: the number field, eleven keys, and the back and confirm
 * buttons, fixed once the subclass constructor has run. num0 to num9 are the digit keys and
 * numDelete is the delete key (a FrameLayout, so it carries no text).
 */
public abstract class FragmentInputPlateNoBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final Button confirmButton;
    public final TextView num0;
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final TextView num4;
    public final TextView num5;
    public final TextView num6;
    public final TextView num7;
    public final TextView num8;
    public final TextView num9;
    public final FrameLayout numDelete;
    public final NoImeEditText plateNoView;

    /**
     * Parameters follow the ids backButton, confirmButton, num0 to num9, numDelete, plateNoView.
     */
    protected FragmentInputPlateNoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView backButton, Button confirmButton, TextView num0,
                                          TextView num1, TextView num2, TextView num3, TextView num4,
                                          TextView num5, TextView num6, TextView num7, TextView num8,
                                          TextView num9, FrameLayout numDelete, NoImeEditText plateNoView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.numDelete = numDelete;
        this.plateNoView = plateNoView;
    }
}
