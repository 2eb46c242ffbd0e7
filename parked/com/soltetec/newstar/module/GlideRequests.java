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
   * Every typed entry point ends here, so builders from this manager are always GlideRequest; a
   * and b are passed in the order the constructor takes glide and context.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  /**
   * Stays synchronized like the superclass method, so applying options is serialized with other
   * synchronized calls on this manager.
   */
  @Override
  public synchronized GlideRequests b(RequestOptions toApply) {
    return (GlideRequests) super.b(toApply);
  }

  @Override
  public GlideRequest<Bitmap> f() {
    return (GlideRequest<Bitmap>) super.f();
  }

  @Override
  public GlideRequest<GifDrawable> g() {
    return (GlideRequest<GifDrawable>) super.g();
  }

  @Override
  public GlideRequest<Drawable> h() {
    return (GlideRequest<Drawable>) super.h();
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

  // Options that are not GlideOptions yet are copied into a new GlideOptions first.
  @Override
  protected void a(RequestOptions toSet) {
    // Stored options must be GlideOptions so that later chained calls on them return GlideOptions;
    // anything else is copied into a fresh GlideOptions with b(toSet) before storing.
    if (toSet instanceof GlideOptions) {
      super.a(toSet);
    } else {
      super.a(new GlideOptions().b(toSet));
    }
  }
}
