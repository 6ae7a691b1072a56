/*
 * Wraps the Baidu location SDK's LocationClient in a single process-wide instance. The first
 * helper built creates the client with high-accuracy options that request a fix every 3000 ms, and
 * every later helper shares that client. Listeners are registered on the shared client, and
 * startLocation and stopLocation change its state only when it is not already in the requested
 * state.
 */
package com.torvetro.huigou.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLocationHelper {

    /**
     * Static, so it is shared by all helpers; it is assigned once and never reset in this class.
     */
    private static LocationClient locationClient;

    private static LocationClientOption locationOption;

    private Object lock = new Object();


    public BaiduLocationHelper(Context context) {
        synchronized (lock) {
            // Only the first construction builds the client, so the Context passed to any later
            // helper is ignored.
            if(locationClient == null){
                locationClient = new LocationClient(context);
                locationClient.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * 注册定位监听
     *
     * @param listener 定位监听
     * @return 是否注册成功
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            // Non-null here because constructing any helper has already created the client; a null
            // listener returns false without touching it.
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }


    public void unregisterListener(BDAbstractLocationListener listener){
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    /**
     * 获取SDK版本
     *
     * @return SDK版本
     */
    public String getSdkVersion(){
        if(locationClient != null){
            return locationClient.getVersion();
        }
        return null;
    }

    /**
     * 默认的定位参数
     * @return 定位参数
     */
    public LocationClientOption getDefaultOption() {
        // Built lazily and cached in a static field, so every caller gets the same option object,
        // including any changes another caller made to it.
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
            locationOption.setCoorType("bd09ll");// 设置返回的定位结果坐标系为bd09ll
            locationOption.setScanSpan(3000);// 设置发起连续定位请求的间隔为3000ms
            locationOption.setIsNeedAddress(true);// 需要地址信息
            locationOption.setIsNeedLocationDescribe(true);// 需要地址描述
            locationOption.setNeedDeviceDirect(false);// 不需要设备方向结果
            locationOption.setLocationNotify(false);
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(true);// 需要位置语义化结果
            locationOption.setIsNeedLocationPoiList(true);// 需要POI结果
            locationOption.SetIgnoreCacheException(false);
            locationOption.setOpenGps(true);// 使用gps
            locationOption.setIsNeedAltitude(false);// 不需要海拔信息

        }
        return locationOption;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        synchronized (lock) {
            // The isStarted check makes a repeated start harmless: a second call while the client
            // is running does nothing, and stopLocation mirrors this.
            if (locationClient != null && !locationClient.isStarted()){
                locationClient.start();
            }
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()){
                locationClient.stop();
            }
        }
    }





}
