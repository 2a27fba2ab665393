/*
 * Builds a shareable poster screen. It fills a card whose layout depends on shareType, loads the
 * poster picture, and loads a QR code image once storage permission is granted. Its share buttons
 * capture the poster view into bytes and hand them to the share component or save them to the
 * gallery. qrState and picState are shared between the image loaders and shareImage, which refuses
 * to run until both have loaded successfully. bindData must run after initView, because it relies
 * on the views that initView finds. The presenter reports the poster style back through
 * showPosterStyle.
 */
package com.daldenia.ralvelix.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.share.ShareBaseActivity;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareEmptyFragment;
import com.quarinex.monitor.Monitor;
import com.quarinex.component.imageloader.ImageLoadListener;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.OnlinePosterStyleModel;
import com.daldenia.ralvelix.mvp.OnlineShareContract;
import com.daldenia.ralvelix.mvp.OnlineSharePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.DensityUtil;

import annotations.Route;

/**
 * Registered under route path "sharepostpage". The class acts as the OnlineShareContract view for
 * its own OnlineSharePresenter.
 */
@Route(path = "sharepostpage")
public class RalveLixShareActivity extends ShareBaseActivity<OnlineShareContract.View, OnlineSharePresenter> implements OnlineShareContract.View {

    private ScrollView scrollView;
    /**
     * 海报裁剪数据
     */
    private View cardView;
    /**
     * 海报视图
     */
    private ImageView posterImage;
    /**
     * 小程序码
     */
    private ImageView qrCodeImage;
    /**
     * 介绍
     */
    private TextView descText;
    /**
     * 活动截止时间
     */
    private TextView deadlineText;
    /**
     * 发布人头像
     */
    private ImageView headIcon;
    /**
     * 发布人
     */
    private TextView nameText;
    private View priceSymbol;
    /**
     * 价格
     */
    private TextView priceText;
    /**
     * 线上直播 状态
     */
    private TextView onlineTypeText;
    /**
     * 线上直播 时间
     */
    private TextView onlineTimeText;
    private View closeButton;
    private View savePicButton;
    private View wxCircleButton;
    private View wxButton;
    private View weWorkButton;

    /**
     * Root of the poster that createScreenshotObservable draws into the shared image, so views
     * outside it, such as the share buttons, are not captured.
     */
    private View contentLayout;
    private TextView userShareText;
    private TextView secondPriceText;
    private TextView secondOriginalPriceText;
    private View secondGroup;
    private TextView secondTimeText;

    private LinearLayout topLogoLayout;
    private ImageView topLogoImage;
    private TextView topShareText;
    private ImageView middleLogoImage;

    /**
     * Last QR code bitmap delivered by loadBitmap, kept so initView can put it back on qrCodeImage
     * when the views are set up again.
     */
    private Bitmap shareBitmap;

    /**
     * Three distinct markers used for qrState and picState. The code only compares them for
     * equality, so only their being different matters.
     */
    private int stateLoading = 10;
    private int stateSuccess = 11;
    private int stateFailed = 12;

    /**
     * Both start as loading, and shareImage does nothing until both have left that state.
     * loadBitmap and createShareBitmapObservable write qrState; the poster image listener in
     * bindData writes picState.
     */
    private int qrState = stateLoading;
    private int picState = stateLoading;
    /**
     * Codes passed to shareImage to choose its branch for the wx, wx circle, save picture and
     * we-work buttons. They are compared only with each other.
     */
    private int shareWxType = 1;
    private int shareWxCircleType = 2;
    private int shareSavePicType = 3;
    private int shareWeWorkType = 4;

    /**
     * Read from the intent in initData and used only by bindPriceLayout. It strikes through
     * salePrice and shows itemPmPriceName as a flag; each view is hidden when its value is empty.
     */
    private String salePrice;
    private String itemPmPriceName;
    private TextView flagText;
    private TextView originalPriceText;

    /**
     * Saving uses the same capture path as sharing. Tracking fires straight away, with trackParam
     * as it stands at that moment.
     */
    private void onSavePicClick(View view) {
        shareImage(shareSavePicType);
        trackOnSavePic("", trackParam);
    }

    private void onWeWorkClick(View view) {
        shareImage(shareWeWorkType);
    }

    /**
     * Layout for shareType 2: 64dp top and 12dp side margins are written into the passed params,
     * and bindData applies them afterwards. The avatar and name are bound to views that are set
     * GONE here.
     */
    private void bindAvatarLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(64.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        headIcon.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        ImageLoader2.displayImage(headPicUrl, headIcon, R.drawable.def_avatar, null);
        nameText.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    /**
     * Layout for shareType 0: shows only the deadline line. It is empty when time is not positive.
     */
    private void bindDeadlineLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(64.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        deadlineText.setVisibility(View.VISIBLE);
        deadlineText.setText(buildDeadlineText());
    }

    /**
     * Layout for shareType 3 and 6. An empty price shows "0"; any other price goes through
     * PriceFormatter.
     */
    private void bindPriceLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(32.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        priceText.setVisibility(View.VISIBLE);
        priceSymbol.setVisibility(View.VISIBLE);
        priceText.setText(TextUtils.isEmpty(price) ? "0" : PriceFormatter.format(price));
        if (TextUtils.isEmpty(itemPmPriceName)) {
            flagText.setVisibility(View.GONE);
        } else {
            flagText.setVisibility(View.VISIBLE);
            flagText.setText(itemPmPriceName);
        }
        // A non-empty salePrice becomes the crossed-out reference price with a "¥" prefix. An
        // empty one hides that view entirely.
        if (TextUtils.isEmpty(salePrice)) {
            originalPriceText.setVisibility(View.GONE);
        } else {
            originalPriceText.setVisibility(View.VISIBLE);
            originalPriceText.setText("¥" + PriceFormatter.format(salePrice));
            // Strikethrough is added to the existing paint flags.
            originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Layout for shareType 8: hides the price and shows the live time plus a state badge.
     * liveState "1", "2" and "3" each set a badge colour and label. Any other value leaves the
     * badge as the layout defines it. Case "3" falls into default, which only breaks.
     */
    private void bindOnlineStateLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(32.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        priceText.setVisibility(View.GONE);
        priceSymbol.setVisibility(View.GONE);
        onlineTimeText.setVisibility(View.VISIBLE);
        onlineTypeText.setVisibility(View.VISIBLE);
        onlineTimeText.setText(liveTime);
        switch (liveState) {
            case "1":
                onlineTypeText.setBackgroundColor(Color.parseColor("#F5A623"));
                onlineTypeText.setText("预告中");
                break;
            case "2":
                onlineTypeText.setBackgroundColor(Color.parseColor("#F73131"));
                onlineTypeText.setText("直播中");
                break;
            case "3":
                onlineTypeText.setBackgroundColor(Color.parseColor("#666666"));
                onlineTypeText.setText("已结束");
            default:
                break;
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    private void loadBitmap() {
        // Setting the state back to loading blocks shareImage while the code is fetched again, for
        // example after a retry from showRetryDialog.
        qrState = stateLoading;
        // subscribeOn(io) keeps the blocking Glide get() in createShareBitmapObservable off the
        // main thread. observeOn(main) sets the image on the UI thread. bindToLifecycle ties the
        // subscription to the activity lifecycle.
        createShareBitmapObservable()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // The error branch of createShareBitmapObservable emits nothing, so the
                        // previous shareBitmap and image stay in place.
                        if (bitmap != null) {
                            shareBitmap = bitmap;
                            qrCodeImage.setImageBitmap(bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only KResultException messages are shown. Any other throwable reaching
                        // this consumer is dropped without notice.
                        if (throwable instanceof KResultException) {
                            showToast(throwable.getMessage());
                        }
                    }
                });
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    private void shareImage(final int type) {
        // The order of checks decides the message. For example, picState success and qrState
        // loading gives the "still loading, retry later" toast. picState failed together with
        // qrState failed reports the picture failure, because that check comes first.
        if (picState == stateLoading || qrState == stateLoading) {
            showToast("海报正在加载中，请稍后重试");
            return;
        } else if (picState == stateFailed) {
            showToast("图片加载失败");
            return;
        } else if (qrState == stateFailed) {
            showToast("小程序码加载失败");
            return;
        }
        // Bytes are delivered on the main thread, because the share dialog needs the fragment
        // manager and the toasts need the UI thread.
        createImageBytesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        // Each share type passes its own channel string to the share builder.
                        // Calling subscribe() on what show() returns starts the share, and its
                        // result is ignored.
                        if (type == shareWxType) {
                            Internal.getInstance().getShare()
                                    .setImageBytes(bytes)
                                    .setChannel("5")
                                    .build().show(getSupportFragmentManager()).subscribe();
                        } else if (type == shareWxCircleType) {
                            Internal.getInstance().getShare()
                                    .setImageBytes(bytes)
                                    .setChannel("6")
                                    .build().show(getSupportFragmentManager()).subscribe();
                        } else if (type == shareSavePicType) {
                            // The compressed bytes are decoded back into a Bitmap to be written as
                            // a JPEG. An empty or null path is reported to the user as a save
                            // failure.
                            String path = ImageSaveUtils.saveJpeg(mContext, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                            if (!TextUtils.isEmpty(path)) {
                                ToastUtils2.show(mContext, "成功保存到相册");
                            } else {
                                ToastUtils2.show(mContext, "保存到相册失败");
                            }
                        } else if (type == shareWeWorkType) {
                            Internal.getInstance().getShare()
                                    .setImageBytes(bytes)
                                    .setChannel("14")
                                    .build().show(getSupportFragmentManager()).subscribe();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Capture and share errors end here and are swallowed, so the user sees no
                    // message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Layout for shareType 1 and 5: a second price group with the price and a struck-through
     * original price, each "0" when empty, plus the deadline text.
     */
    private void bindSecondPriceLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(64.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        secondGroup.setVisibility(View.VISIBLE);
        secondPriceText.setText(TextUtils.isEmpty(price) ? "0" : PriceFormatter.format(price));
        secondOriginalPriceText.setText("¥" + (TextUtils.isEmpty(originalPrice) ? "0" : PriceFormatter.format(originalPrice)));
        secondOriginalPriceText.getPaint().setFlags(secondOriginalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        secondTimeText.setText(buildDeadlineText());
    }

    /**
     * Layout for shareType 4 and 7: only the price and its symbol, with a 64dp top margin.
     */
    private void bindPriceOnlyLayout(LinearLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = DensityUtil.dp2px(64.0F);
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dp2px(12.0F);
        priceText.setVisibility(View.VISIBLE);
        priceSymbol.setVisibility(View.VISIBLE);
        priceText.setText(TextUtils.isEmpty(price) ? "0" : PriceFormatter.format(price));
    }

    /**
     * 通过截屏创建action
     */
    private Observable<byte[]> createImageBytesObservable() {
        // The capture runs on io threads and its last stage is io, so compression also runs off
        // the main thread. The limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        return createScreenshotObservable()
                .subscribeOn(Schedulers.io())
                .map(new Function<byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] bytes) throws Exception {
                        return ShareUtils.compressImageToLimit(bytes, 10 * 1024 * 1024);
                    }
                });
    }

    @NotNull
    private String buildDeadlineText() {
        // The time field is copied into temp before the local String named time shadows it. For
        // example, time 0 or negative gives "", while a positive time gives the "活动截止时间：" prefix
        // plus the DateUtils.formatDate result.
        StringBuffer sb = new StringBuffer();
        long temp = time;
        if (temp > 0) {
            String time = DateUtils.formatDate(temp);
            sb.append("活动截止时间：");
            sb.append(time);
        }

        return sb.toString();
    }

    /**
     * Reports a page event. refer comes from the "key_refer_url" extra and stays null when the
     * intent or the extra is absent.
     */
    private void trackOnPage(String eventId) {
        Intent intent = getIntent();
        String refer = null;
        if (intent != null) {
            refer = intent.getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity",
                "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity", "trackOnPage", false, new Object[]{eventId},
                new Class[]{String.class}, void.class, 0, String.valueOf(eventId), null, "03", null, null,
                String.valueOf(shareKeyResult), refer);
    }

    /**
     * Emits one dummy value to start the chain. The bitmap is sized and allocated on io, the view
     * is drawn on the main thread because Android views must be drawn there, and the bitmap
     * becomes bytes on io again. For example, a 1080x1920 ARGB_8888 capture needs 8,294,400 bytes
     * uncompressed. The stream emits once and never signals completion.
     */
    private Observable<byte[]> createScreenshotObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(1);
            }
        }).observeOn(Schedulers.io()).map(new Function<Integer, Bitmap>() {
            @Override
            public Bitmap apply(Integer ignore) throws Exception {
                // If contentLayout has not been laid out, its width or height is 0 and
                // Bitmap.createBitmap throws. That error ends in shareImage's empty error
                // consumer.
                int totalHeight = contentLayout.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(contentLayout.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
                return bitmap;

            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<Bitmap, Bitmap>() {
            @Override
            public Bitmap apply(Bitmap bitmap) throws Exception {
                Canvas canvas = new Canvas(bitmap);
                // The white fill comes first, so transparent areas of the layout come out white in
                // the captured image.
                canvas.drawColor(Color.WHITE);
                contentLayout.draw(canvas);
                return bitmap;
            }
        }).observeOn(Schedulers.io()).map(new Function<Bitmap, byte[]>() {
            @Override
            public byte[] apply(Bitmap bitmap) throws Exception {
                byte[] bytes = StringUtils.bitmapToBytes(bitmap, true);
                return bytes;
            }
        });
    }

    /**
     * shareType 4 keeps the passed articleId, which is "" from onSavePicClick. Types 2 and 0 map
     * to their own ids, and any other type gets the third id. For example, shareType 5 gives
     * "20378".
     */
    private void trackOnSavePic(String articleId, String trackParams) {
        String eventID = articleId;
        if (shareType != 4) {
            if (shareType == 2) {
                eventID = "20384";
            } else if (shareType == 0) {
                eventID = "20381";
            } else {
                eventID = "20378";
            }
        }


        Intent intent = getIntent();
        String refer = null;
        if (intent != null) {
            refer = intent.getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity",
                "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity", "trackOnSavePic", false,
                new Object[]{eventID, trackParams}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(eventID), "03", null, String.valueOf(trackParams), String.valueOf(shareKeyResult),
                refer);
    }

    /**
     * Same mapping as trackOnSavePic with the wx ids. For example, shareType 0 gives "20379" and
     * shareType 4 keeps the passed "".
     */
    private void trackOnWX(String articleId, String trackParams) {
        String eventID = articleId;
        if (shareType != 4) {
            if (shareType == 2) {
                eventID = "20382";
            } else if (shareType == 0) {
                eventID = "20379";
            } else {
                eventID = "20376";
            }
        }

        Intent intent = getIntent();
        String refer = null;
        if (intent != null) {
            refer = intent.getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity",
                "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity", "trackOnWX", false,
                new Object[]{eventID, trackParams}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(eventID), "03", null, String.valueOf(trackParams), String.valueOf(shareKeyResult),
                refer);
    }

    /**
     * Same mapping with the wx circle ids. For example, shareType 2 gives "20383".
     */
    private void trackOnWXCircle(String articleId, String trackParams) {
        String eventID = articleId;
        if (shareType != 4) {
            if (shareType == 2) {
                eventID = "20383";
            } else if (shareType == 0) {
                eventID = "20380";
            } else {
                eventID = "20377";
            }
        }

        Intent intent = getIntent();
        String refer = null;
        if (intent != null) {
            refer = intent.getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity",
                "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity", "trackOnWXCircle", false,
                new Object[]{eventID, trackParams}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(eventID), "03", null, String.valueOf(trackParams), String.valueOf(shareKeyResult),
                refer);
    }

    /**
     * The QR code loads only after storage is granted. A plain denial asks again. A permanent
     * denial shows the helper's dialog, and qrState then stays loading, so the share buttons keep
     * showing the loading toast.
     */
    private void requestPermission() {
        PermissionUtils.permission("STORAGE")
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(RalveLixShareActivity.this, shouldRequest))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        loadBitmap();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> granted, @NonNull List<String> deniedForever) {
                        if (!deniedForever.isEmpty()) {
                            PermissionHelper.INSTANCE.showDeniedForever(RalveLixShareActivity.this);
                        } else {
                            requestPermission();
                        }
                    }
                }).request();
    }

    /**
     * Returns trackParam unchanged when it is non-empty. Otherwise it builds a one-key JSON string
     * from shareType; for example, shareType 1 with skuId "A1" gives {"skuid":"A1"}. Types such as
     * 4, 7 or 8 leave trackParam as it was, and a null becomes "".
     */
    private String buildShareParams() {
        if (!TextUtils.isEmpty(trackParam)) {
            return trackParam;
        }

        switch (shareType) {
            case 0:
                trackParam = String.format("{\"Link\":\"%s\"}", activeUrl);
                break;
            case 1:
                trackParam = String.format("{\"skuid\":\"%s\"}", skuId);
                break;
            case 2:
                trackParam = String.format("{\"artId\":\"%s\"}", articleId);
                break;
            case 3:
            case 5:
            case 6:
                trackParam = String.format("{\"skuid\":\"%s\"}", skuId);
                break;
            default:
                break;
        }

        trackParam = trackParam == null ? "" : trackParam;

        return trackParam;
    }

    /**
     * Called from initView after every button has been found, so none of these views may be null
     * here.
     */
    private void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        wxButton.setOnClickListener(this::onWxClick);
        wxCircleButton.setOnClickListener(this::onWxCircleClick);
        savePicButton.setOnClickListener(this::onSavePicClick);
        weWorkButton.setOnClickListener(this::onWeWorkClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onWxClick(View view) {
        shareImage(shareWxType);
        // shareImage only starts asynchronous work or shows a toast, so the tracking event fires
        // even when a state check refuses the share.
        trackOnWX("", trackParam);
    }

    private void onWxCircleClick(View view) {
        shareImage(shareWxCircleType);
        trackOnWXCircle("", trackParam);
    }

    @Override
    public void showPosterStyle(OnlinePosterStyleModel model) {
        // With no style model, the default applies: top bar hidden, middle logo and user share
        // line shown.
        if (model == null) {
            topLogoLayout.setVisibility(View.GONE);
            middleLogoImage.setVisibility(View.VISIBLE);
            userShareText.setVisibility(View.VISIBLE);
            return;
        }

        // Only the exact string "top" selects the top style. There, turning the logo off hides the
        // whole top bar, including its share text.
        if (TextUtils.equals(model.getPosterStyle(), "top")) {
            middleLogoImage.setVisibility(View.GONE);
            userShareText.setVisibility(View.GONE);

            if (model.getShowLogo()) {
                topLogoLayout.setVisibility(View.VISIBLE);
                topLogoImage.setVisibility(View.VISIBLE);
                // Only the literal "false" hides the share name. null or any other value shows it.
                if (TextUtils.equals(model.getShowShareName(), "false")) {
                    topShareText.setVisibility(View.GONE);
                } else {
                    topShareText.setVisibility(View.VISIBLE);
                }
            } else {
                topLogoLayout.setVisibility(View.GONE);
            }
        } else {
            topLogoLayout.setVisibility(View.GONE);
            if (model.getShowLogo()) {
                middleLogoImage.setVisibility(View.VISIBLE);
            } else {
                middleLogoImage.setVisibility(View.GONE);
            }
            if (TextUtils.equals(model.getShowShareName(), "false")) {
                userShareText.setVisibility(View.GONE);
            } else {
                userShareText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData(@Nullable Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        // The style request is asynchronous, and its result arrives later through showPosterStyle.
        getPresenter().loadPosterStyle();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Each shareType picks one bind helper, and the helper edits the same params object. A
        // shareType outside 0 to 8 changes neither margins nor visibility.
        if (shareType == 0) {
            bindDeadlineLayout(layoutParams);
        } else if (shareType == 1) {
            bindSecondPriceLayout(layoutParams);
        } else if (shareType == 2) {
            bindAvatarLayout(layoutParams);
        } else if (shareType == 3 || shareType == 6) {
            bindPriceLayout(layoutParams);
        } else if (shareType == 4 || shareType == 7) {
            bindPriceOnlyLayout(layoutParams);
        } else if (shareType == 5) {
            bindSecondPriceLayout(layoutParams);
        } else if (shareType == 8) {
            bindOnlineStateLayout(layoutParams);
        }
        // The edited params are set back so the margin changes take effect on cardView.
        cardView.setLayoutParams(layoutParams);
        descText.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // picState follows the poster load. A cancelled load leaves the state as it was, which may
        // still be loading, and that keeps shareImage blocked.
        ImageLoader2.loadImage(StringUtils.formatUrl(picUrl), posterImage, new ImageLoadListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                picState = stateLoading;
            }

            @Override
            public void onLoadingFailed(String s, View view) {
                picState = stateFailed;
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                picState = stateSuccess;
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

        // Runs last. The QR code load begins only after the permission callback grants access.
        requestPermission();
    }

    /**
     * type comes from KidException.getErrorType(), or 2 for other errors. Confirm retries
     * loadBitmap only for types 1 and 2, and cancel closes the activity through finishActivity.
     */
    public void showRetryDialog(final int type, String message) {
        BaseConfirmDialog.newInstance(message,
                        true, true, "取消", "重新分享", new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        finishActivity();
                    }

                    @Override
                    public void onConfirm() {
                        if (type == 1 || type == 2) {
                            loadBitmap();
                        }
                    }
                })
                .show(getSupportFragmentManager(), null);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sdeer_share;
    }

    @Override
    public void initData(@Nullable Bundle extras, @Nullable Bundle savedInstanceState) {
        super.initData(extras, savedInstanceState);
        // salePrice and itemPmPriceName are read only here, and bindData later uses them through
        // bindPriceLayout.
        salePrice = emptyIfNull(getIntent().getStringExtra("salePrice"));
        itemPmPriceName = emptyIfNull(getIntent().getStringExtra("itemPmPriceName"));
        LogUtil2.log("dev-RalveLixShareActivity-mSalePrice:" + salePrice +
                " mItemPmPriceName:" + itemPmPriceName +
                " mOriginalPrice:"+originalPrice);
    }

    @Override
    public void initView(@Nullable View rootView) {
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        /**
         * 海报裁剪数据
         */
        cardView = findViewById(R.id.card_view);
        /**
         * 海报视图
         */
        posterImage = (ImageView) findViewById(R.id.iv_pic);
        /**
         * 小程序码
         */
        qrCodeImage = (ImageView) findViewById(R.id.share_iv_qr_code);
        /**
         * 介绍
         */
        descText = (TextView) findViewById(R.id.tv_desc);
        /**
         * 活动截止时间
         */
        deadlineText = (TextView) findViewById(R.id.tv_dead_date_line);
        /**
         * 发布人头像
         */
        headIcon = (ImageView) findViewById(R.id.iv_head_icon);
        /**
         * 发布人
         */
        nameText = (TextView) findViewById(R.id.tv_name);
        priceSymbol = findViewById(R.id.tv_price_symbol);
        /**
         * 价格
         */
        priceText = (TextView) findViewById(R.id.tv_price);
        /**
         * 线上直播 状态
         */
        onlineTypeText = (TextView) findViewById(R.id.tv_online_type);
        /**
         * 线上直播 时间
         */
        onlineTimeText = (TextView) findViewById(R.id.pro_online_time);
        /**
         * 关闭
         */
        closeButton = findViewById(R.id.iv_material_share_close);
        savePicButton = rootView.findViewById(R.id.share_save_pic);
        wxCircleButton = findViewById(R.id.share_wx_circle);
        wxButton = findViewById(R.id.share_wx);
        weWorkButton = findViewById(R.id.share_wework);
        contentLayout = findViewById(R.id.constraintLayout);
        userShareText = (TextView) findViewById(R.id.tv_user_share);
        secondPriceText = (TextView) findViewById(R.id.tv_second_price);
        secondOriginalPriceText = (TextView) findViewById(R.id.tv_second_original_price);
        secondGroup = findViewById(R.id.group_second);
        secondTimeText = (TextView) findViewById(R.id.tv_second_time);

        topLogoLayout = (LinearLayout) findViewById(R.id.ll_top_logo);
        topLogoImage = (ImageView) findViewById(R.id.iv_top_logo);
        topShareText = (TextView) findViewById(R.id.tv_top_share);
        middleLogoImage = (ImageView) findViewById(R.id.iv_middle_logo);
        flagText = (TextView) rootView.findViewById(R.id.tv_flag);
        originalPriceText = (TextView) rootView.findViewById(R.id.tv_price_original);

        // Listeners are attached only after all the lookups above, because bindClickListeners
        // dereferences each button.
        bindClickListeners();
        if (shareBitmap != null) {
            qrCodeImage.setImageBitmap(shareBitmap);
        }

        // The share line uses the logged-in user's name. The top variant adds a "｜ " separator
        // before it.
        String shareTitle = "来自" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName() + "的分享";
        userShareText.setText(shareTitle);
        topShareText.setText("｜ " + shareTitle);

        // Only one set of buttons is visible: the we-work button alone, or the wx and wx circle
        // buttons together.
        if (LoginSessionCache.getInstance().isWeWorkShare()) {
            weWorkButton.setVisibility(View.VISIBLE);
            wxButton.setVisibility(View.GONE);
            wxCircleButton.setVisibility(View.GONE);
        } else {
            weWorkButton.setVisibility(View.GONE);
            wxButton.setVisibility(View.VISIBLE);
            wxCircleButton.setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public OnlineSharePresenter createPresenter() {
        return new OnlineSharePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A KwShareEmptyFragment left under "tag_fragment_share" is dismissed when the activity
        // resumes. Allowing state loss avoids an exception if state has already been saved.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("tag_fragment_share");
        if (prev instanceof KwShareEmptyFragment) {
            ((KwShareEmptyFragment) prev).dismissAllowingStateLoss();
        }
    }

    public Observable<Bitmap> createShareBitmapObservable() {
        // The first element of the fetched pair becomes the URL passed to Glide. The other
        // elements are ignored.
        return fetchShareInfo(null, null)
                .map(new Function<Pair<String, String>, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull Pair<String, String> stringStringPair) throws Exception {
                        String scene = buildNativeShareUrl(stringStringPair.getFirst(), null, null);
                        // Glide loads a 500x500 center-cropped bitmap, and get() blocks until it
                        // is ready. That is why loadBitmap subscribes on an io thread.
                        return Glide.with(RalveLixShareActivity.this)
                                .asBitmap()
                                .load(scene)
                                .centerCrop()
                                .submit(500, 500)
                                .get();
                    }
                })
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        // Success is recorded on the stream's thread before the bitmap reaches
                        // loadBitmap's consumer.
                        qrState = stateSuccess;
                        return bitmap;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<Bitmap>>() {
                    @Override
                    public Observable<Bitmap> apply(Throwable throwable) throws Exception {
                        // Any upstream error marks the code failed, shows the retry dialog and
                        // resumes with an empty stream. As a result, loadBitmap's consumers
                        // receive nothing, and the previous QR image stays.
                        qrState = stateFailed;
                        if (throwable instanceof KidException) {
                            showRetryDialog(((KidException) throwable).getErrorType(), throwable.getMessage());
                        } else {
                            showRetryDialog(2, "生成小程序码失败，请重试");

                        }
                        return Observable.<Bitmap>empty();
                    }
                });
    }

}
