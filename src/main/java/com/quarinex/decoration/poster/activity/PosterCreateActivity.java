/*
 * Builds a shareable poster from a template and hands the rendered image to a preview screen.
 * onCreate reads the template from intent extras and then either asks the presenter for the shop
 * short name or, when a store name was passed, goes straight to loadSharePic. The View callbacks
 * then build the poster. showSharePic sizes it and requests the template's params, and showParams
 * creates one view per param plus a default background view inside frameLayout. After that the QR
 * code is loaded. Image picks and crops come back through onActivityResult, keyed by param view
 * ids, and aspectX, aspectY, pendingViewId and cropUri carry state across the crop round trip.
 * Saving draws the whole scroll view into a bitmap on alternating threads and routes its bytes to
 * the preview.
 */
package com.quarinex.decoration.poster.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSH5PostQcodeEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.poster.model.ParamsInfo;
import com.quarinex.decoration.poster.model.ReportModel;
import com.quarinex.decoration.poster.model.TemplateInfo;
import com.quarinex.decoration.poster.presenter.PosterCreatContract;
import com.quarinex.decoration.poster.presenter.PosterCreatPresenter;
import com.quarinex.decoration.poster.view.BasePosterView;
import com.quarinex.decoration.poster.view.PosterBgView;
import com.quarinex.decoration.poster.view.PosterQCodeView;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.dialog.MaterialPosterBgDialog;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPosterContent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiPaths;
import callback.PicUrlCallback;
import callback.TextColorCallback;
import event.AspectRatioEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import album.media.AlbumIntentUtils;
import album.media.FileStorageUtils;

import poster.PosterViewFactory;

import annotations.Route;

import size.SizeUtils;

import com.bumptech.glide.request.target.CustomTarget;

import toast.ToastUtils2;

@Route(path = "posteredit")
public class PosterCreateActivity extends BSBaseActivity<PosterCreatContract.View, PosterCreatPresenter> implements PosterCreatContract.View {
    /**
     * Request code for the crop screen; every other request code reaching onActivityResult is
     * treated as a param view id.
     */
    private static final int REQUEST_CROP = 2457;
    private static final int MAX_PREVIEW_SIZE = 1000;
    /**
     * Size of the last rendered poster bitmap; set while rendering and sent to the preview as
     * picWidth and picHeight.
     */
    public int contentHeight;
    public int contentWidth;
    /**
     * Set only when the background dialog reports a MaterialPosterContent selection, and read when
     * that dialog is confirmed.
     */
    public MaterialPosterContent posterContent;
    @BindView(R.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.changebg)
    public TextView tvChangeBg;
    @BindView(R.id.save)
    public TextView tvSave;
    /**
     * Comes from the "info" extra, or is built from themeID, themeURL and posterTitle; the
     * activity finishes when neither source is present.
     */
    private TemplateInfo templateInfo;
    /**
     * Pixel size of the share picture; only its ratio matters, since it scales posterHeight.
     */
    private int sharePicWidth;
    private int sharePicHeight;
    /**
     * Starts as the template's default image and is replaced by the share picture URL; it feeds
     * the default background view and the background dialog.
     */
    private String bgImageUrl;
    /**
     * URL-encoded; when present it is decoded and loaded instead of asking the presenter for a QR
     * code.
     */
    private String minicodeUrl;
    private String storeName;
    private String tagName;
    /**
     * The default background view, assigned as a side effect of createDefaultPosterView and cast
     * to PosterBgView when a new background is confirmed.
     */
    private BasePosterView posterView;
    /**
     * List order is the order the views are added to frameLayout, and a FrameLayout draws later
     * children over earlier ones.
     */
    private ArrayList<BasePosterView> paramViews = new ArrayList<>();
    /**
     * Output URI returned when the crop screen is started; cleared once the crop result is
     * delivered.
     */
    private Uri cropUri = null;
    private Uri savedUri = null;
    /**
     * Id of the param view waiting for a cropped template image; -1 means none. The default view
     * also has id -1, so it can never be matched.
     */
    private int pendingViewId = -1;
    /**
     * posterWidth is 654dp in pixels, and posterHeight follows the share picture's proportions.
     */
    private int posterWidth;
    private int posterHeight;
    /**
     * Last ratio from AspectRatioEvent; equal values, including both zero, give a square crop.
     * Both are reset to 0 after a crop is delivered.
     */
    private int aspectX;
    private int aspectY;

    /**
     * Passes the rendered bytes through unchanged.
     */
    private Observable<byte[]> getPosterBytes() {
        return buildPosterBytesObservable()
                .map(new Function<byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] bytes) throws Exception {
                        return bytes;
                    }
                });
    }

    /**
     * Renders the poster in three hops after a single trigger: it measures and allocates on an io
     * thread, draws on the main thread because it touches views, and encodes bytes back on io. It
     * then delivers on the main thread.
     */
    private Observable<byte[]> buildPosterBytesObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(1);
            }
        }).observeOn(Schedulers.io())
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        // Sums the children's heights so the bitmap covers the whole scrollable
                        // content, not just the visible viewport. For example, one 3000px child in
                        // a 1080px-wide view gives a 1080x3000 bitmap.
                        int height = 0;
                        for (int i = 0; i < scrollView.getChildCount(); i++) {
                            height += scrollView.getChildAt(i).getHeight();
                        }
                        contentWidth = scrollView.getWidth();
                        contentHeight = height;
                        return Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        // The white fill first makes transparent areas of the poster come out
                        // white instead of transparent.
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(Color.WHITE);
                        scrollView.draw(canvas);
                        return bitmap;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Bitmap, byte[]>() {
                    @Override
                    public byte[] apply(Bitmap bitmap) throws Exception {
                        return StringUtils.bitmapToBytes(bitmap, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the URI's file path, or null when there is no URI, and the current aspectX and aspectY.
     * The returned output URI is kept so onActivityResult can hand it to the waiting view.
     */
    private void startCrop(Uri uri, int width, int height, int requestCode) {
        String path = null;
        if (uri != null) {
            path = uri.getPath();
        }
        getCropOutputPath();
        // Ends the progress shown when the template image download began.
        hideLoadingProgress();
        cropUri = AlbumIntentUtils.cropImageFromPath(this, path, aspectX, aspectY, width, height, requestCode);
    }

    /**
     * Synthesizes params for a full-size layer "0" view at the origin showing bgImageUrl. Its id
     * of -1 keeps it apart from param ids, which start at 100.
     */
    private BasePosterView createDefaultPosterView() {
        ParamsInfo paramsInfo = new ParamsInfo();
        paramsInfo.setId(-1);
        paramsInfo.setLayer("0");
        paramsInfo.setType("-1");
        ParamsInfo.Size size = new ParamsInfo.Size();
        size.setWidth(posterWidth + "");
        size.setHeight(posterHeight + "");
        size.setLeft("0");
        size.setTop("0");
        paramsInfo.setSize(size);
        ParamsInfo.Attr attr = new ParamsInfo.Attr();
        attr.setUrl(bgImageUrl);
        paramsInfo.setAttr(attr);
        posterView = PosterViewFactory.createView(mContext, paramsInfo.getType());
        posterView.setParams(mContext, paramsInfo, posterWidth, posterHeight);

        return posterView;
    }

    /**
     * Fixes the frame width to posterWidth before the params are requested, so the param views are
     * sized against it. Only the width is set on the frame.
     */
    @Override
    public void showSharePic(BBSSharePicEntry entry) {
        sharePicWidth = entry.width;
        sharePicHeight = entry.height;
        bgImageUrl = entry.picWebUrl;
        posterWidth = SizeUtils.dpToPx(654);
        posterHeight = SizeUtils.scaledHeight(posterWidth, sharePicWidth, sharePicHeight);
        frameLayout.getLayoutParams().width = posterWidth;
        // The result arrives through showParams. When showMessage is called instead, the poster is
        // built with the background view alone.
        mPresenter.getPosterParams(ApiPaths.POSTER_PARAMS, templateInfo.getPosterType());
    }

    /**
     * Gives the bitmap to each QR-code view and, unlike showQcode, marks it as coming from H5.
     */
    @Override
    public void showBgImage(Bitmap bitmap) {
        for (BasePosterView paramView : paramViews) {
            if (paramView instanceof PosterQCodeView) {
                PosterQCodeView posterQCodeView = (PosterQCodeView) paramView;
                posterQCodeView.setBitmap(bitmap);
                posterQCodeView.isFromH5(true);
            }
        }
    }

    /**
     * Orders params by layer, creates their views and inserts the default background view among
     * them. It then adds everything to frameLayout and starts loading the QR code.
     */
    @Override
    public void showParams(ArrayList<ParamsInfo> data) {
        paramViews.clear();
        int index = data.size();

        // Sorts by layer, highest first; a param with an empty layer compares equal to anything.
        Collections.sort(data, new Comparator<ParamsInfo>() {
            @Override
            public int compare(ParamsInfo o1, ParamsInfo o2) {
                if (TextUtils.isEmpty(o1.getLayer()) || TextUtils.isEmpty(o2.getLayer())) {
                    return 0;
                }
                return (Integer.valueOf(o2.getLayer())).compareTo(Integer.valueOf(o1.getLayer()));
            }
        });
        for (int i = 0; i < data.size(); i++) {
            ParamsInfo params = data.get(i);
            // Ids start at 100. onActivityResult matches non-crop request codes against these ids
            // to find the target view.
            params.setId(i + 100);
            BasePosterView view = PosterViewFactory.createView(mContext, params.getType());
            view.setParams(mContext, params, posterWidth, posterHeight);
            // index starts at the param count and drops once for each layer "1" param. For layers
            // [3,1,0], index is 3-1=2, giving [v3, v1, background, v0].
            if (TextUtils.equals(params.getLayer(), "1")) {
                index -= 1;
            }
            paramViews.add(view);
        }
        paramViews.add(index, createDefaultPosterView());
        for (BasePosterView view : paramViews) {
            frameLayout.addView(view.getEditView());
        }
        // With no minicodeUrl the presenter supplies the QR code. Otherwise the URL is UTF-8
        // decoded first, so "a%20b" becomes "a b", and then loaded.
        if (TextUtils.isEmpty(minicodeUrl)) {
            mPresenter.getQcode();
        } else {
            try {
                mPresenter.loadBgImage(URLDecoder.decode(minicodeUrl, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the QR bitmap on each QR-code view without the H5 flag.
     */
    @Override
    public void showQcode(Bitmap bitmap) {
        for (BasePosterView paramView : paramViews) {
            if (paramView instanceof PosterQCodeView) {
                PosterQCodeView posterQCodeView = (PosterQCodeView) paramView;
                posterQCodeView.setBitmap(bitmap);
            }
        }
    }


    /**
     * Builds a unique .jpg file name inside the album icon directory and returns its path.
     */
    public String getCropOutputPath() {
        String fileName = FileStorageUtils.createUniqueFileName(".jpg", "");
        return FileStorageUtils.getDirPath(mContext, AlbumHelper.getInstance().getIconDir(), fileName);
    }


    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_poster;
    }

    /**
     * Continues the load that onCreate defers when no store name was passed.
     */
    @Override
    public void getShortNameSuccess() {
        mPresenter.loadSharePic(bgImageUrl);
    }

    /**
     * Ignores results without data or not RESULT_OK. A crop result goes to the pending view. Any
     * other request code is a param view id and takes one of two paths: it receives a picked album
     * photo directly, or a "cover" template image is downloaded and cropped first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CROP) {
                    // 裁剪结果
                    if (cropUri != null && pendingViewId != -1) {
                        for (BasePosterView view : paramViews) {
                            if (view.getParamsInfo() != null && view.getParamsInfo().getId() == pendingViewId) {
                                if (view instanceof PicUrlCallback) {
                                    ((PicUrlCallback) view).getPicUrl(cropUri.toString());
                                    // Resetting inside the loop also stops any later view from
                                    // matching the same crop.
                                    aspectX = 0;
                                    aspectY = 0;
                                    pendingViewId = -1;
                                    cropUri = null;
                                }
                            }
                        }
                    }
                } else {
                    // A "cover" extra means a template image was chosen instead of album media.
                    String cover = data.getStringExtra("cover");
                    if (TextUtils.isEmpty(cover)) {
                        ArrayList<Photo> medias = data.getParcelableArrayListExtra("data_album_media");
                        // Stays empty when no media came back, so the matching view receives an
                        // empty string. A photo without a URI falls back to its display name.
                        String mediaStr = "";
                        if (medias != null && !medias.isEmpty()) {
                            //判断路径Uri是否为空
                            if (medias.get(0).getMediaUri() != null) {
                                mediaStr = medias.get(0).getMediaUri().toString();
                            } else {
                                mediaStr = medias.get(0).displayName;
                            }
                        }
                        for (BasePosterView view : paramViews) {
                            if (view.getParamsInfo() != null && view.getParamsInfo().getId() == requestCode) {
                                if (view instanceof PicUrlCallback) {
                                    ((PicUrlCallback) view).getPicUrl(mediaStr);
                                }
                            }
                        }
                    } else {
                        // Remembered so both the crop result and a failed download can find the
                        // requesting view.
                        pendingViewId = requestCode;
                        showLoadingProgress();
                        // 选择模板图片
                        Glide.with(mContext)
                                .as(byte[].class)
                                .load(cover)
                                .into(new CustomTarget<byte[]>() {
                                    @Override
                                    public void onResourceReady(@NonNull byte[] resource, @Nullable Transition<? super byte[]> transition) {
                                        // Wrapping the bytes in an Observable ties the save and
                                        // crop to the activity lifecycle, so no crop starts after
                                        // destroy.
                                        Observable.just(resource)
                                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<byte[]>() {
                                                    @Override
                                                    public void accept(byte[] bytes) throws Exception {
                                                        String path = null;
                                                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                                        path = AlbumIntentUtils.saveBitmap(mContext, bitmap);
                                                        if (!TextUtils.isEmpty(path)) {
                                                            // When saving returns an empty path, savedUri keeps
                                                            // its previous value.
                                                            savedUri = Uri.parse("file://" + path);
                                                        }
                                                        // The crop output is as wide as the screen and
                                                        // square unless the ratio differs. For example,
                                                        // 1080px at 4:3 gives 1080*3/4 = 810px of height.
                                                        int width = getResources().getDisplayMetrics().widthPixels;
                                                        int height = width;
                                                        if (aspectX != aspectY) {
                                                            height = (int) (width * 1.0f * aspectY / aspectX);
                                                        }
                                                        startCrop(savedUri, width, height, REQUEST_CROP);

                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        hideLoadingProgress();
                                                        ToastUtils2.show(mContext, throwable.getMessage());
                                                    }
                                                });

                                    }

                                    // When the download fails, the cover URL itself goes to the
                                    // pending view and the crop is skipped.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        hideLoadingProgress();
                                        for (BasePosterView view : paramViews) {
                                            if (view.getParamsInfo() != null && view.getParamsInfo().getId() == pendingViewId) {
                                                if (view instanceof PicUrlCallback) {
                                                    ((PicUrlCallback) view).getPicUrl(cover);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Registers for events before anything else, so the aspect ratio and H5 QR events reach the
     * onEventMainThread handlers. It finishes with a toast when there are no extras or no
     * template.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(mContext);
        if (getIntent().getExtras() == null) {
            showToast("");
            finishActivity();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // The "info" template wins; the theme path needs both themeID and themeURL.
        if (bundle.containsKey("info")) {
            templateInfo = (TemplateInfo) getIntent().getSerializableExtra("info");
        } else {
            if (bundle.containsKey("themeID") && bundle.containsKey("themeURL")) {
                templateInfo = new TemplateInfo();
                templateInfo.setName(bundle.getString("posterTitle", ""));
                templateInfo.setDefaultImageUrl(bundle.getString("themeURL", ""));
                templateInfo.setPosterType(bundle.getString("themeID", ""));
            }
        }
        minicodeUrl = getIntent().getStringExtra("minicodeurl");
        storeName = getIntent().getStringExtra("storename");
        tagName = getIntent().getStringExtra("tagname");
        if (templateInfo == null) {
            showToast("");
            finishActivity();
            return;
        }
        StatusBarUtils.applyStatusBar(
                this, titleBarLayout, R.drawable.bzui_titlebar_background, 0, true
        );
        TitleBarUtils.initTitleBar(titleBarLayout, this, templateInfo.getName(), null, true);
        bgImageUrl = templateInfo.getDefaultImageUrl();
        // A passed store name is written into the session as the short name, which skips the
        // getShortName request.
        if (TextUtils.isEmpty(storeName)) {
            mPresenter.getShortName();
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().setShortName(storeName);
            mPresenter.loadSharePic(bgImageUrl);
        }
        // Listeners are bound last because the change-background handler reads templateInfo and
        // bgImageUrl.
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(mContext);
    }

    /**
     * Stores the ratio for the next crop; a null event is ignored.
     */
    public void onEventMainThread(AspectRatioEvent event) {
        if (event != null) {
            aspectX = event.getAspectX();
            aspectY = event.getAspectY();
        }
    }

    /**
     * Returns every param view to edit mode, undoing the preview mode that saving switched on
     * before navigating away.
     */
    @Override
    public void onResume() {
        super.onResume();
        for (BasePosterView view : paramViews) {
            view.setEditView();
        }
        // Reports page entry to Monitor, passing the key_refer_url extra as the referrer when
        // there is one.
        String mFromUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.poster.activity.PosterCreateActivity",
                "com.quarinex.decoration.poster.activity.PosterCreateActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, mFromUrl);
    }

    @Override
    public PosterCreatPresenter createPresenter() {
        return new PosterCreatPresenter();
    }

    /**
     * Wires two click streams, each throttled to one click per 500ms: change background opens the
     * material dialog, and save renders the poster and opens the preview.
     */
    public void bindListeners() {
        RxView.clicks(tvChangeBg)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        MaterialApi.createPosterBgDialog(templateInfo.getPosterType(), bgImageUrl, new MaterialPosterBgDialog.PosterBgCallback() {
                            @Override
                            public void onConfirm() {
                                // Confirm applies the selected image to the background view. It
                                // applies the theme color only when it is seven characters, such
                                // as "#FF8800", and then only to views whose attr opts into theme
                                // changes.
                                if (posterContent.image != null && posterView != null) {
                                    PosterBgView view = (PosterBgView) posterView;
                                    view.setBg(posterContent.image.image);
                                }
                                if (!TextUtils.isEmpty(posterContent.themeColor) && posterContent.themeColor.length() == 7) {
                                    for (BasePosterView paramView : paramViews) {
                                        if (paramView instanceof TextColorCallback) {
                                            if (paramView.getParamsInfo() != null && paramView.getParamsInfo().getAttr() != null && paramView.getParamsInfo().getAttr().isChangeWithTheme()) {
                                                ((TextColorCallback) paramView).getTextColor(posterContent.themeColor);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onMaterialSelected(Material material) {
                                MaterialContent materialContent = material.getMaterialContent();
                                if (materialContent != null) {
                                    if (materialContent instanceof MaterialPosterContent) {
                                        posterContent = (MaterialPosterContent) materialContent;
                                    }
                                }
                            }

                            @Override
                            public void onClose() {

                            }
                        }).show(getSupportFragmentManager(), "");

                    }
                });
        RxView.clicks(tvSave)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(PosterCreateActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Switches the views to preview mode before rendering, so the bitmap shows
                        // the preview state rather than edit controls.
                        for (BasePosterView view : paramViews) {
                            view.setPreviewView();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(
                            Object o) throws Exception {
                        return PosterCreateActivity.this.getPosterBytes();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        hideLoadingProgress();
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("bitmap", bytes);
                        bundle.putInt("picWidth", contentWidth);
                        bundle.putInt("picHeight", contentHeight);
                        bundle.putString("title", templateInfo.getName());
                        // Passes the PNG or JPEG bytes, the rendered size and the title to the
                        // preview route, then reports the save with the template and tag names.
                        Router.getInstance().build("posterpreview").with(bundle).navigation(mContext);

                        ReportModel reportData = new ReportModel();
                        reportData.setName(templateInfo.getName());
                        reportData.setLabel_name(tagName);
                        String posterSave = JSON.toJSONString(reportData);
                        reportPosterSave(posterSave);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingProgress();
                        ToastUtils2.show(mContext, throwable.getMessage());
                    }
                });

    }

    /**
     * Receives the JSON of the report model built when a poster is saved.
     */
    public void reportPosterSave(String posterSave) {

    }

    /**
     * Discards the message and builds the poster with only the default background view.
     */
    @Override
    public void showMessage(String error) {
        paramViews.clear();
        paramViews.add(createDefaultPosterView());

        for (BasePosterView view : paramViews) {
            frameLayout.addView(view.getEditView());
        }
    }

    /**
     * Hands the event's URL to each QR-code view; null events are ignored.
     */
    public void onEventMainThread(LSH5PostQcodeEvent event) {
        if (event == null) {
            return;
        }

        for (BasePosterView paramView : paramViews) {
            if (paramView instanceof PosterQCodeView) {
                PosterQCodeView posterQCodeView = (PosterQCodeView) paramView;
                posterQCodeView.getPicUrl(event.getUrl());
            }
        }
    }
}
