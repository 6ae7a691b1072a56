package com.torvetro.huigou.app;

import android.content.Context;

import com.bumptech.glide.e_2;

import java.io.File;

/**
 * A {@link com.bumptech.glide.h} whose options are kept as {@link GlideRequestOptions}.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.h<TranscodeType> implements Cloneable {

  @Override
  public com.bumptech.glide.h a(com.bumptech.glide.request.e options) {
    return apply(options);
  }

  @Override
  public com.bumptech.glide.h a(File file) {
    return load(file);
  }

  @Override
  public com.bumptech.glide.h a(Integer resourceId) {
    return load(resourceId);
  }

  @Override
  public com.bumptech.glide.h a(Object model) {
    return load(model);
  }

  @Override
  public com.bumptech.glide.h b() {
    return centerCropBuilder();
  }

  @Override
  public Object clone() {
    return centerCropBuilder();
  }

  /**
   * The constructor is package-private; GlideRequestManager.as creates builders through it.
   */
  GlideRequestBuilder(e_2 glide, com.bumptech.glide.i requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }


  /**
   * If a() already returns a GlideRequestOptions, it is changed directly. Otherwise b is first
   * copied into a new GlideRequestOptions. Either way, b ends up as a GlideRequestOptions. size
   * and applyFitCenter follow the same rule.
   */
  public GlideRequestBuilder<TranscodeType> applyStrategy(com.bumptech.glide.load.engine.h strategy) {
     if (a() instanceof GlideRequestOptions) {
       b = ((GlideRequestOptions) a()).applyStrategy(strategy);
       return this;
     } else {
       b = new GlideRequestOptions().apply(b).applyStrategy(strategy);
     }
     return this;
  }

  public GlideRequestBuilder<TranscodeType> size(int width, int height) {
     if (a() instanceof GlideRequestOptions) {
       b = ((GlideRequestOptions) a()).size(width, height);
       return this;
     } else {
       b = new GlideRequestOptions().apply(b).size(width, height);
     }
     return this;
  }

  public GlideRequestBuilder<TranscodeType> applyFitCenter() {
     if (a() instanceof GlideRequestOptions) {
       b = ((GlideRequestOptions) a()).fitCenter();
       return this;
     } else {
       b = new GlideRequestOptions().apply(b).fitCenter();
     }
     return this;
  }

  /**
   * The casts in these wrappers keep chained calls returning GlideRequestBuilder instead of the
   * superclass type.
   */
  public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.e options) {
    return (GlideRequestBuilder<TranscodeType>) super.a(options);
  }

  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.a(model);
  }

  public GlideRequestBuilder<TranscodeType> load(File file) {
    return (GlideRequestBuilder<TranscodeType>) super.a(file);
  }

  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
  }

  public GlideRequestBuilder<TranscodeType> centerCropBuilder() {
    return (GlideRequestBuilder<TranscodeType>) super.b();
  }
}
