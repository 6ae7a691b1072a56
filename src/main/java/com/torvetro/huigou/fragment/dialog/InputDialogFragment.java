/*
 * Numeric keypad dialog for entering a number or a password. The factory methods pack the title,
 * initial text, password flag and dot-key visibility into arguments; onCreate reads them, and
 * onViewCreated binds them to the data-binding layout and wires every key. onClick builds the text
 * by appending digits, allowing one dot only after a character, and deleting the last character.
 * OK strips a trailing dot and, if nothing remains, shakes the field instead of closing; otherwise
 * it hands the value to the OkListener and dismisses.
 */
package com.torvetro.huigou.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.databinding.FragmentInputDialogBinding;

public class InputDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private OkListener mOkListener;
    private CancelListener mCancelListener;
    private FragmentInputDialogBinding mBinding;

    private String title;
    private String text;
    private boolean isPassword;
    private boolean showDot;

    public interface OkListener {
        void onOkBtnClick(String text);
    }
    public interface CancelListener {
        void onCancel();
    }

    public static InputDialogFragment newInstance(String title, String text, boolean showDot) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        args.putBoolean("dot", showDot);

        InputDialogFragment fragment = new InputDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static InputDialogFragment newPasswordInstance() {

        Bundle args = new Bundle();
        args.putString("title", "请输入密码");
        args.putBoolean("is_password", true);
        // The initial text comes from the R.string.password resource.
        args.putString("text", App.getInstance().getString(R.string.password));
        args.putBoolean("dot", false);

        InputDialogFragment fragment = new InputDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            text = bundle.getString("text");
            // newInstance never sets "is_password", so getBoolean returns false there.
            isPassword = bundle.getBoolean("is_password");
            showDot = bundle.getBoolean("dot");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_dialog, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.tvTitle.setText(title);
        mBinding.etInput.setText(text);
        if (isPassword) {
            // Combining the password variation with the text class makes the field mask its
            // characters.
            mBinding.etInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        }

        mBinding.btn0.setOnClickListener(this);
        mBinding.btn1.setOnClickListener(this);
        mBinding.btn2.setOnClickListener(this);
        mBinding.btn3.setOnClickListener(this);
        mBinding.btn4.setOnClickListener(this);
        mBinding.btn5.setOnClickListener(this);
        mBinding.btn6.setOnClickListener(this);
        mBinding.btn7.setOnClickListener(this);
        mBinding.btn8.setOnClickListener(this);
        mBinding.btn9.setOnClickListener(this);
        mBinding.btnDot.setOnClickListener(this);
        if (showDot) {
            mBinding.btnDot.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnDot.setVisibility(View.GONE);
        }

        view.findViewById(R.id.btn_left_arrow).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        view.findViewById(R.id.btn_close).setOnClickListener(this);

        // 非平板时，按键盘区域的高度调整输入区域的高度
        if (!getResources().getBoolean(R.bool.is_table)) {
            // The listener removes itself on the first layout, so the resize happens once, using
            // the keyboard's measured height plus 20 px (a 400 px keyboard gives a 420 px input
            // area).
            mBinding.keyboardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    mBinding.keyboardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mBinding.keyboardLayout.getHeight() + 20);
                    mBinding.inputLayout.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_0:
            case R.id.btn_1:
            case R.id.btn_2:
            case R.id.btn_3:
            case R.id.btn_4:
            case R.id.btn_5:
            case R.id.btn_6:
            case R.id.btn_7:
            case R.id.btn_8:
            case R.id.btn_9:
                // Re-enabled because an empty OK disables the field during the shake.
                mBinding.etInput.setEnabled(true);
                mBinding.etInput.append(((Button) view).getText());
                break;
            case R.id.btn_dot:
                mBinding.etInput.setEnabled(true);
                // The dot is added only if text exists and has no dot yet: "12" becomes "12.",
                // "12.5" and empty input stay unchanged.
                if (mBinding.etInput.length() > 0
                        && !mBinding.etInput.getText().toString().contains(".")) {
                    mBinding.etInput.append(".");
                }
                break;
            case R.id.btn_left_arrow:
                mBinding.etInput.setEnabled(true);
                String str = mBinding.etInput.getText().toString();
                // On empty text the delete key does nothing.
                if (str.length() > 0)
                    mBinding.etInput.setText(str.substring(0, str.length() - 1));
                break;
            case R.id.btn_close:
                // The cancel listener is told before the dialog closes.
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                dismiss();
                break;
            case R.id.btn_ok:
                String value = mBinding.etInput.getText().toString();
                // "12." is submitted as "12"; an initial text of "." becomes empty and triggers
                // the shake.
                value = stripTrailingDot(value);
                if (TextUtils.isEmpty(value)) {
                    mBinding.etInput.setEnabled(false);
                    final AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.input_error);
                    //为AnimationSet设置动画监听器
                    shakeCount = 0;
                    animationSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (shakeCount < 3) {
                                animationSet.start();
                            }
                            shakeCount++;
                        }
                    });
                    mBinding.etInput.startAnimation(animationSet);
                    // Returns without dismissing, and the field stays disabled until the next key
                    // press.
                    return;
                }
                if (mOkListener != null) {
                    mOkListener.onOkBtnClick(value);
                }
                dismiss();
                break;
        }
    }

    /**
     * Overwritten with 0 before each shake, so this initial 3 never decides a restart.
     */
    private int shakeCount = 3;

    /**
     * Removes at most one trailing dot; null or empty input is returned as is.
     */
    private String stripTrailingDot(String value) {
        if (TextUtils.isEmpty(value)) return value;
        if (value.charAt(value.length() - 1) == '.') {
            return value.substring(0, value.length() - 1);
        }
        return value;
    }

    public void setOkListener(OkListener okListener) {
        mOkListener = okListener;
    }
}
