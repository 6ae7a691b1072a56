/*
 * Holds the views of the cloud member login layout for data binding, each in a public final field
 * that a subclass fills through this constructor. The subclass passes the views in layout-id
 * order. The constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view once. Callers reach the screen's views through these
 * fields rather than by looking them up by id.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.view.NoImeEditText;

/**
 * View holder for the cloud member login screen: the scan panel, the manual input panel with its
 * keypad, and the loading layout, all fixed once the subclass constructor has run. Fields carry
 * the names the login fragment uses; parameters come in the order of the layout ids.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final ImageView backButton;
    /**
     * Filled from the cardNoView id. Like several fields below, it has a name different from its
     * id, so match fields to the layout by parameter position.
     */
    public final NoImeEditText phoneInput;
    /**
     * Filled from cardPasswdView.
     */
    public final NoImeEditText passwordInput;
    public final LinearLayout centerLayout;
    /**
     * Filled from cloudLoginQrCodeView.
     */
    public final ImageView qrCodeImage;
    /**
     * Filled from dotsProgressBarLayout; loadingLayout below is filled from dotsProgressLayout.
     */
    public final LinearLayout progressContainer;
    public final RelativeLayout loadingLayout;
    /**
     * Filled from inputButton; the next fields are filled from inputCardView, loginButton and
     * main2Layout, in that order.
     */
    public final Button inputLoginButton;
    public final RelativeLayout inputPanel;
    public final TextView quickLoginButton;
    public final RelativeLayout actionLayout;
    public final RelativeLayout mainLayout;
    /**
     * Digit keys, filled from num0 to num9 in that order; here the ids and the field names match.
     */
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
    /**
     * The delete key is a FrameLayout rather than a TextView like the digit keys, so code that
     * handles the keys as TextViews cannot include it.
     */
    public final FrameLayout numDelete;
    public final GridLayout numLayout;
    /**
     * Filled from scanButton; scanPanel is filled from scanCardView and scanInput from
     * scanEditText.
     */
    public final Button scanLoginButton;
    public final RelativeLayout scanPanel;
    public final NoImeEditText scanInput;
    public final TextView titleView;

    /**
     * Parameters follow the ids backButton, cardNoView, cardPasswdView, centerLayout,
     * cloudLoginQrCodeView, dotsProgressBarLayout, dotsProgressLayout, inputButton, inputCardView,
     * loginButton, main2Layout, mainLayout, num0 to num9, numDelete, numLayout, scanButton,
     * scanCardView, scanEditText, titleView.
     */
    protected AbstractLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView backButton, NoImeEditText phoneInput,
                                   NoImeEditText passwordInput, LinearLayout centerLayout,
                                   ImageView qrCodeImage, LinearLayout progressContainer,
                                   RelativeLayout loadingLayout, Button inputLoginButton,
                                   RelativeLayout inputPanel, TextView quickLoginButton,
                                   RelativeLayout actionLayout, RelativeLayout mainLayout,
                                   TextView num0, TextView num1, TextView num2, TextView num3,
                                   TextView num4, TextView num5, TextView num6, TextView num7,
                                   TextView num8, TextView num9, FrameLayout numDelete,
                                   GridLayout numLayout, Button scanLoginButton,
                                   RelativeLayout scanPanel, NoImeEditText scanInput,
                                   TextView titleView) {
        // localFieldCount goes unchanged to ViewDataBinding, which uses it to track the observed
        // locals of the binding.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, with no null check, in the same order as the fields.
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.centerLayout = centerLayout;
        this.qrCodeImage = qrCodeImage;
        this.progressContainer = progressContainer;
        this.loadingLayout = loadingLayout;
        this.inputLoginButton = inputLoginButton;
        this.inputPanel = inputPanel;
        this.quickLoginButton = quickLoginButton;
        this.actionLayout = actionLayout;
        this.mainLayout = mainLayout;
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
        this.numLayout = numLayout;
        this.scanLoginButton = scanLoginButton;
        this.scanPanel = scanPanel;
        this.scanInput = scanInput;
        this.titleView = titleView;
    }
}
