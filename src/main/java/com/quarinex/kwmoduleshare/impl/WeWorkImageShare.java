/*
 * Shares a ShareEntity's image to WeWork as an image message. The base share runs the readiness
 * checks and then calls the overridden shareToWeWorkApp. That override compresses the image on an
 * IO thread to at most 1 MB, writes the result back into the entity, and on the main thread sends
 * it with sendImageMessage. The finish callback and a ShareFinish event follow the send or a
 * compression error, but not a missing fragment, entity or activity.
 */
package com.quarinex.kwmoduleshare.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareFinish;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWBaseRespMessage;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWSimpleRespMessage;
import com.trello.rxlifecycle2.android.FragmentEvent;

import share2.ShareCallback;
import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import share3.ShareParamBox;

public class WeWorkImageShare extends WeWorkAppShare {

    public WeWorkImageShare(String appId, String agentId, String schema) {
        super(appId, agentId, schema);
    }

    @Override
    public boolean share(Fragment fragment, ShareParamBox data, String userId, ShareCallback callback) {
        // Delegates to the base readiness-and-send flow and returns true, as the base does.
        super.share(fragment, data, userId, callback);
        return true;
    }

    //自定义分享流程
    @Override
    public void shareToWeWorkApp(final IWWAPI api, final Fragment fragment, final ShareEntity shareEntity, final ShareCallback callback) {
        prepareImageShare(api, fragment, shareEntity, callback);
    }

    private void prepareImageShare(final IWWAPI api, final Fragment fragment, final ShareEntity shareEntity, final ShareCallback callback) {
        // A missing fragment, entity or activity ends silently, with no toast, no callback and no
        // ShareFinish event.
        if (fragment == null || shareEntity == null) {
            return;
        }
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Observable.just(shareEntity)
                .map(new Function<ShareEntity, ShareEntity>() {
                    @Override
                    public ShareEntity apply(ShareEntity shareEntity) throws Exception {
                        // 1 * 1024 * 1024 is 1,048,576 bytes; the entity's image is replaced in
                        // place with the compressed copy that sendImageMessage later reads.
                        shareEntity.setImageBytes(ShareUtils.compressImageToLimit(shareEntity.getImageBytes(), 1 * 1024 * 1024));
                        return shareEntity;
                    }
                })
                .compose(((KidDialogFragment) fragment).<ShareEntity>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()) // 切换到IO线程压缩图片
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .subscribe(new Consumer<ShareEntity>() {
                    @Override
                    public void accept(ShareEntity shareEntity) {
                        // The package name is read on the main thread from the activity captured
                        // before the async work.
                        invokeSendImage(WeWorkImageShare.this, api, shareEntity, activity.getPackageName(), callback);
                    }
                }, new Consumer<Throwable>() {
                    // A compression error shows a toast and finishes the share like the send path.
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showShort(R.string.share_share_fail);
                        if (callback != null) {
                            callback.onShareFinish();
                        }
                        EventBus.getDefault().post(
                                new ShareFinish());
                    }
                });
    }

    private void sendImageMessage(IWWAPI api, ShareEntity shareEntity, String pkg, ShareCallback callback) {
        //构造消息
        WWMediaImage image = new WWMediaImage();
        // The title becomes the file name of the image, and the package name fills both appPkg and
        // appName.
        image.fileName = shareEntity.getTitle();
        image.fileData = shareEntity.getImageBytes();
        image.appPkg = pkg;
        image.appName = pkg;
        // appId, agentId and schema come from the fields inherited from WeWorkAppShare.
        image.appId = appId;
        image.agentId = agentId;
        image.schema = schema;
        api.sendMessage(image, new IWWAPIEventHandler() {

            @Override
            public void handleResp(BaseMessage resp) {
                if (resp instanceof WWSimpleRespMessage) {
                    final WWBaseRespMessage message = (WWSimpleRespMessage) resp;
                    // Error code 5 gets its own message; any other code is shown with its number
                    // and errMsg.
                    if (message.errCode == 5) {
                        ToastUtils.showShort("\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u4f7f\u7528\u6b63\u786e\u7684\u4f01\u4e1a\u5fae\u4fe1\u8fdb\u884c\u5206\u4eab");
                    } else {
                        ToastUtils.showShort("\u4f01\u5fae\u5c0f\u7a0b\u5e8f," + message.errCode + "," + message.errMsg);
                    }
                }
            }
        });

        // Finish is reported right after sendMessage returns, without waiting for handleResp.
        if (callback != null) {
            callback.onShareFinish();
        }
        EventBus.getDefault().post(
                new ShareFinish());
    }

    /**
     * Static entry point used by the Rx subscriber to reach the private sendImageMessage on the
     * given instance.
     */
    public static void invokeSendImage(WeWorkImageShare share, IWWAPI api, ShareEntity shareEntity, String pkg, ShareCallback callback) {
        share.sendImageMessage(api, shareEntity, pkg, callback);
    }

    @Override
    public int getTitle() {
        return R.string.share_share_wework;
    }

    @Override
    public String getChannel() {
        return "14";
    }


}
