/*
 * An RxJava Consumer that, given a pair of strings, loads the product view's picture URL as raw
 * bytes with Glide. It passes those bytes and both strings to the view's share-image routine. If
 * that load fails, it loads the default icon as bytes and shares that instead. Loads use the
 * application context, so they are not bound to the activity's lifecycle.
 */
package com.quarinex.material.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.common.share.ShareBaseActivity;
import com.daldenia.component.R;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import com.bumptech.glide.request.target.CustomTarget;

class ImageLoadConsumer implements Consumer<Pair<String, String>> {

    /**
     * Kept so the asynchronous Glide callbacks can still reach the view and activity after accept
     * returns.
     */
    private final MaterialProductView productView;

    private final ShareBaseActivity activity;

    public ImageLoadConsumer(MaterialProductView productView, ShareBaseActivity activity) {
        this.productView = productView;
        this.activity = activity;
    }

    /**
     * The pair's first and second values are passed unchanged as the third and fourth arguments of
     * accessShareImage.
     */
    @Override
    public void accept(final Pair<String, String> pair) throws Exception {

        ((RequestBuilder<byte[]>) Glide.with(productView.getContext().getApplicationContext())
                .as(byte[].class)
                .load(MaterialProductView.accessGetPicurl(productView))
                .error(R.drawable.ls_default_icon))
                .into(new CustomTarget<byte[]>() {

                    @Override
                    public void onResourceReady(@NonNull byte[] res, @Nullable Transition<? super byte[]> transition) {
                        MaterialProductView.accessShareImage(productView, activity, pair.getFirst(), pair.getSecond(), res);
                    }

                    // onLoadFailed only receives a Drawable, so the icon is requested again as
                    // byte[] to give the share call bytes. If this fallback also fails, nothing is
                    // shared, because its target does not override onLoadFailed.
                    @Override
                    public void onLoadFailed(@Nullable Drawable e) {
                        Glide.with(productView.getContext().getApplicationContext())
                                .as(byte[].class)
                                .load(com.daldenia.component.R.drawable.ls_default_icon)
                                .into(new CustomTarget<byte[]>() {
                                    @Override
                                    public void onResourceReady(@NonNull byte[] bytes, @Nullable Transition<? super byte[]> transition) {
                                        MaterialProductView.accessShareImage(productView, activity, pair.getFirst(), pair.getSecond(), bytes);
                                    }

                                    // Nothing is held to release; the bytes are handed on as soon
                                    // as they arrive.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }

                                });
                    }

                    // Nothing to release, for the same reason as the fallback target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                });

    }

}
