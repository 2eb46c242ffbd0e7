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

  /**
   * Every override narrows the return type with a cast, so a chain that starts on a GlideOptions
   * keeps returning GlideOptions; the cast holds only while the superclass returns this or a copy
   * of the same runtime class.
   */
  @Override
  public GlideOptions b(float sizeMultiplier) {
    return (GlideOptions) super.b(sizeMultiplier);
  }

  @Override
  public GlideOptions a(boolean enabled) {
    return (GlideOptions) super.a(enabled);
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
  public GlideOptions a(Drawable drawable) {
    return (GlideOptions) super.a(drawable);
  }

  @Override
  public GlideOptions a(int value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions b(int value) {
    return (GlideOptions) super.b(value);
  }

  @Override
  public GlideOptions c(int value) {
    return (GlideOptions) super.c(value);
  }

  @Override
  public GlideOptions b(boolean enabled) {
    return (GlideOptions) super.b(enabled);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions d(int value) {
    return (GlideOptions) super.d(value);
  }

  @Override
  public GlideOptions a(com.bumptech.glide.load.g value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions c() {
    return (GlideOptions) super.c();
  }

  /**
   * Cloning goes through c() rather than Object.clone, so the copy is made by the superclass and
   * comes back typed as GlideOptions.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return c();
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
  public GlideOptions a(com.bumptech.glide.load.b_2 value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions f() {
    return (GlideOptions) super.f();
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions g() {
    return (GlideOptions) super.g();
  }

  @Override
  public GlideOptions h() {
    return (GlideOptions) super.h();
  }

  @Override
  public GlideOptions i() {
    return (GlideOptions) super.i();
  }

  @Override
  public GlideOptions j() {
    return (GlideOptions) super.j();
  }

  @Override
  public GlideOptions k() {
    return (GlideOptions) super.k();
  }

  @Override
  public GlideOptions l() {
    return (GlideOptions) super.l();
  }

  @Override
  public GlideOptions a(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.a(transformation);
  }

  /**
   * Both varargs overrides are final because SafeVarargs is only allowed on methods that cannot be
   * overridden.
   */
  @SafeVarargs
  @Override
  public final GlideOptions a(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.a(transformations);
  }

  @Deprecated
  @SafeVarargs
  @Override
  public final GlideOptions b(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.b(transformations);
  }

  /**
   * Copies the settings of another options object onto this one; GlideRequests relies on this to
   * turn any RequestOptions into a GlideOptions.
   */
  @Override
  public GlideOptions b(BaseRequestOptions<?> options) {
    return (GlideOptions) super.b(options);
  }

  @Override
  public GlideOptions m() {
    return (GlideOptions) super.m();
  }

  @Override
  public GlideOptions n() {
    return (GlideOptions) super.n();
  }
}
