/*
 * Follows the poster flow but shows the result in KwSPHShareLongBitmapFragment. A
 * KwShareBitmapFragment built from the box's entity becomes the extra content. Three follow-up
 * channels (file share, WeChatCircleShareItem and image save) use this channel's key, type and
 * provider and go into the box before the sheet opens from the host's parent fragment manager.
 */
package com.quarinex.kwmoduleshare.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.fragment.KwSPHShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareBitmapFragment;

import java.util.ArrayList;
import java.util.List;

import share2.ShareCallback;
import share2.ShareChannel;
import share.WeChatCircleShareItem;
import share3.ShareParamBox;

public class SphPosterChannel extends BaseShareChannel {
    private String shareKey;
    private int shareType;

    public SphPosterChannel(String shareKey, int shareType, ShareManager.ShareInfoProvider provider) {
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
        // The bitmap fragment is rebuilt on every call from whatever entity the box holds at that
        // moment.
        box.setFragmentExtra(KwShareBitmapFragment.newInstance(box.getShareEntity()));
        box.setChannels(channels);
        KwSPHShareLongBitmapFragment f = KwSPHShareLongBitmapFragment.newInstance(box);
        f.show(fragment.getParentFragmentManager(), null);

        // The original sheet is dismissed after the new sheet is shown, and false is returned.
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
        // Shares its channel id with the poster channels, so it gets the same provider icon and
        // title and the same poster fallbacks.
        return "2";
    }
}
