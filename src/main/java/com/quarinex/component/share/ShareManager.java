package com.quarinex.component.share;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The share module as the component layer sees it: a share is described with the setters, then
 * build() gives the request that shows the share panel; the providers are what the app shell plugs
 * in.
 */
public interface ShareManager {

    /** Fetches the share key the links carry. */
    interface KeyProvider {
        Observable<String> requestShareKey(Map<String, String> shareParams);
    }

    /** Title and icon of a share channel by its type; null = channel not offered. */
    interface ShareInfoProvider {
        ShareEntry getShareEntry(String type);
    }

    /** Told which channel (and platform) the user shared to. */
    interface ShareCallback {
        void onShareChannel(String channel, String platform);
    }

    /** A described share: prepare and configure it, then show the panel; emits 1 when shared. */
    interface ShareRequest {
        ShareRequest prepare();

        ShareRequest configure();

        ShareRequest setExtras(Bundle extras);

        Observable<Integer> show(FragmentManager manager);
    }

    ShareManager setTitle(String title);

    ShareManager setDesc(String desc);

    ShareManager setPromotion(String promotion);

    ShareManager setImage(String image);

    ShareManager setThumbUrl(String thumbUrl);

    ShareManager setLink(String link);

    ShareManager setSubtext(String subtext);

    ShareManager setLabel(String label);

    ShareManager setLinkType(String linkType);

    ShareManager setLinkId(String linkId);

    ShareManager setSecondType(String secondType);

    ShareManager setTrack(String track);

    ShareManager setChannel(String channel);

    ShareManager setNoCoverUserName(boolean noCoverUserName);

    ShareManager setUserName(String userName);

    ShareManager setPath(String path);

    ShareManager setMpType(int mpType);

    ShareManager setPage(String page);

    ShareManager setScene(String scene);

    ShareManager setImageBytes(byte[] imageBytes);

    ShareManager enablePosterShare();

    ShareManager setShareListener(ShareCallback callback);

    ShareRequest build();
}
