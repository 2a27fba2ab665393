/*
 * Shares a ShareEntity to WeWork as a mini-program card. After the base readiness checks, the
 * overridden shareToWeWorkApp compresses the entity's image on an IO thread. Then, on the main
 * thread, it builds a WWMediaMiniProgram from the entity plus the app's package and name and sends
 * it. The compressed thumbnail travels in ShareImageData and becomes the card's hdImageData, while
 * the entity's own image bytes are also replaced. Finish is reported right after the send or after
 * a compression error, but not when the fragment, entity or activity is missing.
 */
package com.quarinex.kwmoduleshare.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareFinish;
import com.quarinex.component.util.AppUtil;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWBaseRespMessage;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.tencent.wework.api.model.WWSimpleRespMessage;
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

public class WeWorkMiniProgramShare extends WeWorkAppShare {

    /**
     * Maximum number of title characters kept in the outgoing message.
     */
    private static final int TITLE_LIMIT = 512;

    public WeWorkMiniProgramShare(String appId, String agentId, String schema) {
        super(appId, agentId, schema);
    }

    @Override
    public boolean share(Fragment fragment, ShareParamBox data, String userId, ShareCallback callback) {
        super.share(fragment, data, userId, callback);
        return true;
    }

    //自定义分享流程
    @Override
    public void shareToWeWorkApp(final IWWAPI api, final Fragment fragment, final ShareEntity shareEntity, final ShareCallback callback) {
        prepareMiniProgramShare(api, fragment, shareEntity, callback);
    }

    private void prepareMiniProgramShare(final IWWAPI api, final Fragment fragment, final ShareEntity shareEntity, final ShareCallback callback) {
        // A missing fragment, entity or activity returns without calling the callback or posting
        // ShareFinish.
        if (fragment == null || shareEntity == null) {
            return;
        }
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Observable.just(shareEntity)
                .map(new Function<ShareEntity, ShareImageData>() {
                    @Override
                    public ShareImageData apply(ShareEntity shareEntity) throws Exception {
                        // Both compressions start from the original bytes with the same 10 * 1024
                        // * 1024 = 10,485,760-byte limit; the first result becomes the thumb sent
                        // as hdImageData, and the second replaces the entity's image.
                        byte[] bytes = shareEntity.getImageBytes();
                        ShareImageData data = new ShareImageData();
                        data.setThumb(ShareUtils.compressImageToLimit(bytes, 10 * 1024 * 1024));
                        shareEntity.setImageBytes(ShareUtils.compressImageToLimit(bytes, 10 * 1024 * 1024));
                        return data;
                    }
                })
                .compose(((KidDialogFragment) fragment).<ShareImageData>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()) // 切换到IO线程压缩图片
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .subscribe(new Consumer<ShareImageData>() {
                    @Override
                    public void accept(ShareImageData shareImageData) {
                        // The package name and app name are read from the activity captured before
                        // the async work started.
                        invokeSendMiniProgram(WeWorkMiniProgramShare.this, api, shareEntity, shareImageData.getThumb(), activity.getPackageName(), AppUtil.getAppName(activity), callback, activity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On a compression error the loading indicator is hidden and the callback
                        // finishes, with no toast and no ShareFinish event.
                        if (fragment.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                        }
                        if (callback != null) {
                            callback.onShareFinish();
                        }
                    }
                });
    }

    private void sendMiniProgramMessage(IWWAPI api, ShareEntity shareEntity, byte[] hdImageData, String pkg, String appName, ShareCallback callback, Activity activity) {
        //构造消息
        WWMediaMiniProgram message = new WWMediaMiniProgram();
        message.appPkg = pkg;
        message.appName = appName;
        message.appId = appId;
        message.agentId = agentId;
        message.schema = schema;
        // The user name gets an "@app" suffix, so "abc" is sent as "abc@app".
        message.username = shareEntity.getUserName() + "@app";
        // The description comes from the entity's content, not from its title as in the WeChat
        // mini-program share.
        message.description = shareEntity.getContent();
        message.path = shareEntity.getPath();
        message.hdImageData = hdImageData;
        String title = shareEntity.getTitle();
        // Clamped so that substring stays in range: a 700-character title is cut to 512, and a
        // shorter one is kept whole.
        int index = Math.min(title.length(), TITLE_LIMIT);
        message.title = title.substring(0, index);

        // 发送消息请求
        api.sendMessage(message, new IWWAPIEventHandler() {

            @Override
            public void handleResp(BaseMessage resp) {
                if (resp instanceof WWSimpleRespMessage) {
                    final WWBaseRespMessage message = (WWSimpleRespMessage) resp;
                    // Code 5 has its own toast; other codes show their number and errMsg.
                    if (message.errCode == 5) {
                        ToastUtils.showShort("\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u4f7f\u7528\u6b63\u786e\u7684\u4f01\u4e1a\u5fae\u4fe1\u8fdb\u884c\u5206\u4eab");
                    } else {
                        ToastUtils.showShort("\u4f01\u5fae\u5c0f\u7a0b\u5e8f," + message.errCode + "," + message.errMsg);
                    }
                }
            }
        });

        // Finish is reported as soon as sendMessage returns, not after handleResp runs.
        if (callback != null) {
            callback.onShareFinish();
        }
        EventBus.getDefault().post(
                new ShareFinish());
    }

    /**
     * Static entry point used by the Rx subscriber to reach the private sendMiniProgramMessage on
     * the given instance.
     */
    public static void invokeSendMiniProgram(WeWorkMiniProgramShare share, IWWAPI api, ShareEntity shareEntity, byte[] hdImageData, String pkg, String appName, ShareCallback callback, Activity activity) {
        share.sendMiniProgramMessage(api, shareEntity, hdImageData, pkg, appName, callback, activity);
    }

    @Override
    public int getTitle() {
        return R.string.share_share_wework_miniprogress;
    }

    @Override
    public String getChannel() {
        return "15";
    }
}
