/*
 * Application entry point that keeps static handles to itself and its context. In onCreate it sets
 * up the shared pieces: settings, the network client, activity lifecycle tracking, the Baidu
 * location helper, the vibrator, and the Baidu map SDK with BD09LL coordinates. MultiDex is
 * installed in attachBaseContext, before onCreate runs.
 */
package com.torvetro.huigou.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.service.BaiduLocationHelper;
import com.torvetro.huigou.util.NetUtils;

/**
 * 应用程序入口
 */
public class App extends Application {
    private static App instance;
    private static Context appContext;
    private AppLifecycleCallbacks lifecycleCallbacks;

    public BaiduLocationHelper appService;
    public Vibrator            vibrator;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getAppContext return null until this point, and InitManager's
        // constructor reads App.getInstance.
        instance = this;
        appContext = this;

        AppSettings.updateSettings();
        NetUtils.initClient();

        // exitApp is handed to the callbacks; InitManager's countdown task reads isForeground from
        // this same object through getLifecycleCallbacks.
        lifecycleCallbacks = new AppLifecycleCallbacks(App::exitApp);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // A VM policy built with no options enables no checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        appService = new BaiduLocationHelper(getApplicationContext());
        vibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);


    }

    /**
     * InitManager is stopped first so its services and timer are shut down before the process is
     * killed.
     */
    private static void exitApp() {
        InitManager.getInstance().stop();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

        Log.d("App", "退出App");
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public AppLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }
}
