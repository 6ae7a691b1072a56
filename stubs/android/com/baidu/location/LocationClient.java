// Stand-in for the Baidu location SDK's LocationClient, which is not served. The device location
// service is not rebuilt: the client can be started and stopped, and reports nothing to its
// listeners.
package com.baidu.location;

import android.content.Context;

public final class LocationClient {

    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    }

    /** No SDK is behind this stand-in, so it has no version. */
    public String getVersion() {
        return null;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
