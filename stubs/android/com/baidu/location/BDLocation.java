// Stand-in for the Baidu location SDK's BDLocation (not served): one located position with its
// address text. The stand-in LocationClient locates nothing, so none is made.
package com.baidu.location;

public class BDLocation {

    private String addrStr;

    public String getAddrStr() {
        return addrStr;
    }
}
