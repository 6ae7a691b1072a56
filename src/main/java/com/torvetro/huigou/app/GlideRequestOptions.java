package com.torvetro.huigou.app;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Adds type specific options to {@link com.bumptech.glide.request.e}s so that chained calls
 * keep returning {@link GlideRequestOptions}.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.e implements Cloneable {
    /**
     * Each override forwards to a named wrapper, and the wrapper calls super. An override must
     * never call itself or another override, or the call loops forever.
     */
    @Override
    public com.bumptech.glide.request.e a() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.e a(float f) {
        return scale(f);
    }

    @Override
    public com.bumptech.glide.request.e a(int width, int height) {
        return size(width, height);
    }

    @Override
    public com.bumptech.glide.request.e a(Priority priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.load.d option, Object value) {
        return set(option, value);
    }

    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.load.h transformation) {
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.request.e a(DownsampleStrategy strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.request.e a(com.bumptech.glide.request.e options) {
        return apply(options);
    }

    @Override
    public com.bumptech.glide.request.e a(boolean flag) {
        return applyFlag(flag);
    }

    @Override
    public com.bumptech.glide.request.e b(com.bumptech.glide.load.c key) {
        return applyKey(key);
    }

    @Override
    public com.bumptech.glide.request.e b(com.bumptech.glide.load.engine.h strategy) {
        return applyStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.request.e b(Class type) {
        return applyClass(type);
    }

    @Override
    public com.bumptech.glide.request.e b(boolean flag) {
        return applyOtherFlag(flag);
    }

    /**
     * clone() goes through cloneOptions, so copies keep the GlideRequestOptions type.
     */
    @Override
    public Object clone() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.e d() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.request.e e() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.request.e f() {
        return centerInside();
    }

    @Override
    public com.bumptech.glide.request.e g() {
        return circleCrop();
    }

    @Override
    public com.bumptech.glide.request.e h() {
        return dontAnimate();
    }

    @Override
    public com.bumptech.glide.request.e i() {
        return optionalCenterCrop();
    }

    /**
     * The wrappers cast the superclass result. The cast holds only while that result is an
     * instance of this class, which lets chained calls keep the subtype.
     */
    public final GlideRequestOptions scale(float f) {
        return (GlideRequestOptions) super.a(f);
    }

    public final GlideRequestOptions applyFlag(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    public final GlideRequestOptions applyStrategy(com.bumptech.glide.load.engine.h strategy) {
        return (GlideRequestOptions) super.b(strategy);
    }

    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    public final GlideRequestOptions applyOtherFlag(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    public final GlideRequestOptions size(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    public final GlideRequestOptions applyKey(com.bumptech.glide.load.c key) {
        return (GlideRequestOptions) super.b(key);
    }

    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.a();
    }

    /**
     * This wrapper is typed, while the overriding a(option, value) is raw, so that path passes
     * values without type checking.
     */
    public final <T> GlideRequestOptions set(com.bumptech.glide.load.d<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    public final GlideRequestOptions applyClass(Class<?> type) {
        return (GlideRequestOptions) super.b(type);
    }

    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.d();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.e();
    }

    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.f();
    }

    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.g();
    }

    /**
     * This wrapper requires a Bitmap transformation. The raw override a(transformation) forwards
     * any transformation here unchecked.
     */
    public final GlideRequestOptions transform(com.bumptech.glide.load.h<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    public final GlideRequestOptions apply(com.bumptech.glide.request.e options) {
        return (GlideRequestOptions) super.a(options);
    }

    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.h();
    }

    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.i();
    }
}
