/*
 * Wraps Glide's RequestBuilder so that each chained setter returns GlideRequest<TranscodeType>
 * instead of the base type, which lets a caller keep chaining without casting. Nearly every
 * override calls the same method on RequestBuilder and casts the result back. None of them adds
 * state or logic of its own. Instances come from GlideRequests.as or from the copy constructor,
 * and A0 is the one method that builds a new request rather than casting the superclass result.
 * The casts hold as long as the superclass returns this builder or a clone of it, because clone
 * keeps the runtime class.
 */
package com.quarinex.basic.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Glide : GlideRequest<TranscodeType>
 * 先通过GlideRequests创建GlideRequest
 * 再通过GlideRequest的叠加调用塞各种属性
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {


  /**
   * Builds a request for transcodeClass from another existing builder; A0 calls it with File.class
   * and this request to switch the result type while starting from this request.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Fresh request bound to a Glide instance, a RequestManager and a Context; GlideRequests.as
   * calls it and passes itself as the manager, so each request it creates belongs to that manager.
   */
  public GlideRequest(@NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> J0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Like every override in this class, it only delegates and narrows the return type, so a chain
    // such as load(url).J0(listener).override(100, 200) stays a GlideRequest<TranscodeType> at
    // each step instead of falling back to RequestBuilder.
    return (GlideRequest<TranscodeType>) super.J0(requestListener);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // Each load overload passes its model straight through; how a null model or a given model type
    // is handled is left to RequestBuilder.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> e(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.e(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // The Object overload accepts any model type, so a caller can pass a type that has no
    // dedicated overload here; it is still typed as GlideRequest<TranscodeType>.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> K(boolean isModelSet) {
    return (GlideRequest<TranscodeType>) super.K(isModelSet);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> L() {
    return (GlideRequest<TranscodeType>) super.L();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> M() {
    return (GlideRequest<TranscodeType>) super.M();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> N() {
    return (GlideRequest<TranscodeType>) super.N();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> O() {
    return (GlideRequest<TranscodeType>) super.O();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> Q(@NonNull Transformation<Bitmap> transformation) {
    // Takes a Bitmap-typed transformation only; S below takes the resource class explicitly so
    // that other resource types can be given their own transformation.
    return (GlideRequest<TranscodeType>) super.Q(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> S(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.S(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> T(int placeholderId) {
    return (GlideRequest<TranscodeType>) super.T(placeholderId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Width and height are passed on without any check in this method; whatever validation applies
    // happens in the superclass.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> V(@DrawableRes int drawableRes) {
    return (GlideRequest<TranscodeType>) super.V(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> W(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.W(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // The type parameter Y ties the value to the option's type at compile time, so pairing an
    // Option<Integer> with a String does not compile.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> e0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The FloatRange of 0.0 to 1.0 is an annotation read by lint only; this method does not
    // enforce it, so a value of 1.5 reaches the superclass unchanged.
    return (GlideRequest<TranscodeType>) super.e0(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> f0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.f0(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> Z0(float sizeMultiplier) {
    // Unlike e0, this method declares no range annotation on sizeMultiplier, so lint gives no
    // warning for any float value here.
    return (GlideRequest<TranscodeType>) super.Z0(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> a1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // The thumbnail request must have the same TranscodeType as this request, so a Bitmap request
    // cannot take a Drawable request as its thumbnail.
    return (GlideRequest<TranscodeType>) super.a1(thumbnailRequest);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> r0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.r0(requestListener);
  }

  @CheckResult
  @SafeVarargs
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... requestBuilders) {
    // The method has to be final because Java allows @SafeVarargs only on methods that cannot be
    // overridden. The varargs array is passed to the superclass as is. A call with no arguments
    // passes a zero-length array, and an explicit null passes null.
    return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> h0(@IntRange(from = 0) int timeoutMs) {
    // The from = 0 bound is lint-only; a negative timeout is not rejected in this method.
    return (GlideRequest<TranscodeType>) super.h0(timeoutMs);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> m() {
    return (GlideRequest<TranscodeType>) super.m();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> i0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.i0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> n() {
    return (GlideRequest<TranscodeType>) super.n();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> l0(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.l0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> o() {
    return (GlideRequest<TranscodeType>) super.o();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest n0(@NonNull Transformation... transformations) {
    return (GlideRequest<TranscodeType>) super.n0(transformations);
  }

  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy returned by the superclass is a
    // GlideRequest and the cast back is valid.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  @Deprecated
  @NonNull
  @Override
  public GlideRequest o0(@NonNull Transformation... transformations) {
    return (GlideRequest<TranscodeType>) super.o0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The wildcard ? super TranscodeType lets transition options written for a supertype be
    // reused, for example options typed to Drawable on a request whose result is a subtype of
    // Drawable.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> r() {
    return (GlideRequest<TranscodeType>) super.r();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> p0(boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequest<TranscodeType>) super.p0(useUnlimitedSourceGeneratorsPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // The strategy object is handed over unchanged; which cache tiers it allows is decided by
    // DiskCacheStrategy and the superclass.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> q0(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.q0(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> t() {
    return (GlideRequest<TranscodeType>) super.t();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> u() {
    return (GlideRequest<TranscodeType>) super.u();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat compressFormat) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> x(
      @IntRange(from = 0, to = 100) int quality) {
    // The range of 0 to 100 is again annotation-only; a quality value of 150 is neither clamped
    // nor rejected here.
    return (GlideRequest<TranscodeType>) super.x(quality);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> y(@DrawableRes int placeholderId) {
    return (GlideRequest<TranscodeType>) super.y(placeholderId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> z(@Nullable Drawable placeholderDrawable) {
    return (GlideRequest<TranscodeType>) super.z(placeholderDrawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> z0(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // Unlike the methods around it, this override has no @CheckResult, so lint does not flag a
    // call whose return value is ignored.
    return (GlideRequest<TranscodeType>) super.z0(thumbnailRequest);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> A(@DrawableRes int drawableRes) {
    return (GlideRequest<TranscodeType>) super.A(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> B(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.B(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> C() {
    return (GlideRequest<TranscodeType>) super.C();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(
      @IntRange(from = 0) long frameTimeMicros) {
    // frameTimeMicros is a long counted in microseconds, so one second is 1000000; the lower bound
    // of 0 is checked by lint only.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> A0() {
    // This method does not cast super.A0. It builds a new GlideRequest<File> through the copy
    // constructor and then calls apply on it. The apply override above already returns
    // GlideRequest, so the chain needs no cast and the result is typed to File regardless of this
    // request's TranscodeType.
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.j3);
  }
}
