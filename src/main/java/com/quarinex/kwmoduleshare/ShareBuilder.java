/*
 * Gathers the content of one share into a lazily created entity, along with a channel list,
 * optional fragments and per-share providers, then shows one share dialog when filter() runs.
 * filter() picks the channels: one from the type code, else those added, else a default three. It
 * drops unavailable channels and swaps ShareItem channels for poster ones based on the entity. It
 * then rewrites the link with tracking parameters and hands a ShareParamBox with a clone of the
 * entity to the chosen dialog fragment. Dismissing the dialog clears all per-share state, while
 * the values taken from Builder stay for the next share.
 */
package com.quarinex.kwmoduleshare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.share.IShareBuilder;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareEmptyFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareOpenFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareStubFragment;
import com.quarinex.kwmoduleshare.impl.CopyUrlChannel;
import com.quarinex.kwmoduleshare.impl.LongImageChannel;
import com.quarinex.kwmoduleshare.impl.PosterChannel;
import com.quarinex.kwmoduleshare.impl.PosterDialogChannel;
import com.quarinex.kwmoduleshare.impl.QqChannel;
import com.quarinex.kwmoduleshare.impl.SaveImageChannel;
import com.quarinex.kwmoduleshare.impl.SaveVideoChannel;
import com.quarinex.kwmoduleshare.impl.ShareFileItem;
import com.quarinex.kwmoduleshare.impl.ShareSinaWeibo;
import com.quarinex.kwmoduleshare.impl.WeChatMiniProgramShare;
import com.quarinex.kwmoduleshare.impl.WeWorkAppShare;
import com.quarinex.kwmoduleshare.impl.WeWorkImageShare;
import com.quarinex.kwmoduleshare.impl.WeWorkMiniProgramShare;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import share.ShareItem;
import share.WeChatCircleShareItem;
import share2.ShareChannel;
import share2.ShareFragmentHost;
import share2.ShareStubHost;
import share2.Shareable;
import share3.ShareParamBox;

/**
 * Serves both the module's builder interface and the component-level ShareManager, so both sets of
 * setters write into the same fields and entity. All state lives in plain fields that persist
 * between setter calls and filter(). Only the dismiss listener resets them.
 */
public class ShareBuilder implements IShareBuilder, ShareManager {

    /**
     * The same tag is used to show the dialog and to test whether one is already attached, so a
     * second filter() while a share dialog exists shows nothing.
     */
    private static final String FRAGMENT_TAG = "tag_fragment_share";

    /**
     * Used only by filterChannels to ask each channel whether it is available.
     */
    private Context context;
    private ShareFragmentHost fragmentFactory;
    private String appCode;
    private List<ShareChannel> channels;
    private ShareManager.ShareInfoProvider defaultContentProvider;
    private ShareManager.KeyProvider defaultKeyProvider;
    private com.quarinex.component.share.ShareBuilder.ShareHandler defaultIconProvider;
    private String scene;
    private int miniType;

    private String defaultContent;
    private String defaultTitle;
    private String miniAppId;
    private String miniPagePath;
    private String miniPath;
    private String miniAppPath;
    private String miniUserName;
    private String linkId;
    private String linkType;
    private Map<String, String> externalParams;

    /**
     * Null until the first entity setter runs; filter() treats null as nothing to share and emits
     * 3 without showing a dialog.
     */
    private ShareEntity shareEntity;

    /**
     * These fragments are per-share: the dismiss listener sets each of them back to null.
     */
    private Fragment selfFragment;
    private Fragment posterFragment;
    private Fragment headerFragment;
    private Fragment footerFragment;
    private Fragment extraFragment;

    /**
     * Per-share overrides that win over the matching defaults from Builder; all are cleared on
     * dismiss, so the defaults apply again to the next share.
     */
    private ShareManager.ShareInfoProvider builderContentProvider;
    private ShareManager.KeyProvider builderKeyProvider;
    private com.quarinex.component.share.ShareBuilder.ShareHandler builderIconProvider;
    private com.quarinex.component.share.ShareBuilder.KeyValueCallback resultCallback;
    private String typeCode;

    private ShareBuilder(Builder builder) {
        this.context = builder.context;
        this.appCode = builder.appCode;
        this.defaultTitle = builder.defaultTitle;
        this.defaultContent = builder.defaultContent;
        this.miniType = builder.miniType;
        this.scene = builder.scene;
        this.miniPath = builder.miniPath;
        this.miniAppId = builder.miniAppId;
        this.miniPagePath = builder.miniPagePath;
        this.miniUserName = builder.miniUserName;
        this.linkId = builder.linkId;
        this.linkType = builder.linkType;
        this.miniAppPath = builder.miniAppPath;
        this.defaultKeyProvider = builder.keyProvider;
        this.defaultContentProvider = builder.contentProvider;
        this.fragmentFactory = builder.fragmentFactory;
        this.defaultIconProvider = builder.iconProvider;
        // Starts empty for each instance; add* methods, enablePosterShare and filter() fill it,
        // and dismiss clears it.
        this.channels = new ArrayList<>();
        this.externalParams = builder.externalParams;
    }

    /**
     * Every entity setter goes through here, so the first of them creates the entity that filter()
     * later checks for null.
     */
    private ShareEntity getShareEntity() {
        if (shareEntity == null) {
            shareEntity = new ShareEntity();
        }
        return shareEntity;
    }

    /**
     * The choice is made when a channel is constructed, so a provider set after an add* call does
     * not reach a channel already added.
     */
    private ShareManager.ShareInfoProvider getContentProvider() {
        ShareManager.ShareInfoProvider contentProvider = builderContentProvider != null ? builderContentProvider : defaultContentProvider;
        return contentProvider;
    }

    /**
     * Packs the per-share state into a ShareParamBox and shows the dialog under FRAGMENT_TAG,
     * returning it, or returns null when a dialog with that tag is already attached. Only filter()
     * calls it, after the null check on shareEntity, so shareEntity.clone() has an object to work
     * on.
     */
    private KwShareFragment showShareFragment(final FragmentManager fragmentManager, ShareChannel channel,
                                              PublishSubject<Integer> subject) {
        Fragment fragmentSelf = null;
        if (fragmentFactory != null) {
            // The factory from Builder supplies default self and poster fragments; a fragment
            // passed to setSelfFragment or setPosterFragment replaces them below.
            fragmentSelf = fragmentFactory.getShareImageFragment();
        }
        Fragment fragmentPoster = null;
        if (fragmentFactory != null) {
            fragmentPoster = fragmentFactory.getShareFragment();
        }

        ShareParamBox paramBox = new ShareParamBox();
        paramBox.setAppCode(appCode);
        paramBox.setChannels(channels);
        paramBox.primaryProvider = resultCallback;
        // The per-share icon provider from setIconProvider wins over the one from Builder; the
        // same pattern applies to the key provider below.
        paramBox.secondaryProvider = builderIconProvider != null ? builderIconProvider : defaultIconProvider;
        try {
            // The box gets the result of clone(), not the field, so clearing shareEntity on
            // dismiss does not touch what the dialog holds; if cloning throws, only the stack
            // trace is printed and the box has no entity.
            paramBox.setShareEntity(shareEntity.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        paramBox.setKeyProvider(builderKeyProvider != null ? builderKeyProvider : defaultKeyProvider);
        paramBox.setFragmentPoster(posterFragment != null ? posterFragment : fragmentPoster);
        paramBox.setFragmentSelf(selfFragment != null ? selfFragment : fragmentSelf);
        paramBox.setFragmentHeader(headerFragment);
        paramBox.setFragmentFooter(footerFragment);
        paramBox.setExternalParams(externalParams);
        paramBox.setResultSubject(subject);

        // Dialog choice order: a single preselected channel, then a self fragment, then a
        // header or footer, then the plain list. Both the factory's self fragment and one passed
        // to setSelfFragment are checked here.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            KwShareFragment fragmentShare;
            if (channel != null) {
                // A non-null channel here comes only from filter()'s lookup of the type code, so a
                // matching code always selects this fragment first.
                fragmentShare = KwShareEmptyFragment.create(paramBox);
            } else if (selfFragment != null || fragmentSelf != null) {
                fragmentShare = KwShareStubFragment.Factory.newInstance(paramBox);
            } else if (headerFragment != null || footerFragment != null) {
                fragmentShare = KwShareOpenFragment.create(paramBox);
            } else {
                fragmentShare = KwShareFragment.newInstance(paramBox);
            }

            // Runs on any dismissal of the dialog and resets every per-share field, so the next
            // share on this instance starts with no entity, channels, fragments, overrides or type
            // code. Values copied from Builder are not touched.
            fragmentShare.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    headerFragment = null;
                    footerFragment = null;
                    extraFragment = null;
                    shareEntity = null;
                    typeCode = null;
                    builderContentProvider = null;
                    channels.clear();
                    resultCallback = null;
                    builderKeyProvider = null;
                    builderIconProvider = null;
                    posterFragment = null;
                    selfFragment = null;
                }
            });
            fragmentShare.show(fragmentManager, FRAGMENT_TAG);
            return fragmentShare;
        }
        // The ShareParamBox holding the caller's subject is dropped here, so no dialog is given
        // the subject returned by filter().
        return null;
    }

    /**
     * Keeps only the channels whose isAvailable(context) is true, in their original order, and
     * replaces any ShareItem, including subclasses, by a poster channel when the entity allows.
     * For example, [ShareItem, CopyUrlChannel] with image bytes set becomes [PosterChannel,
     * CopyUrlChannel] if both are available. Needs shareEntity to be non-null, which filter()
     * guarantees.
     */
    private void filterChannels() {
        if (channels.isEmpty()) {
            return;
        }

        // The local list shadows the field; the field is replaced only after the loop, so the loop
        // reads a stable list.
        List<ShareChannel> channels = new ArrayList<>();
        int size = this.channels.size();
        for (int i = 0; i < size; i++) {
            ShareChannel sc = this.channels.get(i);
            if (sc.isAvailable(context)) {
                if (sc instanceof ShareItem) {
                    // Image bytes take precedence: with them present, the mini-program fields
                    // below are not checked at all.
                    if (shareEntity.getImageBytes() != null) {
                        sc = new PosterChannel(scene, miniType, getContentProvider());
                    } else {
                        // All four of page, scene, user name and path must be non-empty; if any
                        // one is missing, the ShareItem is kept as it was.
                        if (!TextUtils.isEmpty(shareEntity.getPage()) && !TextUtils.isEmpty(shareEntity.getScene())
                                && !TextUtils.isEmpty(shareEntity.getUserName()) && !TextUtils.isEmpty(shareEntity.getPath())) {
                            sc = new PosterDialogChannel(scene, miniType, getContentProvider());
                        }
                    }
                }
                channels.add(sc);
            }
        }
        this.channels = channels;
    }

    /**
     * Copies the Builder defaults into the entity, keeps the unmodified link as the original link,
     * then extends the link. For a non-empty link it adds appcode and chansource query parameters,
     * passes the result through the WebViewProvider and finally appends nopv. Must run before
     * showShareFragment, because the dialog receives a clone taken after these changes.
     */
    private void prepareLink() {
        shareEntity.setDefaultTitle(defaultTitle);
        shareEntity.setDefaultContent(defaultContent);

        String link = shareEntity.getLink();
        shareEntity.setOriginalLink(link);
        // A null or empty link skips every step and is stored back unchanged.
        if (!TextUtils.isEmpty(link)) {
            if (!TextUtils.isEmpty(appCode)) {
                // With app code A, the link gets the query parameter appcode set to A; with no app
                // code this parameter is left out.
                link = StringUtils.addQueryParam(link, "appcode", appCode);
            }
            // Without an Internal instance, neither chansource nor the WebViewProvider step is
            // applied, but nopv is still appended below.
            if (Internal.getInstance() != null) {
                if (Internal.getInstance().getAuthAccount() != null
                        && !TextUtils.isEmpty(Internal.getInstance().getAuthAccount().getUid())) {
                    // A signed-in account with a non-empty uid 42 gives chansource fx_uid_42;
                    // otherwise the device value from ScreenUtil.getGuid is used in the fx_guid_
                    // form.
                    link = StringUtils.addQueryParam(link, "chansource", String.format("fx_uid_%s", Internal.getInstance().getAuthAccount().getUid()));
                } else {
                    link = StringUtils.addQueryParam(link, "chansource", String.format("fx_guid_%s", ScreenUtil.getGuid(UVBaseApplication.instance.getApplicationContext())));
                }

                WebViewProvider provider = Internal.getInstance().getWebViewProvider();
                if (provider != null) {
                    // The link is first built with false as the second argument, then resolved,
                    // and the resolved value replaces the link.
                    String url = provider.buildUrl(link, false);
                    url = provider.resolveUrl(url);
                    link = url;
                }
            }
            link = StringUtils.appendParam(link, "nopv");
        }
        shareEntity.setLink(link);
    }

    /**
     * Turns a type code string into a fresh channel using the builder's current scene, mini type,
     * mini-program fields and content provider. An empty or unmatched code returns null, which
     * filter() reads as no preselected channel.
     */
    private ShareChannel createChannel(String typeCode) {
        if (TextUtils.isEmpty(typeCode)) {
            return null;
        }

        ShareChannel channel = null;
        switch (typeCode) {
            case "2":
                channel = new ShareItem(scene, miniType, getContentProvider());
                break;
            case "3":
                channel = new QqChannel(miniAppId, getContentProvider());
                break;
            case "5":
                channel = new ShareFileItem(scene, miniType, getContentProvider());
                break;
            case "6":
                channel = new WeChatCircleShareItem(scene, miniType, getContentProvider());
                break;
            case "16":
                channel = new WeChatMiniProgramShare(scene);
                break;
            case "14":
                channel = new WeWorkImageShare(miniUserName, miniAppPath, miniPagePath);
                break;
            case "15":
                channel = new WeWorkMiniProgramShare(miniUserName, miniAppPath, miniPagePath);
                break;
            case "17":
                channel = new WeWorkAppShare(miniUserName, miniAppPath, miniPagePath);
                break;
            case "7":
                channel = new ShareSinaWeibo(miniPath, miniPagePath, miniUserName, miniType, getContentProvider());
                break;
            case "8":
                channel = new CopyUrlChannel(getContentProvider());
                break;
            case "9":
                channel = new SaveImageChannel(getContentProvider());
                break;
            case "10":
                // Reads extraFragment at the time of the call, so setExtraFragment must come
                // before filter() for this code to carry it.
                channel = new LongImageChannel(scene, miniType, extraFragment, getContentProvider());
                break;
            case "13":
                channel = new SaveVideoChannel(getContentProvider());
                break;
            default:
                break;
        }
        return channel;
    }

    /**
     * Each entity setter below creates the entity on first use; calling at least one of them is
     * what lets filter() show a dialog.
     */
    @Override
    public ShareBuilder setMiniType(int miniTypeCode) {
        getShareEntity().setMiniType(miniTypeCode);
        return this;
    }

    @Override
    public ShareBuilder setSecondType(String secondType) {
        getShareEntity().setSecondType(secondType);
        return this;
    }

    @Override
    public ShareBuilder setTitle(String title) {
        getShareEntity().setTitle(title);
        return this;
    }

    @Override
    public ShareBuilder setContent(String content) {
        getShareEntity().setContent(content);
        return this;
    }

    @Override
    public ShareBuilder setPromotion(String promotion) {
        getShareEntity().setPromotion(promotion);
        return this;
    }

    @Override
    public ShareBuilder setLink(String link) {
        getShareEntity().setLink(link);
        return this;
    }

    @Override
    public ShareBuilder setIcon(String icon) {
        getShareEntity().setIcon(icon);
        return this;
    }

    @Override
    public ShareBuilder setIconBytes(byte[] iconBytes) {
        getShareEntity().setIconBytes(iconBytes);
        return this;
    }

    @Override
    public ShareBuilder setImageBytes(byte[] imageBytes) {
        getShareEntity().setImageBytes(imageBytes);
        return this;
    }

    @Override
    public ShareBuilder setBigIcon(String bigIcon) {
        getShareEntity().setBigIcon(bigIcon);
        return this;
    }

    @Override
    public ShareBuilder setPage(String page) {
        getShareEntity().setPage(page);
        return this;
    }

    @Override
    public ShareBuilder setScene(String scene) {
        getShareEntity().setScene(scene);
        return this;
    }

    @Override
    public ShareBuilder setPath(String path) {
        getShareEntity().setPath(path);
        return this;
    }

    @Override
    public ShareBuilder setUserName(String userName) {
        getShareEntity().setUserName(userName);
        return this;
    }

    @Override
    public ShareBuilder setToken(String token) {
        getShareEntity().setToken(token);
        return this;
    }

    @Override
    public ShareBuilder setSubText(String subText) {
        getShareEntity().setSubText(subText);
        return this;
    }

    @Override
    public ShareBuilder setLabel(String label) {
        getShareEntity().setLabel(label);
        return this;
    }

    @Override
    public ShareBuilder setLinkId(String linkId) {
        getShareEntity().setLinkId(linkId);
        return this;
    }

    @Override
    public ShareBuilder setLinkType(String linkType) {
        getShareEntity().setLinkType(linkType);
        return this;
    }

    @Override
    public ShareBuilder setExtras(Bundle extras) {
        getShareEntity().setExtras(extras);
        return this;
    }

    @Override
    public ShareBuilder setNoCoverUserName(Boolean noCoverUserName) {
        getShareEntity().setNoCoverUserName(noCoverUserName);
        return this;
    }

    /**
     * Header and footer fragments select the open-style dialog in showShareFragment when no
     * channel or self fragment takes priority.
     */
    @Override
    public ShareBuilder setHeaderFragment(Fragment fragment) {
        headerFragment = fragment;
        return this;
    }

    @Override
    public ShareBuilder setFooterFragment(Fragment fragment) {
        footerFragment = fragment;
        return this;
    }

    @Override
    public ShareBuilder setExtraFragment(Fragment fragment) {
        // Only LongImageChannel reads this, when it is constructed by addLongImageChannel or by
        // type code 10, so it must be set before either.
        extraFragment = fragment;
        return this;
    }

    /**
     * Each add* call appends a new channel built from the scene, mini type and content provider at
     * that moment. Calling one twice adds two entries, since nothing removes duplicates.
     */
    @Override
    public ShareBuilder addShareItem() {
        channels.add(new ShareItem(scene, miniType, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addWeChatCircleShareItem() {
        channels.add(new WeChatCircleShareItem(scene, miniType, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addShareFileItem() {
        channels.add(new ShareFileItem(scene, miniType, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addQqChannel() {
        channels.add(new QqChannel(miniAppId, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addSinaWeibo() {
        channels.add(new ShareSinaWeibo(miniPath, miniPagePath, miniUserName, miniType, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addCopyUrlChannel() {
        channels.add(new CopyUrlChannel(getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addSaveVideoChannel() {
        channels.add(new SaveVideoChannel(getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder addLongImageChannel() {
        channels.add(new LongImageChannel(scene, miniType, extraFragment, getContentProvider()));
        return this;
    }

    /**
     * Shows the share dialog and returns a subject for its results, or emits 3 at once when no
     * entity exists. The steps run in a fixed order: pick channels, filter them, prepare the link,
     * then show the dialog.
     */
    @Override
    @SuppressLint("CheckResult")
    public Observable<Integer> filter(FragmentManager fragmentManager) {
        if (shareEntity == null) {
            return Observable.just(3);
        } else {
            // A matching type code replaces all channels added so far with the single channel for
            // that code.
            ShareChannel shareChannel = createChannel(typeCode);
            if (shareChannel != null) {
                this.channels.clear();
                this.channels.add(shareChannel);
            } else {
                // no channel chosen: fall back to the default set
                if (this.channels.isEmpty()) {
                    // The default three are added only when the caller added none; otherwise the
                    // caller's list is used as is.
                    addShareFileItem()
                            .addWeChatCircleShareItem()
                            .addCopyUrlChannel();
                }
            }

            filterChannels();
            prepareLink();

            // The subject is handed to the dialog through the ShareParamBox; what it emits and
            // when depends on the dialog.
            final PublishSubject<Integer> subject = PublishSubject.create();
            showShareFragment(fragmentManager, shareChannel, subject);
            return subject;
        }
    }

    @Override
    public Observable<Integer> filter(Context context) {
        // Only a FragmentActivity has the support FragmentManager needed to show the dialog; any
        // other context emits 3, the same value as when no entity exists.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity instanceof FragmentActivity) {
            return filter(((FragmentActivity) activity).getSupportFragmentManager());
        } else {
            return Observable.just(3);
        }
    }

    @Override
    public void filterQuietly(Context context) {
        // result and errors are ignored
        filter(context)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    @Override
    public ShareBuilder setResultCallback(com.quarinex.component.share.ShareBuilder.KeyValueCallback resultCallback) {
        // Given to the dialog as primaryProvider; cleared on dismiss.
        this.resultCallback = resultCallback;
        return this;
    }

    @Override
    public ShareBuilder setSelfFragment(Fragment selfFragment) {
        // Null is allowed and removes an earlier self fragment; a non-null fragment that is not a
        // ShareStubHost is rejected before any state changes.
        if (selfFragment != null && !(selfFragment instanceof ShareStubHost)) {
            throw new IllegalArgumentException("setStubFragment must implement IKwShareStubFragment.");
        }
        this.selfFragment = selfFragment;
        return this;
    }

    @Override
    public ShareBuilder setPosterFragment(Fragment posterFragment) {
        // Same rule as setSelfFragment, but the fragment must be Shareable.
        if (posterFragment != null && !(posterFragment instanceof Shareable)) {
            throw new IllegalArgumentException("setPosterFragment must implement IKwSharePosterFragment.");
        }
        this.posterFragment = posterFragment;
        return this;
    }

    @Override
    public ShareBuilder setContentProvider(ShareManager.ShareInfoProvider contentProvider) {
        // Affects only channels created after this call: later add* calls, the type code lookup in
        // filter(), and the poster swaps in filterChannels.
        this.builderContentProvider = contentProvider;
        return this;
    }

    @Override
    public ShareBuilder setKeyProvider(ShareManager.KeyProvider keyProvider) {
        this.builderKeyProvider = keyProvider;
        return this;
    }

    @Override
    public ShareBuilder setIconProvider(com.quarinex.component.share.ShareBuilder.ShareHandler iconProvider) {
        this.builderIconProvider = iconProvider;
        return this;
    }

    @Override
    public ShareBuilder setTypeCode(String typeCode) {
        // Accepts the codes listed in createChannel; any other value leaves the channel list as
        // added. Cleared on dismiss.
        this.typeCode = typeCode;
        return this;
    }

    @Override
    public ShareBuilder setDescription(String description) {
        return this;
    }

    // The share service as the component layer sees it (ShareManager): its setters fill the same
    // entity, and build() gives the request whose show() is filter().

    @Override
    public ShareBuilder setDesc(String desc) {
        // Component field names map onto entity fields here and below: desc to content, image to
        // big icon, thumbUrl to icon.
        return setContent(desc);
    }

    @Override
    public ShareBuilder setImage(String image) {
        return setBigIcon(image);
    }

    @Override
    public ShareBuilder setThumbUrl(String thumbUrl) {
        return setIcon(thumbUrl);
    }

    @Override
    public ShareBuilder setSubtext(String subtext) {
        return setSubText(subtext);
    }

    /**
     * The track code is ignored: the share entity has no field for it.
     */
    @Override
    public ShareBuilder setTrack(String track) {
        return this;
    }

    @Override
    public ShareBuilder setChannel(String channel) {
        // The channel string is treated as a type code, so only the codes matched in createChannel
        // preselect a channel.
        return setTypeCode(channel);
    }

    @Override
    public ShareBuilder setNoCoverUserName(boolean noCoverUserName) {
        // Boxing selects the Boolean overload; passing the primitive would resolve to this same
        // method and recurse without end.
        return setNoCoverUserName(Boolean.valueOf(noCoverUserName));
    }

    @Override
    public ShareBuilder setMpType(int mpType) {
        // Sets the mini type on the entity only; the builder's miniType field, which channels
        // receive in their constructors, stays as Builder set it.
        return setMiniType(mpType);
    }

    /**
     * Offers the poster channel (poster preview, then file, moments and save image).
     */
    @Override
    public ShareBuilder enablePosterShare() {
        // The channel is added as is rather than through the ShareItem swap; filterChannels still
        // drops it if it reports itself unavailable.
        channels.add(new PosterChannel(scene, miniType, getContentProvider()));
        return this;
    }

    @Override
    public ShareBuilder setShareListener(final ShareManager.ShareCallback callback) {
        // A null callback clears any result callback set before.
        if (callback == null) {
            return setResultCallback(null);
        }
        return setResultCallback(new com.quarinex.component.share.ShareBuilder.KeyValueCallback() {
            @Override
            public void onKeyValue(String channel, String platform) {
                // Forwards both strings unchanged to the component-level callback.
                callback.onShareChannel(channel, platform);
            }
        });
    }

    @Override
    public ShareManager.ShareRequest build() {
        // The request has no state of its own: every call acts on this builder, so changes made
        // after build() and before show() are still used.
        return new ShareManager.ShareRequest() {
            @Override
            public ShareManager.ShareRequest prepare() {
                // channels and link are prepared by filter() when shown
                return this;
            }

            @Override
            public ShareManager.ShareRequest configure() {
                return this;
            }

            @Override
            public ShareManager.ShareRequest setExtras(Bundle extras) {
                // Writes into this builder's entity, creating it if needed, which also allows
                // filter() to show a dialog.
                ShareBuilder.this.setExtras(extras);
                return this;
            }

            @Override
            public Observable<Integer> show(FragmentManager manager) {
                return filter(manager);
            }
        };
    }

    /**
     * Holds settings that outlive a single share. build() assigns them to the new instance, and
     * the dismiss listener never clears them.
     */
    public static class Builder {
        private Context context;
        private ShareFragmentHost fragmentFactory;
        private String appCode;
        private String defaultTitle;
        private String defaultContent;
        private int miniType;
        private String scene;
        private String miniAppId;
        private String miniPagePath;
        private String miniPath;
        private String miniAppPath;
        private String miniUserName;
        private String linkId;
        private String linkType;
        private ShareManager.ShareInfoProvider contentProvider;
        private ShareManager.KeyProvider keyProvider;
        private com.quarinex.component.share.ShareBuilder.ShareHandler iconProvider;
        private Map<String, String> externalParams;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMiniAppId(String miniAppId) {
            this.miniAppId = miniAppId;
            return this;
        }

        public Builder setMiniUserName(String miniUserName) {
            this.miniUserName = miniUserName;
            return this;
        }

        public Builder setMiniPagePath(String miniPagePath) {
            this.miniPagePath = miniPagePath;
            return this;
        }

        public Builder setMiniPath(String miniPath) {
            this.miniPath = miniPath;
            return this;
        }

        public Builder setLinkId(String linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setLinkType(String linkType) {
            this.linkType = linkType;
            return this;
        }

        public Builder setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public Builder setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public Builder setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public Builder setMiniType(int miniType) {
            this.miniType = miniType;
            return this;
        }

        public Builder setContentProvider(ShareManager.ShareInfoProvider contentProvider) {
            this.contentProvider = contentProvider;
            return this;
        }

        public Builder setKeyProvider(ShareManager.KeyProvider keyProvider) {
            this.keyProvider = keyProvider;
            return this;
        }

        public Builder setIconProvider(com.quarinex.component.share.ShareBuilder.ShareHandler iconProvider) {
            this.iconProvider = iconProvider;
            return this;
        }

        public Builder setFragmentFactory(ShareFragmentHost fragmentFactory) {
            this.fragmentFactory = fragmentFactory;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder setMiniAppPath(String miniAppPath) {
            this.miniAppPath = miniAppPath;
            return this;
        }

        public Builder setExternalParams(Map<String, String> externalParams) {
            this.externalParams = externalParams;
            return this;
        }

        /**
         * Each call returns a new ShareBuilder with an empty channel list and no entity.
         */
        public ShareBuilder build() {
            return new ShareBuilder(this);
        }
    }
}
