/*
 * Shows a numeric keypad for typing a plate number into plateNoView and reports the outcome to an
 * ActionCallback. Digit keys append their own label text, the delete key removes the last
 * character, and each key press re-checks whether the confirm button should be shown. The confirm
 * button fades in or out, and its enabled flag only changes when the fade ends. On confirm the
 * typed text is written to AppSettings.lastText before listener.confirm() runs, so the receiver
 * can read it there.
 */
package com.torvetro.huigou.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.callback.ActionCallback;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.databinding.FragmentInputPlateNoBinding;

public class InputPlateNoFragment extends Fragment implements View.OnClickListener {

    private FragmentInputPlateNoBinding binding;
    private ActionCallback listener;

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because every later handler reads plateNoView and
        // confirmButton through it, so onCreateView must have run first.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_input_plate_no, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All eleven keys share onClick, which treats any TextView as a digit key and appends its
        // label; deletion therefore depends on numDelete not being a TextView.
        binding.num1.setOnClickListener(this);
        binding.num2.setOnClickListener(this);
        binding.num3.setOnClickListener(this);
        binding.num4.setOnClickListener(this);
        binding.num5.setOnClickListener(this);
        binding.num6.setOnClickListener(this);
        binding.num7.setOnClickListener(this);
        binding.num8.setOnClickListener(this);
        binding.num9.setOnClickListener(this);
        binding.num0.setOnClickListener(this);
        binding.numDelete.setOnClickListener(this);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        if (listener != null)
            listener.cancel();
    }

    private void onConfirmClick(View view) {
        // The text is stored before the callback fires so the callback's receiver already sees the
        // new value in AppSettings.lastText.
        AppSettings.lastText = binding.plateNoView.getText().toString();
        if (listener != null)
            listener.confirm();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the confirm button in line with the current text each time the fragment resumes,
        // e.g. hiding it when the field is empty on first display.
        String plateNo = binding.plateNoView.getText().toString();
        if (TextUtils.isEmpty(plateNo)) {
            disableConfirm();
        } else {
            enableConfirm();
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            String text = textView.getText().toString();
            appendInput(text);
        } else {
            appendInput(null);
        }

        // Checking the current enabled state first means the fade only starts when the state has
        // to change, not on every key press.
        if (binding.plateNoView.getText().toString().length() > 0) {
            if (!binding.confirmButton.isEnabled())
                enableConfirm();
        } else {
            if (binding.confirmButton.isEnabled())
                disableConfirm();
        }
    }

    /**
     * Builds the new text from the current text: "12" plus input "3" becomes "123", and a null
     * input (delete) on "123" gives "12"; when the field is already empty, a delete sets null and
     * the text stays empty, so substring never sees a length of zero.
     */
    @SuppressLint("SetTextI18n")
    private void appendInput(String input) {
        String curInput = binding.plateNoView.getText().toString();
        if (!TextUtils.isEmpty(curInput)) {
            if (input != null)
                binding.plateNoView.setText(curInput + input);
            else
                binding.plateNoView.setText(curInput.substring(0, curInput.length() - 1));
        } else {
            binding.plateNoView.setText(input);
        }
    }

    /**
     * The button fades to full opacity over 300 ms and becomes clickable only once the fade ends,
     * so it never accepts taps while it is still invisible.
     */
    private void enableConfirm() {
        binding.confirmButton
                .animate()
                .alpha(1)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.confirmButton
                                .setEnabled(true);
                    }
                });
    }

    /**
     * This mirrors enableConfirm: the button fades out over 300 ms and is disabled only when the
     * fade ends.
     */
    private void disableConfirm() {
        binding.confirmButton
                .animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.confirmButton
                                .setEnabled(false);
                    }
                });
    }
}
