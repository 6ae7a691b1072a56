package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.view.NoImeEditText;

/**
 * View holder for the numeric input dialog: title, input field, keypad and the close and OK
 * buttons, fixed once the subclass constructor has run. Fields carry the names the dialog uses;
 * parameters come in the order of the layout ids.
 */
public abstract class FragmentInputDialogBinding extends ViewDataBinding {
    public final LinearLayout keyboardLayout;
    public final Button btn0;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final Button btnClose;
    public final Button btnDot;
    public final Button btnLeftArrow;
    public final Button btnOk;
    public final LinearLayout inputLayout;
    public final NoImeEditText etInput;
    public final TextView tvTitle;

    /**
     * Parameters follow the ids bottomLayout, btn_0 to btn_9, btn_close, btn_dot, btn_left_arrow,
     * btn_ok, buttonLayout, noImeEditText, titleView.
     */
    protected FragmentInputDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         LinearLayout keyboardLayout, Button btn0, Button btn1,
                                         Button btn2, Button btn3, Button btn4, Button btn5,
                                         Button btn6, Button btn7, Button btn8, Button btn9,
                                         Button btnClose, Button btnDot, Button btnLeftArrow,
                                         Button btnOk, LinearLayout inputLayout,
                                         NoImeEditText etInput, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.keyboardLayout = keyboardLayout;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnClose = btnClose;
        this.btnDot = btnDot;
        this.btnLeftArrow = btnLeftArrow;
        this.btnOk = btnOk;
        this.inputLayout = inputLayout;
        this.etInput = etInput;
        this.tvTitle = tvTitle;
    }
}
