/*
 * Subclasses Glide's AppGlideModule without overriding anything, so every base default stays.
 */
package com.torvetro.huigou.app;

public class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {

}
