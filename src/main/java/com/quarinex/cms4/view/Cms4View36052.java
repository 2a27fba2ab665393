/*
 * Turns a Cms4Model36052 into product cards: setData checks the model, reads a layout code from
 * its style, inflates a matching one-to-four column layout or a horizontal RecyclerView, and then
 * sets the container margins. Each column method takes the first N products by position and passes
 * view ids to setProductInfo, which hides empty slots, sizes the image, fills the title and
 * prices, and wires the click. The adapter calls the same setProductInfo with a column count of
 * 3.5, so the grid and the list share card filling and click reporting. mScreenWidth and
 * priceTextSize are set in setData and inflaterLayout before any card is bound. Image loading,
 * navigation and reporting all go through the CmsViewListener, so without one no images load and
 * clicks do nothing.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datachange.DataChangeListener;
import format.CmsFormatUtil;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model36052;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * CMS module 36052: products shown in one to four columns or as a horizontal list.
 */
@ModuleInfo(moduleId = "36052")
public class Cms4View36052 extends LinearLayout implements CmsView, IAnchorListener {

    /**
     * Receives the image-load, click and report callbacks. It may be null, in which case pictures
     * and corners are not loaded.
     */
    private CmsViewListener cmsViewListener;
    /**
     * Holds the model from the last accepted setData call. Click handlers read this field when the
     * click happens.
     */
    private Cms4Model36052 cms4Model36052;
    /**
     * Screen width in pixels, set again on each setData before inflation. Image sizes and
     * list-item widths are computed from it.
     */
    private int mScreenWidth;
    /**
     * Price text size in sp for prices that may be shown. It is set per layout in inflaterLayout
     * before cards are bound, for example 18 for one column and 12 for four.
     */
    public int priceTextSize;

    public Cms4View36052(Context context) {
        super(context);
    }

    public Cms4View36052(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Cms4View36052(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
        // Models of any other type are ignored and the current views stay as they are.
        if (!(cmsModel instanceof Cms4Model36052)) {
            return;
        }
        cms4Model36052 = (Cms4Model36052) cmsModel;
        // With no product list there is nothing to show, so the old cards are removed instead of
        // being left stale.
        if (!checkData()) {
            removeAllViews();
            return;
        }
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
        // The layout code falls back to "1", a single column, when the style or its layout is
        // missing.
        String layout = "1";
        if (cms4Model36052.getStyle() != null && cms4Model36052.getStyle().getLayout() != null) {
            layout = cms4Model36052.getStyle().getLayout();
        }
        int itemSize = getItemSize();
        // An empty list passes checkData but yields 0 here. The view is then cleared instead of
        // inflating a layout whose slots would all be invisible.
        if (itemSize == 0) {
            removeAllViews();
            return;
        }
        // inflate attaches into this view, so the old children must be removed first. Otherwise a
        // second setData would stack a second layout below the first.
        removeAllViews();
        inflaterLayout(layout, itemSize);
        // Margins depend on the same layout code, so they are applied after inflation.
        setMargin(layout, itemSize);
    }

    @Override
    public String getCurrentAnchor() {
        // The anchor comes from the model's setting. It stays null until a model with a setting is
        // set.
        if (cms4Model36052 != null && cms4Model36052.getSetting() != null) {
            return cms4Model36052.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String currentAnchor) {

    }

    /**
     * True only when the model, its data and the product list are all non-null. An empty list
     * still passes.
     */
    private boolean checkData() {
        return cms4Model36052 != null && cms4Model36052.getData() != null && cms4Model36052.getData().getProudcts() != null;
    }

    /**
     * Returns 0 both when the list is missing and when it is empty.
     */
    private int getItemSize() {
        int size = 0;
        if (checkData()) {
            size = cms4Model36052.getData().getProudcts().size();
        }
        return size;
    }

    /**
     * Maps the layout code to a grid and a price size. Codes 2, 3, 4, 7 and 8 all share the
     * two-column layout. Code 6 gives four columns only with exactly four products; any other
     * count, for example 3 or 7, goes to the horizontal list. Unknown codes fall back to one
     * column.
     */
    private void inflaterLayout(String layout, int itemSize) {
        switch (layout) {
            case "1":
            case "9":
                priceTextSize = 18;
                layoutOneColumn();
                break;
            case "2":
            case "7":
            case "8":
            case "3":
            case "4":
                priceTextSize = 16;
                layoutTwoColumn();
                break;
            case "5":
                priceTextSize = 14;
                layoutThreeColumn();
                break;
            case "6":
                if (itemSize == 4) {
                    priceTextSize = 12;
                    layoutFourColumn();
                } else {
                    priceTextSize = 13;
                    layoutMoreColumn();
                }
                break;
            default:
                priceTextSize = 18;
                layoutOneColumn();
                break;
        }
    }

    /**
     * Inflates res with this view as parent and attaches the result.
     */
    private void inflaterLayout(@LayoutRes int res) {
        LayoutInflater.from(getContext()).inflate(res, this);
    }

    /**
     * Both the parent id and the card id point at product_layout, so last-module padding lands on
     * the card itself. Only the first product is shown.
     */
    private void layoutOneColumn() {
        inflaterLayout(R.layout.cms_template_product_column1);
        List<Cms4Model36052.ProductEntity> proudcts = cms4Model36052.getData().getProudcts();
        Cms4Model36052.ProductEntity product = proudcts.size() >= 1 ? proudcts.get(0) : null;
        setProductInfo(product,
                R.id.product_layout, R.id.product_layout, R.id.product_img, R.id.product_corner,
                R.id.product_name, R.id.product_prom_price, R.id.product_origin_price, 1);
    }

    /**
     * Shows at most the first two products. When the second product is missing, its slot becomes
     * invisible but still takes space.
     */
    private void layoutTwoColumn() {
        inflaterLayout(R.layout.cms_template_product_column2);
        List<Cms4Model36052.ProductEntity> proudcts = cms4Model36052.getData().getProudcts();
        Cms4Model36052.ProductEntity product1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        setProductInfo(product1,
                R.id.parent_layout, R.id.cv_image_content_1, R.id.product_img_1, R.id.product_corner_1,
                R.id.product_name_1, R.id.product_prom_price_1, R.id.product_origin_price_1, 2);
        Cms4Model36052.ProductEntity product2 = proudcts.size() >= 2 ? proudcts.get(1) : null;
        setProductInfo(product2,
                R.id.parent_layout, R.id.cv_image_content_2, R.id.product_img_2, R.id.product_corner_2,
                R.id.product_name_2, R.id.product_prom_price_2, R.id.product_origin_price_2, 2);
    }

    /**
     * Passing -1 as the original-price id gives a null view, so three columns show no
     * struck-through original price.
     */
    private void layoutThreeColumn() {
        inflaterLayout(R.layout.cms_template_product_column3);
        List<Cms4Model36052.ProductEntity> proudcts = cms4Model36052.getData().getProudcts();
        Cms4Model36052.ProductEntity product1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        setProductInfo(product1,
                R.id.parent_layout, R.id.product_layout_1, R.id.product_img_1, R.id.product_corner_1,
                R.id.product_name_1, R.id.product_prom_price_1, -1, 3);
        Cms4Model36052.ProductEntity product2 = proudcts.size() >= 2 ? proudcts.get(1) : null;
        setProductInfo(product2,
                R.id.parent_layout, R.id.product_layout_2, R.id.product_img_2, R.id.product_corner_2,
                R.id.product_name_2, R.id.product_prom_price_2, -1, 3);
        Cms4Model36052.ProductEntity product3 = proudcts.size() >= 3 ? proudcts.get(2) : null;
        setProductInfo(product3,
                R.id.parent_layout, R.id.product_layout_3, R.id.product_img_3, R.id.product_corner_3,
                R.id.product_name_3, R.id.product_prom_price_3, -1, 3);
    }

    /**
     * Reached only when there are exactly four products, so every slot is filled. As with three
     * columns, no original price is shown.
     */
    private void layoutFourColumn() {
        inflaterLayout(R.layout.cms_template_product_column4);
        List<Cms4Model36052.ProductEntity> proudcts = cms4Model36052.getData().getProudcts();
        Cms4Model36052.ProductEntity product1 = proudcts.size() >= 1 ? proudcts.get(0) : null;
        setProductInfo(product1,
                R.id.parent_layout, R.id.product_layout_1, R.id.product_img_1, R.id.product_corner_1,
                R.id.product_name_1, R.id.product_prom_price_1, -1, 4);
        Cms4Model36052.ProductEntity product2 = proudcts.size() >= 2 ? proudcts.get(1) : null;
        setProductInfo(product2,
                R.id.parent_layout, R.id.product_layout_2, R.id.product_img_2, R.id.product_corner_2,
                R.id.product_name_2, R.id.product_prom_price_2, -1, 4);
        Cms4Model36052.ProductEntity product3 = proudcts.size() >= 3 ? proudcts.get(2) : null;
        setProductInfo(product3,
                R.id.parent_layout, R.id.product_layout_3, R.id.product_img_3, R.id.product_corner_3,
                R.id.product_name_3, R.id.product_prom_price_3, -1, 4);
        Cms4Model36052.ProductEntity product4 = proudcts.size() >= 4 ? proudcts.get(3) : null;
        setProductInfo(product4,
                R.id.parent_layout, R.id.product_layout_4, R.id.product_img_4, R.id.product_corner_4,
                R.id.product_name_4, R.id.product_prom_price_4, -1, 4);
    }

    /**
     * The horizontal list binds every product, not only the first few. Its cards are sized for
     * three and a half visible items.
     */
    private void layoutMoreColumn() {
        inflaterLayout(R.layout.cms_template_recyclerview);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new ProductAdapter(getContext(), cms4Model36052.getData().getProudcts()));
        recyclerView.setFocusable(false);
    }

    // Makes the image square, sized so that the given number of columns fit the screen width.
    private void setImageViewSize(ImageView imageView, float columnCount) {
        // One column, or a null view, keeps the XML size. Side space is 10 dp per column plus 10,
        // except 3.5 columns, which use a fixed 40. For example, two columns reserve 30 dp; if
        // that is 90 px on a 1080 px screen, each image is (1080-90)/2+0.5, which gives 495 px.
        if (columnCount <= 1 || imageView == null) {
            return;
        }
        float itemleftRight;
        if (columnCount == 3.5) {
            itemleftRight = 40;
        } else {
            itemleftRight = 10 * columnCount + 10;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        int size = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), itemleftRight)) / columnCount + 0.5f);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * The width (screen - 40 dp)/3.5 is the same formula setImageViewSize uses for 3.5, so the
     * card and its image share a width. Only the last item gets a 10 dp right margin; every other
     * item is reset to 0 because a recycled view may have been last before.
     */
    private void setRecyclerItemWidth(View view, boolean isLast) {
        int itemWidth = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), 40)) / 3.5f + 0.5f);
        // The view must be a direct RecyclerView child, whose params are
        // RecyclerView.LayoutParams, or this cast throws.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = itemWidth;
        lp.rightMargin = isLast ? DensityUtil.dip2px(getContext(), 10) : 0;
        view.setLayoutParams(lp);
    }

    /**
     * Looks the ids up in this view's hierarchy and forwards them. A non-positive original-price
     * id means there is no original-price view.
     */
    private void setProductInfo(final Cms4Model36052.ProductEntity productEntity,
                                int parentLayoutId, int layoutId, int picId, int cornerId, int titleId, int pricePromId, int priceOriginId, float columnCount) {
        setProductInfo(productEntity, (ViewGroup) findViewById(parentLayoutId), (ViewGroup) findViewById(layoutId), (ImageView) findViewById(picId), (ImageView) findViewById(cornerId),
                (TextView) findViewById(titleId), (TextView) findViewById(pricePromId), priceOriginId > 0 ? (TextView) findViewById(priceOriginId) : null, columnCount);
    }

    private void setProductInfo(@Nullable final Cms4Model36052.ProductEntity productEntity,
                                ViewGroup parentLayout, ViewGroup productLayout, ImageView pic, ImageView cornerView, TextView title,
                                TextView pricePromView, TextView priceOriginView, float columnCount) {
        // A missing product hides the slot with INVISIBLE rather than GONE, so the other cards
        // keep their positions.
        if (productEntity == null) {
            productLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // Adds 20 of bottom padding on the parent only for the module marked last and only for 1,
        // 3 or 4 columns. Two columns and the 3.5 list never get it.
        if (parentLayout != null && cms4Model36052.isLast() &&
                (columnCount == 1 || columnCount == 3 || columnCount == 4)) {
            parentLayout.setPadding(parentLayout.getPaddingLeft(), parentLayout.getPaddingTop(), parentLayout.getPaddingRight(), CmsUtil.convertPx(getContext(), 20));
        }
        productLayout.setVisibility(View.VISIBLE);
        setImageViewSize(pic, columnCount);
        // Without a listener, neither the picture nor the corner is loaded, and the corner keeps
        // its inflated visibility.
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(pic, CmsFormatUtil.formatImageUrl(productEntity.getSkuPicUrl(), 600, 600, 80), ImageSizeType.LARGE, 0);
            if (!TextUtils.isEmpty(productEntity.getCorner())) {
                cornerView.setVisibility(View.VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(cornerView, productEntity.getCorner(), ImageSizeType.LARGE, 0);
            } else {
                cornerView.setVisibility(View.GONE);
            }
        }
        title.setText(productEntity.getSkuTitle());
        pricePromView.setText(CmsFormatUtil.formatPrice(productEntity.getDistPrice()));
        // Permission is judged from the same distPrice. When it fails, the price becomes a grey,
        // padded 11 sp badge and the original price is hidden.
        boolean isAllowSale = CmsFormatUtil.hasPricePermission(productEntity.getDistPrice());
        if (!isAllowSale) {
            int paddingHorizontal = DensityUtil.dip2px(getContext(), 10);
            int paddingVertical = DensityUtil.dip2px(getContext(), 6);
            pricePromView.setTextColor(Color.parseColor("#999999"));
            pricePromView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            pricePromView.setTextSize(11);
            pricePromView.setBackgroundResource(R.drawable.cms_product_permission_bg);
            if (priceOriginView != null) {
                priceOriginView.setVisibility(View.GONE);
            }
        } else {
            // Resets each style the badge branch changes, because a recycled list item may have
            // shown a badge before.
            pricePromView.setTextColor(Color.parseColor("#ff3a00"));
            pricePromView.setPadding(0, 0, 0, 0);
            pricePromView.setTextSize(priceTextSize);
            pricePromView.setBackground(null);
            if (priceOriginView != null) {
                priceOriginView.setVisibility(View.VISIBLE);
            }
        }
        // The original price is filled even when the branch above hid it. setFlags replaces all
        // paint flags, so anti-aliasing is turned back on afterwards.
        if (priceOriginView != null) {
            priceOriginView.setText(CmsFormatUtil.formatPrice(productEntity.getDistOriginPrice()));
            Paint textPaint = priceOriginView.getPaint();
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textPaint.setAntiAlias(true);
        }
        productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener != null && cms4Model36052 != null) {
                    String h5Link = null;
                    // Each of ${skuid}, $skuid, $skuId and ${skuId} is replaced with the SKU id.
                    // The click callback fires only when a link exists.
                    if (!TextUtils.isEmpty(productEntity.getH5Link())) {
                        h5Link = productEntity.getH5Link().replace("${skuid}", productEntity.getSkuId())
                                .replace("$skuid", productEntity.getSkuId()).replace("$skuId", productEntity.getSkuId())
                                .replace("${skuId}", productEntity.getSkuId());
                        cmsViewListener.onCmsViewClickListener(cms4Model36052, h5Link, false);
                    }
                    // The report params combine the module id, the model _id, the module index,
                    // the product's row_column, a fixed label and poolId-skuId. The report fires
                    // on every click, with a null link when none was set.
                    String targetARS = CmsUtil.getReportParams(String.valueOf(cms4Model36052.getModuleId()), cms4Model36052.get_id(), String.valueOf(cms4Model36052.getIndex()),
                            productEntity.getRow_column(), "商品池", productEntity.getPoolId() + "-" + productEntity.getSkuId());
                    cmsViewListener.onCmsReportEvent(cms4Model36052, productEntity.getIndex(), "商品池", h5Link, targetARS);
                }
            }
        });
    }

    public class ProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        public Context context;
        public List<Cms4Model36052.ProductEntity> products;

        public ProductAdapter(Context context, List<Cms4Model36052.ProductEntity> products) {
            this.context = context;
            this.products = products;
            // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
            if (this.products == null) {
                this.products = new ArrayList<>();
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_product_recycler_item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            final Cms4Model36052.ProductEntity product = products.get(position);
            ViewGroup parentLayout = (ViewGroup) holder.findView(R.id.parent_layout);
            // The item root itself is the card. No original-price view is passed, so the list
            // shows none.
            RelativeLayout productLayout = (RelativeLayout) holder.itemView;
            ImageView pic = (ImageView) holder.findView(R.id.product_img);
            ImageView cornerView = (ImageView) holder.findView(R.id.product_corner);
            TextView title = (TextView) holder.findView(R.id.product_name);
            TextView pricePromView = (TextView) holder.findView(R.id.product_prom_price);
            // The width is set on every bind because the last-item margin depends on position.
            Cms4View36052.this.setRecyclerItemWidth(productLayout, position + 1 == getItemCount());
            // With 3.5 columns, the image matches the item width and no last-module padding is
            // added.
            setProductInfo(product, parentLayout, productLayout, pic, cornerView, title, pricePromView, null, 3.5f);
        }
    }


    /**
     * Does nothing when the style has no container, so existing margins stay as they are.
     */
    private void setMargin(String layout, int itemSize) {
        if (cms4Model36052 != null && cms4Model36052.getStyle() != null && cms4Model36052.getStyle().getContainer() != null) {
            // Assumes any existing params are MarginLayoutParams. When none are set yet, new
            // full-width, wrap-height params are made.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int marginTop = cms4Model36052.getStyle().getContainer().getMarginTop();
            int marginBottom = cms4Model36052.getStyle().getContainer().getMarginBottom();
            // The first module takes the configured top margin. Later two-column codes get a fixed
            // 20, and every other code gets 0, so it sits flush against the module above.
            if (cms4Model36052.isFirst()) {
                lp.topMargin = CmsUtil.convertPx(getContext(), marginTop);
            } else {
                if (TextUtils.equals("2", layout) ||
                        TextUtils.equals("3", layout) ||
                        TextUtils.equals("4", layout) ||
                        TextUtils.equals("7", layout) ||
                        TextUtils.equals("8", layout)) {
                    lp.topMargin = CmsUtil.convertPx(getContext(), 20);
                } else {
                    lp.topMargin = 0;
                }
            }
            // Only the last module keeps the configured bottom margin; all others get 0.
            if (cms4Model36052.isLast()) {
                lp.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
            } else {
                lp.bottomMargin = 0;
            }
            setLayoutParams(lp);
        }
    }
}
