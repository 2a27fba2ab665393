/*
 * Lays out a product-list CMS block in one of several fixed column layouts, chosen by the style's
 * layout code and by the product count. setData checks the model, clears all child views and
 * inflates the layout chosen in inflaterLayout. It then binds products into that layout's fixed
 * slot ids, or into a horizontal RecyclerView for code "6" when the count is not four, and finally
 * sets the top and bottom margins from the block's place on the page. priceTextSize and
 * mScreenWidth are shared state: setData and the switch write them before binding, and
 * setProductInfo and the sizing helpers read them. Clicks put the sku id into the product link and
 * report an event.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Color;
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
import com.quarinex.cms4.model.Cms4Model36051;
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
 * 商品列表
 */
@ModuleInfo(moduleId = "36051")
public class Cms4View36051 extends LinearLayout implements CmsView, IAnchorListener {

    private CmsViewListener cmsViewListener;
    private Cms4Model36051 cms4Model36051;
    /**
     * Read again on each setData, before any sizing that uses it.
     */
    private int mScreenWidth;

    public Cms4View36051(Context context) {
        super(context);
    }

    public Cms4View36051(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Cms4View36051(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model36051 != null && cms4Model36051.getSetting() != null) {
            return cms4Model36051.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof Cms4Model36051)) {
            return;
        }
        cms4Model36051 = (Cms4Model36051) cmsModel;
        // Without products the view is emptied rather than hidden, so it takes no space once its
        // children are removed.
        if (!checkData()) {
            removeAllViews();
            return;
        }
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
        // Layout "1", a single column, is used when there is no style or the style has no layout,
        // since the switch in inflaterLayout cannot take null.
        String layout = "1";
        if (cms4Model36051.getStyle() != null && cms4Model36051.getStyle().getLayout() != null) {
            layout = cms4Model36051.getStyle().getLayout();
        }

        int itemSize = getItemSize();
        if (itemSize == 0) {
            removeAllViews();
            return;
        }

        // inflaterLayout(int) adds to this view, so without this clear each bind would add another
        // layout and findViewById would return the first, stale one.
        removeAllViews();
        inflaterLayout(layout, itemSize);
        setMargin(layout, itemSize);
    }

    private boolean checkData() {
        if (cms4Model36051 == null || cms4Model36051.getData() == null || cms4Model36051.getData().getProudcts() == null) {
            return false;
        }
        return true;
    }

    private int getItemSize() {
        if (checkData()) {
            return cms4Model36051.getData().getProudcts().size();
        }
        return 0;
    }

    /**
     * Set by the switch before each layout method runs and read by setProductInfo for priced
     * items; it starts at 0 until a layout is chosen.
     */
    public int priceTextSize;

    private void inflaterLayout(String layout, int itemSize) {
        // Codes "1", "9" and unknown codes give one column, "2", "3", "4", "7" and "8" give two,
        // and "5" gives three. For "6", exactly four products use the four-slot layout; any other
        // count, say seven, uses the scrolling list with text size 13.
        switch (layout) {
            case "1":
            case "9":
                priceTextSize = 18;
                layoutOneColumn();
                break;
            case "2":
            case "3":
            case "4":
            case "7":
            case "8": {
                priceTextSize = 16;
                layoutTwoColumn();
                break;
            }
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

    private void layoutOneColumn() {
        // Binds only the first product; any further products are not shown.
        inflaterLayout(R.layout.cms_template_product_column1);
        List<Cms4Model36051.ProductEntity> products = cms4Model36051.getData().getProudcts();
        Cms4Model36051.ProductEntity item1 = products.size() >= 1 ? products.get(0) : null;
        // The slot and the parent are the same view, and ratio 1.0 leaves the image size as the
        // layout defines it.
        setProductInfo(item1, R.id.product_layout, R.id.product_layout, R.id.product_img, R.id.product_corner, R.id.product_name, R.id.product_prom_price, R.id.product_origin_price, 1.0F);
    }

    private void layoutTwoColumn() {
        inflaterLayout(R.layout.cms_template_product_column2);
        List<Cms4Model36051.ProductEntity> products = cms4Model36051.getData().getProudcts();
        Cms4Model36051.ProductEntity item1 = products.size() >= 1 ? products.get(0) : null;
        // A list with one product gives null here, and that slot is made invisible instead of
        // being removed.
        Cms4Model36051.ProductEntity item2 = products.size() >= 2 ? products.get(1) : null;

        int parentId = R.id.parent_layout;
        setProductInfo(item1, parentId, R.id.cv_image_content_1, R.id.product_img_1, R.id.product_corner_1, R.id.product_name_1, R.id.product_prom_price_1, R.id.product_origin_price_1, 2.0F);
        setProductInfo(item2, parentId, R.id.cv_image_content_2, R.id.product_img_2, R.id.product_corner_2, R.id.product_name_2, R.id.product_prom_price_2, R.id.product_origin_price_2, 2.0F);
    }

    private void layoutThreeColumn() {
        inflaterLayout(R.layout.cms_template_product_column3);
        List<Cms4Model36051.ProductEntity> products = cms4Model36051.getData().getProudcts();
        Cms4Model36051.ProductEntity item1 = products.size() >= 1 ? products.get(0) : null;
        Cms4Model36051.ProductEntity item2 = products.size() >= 2 ? products.get(1) : null;
        Cms4Model36051.ProductEntity item3 = products.size() >= 3 ? products.get(2) : null;

        int parentId = R.id.parent_layout;
        // Passing -1 as the origin price id makes the wrapper pass null, so no origin price view
        // is looked up for these slots.
        setProductInfo(item1, parentId, R.id.product_layout_1, R.id.product_img_1, R.id.product_corner_1, R.id.product_name_1, R.id.product_prom_price_1, -1, 3.0F);
        setProductInfo(item2, parentId, R.id.product_layout_2, R.id.product_img_2, R.id.product_corner_2, R.id.product_name_2, R.id.product_prom_price_2, -1, 3.0F);
        setProductInfo(item3, parentId, R.id.product_layout_3, R.id.product_img_3, R.id.product_corner_3, R.id.product_name_3, R.id.product_prom_price_3, -1, 3.0F);
    }

    private void layoutFourColumn() {
        inflaterLayout(R.layout.cms_template_product_column4);
        List<Cms4Model36051.ProductEntity> products = cms4Model36051.getData().getProudcts();
        Cms4Model36051.ProductEntity item1 = products.size() >= 1 ? products.get(0) : null;
        Cms4Model36051.ProductEntity item2 = products.size() >= 2 ? products.get(1) : null;
        Cms4Model36051.ProductEntity item3 = products.size() >= 3 ? products.get(2) : null;
        Cms4Model36051.ProductEntity item4 = products.size() >= 4 ? products.get(3) : null;

        int parentId = R.id.parent_layout;
        setProductInfo(item1, parentId, R.id.product_layout_1, R.id.product_img_1, R.id.product_corner_1, R.id.product_name_1, R.id.product_prom_price_1, -1, 4.0F);
        setProductInfo(item2, parentId, R.id.product_layout_2, R.id.product_img_2, R.id.product_corner_2, R.id.product_name_2, R.id.product_prom_price_2, -1, 4.0F);
        setProductInfo(item3, parentId, R.id.product_layout_3, R.id.product_img_3, R.id.product_corner_3, R.id.product_name_3, R.id.product_prom_price_3, -1, 4.0F);
        setProductInfo(item4, parentId, R.id.product_layout_4, R.id.product_img_4, R.id.product_corner_4, R.id.product_name_4, R.id.product_prom_price_4, -1, 4.0F);
    }

    private void layoutMoreColumn() {
        inflaterLayout(R.layout.cms_template_recyclerview);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The products list is given straight to the adapter, and the adapter swaps a null list
        // for an empty one.
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = new ProductAdapter(getContext(), cms4Model36051.getData().getProudcts());
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }

    /**
     * Binds each product into a recycled item view. The item layout's root must be a
     * RelativeLayout because onBindViewHolder casts itemView to one.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        public Context context;
        public List<Cms4Model36051.ProductEntity> products;

        public ProductAdapter(Context context, List<Cms4Model36051.ProductEntity> products) {
            this.context = context;
            this.products = products;
            // A null list becomes empty, so getItemCount returns 0 instead of throwing.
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
            Cms4Model36051.ProductEntity product = products.get(position);
            ViewGroup parentLayout = (ViewGroup) holder.findView(R.id.parent_layout);
            RelativeLayout productLayput = (RelativeLayout) holder.itemView;
            ImageView image = (ImageView) holder.findView(R.id.product_img);
            ImageView corner = (ImageView) holder.findView(R.id.product_corner);
            TextView name = (TextView) holder.findView(R.id.product_name);
            TextView priceView = (TextView) holder.findView(R.id.product_prom_price);
            // The width is set on every bind because item views are recycled, and only the last
            // item gets a right margin.
            setRecyclerItemWidth(productLayput, position + 1 == getItemCount());
            // Ratio 3.5 selects the scrolling image size, and null skips the origin price.
            setProductInfo(product, parentLayout, productLayput, image, corner, name, priceView, null, 3.5F);
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_product_recycler_item);
        }
    }


    private void setRecyclerItemWidth(View view, boolean isLast) {
        // Fits three and a half items across the screen width less 40dp, rounded to the nearest
        // pixel. For example, a 1080px screen at density 3 gives (1080 - 120) / 3.5 + 0.5, which
        // truncates to 274px.
        int size = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), 40)) / 3.5F + 0.5F);
        // The cast relies on the view being a RecyclerView item, whose params are
        // RecyclerView.LayoutParams when it is bound.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.rightMargin = isLast ? DensityUtil.dp2px(getContext(), 10) : 0;
        view.setLayoutParams(layoutParams);
    }

    private void inflaterLayout(@LayoutRes int layout) {
        // Attaches the layout's content to this view instead of returning a detached tree.
        LayoutInflater.from(getContext()).inflate(layout, this);
    }

    private void setProductInfo(Cms4Model36051.ProductEntity product, int parentId, int productItemId,
                                int imageId, int cornerId, int nameId, int priceTextId, int originPriceTextId, float ratio) {
        // Resolves each id within this view's inflated layout; an id above 0 is looked up, and any
        // other value gives a null view.
        setProductInfo(product, (ViewGroup) findViewById(parentId), (ViewGroup) findViewById(productItemId),
                (ImageView) findViewById(imageId), (ImageView) findViewById(cornerId), (TextView) findViewById(nameId),
                (TextView) findViewById(priceTextId), originPriceTextId > 0 ? (TextView) findViewById(originPriceTextId) : null, ratio);
    }

    private void setMargin(String layout, int productCount) {
        // Nothing changes without a style container; when one exists, both margins are set every
        // time.
        if (cms4Model36051 != null && cms4Model36051.getStyle() != null && cms4Model36051.getStyle().getContainer() != null) {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) this.getLayoutParams();
            // Params can be null before this view is attached to a parent, so match-parent width
            // and wrap-content height are used then.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int marginTop = cms4Model36051.getStyle().getContainer().getMarginTop();
            int marginBottom = cms4Model36051.getStyle().getContainer().getMarginBottom();
            // The first block takes the container top margin. Any other block gets 20 for the
            // two-column codes, for example code "3", and 0 otherwise; both values pass through
            // CmsUtil.convertPx.
            if (cms4Model36051.isFirst()) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
            } else if (TextUtils.equals("2", layout) || TextUtils.equals("3", layout)
                    || TextUtils.equals("4", layout) || TextUtils.equals("7", layout)
                    || TextUtils.equals("8", layout)) {
                layoutParams.topMargin = CmsUtil.convertPx(getContext(), 20);
            } else {
                layoutParams.topMargin = 0;
            }
            // Only the last block keeps the container's bottom margin.
            if (cms4Model36051.isLast()) {
                layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
            } else {
                layoutParams.bottomMargin = 0;
            }
            setLayoutParams(layoutParams);
        }
    }

    private void setProductInfo(Cms4Model36051.ProductEntity product, ViewGroup parentLayout, ViewGroup productLayout,
                                ImageView imageView, ImageView cornerView, TextView nameView,
                                TextView priceTextView, TextView originPriceTextView, float ratio) {
        if (product == null) {
            // INVISIBLE keeps the slot's space, so a two-column layout with one product still
            // leaves its right half empty.
            productLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // Only the last block with one, three or four columns gets a bottom padding of 20, passed
        // through convertPx; ratios 2.0 and 3.5 never match this test.
        if (parentLayout != null && cms4Model36051 != null && cms4Model36051.isLast()) {
            if (ratio == 1.0f || ratio == 3.0f || ratio == 4.0f) {
                parentLayout.setPadding(parentLayout.getPaddingLeft(), parentLayout.getPaddingTop(), parentLayout.getPaddingRight(), CmsUtil.convertPx(getContext(), 20));
            }
        }

        productLayout.setVisibility(View.VISIBLE);
        setImageViewSize(imageView, ratio);

        // Without a listener no image is loaded and the corner keeps its layout visibility.
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(imageView, CmsFormatUtil.formatImageUrl(product.getSkuPicUrl(), 600, 600, 80), ImageSizeType.LARGE, 0);
            if (!TextUtils.isEmpty(product.getCorner())) {
                cornerView.setVisibility(View.VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(cornerView, product.getCorner(), ImageSizeType.LARGE, 0);
            } else {
                cornerView.setVisibility(View.GONE);
            }
        }
        nameView.setText(product.getSkuTitle());

        String priceStr = CmsFormatUtil.formatPrice(product.getPriceRange());
        priceTextView.setText(priceStr);
        // Each branch sets color, padding, text size and background, so a recycled item view is
        // fully reset whichever branch it took before.
        if (!CmsFormatUtil.hasPricePermission(product.getPriceRange())) {
            int paddingH = DensityUtil.dp2px(getContext(), 10);
            int paddingV = DensityUtil.dp2px(getContext(), 6.0F);
            priceTextView.setTextColor(Color.parseColor("#999999"));
            priceTextView.setPadding(paddingH, paddingV, paddingH, paddingV);
            priceTextView.setTextSize(11.0f);
            priceTextView.setBackgroundResource(R.drawable.cms_product_permission_bg);
        } else {
            priceTextView.setTextColor(Color.parseColor("#ff3a00"));
            priceTextView.setPadding(0, 0, 0, 0);
            // Uses the size chosen by the layout switch; the other branch uses a fixed 11.
            priceTextView.setTextSize(priceTextSize);
            priceTextView.setBackground(null);
        }
        if (originPriceTextView != null) {
            originPriceTextView.setText(null);
        }

        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener == null || cms4Model36051 == null) {
                    return;
                }

                String hRef = null;
                // Any of four placeholder spellings becomes the sku id; for example, a link ending
                // in "id=${skuid}" with sku id "123" becomes "id=123". A click with no link does
                // not navigate.
                if (!TextUtils.isEmpty(product.getH5Link())) {
                    hRef = product.getH5Link().replace("${skuid}", product.getSkuId())
                            .replace("$skuid", product.getSkuId())
                            .replace("$skuId", product.getSkuId())
                            .replace("${skuId}", product.getSkuId());
                    cmsViewListener.onCmsViewClickListener(cms4Model36051, hRef, false);
                }
                // The report is sent even without a link, with a null href, a fixed label and the
                // category ids and sku id joined by "-".
                String params = CmsUtil.getReportParams(String.valueOf(cms4Model36051.getModuleId()), cms4Model36051.get_id(),
                        String.valueOf(cms4Model36051.getIndex()), product.getRow_column(), "搜索", product.getCategoryIds() + "-" + product.getSkuId());
                cmsViewListener.onCmsReportEvent(cms4Model36051, product.getIndex(), "搜索", hRef, params);
            }
        });
    }

    private void setImageViewSize(ImageView imageView, float ratio) {
        // Ratio 1.0 or below, used by the one-column layout, leaves the image at its layout size.
        if (ratio <= 1.0f || imageView == null) {
            return;
        }
        // Subtracts 10dp plus 10dp per column, so ratio 2 gives 30dp and ratio 4 gives 50dp. Ratio
        // 3.5 is pinned to 40dp to match setRecyclerItemWidth, where the formula would give 45dp.
        float subSize = 10f + ratio * 10f;
        if (ratio == 3.5f) {
            subSize = 40;
        }
        // For example, on a 1080px screen at density 3 with ratio 2, the size is (1080 - 90) / 2 +
        // 0.5, which truncates to 495px; the image is square and center-cropped.
        int size = (int) ((mScreenWidth - DensityUtil.dp2px(getContext(), subSize)) / ratio + 0.5F);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
    }
}
