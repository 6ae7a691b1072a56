package com.torvetro.huigou.app;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide的替换工具类
 */
public final class GlideApp {
    
    public static GlideRequestManager with(Context context) {
        // The cast holds because Glide builds its managers through the factory of
        // GeneratedAppGlideModuleImpl, which makes GlideRequestManagers.
        return (GlideRequestManager) Glide.with(context);
    }
}
