/*
 * Shows a bottom-anchored dialog of share channels and runs a share when one is tapped.
 * setShareParamBox, called by newInstance, must fill the channels, entity, result subject, key
 * provider and listener before the fragment is created, because onCreate dismisses when the entity
 * or channel list is missing. A tap goes through performShare: transformEntity, then
 * prepareEntity, which waits on fetchShareKey and stamps the key into the link, path and scene,
 * then channel.share on the main thread with this fragment as the ShareCallback. The callbacks
 * report outcomes on resultSubject as 1 (success or complete), 2 (cancel) or 3 (fail), and close
 * the dialog on success.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.share.ShareBuilder;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.impl.PosterDialogChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import share2.ShareCallback;
import share2.ShareChannel;
import share3.ShareParamBox;
import share.service.ShareRepository;

/**
 * 底部分享菜单
 */
public class KwShareFragment extends KidDialogFragment implements ShareCallback {

    /**
     * Channels to render; only the first eight get a button, one per text view slot in
     * bindShareViews.
     */
    public List<ShareChannel> channels;
    /**
     * Built in onCreate and used by fetchShareKey as the last key source, so a fetch that reaches
     * the repository must not run before onCreate.
     */
    public ShareRepository presenter;
    public ShareEntity shareEntity;
    public ShareManager.KeyProvider keyProvider;
    /**
     * Cached share key, filled from the entity extras or from the last fetch result and reused by
     * later taps, so no new key is requested while it is non-empty.
     */
    public String shareKey;
    /**
     * Receives the result codes from the ShareCallback methods; it is completed after a 1, so
     * later events on it are dropped by RxJava.
     */
    public PublishSubject<Integer> resultSubject;
    /**
     * Told the channel id and title text once a channel reports that it started a share; see
     * notifyResult.
     */
    public ShareBuilder.KeyValueCallback resultListener;
    public DialogInterface.OnDismissListener dismissListener;
    public ShareParamBox shareParamBox;

    public static KwShareFragment newInstance(ShareParamBox bundle) {
        KwShareFragment fragment = new KwShareFragment();
        fragment.setShareParamBox(bundle);
        return fragment;
    }

    private void setPublishSubject(PublishSubject<Integer> resultSubject) {
        this.resultSubject = resultSubject;
    }

    private void setResultListener(ShareBuilder.KeyValueCallback resultListener) {
        this.resultListener = resultListener;
    }

    private void setKeyProvider(ShareManager.KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    private void setChannels(List<ShareChannel> channels) {
        this.channels = channels;
    }

    private void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the bottom dialog theme; subclasses call super first and may set
        // another style afterwards.
        setStyle(STYLE_NO_FRAME, R.style.ShareTheme_Dialog_Bottom);
        presenter = new ShareRepository(getContext());
        // Without an entity or channels there is nothing to show or share, and the state-loss
        // variant lets the dialog close even after state has been saved.
        if (shareEntity == null || channels == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams stretchLayoutParams = window.getAttributes();
            // The attributes object is changed in place and then handed back to the dialog, so the
            // window sits at the bottom of the screen.
            stretchLayoutParams.gravity = Gravity.BOTTOM;
            dialog.onWindowAttributesChanged(stretchLayoutParams);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_share, container, true);
        // Forces the root to at least the full screen width so the sheet spans the screen edge to
        // edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void initViews(View view) {
        // Icon edge length for bindShareViews; both subclasses ignore it and use their own 40dp
        // size.
        int size = getResources().getDimensionPixelSize(R.dimen.share_45dp);
        bindShareViews(view, channels, size);
    }

    /**
     * Fills slot i with channel i for min(8, channel count) slots; slots past that keep their
     * layout defaults. With 3 channels, slots one to three are filled and the second row stays
     * hidden.
     */
    public void bindShareViews(View view, List<ShareChannel> channels, int size) {
        TextView[] views = new TextView[]{
                view.findViewById(R.id.share_tv_share_one)
                , view.findViewById(R.id.share_tv_share_two)
                , view.findViewById(R.id.share_tv_share_three)
                , view.findViewById(R.id.share_tv_share_four)
                , view.findViewById(R.id.share_tv_share_five)
                , view.findViewById(R.id.share_tv_share_six)
                , view.findViewById(R.id.share_tv_share_seven)
                , view.findViewById(R.id.share_tv_share_eight)
        };

        int length = Math.min(views.length, channels.size());
        for (int i = 0; i < length; i++) {
            ShareChannel channel = channels.get(i);
            views[i].setText(channel.getTitle());
            Drawable drawable = getResources().getDrawable(channel.getIcon());
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to a square
            // of the given edge above the title.
            drawable.setBounds(0, 0, size, size);
            views[i].setCompoundDrawables(null, drawable, null, null);
            bindClick(views[i], channel);
        }
        View llShare = view.findViewById(R.id.ll_share_layout);
        if (llShare != null) {
            // The second row shows only when a fifth channel exists: 5 channels give length 5 and
            // a visible row, 4 keep it gone.
            llShare.setVisibility(length > 4 ? View.VISIBLE : View.GONE);
        }
        // Optional in the layout; when present, it closes the menu without emitting any result.
        View tvCancel = view.findViewById(R.id.share_tv_share_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void bindClick(View view, final ShareChannel channel) {
        RxView.clicks(view)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) {
                        onChannelClicked(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Only channels with a positive title resource id are reported, since getString needs a real
     * resource; the key passed is the channel id.
     */
    public void notifyResult(ShareChannel channel) {
        if (resultListener != null && channel.getTitle() > 0) {
            resultListener.onKeyValue(channel.getChannel(), getString(channel.getTitle()));
        }
    }

    public void onChannelClicked(ShareChannel channel) {
        performShare(channel);
    }

    @SuppressLint("CheckResult")
    private void performShare(final ShareChannel channel) {
        transformEntity(channel, shareEntity)
                .flatMap(new Function<ShareEntity, ObservableSource<ShareEntity>>() {
                    @Override
                    public ObservableSource<ShareEntity> apply(ShareEntity entity) {
                        return prepareEntity(channel, entity);
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareEntity>() {
                    @Override
                    public void accept(ShareEntity shareEntity) {
                        // This fragment is both the host and the ShareCallback, so the channel
                        // reports back through onShareSuccess and its siblings; the result
                        // listener hears only when share returns true.
                        if (channel.share(KwShareFragment.this, shareParamBox, shareKey, KwShareFragment.this)) {
                            notifyResult(channel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Hook for subclasses to enrich the entity per channel before the key is applied; the base
     * emits it unchanged.
     */
    public Observable<ShareEntity> transformEntity(ShareChannel channel, ShareEntity entity) {
        return Observable.just(entity);
    }

    /**
     * Mutates the given entity in place; since performShare passes the shareEntity field each
     * time, defaults filled on one tap are still there on the next.
     */
    private Observable<ShareEntity> prepareEntity(final ShareChannel channel, final ShareEntity entity) {
        return this.fetchShareKey()
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) {
                        return StringUtils.nullToEmpty(null);
                    }
                })
                .map(new Function<String, ShareEntity>() {
                    @Override
                    public ShareEntity apply(String key) {
                        // Poster channels keep an empty title instead of getting the default.
                        if (TextUtils.isEmpty(entity.getTitle()) && !(channel instanceof PosterDialogChannel)) {
                            entity.setTitle(entity.getDefaultTitle());
                        }
                        if (TextUtils.isEmpty(entity.getContent())) {
                            entity.setContent(entity.getDefaultContent());
                        }
                        String link = entity.getLink();
                        // The test uses the emitted key, but the appended value is the shareKey
                        // field; in this class fetchShareKey has already stored the emitted key
                        // there, so the two match.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(link)) {
                            entity.setLink(StringUtils.appendParam(link, "hserecomkey", shareKey));
                        }

                        String path = entity.getPath();
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path)) {
                            entity.setPath(StringUtils.appendParam(path, "hserecomkey", shareKey));
                        }

                        String scene = entity.getScene();
                        if (!TextUtils.isEmpty(scene)) {
                            // A scene holding the $K$ marker gets the key substituted in place;
                            // otherwise ShareUtils appends the key to it.
                            if (scene.contains("$K$")) {
                                entity.setScene(ShareUtils.replaceKPlaceholder(scene, key));
                            } else {
                                entity.setScene(ShareUtils.appendShareKey(scene, shareKey));
                            }
                        }
                        return entity;
                    }
                });
    }

    /**
     * Resolves the key in order: cached shareKey, the entity extras entry, the key provider, then
     * the repository. For example, with an empty cache, no extras entry and a provider set, the
     * provider gets a map of the non-empty entity fields, and its answer is stored in shareKey for
     * later taps.
     */
    public Observable<String> fetchShareKey() {
        if (TextUtils.isEmpty(shareKey)) {
            // A missing entity or extras bundle falls back to an empty bundle, so the lookup still
            // returns its default.
            Bundle bundle = shareEntity != null && shareEntity.getExtras() != null ? shareEntity.getExtras() : new Bundle();
            shareKey = bundle.getString("key_share_share_key", "");
        }
        if (!TextUtils.isEmpty(shareKey)) {
            return Observable.just(shareKey);
        }
        Observable<String> keyObservable = null;
        // Each of the five fields is checked, so the provider never receives an empty value in the
        // map.
        if (keyProvider != null) {
            Map<String, String> map = new HashMap<>(16);
            if (!TextUtils.isEmpty(shareEntity.getTitle()))
                map.put("share_key_title", shareEntity.getTitle());
            if (!TextUtils.isEmpty(shareEntity.getLink()))
                map.put("share_key_link", shareEntity.getLink());
            if (!TextUtils.isEmpty(shareEntity.getLinkId()))
                map.put("share_key_link_id", shareEntity.getLinkId());
            if (!TextUtils.isEmpty(shareEntity.getLinkType()))
                map.put("share_key_link_type", shareEntity.getLinkType());
            if (!TextUtils.isEmpty(shareEntity.getSecondType()))
                map.put("share_key_second_type", shareEntity.getSecondType());
            keyObservable = keyProvider.requestShareKey(map);
        }
        // Used when there is no provider or it returned null; the repository call sits inside
        // flatMap, so it starts only on subscription.
        if (keyObservable == null) {
            keyObservable = Observable.just(shareEntity)
                    .flatMap(new Function<ShareEntity, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(ShareEntity shareEntity) throws Exception {
                            return presenter.fetchShareContent(shareEntity);
                        }
                    });
        }
        return keyObservable
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) {
                        return StringUtils.nullToEmpty(null);
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String key) {
                        shareKey = key;
                        return shareKey;
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onShareComplete() {
        if (resultSubject != null) {
            resultSubject.onNext(1);
            resultSubject.onComplete();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onShareCancel() {
        if (resultSubject != null) {
            resultSubject.onNext(2);
        }
    }

    @Override
    public void onShareFail() {
        ShareUtils.showToast(getActivity(), getString(R.string.share_share_fail));
        if (resultSubject != null) {
            resultSubject.onNext(3);
        }
    }

    @Override
    public void onShareSuccess() {
        ShareUtils.showToast(getActivity(), getString(R.string.share_share_success));
        if (resultSubject != null) {
            resultSubject.onNext(1);
            resultSubject.onComplete();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onShareDismiss() {
        dismissAllowingStateLoss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Copies the box's parts into the fields and keeps the box itself for channel.share; it must
     * run before onCreate, as newInstance ensures.
     */
    public void setShareParamBox(ShareParamBox shareParamBox) {
        setChannels(shareParamBox.getChannels());
        setShareEntity(shareParamBox.getShareEntity());
        setPublishSubject(shareParamBox.getResultSubject());
        setKeyProvider(shareParamBox.getKeyProvider());
        setResultListener(shareParamBox.primaryProvider);
        this.shareParamBox = shareParamBox;
    }
}
