// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served). The stand-in
// LocationClient reports no location, so onReceiveLocation is never called.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
