/*
 * Resolves a channel's ShareEntry from the provider once, at construction, and serves its icon and
 * title resources, or 0 when there is no entry.
 */
package com.quarinex.kwmoduleshare.impl;

import com.quarinex.component.share.ShareEntry;
import com.quarinex.component.share.ShareManager;

import share2.ShareChannel;

abstract class BaseShareChannel implements ShareChannel {

    public ShareManager.ShareInfoProvider provider;

    public ShareEntry config;

    public BaseShareChannel(ShareManager.ShareInfoProvider provider) {
        this.provider = provider;
        // getChannel() runs here before any subclass field is assigned, so overrides must return a
        // constant. A null provider leaves config null.
        this.config = provider != null ? provider.getShareEntry(getChannel()) : null;
    }

    @Override
    public int getIcon() {
        return config != null ? config.getIconRes() : 0;
    }

    @Override
    public int getTitle() {
        return config != null ? config.getTitleRes() : 0;
    }
}
