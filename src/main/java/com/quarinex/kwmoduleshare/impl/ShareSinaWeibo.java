/*
 * Shares a link to Sina Weibo from a dialog fragment. share installs the Weibo SDK, registers a
 * share handler on the host activity, loads the entity's icon as bytes through Glide, and binds
 * the fragment's activity results so the handler can report cancel, fail or success to the
 * caller's callback. When the icon bytes arrive, shareWeiboMessage caches them to a file and
 * decodes a thumbnail on the io scheduler, then builds a text, image and webpage message on the
 * main thread and sends it. Both Rx chains stop when the fragment is destroyed.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.share.ShareResult;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.bumptech.glide.request.target.CustomTarget;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import share2.ShareCallback;
import share3.ShareImageData;
import share3.ShareParamBox;

public class ShareSinaWeibo extends BaseShareChannel {
    private String appKey;
    private String redirectUrl;
    private String scope;
    /**
     * Drawable shown by Glide while the icon loads; it is passed straight to placeholder in share.
     */
    private int placeholderResId;
    /**
     * Set on every share call, so the image preparation error path in shareWeiboMessage reports to
     * the callback of the most recent share.
     */
    private ShareCallback shareCallback;

    public ShareSinaWeibo(String appKey, String redirectUrl, String scope, int placeholderResId, ShareManager.ShareInfoProvider channelProvider) {
        super(channelProvider);
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.placeholderResId = placeholderResId;
    }

    /**
     * Static bridge used by the Glide target in share, which passes the outer instance explicitly
     * and forwards to the private instance method.
     */
    public static void shareAfterImageLoad(ShareSinaWeibo sinaWeibo, Fragment fragment, final ShareEntity entity, WbShareHandler shareHandler, byte[] resource) {
        sinaWeibo.shareWeiboMessage(fragment, entity, shareHandler, resource);
    }

    @SuppressLint("CheckResult")
    private void shareWeiboMessage(final Fragment fragment, final ShareEntity entity, final WbShareHandler shareHandler, final byte[] data) {
        final Activity activity = fragment.getActivity();
        // Returns without sharing or notifying any callback when the fragment has no activity, is
        // detached, or is not a KidDialogFragment; the last check guards the cast in compose
        // below.
        if (activity == null || !fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return;
        }
        Observable.just(data).map(new Function<byte[], ShareImageData>() {
            @Override
            public ShareImageData apply(byte[] bytes) throws Exception {
                ShareImageData imageData = new ShareImageData();
                // The cached file's path becomes imagePath of the ImageObject, while the decoded
                // bitmap below only serves as the webpage thumbnail.
                imageData.setPath(ShareUtils.cacheImageToFile(activity, bytes));
                imageData.setSource(bytes);
                imageData.setBitmap(ShareUtils.decodeSampledBitmap(bytes, 32 * 1024));
                return imageData;
            }
        })
                .compose(((KidDialogFragment) fragment).<ShareImageData>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareImageData>() {
                    @Override
                    public void accept(ShareImageData imageData) {
                        TextObject textObject = new TextObject();
                        textObject.text = entity.getTitle();

                        ImageObject imageObject = new ImageObject();
                        imageObject.imagePath = imageData.getPath();

                        WebpageObject mediaObject = new WebpageObject();
                        // A fresh GUID per share gives each webpage object its own identify value.
                        mediaObject.identify = Utility.generateGUID();
                        mediaObject.description = entity.getTitle();
                        mediaObject.setThumbImage(imageData.getBitmap());
                        mediaObject.actionUrl = entity.getLink();
                        mediaObject.defaultText = entity.getTitle();

                        // The title appears three times: as the text object, the webpage
                        // description and its defaultText.
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        weiboMessage.textObject = textObject;
                        weiboMessage.imageObject = imageObject;
                        weiboMessage.mediaObject = mediaObject;
                        shareHandler.shareMessage(weiboMessage, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from caching or decoding go to the stored field, not a parameter,
                        // because this method receives no callback.
                        if (shareCallback != null) {
                            shareCallback.onShareFail();
                        }
                    }
                });
    }

    // Passes the fragment's activity results to the Weibo handler so the callback learns the share outcome
    @SuppressLint("CheckResult")
    private void bindShareResult(final KidDialogFragment fragment, final WbShareHandler shareHandler, final ShareCallback callback) {

        // Maps each Weibo SDK outcome one to one onto the caller's callback, skipping the call
        // when the callback is null.
        final WbShareCallback wbShareCallback = new WbShareCallback() {

            @Override
            public void onWbShareCancel() {
                if (callback != null) {
                    callback.onShareCancel();
                }
            }

            @Override
            public void onWbShareFail() {
                if (callback != null) {
                    callback.onShareFail();
                }
            }

            @Override
            public void onWbShareSuccess() {
                if (callback != null) {
                    callback.onShareSuccess();
                }
            }
        };

        // Each ShareResult delivered to the fragment is handed to the handler's doResultIntent,
        // which decides which of the three outcomes above fires.
        fragment.bindLifeActivityResult(PublishSubject.<ShareResult>create())
                .compose(fragment.<ShareResult>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<ShareResult>() {
                    @Override
                    public void accept(ShareResult result) {
                        shareHandler.doResultIntent(result.getData(), wbShareCallback);
                    }
                }, new Consumer<Throwable>() {
                    // Errors in the result stream are swallowed, so no callback runs for them.
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean share(final Fragment fragment, ShareParamBox shareParamBox, String shareChannel, final ShareCallback callback) {
        Context context = fragment.getContext();
        // Returns true here and below even though nothing is shared, so the caller gets the same
        // value as a started share.
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return true;
        }
        // The context must be an Activity because WbShareHandler is built from one.
        if (!(context instanceof Activity)) {
            return true;
        }
        final ShareEntity entity = shareParamBox.getShareEntity();
        AuthInfo authInfo = new AuthInfo(context, appKey, redirectUrl, scope);
        // Installs the SDK with this channel's key, redirect URL and scope before the handler is
        // created and registered.
        WbSdk.install(context, authInfo);

        final WbShareHandler shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();
        shareCallback = callback;
        // Glide uses the application context, so the load is not cancelled by the fragment's
        // lifecycle; shareWeiboMessage performs its own fragment checks instead.
        Glide.with(fragment.getContext().getApplicationContext())
                .as(byte[].class)
                .load(Uri.parse(ShareUtils.toWebpUrl(entity.getIcon())))
                .placeholder(placeholderResId)
                .into(new CustomTarget<byte[]>() {
                    @Override
                    public void onResourceReady(@NonNull byte[] resource, @Nullable Transition<? super byte[]> transition) {
                        shareAfterImageLoad(ShareSinaWeibo.this, fragment, entity, shareHandler, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Result binding is set up in the same call, before the user can return from Weibo, so the
        // outcome intent is not missed.
        bindShareResult((KidDialogFragment) fragment, shareHandler, callback);
        return true;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Available only with a non-empty app key, Weibo installed, and multi-image support
        // reported by the SDK.
        return !TextUtils.isEmpty(appKey) &&
                WbSdk.isWbInstall(context) &&
                WbSdk.supportMultiImage(context);
    }

    @Override
    public int getIcon() {
        int icon = super.getIcon();
        // A non-positive icon from the base class, for example 0, falls back to the built-in Sina
        // Weibo drawable.
        return icon <= 0 ? R.drawable.share_icon_sinaweibo : icon;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        // Same fallback rule as getIcon, using the built-in share title string.
        return title <= 0 ? R.string.share_share_sina : title;
    }

    @Override
    public String getChannel() {
        // Fixed channel identifier for Sina Weibo.
        return "7";
    }
}
