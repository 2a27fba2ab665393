/*
 * Lays out a module's products as one highlighted first product with a progress bar, above a
 * horizontal RecyclerView that holds the remaining products. setData only stores the model and
 * requests layout; onMeasure then sizes the list cards from the RecyclerView's measured width and
 * binds all data through setViewsData. The top area and each list card share setProductInfo for
 * name, price, image and corner, and that method stores the product and a position string as view
 * tags. One shared click listener reads those tags back to open the model's link with the SKU
 * substituted and to fire a report event.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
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

import module.ModuleInfo;

@ModuleInfo(moduleId = "36053")
public class Cms4View36053New extends LinearLayout implements CmsView, IAnchorListener {

    private View contentView;
    private LinearLayout llTopProductLayout;
    private ImageView imgTopProductIcon;
    private ImageView imgTopProductCorner;
    private TextView tvTopProductName;
    private TextView tvTopProductProm;
    private TextView tvTopProductPrice;
    private CmsSeckillProgressBar spPercent;
    private RecyclerView recyclerView;

    private Cms4Model36053 cms4Model36053;
    private CmsViewListener cmsViewListener;

    private NewProductAdapter mAdapter;
    /**
     * Width in pixels for both the list cards and their square icons. It is recomputed on each
     * measure but applied only to holders created afterwards.
     */
    private int mImageSize;

    public Cms4View36053New(Context context) {
        this(context, null);
    }

    public Cms4View36053New(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View36053New(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View inflaterLayout(@LayoutRes int layoutId) {
        // Inflated without a parent, so the XML root's layout params are dropped; init supplies
        // full-width, wrap-content params when it adds the view.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    private void init() {
        contentView = inflaterLayout(R.layout.cms_template_36053_new);
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView, params);

        // These lookups work through this view because contentView was added as a child just
        // above.
        llTopProductLayout = (LinearLayout) findViewById(R.id.ll_top_product);
        imgTopProductIcon = (ImageView) findViewById(R.id.img_top_product_img);
        imgTopProductCorner = (ImageView) findViewById(R.id.img_top_product_corner);
        tvTopProductName = (TextView) findViewById(R.id.tv_top_product_name);
        tvTopProductProm = (TextView) findViewById(R.id.tv_top_product_prom);
        tvTopProductPrice = (TextView) findViewById(R.id.tv_top_product_price);
        spPercent = (CmsSeckillProgressBar) findViewById(R.id.sp_percent);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new NewProductAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusable(false);
    }

    /**
     * Splits the width, less 55dp of side offset, into four equal items rounded to nearest, then
     * takes off one pixel if four items would overflow. If 55dp is 165px and the width is 1080px:
     * 915 / 4 = 228.75, adding 0.5 and truncating gives 229, and 229 * 4 = 916 > 915, so 228 is
     * returned.
     */
    private int measureItemWidth(int totalWidth) {
        int sideOffset = DensityUtil.dip2px(getContext(), 55);
        float fNewWidth = (totalWidth - sideOffset) / 4.0f + 0.5f;
        int newWidth = (int) fNewWidth;

        if ((newWidth * 4) > (totalWidth - sideOffset)) {
            newWidth = newWidth - 1;
        }
        return newWidth;
    }

    /**
     * Fills one product's views, for both the top area and the list cards. The name prefers
     * property3 over the SKU title, and the image prefers property2 over the SKU picture. The
     * corner comes from property9 and is shown only when it is an http or https URL. When
     * isStartPrice is true the price is left as is; when false, a suffix is appended to permitted
     * prices.
     */
    private void setProductInfo(Cms4Model36053.ProductEntity productInfo, View holderView, ImageView imageView, ImageView productCorner, TextView name, TextView promPrice, boolean isStartPrice) {
        boolean pmPrice = !TextUtils.isEmpty(productInfo.getProperty3()) ? true : false;
        name.setText(pmPrice ? productInfo.getProperty3() : productInfo.getSkuTitle());
        boolean hasPermission = CmsFormatUtil.hasPricePermission(productInfo.getDistPrice());
        // Both branches set colour and background because list holders are recycled.
        if (!hasPermission) {
            // 无权限，界面样式的处理
            promPrice.setTextColor(Color.parseColor("#999999"));
            promPrice.setBackgroundResource(R.drawable.cms_product_permission_bg);
        } else {
            promPrice.setTextColor(Color.parseColor("#FF5747"));
            promPrice.setBackground(null);
        }
        promPrice.setText(CmsFormatUtil.formatPrice(productInfo.getDistPrice()));
        // The suffix is added only when the price may be shown; text without permission stays
        // unchanged.
        if (hasPermission && !isStartPrice) {
            promPrice.append("起");
        }
        String imageUrl = "";
        if (!TextUtils.isEmpty(productInfo.getProperty2())) {
            imageUrl = productInfo.getProperty2();
        } else {
            imageUrl = productInfo.getSkuPicUrl();
        }
        String corner = productInfo.getProperty9();
        // Without a listener no image is loaded, and the corner's visibility is left unchanged.
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(imageView, CmsFormatUtil.formatImageUrl(imageUrl, 600, 600, 80), ImageSizeType.LARGE, 0);
            if (!TextUtils.isEmpty(corner) && (URLUtil.isHttpsUrl(corner) || URLUtil.isHttpUrl(corner))) {
                productCorner.setVisibility(View.VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(productCorner, corner, ImageSizeType.LARGE, 0);
            } else {
                productCorner.setVisibility(View.GONE);
            }
        }

        // The shared itemClickListener has no other way to find the product or the report
        // position, so both go into tags; the keyed tag uses an id resource as its key, which
        // Android requires.
        holderView.setTag(productInfo);
        holderView.setTag(R.id.ll_top_product, "1-1");
        holderView.setOnClickListener(itemClickListener);
    }


    private void setRecyclerItems(List<Cms4Model36053.ProductEntity> productInfos) {
        // The adapter's setItemList does not notify, so the refresh is triggered here.
        mAdapter.setItemList(productInfos);
        mAdapter.notifyDataSetChanged();
    }

    private void setTopProduct(Cms4Model36053.ProductEntity productInfo) {
        // property4 fills the top product's promotion text; the price goes to tvTopProductPrice
        // with no suffix.
        tvTopProductProm.setText(productInfo.getProperty4());
        setProductInfo(productInfo, llTopProductLayout, imgTopProductIcon, imgTopProductCorner, tvTopProductName, tvTopProductPrice, true);

        // Used at or above the total shows 100, and reaching the total only once property1 is
        // added shows 99. Otherwise the rounded share is shown, capped at 99 if it would pass 100.
        // For example, property1 10, used 20 and total 60 give 30 * 100 / 60 = 50.
        int percent = 0;
        if (productInfo.getPriceUsed() >= productInfo.getPriceTotal()) {
            percent = 100;
        } else if(productInfo.getProperty1() + productInfo.getPriceUsed() == productInfo.getPriceTotal()){
            percent = 99;
        } else {
            percent = Math.round((productInfo.getProperty1() + productInfo.getPriceUsed()) * 100 / productInfo.getPriceTotal());
            percent = percent > 100 ? 99 : percent;
        }
        spPercent.setPercent(percent);
    }

    private void setViewsData() {
        if (contentView != null && cms4Model36053 != null) {
            // An invalid model hides the whole content view; a valid one is read starting from its
            // first product.
            boolean isValid = cms4Model36053.isValid();
            contentView.setVisibility(isValid ? View.VISIBLE : View.GONE);
            if (!isValid) {
                return;
            }
            List<Cms4Model36053.ProductEntity> productInfos = cms4Model36053.getData().getInfo().getProducts();

            int productCount = productInfos.size();
            // 设置首个产品
            Cms4Model36053.ProductEntity productEntity = productInfos.get(0);
            setTopProduct(productEntity);

            // 设置其他产品
            List<Cms4Model36053.ProductEntity> list = new ArrayList<>();
            // Copies the products after the first, in order, into the list.
            for (int i = 1;i < productCount;i++) {
                list.add(productInfos.get(i));
            }
            // The list appears only with at least five products, that is, four or more after the
            // top one. When it is hidden, the adapter keeps its previous items.
            recyclerView.setVisibility(productCount >= 5 ? View.VISIBLE : View.GONE);
            if (recyclerView.getVisibility() == View.VISIBLE) {
                setRecyclerItems(list);
            }

        }
    }

    @Override
    public void setCurrentAnchor(String anchor) {
    }

    @Nullable
    @Override
    public String getCurrentAnchor() {
        if (cms4Model36053 != null && cms4Model36053.getSetting() != null) {
            return cms4Model36053.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Item size depends on the measured RecyclerView width, so data is bound from onMeasure;
        // setData stores the model and asks for a measure. Binding therefore runs on every
        // measure pass.
        mImageSize = measureItemWidth(recyclerView.getMeasuredWidth());

        // Called after super.onMeasure so that children have measured widths.
        setViewsData();
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // A model of any other type is ignored, and the previous model stays.
        if (cmsModel instanceof Cms4Model36053 == false) {
            return;
        }
        cms4Model36053 = (Cms4Model36053) cmsModel;
        // Binding happens in the measure pass that this triggers.
        requestLayout();
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set by setProductInfo; a view without a product tag does nothing.
            Object obj = v.getTag();
            if (obj instanceof Cms4Model36053.ProductEntity == false) {
                return;
            }
            final Cms4Model36053.ProductEntity productEntity = (Cms4Model36053.ProductEntity) obj;

            if (cmsViewListener != null) {
                if (cms4Model36053 != null && cms4Model36053.getData() != null && cms4Model36053.getData().getInfo() != null) {
                    String link = cms4Model36053.getData().getInfo().getLink();
                    // An empty link skips both navigation and reporting.
                    if (!TextUtils.isEmpty(link)) {
                        // 替换skuid
                        link = link.replace("${skuid}", productEntity.getSkuId())
                                .replace("$skuid", productEntity.getSkuId())
                                .replace("$skuId", productEntity.getSkuId())
                                .replace("${skuId}", productEntity.getSkuId());
                        cmsViewListener.onCmsViewClickListener(cms4Model36053, link, false);
                        // The position string comes from the keyed tag, "1-1" as set in
                        // setProductInfo; the report index passed below is fixed at 0.
                        String position = (String) v.getTag(R.id.ll_top_product);
                        String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model36053.getModuleId()), cms4Model36053.get_id(), String.valueOf(
                                cms4Model36053.getIndex()), position, "秒杀", cms4Model36053.getData().getInfo().getId() + "-" + productEntity.getSkuId());
                        cmsViewListener.onCmsReportEvent(cms4Model36053, 0, "秒杀", link, reportParams);
                    }
                }
            }
        }
    };

    public class NewProductAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        /**
         * Holds the products after the first; it stays null until the first setItemList.
         */
        public List<Cms4Model36053.ProductEntity> items;
        public Context context;

        public NewProductAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setItemList(List<Cms4Model36053.ProductEntity> entities) {
            // Stores the list without notifying; setRecyclerItems follows up with
            // notifyDataSetChanged.
            items = entities;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.findView(R.id.product_icon);
            ImageView productCorner = (ImageView) holder.findView(R.id.product_corner);
            TextView name = (TextView) holder.findView(R.id.product_name);
            TextView promPrice = (TextView) holder.findView(R.id.product_price);

            final Cms4Model36053.ProductEntity productEntity = items.get(position);
            // Passing false makes list prices carry the suffix, unlike the top product's price.
            setProductInfo(productEntity, holder.itemView, imageView, productCorner, name, promPrice, false);
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Sizes the icon as a square and sets the card width to mImageSize once per holder.
            // Binding does not resize, so recycled holders keep the size they had when created.
            RecyclerViewHolder holder = RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_36053_recycler_item_new);
            ImageView imageView = (ImageView) holder.findView(R.id.product_icon);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = mImageSize;
            layoutParams.height = mImageSize;
            imageView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams parentParams = holder.itemView.getLayoutParams();
            parentParams.width = mImageSize;
            holder.itemView.setLayoutParams(parentParams);

            return holder;
        }
    }
}
