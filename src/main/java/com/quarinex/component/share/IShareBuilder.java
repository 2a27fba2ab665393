package com.quarinex.component.share;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * The share panel builder of the share module (implemented by com.quarinex.kwmoduleshare.ShareBuilder):
 * content setters and channel adders chain; filter shows the panel and emits the result code.
 */
public interface IShareBuilder {

    IShareBuilder setMiniType(int miniTypeCode);

    IShareBuilder setSecondType(String secondType);

    IShareBuilder setTitle(String title);

    IShareBuilder setContent(String content);

    IShareBuilder setPromotion(String promotion);

    IShareBuilder setLink(String link);

    IShareBuilder setIcon(String icon);

    IShareBuilder setIconBytes(byte[] iconBytes);

    IShareBuilder setImageBytes(byte[] imageBytes);

    IShareBuilder setBigIcon(String bigIcon);

    IShareBuilder setPage(String page);

    IShareBuilder setScene(String scene);

    IShareBuilder setPath(String path);

    IShareBuilder setUserName(String userName);

    IShareBuilder setToken(String token);

    IShareBuilder setSubText(String subText);

    IShareBuilder setLabel(String label);

    IShareBuilder setLinkId(String linkId);

    IShareBuilder setLinkType(String linkType);

    IShareBuilder setExtras(Bundle extras);

    IShareBuilder setNoCoverUserName(Boolean noCoverUserName);

    IShareBuilder setHeaderFragment(Fragment fragment);

    IShareBuilder setFooterFragment(Fragment fragment);

    IShareBuilder setExtraFragment(Fragment fragment);

    IShareBuilder addShareItem();

    IShareBuilder addWeChatCircleShareItem();

    IShareBuilder addShareFileItem();

    IShareBuilder addQqChannel();

    IShareBuilder addSinaWeibo();

    IShareBuilder addCopyUrlChannel();

    IShareBuilder addSaveVideoChannel();

    IShareBuilder addLongImageChannel();

    /** Shows the panel; emits 1 shared, 2 cancelled, 3 failed or nothing to share. */
    Observable<Integer> filter(Context context);

    void filterQuietly(Context context);

    /** Shows the panel in the given manager; emits 1 shared, 2 cancelled, 3 failed or nothing to share. */
    Observable<Integer> filter(FragmentManager fragmentManager);

    IShareBuilder setResultCallback(ShareBuilder.KeyValueCallback resultCallback);

    IShareBuilder setSelfFragment(Fragment selfFragment);

    IShareBuilder setPosterFragment(Fragment posterFragment);

    IShareBuilder setContentProvider(ShareManager.ShareInfoProvider contentProvider);

    IShareBuilder setKeyProvider(ShareManager.KeyProvider keyProvider);

    IShareBuilder setIconProvider(ShareBuilder.ShareHandler iconProvider);

    IShareBuilder setTypeCode(String typeCode);

    IShareBuilder setDescription(String description);
}
