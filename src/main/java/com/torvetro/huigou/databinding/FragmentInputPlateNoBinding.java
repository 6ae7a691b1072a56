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
 * buttons, fixed once the subclass constructor has run. key1 to key9 are the digits 1 to 9, key10
 * is 0 and key11 is delete (a FrameLayout, so it carries no text).
 */
public abstract class FragmentInputPlateNoBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final Button confirmButton;
    public final TextView key10;
    public final TextView key1;
    public final TextView key2;
    public final TextView key3;
    public final TextView key4;
    public final TextView key5;
    public final TextView key6;
    public final TextView key7;
    public final TextView key8;
    public final TextView key9;
    public final FrameLayout key11;
    public final NoImeEditText plateNoView;

    /**
     * Parameters follow the ids backButton, confirmButton, num0 to num9, numDelete, plateNoView.
     */
    protected FragmentInputPlateNoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView backButton, Button confirmButton, TextView key10,
                                          TextView key1, TextView key2, TextView key3, TextView key4,
                                          TextView key5, TextView key6, TextView key7, TextView key8,
                                          TextView key9, FrameLayout key11, NoImeEditText plateNoView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.key10 = key10;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key11 = key11;
        this.plateNoView = plateNoView;
    }
}
