/*
 * Opens a long-image share sheet. share builds three follow-up channels (file share,
 * WeChatCircleShareItem and image save) that reuse this channel's key, type and provider. It
 * attaches the fragment given at construction as the sheet's extra content and shows
 * KwShareLongBitmapFragment from the host's parent fragment manager.
 */
package com.quarinex.kwmoduleshare.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;

import java.util.ArrayList;
import java.util.List;

import share2.ShareCallback;
import share2.ShareChannel;
import share.WeChatCircleShareItem;
import share3.ShareParamBox;

public class LongImageChannel extends BaseShareChannel {
    private String shareKey;
    private int shareType;
    /**
     * Fragment handed to the box as its extra content. The same instance is attached on every
     * share call.
     */
    private Fragment extraFragment;

    public LongImageChannel(String shareKey, int shareType, Fragment extraFragment, ShareManager.ShareInfoProvider provider) {
        super(provider);
        this.shareKey = shareKey;
        this.shareType = shareType;
        this.extraFragment = extraFragment;
    }

    @Override
    public boolean share(Fragment fragment, ShareParamBox box, String subChannel, ShareCallback callback) {
        List<ShareChannel> channels = new ArrayList<>();
        channels.add(new ShareFileItem(shareKey, shareType, this.provider));
        channels.add(new WeChatCircleShareItem(shareKey, shareType, this.provider));
        channels.add(new SaveImageChannel(this.provider));
        // The extra fragment and the channel list go into the box before newInstance receives it.
        box.setFragmentExtra(extraFragment);
        box.setChannels(channels);
        KwShareLongBitmapFragment f = KwShareLongBitmapFragment.newInstance(box);
        f.show(fragment.getParentFragmentManager(), null);
        // The first sheet is dismissed once the long-image sheet is shown, and false is returned.
        callback.dismiss();
        return false;
    }

    @Override
    public int getIcon() {
        int icon = super.getIcon();
        return icon <= 0 ? R.drawable.share_icon_longimage : icon;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title <= 0 ? R.string.share_share_longimage : title;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getChannel() {
        return "10";
    }
}
