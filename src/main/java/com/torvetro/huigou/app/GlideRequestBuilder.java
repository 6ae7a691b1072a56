/*
 * Extends Glide's RequestBuilder so chained calls return this subclass instead of the base type.
 * The three option setters make sure requestOptions holds a GlideRequestOptions before changing
 * it. The other methods call the base method and cast the result, which relies on the base
 * returning this builder or, for clone, a copy of its class. GlideRequestManager creates these
 * builders in as.
 */
package com.torvetro.huigou.app;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * A {@link com.bumptech.glide.RequestBuilder} whose options are kept as {@link GlideRequestOptions}.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private, so only classes in this package, such as GlideRequestManager, can create
   * builders.
   */
  GlideRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }


  /**
   * If getMutableOptions() already returns a GlideRequestOptions, it is changed directly. Otherwise
   * requestOptions is first copied into a new GlideRequestOptions. Either way, requestOptions ends up
   * as a GlideRequestOptions. override and centerCrop follow the same rule.
   */
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
     // The result is assigned back to requestOptions, so the change sticks even when
     // getMutableOptions handed out a separate copy.
     if (getMutableOptions() instanceof GlideRequestOptions) {
       requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
       return this;
     } else {
       // apply copies the current options into the new object first, so earlier settings survive
       // and only the strategy is added on top.
       requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(strategy);
     }
     return this;
  }

  /**
   * For example, override(200, 100) asks Glide to load at 200 by 100 pixels instead of the target
   * view's size.
   */
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
     if (getMutableOptions() instanceof GlideRequestOptions) {
       requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
       return this;
     } else {
       requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
     }
     return this;
  }

  public GlideRequestBuilder<TranscodeType> centerCrop() {
     if (getMutableOptions() instanceof GlideRequestOptions) {
       requestOptions = ((GlideRequestOptions) getMutableOptions()).centerCrop();
       return this;
     } else {
       requestOptions = new GlideRequestOptions().apply(requestOptions).centerCrop();
     }
     return this;
  }

  /**
   * The cast holds because the base apply returns the same builder it was called on.
   */
  public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions options) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  public GlideRequestBuilder<TranscodeType> load(File file) {
    return (GlideRequestBuilder<TranscodeType>) super.load(file);
  }

  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  /**
   * clone produces an object of the runtime class, so the copy is still a GlideRequestBuilder.
   */
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
}
