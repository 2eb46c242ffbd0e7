/*
 * Narrows every chaining method of Glide's RequestBuilder to return GlideRequest of the same
 * transcode type, so a load chain started from GlideRequests stays on this subclass. Each override
 * calls the superclass and casts the result, and the builder state itself is held by
 * RequestBuilder. In this document, GlideRequests.as calls the four-argument constructor.
 * getDownloadOnlyRequest uses the copying constructor to turn this builder into a File request.
 * Named helpers such as loadResourceId and withFitCenter forward to these overrides and add no
 * state of their own.
 */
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
   * Builds a request of another transcode type from an existing builder, as getDownloadOnlyRequest()
   * does for File.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private; GlideRequests passes itself as the request manager, so requests built here
   * are tracked by that manager.
   */
  GlideRequest(
          Glide glide,
          RequestManager requestManager,
          Class<TranscodeType> transcodeClass,
          Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // File-typed copy of this request with the builder's stored options applied.
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // The download-only options are applied to the new File request.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // The cast holds because the superclass returns this builder or a clone of it, and both are
    // GlideRequest at run time; the same reasoning covers each override below.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean enabled) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(enabled);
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
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int value) {
    return (GlideRequest<TranscodeType>) super.placeholder(value);
  }

  @Override
  public GlideRequest<TranscodeType> fallback(int value) {
    return (GlideRequest<TranscodeType>) super.fallback(value);
  }

  @Override
  public GlideRequest<TranscodeType> error(int value) {
    return (GlideRequest<TranscodeType>) super.error(value);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean enabled) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(enabled);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> override(int value) {
    // The same value is used for width and height, so override(200) requests a 200 by 200 target.
    return (GlideRequest<TranscodeType>) super.override(value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key value) {
    return (GlideRequest<TranscodeType>) super.signature(value);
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
  public GlideRequest<TranscodeType> format(com.bumptech.glide.load.DecodeFormat value) {
    return (GlideRequest<TranscodeType>) super.format(value);
  }

  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
    // Applies the given bitmap transformations together, in the order passed.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Deprecated
  @Override
  public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
    // Copies the other options' settings onto this request; later calls in the chain can still
    // overwrite them.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }


  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    // Replaces any listeners set before, whereas addListener below keeps them and appends this
    // one.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Also loads a smaller copy first: 0.25 on a 400 by 400 target decodes a 100 by 100 thumbnail,
    // shown until the full image arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    // Takes an untyped model; the String, File and Integer overloads below give the same chain for
    // those types.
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

  /** The named forms the home adapters call: a resource id, placeholder and error ids, a bitmap transformation, fit-centre, decode format. */
  public GlideRequest<TranscodeType> loadResourceId(int id) {
    // Boxing with Integer.valueOf makes load(Integer) the overload called, so the int is treated
    // as an Android resource id.
    return load(Integer.valueOf(id));
  }

  public GlideRequest<TranscodeType> withPlaceholderId(int id) {
    // Forwards to placeholder(int), the drawable resource shown while the load runs.
    return placeholder(id);
  }

  public GlideRequest<TranscodeType> withErrorId(int id) {
    // Forwards to error(int), the drawable shown when the load fails.
    return error(id);
  }

  public GlideRequest<TranscodeType> withBitmapTransformation(Transformation<Bitmap> transformation) {
    // Same as transform with one bitmap transformation; the result keeps the GlideRequest type for
    // further helpers.
    return transform(transformation);
  }

  public GlideRequest<TranscodeType> withFitCenter() {
    // Scales the image to fit inside the target while keeping its aspect ratio.
    return fitCenter();
  }

  public GlideRequest<TranscodeType> withFormat(com.bumptech.glide.load.DecodeFormat format) {
    // Sets how bitmaps are decoded, for example DecodeFormat.PREFER_RGB_565 to use fewer bytes per
    // pixel.
    return format(format);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideRequest that can be changed
    // without changing this builder.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
