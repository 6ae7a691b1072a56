/*
 * Downloads the app's data before the welcome screen is shown. Once the storage permission is
 * handled the sync service starts, and its progress and final status arrive over EventBus on the
 * main thread. Success moves on to WelcomeActivity, while failure offers a retry, which starts the
 * service again, or a return to settings.
 */
package com.torvetro.huigou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.event.CodeMessageEvent;
import com.torvetro.huigou.event.DownloadStatusEvent;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.service.DataSyncService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载数据界面
 */
public class DownloadActivity extends BaseActivity {

    private TextView messageView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        messageView = findViewById(R.id.downloadMessageView);
        progressBar = findViewById(R.id.downloadProgressBar);
        DownloadPermissions.requestStorage(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the screen is stopped do not reach
        // it and the views are never touched then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Requires the storage permission
    void startSyncService() {
        startService(new Intent(this, DataSyncService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DownloadPermissions.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(CodeMessageEvent event) {
        // The error message comes with code -1 and leaves the bar where it was.
        if (event.code >= 0) {
            // The bar's value is the code as sent; with a max of 100, code 40 fills it to 40.
            progressBar.setProgress(event.code);
        }
        messageView.setText(event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatus(DownloadStatusEvent event) {
        if (DownloadStatusEvent.Status.SUCCESS == event.status) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            // Any status other than SUCCESS lands here, so a new status value would also show the
            // retry prompt.
            PromptDialogFragment dialog = PromptDialogFragment.newRedownloadInstance();
            dialog.setListener(new PromptDialogFragment.PromptDialogListener() {
                @Override
                public void onOk() {
                    startSyncService();
                }

                @Override
                public void onCancel() {
                    // Cancel leaves for settings, whose start button opens a fresh download screen
                    // once the settings pass their check.
                    SettingsActivity.launch(DownloadActivity.this);
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        }
    }
}
