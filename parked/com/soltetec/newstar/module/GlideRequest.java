package com.soltetec.newstar.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * RequestBuilder whose chained calls return {@code GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Builds a request of another transcode type from an existing builder, as b() does for File.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  GlideRequest(
          Glide glide,
          RequestManager requestManager,
          Class<TranscodeType> transcodeClass,
          Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // File-typed copy of this request with the builder's stored options applied.
  @Override
  protected GlideRequest<File> b() {
    // Passing a applies this builder's stored options to the new File request, so the copy loads
    // with the same settings instead of defaults.
    return new GlideRequest<>(File.class, this).a(a);
  }

  @Override
  public GlideRequest<TranscodeType> b(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.b(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> a(boolean enabled) {
    return (GlideRequest<TranscodeType>) super.a(enabled);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType> a(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.a(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> a(int value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> b(int value) {
    return (GlideRequest<TranscodeType>) super.b(value);
  }

  @Override
  public GlideRequest<TranscodeType> c(int value) {
    return (GlideRequest<TranscodeType>) super.c(value);
  }

  @Override
  public GlideRequest<TranscodeType> b(boolean enabled) {
    return (GlideRequest<TranscodeType>) super.b(enabled);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> d(int value) {
    return (GlideRequest<TranscodeType>) super.d(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.g value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.b_2 value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> f() {
    return (GlideRequest<TranscodeType>) super.f();
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> g() {
    return (GlideRequest<TranscodeType>) super.g();
  }

  @Override
  public GlideRequest<TranscodeType> h() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  @Override
  public GlideRequest<TranscodeType> i() {
    return (GlideRequest<TranscodeType>) super.i();
  }

  @Override
  public GlideRequest<TranscodeType> j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  @Override
  public GlideRequest<TranscodeType> k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @Override
  public GlideRequest<TranscodeType> l() {
    return (GlideRequest<TranscodeType>) super.l();
  }

  @Override
  public GlideRequest<TranscodeType> a(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.a(transformation);
  }

  /**
   * Unlike GlideOptions, these varargs overrides are not final and carry no SafeVarargs.
   */
  @Override
  public GlideRequest<TranscodeType> a(Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.a(transformations);
  }

  @Deprecated
  @Override
  public GlideRequest<TranscodeType> b(Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.b(transformations);
  }

  @Override
  public GlideRequest<TranscodeType> a(BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.a(options);
  }

  /**
   * Forwards to a(options) so both variants go through one path and return the same narrowed type.
   */
  @Override
  public GlideRequest<TranscodeType> b(BaseRequestOptions<?> options) {
    return a(options);
  }

  @Override
  public GlideRequest<TranscodeType> a(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.a(listener);
  }

  @Override
  public GlideRequest<TranscodeType> b(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.b(listener);
  }

  @Override
  public GlideRequest<TranscodeType> a(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(File model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * a() is the one copy path; c() and clone() both return its result, so a copy is typed as
   * GlideRequest of the same transcode type.
   */
  @Override
  public GlideRequest<TranscodeType> a() {
    return (GlideRequest<TranscodeType>) super.a();
  }

  @Override
  public GlideRequest<TranscodeType> c() {
    return a();
  }

  /**
   * Returns a new builder made by a() rather than a shallow field copy from Object.clone.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return a();
  }
}
