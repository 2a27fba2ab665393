/*
 * Shows a module's products as a horizontal strip of fixed-width cards inside a single
 * RecyclerView. init inflates the layout, sets up a horizontal LinearLayoutManager and the inner
 * ProductAdapter, and remembers the list's layout height. setData then either collapses the list
 * to zero height for an invalid model, or restores that height, applies the model's container
 * margins and passes the product list to the adapter. The adapter reads the outer view's model,
 * corner image and listener when binding and clicking, so setData and setCmsViewListener should
 * run before items are shown or tapped. A tap opens the model's link with the product's SKU
 * substituted and then fires a report event.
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
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import format.CmsFormatUtil;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model36053;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CmsView so the host can inject data and a listener, and IAnchorListener so the host
 * can ask for this module's anchor.
 */
public class Cms4View36053 extends LinearLayout implements CmsView, IAnchorListener {

    private RecyclerView recyclerView;
    private ProductAdapter mAdapter;
    private Cms4Model36053 cms4Model36053;
    private CmsViewListener cmsViewListener;
    private int mScreenWidth;
    /**
     * Corner image URL used for each card; it is refreshed on each valid setData.
     */
    private String corner;
    /**
     * Height the inflated layout gives the list, kept so setData can restore it after an invalid
     * model has collapsed it to 0.
     */
    private int recyclerHeight;

    public Cms4View36053(Context context) {
        this(context,null);
    }

    public Cms4View36053(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View36053(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Screen width is read once here, and every card and image size computed later derives
        // from it, so those sizes don't follow later width changes.
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
        inflaterLayout(R.layout.cms_template_recyclerview);
        recyclerView = findViewById(R.id.recycler_view);
        // Must run after inflation; once setData zeroes the height, this captured value is the
        // only record of the XML height.
        recyclerHeight = recyclerView.getLayoutParams().height;
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new ProductAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusable(false);
    }

    private void inflaterLayout( @LayoutRes int layoutId) {
        // Inflates with this view as root, so the layout's children attach directly and
        // findViewById can reach them.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (cmsModel instanceof Cms4Model36053) {
            cms4Model36053 = (Cms4Model36053) cmsModel;
            // An invalid or missing model hides the strip through zero height, not visibility;
            // margins and adapter data are left as they were.
            if (!checkData()) {
                LinearLayout.LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
                layoutParams.height = 0;
                recyclerView.setLayoutParams(layoutParams);
                return;
            }
            // Undo any earlier collapse before binding the new data.
            recyclerView.getLayoutParams().height = recyclerHeight;
            recyclerView.requestLayout();
            setMargin();
            corner = cms4Model36053.getData().getInfo().getCorner();
            mAdapter.setItemList(cms4Model36053.getData().getInfo().getProducts());
        }
    }

    /**
     * Converts the container's top and bottom margins with CmsUtil.convertPx and applies them to
     * this view; with no style or container nothing changes. If the view has no layout params yet,
     * it falls back to full-width, wrap-content params so the margins still apply.
     */
    private void setMargin() {
        if (cms4Model36053 != null && cms4Model36053.getStyle() != null && cms4Model36053.getStyle().getContainer() != null) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) getLayoutParams();
            if (marginLayoutParams == null) {
                marginLayoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            int marginTop = cms4Model36053.getStyle().getContainer().getMarginTop();
            int marginBottom = cms4Model36053.getStyle().getContainer().getMarginBottom();
            marginLayoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
            marginLayoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
            setLayoutParams(marginLayoutParams);
        }
    }

    private boolean checkData() {
        return cms4Model36053 != null && cms4Model36053.isValid();
    }

    /**
     * This view does not track the anchor, so the call is ignored.
     */
    @Override
    public void setCurrentAnchor(String s) {

    }

    @Nullable
    @Override
    public String getCurrentAnchor() {
        // Returns the configured anchor, or null when there is no model or no setting.
        if (cms4Model36053 != null && cms4Model36053.getSetting() != null) {
            return cms4Model36053.getSetting().getAnchor();
        }
        return null;
    }

    /**
     * Binds one card per product and reads the outer fields cms4Model36053, corner and
     * cmsViewListener, so it depends on setData having run.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        public List<Cms4Model36053.ProductEntity> products;
        public Context context;

        public ProductAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return products == null ? 0 : products.size();
        }

        /**
         * A null list becomes an empty one so later binds see a list; the whole strip is then
         * redrawn.
         */
        public void setItemList(List<Cms4Model36053.ProductEntity> entities) {
            products = entities;
            if (products == null) {
                products = new ArrayList<>();
            }
            notifyDataSetChanged();

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.findView(R.id.product_img);
            ImageView productCorner = (ImageView) holder.findView(R.id.product_corner);
            TextView promPrice = (TextView) holder.findView(R.id.product_prom_price);
            TextView originPrice = (TextView) holder.findView(R.id.product_origin_price);

            // Width is set on every bind because holders are reused; only the last card gets a
            // 10dp right margin, which leaves a gap at the end of the strip.
            setRecyclerItemWidth(holder.itemView, position + 1 == getItemCount());
            // 3.5 matches the divisor and padding in setRecyclerItemWidth, so the image is a
            // square as wide as the card.
            setImageViewSize(imageView, 3.5f);

            final Cms4Model36053.ProductEntity entity = products.get(position);

            // Without a listener no image is loaded, and the corner keeps whatever visibility the
            // recycled holder had.
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(imageView, CmsFormatUtil.formatImageUrl(entity.getSkuPicUrl(), 600, 600, 80), ImageSizeType.LARGE, 0);
                if (!TextUtils.isEmpty(corner)) {
                    productCorner.setVisibility(View.VISIBLE);
                    cmsViewListener.onCmsViewDisplayImage(productCorner, corner, ImageSizeType.LARGE, 0);
                } else {
                    productCorner.setVisibility(View.GONE);
                }
            }
            promPrice.setText(CmsFormatUtil.formatPrice(entity.getDistPrice()));
            // Both branches set every style property because recycled holders may carry the other
            // state. Without price permission, the price is drawn as a small grey padded badge and
            // the original price is hidden.
            if (!CmsFormatUtil.hasPricePermission(entity.getDistPrice())) {
//                 界面需要样式的处理
                int hPaddingDp = DensityUtil.dip2px(getContext(), 10);
                int vPaddingDp = DensityUtil.dip2px(getContext(), 6);
                promPrice.setTextColor(Color.parseColor("#999999"));
                promPrice.setPadding(hPaddingDp, vPaddingDp, hPaddingDp, vPaddingDp);
                promPrice.setTextSize(11);
                promPrice.setBackgroundResource(R.drawable.cms_product_permission_bg);
                originPrice.setVisibility(View.GONE);
            } else {
                promPrice.setTextColor(Color.parseColor("#ff3a00"));
                promPrice.setPadding(0, 0, 0, 0);
                promPrice.setTextSize(13);
                promPrice.setBackground(null);
                originPrice.setVisibility(View.VISIBLE);
            }
            originPrice.setText(CmsFormatUtil.formatPrice(entity.getDistOriginPrice()));
            // setFlags replaces all paint flags and so drops anti-aliasing, which is why it is
            // turned back on right after the strike-through is set.
            Paint paint = originPrice.getPaint();
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
            // A new listener per bind captures this entity and position. The model is checked
            // again at click time because setData may have replaced it since binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cmsViewListener != null) {
                        if (cms4Model36053 != null && cms4Model36053.getData() != null && cms4Model36053.getData().getInfo() != null) {
                            String link = cms4Model36053.getData().getInfo().getLink();
                            if (!TextUtils.isEmpty(link)) {
                                // 替换skuid
                                link = link.replace("${skuid}", entity.getSkuId())
                                        .replace("$skuid", entity.getSkuId())
                                        .replace("$skuId", entity.getSkuId())
                                        .replace("${skuId}", entity.getSkuId());
                                // Navigation runs before reporting. The report key is "1-" plus
                                // the 1-based position, so the third card gives "1-3", and the
                                // item id joins the info id and the SKU id with a dash.
                                cmsViewListener.onCmsViewClickListener(cms4Model36053, link, false);
                                String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model36053.getModuleId()), cms4Model36053.get_id(), String.valueOf(
                                        cms4Model36053.getIndex()), "1-" + (position + 1), "秒杀", cms4Model36053.getData().getInfo().getId() + "-" + entity.getSkuId());
                                cmsViewListener.onCmsReportEvent(cms4Model36053, position + 1, "秒杀", link, reportParams);
                            }
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_36053_recycler_item);
        }
    }

    /**
     * 一行多字段显示，字段少的，图片有点太小，调整图片大小
     */
    private void setImageViewSize(ImageView imageView, float columns) {

        // One column or fewer, or a missing view, leaves the size untouched.
        if (columns <= 1 || imageView == null) {
            return;
        }

        float panding;
        // For 3.5 columns the side padding is fixed at 40dp, the same value setRecyclerItemWidth
        // uses. Other counts use 10dp plus 10dp per column, so 2 columns gives 30dp.
        if (columns == 3.5) {
            panding = 40;
        } else {
            panding = 10 + (10 * columns);
        }
        // Available width is divided by the column count and rounded to nearest by adding 0.5
        // before truncating; the image uses this value for both sides.
        int imageViewHeight = (int) (((mScreenWidth - DensityUtil.dip2px(this.getContext(), panding)) / columns) + 0.5f);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = imageViewHeight;
        layoutParams.width = imageViewHeight;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置一行多字段的宽度
     */
    private void setRecyclerItemWidth(View itemView, boolean isLast) {
        // Fits three and a half cards across the screen after 40dp of padding, so the half card
        // shows there is more to scroll. With a 1080px screen and 40dp at 120px: (1080 - 120) /
        // 3.5 = 274.3, and adding 0.5 then truncating gives 274.
        int itemWidth = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), 40)) / 3.5f + 0.5f);
        RecyclerView.LayoutParams recyclerLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        recyclerLayoutParams.width = itemWidth;
        recyclerLayoutParams.rightMargin = isLast ? DensityUtil.dip2px(this.getContext(), 10) : 0;
        itemView.setLayoutParams(recyclerLayoutParams);
    }

}
