package com.torvetro.huigou.app;

import android.content.Context;

import com.bumptech.glide.e_2;

/**
 * Glide的替换工具类
 */
public final class GlideApp {
    
    public static GlideRequestManager with(Context context) {
        // The cast throws ClassCastException unless the returned manager is a GlideRequestManager.
        return (GlideRequestManager) e_2.b(context);
    }
}
