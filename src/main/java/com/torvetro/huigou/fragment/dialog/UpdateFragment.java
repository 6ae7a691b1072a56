/*
 * Shows a progress dialog while the system DownloadManager fetches an APK into a folder on
 * external storage, then hands the file to the package installer. onCreateDialog empties the
 * folder, builds the request and either enqueues it or first asks for storage permission, in which
 * case onRequestPermissionsResult enqueues it on grant; it also registers a ContentObserver on the
 * downloads provider. Each change notification runs checkProgress, which looks up the download by
 * id, pushes a percentage to the bar and, on success or failure, unregisters the observer. Success
 * leads to install, which on Android O and later may detour through the unknown-sources settings
 * screen and onActivityResult before launchInstall. The request, downloadManager, downloadId and
 * fileName fields are set in onCreateDialog and read by these later callbacks.
 */
package com.torvetro.huigou.fragment.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torvetro.huigou.R;

import java.io.File;

public class UpdateFragment extends DialogFragment {

    /**
     * Ends with a slash so that appending fileName directly gives the full path; the request
     * destination and launchInstall both build the same path this way.
     */
    private String saveDir = Environment.getExternalStorageDirectory() + "/dwapp/";
    private ProgressBar progressBar;
    /**
     * Watched together with its descendants, so a change to any download row triggers
     * checkProgress; the query there filters by downloadId to pick out this one.
     */
    public static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * hasPermission checks only the first entry, so this array holds the single permission that
     * matters.
     */
    private static final String WRITE_STORAGE_PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Constructed with a null Handler, so onChange is not posted to the main thread; checkProgress
     * therefore switches to the UI thread before touching the progress bar.
     */
    class DownloadObserver extends ContentObserver {
        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            UpdateFragment.this.checkProgress();
        }
    }

    private DownloadObserver observer;

    private Request request;

    private DownloadManager downloadManager;

    private String fileName;

    /**
     * Stays at its default until enqueue succeeds; while the permission request is pending,
     * checkProgress queries with that default id.
     */
    private long downloadId;

    /**
     * The "url" and "name" keys are read back in onCreateDialog; name becomes the file name inside
     * saveDir.
     */
    public static UpdateFragment newInstance(String url,String name) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.fragment_update, null);
        progressBar = contentView.findViewById(R.id.pb);
        String url = getArguments().getString("url", "");
        fileName = getArguments().getString("name", "");

        // mkdir creates only the last path segment, then clearDirectory removes whatever an
        // earlier run left there.
        File file = new File(saveDir);
        if (!file.exists()) {
            file.mkdir();
        }
        clearDirectory(file);
        request = new Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(new File(saveDir + fileName)));
        downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // From M on, storage permission is granted at runtime; request code 1 is matched in
        // onRequestPermissionsResult, which enqueues the same request. Below M, the permission
        // comes with installation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(WRITE_STORAGE_PERMISSIONS)) {
                downloadId = downloadManager.enqueue(request);
            } else {
                requestPermissions(WRITE_STORAGE_PERMISSIONS, 1);
            }
        } else {
            downloadId = downloadManager.enqueue(request);
        }

        // Registered whether or not the download was enqueued yet, so a later enqueue from the
        // permission callback is still observed.
        observer = new DownloadObserver(null);
        getActivity().getContentResolver().registerContentObserver(DOWNLOADS_URI, true, observer);

        return new AlertDialog.Builder(getActivity())
                .setView(contentView)
                .create();
    }

    private boolean hasPermission(String permissions[]) {
        return ContextCompat.checkSelfPermission(getActivity(), permissions[0]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Example: 2,500,000 of 10,000,000 bytes gives 2,500,000 * 100 / 10,000,000 = 25. The
     * multiplication is done in long. A total of 0 or less, meaning the size is not known yet,
     * shows 0.
     */
    private void checkProgress() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int currIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long total = cursor.getLong(totalIndex);
            long current = cursor.getLong(currIndex);
            final int progress = total > 0 ? (int) (current * 100 / total) : 0;
            getActivity().runOnUiThread(() -> setProgress(progress));
            // Paused, pending and running only update the bar. Successful and failed are final, so
            // the observer is unregistered before acting to stop further callbacks.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    getActivity().getContentResolver().unregisterContentObserver(observer);
                    install();
                    break;
                case DownloadManager.STATUS_FAILED:
                    getActivity().getContentResolver().unregisterContentObserver(observer);
                    // Removing the entry drops the failed download before the dialog closes.
                    downloadManager.remove(downloadId);
                    dismiss();
                    break;
            }
        }
        if (cursor != null)
            cursor.close();
    }

    private void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Recursively deletes everything inside the given folder but keeps the folder itself.
     * listFiles returns null for a plain file or on an I/O error, so the recursive call on a file
     * does nothing and the delete that follows removes it.
     */
    private void clearDirectory(File file) {//file：要删除的文件夹的所在位置
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    clearDirectory(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        clearDirectory(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes sure the toast and the settings screen are shown at most once, even if install is
     * reached again.
     */
    private boolean installPromptShown = false;

    private void install() {
        // From O on, each app needs its own permission to install packages, which
        // canRequestPackageInstalls reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isInstallationAllowed = getActivity().getPackageManager().canRequestPackageInstalls();
            if (isInstallationAllowed) {
                //允许安装未知来源应用，进行apk安装
                launchInstall();
            } else {
                //不允许安装未知来源应用，弹出提示并进入设置页面手动放开
                if (!installPromptShown) {
                    installPromptShown = true;
                    // The toast is posted to the UI thread because install runs from the observer
                    // callback, which is not on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "检测到未允许安装未知来源应用，请允许安装未知来源应用", Toast.LENGTH_SHORT).show();
                            } else {
                                Log.d("activitynull", "空");
                            }
                        }
                    });
                    openUnknownSourcesSettings();
                }
            }
        } else {
            launchInstall();
        }
    }

    /**
     * Request code 1 matches the request made in onCreateDialog. On denial only a toast appears;
     * no download is enqueued and the dialog stays open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadId = downloadManager.enqueue(request);
            } else {
                Toast.makeText(getActivity(), "请允许软件使用存储权限,否则无法下载更新", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void launchInstall() {
        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(getActivity(), "com.torvetro.huigou.temp_file_provider", new File(saveDir + fileName));
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(new File(saveDir + fileName)), "application/vnd.android.package-archive");
        }
        getActivity().startActivity(install);
        request.setNotificationVisibility(8);
        dismiss();
    }

    /**
     * Opens the unknown-sources page for this package; the result comes back to onActivityResult
     * under code 999.
     */
    private void openUnknownSourcesSettings() {
        //去打开"安装未知来源应用"的权限申请界面
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 999);
    }

    /**
     * Checks the permission again after returning from settings, then installs or shows a toast;
     * in both cases the dialog is dismissed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean isInstallationAllowed = getActivity().getPackageManager().canRequestPackageInstalls();
                if (isInstallationAllowed) {
                    //允许安装未知来源应用，进行apk安装
                    launchInstall();
                } else {
                    Toast.makeText(getActivity(), "未开启允许安装未知来源应用，无法安装", Toast.LENGTH_SHORT).show();
                }
            }
            dismiss();
        }
    }

    /**
     * Also covers the dialog being closed before the download reaches a final state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getContentResolver().unregisterContentObserver(observer);
    }
}
