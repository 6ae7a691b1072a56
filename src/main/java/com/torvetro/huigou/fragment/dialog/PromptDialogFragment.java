/*
 * Shows a message dialog with confirm and cancel buttons; each button reports to an optional
 * PromptDialogListener and then closes the dialog. Both factories put every setting into the
 * arguments bundle, which onCreate copies into fields before onViewCreated applies them to the
 * inflated views. newInstance takes caller text and can hide cancel, while newRedownloadInstance
 * supplies a fixed message and custom button labels. All clicks arrive at one onClick, which tells
 * the buttons apart by view id.
 */
package com.torvetro.huigou.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvetro.huigou.R;
import com.torvetro.huigou.databinding.AbstractMessageDialogBinding;

public class PromptDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private AbstractMessageDialogBinding binding;

    private PromptDialogListener listener;
    private String message;
    /**
     * Overwritten from the arguments in onCreate. getBoolean yields false when the key is absent.
     */
    private boolean onlyShowOk = false;
    /**
     * Only newRedownloadInstance sets these labels. A null or empty label leaves the button's
     * layout text unchanged.
     */
    private String cancelButtonText;
    private String okButtonText;

    public static PromptDialogFragment newInstance(String message, boolean onlyShowOk) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("onlyShowOk", onlyShowOk);
        PromptDialogFragment fragment = new PromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a preset prompt that shows both buttons and gives them custom cancel and OK labels.
     */
    public static PromptDialogFragment newRedownloadInstance() {
        Bundle args = new Bundle();
        args.putString("message", "重新下载数据?");
        args.putBoolean("onlyShowOk", false);
        args.putString("cancelButtonText", "否");
        args.putString("okButtonText", "是");
        PromptDialogFragment fragment = new PromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("message");
            onlyShowOk = args.getBoolean("onlyShowOk");
            cancelButtonText = args.getString("cancelButtonText");
            okButtonText = args.getString("okButtonText");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prompt_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.messageView.setText(message);
        Button cancelButton = binding.cancelButton;
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButton.setText(cancelButtonText);
        }
        Button confirmButton = binding.confirmButton;
        confirmButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(okButtonText)) {
            confirmButton.setText(okButtonText);
        }

        // Hides both the cancel button and centerSpace, so confirm is the only button shown.
        if (onlyShowOk) {
            binding.cancelButton.setVisibility(View.GONE);
            binding.centerSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches clicks by the ids btn_ok and btn_cancel. Any other id does nothing and leaves
        // the dialog open.
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // The callback runs before dismiss. With no listener, either button just closes the
            // dialog.
            if (listener != null) {
                listener.onOk();
            }

            dismiss();

        } else if (id == R.id.btn_cancel) {
            if (listener != null) {
                listener.onCancel();
            }

            dismiss();
        }
    }

    public void setListener(PromptDialogListener listener) {
        this.listener = listener;
    }

    public interface PromptDialogListener {
        void onCancel();
        void onOk();
    }
}
