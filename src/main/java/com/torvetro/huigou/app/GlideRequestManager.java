/*
 * Makes Glide's RequestManager hand out GlideRequestBuilder objects. as builds them directly, and
 * asBitmap, asDrawable and the load overloads reach as through the base class, which is why their
 * casts hold. setRequestOptions wraps plain options, so the defaults it stores are always
 * GlideRequestOptions.
 */
package com.torvetro.huigou.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * A {@link com.bumptech.glide.RequestManager} that hands out {@link GlideRequestBuilder}s and keeps its
 * options as {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends com.bumptech.glide.RequestManager {

  public GlideRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Overriding this one factory is enough for every base method that goes through as to return the
   * subclass.
   */
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  public GlideRequestBuilder<Drawable> load(File model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }

  public GlideRequestBuilder<Drawable> load(Integer model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }


  @Override
  protected void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
    // Options that are already the subclass are stored as given; any others are copied into a
    // fresh GlideRequestOptions by apply.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }
}
