/*
 * Shows a picked photo as a poster background with a second image, loaded from the minicodeurl
 * extra, laid over it, and lets the user move and scale that overlay through the scale-button and
 * translation views wired up in initView. onCreate loads the photo and, once its bitmap is ready,
 * sizes the background to the display width and shifts the overlay and its controls toward the
 * lower-right corner. Tapping save hides the move and zoom handles, renders the cl_define_material
 * layout into a bitmap across IO and main threads, compresses the bytes, and passes them in a
 * Bundle to the posterpreview route. Returning from that route, or a failed render, shows the
 * handles again.
 */
package com.quarinex.decoration.poster.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.view.PosterScaleButtonView;
import com.quarinex.decoration.view.PosterTranslationView;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.request.RequestListener;

import annotations.Route;

import com.bumptech.glide.request.target.Target;

import toast.ToastUtils2;

/**
 * <p/>
 * Description ：自定义海报页面
 */
@Route(path = "poster_define_self")
public class PosterDefineSelfActivity extends BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>> {

    /**
     * These fields are public and non-final so the binding class can assign them; they are null
     * before binding and after unbind.
     */
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.iv_bg_image)
    public ImageView ivBgImage;
    @BindView(R2.id.iv_zoom)
    public ImageView ivZoom;
    @BindView(R2.id.iv_move)
    public ImageView ivMove;
    @BindView(R2.id.iv_mini_progress_code)
    public ImageView ivMiniProgressCode;
    @BindView(R2.id.cl_define_material)
    public ConstraintLayout clDefineMaterial;
    @BindView(R2.id.scale_btn_view)
    public PosterScaleButtonView scaleBtnView;
    @BindView(R2.id.translation_view)
    public PosterTranslationView translationView;

    /**
     * Request code for the preview screen; onActivityResult matches on it to restore the handles
     * that save hid.
     */
    public static int posterPreviewRequestCode = 1010;

    @Override
    public BSBasePresenterImpl<BSBaseView> createPresenter() {
        return new BSBasePresenterImpl<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.poster_define_self_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the preview, including back navigation, restores the handles; resultCode
        // and data are not read.
        if (requestCode == posterPreviewRequestCode) {
            ivMove.setVisibility(View.VISIBLE);
            ivZoom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);

        TitleBarUtils.initTitleBar(titleBarLayout, this, "编辑海报", null, true);

        // The photo arrives as a Parcelable under the image key; when it is absent no background
        // loads and onResourceReady never runs, so the overlay keeps its layout position.
        final Photo photo = getIntent().getParcelableExtra("image");
        if (photo != null) {
            Glide.with(this)
                    .asBitmap().load(photo.getMediaUri())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            // Before the first layout pass the view width is 0, so the width is
                            // estimated as the screen width less 48 dp.
                            int screenWidth = ivBgImage.getWidth();
                            if (screenWidth == 0) {
                                screenWidth = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(PosterDefineSelfActivity.this, 48);
                            }
                            // A zero bitmap width is replaced by 1 so the next line cannot divide
                            // by zero.
                            int width = resource.getWidth() == 0 ? 1 : resource.getWidth();
                            // Height keeps the bitmap's aspect ratio at the display width: a 2000
                            // x 3000 bitmap shown 1000 px wide gives 1000 * 3000 / 2000 = 1500 px.
                            int height = screenWidth * resource.getHeight() / width;
                            ivBgImage.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));

                            // scrollBy is relative and negative values shift the drawn content
                            // right and down, so this moves the scale button's content by the
                            // image size less 55 dp on each axis; every call adds to the earlier
                            // scroll.
                            scaleBtnView.scrollBy(-(screenWidth - DensityUtil.dp2px(PosterDefineSelfActivity.this, 55)), -(height - DensityUtil.dp2px(PosterDefineSelfActivity.this, 55)));
                            // The translation view's content is shifted the same way, keeping 132
                            // dp back from the image's right and bottom edges.
                            translationView.scrollBy(-(screenWidth - DensityUtil.dp2px(PosterDefineSelfActivity.this, 132)),
                                    -(height - DensityUtil.dp2px(PosterDefineSelfActivity.this, 132)));

                            // The overlay's top-left lands 46 + 55 = 101 dp in from the image's
                            // right and bottom edges; on a 1000 x 1500 image where 101 dp is 303
                            // px it sits at (697, 1197).
                            ivMiniProgressCode.setTranslationX(screenWidth - DensityUtil.dp2px(PosterDefineSelfActivity.this, 46 + 55));
                            ivMiniProgressCode.setTranslationY(height - DensityUtil.dp2px(PosterDefineSelfActivity.this, 46 + 55));

                            // Handles are shown once the overlay has been positioned.
                            ivMove.setVisibility(View.VISIBLE);
                            ivZoom.setVisibility(View.VISIBLE);
                            // Returning false lets Glide still set the bitmap into ivBgImage.
                            return false;
                        }
                    })
                    .into(ivBgImage);
        }

        String miniProgressCodePath = getIntent().getStringExtra("minicodeurl");

        // fitCenter scales the overlay image to fit its view without cropping.
        Glide.with(this)
                .asBitmap()
                .load(miniProgressCodePath)
                .fitCenter()
                .into(ivMiniProgressCode);

        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Both controls act on the same overlay view; the translation view also holds a reference
        // to the scale-button view.
        scaleBtnView.setScaleView(ivMiniProgressCode);
        translationView
                .setTargetView(ivMiniProgressCode)
                .setScaleButtonView(scaleBtnView);
    }

    @OnClick(R2.id.save)
    @SuppressLint("CheckResult")
    public void save() {
        // The loading dialog is closed in both the success and the error consumer.
        showLoadingProgress();
        // The handles stay hidden while rendering and come back through the error consumer or
        // through onActivityResult after the preview returns.
        ivMove.setVisibility(View.INVISIBLE);
        ivZoom.setVisibility(View.INVISIBLE);

        // Results are observed on the main thread because they touch views and start navigation.
        getCompressedPosterBytes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                               @Override
                               public void accept(byte[] bitmap) throws Exception {
                                   hideLoadingProgress();

                                   Bundle config = new Bundle();
                                   config.putByteArray("bitmap", bitmap);
                                   // The layout's current size matches the rendered bitmap, since
                                   // createPosterBytes allocates the bitmap from the same getters;
                                   // PosterShareActivity uses it for the display aspect ratio.
                                   config.putInt("picWidth", clDefineMaterial.getWidth());
                                   config.putInt("picHeight", clDefineMaterial.getHeight());

                                   config.putString("title", "编辑海报");
                                   // The posterpreview route is PosterShareActivity; passing the
                                   // request code makes its return reach onActivityResult.
                                   Router.getInstance().build("posterpreview")
                                           .with(config)
                                           .navigation(PosterDefineSelfActivity.this, posterPreviewRequestCode);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadingProgress();
                                // An exception from any stage, such as createBitmap rejecting a
                                // zero width or height, shows its message here.
                                ToastUtils2.showToast(PosterDefineSelfActivity.this, throwable.getMessage());
                                ivMove.setVisibility(View.VISIBLE);
                                ivZoom.setVisibility(View.VISIBLE);
                            }
                        }
                );
    }

    /**
     * Re-encodes the snapshot so it stays within 500 KB (1024 * 500 bytes) before it is placed
     * into the Bundle for the preview screen, whose start must fit the 1 MB binder buffer.
     */
    private Observable<byte[]> getCompressedPosterBytes() {
        // subscribeOn makes the emitter in createPosterBytes run on an IO thread; compression then
        // runs on the thread that delivers the encoded bytes, which is IO after the last hop in
        // createPosterBytes.
        return createPosterBytes()
                .subscribeOn(Schedulers.io())
                .map(new Function<byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] bytes) throws Exception {
                        // The limit is 1024 * 500 = 512000 bytes.
                        return ShareUtils.compressImageToLimit(bytes, 1024 * 500);
                    }
                });
    }

    private Observable<byte[]> createPosterBytes() {
        // The emitter sends one dummy value only to start the chain; the value itself is ignored.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(1);
            }
        }).observeOn(Schedulers.io())
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        // The bitmap is allocated off the main thread at the layout's full pixel
                        // size; ARGB_8888 takes 4 bytes a pixel, so 1080 x 1620 needs about 7 MB.
                        int height = clDefineMaterial.getHeight();
                        return Bitmap.createBitmap(clDefineMaterial.getWidth(), height, Bitmap.Config.ARGB_8888);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        Canvas canvas = new Canvas(bitmap);
                        // The white fill comes first so transparent parts of the layout come out
                        // white in the image.
                        canvas.drawColor(Color.WHITE);
                        clDefineMaterial.draw(canvas);
                        return bitmap;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Bitmap, byte[]>() {
                    @Override
                    public byte[] apply(Bitmap bitmap) throws Exception {
                        return StringUtils.bitmapToBytes(bitmap, true);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL stays null when there is no intent or no key_refer_url extra.
        String referUrl = null;
        Intent mIntent = getIntent();
        if (mIntent != null) {
            referUrl = mIntent.getStringExtra("key_refer_url");
        }
        // Reports entry into this class's onResume to Monitor together with that URL.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.poster.activity.PosterDefineSelfActivity", "com.quarinex.decoration.poster.activity.PosterDefineSelfActivity", "onResume", false, new Object[0],null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
