package com.torvetro.huigou.bean;

/**
 * The update manifest: the newest version code, the message shown, whether the update is forced,
 * and the url and file name of the package.
 */
public class Update {
    private int versionCode;
    private String msg;
    private boolean forceUpdate;
    private String url;
    private String name;

    public int getVersionCode() {
        return versionCode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
