/*
 * Renders one CMS product block as a vertical LinearLayout that implements CmsView and
 * IAnchorListener. setData is the entry point. It stores the model and clears old children. When
 * the first pool has a cover URL, it adds that cover image. It then inflates a placeholder whose
 * drawable depends on the layout code and on whether a cover was found. Outside decorate mode it
 * also sets default margins. The column builders inflate a template for each layout code and fill
 * each product slot through the two setProductInfo overloads; the horizontal variant does this
 * through the inner ProductAdapter. State is shared through fields: mScreenWidth drives every size
 * calculation, priceTextSize must be set before a layout is filled, and addCartDrawable carries
 * the tinted cart icon between calls.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import format.CmsFormatUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31001;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import transform.CornerTransform;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single product module; every setData call rebuilds its children, because removeAllViews
 * runs first.
 */
@ModuleInfo(moduleId = "31001")
public class MiniCms4View31001 extends LinearLayout implements CmsView, IAnchorListener {
    /**
     * Set to #ff3a00 in setData and used only to tint the starting add-to-cart drawable.
     */
    private int mainColor;
    private CmsViewListener cmsViewListener;
    /**
     * Size, in the sp units that TextView.setTextSize(float) takes, applied to each price view by
     * setProductInfo; inflaterLayout(String,int) sets it to 18, 16, 14, 13 or 12 before building
     * the matching layout.
     */
    public int priceTextSize;
    /**
     * Tinted cart icon: setData tints it with the default color, and setProductInfo re-tints it
     * with the button color when a style exists; when no style exists, the stored icon is reused.
     */
    private Drawable addCartDrawable;
    /**
     * Width in pixels used by all image and item sizing; setData seeds it with the screen width
     * and onMeasure overwrites it with this view's measured width.
     */
    private int mScreenWidth;
    private MiniCms4Model31001 cms4Model31001;

    public MiniCms4View31001(Context context) {
        this(context, null);
    }

    public MiniCms4View31001(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View31001(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MarginLayoutParams are installed so that the later casts of getLayoutParams() to
        // MarginLayoutParams hold until a parent replaces them.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Adds a full-width image whose height follows the aspect ratio taken from the URL; an empty
     * or null URL adds nothing.
     */
    private void addCoverView(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            float ratio = CmsUtil.calculateRatio(coverUrl, false);
            ImageView imageView = new ImageView(getContext());
            // Height is (width minus 20dp) times the ratio, rounded; e.g. width 1080px, with 20dp
            // converting to 60px and a ratio of 0.5, gives (1020 * 0.5 + 0.5) = 510px.
            int height = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), 20.0f)) * ratio + 0.5f);
            addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            CornerTransform cornerTransform = new CornerTransform(getContext(), DensityUtil.dip2px(getContext(), 9.0f));
            // Only the last two corners, in CornerTransform's argument order, take the 9dp radius.
            cornerTransform.setCorners(false, false, true, true);
            // DiskCacheStrategy.DATA stores the downloaded source data on disk rather than the
            // transformed bitmap.
            Glide.with(getContext()).asBitmap().load(coverUrl).diskCacheStrategy(DiskCacheStrategy.DATA).transform(cornerTransform).into(imageView);
        }
    }

    /**
     * True only when the model, its data and its product list are all non-null; an empty list
     * still passes.
     */
    private boolean checkData() {
        return cms4Model31001 != null && cms4Model31001.getData() != null && cms4Model31001.getData().getProudcts() != null;
    }

    /**
     * Returns 0 when checkData fails, so callers need no null checks.
     */
    private int getItemSize() {
        return checkData() ? cms4Model31001.getData().getProudcts().size() : 0;
    }

    /**
     * Maps a layout code to a column builder and a price text size; codes with no case fall back
     * to the single-column layout at 18.
     */
    private void inflaterLayout(String layoutType, int columnSize) {
        // Only the model and its data are checked. A null product list still reaches the builders;
        // the grid builders return null for it, and layoutMoreColumn passes it to ProductAdapter,
        // which substitutes an empty list.
        if (cms4Model31001 == null || cms4Model31001.getData() == null) return;
        List<MiniCms4Model31001.ProductEntity> mList = cms4Model31001.getData().getProudcts();
        switch (layoutType) {
            //单列
            case "1":
            case "9":
                priceTextSize = 18;
                layoutOneColumn(mList);
                break;
            //双列
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                priceTextSize = 16;
                layoutTwoColumn(mList);
                break;
            //三列
            case "5":
                priceTextSize = 14;
                layoutThreeColumn(mList);
                break;
            //四列或横向多列滚动
            case "6":
                // Code 6 uses the fixed four-column grid only when columnSize is exactly 4; any
                // other value gives the horizontal scroller.
                if (columnSize == 4) {
                    priceTextSize = 12;
                    layoutFourColumn(mList);
                } else {
                    priceTextSize = 13;
                    layoutMoreColumn();
                }
                break;
            default:
                priceTextSize = 18;
                layoutOneColumn(mList);
                break;
        }
    }

    /**
     * Inflates the marketing tools layout straight into this view. Codes 1 and 5 to 9 choose a
     * drawable by hasVideo, while code 2 always uses the two-column drawable.
     */
    private void layoutDecorateMode(String layoutType, boolean hasVideo) {
        if (cms4Model31001 == null) return;
        LayoutInflater.from(getContext()).inflate(R.layout.mini_cms_marketing_tools, this);
        ImageView placeholder = findViewById(R.id.iv_placeholder);
        int ivResId = 0;
        switch (layoutType) {
            case "1":
                ivResId = hasVideo ? R.drawable.mini_icon_product_poll_one_column : R.drawable.mini_icon_product_poll_round_one_column;
                break;
            //双列
            case "2":
                ivResId = R.drawable.mini_icon_product_poll_two_column;
                break;
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                ivResId = hasVideo ? R.drawable.mini_icon_product_poll_more_column : R.drawable.mini_icon_product_poll_round_more_column;
                break;
        }
        // Codes with no case (3, 4, or an unknown code) leave ivResId at 0, so the more-column
        // drawable that matches hasVideo is used.
        placeholder.setImageResource(ivResId != 0 ? ivResId : (hasVideo ? R.drawable.mini_icon_product_poll_more_column : R.drawable.mini_icon_product_poll_round_more_column));
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model31001 != null && cms4Model31001.getSetting() != null) {
            return cms4Model31001.getSetting().getAnchor();
        }
        return null;
    }

    /**
     * The incoming anchor is discarded; only getCurrentAnchor reports one.
     */
    @Override
    public void setCurrentAnchor(String anchor) {
    }

    /**
     * Inflating with a null root drops the template root's XML layout params, so addView gives it
     * LinearLayout's vertical defaults: full width and wrapped height, placed below existing
     * children.
     */
    private View inflaterLayout(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addView(view);
        return view;
    }

    /**
     * Fills four fixed slots from the first four products. Slots past the end of the list get null
     * and turn INVISIBLE, which keeps the row spacing; products past the fourth are not shown.
     */
    private View layoutFourColumn(List<MiniCms4Model31001.ProductEntity> list) {
        if (list == null || list.isEmpty()) return null;
        View view = inflaterLayout(R.layout.cms_template_product_column4_31001);
        MiniCms4Model31001.ProductEntity product = list.size() >= 1 ? list.get(0) : null;
        // Passing -1 for the promotion, old price, buy icon and buy text ids makes those views
        // null, so setProductInfo skips them; ratio 4 sizes each image for four across.
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1, -1,
                R.id.product_name_1, R.id.product_prom_price_1, -1, -1, -1, 4);
        product = list.size() >= 2 ? list.get(1) : null;
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2, -1,
                R.id.product_name_2, R.id.product_prom_price_2, -1, -1, -1, 4);
        product = list.size() >= 3 ? list.get(2) : null;
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3, -1,
                R.id.product_name_3, R.id.product_prom_price_3, -1, -1, -1, 4);
        product = list.size() >= 4 ? list.get(3) : null;
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_4, R.id.fl_product_image_4, R.id.product_img_4, R.id.product_corner_4, R.id.ll_sellout_tag_4, -1,
                R.id.product_name_4, R.id.product_prom_price_4, -1, -1, -1, 4);
        return view;
    }

    /**
     * Builds a horizontal RecyclerView with a white background, whose items are sized by
     * setRecyclerItemWidth so about three and a half fit on screen.
     */
    private void layoutMoreColumn() {
        inflaterLayout(R.layout.cms_template_recyclerview);
        // findViewById searches every child added so far and returns the first recycler_view it
        // finds.
        RecyclerView mRecycleView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecycleView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(new ProductAdapter(getContext(), cms4Model31001.getData().getProudcts()));
        mRecycleView.setFocusable(false);
    }

    /**
     * 单列展示
     */
    private View layoutOneColumn(List<MiniCms4Model31001.ProductEntity> list) {
        // Shows only the first product, and binds it to a template that also has promotion, old
        // price and buy views.
        if (list == null || list.isEmpty()) return null;
        View view = inflaterLayout(R.layout.cms_template_product_column1_31001);
        MiniCms4Model31001.ProductEntity product = list.size() >= 1 ? list.get(0) : null;
        // Ratio 1 makes setImageViewSize return early, so the image keeps its XML size;
        // product_layout serves as both parent and slot, so it receives the last-block bottom
        // padding.
        setProductInfo(product, view, R.id.product_layout, R.id.product_layout, R.id.fl_product_image, R.id.product_img, R.id.product_corner,
                R.id.ll_sellout_tag, R.id.product_prom, R.id.product_name, R.id.product_prom_price, R.id.product_origin_price, R.id.iv_buy, R.id.tv_buy, 1);
        return view;
    }

    /**
     * 三列展示
     */
    private View layoutThreeColumn(List<MiniCms4Model31001.ProductEntity> list) {
        if (list == null || list.isEmpty()) return null;
        View view = inflaterLayout(R.layout.cms_template_product_column3_31001);
        MiniCms4Model31001.ProductEntity product = list.size() >= 1 ? list.get(0) : null;
        // Ratio 3 subtracts 10dp + 3 * 10dp = 40dp, so each image is a square of (width minus
        // 40dp) / 3.
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1, -1,
                R.id.product_name_1, R.id.product_prom_price_1, -1, -1, -1, 3);
        product = list.size() >= 2 ? list.get(1) : null;
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2, -1,
                R.id.product_name_2, R.id.product_prom_price_2, -1, -1, -1, 3);
        product = list.size() >= 3 ? list.get(2) : null;
        setProductInfo(product, view, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3, -1,
                R.id.product_name_3, R.id.product_prom_price_3, -1, -1, -1, 3);
        return view;
    }

    /**
     * 双列展示
     */
    private View layoutTwoColumn(List<MiniCms4Model31001.ProductEntity> list) {
        if (list == null || list.isEmpty()) return null;
        View view = inflaterLayout(R.layout.cms_template_product_column2_31001);
        MiniCms4Model31001.ProductEntity product1 = list.size() >= 1 ? list.get(0) : null;
        // Each slot is also its own padding parent; ratio 2 gives square images of (width minus
        // 30dp) / 2 and a translucent promotion background.
        setProductInfo(product1, view, R.id.product_layout_1, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1,
                R.id.ll_sellout_tag_1, R.id.product_prom_1, R.id.product_name_1, R.id.product_prom_price_1, R.id.product_origin_price_1, R.id.iv_buy_1, R.id.tv_buy_1, 2);
        MiniCms4Model31001.ProductEntity product2 = list.size() >= 2 ? list.get(1) : null;
        setProductInfo(product2, view, R.id.product_layout_2, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2,
                R.id.ll_sellout_tag_2, R.id.product_prom_2, R.id.product_name_2, R.id.product_prom_price_2, R.id.product_origin_price_2, R.id.iv_buy_2, R.id.tv_buy_2, 2);
        return view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the stored width is refreshed; image and item sizes that were already applied are
        // not recomputed here.
        mScreenWidth = getMeasuredWidth();
    }

    /**
     * Makes the image container square, with a side of (mScreenWidth minus size in dp) / ratio,
     * rounded.
     */
    private void setImageViewSize(View imageLayout, float ratio) {
        // Ratios of 1 or less, and a null layout, leave the size unchanged, so single-column
        // images keep their XML size.
        if (ratio <= 1f || imageLayout == null) return;
        float size = 10;
        // The scroller (3.5) subtracts a flat 40dp. Grids subtract 10dp plus 10dp per column; e.g.
        // ratio 4 gives 50dp, and with 50dp converting to 150px on a 1080px width, each side is
        // (930 / 4 + 0.5) = 233px.
        if (ratio == 3.5) {//横向多列滚动
            size = 40;
        } else {//双列、三列或四列
            size += 10 * ratio;
        }
        int width = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), size)) / ratio + 0.5f);
        ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
        layoutParams.height = layoutParams.width = width;
        imageLayout.setLayoutParams(layoutParams);
    }

    /**
     * The first block takes the configured top margin. Later blocks get 20 through convertPx for
     * the two-column codes 2, 3, 4, 7 and 8, and 0 otherwise. Only the last block takes the
     * configured bottom margin.
     */
    private void setMargin(String layoutType) {
        if (cms4Model31001 == null || cms4Model31001.getStyle() == null || cms4Model31001.getStyle().getContainer() == null) {
            return;
        }
        // Reuses any existing params so the left and right margins set in setData are kept;
        // otherwise it creates a new full-width, wrap-height set.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int top = cms4Model31001.getStyle().getContainer().getMarginTop();
        int bottom = cms4Model31001.getStyle().getContainer().getMarginBottom();
        if (cms4Model31001.isFirst()) {
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), top);
        } else {
            if (TextUtils.equals("2", layoutType) ||
                    TextUtils.equals("3", layoutType) ||
                    TextUtils.equals("4", layoutType) ||
                    TextUtils.equals("7", layoutType) ||
                    TextUtils.equals("8", layoutType)) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            } else {
                layoutParams.topMargin = 0;
            }
        }
        if (cms4Model31001.isLast()) {
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), bottom);
        } else {
            layoutParams.bottomMargin = 0;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * Applies the same rules as setMargin, but to the given indicator view, with the first and
     * last flags supplied by the caller instead of read from the model.
     */
    private void setMarginDecorateMode(View mIndicator, String layoutType, boolean isFirst, boolean isLast) {
        if (cms4Model31001 == null || cms4Model31001.getStyle() == null || cms4Model31001.getStyle().getContainer() == null || mIndicator == null)
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIndicator.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int top = cms4Model31001.getStyle().getContainer().getMarginTop();
        int bottom = cms4Model31001.getStyle().getContainer().getMarginBottom();
        if (isFirst) {
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), top);
        } else {
            if (TextUtils.equals("2", layoutType) ||
                    TextUtils.equals("3", layoutType) ||
                    TextUtils.equals("4", layoutType) ||
                    TextUtils.equals("7", layoutType) ||
                    TextUtils.equals("8", layoutType)) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            } else {
                layoutParams.topMargin = 0;
            }
        }
        if (isLast) {
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), bottom);
        } else {
            layoutParams.bottomMargin = 0;
        }
        mIndicator.setLayoutParams(layoutParams);
    }

    /**
     * 设置产品信息 兼容多种布局
     */
    private void setProductInfo(MiniCms4Model31001.ProductEntity productEntity, View view, int parendId, int layoutId, int layoutImageId, int imgId, int productCornerId, int soldout, int promId, int productId,
                                int priceId, int oldPriceId, int buyId, int buyLayoutId, float ratio) {
        // Looks up every id within the inflated template. Ids of 0 or below give null only for the
        // promotion, buy and old price views, and the view-based overload then skips those views.
        ViewGroup parentLayout = view.findViewById(parendId);
        RelativeLayout parent = view.findViewById(layoutId);
        CardView layoutImage = view.findViewById(layoutImageId);
        ImageView imgView = view.findViewById(imgId);
        ImageView corner = view.findViewById(productCornerId);
        View soldOutView = view.findViewById(soldout);
        TextView promTv = promId <= 0 ? null : view.findViewById(promId);
        TextView productIdView = view.findViewById(productId);
        TextView priceTextView = view.findViewById(priceId);
        TextView buyText = buyLayoutId <= 0 ? null : view.findViewById(buyLayoutId);
        ImageView buyImg = buyId <= 0 ? null : view.findViewById(buyId);
        TextView oldPriceTextView = oldPriceId <= 0 ? null : view.findViewById(oldPriceId);
        setProductInfo(productEntity, parentLayout, parent, layoutImage, imgView, corner, soldOutView, promTv, productIdView, priceTextView, oldPriceTextView, buyText, buyImg, ratio);
    }

    /**
     * A null product sets the slot INVISIBLE, so it keeps its space in the row. Image and corner
     * loading go through cmsViewListener, so without a listener they are left as they are.
     */
    private void setProductInfo(MiniCms4Model31001.ProductEntity productEntity, ViewGroup view, RelativeLayout parent, View layoutImage, ImageView imgView, ImageView corner, View soldOut, TextView promTv, TextView productIdView,
                                TextView priceTextView, TextView oldPriceTextView, TextView buyText, ImageView buyImg, float ratio) {
        if (productEntity == null) {
            parent.setVisibility(View.INVISIBLE);
            return;
        }
        // For the last block with ratio 1, 3 or 4, the parent gets a bottom padding of 20 through
        // convertPx; the two-column and scroller slots get none.
        if (view != null && cms4Model31001.isLast() && (ratio == 1f || ratio == 3 || ratio == 4)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), CmsUtil.convertPx(getContext(), 20));
        }
        parent.setVisibility(View.VISIBLE);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageViewSize(layoutImage, ratio);
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(imgView, CmsFormatUtil.formatImageUrl(productEntity.getPicurl(), 600, 600, 80), ImageSizeType.LARGE, 0);
            // The corner badge shows only when its URL is non-empty; otherwise it is GONE and
            // takes no space.
            if (!TextUtils.isEmpty(productEntity.getCorner())) {
                corner.setVisibility(VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(corner, productEntity.getCorner(), ImageSizeType.LARGE, 0);
            } else {
                corner.setVisibility(GONE);
            }
        }
        productIdView.setText(productEntity.getName());
        priceTextView.setText(CmsFormatUtil.formatPrice(productEntity.getMultiprice()));
        priceTextView.setPadding(0, 0, 0, 0);
        // Reads the field set by inflaterLayout(String,int) before the layout was built.
        priceTextView.setTextSize(priceTextSize);
        // A null or non-numeric stock string throws, is caught and leaves stock at 0, which shows
        // the sold-out tag; e.g. "12" hides the tag, while "" or "abc" shows it.
        long stock = 0;
        try {
            stock = Long.parseLong(productEntity.getStock_num());
        } catch (Exception e) {
        }
        if (stock > 0) {
            soldOut.setVisibility(View.GONE);
        } else {
            soldOut.setVisibility(View.VISIBLE);
        }
        if (oldPriceTextView != null) {
            // The struck-through price shows only when price differs from multiprice and is not
            // exactly "0"; the strings are compared raw, so "12" and "12.00" count as different.
            boolean canShowOldPrice = !TextUtils.equals(productEntity.getMultiprice(), productEntity.getPrice()) && !TextUtils.equals("0", productEntity.getPrice());
            if (canShowOldPrice) {
                oldPriceTextView.setVisibility(View.VISIBLE);
                oldPriceTextView.setText(CmsFormatUtil.formatPrice(productEntity.getPrice()));
                // setFlags replaces every paint flag with strike-through alone, so anti-aliasing
                // must be switched back on in the next line.
                oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                oldPriceTextView.getPaint().setAntiAlias(true);
            } else {
                oldPriceTextView.setVisibility(View.GONE);
            }
        }
        if (promTv != null) {
            if (!TextUtils.isEmpty(productEntity.getPromoName_text())) {
                promTv.setVisibility(View.VISIBLE);
                // Only the two-column layout gets a #ff3a00 background at alpha 127 of 255, about
                // half opacity; the other layouts clear the background.
                if (ratio == 2) {
                    promTv.setBackgroundColor(Color.parseColor("#ff3a00"));
                    promTv.getBackground().setAlpha(127);
                } else {
                    promTv.setBackground(null);
                }
                promTv.setText(productEntity.getPromoName_text());
            } else {
                promTv.setVisibility(View.GONE);
            }
            promTv.setTextColor(Color.parseColor("#999999"));
        }
        if (cms4Model31001.getStyle() != null) {
            cms4Model31001.getStyle().getPrice();
            // Layouts without buy views return here, after the promotion text is bound and before
            // the button is styled.
            if (buyText == null || buyImg == null) return;
            MiniCms4Model31001.Style.ButtonStyle buttonStyle = cms4Model31001.getStyle().getButton();
            // Falls back to #ff3a00 when there is no button style, and passes #ff3a00 as the
            // convertColor fallback.
            String mainColorStr = buttonStyle == null ? "#ff3a00" : buttonStyle.getBackgroundColor();
            int buttonColor = CmsUtil.convertColor(mainColorStr, "#ff3a00");
            // Tints a fresh, mutated icon and stores it, so later calls that reach the no-style
            // branch reuse this color.
            addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart),
                    ColorStateList.valueOf(buttonColor));
            // With no button text, the tinted cart icon shows. With text, a text button replaces
            // it, its text color falling back to #ffffff and its background to #ff397e.
            if (buttonStyle == null || TextUtils.isEmpty(buttonStyle.getText())) {
                buyText.setVisibility(View.GONE);
                buyImg.setVisibility(View.VISIBLE);
                buyImg.setBackground(addCartDrawable);
            } else {
                buyText.setVisibility(View.VISIBLE);
                buyText.setText(buttonStyle.getText());
                buyText.setTextColor(CmsUtil.convertColor(buttonStyle.getColor(), "#ffffff"));
                buyText.setBackgroundColor(CmsUtil.convertColor(buttonStyle.getBackgroundColor(), "#ff397e"));
                buyImg.setVisibility(View.GONE);
            }
        } else {
            // With no style, the price is drawn in #ff3a00 and the icon uses whatever
            // addCartDrawable currently holds.
            priceTextView.setTextColor(Color.parseColor("#ff3a00"));
            if (buyText == null || buyImg == null) return;
            buyText.setVisibility(View.GONE);
            buyImg.setVisibility(View.VISIBLE);
            buyImg.setBackground(addCartDrawable);
        }
    }

    private void setRecyclerItemWidth(View itemView, boolean last) {
        // Width is (mScreenWidth minus 40dp) / 3.5; e.g. 1080px with 40dp converting to 120px
        // gives (960 / 3.5 + 0.5) = 274px. Only the last item gets a 10dp right margin.
        int mItemWidth = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), 40.0f)) / 3.5f + 0.5f);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = mItemWidth;
        lp.rightMargin = last ? DensityUtil.dip2px(getContext(), 10.0f) : 0;
        itemView.setLayoutParams(lp);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // The default tint runs before the type check, so a model of another type still resets
        // addCartDrawable.
        mainColor = Color.parseColor("#ff3a00");
        addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart),
                ColorStateList.valueOf(mainColor));
        if (model instanceof MiniCms4Model31001) {
            cms4Model31001 = (MiniCms4Model31001) model;
            // Seeds the width with the full screen width; a later onMeasure replaces it with the
            // measured width.
            mScreenWidth = DensityUtil.getScreenWidth(getContext());
            String layoutType = null;
            if (cms4Model31001.getStyle() != null) {
                layoutType = cms4Model31001.getStyle().getLayout();
            }
            // Falling back to "6" makes the placeholder use the more-column drawable.
            if (TextUtils.isEmpty(layoutType)) {//兜底
                layoutType = "6";
            }
            // Clears children left by an earlier setData so that blocks do not stack when the view
            // is bound again.
            removeAllViews();
            MiniCms4Model31001.Data data = cms4Model31001.getData();
            boolean hasVideo = false;
            // Only the first pool is read; a non-empty cover both adds the cover image and sets
            // hasVideo.
            if (data != null && cms4Model31001.getData().getPools() != null && cms4Model31001.getData().getPools().size() > 0) {
                MiniCms4Model31001.Data.Pool pool = cms4Model31001.getData().getPools().get(0);
                String cover = pool.getCover();
                addCoverView(cover);
                if (!TextUtils.isEmpty(cover)) {
                    hasVideo = true;
                }
            }
            // Runs after addCoverView, so the placeholder sits below the cover in this vertical
            // layout.
            layoutDecorateMode(layoutType, hasVideo);
            //非装修模式下设置默认间距
            if (!cms4Model31001.isDecorateMode()) {
                // Decorate mode keeps the existing margins; otherwise the top, left and right
                // margins become 10dp and the bottom margin is left as it is.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10.0f);
                layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 10.0f);
                layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 10.0f);
                setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Adapter for the horizontal scroller. It keeps the list reference it is given and substitutes
     * an empty list for null, so getItemCount returns 0.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        public List<MiniCms4Model31001.ProductEntity> products;
        public Context context;

        public ProductAdapter(Context context, List<MiniCms4Model31001.ProductEntity> products) {
            this.context = context;
            this.products = products;
            if (products == null) {
                this.products = new ArrayList<>();
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // Binds each item through the same setProductInfo as the grids: ratio 3.5 selects the
            // 40dp image inset, and null is passed for the promotion, old price and buy views.
            MiniCms4Model31001.ProductEntity product = products.get(position);
            ViewGroup parent = (ViewGroup) holder.findView(R.id.parent_layout);
            // The item root is the slot that setProductInfo shows or hides, and it also receives
            // the computed width.
            RelativeLayout parentLy = (RelativeLayout) holder.itemView;
            FrameLayout imageLayout = (FrameLayout) holder.findView(R.id.fl_product_image);
            ImageView imgView = (ImageView) holder.findView(R.id.product_img);
            ImageView corner = (ImageView) holder.findView(R.id.product_corner);
            View soldOutTitle = holder.findView(R.id.ll_sellout_tag);
            TextView productIdView = (TextView) holder.findView(R.id.product_name);
            TextView priceTextView = (TextView) holder.findView(R.id.product_prom_price);
            // The item at position getItemCount() - 1 is the last one and receives the trailing
            // margin.
            setRecyclerItemWidth(parentLy, position + 1 == getItemCount());
            setProductInfo(product, parent, parentLy, imageLayout, imgView, corner, soldOutTitle, null, productIdView, priceTextView, null, null, null, 3.5f);
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Every view type inflates the same recycler item template.
            return RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_product_recycler_item_31001);
        }
    }

    public Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // mutate() gives this drawable its own state before wrapping, so the tint does not spread
        // to other drawables loaded from the same resource.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
