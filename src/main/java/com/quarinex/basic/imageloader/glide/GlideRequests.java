/*
 * Extends Glide's RequestManager so that the request builders it hands out are GlideRequest
 * instances, which keeps their chained calls typed. The as method creates each GlideRequest
 * directly. The other request-producing overrides call the superclass and cast the result to the
 * narrower type. Default options passed to N are converted to GlideOptions before they reach the
 * superclass. k and M return this manager cast to GlideRequests so that manager-level calls can be
 * chained.
 */
package com.quarinex.basic.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Glide : GlideRequests
 * 扩展RequestManager，返回GlideRequest以支持链式调用
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  // 非GlideOptions的配置先包装成GlideOptions再设置
  @Override
  public void N(@NonNull RequestOptions toSet) {
    // instanceof is false for null, so a null toSet takes the else branch and is handed to
    // GlideOptions.apply.
    if (toSet instanceof GlideOptions) {
      super.N(toSet);
    } else {
      // A new GlideOptions is created on every call, so the caller's RequestOptions object is only
      // read and is never the instance that is passed on.
      super.N(new GlideOptions().apply(toSet));
    }
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> globalRequestListener) {
    // The cast holds as long as the superclass returns this manager; registering a listener can
    // then chain into other GlideRequests calls.
    return (GlideRequests) super.addDefaultRequestListener(globalRequestListener);
  }

  /**
   * Synchronized on this manager, which is the same monitor as M below, so these two option
   * updates cannot run at the same time on one manager.
   */
  @NonNull
  @Override
  public synchronized GlideRequests k(
      @NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.k(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Builds the GlideRequest directly instead of calling super.as. The casts in m, n, o, p, s, t,
    // g and the load overloads hold only if the superclass creates its requests through this
    // method.
    return new GlideRequest<>(a, this, resourceClass, b);
  }
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> m() {
    return (GlideRequest<Bitmap>) super.m();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> n() {
    return (GlideRequest<Drawable>) super.n();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> o() {
    return (GlideRequest<File>) super.o();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> p() {
    return (GlideRequest<GifDrawable>) super.p();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> s(@Nullable Object model) {
    // Like o and t, this returns a File-typed request, but it takes a model; the cast follows the
    // same rule as the others.
    return (GlideRequest<File>) super.s(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> t() {
    return (GlideRequest<File>) super.t();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> g(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.g(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * Uses the same lock as k and returns this manager, so an options update can be followed by
   * further manager calls in one expression.
   */
  @NonNull
  @Override
  public synchronized GlideRequests M(
      @NonNull RequestOptions toApply) {
    return (GlideRequests) super.M(toApply);
  }
}
