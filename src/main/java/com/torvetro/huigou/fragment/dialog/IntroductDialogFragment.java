/*
 * Agreement prompt that can be left only through its buttons: cancel is disabled and the back key
 * is swallowed with a toast. Two links open the bundled user agreement and privacy policy pages in
 * WebViewActivity. Confirm calls the listener and dismisses; cancel finishes the host activity
 * when type is "0", otherwise it only dismisses.
 */
package com.torvetro.huigou.fragment.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.WebViewActivity;

/**
 * 协议确认弹窗
 */
public class IntroductDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    private String type;
    /**
     * Static and set by newInstance, so every instance calls the listener from the most recent
     * newInstance call.
     */
    public static ConfirmListener listener;

    public interface ConfirmListener {
        void onConfrimClick();
    }

    public static IntroductDialogFragment newInstance(String type, ConfirmListener confirmlistener) {
        listener = confirmlistener;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        IntroductDialogFragment dialog = new IntroductDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduct_dialog, container, false);
        getDialog().setCancelable(false);
        // Returning true for the back key consumes it, so the dialog stays open; other keys pass
        // through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Toast.makeText(getActivity(), "请认真阅读相关协议及政策", Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        });

        type = getArguments().getString("type");

        view.findViewById(R.id.tv_yhxy).setOnClickListener(this);
        view.findViewById(R.id.tv_yszc).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("感谢您使用" + getString(R.string.app_name));

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                WebViewActivity.launch(getActivity(), "用户协议", "file:///android_asset/yhxy.html");
                break;
            case R.id.tv_yszc:
                WebViewActivity.launch(getActivity(), "隐私政策", "file:///android_asset/yszc.html");
                break;
            case R.id.tv_cancel:
                // Type "0" means declining leaves the host activity; any other type only closes
                // the dialog.
                if ("0".equals(type)) {
                    getActivity().finish();
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                listener.onConfrimClick();
                dismiss();
                break;
        }
    }
}
