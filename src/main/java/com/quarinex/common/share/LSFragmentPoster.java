/*
 * Builds a share poster from a ShareEntity and turns it into image bytes on request.
 * setShareContent has to run first: it fills in a default promotion and title, and onViewCreated
 * then shows them with the sub text, icon and a QR code. The QR code is drawn locally from the
 * entity's link, or fetched from a server endpoint when the link carries isMiniCode=1; the fetched
 * bytes are cached in posterBytes. Two toggle views switch between mini-program and QR sharing by
 * changing the entity's user name. Their visibility follows miniProgramEnabled, which comes from
 * the entity or from an auth app-list request, and loadImageBytes renders the poster only while
 * the QR toggle is not the mini code one.
 */
package com.quarinex.common.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity7;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.BorderedTextSpan;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareEditFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.daldenia.component.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import auth.AuthApi;

import app.config6.AppInfo;

import network.ServiceFactory;

import share2.Shareable;

import share3.ShareParamBox;

import okhttp3.ResponseBody;

/**
 * 带图片的二维码分享
 */
public class LSFragmentPoster extends KidBaseFragment implements Shareable {

    /**
     * Tag used to look up an edit dialog that is already showing, so repeated taps open at most
     * one.
     */
    private static final String SHARE_EDIT_TAG = "tag_share_fragment_edit";
    /**
     * Sub text that begins with this character gets only its first character resized in
     * setSubText.
     */
    private static final String CURRENCY_PREFIX = "\uffe5";

    private View editView;
    private TextView promotionView;
    private TextView miniCodeView;
    private TextView qrCodeView;
    private ImageView qrCodeImage;
    private View editContainer;

    private ScrollView scrollView;
    private String promotionText;
    /**
     * Fallback promotion text with the app name in front. It is used when the entity has no
     * promotion, and when the edit dialog returns an empty message.
     */
    private String defaultPromotion = AppInfo.getAppName() + "APP\u662fB2B\u5e73\u53f0\u63d0\u4f9b\u7684\u4e00\u4f53\u5316\u79fb\u52a8\u529e\u516c\u57fa\u7840\u5e73\u53f0\uff0c\u5305\u542b\u201c\u4f1a\u5458\u901a\u201d\u3001\u201c\u7406\u5355\u901a\u201d\u3001\u201c\u8425\u9500\u901a\u201d\u3001\u201c\u652f\u4ed8\u901a\u201d\u3001\u201c\u670d\u52a1\u9879\u76ee\u201d\u7b49\u65e5\u5e38\u8fd0\u8425\u5de5\u5177\u548c\u7ebf\u4e0a\u7ebf\u4e0b\u95e8\u5e97\u6570\u636e\uff0c\u65e8\u5728\u4e3a\u96f6\u552e\u4f19\u4f34\u63d0\u4f9b\u65b0\u7684\u5de5\u4f5c\u65b9\u5f0f\uff0c\u63d0\u793a\u5168\u6e20\u9053\u96f6\u552e\u80fd\u529b\u3002";

    private ShareEntity shareEntity;

    /**
     * Mini-program page path that applyVisibility gives the entity when mini-program sharing is
     * enabled and the entity has no path of its own.
     */
    private final String defaultPath = "/pages/index";
    /**
     * Mini code bytes from a finished server fetch. A later loadQrCode call reuses them only when
     * the array is non-empty.
     */
    private byte[] posterBytes;
    /**
     * Starts false and is set in onViewCreated or loadAuthInfo. applyVisibility uses it to decide
     * whether the toggles and edit container show and which toggle starts selected.
     */
    private boolean miniProgramEnabled = false;
    /**
     * Assigned only in onViewCreated, when the entity's user name is not "default". The mini code
     * toggle and applyVisibility write it back onto the entity.
     */
    private String userName;

    /**
     * Factory without arguments; setShareContent must be called before the view is created, since
     * onViewCreated reads shareEntity unguarded.
     */
    public static LSFragmentPoster getInstance() {
        return new LSFragmentPoster();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ls_share_fragment_poster, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.share_sv_layout);

        // 先隐藏掉图标
        view.findViewById(R.id.share_iv_avatar).setVisibility(View.GONE);
        view.findViewById(R.id.share_tv_sub_title).setVisibility(View.GONE);

        // 标题，文案
        TextView titleView = view.findViewById(R.id.share_tv_title);
        // shareEntity comes from setShareContent; a null entity fails here with a
        // NullPointerException.
        String label = shareEntity.getLabel();

        if (TextUtils.isEmpty(label)) { // 没有标签
            titleView.setText(shareEntity.getTitle());
        } else { // 处理标签
            BorderedTextSpan bgSpan = new BorderedTextSpan(getActivity());
            // The label goes in front of the title, and only the label's characters carry the
            // bordered span. For example, label "New" and title "Cup" give "NewCup" with the span
            // covering indices 0 to 3.
            String title = label + shareEntity.getTitle();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
            spannableString.setSpan(bgSpan, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableString);
        }
        promotionView = view.findViewById(R.id.share_tv_promotion);
        promotionView.setText(promotionText);
        // The promotion view is hidden only when promotionText is empty. The edit dialog can
        // change its text later.
        promotionView.setVisibility(TextUtils.isEmpty(promotionText) ? View.GONE : View.VISIBLE);

        TextView subView = view.findViewById(R.id.share_tv_ext);
        setSubText(subView);

        // 下方图标
        ImageView iconView = view.findViewById(R.id.share_iv_image);
        loadIcon(iconView);

        // 二维码
        qrCodeImage = view.findViewById(R.id.share_iv_qr_code);

        // 三角形
        view.findViewById(R.id.share_iv_triangle).setVisibility(View.GONE);

        // 按钮
        editView = view.findViewById(R.id.share_tv_edit);

        // 二维码
        miniCodeView = view.findViewById(R.id.share_tv_mini_code);
        qrCodeView = view.findViewById(R.id.share_tv_qrcode);

        editContainer = view.findViewById(R.id.share_view);

        // 生成二维码
        requestQrCodeFromLink();
        // Each binder returns early if its view is missing, so the binders run only after the
        // views above are found.
        bindMiniCodeClick();
        bindQrCodeClick();
        bindEditClick();

        // A user name of "default" means mini-program availability has to be fetched. In that case
        // applyVisibility below runs with miniProgramEnabled still false, and runs again when
        // loadAuthInfo finishes.
        if (TextUtils.equals(shareEntity.getUserName(), "default")) { // 需要重新请求
            loadAuthInfo();
        } else {
            // Otherwise the entity's own user name is kept for the mini code toggle, and the
            // option is shown straight away.
            miniProgramEnabled = true;
            userName = shareEntity.getUserName();
        }

        applyVisibility();
    }

    private void loadIcon(ImageView iconView) {
        if (TextUtils.isEmpty(shareEntity.getIcon())) {
            iconView.setImageResource(R.drawable.share_icon_image_default);
        } else {
            // The big icon is preferred over the icon, but the network load happens only when the
            // icon itself is non-empty. For example, an empty icon with a big icon set still shows
            // the default drawable. The image is center-cropped to a share_310dp square.
            String iconUrl = TextUtils.isEmpty(shareEntity.getBigIcon()) ? shareEntity.getIcon() : shareEntity.getBigIcon();
            Glide.with(getActivity())
                    .load(Uri.parse(ShareUtils.toWebpUrl(iconUrl)))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.share_icon_image_default)
                    .override(getResources().getDimensionPixelOffset(R.dimen.share_310dp),
                            getResources().getDimensionPixelOffset(R.dimen.share_310dp))
                    .into(iconView);
        }
    }

    private void setSubText(TextView subView) {
        String subText = shareEntity.getSubText();
        if (TextUtils.isEmpty(subText)) {
        } else {
            // Only the character range 0 to 1 gets the share_12dp absolute size, so the rest of
            // the text keeps the view's own size. Empty sub text leaves the view's text untouched.
            if (subText.startsWith(CURRENCY_PREFIX)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(subText);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.share_12dp));
                builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subView.setText(builder);
            } else {
                subView.setText(subText);
            }
        }
    }

    /**
     * Draws a QR bitmap with share_80dp sides from the entity's link on the io thread, then sets
     * it on the main thread. bindToLifecycle drops the result if the fragment's lifecycle moves on
     * first. A failure leaves the image as laid out.
     */
    @SuppressLint("CheckResult")
    private void createQrCodeImage() {
        if (qrCodeImage == null) {
            return;
        }
        Observable.just(shareEntity.getLink())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String qrContent) throws Exception {
                        return ShareUtils.createQrCode(qrContent,
                                getResources().getDimensionPixelOffset(R.dimen.share_80dp),
                                getResources().getDimensionPixelOffset(R.dimen.share_80dp));
                    }
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        qrCodeImage.setImageBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 生成编辑框
     */
    @SuppressLint("CheckResult")
    private void showEditDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // The dialog opens only when no fragment with SHARE_EDIT_TAG is attached. The subject
        // carries the edited text back, and an empty message puts defaultPromotion back. The
        // subscription lasts until the fragment's DESTROY event, so each message the dialog emits
        // updates promotionView.
        Fragment fragment = fragmentManager.findFragmentByTag(SHARE_EDIT_TAG);
        if (fragment == null) {
            PublishSubject<String> publishSubject = PublishSubject.create();
            KwShareEditFragment editFragment = KwShareEditFragment.newInstance(promotionText, publishSubject);
            editFragment.show(getFragmentManager(), SHARE_EDIT_TAG);
            publishSubject.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String message) throws Exception {
                            promotionText = TextUtils.isEmpty(message) ? defaultPromotion : message;
                            promotionView.setText(promotionText);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * A burst of taps opens the dialog once, 400 ms after the taps stop. debounce emits on
     * RxJava's computation scheduler, which is why observeOn switches back to the main thread
     * before any view work.
     */
    @SuppressLint("CheckResult")
    private void bindEditClick() {
        if (editView == null) {
            return;
        }
        RxView.clicks(editView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showEditDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Choosing the mini code puts the saved userName back on the entity. Choosing the QR code
     * clears it to an empty string. Tapping the toggle that is already selected does nothing.
     * loadImageBytes reads this selected state.
     */
    @SuppressLint("CheckResult")
    private void bindMiniCodeClick() {
        if (miniCodeView == null) {
            return;
        }
        RxView.clicks(miniCodeView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!miniCodeView.isSelected()) {
                            miniCodeView.setSelected(true);
                            qrCodeView.setSelected(false);
                            shareEntity.setUserName(userName);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Selecting the QR code sets the entity's user name to an empty string and deselects the mini
     * code toggle. loadImageBytes then renders the poster instead of returning empty bytes.
     */
    @SuppressLint("CheckResult")
    private void bindQrCodeClick() {
        if (qrCodeView == null) {
            return;
        }
        RxView.clicks(qrCodeView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!qrCodeView.isSelected()) {
                            qrCodeView.setSelected(true);
                            miniCodeView.setSelected(false);
                            shareEntity.setUserName("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Fills an empty promotion with defaultPromotion and an empty title with the app name before
     * the view reads them. A box without an entity skips these defaults.
     */
    @Override
    public void setShareContent(ShareParamBox shareParamBox) {
        shareEntity = shareParamBox.getShareEntity();

        if (shareEntity != null) {
            if (TextUtils.isEmpty(shareEntity.getPromotion())) {
                shareEntity.setPromotion(defaultPromotion);
            }
            if (TextUtils.isEmpty(shareEntity.getTitle())) {
                shareEntity.setTitle(AppInfo.getAppName());
            }
            promotionText = shareEntity.getPromotion();
        }
    }

    /**
     * The mini code check is made when this method is called, not at subscription, and it needs
     * the view to be created. While the mini code is selected, an empty array is emitted instead
     * of a rendered poster. The path argument is not used. No scheduler is set here, so the
     * drawing runs on whichever thread subscribes.
     */
    @Override
    public Observable<byte[]> loadImageBytes(String path) {
        if (miniCodeView.isSelected()) {
            return Observable.just(new byte[0]);
        }
        return Observable.just(scrollView).map(new Function<ScrollView, byte[]>() {
            @Override
            public byte[] apply(ScrollView infoLayoutNew) {
                // The bitmap height is the sum of the scroll view's child heights, so the poster
                // covers content beyond the visible area. For example, one 2400 px child in a 1080
                // px wide view gives a 1080 x 2400 bitmap.
                int h = 0;
                for (int i = 0; i < scrollView.getChildCount(); i++) {
                    h += scrollView.getChildAt(i).getHeight();
                }
                // 创建对应大小的bitmap
                Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Filling with white first means areas the views leave undrawn come out white
                // rather than transparent.
                canvas.drawColor(Color.WHITE);
                scrollView.draw(canvas);
                return StringUtils.bitmapToBytes(bitmap, true);
            }
        });
    }

    /**
     * Only a link whose isMiniCode query parameter equals "1" goes to the server, and its whole
     * query string is passed on. For example, query isMiniCode=1&id=7 gives path
     * "isMiniCode=1&id=7". Any other link, including one with no query, is drawn locally.
     */
    private void requestQrCodeFromLink() {
        Uri uri = Uri.parse(shareEntity.getLink());
        String path = null;
        if (uri != null
                && !TextUtils.isEmpty(uri.getQueryParameter("isMiniCode"))
                && TextUtils.equals("1", uri.getQueryParameter("isMiniCode"))) {
            path = uri.getQuery();
        }
        if (path == null) {
            createQrCodeImage();
        } else {
            loadQrCode(path);
        }
    }

    /**
     * The request URL is HostUrls.wxacodeV3Url followed by "?" and the link's query. The response
     * body is read fully on the io thread. Glide then loads the bytes into qrCodeImage on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    private void loadQrCode(String path) {
        if (qrCodeImage == null) {
            return;
        }
        Observable<byte[]> observable;
        if (posterBytes != null && posterBytes.length > 0) {
            observable = Observable.just(posterBytes);
        } else {
            observable = ServiceFactory.createService(AuthApi.class)
                    .fetchUrlResponse(HostUrls.wxacodeV3Url + "?" + path)
                    .map(new Function<ResponseBody, byte[]>() {
                        @Override
                        public byte[] apply(ResponseBody responseBody) throws Exception {
                            return responseBody.bytes();
                        }
                    });
        }
        observable.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        // The result is stored even when it is empty, but only a non-empty array
                        // skips the request on a later call.
                        posterBytes = bytes;
                        Glide.with(getActivity())
                                .load(bytes)
                                .into(qrCodeImage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Asks the app-list endpoint, using the logged-in platform number, whether mini-program
     * sharing applies. Binding to DESTROY_VIEW stops the callback before it can touch views that
     * have been torn down.
     */
    @SuppressLint("CheckResult")
    private void loadAuthInfo() {
        ServiceFactory.createService(AuthApi.class)
                .fetchAuthAppList(HostUrls.authAppListUrl,
                        LoginSessionCache.getInstance().getPlatformNum(), "A", "0")
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BApiDataEntity7<AuthAppListModel>>() {
                    @Override
                    public void accept(BApiDataEntity7<AuthAppListModel> dataEntity) throws Exception {
                        if (dataEntity != null) {
                            if (dataEntity.isSuccessful()) {
                                // The option is enabled only for a non-null, successful response
                                // whose hasStandAloneApp is false. Every other outcome, including
                                // the error path below, disables it, and applyVisibility runs in
                                // each case.
                                if (dataEntity.hasStandAloneApp) {
                                    miniProgramEnabled = false;
                                } else {
                                    miniProgramEnabled = true;
                                }
                            } else {
                                miniProgramEnabled = false;
                            }
                        } else {
                            miniProgramEnabled = false;
                        }

                        applyVisibility();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        miniProgramEnabled = false;
                        applyVisibility();
                    }
                });
    }

    /**
     * When enabled, the entity gets userName and, if it has no path, defaultPath. Both toggles and
     * the edit container show, and the mini code starts selected. When disabled, all three are
     * hidden and the QR toggle is selected. Because the selection is reset here, a late
     * loadAuthInfo result replaces a choice the user already made.
     */
    private void applyVisibility() {
        if (miniProgramEnabled) {
            shareEntity.setUserName(userName);
            if (TextUtils.isEmpty(shareEntity.getPath())) {
                shareEntity.setPath(defaultPath);
            }
        }
        miniCodeView.setVisibility(miniProgramEnabled ? View.VISIBLE : View.GONE);
        qrCodeView.setVisibility(miniProgramEnabled ? View.VISIBLE : View.GONE);
        editContainer.setVisibility(miniProgramEnabled ? View.VISIBLE : View.GONE);
        if (miniProgramEnabled) {
            // Selects the chosen view and clears the other.
            qrCodeView.setSelected(false);
            selectView(miniCodeView);
        } else {
            miniCodeView.setSelected(false);
            selectView(qrCodeView);
        }
    }

    private void selectView(View view) {
        if (view != null) {
            view.setSelected(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
