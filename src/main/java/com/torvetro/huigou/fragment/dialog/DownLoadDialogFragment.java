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

import com.maning.updatelibrary.a_2;
import com.torvetro.huigou.R;
import com.torvetro.huigou.util.ToastUtils;

public class DownLoadDialogFragment extends AppCompatDialogFragment {

    private Activity activity;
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

        a_2.a(getActivity())
                .a(url)
                .b(DOWNLOAD_DIR + "zzdd.apk")
                .a(new a_2.a_3() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(long total, long current) {
                        int progress = (int) (current * 100 / total);
                        mTvProgress.setText(progress + "%");
                        mProgressBar.setProgress(progress);
                    }

                    @Override
                    public void a(final String s) {
                        mTvTitle.setText("下载完成");
                        a_2.a(getActivity(), new a_2.c() {
                            @Override
                            public void a() { // 有权限，开始安装
                                installApk(s);
                            }

                            @Override
                            public void b() {
                                ToastUtils.show( "请开启安装权后再返回");
                                a_2.b(getActivity(), new a_2.c() {
                                    @Override
                                    public void a() {
                                        installApk(s);
                                    }

                                    @Override
                                    public void b() {
                                        ToastUtils.show("您未开启安装权限，应用无法更新！");
                                    }
                                });
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void a(Exception e) {
                        ToastUtils.show("下载失败,启用浏览器下载");
                        a_2.a(getActivity(), url);
                    }
                }).a();

        return view;
    }

    private void installApk(String path) {
        a_2.a(activity, path, new a_2.b_2() {
            @Override
            public void a() {
                ToastUtils.show( "开始安装……");
            }
            @Override
            public void a(Exception e) {
                ToastUtils.show("安装失败" + e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        a_2.b();
    }
}
