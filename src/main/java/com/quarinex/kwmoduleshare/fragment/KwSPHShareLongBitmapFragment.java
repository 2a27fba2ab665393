/*
 * A full-screen share dialog for a long image that decides, per channel, whether to share a mini
 * program card or the plain image. setShareParamBox keeps the extra fragment, a copy of the
 * inherited shareEntity's image bytes and an optional list URL. onActivityCreated then runs
 * loadMiniProgramInfo, which sets miniProgramEnabled from the entity's userName, or from a network
 * lookup when that name is the placeholder. applyMiniProgramParams then writes userName and path
 * into the entity and caches resolvedUserName. onChannelClicked rewrites userName and image bytes
 * from that state before the parent handles the click, and transformEntity pulls fresh bytes from
 * the extra fragment when it implements ImageSource.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.impl.ShareFileItem;
import com.quarinex.kwmoduleshare.model.SPHMiniModel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import share2.ShareChannel;
import share2.ImageSource;

import share.WeChatCircleShareItem;

import share3.ShareParamBox;

import app.net.api.SphMiniApi;

/**
 * 长图分享弹窗，根据配置决定是否以小程序形式分享。
 */

public class KwSPHShareLongBitmapFragment extends KwShareFragment {

    /**
     * Set only by applyMiniProgramParams while mini program sharing is enabled, and null until
     * then; onChannelClicked copies it back into the entity.
     */
    private String resolvedUserName;
    /**
     * Starts false and stays false unless loadMiniProgramInfo enables it; onChannelClicked reads
     * it to pick mini program or image sharing for file channels.
     */
    private boolean miniProgramEnabled = false;
    /**
     * Filled only from the first entry of a successful lookup; when it stays empty,
     * applyMiniProgramParams falls back to DEFAULT_MINI_USER_NAME.
     */
    private String miniUserName;
    /**
     * Read from the external params in setShareParamBox; without it the placeholder user name
     * never triggers the lookup.
     */
    private String authAppListUrl;
    /**
     * Kept so onDestroy can dispose a lookup still in flight.
     */
    private Disposable miniInfoDisposable;

    /**
     * 扩展的fragment
     */
    private Fragment extraFragment;

    /**
     * Snapshot of the entity's original image, taken because onChannelClicked may replace the
     * entity's bytes with an empty array and must restore them later.
     */
    private byte[] imageBytes;

    /**
     * A userName equal to this placeholder means the mini program id must be looked up over the
     * network.
     */
    private static final String DEFAULT_USER_NAME_PLACEHOLDER = "default";
    /**
     * A userName equal to this value forces plain image sharing.
     */
    private static final String POSTER_USER_NAME = "poster";
    private static final String DEFAULT_MINI_USER_NAME = "YOUR_MINI_PROGRAM_USER_NAME";
    private static final String DEFAULT_MINI_PATH = "/page/index";

    private static final String TAG_SHARE_EXTRA = "tag_fragment_share_extra";

    /**
     * 根据配置和实体态信息，决定是否启用小程序分享。
     */
    private void loadMiniProgramInfo() {
        if (shareEntity == null) {
            return;
        }
        // An empty name disables mini program sharing and skips applyMiniProgramParams, so
        // resolvedUserName stays null.
        if (TextUtils.isEmpty(shareEntity.getUserName())) {
            miniProgramEnabled = false;
            return;
        }
        // Disabled, so applyMiniProgramParams changes nothing here; the call only keeps every
        // branch ending the same way.
        if (TextUtils.equals(POSTER_USER_NAME, shareEntity.getUserName())) {
            miniProgramEnabled = false;
            applyMiniProgramParams();
            return;
        }
        // Any other name, one that is neither "default" nor "poster", is taken as a real mini
        // program id and kept as is.
        if (!TextUtils.equals(DEFAULT_USER_NAME_PLACEHOLDER, shareEntity.getUserName())) {
            miniProgramEnabled = true;
            applyMiniProgramParams();
            return;
        }
        // Only the placeholder reaches this point, because every earlier branch returns.
        if (TextUtils.equals(DEFAULT_USER_NAME_PLACEHOLDER, shareEntity.getUserName())) {
            // Without a list URL the method returns with sharing disabled and the entity's
            // userName still "default".
            if (TextUtils.isEmpty(authAppListUrl)) {
                return;
            }
            AuthAccount account = Internal.getInstance().getAuthAccount();
            // The lookup needs the account's platform number; without it nothing is requested and
            // sharing stays disabled.
            if (account != null && !TextUtils.isEmpty(account.getPlatformNum())) {
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // so the fields and the entity are changed on the UI thread.
                miniInfoDisposable = RetrofitManager.createService(SphMiniApi.class).getSphMiniInfo(authAppListUrl, account.getPlatformNum(), "A", "0").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<SPHMiniModel>() {
                    @Override
                    public void accept(SPHMiniModel sphMiniModel) throws Exception {
                        // Enabled only when errcode is "0" and the response reports no standalone
                        // app; a null model or any other errcode disables it.
                        if (sphMiniModel != null && TextUtils.equals(sphMiniModel.getErrcode(), "0") && !sphMiniModel.isHasStandAloneApp()) {
                            miniProgramEnabled = true;
                            if (sphMiniModel.getData() != null && !sphMiniModel.getData().isEmpty()) {
                                miniUserName = sphMiniModel.getData().get(0).getUsername();
                            }
                        } else {
                            miniProgramEnabled = false;
                        }
                        // Called in both outcomes; when sharing is disabled it leaves the entity
                        // untouched.
                        applyMiniProgramParams();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request counts as "no mini program", so the channels fall back
                        // to image sharing.
                        miniProgramEnabled = false;

                        //请求失败，相当于不展示小程序
                        applyMiniProgramParams();

                    }
                });
            }
        }
    }

    /**
     * 应用小程序参数设置，根据是否启用小程序，决定分享实体内的 userName 与 path。
     */
    private void applyMiniProgramParams() {
        // Only the enabled case writes anything, so a disabled state never overwrites userName or
        // path.
        if (miniProgramEnabled) {
            // An explicit name is kept; an empty name or the placeholder is replaced. For example,
            // with "default" and no looked-up name, the entity gets DEFAULT_MINI_USER_NAME.
            if (TextUtils.isEmpty(shareEntity.getUserName()) || TextUtils.equals(DEFAULT_USER_NAME_PLACEHOLDER, shareEntity.getUserName())) {
                if (!TextUtils.isEmpty(miniUserName)) {
                    shareEntity.setUserName(miniUserName);
                } else {
                    shareEntity.setUserName(DEFAULT_MINI_USER_NAME);
                }
            }
            if (TextUtils.isEmpty(shareEntity.getPath())) {
                shareEntity.setPath(DEFAULT_MINI_PATH);
            }
            resolvedUserName = shareEntity.getUserName();
        }
    }


    /**
     * The param must be non-null, because setShareParamBox dereferences it.
     */
    public static KwSPHShareLongBitmapFragment newInstance(ShareParamBox param) {
        KwSPHShareLongBitmapFragment p = new KwSPHShareLongBitmapFragment();
        p.setShareParamBox(param);
        return p;
    }

    /**
     * Does nothing for a null fragment or when a child with the same tag already exists, so
     * binding again does not replace the fragment already shown.
     */
    private void showChildFragment(Fragment fragment, int containerId, String tag) {
        if (fragment == null) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public Observable<String> fetchShareKey() {
        // Emits an error at once instead of a key.
        return Observable.error(new KidException());
    }

    @Override
    public void bindShareViews(View root, List<ShareChannel> dataSet, int deviceWidth) {
        // The deviceWidth argument is ignored; the parent gets the share_40dp dimension instead.
        super.bindShareViews(root, dataSet, getResources().getDimensionPixelSize(R.dimen.share_40dp));
        // Puts the caller's extra fragment, such as an image preview, into the container of the
        // dialog layout.
        showChildFragment(extraFragment, R.id.share_fl_container, TAG_SHARE_EXTRA);
        root.findViewById(R.id.share_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void notifyResult(ShareChannel channel) {
        super.notifyResult(channel);

    }

    /**
     * 分享实体转化
     */
    @Override
    public Observable<ShareEntity> transformEntity(ShareChannel channel, final ShareEntity entity) {
        // When the extra fragment supplies images, the bytes are asked for per channel and set on
        // the same entity object passed in.
        if (extraFragment instanceof ImageSource) {
            // Fragment方式提供的图片，回调最新的图片数据
            return ((ImageSource) extraFragment).loadImageBytes(channel.getChannel()).map(new Function<byte[], ShareEntity>() {
                @Override
                public ShareEntity apply(byte[] bytes) {
                    entity.setImageBytes(bytes);
                    return entity;
                }
            });
        } else {
            return super.transformEntity(channel, entity);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after setShareParamBox has already set authAppListUrl, so the lookup can use it.
        loadMiniProgramInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ShareTheme_Dialog_FullScreen);
    }

    @Override
    public void onDestroy() {
        // Disposing stops the lookup callbacks from changing the entity after the fragment is
        // destroyed.
        if (miniInfoDisposable != null) {
            miniInfoDisposable.dispose();
            miniInfoDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot true and a non-null container, inflate returns the container, so the
        // minimum width is set on the container.
        View viewRoot = inflater.inflate(R.layout.share_fragment_long_bitmap_sph, container, true);
        viewRoot.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return viewRoot;
    }

    @Override
    public void setShareParamBox(ShareParamBox param) {
        super.setShareParamBox(param);
        // Read before the entity checks, so a null param fails here.
        extraFragment = param.getFragmentExtra();
        if (param.getShareEntity() != null) {
            // Reads the inherited shareEntity after the super call and keeps only a non-empty
            // image, so imageBytes stays null otherwise.
            if (shareEntity.getImageBytes() != null && shareEntity.getImageBytes().length > 0) {
                imageBytes = shareEntity.getImageBytes();
            }
        }
        Map<String, String> externalParams = param.getExternalParams();
        // The list URL is optional; a missing key leaves authAppListUrl null.
        if (externalParams != null && externalParams.containsKey("key_auth_app_list_url")) {
            authAppListUrl = externalParams.get("key_auth_app_list_url");
        }
    }

    @Override
    public void onChannelClicked(ShareChannel item) {
        // File-type channels, except the WeChat circle channel, can carry a mini program card.
        if (item instanceof ShareFileItem && !(item instanceof WeChatCircleShareItem)) {
            if (miniProgramEnabled) {
                shareEntity.setUserName(resolvedUserName);
                if (TextUtils.isEmpty(shareEntity.getPath())) {
                    shareEntity.setPath(DEFAULT_MINI_PATH);
                }
                // An empty array drops the image, so the share goes out as a mini program.
                shareEntity.setImageBytes(new byte[0]);
            } else {
                // An empty userName makes the share plain image sharing, with the original bytes
                // restored.
                shareEntity.setUserName("");// 只设置为图片分享
                shareEntity.setImageBytes(imageBytes);
            }
        } else {
            // Every other channel gets the resolved name and the original image, whatever the mini
            // program state.
            shareEntity.setUserName(resolvedUserName);
            shareEntity.setImageBytes(imageBytes);
        }
        // The entity is prepared first because the parent shares it.
        super.onChannelClicked(item);
    }

}
