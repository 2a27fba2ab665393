/*
 * Opens a poster share sheet. A KwShareBitmapFragment rendered from the box's entity becomes the
 * extra content. Three follow-up channels (file share, WeChatCircleShareItem and image save) share
 * this channel's key, type and provider and are shown in a KwShareLongBitmapFragment from the
 * host's parent fragment manager.
 */
package com.quarinex.kwmoduleshare.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.fragment.KwShareBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;

import java.util.ArrayList;
import java.util.List;

import share2.ShareCallback;
import share2.ShareChannel;
import share.WeChatCircleShareItem;
import share3.ShareParamBox;

public class PosterChannel extends BaseShareChannel {
    private String shareKey;
    private int shareType;

    public PosterChannel(String shareKey, int shareType, ShareManager.ShareInfoProvider provider) {
        super(provider);
        this.shareKey = shareKey;
        this.shareType = shareType;
    }

    @Override
    public boolean share(Fragment fragment, ShareParamBox box, String subChannel, ShareCallback callback) {
        List<ShareChannel> channels = new ArrayList<>();
        channels.add(new ShareFileItem(shareKey, shareType, this.provider));
        channels.add(new WeChatCircleShareItem(shareKey, shareType, this.provider));
        channels.add(new SaveImageChannel(this.provider));
        // A new bitmap fragment is built on each call, so the extra always reflects the entity
        // currently in the box.
        box.setFragmentExtra(KwShareBitmapFragment.newInstance(box.getShareEntity()));
        box.setChannels(channels);
        KwShareLongBitmapFragment f = KwShareLongBitmapFragment.newInstance(box);
        f.show(fragment.getParentFragmentManager(), null);

        // The original sheet is dismissed after the poster sheet is shown, and false is returned,
        // as in the other sheet-opening channels.
        callback.dismiss();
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
        // PosterDialogChannel and SphPosterChannel use the same channel id, so all three resolve
        // the same provider entry.
        return "2";
    }
}
