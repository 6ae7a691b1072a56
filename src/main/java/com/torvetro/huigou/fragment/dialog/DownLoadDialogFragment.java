/*
 * Non-cancellable dialog that starts downloading an APK from its "url" argument as soon as its
 * view is created, shows percentage progress and then installs the file. InstallUtils drives the
 * flow: onLoading updates the text and bar, onComplete checks install permission (opening its
 * settings screen when denied) before installApk, and onFail hands the url to a browser.
 * Destroying the view cancels the download. installApk uses the activity stored by setActivity
 * rather than getActivity(), so setActivity has to be called before the download finishes.
 */
package com.torvetro.huigou.fragment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.updatelibrary.InstallUtils;
import com.torvetro.huigou.R;
import com.torvetro.huigou.util.ToastUtils;

public class DownLoadDialogFragment extends AppCompatDialogFragment {

    private Activity activity;
    /**
     * Computed once when the class loads; every download is written to the same file name inside
     * it.
     */
    public static final String DOWNLOAD_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/zy/";


    public static DownLoadDialogFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString("url", url);

        DownLoadDialogFragment fragment = new DownLoadDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_down_load_dialog, container, false);
        setCancelable(false);
        String url = getArguments().getString("url");
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        TextView mTvProgress = view.findViewById(R.id.tv_progress);
        ProgressBar mProgressBar = view.findViewById(R.id.progressBar);

        InstallUtils.with(getActivity())
                .setApkUrl(url)
                .setApkPath(DOWNLOAD_DIR + "zzdd.apk")
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Multiplying before dividing keeps precision: total 2000 and current 500
                        // give 500*100/2000 = 25; a total of 0 would make the long division throw.
                        int progress = (int) (current * 100 / total);
                        mTvProgress.setText(progress + "%");
                        mProgressBar.setProgress(progress);
                    }

                    @Override
                    public void onComplete(final String path) {
                        mTvTitle.setText("下载完成");
                        InstallUtils.checkInstallPermission(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() { // 有权限，开始安装
                                installApk(path);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.show( "请开启安装权后再返回");
                                InstallUtils.openInstallPermissionSetting(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                                    @Override
                                    public void onGranted() {
                                        installApk(path);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtils.show("您未开启安装权限，应用无法更新！");
                                    }
                                });
                            }
                        });
                        // Dismisses right after starting the permission check, without waiting for
                        // permission or install results.
                        dismiss();
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("下载失败,启用浏览器下载");
                        // On a failed download the same url is handed to a browser.
                        InstallUtils.installAPKWithBrower(getActivity(), url);
                    }
                }).startDownload();

        return view;
    }

    private void installApk(String path) {
        InstallUtils.installAPK(activity, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show( "开始安装……");
            }
            @Override
            public void onFail(Exception e) {
                ToastUtils.show("安装失败" + e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the download that updates this dialog's views once those views are destroyed.
        InstallUtils.cancleDownload();
    }
}
