// Stand-in for the Baidu map SDK's SDKInitializer (not served). There is no SDK to set up, so both
// calls do nothing.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
