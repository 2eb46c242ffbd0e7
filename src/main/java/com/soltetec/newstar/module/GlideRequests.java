package com.soltetec.newstar.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * RequestManager that hands out {@link GlideRequest} builders and keeps its options as
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
                       RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every typed entry point ends here, so builders from this manager are always GlideRequest;
   * glide and context are passed in the order the constructor takes them.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Stays synchronized like the superclass method, so applying options is serialized with other
   * synchronized calls on this manager.
   */
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions toApply) {
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<Drawable> load(String model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(File model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Integer model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /** A path or a resource id, as the home adapters name the loads. */
  public GlideRequest<Drawable> loadPath(String path) {
    return load(path);
  }

  public GlideRequest<Drawable> loadResourceId(int id) {
    return load(Integer.valueOf(id));
  }

  // Options that are not GlideOptions yet are copied into a new GlideOptions first.
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Stored options must be GlideOptions so that later chained calls on them return GlideOptions;
    // anything else is copied into a fresh GlideOptions with apply(toSet) before storing.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
