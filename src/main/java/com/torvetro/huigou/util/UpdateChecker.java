/*
 * Fetches a JSON description of the latest build from an update server. When its version code is
 * above 1, a non-cancelable dialog offers the update, and confirming opens a download fragment
 * with the build's URL and name. A forced update also hides the cancel button. A version code of 1
 * or less shows a short toast, while network failures and parse errors are silently ignored.
 */
package com.torvetro.huigou.util;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.BaseActivity;
import com.torvetro.huigou.bean.Update;
import com.torvetro.huigou.fragment.dialog.UpdateFragment;

public class UpdateChecker {
    private BaseActivity activity;

    public UpdateChecker(BaseActivity activity) {
        this.activity = activity;
    }

    public void checkUpdate() {
        // The reply arrives on NetUtils' handler thread. showUpdate still goes through
        // runOnUiThread, which runs the dialog code at once when it is already on the UI thread.
        NetUtils.getAsync("http://updates.example:2233/androidauth/app/diandan2.txt",
                new StringCallback() {
                    @Override
                    public void onStringSuccess(String string) {
                        try {
                            // An empty body makes Gson return null, and the exception from reading
                            // its version code is caught below along with any parse error.
                            Update update = new com.google.gson.Gson().fromJson(string, Update.class);
                            if (update.getVersionCode() > 1) {
                                showUpdate(update);
                            } else {
                                Toast.makeText(activity, "未发现新版本更新", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // do nothing
                        }
                    }

                    @Override
                    public void onStringError(Exception e) {
                        // do nothing
                    }
                });
    }

    private void showUpdate(Update update) {
        activity.runOnUiThread(() -> showUpdateDialog(update));
    }

    private void showUpdateDialog(Update update) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("检测到新版本，是否升级？");
        builder.setMessage(update.getMsg());
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("升级", (dialog, which) -> onUpdateConfirmed(update, dialog, which));
        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // INVISIBLE, unlike GONE, keeps the button's space in the layout. The cancelable flag set
        // on the builder is applied again to the shown dialog.
        if (update.isForceUpdate()) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.INVISIBLE);
            alertDialog.setCancelable(false);
        }
    }

    /**
     * Shows the download fragment over the activity; the alert closes by itself once its positive
     * button is pressed.
     */
    private void onUpdateConfirmed(Update update, DialogInterface dialog, int which) {
        UpdateFragment fragment = UpdateFragment.newInstance(update.getUrl(), update.getName());
        fragment.show(activity.getSupportFragmentManager(), "升级");
    }
}
