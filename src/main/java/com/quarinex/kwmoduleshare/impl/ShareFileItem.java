/*
 * Shares a ShareEntity through the WX open SDK as a raw image, a poster image, a mini program card
 * or a web page link. share() creates an IWXAPI for appId, starts a local-broadcast listener, then
 * picks one path from what the entity holds. Each path prepares image bytes on the io scheduler,
 * returns to the main thread, builds a media object and hands it to sendMessage, which trims the
 * text and calls sendReq. The static dispatch helpers are how the async callbacks reach the
 * instance methods. Most chains are bound to a KidDialogFragment lifecycle, and several steps
 * return early for any other fragment type.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.share.ShareBuilder;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import com.bumptech.glide.request.target.CustomTarget;
import share2.ShareCallback;
import share3.ShareImageData;
import share3.ShareParamBox;

/**
 * One channel instance per configured app id. The target scene is read through isTimelineScene, so
 * the scene also decides which branch of share() can run.
 */
public class ShareFileItem extends BaseShareChannel {
    /**
     * Titles at or over this length are cut with substring(0, 512). A 600-character title keeps
     * its first 512 characters, and a title of exactly 512 comes back unchanged.
     */
    private static final int TITLE_MAX_LENGTH = 512;
    /**
     * Content at or over this length is cut to its first 1024 characters, using the same >= test
     * as the title.
     */
    private static final int CONTENT_MAX_LENGTH = 1024;

    /**
     * Passed to WXAPIFactory on every share and availability check. An empty value makes
     * isAvailable return false.
     */
    private String appId;
    /**
     * Drawable resource Glide shows while the icon loads.
     */
    private int placeholderRes;

    private static final String currencySymbol = "¥";

    /**
     * The provider goes to the base channel; the other two arguments only configure the SDK calls
     * and the Glide placeholder.
     */
    public ShareFileItem(String appId, int placeholderRes, ShareManager.ShareInfoProvider provider) {
        super(provider);
        this.appId = appId;
        this.placeholderRes = placeholderRes;
    }

    /**
     * Static forwarding helpers used from the Rx and Glide callbacks. Each passes its arguments
     * unchanged to the instance method of the same role, so behaviour lives only in those methods.
     */
    public static void dispatchShareImage(ShareFileItem fileItem, ShareImageData data, IWXAPI wxAPI, Fragment fragment, ShareEntity entity) {
        fileItem.shareImage(data, wxAPI, fragment, entity);
    }

    public static void dispatchLoadIconAndShare(ShareFileItem fileItem, boolean secondRender, IWXAPI wxAPI, Fragment fragment, ShareEntity entity, ShareParamBox shareParamBox) {
        fileItem.loadIconAndShare(secondRender, wxAPI, fragment, entity, shareParamBox);
    }

    public static void dispatchShareBitmapWhenReady(ShareFileItem fileItem, Fragment fragment, IWXAPI wxAPI, ShareEntity entity, ShareParamBox box, Bitmap drawable) {
        fileItem.shareBitmapWhenReady(fragment, wxAPI, entity, box, drawable);
    }

    public static void dispatchShareWebpage(ShareFileItem fileItem, Fragment fragment, IWXAPI wxAPI, ShareEntity entity, Bitmap bitmap) {
        fileItem.shareWebpage(fragment, wxAPI, entity, bitmap);
    }

    public static void dispatchSendMessage(ShareFileItem fileItem, IWXAPI wxAPI, ShareEntity entity, byte[] iconBytes, WXMediaMessage.IMediaObject mediaObject) {
        fileItem.sendMessage(wxAPI, entity, iconBytes, mediaObject);
    }

    public static void dispatchShareMiniProgram(ShareFileItem fileItem, KidDialogFragment fragment, IWXAPI wxAPI, ShareEntity entity, Bitmap shareIcon) {
        fileItem.shareMiniProgram(fragment, wxAPI, entity, shareIcon);
    }

    /**
     * Cold Observable: no file is written until something subscribes, and the write then runs on
     * the io scheduler. It emits exactly one File and then completes, or errors if the write
     * throws. For example, an image dir of ".../images" becomes
     * ".../images/Pictures/<generated>.jpg".
     */
    public static Observable<File> saveBitmapToFile(@NonNull final Context context, @NonNull final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File folder = FileCopyUtils.getImageDir(context);
                String imgLocation = Environment.DIRECTORY_PICTURES;
                // Appends the Pictures subfolder only when the path does not already contain it,
                // so a dir that already ends in Pictures is not nested twice.
                if (folder != null && !folder.getAbsolutePath().contains(imgLocation)) {
                    folder = new File(folder, imgLocation);
                }
                // Creates any missing folders before the write; the file cannot be written into a
                // folder that does not exist.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // The name comes from FileCopyUtils with a .jpg suffix, so each call writes a new
                // file instead of overwriting an earlier share.
                String filePath = folder.getAbsolutePath() + File.separator + FileCopyUtils.createFileName(".jpg");
                Uri uri = Uri.fromFile(new File(filePath));
                ImageSaveUtils.writeBitmapToUri(context, bitmap, uri);
                // Emits a fresh File for the same path, which saveAndShareImage turns into a
                // shareable Uri.
                emitter.onNext(new File(filePath));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Handles entities that carry full image bytes. On io it builds a ShareImageData holding three
     * forms of the image: a thumbnail compressed to 64 * 1024 = 65536 bytes, a cached file path
     * and the original bytes. It then calls shareImage on the main thread. If the dialog is
     * destroyed first, bindUntilEvent(DESTROY) disposes the chain and nothing is sent. A failure
     * in the map ends the chain without sending anything.
     */
    @SuppressLint("CheckResult")
    private void shareImageAsync(Fragment fragment, IWXAPI wxAPI, ShareEntity entity) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Observable.just(entity)
                .map(new Function<ShareEntity, ShareImageData>() {
                    @Override
                    public ShareImageData apply(ShareEntity entity) throws Exception {
                        byte[] imgBytes = entity.getImageBytes();
                        ShareImageData data = new ShareImageData();
                        byte[] iconbBytes = ShareUtils.compressImageToLimit(imgBytes, 64 * 1024);
                        data.setThumb(iconbBytes);
                        // The cached path is what shareImage sends on its non-R branch. The source
                        // bytes are kept for the R-and-later branch, which re-encodes them.
                        String cacheFileDir = ShareUtils.cacheImageToFile(activity, imgBytes);
                        data.setPath(cacheFileDir);
                        data.setSource(imgBytes);
                        return data;
                    }
                })
                .compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ShareImageData>() {
                            @Override
                            public void accept(ShareImageData data) {
                                dispatchShareImage(ShareFileItem.this, data, wxAPI, fragment, entity);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {

                            }
                        });
    }

    /**
     * Resolves a thumbnail bitmap, then continues the share. The Glide source is chosen in
     * priority order: the icon URL (after toWebpUrl), then the icon bytes, then an empty string.
     * Loading uses the application context, so the request is not tied to the fragment's view
     * lifecycle. secondRender true continues into the mini program flow; false continues into the
     * web page flow.
     */
    private void loadIconAndShare(boolean secondRender, IWXAPI wxAPI, Fragment fragment, ShareEntity entity, ShareParamBox shareParamBox) {
        if (fragment.getContext() == null) {
            return;
        }
        RequestBuilder<Bitmap> b1 = null;
        if (!TextUtils.isEmpty(entity.getIcon())) {
            b1 = Glide.with(fragment.getContext().getApplicationContext())
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(this.placeholderRes)
                    .load(Uri.parse(ShareUtils.toWebpUrl(entity.getIcon())));

        } else if (entity.getIconBytes() != null) {
            b1 = Glide.with(fragment.getContext().getApplicationContext())
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(this.placeholderRes)
                    .load(entity.getIconBytes());
        } else {
            // With no icon source, Glide is given an empty string, which fails. The share then
            // continues through onLoadFailed with the drawable Glide passes there.
            b1 = Glide.with(fragment.getContext().getApplicationContext())
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(this.placeholderRes)
                    .load("");

        }

        // The no-argument CustomTarget asks for the bitmap at its original size. Compression
        // happens later, in the share methods.
        b1.into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (secondRender) {
                    dispatchShareBitmapWhenReady(ShareFileItem.this, fragment, wxAPI, entity, shareParamBox, resource);
                } else {
                    dispatchShareWebpage(ShareFileItem.this, fragment, wxAPI, entity, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (secondRender) {
                    // The failure path unwraps the supplied drawable as a BitmapDrawable, so the
                    // share still goes out with that bitmap as its thumbnail instead of stopping.
                    dispatchShareBitmapWhenReady(ShareFileItem.this, fragment, wxAPI, entity, shareParamBox, ((BitmapDrawable) errorDrawable).getBitmap());
                } else {
                    dispatchShareWebpage(ShareFileItem.this, fragment, wxAPI, entity, ((BitmapDrawable) errorDrawable).getBitmap());
                }
            }

            // Nothing to release: the bitmap is handed on in onResourceReady and this target does
            // not keep it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * Mini program step that can wait on a secondary handler. With no secondaryProvider, it shares
     * at once. Otherwise it subscribes to a PublishSubject and then passes that subject to
     * handler.complete. Any onNext or onError from the handler triggers shareMiniProgram, and each
     * onNext sends another share. A bare onComplete sends nothing.
     */
    @SuppressLint("CheckResult")
    private void shareBitmapWhenReady(Fragment fragment, IWXAPI wxAPI, ShareEntity entity, ShareParamBox box, Bitmap drawable) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        ShareBuilder.ShareHandler handler = box.secondaryProvider;
        if (null == handler) {
            shareMiniProgram((KidDialogFragment) fragment, wxAPI, entity, drawable);
            return;
        }
        PublishSubject<Boolean> publishSubject = PublishSubject.create();
        // The subject is subscribed before it is given to the handler, because a PublishSubject
        // does not replay values emitted before a subscriber exists. trampoline keeps the
        // subscription on the calling thread, and results are delivered on the main thread.
        publishSubject.compose(((KidDialogFragment) fragment).<Boolean>bindToLifecycle())
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean bool) {
                                dispatchShareMiniProgram(ShareFileItem.this, (KidDialogFragment) fragment, wxAPI, entity, drawable);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                dispatchShareMiniProgram(ShareFileItem.this, (KidDialogFragment) fragment, wxAPI, entity, drawable);
                            }
                        }
                );
        // Runs only after the subscription above exists, so an immediate emission from the handler
        // is not lost.
        handler.complete(fragment.getContext(), publishSubject);
    }

    /**
     * Web page path: encodes the bitmap as JPEG, compresses it to at most 65536 bytes on io, and
     * sends a WXWebpageObject pointing at the entity link. The fragment must be an added
     * KidDialogFragment; otherwise the method returns without sharing.
     */
    @SuppressLint("CheckResult")
    private void shareWebpage(Fragment fragment, IWXAPI wxAPI, ShareEntity entity, Bitmap bitmap) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        Observable.just(bitmap)
                .map(new Function<Bitmap, byte[]>() {
                    @Override
                    public byte[] apply(Bitmap bitmap) {
                        byte[] data = StringUtils.bitmapToJpegBytes(bitmap, false);
                        data = ShareUtils.compressImageToLimit(data, 64 * 1024);
                        return data;
                    }
                })
                .compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<byte[]>() {
                            @Override
                            public void accept(byte[] bytes) {
                                WXWebpageObject object = new WXWebpageObject();
                                object.webpageUrl = entity.getLink();
                                dispatchSendMessage(ShareFileItem.this, wxAPI, entity, bytes, object);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {

                            }
                        });
    }

    /**
     * Poster variant of shareImageAsync. It shows a loading indicator when the activity is a
     * KidBaseActivity, builds the same ShareImageData on io, and hides the indicator after sending
     * or on error. The fragment is cast to KidDialogFragment for the lifecycle binding.
     */
    @SuppressLint("CheckResult")
    private void shareImageWithLoading(IWXAPI wxAPI, Fragment fragment, ShareEntity entity) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof KidBaseActivity) {
            ((KidBaseActivity) activity).showLoadingProgress();
        }
        Observable.just(entity)
                .map(new Function<ShareEntity, ShareImageData>() {
                    @Override
                    public ShareImageData apply(ShareEntity entity) throws Exception {
                        byte[] imgBytes = entity.getImageBytes();
                        ShareImageData data = new ShareImageData();
                        byte[] iconbBytes = ShareUtils.compressImageToLimit(imgBytes, 64 * 1024);
                        data.setThumb(iconbBytes);
                        String cacheFileDir = ShareUtils.cacheImageToFile(activity, imgBytes);
                        data.setPath(cacheFileDir);
                        data.setSource(imgBytes);
                        return data;
                    }
                })
                .compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ShareImageData>() {
                            @Override
                            public void accept(ShareImageData data) {
                                // The indicator is hidden after the send is dispatched, so it
                                // stays up for the whole preparation.
                                dispatchShareImage(ShareFileItem.this, data, wxAPI, fragment, entity);
                                if (activity instanceof KidBaseActivity) {
                                    ((KidBaseActivity) activity).hideLoadingProgress();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                if (activity instanceof KidBaseActivity) {
                                    ((KidBaseActivity) activity).hideLoadingProgress();
                                }
                            }
                        });
    }


    /**
     * Mini program path reached from share(). It hops the entity through io and back to the main
     * thread, then runs loadIconAndShare with secondRender true. The success and error consumers
     * do the same thing, so the share goes ahead either way, and both hide a KidBaseActivity
     * loading indicator.
     */
    @SuppressLint("CheckResult")
    private void shareWithProgress(IWXAPI wxAPI, Fragment fragment, ShareEntity entity, ShareParamBox shareParamBox) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Observable.just(entity)
                .compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareEntity>() {
                    @Override
                    public void accept(ShareEntity entity) {
                        dispatchLoadIconAndShare(ShareFileItem.this, true, wxAPI, fragment, entity, shareParamBox);
                        if (activity instanceof KidBaseActivity) {
                            ((KidBaseActivity) activity).hideLoadingProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        dispatchLoadIconAndShare(ShareFileItem.this, true, wxAPI, fragment, entity, shareParamBox);
                        if (activity instanceof KidBaseActivity) {
                            ((KidBaseActivity) activity).hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Final step for every path. It trims the title and content to the limits above, wraps them
     * with the thumbnail and media object in a WXMediaMessage, and sends one SendMessageToWX
     * request. The scene is the timeline when isTimelineScene is true and the chat session
     * otherwise.
     */
    private void sendMessage(IWXAPI wxAPI, ShareEntity entity, byte[] thumbByte, WXMediaMessage.IMediaObject object) {
        String title = entity.getTitle();
        if (!TextUtils.isEmpty(title) && title.length() >= TITLE_MAX_LENGTH) {
            title = title.substring(0, TITLE_MAX_LENGTH);
        }
        String content = entity.getContent();
        if (!TextUtils.isEmpty(content) && content.length() >= CONTENT_MAX_LENGTH) {
            content = content.substring(0, CONTENT_MAX_LENGTH);
        }
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = object;
        message.thumbData = thumbByte;
        message.title = title;
        message.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "img" plus the current millisecond, for example
        // "img1700000000000", so requests sent in different milliseconds get different tags.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = isTimelineScene() ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * Registers a local-broadcast listener for the response action until the dialog is destroyed.
     * Each received broadcast calls onShareCancel; the int extra, which defaults to 1, is read but
     * does not change the outcome. share() calls this on every invocation, so repeated shares from
     * one dialog add one listener each.
     */
    @SuppressLint("CheckResult")
    private void listenWechatResponse(Fragment fragment, ShareCallback callback) {
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        RxBroadcast.fromLocalBroadcast(fragment.getContext(), new IntentFilter("action_wechat_resp"))
                .map(new Function<Intent, Integer>() {
                    @Override
                    public Integer apply(Intent intent) {
                        return intent.getIntExtra("action_wechat_resp", 1);
                    }
                })
                .compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) {
                        if (callback != null) {
                            callback.onShareCancel();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {

                    }
                });
    }


    /**
     * Two ways to hand over an image. When the SDK check passes on Android R or later,
     * saveAndShareImage decodes the source bytes into a new file and sends that file's Uri.
     * Otherwise the cached file from data is sent through FileProvider. There imagePath is null
     * when the file does not exist, because getFileUri returns null.
     */
    private void shareImage(ShareImageData data, IWXAPI wxAPI, Fragment fragment, ShareEntity entity) {
        if (ShareUtils.isWxApiSupported(wxAPI) && ShareUtils.isAndroidROrLater()) {
            saveAndShareImage(fragment.getContext(), wxAPI, entity, data);
        } else {
            String imagePath = getFileUri(fragment.getActivity(), new File(data.getPath()));
            WXImageObject object = new WXImageObject();
            object.imagePath = imagePath;
            sendMessage(wxAPI, entity, data.getThumb(), object);
        }

    }

    /**
     * Mini program card: the thumbnail limit is 128 * 1024 = 131072 bytes, twice the web page
     * limit used here. The link, mini program type, user name and path come from the entity, and
     * withShareTicket is always set. Disposed on dialog destroy, and errors end the chain without
     * sending.
     */
    private void shareMiniProgram(KidDialogFragment fragment, IWXAPI wxAPI, ShareEntity entity, Bitmap bitmap) {
        Observable.just(bitmap)
                .map(new Function<Bitmap, byte[]>() {
                    @Override
                    public byte[] apply(Bitmap bitmap) {
                        byte[] data = StringUtils.bitmapToJpegBytes(bitmap, false);
                        data = ShareUtils.compressImageToLimit(data, 128 * 1024);
                        return data;
                    }
                })
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<byte[]>() {
                            @Override
                            public void accept(byte[] bytes) {
                                WXMiniProgramObject object = new WXMiniProgramObject();
                                object.webpageUrl = entity.getLink();
                                object.miniprogramType = entity.getMiniType();
                                object.userName = entity.getUserName();
                                object.path = entity.getPath();
                                object.withShareTicket = true;
                                dispatchSendMessage(ShareFileItem.this, wxAPI, entity, bytes, object);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {

                            }
                        });
    }

    /**
     * Rewrites the entity's user name in place with the handler's buildText of the no-cover name
     * and the current name. Later checks in share() and the mini program object both read the
     * rewritten value.
     */
    private void resolveUserName(ShareEntity entity, ShareBuilder.ShareHandler handler) {
        String userName = handler.buildText(entity.getNoCoverUserName(), entity.getUserName());
        entity.setUserName(userName);
    }


    /**
     * Chooses exactly one path, in priority order. Non-empty image bytes win first. Next, the
     * poster path runs when the entity has an icon source plus a title, the extras flag is set and
     * the scene is the timeline. Next, the mini program path runs when it has both a user name and
     * a path and the scene is not the timeline. Anything else goes to the web page path. For
     * example, no image bytes with a user name and path set in the session scene leads to
     * shareWithProgress. The result is always true, because the real work finishes asynchronously.
     */
    @Override
    public boolean share(Fragment fragment, ShareParamBox shareParamBox, String hint, ShareCallback callback) {
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(fragment.getContext(), appId);
        listenWechatResponse(fragment, callback);
        final ShareEntity entity = shareParamBox.getShareEntity();
        // A non-null but zero-length array counts as no image data.
        boolean hasImageData = entity.getImageBytes() != null && entity.getImageBytes().length > 0;
        boolean hasWecahtParam = shareParamBox.secondaryProvider != null;
        // Must run before hasEntirePath is computed, because it can change the user name that test
        // reads.
        if (hasWecahtParam) {
            this.resolveUserName(entity, shareParamBox.secondaryProvider);
        }
        boolean hasEntirePath = !TextUtils.isEmpty(entity.getUserName()) && !TextUtils.isEmpty(entity.getPath());
        // Any one of the icon URL, icon bytes or big icon counts as an icon source, but a title is
        // also required.
        boolean hasPdpImageData = (!TextUtils.isEmpty(entity.getIcon()) || entity.getIconBytes() != null || !TextUtils.isEmpty(entity.getBigIcon())) && !TextUtils.isEmpty(entity.getTitle());
        // Missing extras or a missing key read as false.
        boolean hasOnlyImageData = entity.getExtras() != null && entity.getExtras().getBoolean("share_poster_first_when_wechat_circle");
        boolean timelineScene = isTimelineScene();
        if (hasImageData) {
            this.shareImageAsync(fragment, wxAPI, entity);
        } else if (hasPdpImageData && hasOnlyImageData && timelineScene) {
            this.shareImageWithLoading(wxAPI, fragment, entity);
        } else if (hasEntirePath && !timelineScene) {
            this.shareWithProgress(wxAPI, fragment, entity, shareParamBox);
        } else {
            this.loadIconAndShare(false, wxAPI, fragment, entity, shareParamBox);
        }

        return true;
    }


    /**
     * False for an empty appId. Otherwise the app must be installed and must report a supported
     * API level of at least the fixed minimum compared below.
     */
    @Override
    public boolean isAvailable(Context context) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        int supportedApi = api.getWXAppSupportAPI();
        boolean wxAppInstalled = api.isWXAppInstalled();
        return wxAppInstalled && supportedApi >= 553779201;
    }

    /**
     * Uses the base icon when it is a positive resource id, else the channel's own drawable;
     * getTitle follows the same rule for strings.
     */
    @Override
    public int getIcon() {
        int icon = super.getIcon();
        return icon > 0 ? icon : R.drawable.share_icon_wechat;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title > 0 ? title : R.string.share_share_weichat;
    }

    /**
     * Requires a thumbnail and source bytes that decode to a Bitmap, and returns silently
     * otherwise. It writes the bitmap to a new jpg through saveBitmapToFile, then on the main
     * thread sends a WXImageObject whose path is the FileProvider Uri of that file. Errors from
     * the save end the chain without sending.
     */
    @SuppressLint("CheckResult")
    public void saveAndShareImage(Context context, IWXAPI wxAPI, ShareEntity entity, ShareImageData data) {
        final byte[] iconbBytes = data.getThumb();
        final byte[] originBytes = data.getSource();
        if (iconbBytes == null) {
            return;
        }
        final Bitmap bitmap = BitmapFactory.decodeByteArray(originBytes, 0, originBytes.length);
        if (bitmap == null) {
            return;
        }
        saveBitmapToFile(context, bitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File f) throws Exception {
                        String imagePath = getFileUri(context, f);
                        WXImageObject object = new WXImageObject();
                        object.imagePath = imagePath;
                        dispatchSendMessage(ShareFileItem.this, wxAPI, entity, iconbBytes, object);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {

                    }
                });

    }

    /**
     * Returns a content Uri string for an existing file, or null for a null or missing file. The
     * authority is the package name plus ".wechatShare"; FileProvider.getUriForFile throws
     * IllegalArgumentException when no provider with that authority covers the file. Read
     * permission on the Uri is granted to the com.tencent.mm package so it can open the file.
     */
    public String getFileUri(Context context, File imgFile) {
        if (imgFile != null && imgFile.exists()) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", imgFile);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }

    @Override
    public String getChannel() {
        return "5";
    }

    /**
     * Returns false here, so sendMessage uses the session scene. In share(), the poster branch can
     * then never run, and the mini program branch needs only a user name and a path.
     */
    public boolean isTimelineScene() {
        return false;
    }

}
