// Stand-in for MNUpdateAPK's com.maning.updatelibrary.InstallUtils (not served): downloads an APK
// with OkHttp to the given path, telling its callback on the main thread how far it got, checks and
// asks for the right to install apps, and hands the APK to the system installer. On Android N and
// later the file is shared through the app's FileProvider, whose authority is the package name
// followed by ".temp_file_provider".
package com.maning.updatelibrary;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class InstallUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Call downloadCall;

    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Starts the download in the background. Progress is reported only while the server gives the
     * length, and only when the whole percentage changes; a cancelled download reports cancle().
     */
    public void startDownload() {
        final DownloadCallBack callBack = this.callBack;
        final File file = new File(apkPath);
        callBack.onStart();
        final Call call = client.newCall(new Request.Builder().url(apkUrl).build());
        downloadCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long current = 0;
                        long reported = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            current += n;
                            if (total > 0 && current * 100 / total != reported) {
                                reported = current * 100 / total;
                                final long loaded = current;
                                mainHandler.post(() -> callBack.onLoading(total, loaded));
                            }
                        }
                    }
                    mainHandler.post(() -> callBack.onComplete(file.getAbsolutePath()));
                } catch (IOException e) {
                    fail(call, e);
                }
            }

            private void fail(Call call, Exception e) {
                if (call.isCanceled()) {
                    mainHandler.post(callBack::cancle);
                } else {
                    mainHandler.post(() -> callBack.onFail(e));
                }
            }
        });
    }

    public static void cancleDownload() {
        if (downloadCall != null) {
            downloadCall.cancel();
            downloadCall = null;
        }
    }

    /** Before Android O any app may install packages; from O on the user grants it per app. */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /**
     * Opens the system page where the user lets this app install apps and, back from it, tells
     * the callback whether the right is now granted.
     */
    public static void openInstallPermissionSetting(Activity activity,
                                                    InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callBack.onGranted();
            return;
        }
        SettingResultFragment fragment = new SettingResultFragment();
        fragment.callBack = callBack;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())), 1);
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".temp_file_provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    /** Opens the download address in the browser. */
    public static void installAPKWithBrower(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }

    /** Waits, without a view, for the install-permission settings page to return. */
    public static final class SettingResultFragment extends Fragment {
        private InstallPermissionCallBack callBack;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            checkInstallPermission(activity, callBack);
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
