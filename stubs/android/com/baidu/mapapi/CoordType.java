// Stand-in for the Baidu map SDK's CoordType (not served); only the coordinate type the app sets.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
