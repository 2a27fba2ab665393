/*
 * Renders one CMS content block as a vertical list of product views. setData takes the model,
 * picks a layout code (default "6"), clears old children, adds a cover image from the first pool
 * when that pool has a cover URL, and then adds a placeholder image for the layout. Outside
 * decorate mode it also sets 10dp top, left and right margins. Separate helpers build one-, two-,
 * three- or four-column product grids or a horizontal RecyclerView, and fill every cell through
 * setProductInfo. setProductInfo reads the shared model, listener, measured width, price text size
 * and tinted cart icon held in the fields.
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
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31202;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.datachange.DataChangeListener;

import transform.CornerTransform;

import module.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Block registered under module id 31202. It also reports the model's anchor so anchor-based
 * navigation can find it.
 */
@ModuleInfo(moduleId = "31202")
public class MiniCms4View31202 extends LinearLayout implements CmsView, IAnchorListener {

    /**
     * Model from the last setData of the matching type. setProductInfo reads isLast() and
     * getStyle() on it without a null check, so cells can only be filled after setData has stored
     * a model.
     */
    private MiniCms4Model31202 cms4Model31001;

    /**
     * Loads the product and corner images. When it is null, no image loads and the corner view
     * keeps its current visibility.
     */
    private CmsViewListener cmsViewListener;

    /**
     * Width in pixels used to size covers, square product images and list items. setData sets it
     * to the screen width, and each onMeasure replaces it with this view's measured width.
     */
    private int mScreenWidth;
    /**
     * Cart icon shown when a button has no text. setData tints it #ff3a00, and each styled cell
     * with buy views tints it again in the button colour, so later cells reuse the latest tint.
     */
    private Drawable addCartDrawable;
    private int mainColor;
    /**
     * Price size in sp, applied to every cell's price. It is chosen per layout code before any
     * grid is built, and stays 0 until one is chosen.
     */
    public int priceTextSize;

    public MiniCms4View31202(Context context) {
        this(context, null);
    }

    public MiniCms4View31202(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View31202(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts with margin-capable params, so the MarginLayoutParams casts in setMargin and
        // setData have margins to edit before a parent assigns its own.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    /**
     * Inflates with no parent, so the layout root's own layout attributes are dropped. addView
     * then gives it this vertical LinearLayout's default params: full width and wrap-content
     * height.
     */
    private View inflaterLayout(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addView(view);
        return view;
    }



    /**
     * Maps a layout code to a grid and sets the price size before building it, because
     * setProductInfo reads priceTextSize for each cell. Example: "6" with 4 columns gives four
     * cells at 12sp, "6" with any other count gives the horizontal list at 13sp, and "5" gives
     * three cells at 14sp. It returns if the model or its data is null. The layout must be
     * non-null, since a switch on a String dereferences it.
     */
    private void inflaterLayout(String layout, int columnNumber) {
        if (cms4Model31001 == null || cms4Model31001.getData() == null) return;
        List<MiniCms4Model31202.ProductEntity> products = cms4Model31001.getData().getProudcts();
        switch (layout) {
            // Placing default with "1" and "9" sends any unknown code to the one-column grid at
            // 18sp.
            default:
            case "1":
            case "9":
                priceTextSize=18;
                layoutOneColumn(products);
                break;
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                priceTextSize=16;
                layoutTwoColumn(products);
                break;
            case "5":
                priceTextSize=14;
                layoutThreeColumn(products);
                break;
            case "6":
                if (columnNumber == 4) {
                    priceTextSize=12;
                    layoutFourColumn(products);
                } else {
                    priceTextSize=13;
                    layoutMoreColumn();
                }
                break;
        }
    }

    /**
     * Appends the placeholder layout to this view, after any cover image. Codes "2", "3" and "4"
     * get fixed images. Every other code, including the "6" that setData uses for an empty layout,
     * picks between two one-column images depending on whether a cover was added.
     */
    private void layoutDecorateMode(String layout, boolean hasCoverView) {
        if (cms4Model31001 == null) {
            return;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.mini_cms_marketing_tools, this);
        ImageView iv_placeholder = (ImageView) findViewById(R.id.iv_placeholder);
        switch (layout) {
            case "2":
                iv_placeholder.setImageResource(R.drawable.mini_icon_product_poll_two_column);
                break;
            case "3":
                iv_placeholder.setImageResource(R.drawable.mini_icon_product_poll_yi_hang_duo_ge);
                break;
            case "4":
                iv_placeholder.setImageResource(R.drawable.mini_icon_product_poll_right_three);
                break;
            default:
                if (hasCoverView) {
                    iv_placeholder.setImageResource(R.drawable.mini_icon_product_poll_one_column);
                } else {
                    iv_placeholder.setImageResource(R.drawable.mini_icon_product_poll_round_one_column);
                }
                break;
        }
    }

    /**
     * True only when the model, its data and its product list are all non-null. getItemSize relies
     * on it and returns 0 in every other case.
     */
    private boolean checkData() {
        return cms4Model31001 != null && cms4Model31001.getData() != null && cms4Model31001.getData().getProudcts() != null;
    }

    private int getItemSize() {
        if (checkData()) {
            return cms4Model31001.getData().getProudcts().size();
        }
        return 0;
    }

    /**
     * Top margin is the container's marginTop for the first block. Otherwise it is convertPx(20)
     * for codes 2, 3, 4, 7 and 8, and 0 for the rest. Example: a middle block with code "7" gets
     * convertPx(20) on top and 0 at the bottom. Bottom margin is the container's marginBottom only
     * for the last block. Nothing changes if the style or container is missing.
     */
    private void setMargin(String layout) {
        if (cms4Model31001 == null || cms4Model31001.getStyle() == null || cms4Model31001.getStyle().getContainer() == null) return;
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        int marginTop = cms4Model31001.getStyle().getContainer().getMarginTop();
        int marginBottom = cms4Model31001.getStyle().getContainer().getMarginBottom();
        if (cms4Model31001.isFirst()) {
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        } else {
            if (TextUtils.equals("2", layout) || TextUtils.equals("3", layout) || TextUtils.equals("4", layout) || TextUtils.equals("7", layout) || TextUtils.equals("8", layout)) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            } else {
                layoutParams.topMargin = 0;
            }
        }
        if (cms4Model31001.isLast()) {
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        } else {
            layoutParams.bottomMargin = 0;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * Applies the same margin rules as setMargin to the given child view. Having a cover takes the
     * place of being first, and isLayoutFirstPagerChild takes the place of being last.
     */
    private void setMarginDecorateMode(View view, String layout, boolean hasCoverView, boolean isLayoutFirstPagerChild) {
        if (cms4Model31001 == null || cms4Model31001.getStyle() == null || cms4Model31001.getStyle().getContainer() == null || view == null) {
            return;
        }

        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        int marginTop = cms4Model31001.getStyle().getContainer().getMarginTop();
        int marginBottom = cms4Model31001.getStyle().getContainer().getMarginBottom();

        if (hasCoverView) {
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        } else {
            if (TextUtils.equals("2", layout) || TextUtils.equals("3", layout) || TextUtils.equals("4", layout) || TextUtils.equals("7", layout) || TextUtils.equals("8", layout)) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            } else {
                layoutParams.topMargin = 0;
            }
        }

        if (isLayoutFirstPagerChild) {
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        } else {
            layoutParams.bottomMargin = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Height is (width − 20dp) × ratio, rounded. Example: 1080px wide at density 3 with a ratio of
     * 0.5 gives (1080 − 60) × 0.5 + 0.5 = 510px. An empty URL adds nothing.
     */
    private void addCoverView(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        float imgHeightRatio = CmsUtil.calculateRatio(imgUrl, false);

        ImageView imgView = new ImageView(getContext());
        int imgHeight = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), 20.0f)) * imgHeightRatio + 0.5f);
        addView(imgView, new LayoutParams(LayoutParams.MATCH_PARENT, imgHeight));
        // Glide decodes a bitmap, caches only the fetched source data on disk, and applies the 9dp
        // corner transform to the corners flagged in setCorners.
        CornerTransform cornerTransform = new CornerTransform(getContext(), DensityUtil.dp2px(getContext(), 9));
        cornerTransform.setCorners(false, false, true, true);
        Glide.with(getContext()).asBitmap().load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).transform(cornerTransform).into(imgView);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure first so getMeasuredWidth holds this pass's result. Cells sized after this use
        // the view's own width rather than the screen width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mScreenWidth = getMeasuredWidth();
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model31001 != null && cms4Model31001.getSetting() != null) {
            return cms4Model31001.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }



    /**
     * Builds nothing and returns null for a null or empty list. It passes product_layout as both
     * the padding root and the cell, and uses ratio 1, so setImageViewSize leaves the image at its
     * XML size.
     */
    private View layoutOneColumn(List<MiniCms4Model31202.ProductEntity> products) {
        if (products == null || products.isEmpty()) {
            return null;
        }
        View view = inflaterLayout(R.layout.cms_template_product_column1_31001);
        MiniCms4Model31202.ProductEntity product1 = products.size() >= 1 ? products.get(0) : null;
        setProductInfo(product1, view, R.id.product_layout, R.id.product_layout, R.id.fl_product_image, R.id.product_img, R.id.product_corner, R.id.ll_sellout_tag,
                R.id.product_prom, R.id.product_name, R.id.product_prom_price, R.id.product_origin_price, R.id.iv_buy, R.id.tv_buy, 1.0f);
        return view;
    }

    /**
     * Example: with a single product the second cell is made INVISIBLE, which keeps its space so
     * the first cell stays half width.
     */
    private View layoutTwoColumn(List<MiniCms4Model31202.ProductEntity> products) {
        if (products == null || products.isEmpty()) {
            return null;
        }

        View view = inflaterLayout(R.layout.cms_template_product_column2_31001);
        MiniCms4Model31202.ProductEntity product1 = products.size() >= 1 ? products.get(0) : null;
        setProductInfo(product1, view, R.id.product_layout_1, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,
                R.id.product_prom_1, R.id.product_name_1, R.id.product_prom_price_1, R.id.product_origin_price_1, R.id.iv_buy_1, R.id.tv_buy_1, 2.0f);
        MiniCms4Model31202.ProductEntity product2 = products.size() >= 2 ? products.get(1) : null;
        setProductInfo(product2, view, R.id.product_layout_2, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,
                R.id.product_prom_2, R.id.product_name_2, R.id.product_prom_price_2, R.id.product_origin_price_2, R.id.iv_buy_2, R.id.tv_buy_2, 2.0f);
        return view;
    }

    /**
     * Passes −1 for promo, original price, buy icon and buy text, so setProductInfo looks none of
     * them up. Ratio 3 gives square images of (width − 40dp) / 3.
     */
    private View layoutThreeColumn(List<MiniCms4Model31202.ProductEntity> products) {
        if (products == null || products.isEmpty()) {
            return null;
        }

        View view = inflaterLayout(R.layout.cms_template_product_column3_31001);
        MiniCms4Model31202.ProductEntity product1 = products.size() >= 1 ? products.get(0) : null;
        setProductInfo(product1, view, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,
                -1, R.id.product_name_1, R.id.product_prom_price_1,
                -1, -1, -1, 3.0f);
        MiniCms4Model31202.ProductEntity product2 = products.size() >= 2 ? products.get(1) : null;
        setProductInfo(product2, view, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,
                -1, R.id.product_name_2, R.id.product_prom_price_2,
                -1, -1, -1, 3.0f);
        MiniCms4Model31202.ProductEntity product3 = products.size() >= 3 ? products.get(2) : null;
        setProductInfo(product3, view, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3,
                -1, R.id.product_name_3, R.id.product_prom_price_3,
                -1, -1, -1, 3.0f);
        return view;
    }

    /**
     * Same as the three-column grid with a fourth cell. Ratio 4 gives squares of (width − 50dp) /
     * 4.
     */
    private View layoutFourColumn(List<MiniCms4Model31202.ProductEntity> products) {
        if (products == null || products.isEmpty()) {
            return null;
        }

        View rootView = inflaterLayout(R.layout.cms_template_product_column4_31001);
        MiniCms4Model31202.ProductEntity product1 = products.size() >= 1 ? products.get(0) : null;
        setProductInfo(product1, rootView, R.id.parent_layout, R.id.product_layout_1, R.id.fl_product_image_1, R.id.product_img_1, R.id.product_corner_1, R.id.ll_sellout_tag_1,
                -1, R.id.product_name_1, R.id.product_prom_price_1,
                -1, -1, -1, 4.0f);
        MiniCms4Model31202.ProductEntity product2 = products.size() >= 2 ? products.get(1) : null;
        setProductInfo(product2, rootView, R.id.parent_layout, R.id.product_layout_2, R.id.fl_product_image_2, R.id.product_img_2, R.id.product_corner_2, R.id.ll_sellout_tag_2,
                -1, R.id.product_name_2, R.id.product_prom_price_2,
                -1, -1, -1, 4.0f);
        MiniCms4Model31202.ProductEntity product3 = products.size() >= 3 ? products.get(2) : null;
        setProductInfo(product3, rootView, R.id.parent_layout, R.id.product_layout_3, R.id.fl_product_image_3, R.id.product_img_3, R.id.product_corner_3, R.id.ll_sellout_tag_3,
                -1, R.id.product_name_3, R.id.product_prom_price_3,
                -1, -1, -1, 4.0f);
        MiniCms4Model31202.ProductEntity product4 = products.size() >= 4 ? products.get(3) : null;
        setProductInfo(product4, rootView, R.id.parent_layout, R.id.product_layout_4, R.id.fl_product_image_4, R.id.product_img_4, R.id.product_corner_4, R.id.ll_sellout_tag_4,
                -1, R.id.product_name_4, R.id.product_prom_price_4,
                -1, -1, -1, 4.0f);
        return rootView;
    }

    /**
     * mutate() first so the tint does not reach other drawables that share the same resource
     * state. The wrap lets DrawableCompat tint on every API level.
     */
    public Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * Reads the product list without null checks. Only inflaterLayout calls it, and that method
     * has already checked the model and data. A null list becomes an empty adapter. findViewById
     * returns the first recycler_view in this view's subtree.
     */
    private void layoutMoreColumn() {
        inflaterLayout(R.layout.cms_template_recyclerview);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ProductAdapter(getContext(), cms4Model31001.getData().getProudcts()));
        recyclerView.setFocusable(false);
    }

    /**
     * One item per product. Each bind fills the item through setProductInfo with ratio 3.5,
     * passing null for promo, original price and buy views, so those parts are skipped.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        public Context context;
        public List<MiniCms4Model31202.ProductEntity> products;

        public ProductAdapter(Context context, List<MiniCms4Model31202.ProductEntity> products) {
            this.context = context;
            this.products = products;
            // A null list is replaced by an empty one, so getItemCount returns 0 instead of
            // failing.
            if (this.products == null) {
                this.products = new ArrayList<>();
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            MiniCms4Model31202.ProductEntity product = products.get(position);
            ViewGroup parentLayout = (ViewGroup) holder.findView(R.id.parent_layout);
            // The item root is cast to RelativeLayout and used as the cell that setProductInfo
            // shows or hides. The item layout's root must therefore be a RelativeLayout.
            RelativeLayout rootView = (RelativeLayout) holder.itemView;

            FrameLayout fl = (FrameLayout) holder.findView(R.id.fl_product_image);
            ImageView productImg = (ImageView) holder.findView(R.id.product_img);
            ImageView cornerImg = (ImageView) holder.findView(R.id.product_corner);
            View ll_sellout_tag = holder.findView(R.id.ll_sellout_tag);
            TextView productName = (TextView) holder.findView(R.id.product_name);
            TextView productPrice = (TextView) holder.findView(R.id.product_prom_price);

            // Only the last item gets the 10dp right margin, so the list ends with a gap while the
            // other items stay edge to edge.
            setRecyclerItemWidth(rootView, position + 1 == getItemCount());
            setProductInfo(product, parentLayout, rootView, fl, productImg, cornerImg, ll_sellout_tag, null, productName, productPrice, null, null, null, 3.5f);
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_product_recycler_item_31001);
        }
    }

    /**
     * Width is (width − 40dp) / 3.5, rounded, so three and a half items fit on screen. Example:
     * 1080px at density 3 gives (1080 − 120) / 3.5 + 0.5 ≈ 274px.
     */
    private void setRecyclerItemWidth(View v, boolean isLast) {
        int w = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), 40)) / 3.5f + 0.5f);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        lp.width = w;
        lp.rightMargin = isLast ? DensityUtil.dp2px(getContext(), 10) : 0;
        v.setLayoutParams(lp);
    }

    /**
     * Resolves ids to views inside rootView, then hands them to the view-based overload. The
     * promo, original price, buy icon and buy text ids are looked up only when above 0, so −1
     * leaves them null. The views at ids1 and ids2 must be a RelativeLayout and a CardView, or the
     * casts throw.
     */
    private void setProductInfo(MiniCms4Model31202.ProductEntity info, View rootView, int ids0, int ids1, int ids2, int ids3, int ids4, int ids5, int ids6, int ids7, int ids8, int ids9, int ids10, int idsTv, float ratio) {
        ViewGroup rootLayout = (ViewGroup) rootView.findViewById(ids0);
        RelativeLayout cl = (RelativeLayout) rootView.findViewById(ids1);
        CardView fl = (CardView) rootView.findViewById(ids2);
        ImageView productImg = (ImageView) rootView.findViewById(ids3);
        ImageView cornerImg = (ImageView) rootView.findViewById(ids4);
        View sell = (View) rootView.findViewById(ids5);
        TextView promTv = null;
        if (ids6 > 0) {
            promTv = (TextView) rootView.findViewById(ids6);
        }
        TextView nameTv = (TextView) rootView.findViewById(ids7);
        TextView mulPriceTv = (TextView) rootView.findViewById(ids8);
        TextView originPriceTv = null;
        if (ids9 > 0) {
            originPriceTv = (TextView) rootView.findViewById(ids9);
        }
        TextView buyTextTv = null;
        if (idsTv > 0) {
            buyTextTv = (TextView) rootView.findViewById(idsTv);
        }
        ImageView buyImg = null;
        if (ids10 > 0) {
            buyImg = (ImageView) rootView.findViewById(ids10);
        }
        setProductInfo(info, rootLayout, cl, fl, productImg, cornerImg, sell, promTv, nameTv, mulPriceTv, originPriceTv, buyTextTv, buyImg, ratio);
    }

    /**
     * Fills one product cell. A null product makes the cell INVISIBLE and nothing else changes, so
     * a stale image or name stays hidden. For the last block, ratios 1, 3 and 4 get convertPx(20)
     * bottom padding on rootLayout. The two-column grid (ratio 2) and the list (3.5, no
     * parent_layout padding rule) do not. The exact float compares work because callers pass these
     * literal values.
     */
    private void setProductInfo(MiniCms4Model31202.ProductEntity info, ViewGroup rootLayout, RelativeLayout cl, View fl, ImageView productImg, ImageView cornerImg, View sell, TextView promTv, TextView nameTv, TextView mulPriceTv, TextView originPriceTv, TextView buyTextTv, ImageView buyImg, float ratio) {

        if (info == null) {
            cl.setVisibility(View.INVISIBLE);
        } else {

            if (rootLayout != null) {
                if (cms4Model31001.isLast()) {
                    boolean isB = false;
                    if (ratio == 1.0f) {
                        isB = true;
                    } else if (ratio == 3.0f) {
                        isB = true;
                    } else if (ratio == 4.0f) {
                        isB = true;
                    }

                    if (isB) {
                        rootLayout.setPadding(rootLayout.getPaddingLeft(), rootLayout.getPaddingTop(), rootLayout.getPaddingRight(), CmsUtil.convertPx(getContext(), 20));
                    }
                }
            }

            cl.setVisibility(View.VISIBLE);
            productImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Squares the image container for ratios above 1. Ratio 1 keeps the XML size.
            setImageViewSize(fl, ratio);
            if (cmsViewListener != null) {
                // The corner image is shown only when its URL is non-empty; otherwise it is
                // removed from layout with GONE.
                cmsViewListener.onCmsViewDisplayImage(productImg, CmsFormatUtil.formatImageUrl(info.getPicurl(), 600, 600, 80), ImageSizeType.LARGE, 0);
                if (!TextUtils.isEmpty(info.getCorner())) {
                    cornerImg.setVisibility(View.VISIBLE);
                    cmsViewListener.onCmsViewDisplayImage(cornerImg, info.getCorner(), ImageSizeType.LARGE, 0);
                } else {
                    cornerImg.setVisibility(View.GONE);
                }
            }
            nameTv.setText(info.getName());
            mulPriceTv.setText(CmsFormatUtil.formatPrice(info.getMultiprice()));
            mulPriceTv.setPadding(0, 0, 0, 0);
            // The float overload of setTextSize uses sp, so 18 means 18sp.
            mulPriceTv.setTextSize(priceTextSize);


            // A stock that is null or not a number leaves num at 0. Example: "12" hides the
            // sold-out tag, while "0", "" or "abc" show it.
            long num = 0L;
            try {
                num = Long.parseLong(info.getStock_num());
            } catch (Exception e) {

            }

            if (num > 0) {
                sell.setVisibility(View.GONE);
            } else {
                sell.setVisibility(View.VISIBLE);
            }

            if (originPriceTv != null) {
                // Compares the raw strings. Example: multiprice "10" with price "10.00" still
                // shows the struck-through original price, and a price of "0" hides it.
                if (TextUtils.equals(info.getMultiprice(), info.getPrice()) || TextUtils.equals("0", info.getPrice())) {
                    originPriceTv.setVisibility(View.GONE);
                } else {
                    originPriceTv.setVisibility(View.VISIBLE);
                    originPriceTv.setText(CmsFormatUtil.formatPrice(info.getPrice()));
                    Paint tv = originPriceTv.getPaint();
                    // setFlags replaces every paint flag, which drops anti-aliasing, so it is
                    // switched back on right after.
                    tv.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv.setAntiAlias(true);//去掉锯齿
                }
            }

            if (promTv != null) {
                if (!TextUtils.isEmpty(info.getPromoName_text())) {
                    promTv.setVisibility(View.VISIBLE);
                    // Only the two-column grid gets the #ff3a00 background at alpha 127 (about
                    // half). Every other ratio clears the background, and the text is always grey.
                    if (ratio == 2.0f) {
                        promTv.setBackgroundColor(Color.parseColor("#ff3a00"));
                        promTv.getBackground().setAlpha(127);
                    } else {
                        promTv.setBackground(null);
                    }

                    promTv.setText(info.getPromoName_text());
                } else {
                    promTv.setVisibility(View.GONE);
                }
                promTv.setTextColor(Color.parseColor("#999999"));
            }


            if (cms4Model31001.getStyle() != null) {
                cms4Model31001.getStyle().getPrice();

                if (buyTextTv != null && buyImg != null) {

                    // A missing button style uses #ff3a00 directly. The tinted icon is stored in
                    // the shared field, so it also becomes the icon for later cells.
                    MiniCms4Model31202.Style.Button2 bt2 = cms4Model31001.getStyle().getButton();

                    int color = CmsUtil.convertColor(bt2 == null ? "#ff3a00" : bt2.getBackgroundColor(), "#ff3a00");

                    addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart), ColorStateList.valueOf(color));

                    // With no button text the tinted cart icon is shown. With text, a coloured
                    // text button replaces the icon.
                    if (bt2 == null || TextUtils.isEmpty(bt2.getText())) {
                        buyTextTv.setVisibility(View.GONE);
                        buyImg.setVisibility(View.VISIBLE);
                        buyImg.setBackground(addCartDrawable);
                    } else {
                        buyTextTv.setVisibility(View.VISIBLE);
                        buyTextTv.setText(bt2.getText());
                        buyTextTv.setTextColor(CmsUtil.convertColor(bt2.getColor(), "#ffffff"));
                        buyTextTv.setBackgroundColor(CmsUtil.convertColor(bt2.getBackgroundColor(), "#ff397e"));

                        buyImg.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no style the price turns #ff3a00, and the cart icon from setData, or from
                // the last tint, is shown.
                mulPriceTv.setTextColor(Color.parseColor("#ff3a00"));
                if (buyTextTv != null && buyImg != null) {
                    buyTextTv.setVisibility(View.GONE);
                    buyImg.setVisibility(View.VISIBLE);
                    buyImg.setBackground(addCartDrawable);
                }
            }


        }
    }

    /**
     * Square side = (width − sra dp) / ratio, rounded, where sra is 40 for ratio 3.5 and 10 + 10 ×
     * ratio otherwise. Example: ratio 2 at 1080px and density 3 gives sra 30 and (1080 − 90) / 2 =
     * 495px. Ratio 4 gives (1080 − 150) / 4 + 0.5 → 233px.
     */
    private void setImageViewSize(View imageRoot, float ratio) {
        if (ratio <= 1.0f || imageRoot == null) return;
        float sra = 10.0f;
        if (ratio == 3.5) {
            sra = 40.0f;
        } else {
            sra += ratio * 10;
        }
        int size = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), sra)) / ratio + 0.5f);
        ViewGroup.LayoutParams layoutParams = imageRoot.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        imageRoot.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // The colour and cart icon are reset on every call, even when the model is of another
        // type. In that case nothing else changes and the current children stay.
        mainColor = Color.parseColor("#ff3a00");
        addCartDrawable = tintDrawable(getResources().getDrawable(R.drawable.icon_add_cart), ColorStateList.valueOf(mainColor));

        if (cmsModel instanceof MiniCms4Model31202) {
            this.cms4Model31001 = (MiniCms4Model31202) cmsModel;
            mScreenWidth = DensityUtil.getScreenWidth(getContext());
            String layout = null;
            if (cms4Model31001.getStyle() != null) {
                layout = cms4Model31001.getStyle().getLayout();
            }

            if (TextUtils.isEmpty(layout)) {
                layout = "6";
            }

            // Clears earlier children so repeated setData calls do not stack covers and
            // placeholders.
            removeAllViews();

            boolean hasCoverView = false;
            if (cms4Model31001.getData() != null) {
                if (cms4Model31001.getData().getPools() != null && cms4Model31001.getData().getPools().size() > 0) {
                    String imageUrl = cms4Model31001.getData().getPools().get(0).getCover();
                    addCoverView(imageUrl);
                    // A cover counts only when the first pool's cover URL is non-empty. This
                    // matches addCoverView, which adds nothing for an empty URL.
                    hasCoverView = !TextUtils.isEmpty(imageUrl);
                }
            }

            // always shows the placeholder image for the chosen layout
            layoutDecorateMode(layout, hasCoverView);
            // Outside decorate mode the block gets 10dp top, left and right margins. The bottom
            // margin keeps its earlier value.
            if (!cms4Model31001.isDecorateMode()) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                layoutParams.topMargin = DensityUtil.dp2px(getContext(), 10);
                layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 10);
                layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 10);

                setLayoutParams(layoutParams);
            }
        }
    }

}
