/*
 * Prepares a poster asynchronously and then opens the long-image share sheet. share first requires
 * an ImageDownloadHost with an activity and a Shareable poster fragment. setShareContent then runs
 * on the io thread, and the main thread fills the box and shows KwShareLongBitmapFragment. Both
 * the success path and the error path hide the loading progress and dismiss the original sheet.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle2.ImageDownloadHost;
import share2.Shareable;
import share2.ShareCallback;
import share2.ShareChannel;
import share.WeChatCircleShareItem;
import share3.ShareParamBox;

public class PosterDialogChannel extends BaseShareChannel {
    private String shareKey;
    private int shareType;

    public PosterDialogChannel(String shareKey, int shareType, ShareManager.ShareInfoProvider provider) {
        super(provider);
        this.shareKey = shareKey;
        this.shareType = shareType;
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean share(Fragment host, ShareParamBox box, String subChannel, ShareCallback callback) {
        // Every early exit returns false without calling dismiss, so the caller's sheet stays
        // open.
        if (!(host instanceof ImageDownloadHost)) {
            return false;
        }
        if (host.getActivity() == null) {
            return false;
        }
        Fragment posterFragment = box.getFragmentPoster();
        // Only a Shareable can prepare the poster; any other poster fragment aborts the
        // share.
        if (!(posterFragment instanceof Shareable)) {
            return false;
        }
        ShareEntity entity = box.getShareEntity();
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel shareFileItem = new ShareFileItem(shareKey, shareType, this.provider);
        // File sharing and WeChatCircleShareItem are offered together, and only when ShareFileItem
        // reports itself available for the host's context. Saving the image is always offered.
        if (shareFileItem.isAvailable(host.getContext())) {
            channels.add(shareFileItem);
            WeChatCircleShareItem weChatCircleShareItem = new WeChatCircleShareItem(shareKey, shareType, this.provider);
            channels.add(weChatCircleShareItem);
        }
        channels.add(new SaveImageChannel(this.provider));
        // subscribeOn moves setShareContent to the io thread, and the box is filled only after it
        // finishes.
        Observable.just(entity)
                .map(new Function<ShareEntity, Fragment>() {
                    @Override
                    public Fragment apply(ShareEntity entity) throws Exception {
                        ((Shareable) posterFragment).setShareContent(box);
                        // The map emits the same poster fragment, now holding the box's content,
                        // as the value passed downstream.
                        return posterFragment;
                    }
                })
                .compose(((ImageDownloadHost) host).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Fragment>() {
                    // Runs on the main thread, and only while the host has not reached DESTROY,
                    // because the chain is bound to that event.
                    @Override
                    public void accept(Fragment bitmap) {
                        FragmentManager manager = host.getFragmentManager();
                        // Without a fragment manager no sheet is shown, but the loading progress
                        // is still hidden and the sheet is dismissed.
                        if (manager != null) {
                            box.setChannels(channels);
                            // The entity captured before the async step is written back, and the
                            // prepared poster is set as the extra.
                            box.setShareEntity(entity);
                            box.setFragmentExtra(bitmap);
                            KwShareLongBitmapFragment f = KwShareLongBitmapFragment.newInstance(box);
                            f.show(manager, null);
                        }

                        // Loading progress is hidden only when the activity is a KidBaseActivity.
                        // Other activities are left unchanged.
                        if (host.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) host.getActivity()).hideLoadingProgress();
                        }

                        callback.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error from setShareContent dismisses the sheet without a replacement
                        // sheet or a message.
                        if (host.getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) host.getActivity()).hideLoadingProgress();
                        }

                        callback.dismiss();
                    }
                });
        // Returns false right after subscribing, before the poster is ready.
        return false;
    }

    @Override
    public int getIcon() {
        int icon = super.getIcon();
        return icon <= 0 ? R.drawable.share_icon_poster : icon;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title <= 0 ? R.string.share_share_poster : title;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getChannel() {
        return "2";
    }

}
