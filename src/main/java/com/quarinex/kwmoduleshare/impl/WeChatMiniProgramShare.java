/*
 * Shares a ShareEntity to WeChat as a mini-program card. share first subscribes to local
 * "action_wechat_resp" broadcasts. It then compresses the entity's image on an IO thread and, back
 * on the main thread, hands off to shareMiniProgram, which builds a WXMiniProgramObject and a
 * WXMediaMessage and sends them through the WeChat open SDK. The same entity object is shared by
 * these steps: the compression step overwrites its image bytes, and the send step reads them as
 * the card thumbnail. Both Rx chains are bound to the KidDialogFragment's DESTROY event, so they
 * stop delivering once that fragment is destroyed.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareFinish;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.FragmentEvent;

import share2.ShareCallback;
import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import share3.ShareImageData;
import share3.ShareParamBox;

public class WeChatMiniProgramShare extends BaseShareChannel {

    /**
     * Maximum number of title characters kept; longer titles are cut, not rejected.
     */
    private static final int TITLE_LIMIT = 512;
    /**
     * WeChat app id passed to WXAPIFactory.createWXAPI on every send; only the constructor sets
     * it.
     */
    private String appId;

    public WeChatMiniProgramShare(String appId) {
        super(null);
        this.appId = appId;
    }

    /**
     * Static entry point used by the Rx subscriber in share to reach the private shareMiniProgram
     * on the given instance.
     */
    public static void invokeShareMiniProgram(WeChatMiniProgramShare share, Fragment fragment, ShareEntity shareEntity, ShareCallback callback) {
        share.shareMiniProgram(fragment, shareEntity, callback);
    }

    @SuppressLint("CheckResult")
    private void listenWechatResponse(final Fragment fragment, final ShareCallback callback) {
        // Fragments that are not a KidDialogFragment get no response listener, because the
        // subscription is bound to that class's lifecycle.
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        RxBroadcast.fromLocalBroadcast(fragment.getContext(), new IntentFilter("action_wechat_resp"))
                .map(new Function<Intent, Integer>() {
                    @Override
                    public Integer apply(Intent intent) {
                        // The extra is read with a default of 1, but its value is not passed on,
                        // so every matching broadcast triggers onWechatResp.
                        return intent.getIntExtra("action_wechat_resp", 1);
                    }
                })
                .compose(((KidDialogFragment) fragment).<Integer>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if (callback != null) {
                            callback.onWechatResp();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    private void shareMiniProgram(Fragment fragment, ShareEntity shareEntity, ShareCallback callback) {
        IWXAPI api
                = WXAPIFactory.createWXAPI(fragment.getContext(), appId);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareEntity.getLink();
        miniProgramObj.miniprogramType = shareEntity.getMiniType();
        miniProgramObj.userName = shareEntity.getUserName();
        // Drops the .html suffix from the index page, so "/pages/index/index.html?id=3" becomes
        // "/pages/index/index?id=3"; paths without that text pass through unchanged.
        miniProgramObj.path = shareEntity.getPath().replace("/pages/index/index.html", "/pages/index/index");
        miniProgramObj.withShareTicket = true;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        String title = shareEntity.getTitle();
        // Clamping to the length keeps substring in range: a 600-character title gives index 512,
        // and a 20-character title gives 20.
        int index = Math.min(title.length(), TITLE_LIMIT);
        msg.title = title.substring(0, index);
        // The description is the same title text capped at 1024 characters instead of 512, so a
        // 600-character title is kept whole here.
        msg.description = title.substring(0, Math.min(title.length(), 1024));
        msg.thumbData = shareEntity.getImageBytes();  // 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time in milliseconds gives each request a distinct transaction id,
        // unless two sends fall in the same millisecond.
        req.transaction = "miniprogress" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Finish is reported as soon as the request is handed to the SDK, not when WeChat replies;
        // the reply arrives through the broadcast listener.
        api.sendReq(req);

        if (callback != null) {
            callback.onShareFinish();
        }
        // Posts ShareFinish on the default EventBus so that subscribers outside the callback also
        // learn the share ended.
        EventBus.getDefault().post(
                new ShareFinish());
    }

    @Override
    public boolean share(Fragment fragment, ShareParamBox box, String userId, ShareCallback callback) {
        // Returns true without sharing when the fragment is detached or is not a
        // KidDialogFragment, and the callback is not called in these cases.
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return true;
        }

        if (fragment.getActivity() == null) {
            return true;
        }
        // The listener is registered before the image work starts, so a response broadcast that
        // follows the request cannot be missed.
        listenWechatResponse(fragment, callback);
        final ShareEntity shareEntity = box.getShareEntity();
        Observable.just(shareEntity)
                .map(new Function<ShareEntity, ShareImageData>() {
                    @Override
                    public ShareImageData apply(ShareEntity shareEntity) throws Exception {
                        // Both compressions start from the original bytes read here: the 64 KB
                        // thumb goes into ShareImageData, and the 128 KB copy replaces the
                        // entity's image, which is the copy the send step uses.
                        byte[] bytes = shareEntity.getImageBytes();
                        ShareImageData data = new ShareImageData();
                        data.setThumb(ShareUtils.compressImageToLimit(bytes, 64 * 1024));
                        shareEntity.setImageBytes(ShareUtils.compressImageToLimit(bytes, 128 * 1024));
                        return data;
                    }
                })
                .compose(((KidDialogFragment) fragment).<ShareImageData>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()) // 切换到IO线程压缩图片
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .subscribe(new Consumer<ShareImageData>() {
                    @Override
                    public void accept(ShareImageData shareImageData) {
                        // shareEntity here is the same object the map step modified, so it carries
                        // the 128 KB-limited image.
                        invokeShareMiniProgram(WeChatMiniProgramShare.this, fragment, shareEntity, callback);
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On a compression error the loading indicator is hidden and nothing is sent.
                    // callback still gets onShareFinish.
                    @Override
                    public void accept(Throwable throwable) {
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        if (callback != null) {
                            callback.onShareFinish();
                        }
                    }
                });
        // Returns true on every path, including the early returns above.
        return true;
    }

    @Override
    public int getIcon() {
        return R.drawable.share_icon_wechat;
    }

    @Override
    public int getTitle() {
        return R.string.share_share_wechat_miniprogress;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Reported available for any context; nothing here checks the device.
        return true;
    }

    @Override
    public String getChannel() {
        return "16";
    }

}
