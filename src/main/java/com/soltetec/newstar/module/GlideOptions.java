/*
 * Narrows every chaining method of Glide's RequestOptions to return GlideOptions, so a chain such
 * as new GlideOptions().centerCrop().override(120) keeps the subclass type to its end. Each
 * override only calls the superclass method and casts its result. All option state lives in
 * RequestOptions, and nothing is added here. GlideRequests stores its default options as this
 * type. lock() and autoClone() decide whether later calls change this object or a copy.
 */
package com.soltetec.newstar.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose chained calls return {@code GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    // The cast holds because the superclass returns this object, or under autoClone a clone of it,
    // and both have GlideOptions as their runtime class.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public GlideOptions placeholder(int value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  public GlideOptions fallback(int value) {
    return (GlideOptions) super.fallback(value);
  }

  @Override
  public GlideOptions error(int value) {
    return (GlideOptions) super.error(value);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean enabled) {
    return (GlideOptions) super.skipMemoryCache(enabled);
  }

  @Override
  public GlideOptions override(int width, int height) {
    // Fixes the target size in pixels instead of taking it from the view.
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions override(int value) {
    // One value serves for both sides, so override(120) asks for a 120 by 120 target.
    return (GlideOptions) super.override(value);
  }

  @Override
  public GlideOptions signature(com.bumptech.glide.load.Key value) {
    return (GlideOptions) super.signature(value);
  }

  @Override
  public GlideOptions clone() {
    // Object.clone keeps the runtime class, so a clone of a GlideOptions can be cast back to
    // GlideOptions.
    return (GlideOptions) super.clone();
  }


  @Override
  public <Y> GlideOptions set(Option<Y> option, Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions decode(Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions format(com.bumptech.glide.load.DecodeFormat value) {
    return (GlideOptions) super.format(value);
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    // Applies one bitmap transformation; the varargs form below applies several together in the
    // order given.
    return (GlideOptions) super.transform(transformation);
  }

  @SafeVarargs
  @Override
  public final GlideOptions transform(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Deprecated
  @SafeVarargs
  @Override
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    // Merges the settings of another options object into this one; the receiver is a GlideOptions,
    // so the result is too.
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions lock() {
    // Once the object is locked, Glide rejects further changes to it with an
    // IllegalStateException.
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions autoClone() {
    // Locks this object and makes each later change act on a fresh clone, which leaves the shared
    // instance as it was.
    return (GlideOptions) super.autoClone();
  }
}
