/*
 * Shows a bottom-sheet share card for one product (title, formatted price, promotion text, store
 * name, product image and an optional QR code) and turns the rendered card into image bytes for
 * sharing or saving. initData copies the arguments written by newInstance into fields, initView
 * finds the views, and bindData fills the views and wires the buttons. Each of the three action
 * buttons calls compressShareImage, which renders the scroll view through captureScrollView and
 * compresses the result. The bytes then go either to the share builder with a channel value or to
 * the album. onDetach deletes the files named by the QR and image paths.
 */
package com.quarinex.material.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.common.dialog.BaseBottomSheetDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.material.R;
import com.daldenia.component.util.image.ImageLoader2;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import album.media.AlbumIntentUtils;
import app.money.PriceFormatter;
import toast.ToastUtils2;

public class MaterialProductSingleShareDialog extends BaseBottomSheetDialog {

    private static final int IMAGE_SIZE_SMALL = 512;
    private static final int IMAGE_SIZE_LARGE = 1024;

    private String title;
    private String subText;
    private String desc;
    private String imageUrl;
    private String qrCodePath;
    private Bundle arguments;
    private ScrollView scrollView;
    private ImageView ivQrCode, ivImage;
    private TextView tvTitle, tvPrice, tvPromotion;
    private View wxShareView, closeView, qrCodeTipView, savePicView, wxCircleView;
    private TextView tvStoreName;

    /**
     * Builds a cold Observable that emits one byte array per subscription. A single trigger value
     * becomes an empty bitmap on the io scheduler, the bitmap is drawn on the main thread because
     * views must be drawn there, and it is converted to bytes on io again.
     */
    private Observable<byte[]> captureScrollView() {

        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(1);
            }
        }).observeOn(Schedulers.io())
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {

                        // The height is the sum of the children's heights, so content scrolled out
                        // of sight is captured too. For example, children of 900 and 300 px give a
                        // 1200 px tall bitmap at the scroll view's width. A zero width or total
                        // height makes createBitmap throw, and the error reaches the subscriber's
                        // error consumer.
                        int h = 0;
                        Bitmap bitmap;
                        // 获取scrollView实际高度
                        for (int i = 0; i < scrollView.getChildCount(); i++) {
                            h += scrollView.getChildAt(i).getHeight();
                        }
                        // 创建对应大小的bitmap
                        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);

                        return bitmap;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        Canvas canvas = new Canvas(bitmap);
                        // Fills with white first because a new ARGB_8888 bitmap starts fully
                        // transparent, and transparent parts of the views would otherwise stay
                        // transparent in the shared image.
                        canvas.drawColor(Color.WHITE);
                        scrollView.draw(canvas);
                        return bitmap;
                    }
                }).observeOn(Schedulers.io())
                .map(new Function<Bitmap, byte[]>() {
                    @Override
                    public byte[] apply(Bitmap bitmap) throws Exception {
                        return StringUtils.bitmapToBytes(bitmap,true);
                    }
                });
    }

    private Observable<byte[]> compressShareImage() {
        return captureScrollView()
                .subscribeOn(Schedulers.io())
                .map(new Function<byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] bytes) throws Exception {
                        // Passes a limit of 10*1024*1024 = 10,485,760 bytes for the encoded image
                        // before it is shared or saved.
                        return ShareUtils.compressImageToLimit(bytes, 10*1024*1024);
                    }
                });
    }

    /**
     * Only non-empty values are stored, and initData reads missing keys back as "". So a null
     * qrCodePath ends with bindData hiding the QR image and its tip.
     */
    public static MaterialProductSingleShareDialog newInstance(String title, String subTitle, String desc, String imageUrl, String qrCodePath) {

        MaterialProductSingleShareDialog fragment = new MaterialProductSingleShareDialog();
        Bundle arguments = new Bundle();
        if (!TextUtils.isEmpty(title)) arguments.putString("key_title", title);
        if (!TextUtils.isEmpty(subTitle)) arguments.putString("key_sub_text", subTitle);
        if (!TextUtils.isEmpty(desc)) arguments.putString("key_desc", desc);
        if (!TextUtils.isEmpty(imageUrl)) arguments.putString("key_image", imageUrl);
        if (!TextUtils.isEmpty(qrCodePath)) arguments.putString("key_qr_code", qrCodePath);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_product_single_share_fragment;
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        // The store name falls back to an empty string when there is no cached login model or its
        // company name is empty.
        LSLoginInfoModel model = LoginSessionCache.getInstance().getLsLoginInfoModel();
        String companyName = model != null ? model.getCompanyName() : "";
        tvStoreName.setText(model != null && !TextUtils.isEmpty(companyName) ? companyName: "");
        ToastUtils2.showToast(getContext(), "素材文案已复制");
        // INVISIBLE rather than GONE keeps the QR area's space, so the card layout and the
        // captured height stay the same when there is no code.
        if (TextUtils.isEmpty(qrCodePath)) {
            ivQrCode.setVisibility(View.INVISIBLE);
            qrCodeTipView.setVisibility(View.INVISIBLE);
        } else ivQrCode.setImageBitmap(BitmapFactory.decodeFile(qrCodePath));
        ImageLoader2.loadImage(null, imageUrl, ivImage, ScreenUtil.getScreenWidth(), 0, com.quarinex.common.R.drawable.ls_default_icon, null);
        tvTitle.setText(title);
        tvPrice.setText(String.format("￥%s", PriceFormatter.formatCents(subText)));
        tvPromotion.setText(desc);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap starts one
        // capture. bindUntilEvent disposes the chain when the fragment is destroyed. flatMap
        // starts a fresh capture for each accepted tap, so the image reflects the views as they
        // are at that moment.
        RxView.clicks(wxShareView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(Object o) throws Exception {
                        return compressShareImage();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        // Requires the hosting context to be a KidBaseActivity; otherwise the cast
                        // throws. Channel "5" is the value this button passes to the share
                        // builder, and the Observable returned by show is subscribed with no
                        // handlers.
                        Internal.getInstance()
                                .getShare()
                                .setImageBytes(bytes)
                                .setChannel("5")
                                .build()
                                .show(((KidBaseActivity) getContext()).getSupportFragmentManager())
                                .subscribe();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from capture, compression or the share call arrive here, and the
                        // exception message is shown as a toast.
                        ToastUtils2.showToast(getContext(), throwable.getMessage());
                    }
                });

        // Same pipeline as the button above; it differs only in passing channel "6" to the share
        // builder.
        RxView.clicks(wxCircleView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(Object o) throws Exception {
                        return compressShareImage();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        Internal.getInstance()
                                .getShare()
                                .setImageBytes(bytes)
                                .setChannel("6")
                                .build()
                                .show(((KidBaseActivity) getContext()).getSupportFragmentManager())
                                .subscribe();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils2.showToast(getContext(), throwable.getMessage());
                    }
                });

        RxView.clicks(savePicView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(Object o) throws Exception {
                        return compressShareImage();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        // Decodes the compressed bytes back into a Bitmap for AlbumIntentUtils.
                        // decodeByteArray returns null if the bytes are not a decodable image.
                        AlbumIntentUtils.saveBitmap(getContext(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        ToastUtils2.showToast(getContext(), "成功保存到相册");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils2.showToast(getContext(), throwable.getMessage());
                    }
                });
    }

    @Override
    public void initView(View view) {

        // bindData and captureScrollView use these fields without null checks, so each id must
        // exist in the layout returned by getLayoutId.
        scrollView = view.findViewById(R.id.scroll_view);
        ivImage = view.findViewById(R.id.share_iv_image);
        ivQrCode = view.findViewById(R.id.share_iv_qr_code);
        tvTitle = view.findViewById(R.id.share_tv_title);
        tvPrice = view.findViewById(R.id.share_tv_ext);
        tvPromotion = view.findViewById(R.id.share_tv_promotion);
        wxShareView = view.findViewById(R.id.share_wx);
        closeView = view.findViewById(R.id.iv_material_share_close);
        qrCodeTipView = view.findViewById(R.id.share_tv_qr_code_tip);
        savePicView = view.findViewById(R.id.share_save_pic);
        wxCircleView = view.findViewById(R.id.share_wx_circle);
        tvStoreName = view.findViewById(R.id.tv_store_name);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets the minimum size to the display size in pixels, so the sheet content is at least as
        // wide and as tall as the screen.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        view.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Deletes the files at the QR and image paths when the fragment detaches. An empty path is
        // passed on unchanged, and any exception is printed and ignored so that detaching still
        // completes.
        try {
            FileCopyUtils.deleteFile(qrCodePath);
            FileCopyUtils.deleteFile(imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects the bundle set by newInstance; each key defaults to "" when it is absent.
        arguments = getArguments();

        title = arguments.getString("key_title", "");
        subText = arguments.getString("key_sub_text", "");
        desc = arguments.getString("key_desc", "");
        imageUrl = arguments.getString("key_image", "");
        qrCodePath = arguments.getString("key_qr_code", "");
    }
}
