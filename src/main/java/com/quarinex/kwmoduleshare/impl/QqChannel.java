/*
 * Shares the entity as a link message through the Tencent SDK and turns the outcome into
 * ShareCallback events. share stores the callback, launches the share and subscribes to the dialog
 * fragment's activity results, passing each one to Tencent.onActivityResultData with the shared
 * listener. The listener maps cancel, complete and error to onShareCancel, onShareSuccess and
 * onShareFail. When the subscription is disposed, the stored Tencent instance releases its
 * resources.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareResult;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import share2.ShareCallback;
import share3.ShareParamBox;

public class QqChannel extends BaseShareChannel {
    private String appId;
    private Tencent tencent;
    /**
     * Callback from the latest share call. Each call replaces it, and the listener reports to
     * whichever callback is stored when the event fires.
     */
    private ShareCallback callback;
    private IUiListener listener = new IUiListener() {

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onShareCancel();
            }
        }

        @Override
        public void onComplete(Object response) {
            if (callback != null) {
                callback.onShareSuccess();
            }
        }

        @Override
        public void onError(UiError e) {
            if (callback != null) {
                callback.onShareFail();
            }
        }
    };

    public QqChannel(String appId, ShareManager.ShareInfoProvider provider) {
        super(provider);
        this.appId = appId;
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean share(Fragment host, ShareParamBox box, String subChannel, ShareCallback callback) {
        // Hosts other than KidDialogFragment get no share and no callback events, although true is
        // returned.
        if (!(host instanceof KidDialogFragment)) {
            return true;
        }
        // Stored before the share starts so the listener can reach it once the result arrives.
        this.callback = callback;
        shareToQq(host.getContext(), box.getShareEntity());

        // 监听生命周期
        PublishSubject<ShareResult> results = PublishSubject.create();
        KidDialogFragment dialogFragment = (KidDialogFragment) host;

        dialogFragment.bindLifeActivityResult(results)
                .compose(dialogFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        if (tencent != null) {
                            tencent.releaseResource();
                        }
                    }
                })
                .subscribe(new Consumer<ShareResult>() {
                    @Override
                    public void accept(ShareResult result) {
                        // Each activity result is handed to the SDK, which reports through the
                        // same listener that was passed to shareToQQ.
                        Tencent.onActivityResultData(result.getRequestCode(), result.getResultCode(), result.getData(), listener);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        return true;
    }

    /**
     * Creates a Tencent instance for appId and stores it in the field only after shareToQQ is
     * called, so the dispose action releases the most recent instance.
     */
    private void shareToQq(Context context, ShareEntity entity) {

        Tencent tencent = Tencent.createInstance(appId, context);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // The title, summary, target link and formatted icon URL all come from the entity.
        params.putString("title", entity.getTitle());
        params.putString("summary", entity.getContent());
        params.putString("targetUrl", entity.getLink());
        params.putString("imageUrl", StringUtils.formatUrl(entity.getIcon()));
        tencent.shareToQQ((Activity) context, params, listener);
        this.tencent = tencent;
    }

    @Override
    public boolean isAvailable(Context context) {
        // An empty appId makes the channel unavailable without touching the SDK. Otherwise
        // availability depends on the QQ app being installed.
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        return Tencent.createInstance(appId, context).isQQInstalled(context);
    }

    @Override
    public int getIcon() {
        int i = super.getIcon();
        return i <= 0 ? R.drawable.share_icon_qq : i;
    }

    @Override
    public int getTitle() {
        int i = super.getTitle();
        return i <= 0 ? R.string.share_share_qq : i;
    }

    @Override
    public String getChannel() {
        return "3";
    }

}
