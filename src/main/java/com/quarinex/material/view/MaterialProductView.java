/*
 * Renders one product material as a card: a title, a description that collapses to four lines,
 * either a grid of images or a video cover with a mini-program code, usage counters, and a row of
 * action buttons. setMaterial fills the views and rebuilds shareItems, which it then binds to the
 * children of buttonContainer. The listeners created in initViews route simple and multi-image
 * shares through handleShareClick and dispatchShareClick, send video shares to shareMaterial and
 * its storage-permission step, and pass card shares to ImageLoadConsumer through loadShareInfo.
 * Shared state is material.miniProgramUrlStatus: 0 before any request, 1 while one runs, 2 after
 * success and 3 after failure. The static access methods let outside code call the private share
 * helpers.
 */
package com.quarinex.material.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.manager.NetworkSwitchManager;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.share.ShareBaseActivity;
import com.quarinex.common.utils.DialogBuilder;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.view.ExpandableTextView;
import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.material.R;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.event.MaterialActionEvent;
import com.quarinex.material.event.MaterialChooseProductEvent;
import com.quarinex.material.manager.MaterialPicShareManager;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.model.MaterialVideoContent;
import com.quarinex.material.model.Product;
import com.quarinex.material.view.ninegridimageview.NineGridImageView;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;

import album.media.AlbumIntentUtils;
import material.api.MaterialApi2;
import constants.MaterialConstants;
import listener.ConfirmDialogListener;
import grid.NineGridImageViewAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import network.ServiceFactory;
import provider.PayIdProvider;
import com.bumptech.glide.request.target.CustomTarget;
import toast.ToastUtils2;
import md.TrackListener;
import track.TrackClient;

public class MaterialProductView extends MaterialView {
    /**
     * Created lazily by shareMaterialPics and reused for later shares. It is reconfigured on each
     * call and cancelled in onDetachedFromWindow.
     */
    public MaterialPicShareManager shareManager;

    /**
     * Describes one action button. background and textColor are resource ids, which setMaterial
     * turns into a drawable and a color when it binds the button.
     */
    public class ShareItem {
        public String title;
        public View.OnClickListener listener;
        public int background;
        public int textColor;

        public ShareItem(String title, View.OnClickListener listener, int backGround, int textColor) {
            this.title = title;
            this.listener = listener;
            this.background = backGround;
            this.textColor = textColor;
        }
    }

    /**
     * Invoked when the edit view is clicked. It receives the current productContent and
     * goodsModel, and either may be null if setMaterial or setData has not supplied them.
     */
    public interface ProductClickCallback {
        void onProductClick(View view, MaterialProductContent content, MaterialGoodsModel goodsModel);
    }

    public TextView titleView;
    public ExpandableTextView contentView;
    public View editView;
    public NineGridImageView<MaterialPicContent> imageGrid;
    public ImageView miniCodeView;

    private ImageView videoCoverImage;
    private View videoCover;
    private View videoPicContainer;
    public LinearLayout videoCoverContainer;

    private ViewGroup buttonContainer;
    /**
     * Rebuilt on each setMaterial call. Its order sets button placement: item 0 goes to the last
     * child of buttonContainer, item 1 to the one before it, and so on.
     */
    public List<ShareItem> shareItems = new ArrayList<>();
    private Material material;
    public MaterialProductContent productContent;
    public MaterialGoodsModel goodsModel;
    /**
     * Holds the related products after the first successful load, so that later clicks of the
     * check-product button skip the network request.
     */
    private ArrayList<Product> products;
    private Disposable productDisposable;
    private TextView tradeCountView;
    private TextView shareCountView;
    private TextView scanCountView;
    private TextView customAddCountView;
    private LinearLayout shareCountLayout;
    private boolean visibleFlag = true;
    public boolean showEdit;
    private boolean previewMode;
    public boolean showQrCode;
    private boolean showCheckProduct;
    private boolean showTradeCount;
    private int chooseType;
    /**
     * Side length in pixels of the square video cover and mini-code views. It is set once in
     * initViews as 280/750 of the screen width, so a 1080-pixel-wide screen gives 1080 * 280 / 750
     * = 403.
     */
    private int imageSize;
    private String trackSource;
    public ProductClickCallback clickCallback;
    /**
     * Selects the Bundle layout that shareProduct sends: 1 and 2 have their own keys, and any
     * other value uses the default case.
     */
    private int shareType;
    private String priceName;
    private String salePrice;
    private TrackClient trackClient;
    private TrackListener trackListener;

    /**
     * These listeners are compared by identity in dispatchShareClick. They must therefore stay the
     * instances assigned in initViews and be passed on as the same references.
     */
    private View.OnClickListener simpleShareListener;
    private View.OnClickListener cardShareListener;
    private View.OnClickListener moreShareListener;
    private View.OnClickListener videoShareListener;
    private View.OnClickListener checkProductListener;

    /**
     * Lets showLoadingDialog find and dismiss an earlier loading dialog before it shows a new one.
     */
    private static final String PIC_LOADING_TAG = "tag_material_fragment_pic_loading";

    public MaterialProductView(Context context) {
        this(context, null);
    }

    public MaterialProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews inflates the layout and looks up every child view. Any setter or setMaterial call
     * that touches views depends on it having run first.
     */
    public MaterialProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The flag setters below only store values. showEdit, showTradeCount, showCheckProduct and
     * showQrCode are read when setMaterial next runs, so set them before that call.
     */
    public MaterialProductView setTrackSource(String trackSource) {
        this.trackSource = trackSource;
        return this;
    }

    public MaterialProductView setClickCallback(ProductClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    /**
     * Passed into MaterialChooseProductEvent when a picture share falls back to asking the user to
     * bind a store product.
     */
    public MaterialProductView setChooseType(int chooseType) {
        this.chooseType = chooseType;
        return this;
    }

    public MaterialProductView setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        return this;
    }

    /**
     * Unlike the neighbouring setters, this one returns nothing and cannot be chained.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public MaterialProductView setShowCheckProduct(boolean flag) {
        this.showCheckProduct = flag;
        return this;
    }

    public MaterialProductView setShowEdit(boolean flag) {
        this.showEdit = flag;
        return this;
    }

    public MaterialProductView setShowQrCode(boolean flag) {
        this.showQrCode = flag;
        return this;
    }

    public MaterialProductView setShowTradeCount(boolean flag) {
        this.showTradeCount = flag;
        return this;
    }

    /** Row tracking (clicks, shares, saves) reported by the list holding this view. */
    public MaterialProductView setTrackListener(TrackListener trackListener) {
        this.trackListener = trackListener;
        return this;
    }

    public MaterialProductView setTrackClient(TrackClient trackClient) {
        this.trackClient = trackClient;
        return this;
    }

    /** Preview screens show the material without its edit entry. */
    public MaterialProductView setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
        // Applies the change right away, using the same rule that setMaterial uses on its next
        // call.
        editView.setVisibility(showEdit && !previewMode ? VISIBLE : GONE);
        return this;
    }

    public Material getMaterial() {
        return material;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling the share manager and disposing the product request here stops their
        // callbacks from acting for a view that has left the window.
        if (shareManager != null) {
            shareManager.cancel();
        }
        if (productDisposable != null && !productDisposable.isDisposed()) {
            productDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Several methods return early while goodsModel is null, so it must be set before sharing:
     * shareProduct, loadMiniCode and loadShareInfo.
     */
    public void setData(MaterialGoodsModel model) {
        this.goodsModel = model;
    }

    public void setMaterial(Material material, String pricName, String itemPrice) {
        // 素材内商品需要的数据通过此接口传递
        setMaterial(material);
        // Stored after setMaterial runs and read only when shareProduct builds its poster Bundle.
        this.priceName = pricName;
        this.salePrice = itemPrice;
    }

    @Override
    public void setMaterial(Material material) {
        // A null material leaves every view and list exactly as the previous call left them.
        if (material == null) {
            return;
        }
        this.material = material;
        MaterialContent content = material.getMaterialContent();
        // Cleared first so that rebinding a reused view does not stack buttons from the material
        // shown before.
        shareItems.clear();
        if (content instanceof MaterialProductContent) {
            productContent = (MaterialProductContent) content;
            titleView.setText(productContent.title);
            contentView.setText(productContent.desc);
            MaterialVideoContent video = productContent.video;
            // A video with a non-empty URL replaces the image grid with the video cover and the
            // mini-code image beside it.
            if (video != null && !TextUtils.isEmpty(video.url)) {
                imageGrid.setVisibility(GONE);
                videoCoverContainer.setVisibility(VISIBLE);
                videoCover.setLayoutParams(squareParams(videoCover));
                miniCodeView.setLayoutParams(squareParams(videoCover));
                // Status 0 means no request has been made yet. It is set to 1 before the request
                // so that rebinding the view while the code is loading does not start a second
                // request.
                if (!TextUtils.isEmpty(this.material.miniProgramCodeUrl)) {
                    Glide.with(getContext()).load(this.material.miniProgramCodeUrl).into(miniCodeView);
                } else if (this.material.miniProgramUrlStatus == 0) {
                    this.material.miniProgramUrlStatus = 1;
                    loadMiniCode(miniCodeView, "", "");
                }
                ImageLoader2.loadImage(video.image, videoCoverImage);
                // Video materials always get exactly two buttons: the video share and the card
                // share.
                shareItems.add(new ShareItem(getResources().getString(R.string.material_share_video), videoShareListener,
                        R.drawable.material_single_share_bg, R.color._584DFF));
                shareItems.add(new ShareItem(getResources().getString(R.string.material_share_card), cardShareListener,
                        R.drawable.material_single_share_bg, R.color._584DFF));
            } else {
                imageGrid.setVisibility(VISIBLE);
                videoCoverContainer.setVisibility(GONE);
                setGridImageViewData(productContent.images);
                int imageCount = productContent.images != null ? productContent.images.size() : 0;
                // Button count follows image count. No images gives no share buttons, one image
                // gives the simple and card shares, and two or more images add the multi-image
                // share, so three images give three buttons.
                if (imageCount > 0) {
                    // 单图分享
                    shareItems.add(new ShareItem(getResources().getString(R.string.material_share_simple), simpleShareListener,
                            R.drawable.material_single_share_bg, R.color._584DFF));
                    shareItems.add(new ShareItem(getResources().getString(R.string.material_share_card), cardShareListener,
                            R.drawable.material_single_share_bg, R.color._584DFF));
                }
                if (imageCount > 1) {
                    // 多图分享
                    shareItems.add(new ShareItem(getResources().getString(R.string.material_share_more), moreShareListener,
                            R.drawable.material_more_share_bg, R.color._F73131));
                }
            }
            // Counts above 999 show as "999+", so 1500 displays as "999+" while 999 displays as
            // "999".
            tradeCountView.setText(getResources().getString(R.string.material_trade_count, material.use_count > 999 ? "999+" : material.use_count + ""));
            String shareCount = material.shareCount;
            if (TextUtils.isEmpty(shareCount)) {
                shareCount = "0";
            }
            // Empty or null counts are replaced by "0"; a non-numeric or out-of-int-range count
            // is shown as 0.
            shareCountView.setText(String.format("分享%s次", formatCount(parseCount(shareCount))));
            String scanCount = material.scanCount;
            if (TextUtils.isEmpty(scanCount)) {
                scanCount = "0";
            }
            scanCountView.setText(String.format("扫码%s次", formatCount(parseCount(scanCount))));
            String inviteNewerCount = material.inviteNewerCount;
            if (TextUtils.isEmpty(inviteNewerCount))
                inviteNewerCount = "0";
            customAddCountView.setText(String.format("拉新%s人", formatCount(parseCount(inviteNewerCount))));
            shareCountLayout.setVisibility(VISIBLE);
        } else {
            // Content that is not product content clears the text and the grid. The grid can still
            // show the QR placeholder when showQrCode is on.
            titleView.setText(null);
            contentView.setText(null);
            setGridImageViewData(null);
        }
        editView.setVisibility(showEdit && !previewMode ? VISIBLE : GONE);
        tradeCountView.setVisibility(showTradeCount ? VISIBLE : GONE);
        // Added after the share items, so the check-product button takes the next position to the
        // left of them.
        if (showCheckProduct) {
            shareItems.add(new ShareItem(getResources().getString(R.string.material_check_product), checkProductListener,
                    R.drawable.material_check_product, R.color.material_check_product_text_color));
        }
        // Walks the children from last to first, casting each one to TextView. With four children
        // and three items, child 3 gets item 0, child 2 gets item 1, child 1 gets item 2, and
        // child 0 is hidden.
        int count = buttonContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView childView = (TextView) buttonContainer.getChildAt(count - i - 1);
            if (childView != null) {
                // Buttons without a matching item are hidden instead of removed, so the same
                // container serves materials with any number of items.
                if (shareItems.isEmpty() || shareItems.size() <= i) {
                    childView.setVisibility(GONE);
                } else {
                    childView.setText(shareItems.get(i).title);
                    childView.setOnClickListener(shareItems.get(i).listener);
                    childView.setBackgroundResource(shareItems.get(i).background);
                    childView.setTextColor(getResources().getColor(shareItems.get(i).textColor));
                    childView.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void initViews(Context context) {
        // Pads the card by 16 dp at the top and 12 dp on the other sides.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.material_main_round_bg_12);
        int paddingStart = DensityUtil.dip2px(context, 12.f);
        setPaddingRelative(paddingStart, DensityUtil.dip2px(context, 16.f), paddingStart, paddingStart);
        imageSize = ScreenUtil.getScreenWidth() * 280 / 750;
        LayoutInflater.from(getContext()).inflate(R.layout.material_product_view, this);
        editView = findViewById(R.id.tv_material_edit);
        titleView = findViewById(R.id.tv_material_title);
        contentView = findViewById(R.id.tv_material_content);
        buttonContainer = findViewById(R.id.ll_btn_container);
        tradeCountView = findViewById(R.id.tv_trade_count);
        imageGrid = findViewById(R.id.nine_grid_image);
        videoPicContainer = findViewById(R.id.fl_video_pic_container);
        videoCover = findViewById(R.id.fl_video_cover);
        videoCoverImage = findViewById(R.id.iv_video_cover);
        videoCoverContainer = findViewById(R.id.ll_video_cover);
        miniCodeView = findViewById(R.id.iv_video_minicode);
        shareCountView = findViewById(R.id.tv_share_count);
        scanCountView = findViewById(R.id.tv_scan_count);
        customAddCountView = findViewById(R.id.tv_custom_add_count);
        shareCountLayout = findViewById(R.id.ll_share_count);
        TextView action = findViewById(R.id.tv_material_content_action);
        // The expand/collapse action is shown only when the measured text runs past four lines.
        // Its label then follows the expanded state.
        contentView.setCollapseLines(4);
        contentView.setLineCountListener(new ExpandableTextView.OnLineCountListener() {
            @Override
            public void onLineCountMeasured(ExpandableTextView textView, boolean isExpanded, int textLines, int maxLine) {
                if (textLines <= textView.getCollapseLines()) {
                    action.setVisibility(GONE);
                } else {
                    action.setVisibility(VISIBLE);
                    if (isExpanded) {
                        action.setText(R.string.material_text_collapse);
                    } else {
                        action.setText(R.string.material_text_expand);
                    }
                }
            }

            @Override
            public void onExpandChanged(boolean isExpanded) {
            }
        });
        action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.toggle();
            }
        });
        // Passes itself into handleShareClick so that dispatchShareClick can tell which share was
        // requested once the mini-code check passes.
        simpleShareListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackClient != null && material != null) {
                    // 简单分享
                    String businessParam = "sourceid";
                    trackClient.trackSimpleShare("", String.format(getContext().getString(com.quarinex.material.R.string.track_value), businessParam, material.product_id));
                }
                handleShareClick(simpleShareListener);
            }
        };
        moreShareListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackClient != null && material != null) {
                    String businessParam = "sourceid";
                    trackClient.trackMoreShare("", String.format(getContext().getString(com.quarinex.material.R.string.track_value), businessParam, material.product_id));
                }
                handleShareClick(moreShareListener);
            }
        };
        videoShareListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackClient != null && material != null) {
                    // 视频分享
                    String businessParam = "sourceid";
                    trackClient.trackVideoShare("", String.format(getContext().getString(com.quarinex.material.R.string.track_value), businessParam, material.product_id));
                }
                // Skips the mini-code prompt of handleShareClick and goes straight to
                // shareMaterial. requestStoragePermission still refuses while status is 1.
                shareMaterial(MaterialPicShareManager.ShareType.vidoe);
            }
        };
        cardShareListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackClient != null && material != null) {
                    String businessParam = "sourceid";
                    trackClient.trackCardShare("220518000001", "", String.format(getContext().getString(com.quarinex.material.R.string.track_value), businessParam, material.product_id));
                    // 卡片分享
                }
                // Fetches the share info and hands it to ImageLoadConsumer. Nothing happens
                // without goodsModel or a ShareBaseActivity context.
                loadShareInfo();
            }
        };
        checkProductListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction(2);
                // Each click replaces productDisposable. The failure Consumer shows the exception
                // message, which is the "no linked product" text when loadProducts finds an empty
                // result.
                productDisposable = loadProducts().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<Product>>() {
                                       @Override
                                       public void accept(ArrayList<Product> products) throws Exception {
                                           // The first successful result is cached here, not
                                           // inside loadProducts, so later clicks get it through
                                           // Observable.just.
                                           MaterialProductView.this.products = products;
                                           MaterialApi.startRelevanceProductActivity(getContext(), MaterialProductView.this.products);
                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils2.show(getContext(), throwable.getMessage());
                                    }
                                });

            }
        };
        editView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onProductClick(v, productContent, goodsModel);
                }
                trackAction(5);
            }
        });
        // Grid cells are SquareImageView instances with 4 dp rounded corners that fit each image
        // inside the cell.
        imageGrid.setAdapter(new NineGridImageViewAdapter<MaterialPicContent>() {
            @Override
            public ImageView createView(Context context) {
                SquareImageView imageView = new SquareImageView(context);
                imageView.setRadius(DensityUtil.dp2px(getContext(), 4.0f));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            }

            @Override
            public void onBindList(Context context, ImageView imageView, int index, List<MaterialPicContent> list) {
                super.onBindList(context, imageView, index, list);
            }

            @Override
            public void onBindItem(Context context, ImageView imageView, MaterialPicContent picContent) {
                // The placeholder cell shows the mini-program code. It follows the same status
                // rules as the video branch of setMaterial, so only the first bind while the
                // status is 0 starts a request.
                if (picContent instanceof FakeQrCodePicContent) {
                    if (!TextUtils.isEmpty(material.miniProgramCodeUrl)) {
                        Glide.with(context).load(material.miniProgramCodeUrl).into(imageView);
                    } else if (material.miniProgramUrlStatus == 0) {
                        material.miniProgramUrlStatus = 1;
                        loadMiniCode(imageView, "", "");
                    }

                } else {
                    // Real images load at 200 by 200. A null item passes an empty path instead of
                    // dereferencing null.
                    ImageLoader2.loadSizedImage(null, picContent != null ? picContent.image : "", imageView, 200, 200, 0, null);
                }
            }
        });
        videoCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video preview only when a video URL exists, passing both the video URL
                // and the cover URL in the Bundle.
                if (productContent != null && productContent.video != null && !TextUtils.isEmpty(productContent.video.url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", productContent.video.url);
                    bundle.putString("cover_url", productContent.video.image);
                    Router.getInstance().build("mateial_video_preview").with(bundle).navigation(getContext());
                }

            }
        });
    }

    /**
     * Status 3 stops later binds from starting another automatic request. The toast appears only
     * when the caller supplied a non-empty message.
     */
    private void onMiniCodeError(String msg, Object t) throws Exception {
        this.material.miniProgramUrlStatus = 3;
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(getContext(), msg);
        }
    }

    /**
     * Needs both goodsModel and material. The description is copied to the clipboard before the
     * poster page opens, and the Bundle keys depend on shareType: 1 sends live-room fields with
     * shareType 8, 2 sends article fields with shareType 2, and any other value sends the material
     * name with shareType 6.
     */
    private void shareProduct() {
        if (goodsModel == null || material == null) {
            return;
        }
        trackAction(4);
        if (!TextUtils.isEmpty(productContent.desc)) {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", productContent.desc));
            ToastUtils2.show(getContext(), "已复制到剪切板");
        }
        Bundle bundle = new Bundle();
        switch (shareType) {
            case 1:
                bundle.putInt("shareType", 8);
                bundle.putString("liveTime", goodsModel.getLiveStartTime());
                bundle.putString("liveState", goodsModel.getLiveState());
                bundle.putString("roomId", goodsModel.getRoomId());
                bundle.putString("desc", goodsModel.getRoomName());
                break;
            case 2:
                bundle.putInt("shareType", 2);
                bundle.putString("articleId", goodsModel.getArticleId());
                bundle.putString("desc", goodsModel.getTitle());
                bundle.putString("columnId", goodsModel.getColumnId());
                break;
            default:
                bundle.putInt("shareType", 6);
                bundle.putString("desc", material.name);
                break;
        }
        // Keys from here on are sent for every shareType value.
        bundle.putString("picUrl", getPicurl());
        bundle.putString("price", goodsModel.getPromotionPrice());
        bundle.putString("skuid", goodsModel.getSkuId());
        bundle.putString("material_id", material.product_id);
        bundle.putString("material_type", material.category_id);
        bundle.putString("trackParam", String.format(getContext().getString(R.string.track_value), "skuid", goodsModel.getSkuId()));
        bundle.putString("salePrice", salePrice);
        bundle.putString("itemPmPriceName", priceName);
        Router.getInstance().build("sharepostpage").with(bundle).navigation(getContext());
    }

    /**
     * 保存小程序码到相册
     */
    private void saveMiniCodeToAlbum(BaseLoadingDialog dialog, Function1<Boolean, Void> onResult) {
        if (TextUtils.isEmpty(material.miniProgramCodeUrl)) {
            onResult.invoke(true);
            return;
        }
        Glide.with(getContext())
                .asBitmap()
                .load(material.miniProgramCodeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            onResult.invoke(false);
                            return;
                        }
                        if (resource.isRecycled()) {
                            onResult.invoke(false);
                            return;
                        }
                        byte[] bytes = StringUtils.bitmapToBytes(resource, true);
                        bytes = ShareUtils.compressImageToLimit(bytes, 10 * 1024 * 1024);
                        AlbumIntentUtils.saveBitmap(getContext(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        onResult.invoke(true);
                        // The code is counted as the first of n + 1 saved items, so a material
                        // with three images shows "1/4".
                        if (dialog != null && productContent != null && productContent.images != null) {
                            dialog.setProgressText("1/" + (productContent.images.size() + 1));
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onResult.invoke(false);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 开始分享
     */
    private void shareImage(ShareBaseActivity context, String platType, String localPath, byte[] imgeUrl) {
        if (context == null) {
            return;
        }
        ShareManager builder = Internal.getInstance().getShare()
                .setPath(context.buildMiniProgramPath(platType, material.product_id, material.category_id))
                .setTitle(material.name)
                .setDesc(material.name)
                .setImage(localPath);
        if (LoginSessionCache.getInstance().isWeWorkShare()) {
            builder.setChannel("15")
                    .setImageBytes(imgeUrl)
                    .build()
                    .show(context.getSupportFragmentManager())
                    .subscribe();
        } else {
            builder.setLink(context.buildWebShareUrl(platType, material.product_id, material.category_id))
                    .setChannel("16")
                    .setImageBytes(imgeUrl)
                    .build()
                    .show(context.getSupportFragmentManager())
                    .subscribe();
        }
    }

    private void handleShareClick(final View.OnClickListener listener) {
        // A known code URL lets the share go ahead at once. Without one, the prompt appears only
        // when the context is a FragmentActivity, and any other context gets no response at all.
        if (!TextUtils.isEmpty(material.miniProgramCodeUrl)) {
            dispatchShareClick(listener);
        } else if (getContext() instanceof FragmentActivity) {
            // Refuses while a code request is running, because that request will fill in the URL
            // when it finishes.
            if (material.miniProgramUrlStatus == 1) {
                ToastUtils2.show(getContext(), "稍等，小程序码正在生成中");
                return;
            }
            // The confirm action starts generating the code, while the cancel action shares
            // without it through dispatchShareClick.
            BaseConfirmDialog.newInstance("素材暂未生成小程序码，分享出去无法计算业绩", true, true, "继续分享", "生成小程序码", new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    ViewGroup viewGroup = imageGrid;
                    int childCount = viewGroup.getChildCount();
                    // When showQrCode is off, the last child is a real product image, so the code
                    // is loaded into the hidden mini-code view instead.
                    childCount = childCount > 0 ? childCount - 1 : childCount;
                    View childAt = showQrCode ? viewGroup.getChildAt(childCount) : miniCodeView;
                    if (childAt instanceof ImageView) {
                        loadMiniCode((ImageView) childAt, "小程序码生成成功，素材图片展示小程序码", "小程序码生成失败");
                    }
                }

                @Override
                public void onCancel() {
                    dispatchShareClick(listener);
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
        }
    }

    /**
     * Returns null when the context is not a KidBaseActivity, so callers must accept a null
     * dialog. An earlier dialog with the same tag is dismissed first, so only one stays on screen.
     */
    private BaseLoadingDialog showLoadingDialog() {
        FragmentManager manager = getContext() instanceof KidBaseActivity ? ((KidBaseActivity) getContext()).getSupportFragmentManager() : null;
        BaseLoadingDialog dialog = null;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(PIC_LOADING_TAG);
            if (fragment instanceof BaseLoadingDialog) {
                ((BaseLoadingDialog) fragment).dismissAllowingStateLoss();
            }
            dialog = BaseLoadingDialog.newInstance("0%");
            dialog.show(manager, PIC_LOADING_TAG);
        }
        return dialog;
    }

    @SuppressLint("CheckResult")
    private void loadMiniCode(ImageView imageView, String successMsg, String errorMsg) {
        // Callers have already set status 1; the early returns reset it so share attempts are
        // not refused as "still generating".
        if (goodsModel == null || material == null) {
            if (material != null) {
                material.miniProgramUrlStatus = 0;
            }
            return;
        }
        if (!(getContext() instanceof ShareBaseActivity)) {
            material.miniProgramUrlStatus = 3;
            ToastUtils.showShort("请继承ShareBaseActiviy类");
            return;
        }
        ShareBaseActivity context = (ShareBaseActivity) getContext();
        // The map step runs on the io scheduler set by subscribeOn, which is why the blocking
        // Glide submit().get() call is allowed inside it. The code URL and status 2 are stored
        // there, before the result reaches the main thread.
        context.fetchShareInfo(material.product_id, material.category_id)
                .map(new Function<Pair<String, String>, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull Pair<String, String> input) throws Exception {
                        // Only the first value of the fetched Pair is used to build the code URL.
                        String url = context.buildNativeShareUrl(input.getFirst(), material.product_id, material.category_id);
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                                .asBitmap()
                                .load(url);
                        Bitmap source = requestBuilder.fitCenter()
                                .submit(500, 500)
                                .get();
                        material.miniProgramCodeUrl = url;
                        MaterialProductView.this.material.miniProgramUrlStatus = 2;
                        return source;
                    }
                })
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // The success toast appears only when a bitmap arrived and the caller
                        // supplied a non-empty message.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            if (!TextUtils.isEmpty(successMsg)) {
                                ToastUtils2.show(getContext(), successMsg);
                            }
                        }
                    }
                }, throwable -> onMiniCodeError(errorMsg, throwable));

    }

    @SuppressLint("CheckResult")
    private void loadShareInfo() {
        // Makes the same goodsModel and context checks as loadMiniCode but does not read or change
        // miniProgramUrlStatus.
        if (goodsModel == null || material == null) {
            return;
        }
        if (!(getContext() instanceof ShareBaseActivity)) {
            ToastUtils.showShort("请继承ShareBaseActivity类");
            return;
        }
        ShareBaseActivity context = (ShareBaseActivity) getContext();
        context.fetchShareInfo(material.product_id, material.category_id)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageLoadConsumer(this, context), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    private Observable<ArrayList<Product>> loadProducts() {
        if (products != null) {
            return Observable.just(products);
        }
        // A null response, a failed response or an empty product list becomes an error with the
        // no-linked-product message, and the subscriber shows that message as a toast.
        return ServiceFactory.createService(MaterialApi2.class).getMaterialProducts(MaterialConstants.PRODUCT_QUERY_PARAM, material.product_id)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseDataEntity3<ArrayList<Product>>, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(BaseDataEntity3<ArrayList<Product>> input) throws Exception {
                        if (input == null || !input.isSuccessful() || input.getData() == null || input.getData().isEmpty()) {
                            throw new RuntimeException("该素材暂未关联商品哦");
                        }
                        return input.getData();
                    }
                });
    }

    private void shareMaterialPics(MaterialPicShareManager.ShareType type, BaseLoadingDialog dialog, boolean userMiniUrl) {
        if (shareManager == null) {
            shareManager = MaterialPicShareManager.newInstance();
        }
        // Up to two retries are set. The listener below hides both the activity's loading progress
        // and the passed dialog on onResult and on onFinished alike.
        shareManager.setContext(getContext())
                .setProduct(material.product_id, productContent, goodsModel)
                .setRetryCount(2)
                .setShareType(type)
                .setListener(new MaterialPicShareManager.ShareListener() {

                    @Override
                    public void onResult(boolean success) {
                        if (getContext() instanceof KidBaseActivity) {
                            ((KidBaseActivity) getContext()).hideLoadingProgress();
                        }
                        if (dialog != null && dialog.isVisible()) {
                            dialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onProgress(String progress) {
                        // Progress is ignored once the dialog is gone or when there is no dialog.
                        if (dialog == null || !dialog.isVisible()) {
                            return;
                        }
                        // When the mini code was saved first, the "a/b" progress shifts by one to
                        // count it, so "2/3" becomes "3/4". Text that is not two digit runs joined
                        // by a slash is shown unchanged.
                        if (!TextUtils.isEmpty(material.miniProgramCodeUrl) && userMiniUrl && !TextUtils.isEmpty(progress)) {
                            if (progress.contains("/")) {
                                String[] infos = progress.split("/");
                                if (infos.length == 2 && TextUtils.isDigitsOnly(infos[0]) && TextUtils.isDigitsOnly(infos[1])) {
                                    int first = Integer.parseInt(infos[0]);
                                    int last = Integer.parseInt(infos[1]);
                                    dialog.setProgressText((first + 1) + "/" + (last + 1));
                                    return;
                                }
                            }
                        }
                        dialog.setProgressText(progress);
                    }

                    @Override
                    public void onStarted(String msg) {
                    }

                    @Override
                    public void onFinished() {
                        if (getContext() instanceof KidBaseActivity) {
                            ((KidBaseActivity) getContext()).hideLoadingProgress();
                        }
                        if (dialog != null && dialog.isVisible()) {
                            dialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFallback(MaterialPicShareManager.ShareType shareType) {
                        if (getContext() instanceof KidBaseActivity) {
                            BaseConfirmDialog.newInstance("提示", "分享素材需要绑定门店商品，是否前往绑定", true, new ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    EventBusHelper.post(new MaterialChooseProductEvent(chooseType, material, shareType));
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(((KidBaseActivity) getContext()).getSupportFragmentManager(), null);

                        }
                    }
                }).share();
    }

    /**
     * Changes the view's existing layout params object in place, so the view must already have
     * params from inflation.
     */
    private ViewGroup.LayoutParams squareParams(View view) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = param.height = imageSize;
        return param;
    }

    /**
     * Static, so all instances share it. The network hint then appears once per new 4G switch
     * count across every card, not once per card.
     */
    public static int lastSwitch4GCount = -1;

    private void dispatchShareClick(View.OnClickListener listener) {
        // Only the simple and multi-image listeners lead anywhere here: simple opens the poster
        // page, and multi-image saves pictures and records action 3.
        if (listener == simpleShareListener) {
            shareProduct();
        } else if (listener == moreShareListener) {
            shareMaterial(MaterialPicShareManager.ShareType.morePic);
            trackAction(3);
        }
    }

    public void shareMaterial(final MaterialPicShareManager.ShareType shareType) {
        Context context = getContext();
        // Does nothing unless the context is a KidBaseActivity, because both the dialog and the
        // permission request need that activity.
        if (!(context instanceof KidBaseActivity)) {
            return;
        }
        boolean showHint = true;
        // The hint is skipped only when the network is available and there is no new 4G switch. An
        // unavailable network, or a switch count not seen before, shows the hint first.
        if (NetworkSwitchManager.getInstance().isAvailable()) {
            if (NetworkSwitchManager.getInstance().isSwitchTo4G()
                    && lastSwitch4GCount != NetworkSwitchManager.getInstance().getSwitch4GCount()) {
                lastSwitch4GCount = NetworkSwitchManager.getInstance().getSwitch4GCount();
            } else {
                showHint = false;
            }
        }
        if (showHint) {
            DialogBuilder.create()
                    .setTitle(context.getString(R.string.material_download_net_hint))
                    .setMessage(context.getString(R.string.material_download_net_hint_msg))
                    .setCancelText(context.getString(R.string.material_download_net_no))
                    .setListener(new DialogBuilder.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            requestStoragePermission((KidBaseActivity) context, shareType);
                        }

                        @Override
                        public boolean onAlternate() {
                            return false;
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show((KidBaseActivity) context);
        } else {
            requestStoragePermission((KidBaseActivity) context, shareType);
        }
    }

    private void requestStoragePermission(KidBaseActivity context, MaterialPicShareManager.ShareType shareType) {
        // Refuses while a code request is running. Otherwise ShareCallback receives the
        // storage-permission result along with the share type.
        if (material.miniProgramUrlStatus == 1) {
            ToastUtils2.show(getContext(), "稍等，小程序码正在生成中");
            return;
        }
        PermissionRequest.with(context).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestForTarget(new ShareCallback(this, shareType));


    }

    /**
     * Values under 1000 print as they are, such as 999. Larger values print thousands with one
     * truncated tenth: 1000 gives "1.0k", 1200 gives "1.2k", and 1250 gives "1.2k+", because the
     * 50 left after the tenth is nonzero.
     */
    private String formatCount(int n) {
        int rest = n % 1000;
        int count = n / 1000;
        if (count == 0) {
            return String.valueOf(n);
        }
        count = rest / 100;
        return (rest % 100) > 0 ? String.format("%d.%dk+", n / 1000, count) : String.format("%d.%dk", n / 1000, count);
    }

    /**
     * Text that is not an integer, or that falls outside the int range, counts as 0.
     */
    private int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * Starts from the cover, then falls back to the article image and then to the live image. The
     * material's first image replaces all of these whenever it is present, and the result is an
     * empty string when goodsModel is null.
     */
    private String getPicurl() {
        if (goodsModel == null) {
            return "";
        }
        String url = goodsModel.getCover();
        if (TextUtils.isEmpty(url)) {
            url = goodsModel.getArticleImg();
        }
        if (TextUtils.isEmpty(url)) {
            url = goodsModel.getLiveImage();
        }
        if (productContent != null && productContent.images != null && !productContent.images.isEmpty()) {
            MaterialPicContent picContent = productContent.images.get(0);
            if (picContent != null) {
                url = picContent.image;
            }
        }
        return url;
    }

    /**
     * These static bridges let code outside the class call its private share helpers without
     * making those helpers public.
     */
    public static BaseLoadingDialog accessShowLoadingDialog(MaterialProductView view) {
        return view.showLoadingDialog();
    }

    public static void accessShareMaterialPics(MaterialProductView view, MaterialPicShareManager.ShareType type,
                                               BaseLoadingDialog dialog, boolean userMiniUrl) {
        view.shareMaterialPics(type, dialog, userMiniUrl);
    }

    public static void accessSaveMiniCodeToAlbum(MaterialProductView view, BaseLoadingDialog dialog, Function1 onResult) {
        view.saveMiniCodeToAlbum(dialog, onResult);
    }

    public static void accessShareImage(MaterialProductView view, ShareBaseActivity context, String platType,
                                        String localPath, byte[] imgeUrl) {
        view.shareImage(context, platType, localPath, imgeUrl);
    }

    public static String accessGetPicurl(MaterialProductView view) {
        return view.getPicurl();
    }


    /**
     * A marker item appended to the grid data so that the adapter can pick out the QR cell with
     * instanceof. Its private constructor means only this class can create one.
     */
    public static class FakeQrCodePicContent extends MaterialPicContent {
        private FakeQrCodePicContent() {
        }
    }

    /**
     * Builds a new list, so the caller's list is never changed. Null or empty input gives an empty
     * grid, apart from the QR placeholder when showQrCode is on.
     */
    private void setGridImageViewData(ArrayList<MaterialPicContent> pics) {
        ArrayList<MaterialPicContent> list = new ArrayList<>();
        if (pics != null && !pics.isEmpty()) {
            list.addAll(pics);
        }
        if (showQrCode) {
            list.add(new FakeQrCodePicContent());
        }
        imageGrid.setImagesData(list);
    }

    /**
     * Posts only when the context supplies an id through PayIdProvider. The action types used in
     * this class are 2 for check product, 3 for multi-image share, 4 for product share and 5 for
     * edit.
     */
    private void trackAction(int actionType) {
        if (getContext() != null && getContext() instanceof PayIdProvider) {
            EventBusHelper.post(new MaterialActionEvent(((PayIdProvider) getContext()).provideId(), actionType));
        }
    }

    private void checkShareActivity() {
        boolean isShareActivity = getContext() instanceof ShareBaseActivity;
    }
}
