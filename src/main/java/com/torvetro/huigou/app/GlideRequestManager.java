package com.torvetro.huigou.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.manager.l;

import java.io.File;

/**
 * A {@link com.bumptech.glide.i} that hands out {@link GlideRequestBuilder}s and keeps its
 * options as {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends com.bumptech.glide.i {

  @Override
  public com.bumptech.glide.h a(File file) {
    return load(file);
  }

  @Override
  public com.bumptech.glide.h a(Class resourceClass) {
    return as(resourceClass);
  }

  @Override
  public com.bumptech.glide.h a(Integer resourceId) {
    return load(resourceId);
  }

  @Override
  public com.bumptech.glide.h f() {
    return asBitmap();
  }

  @Override
  public com.bumptech.glide.h g() {
    return asDrawable();
  }

  public GlideRequestManager(e_2 glide, com.bumptech.glide.manager.h lifecycle,
      l treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // Every builder handed out here is a GlideRequestBuilder, which the casts in asBitmap,
    // asDrawable and load depend on.
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.f();
  }

  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.g();
  }

  /**
   * Loading a File or a resource id gives a Drawable builder.
   */
  public GlideRequestBuilder<Drawable> load(File model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }

  public GlideRequestBuilder<Drawable> load(Integer model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }


  @Override
  protected void a(com.bumptech.glide.request.e toSet) {
    // Options that are not yet GlideRequestOptions are copied into one, so only that type is ever
    // stored.
    if (toSet instanceof GlideRequestOptions) {
      super.a(toSet);
    } else {
      super.a(new GlideRequestOptions().apply(toSet));
    }
  }
}
