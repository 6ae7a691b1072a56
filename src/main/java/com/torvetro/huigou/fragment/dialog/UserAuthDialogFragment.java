/*
 * Asks for a numeric password and opens the settings screen only when the input equals the string
 * resource R.string.password. The dialog is built with show() so that its positive button exists,
 * and that button's listener is then replaced so a wrong entry leaves the dialog open.
 */
package com.torvetro.huigou.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.SettingsActivity;

public class UserAuthDialogFragment extends AppCompatDialogFragment {

  private Context context;
  private EditText passwordInput;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    passwordInput = new EditText(getContext());
    // Numeric keyboard only; IME_FLAG_NO_EXTRACT_UI keeps the full-screen extract editor from
    // covering the dialog in landscape.
    passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    passwordInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    passwordInput.setLayoutParams(layoutParams);
    // show() is needed here because getButton returns null until the dialog is shown. Setting the
    // click listener directly replaces the default handling that would close the dialog on every
    // press.
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle("请输入密码")
        .setView(passwordInput)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定", null)
        .show();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this::onConfirmClick);
    return dialog;
  }

  /**
   * A match launches settings and closes the dialog. A mismatch shows a toast and leaves the
   * dialog open for another try.
   */
  private void onConfirmClick(View view) {
    String password = passwordInput.getText().toString();
    if (getString(R.string.password).equals(password)) {
      SettingsActivity.launch(getContext());
      dismiss();
    } else {
      Toast.makeText(context, "密码错误!", Toast.LENGTH_SHORT).show();
    }
  }
}
