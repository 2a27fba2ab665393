/*
 * Shows a list of products handed in through the intent, with a separate top layout for any item
 * that is not a Product. createPresenter reads the key_product_list parcelable list and passes it
 * to MaterialRelevanceProductPresenter, so that extra is the list's only source shown here. The
 * adapter holds plain Objects. getItemViewType marks Product items with ITEM_TYPE_PRODUCT,
 * onCreateViewHolder inflates the product layout for that type and the top layout for any other,
 * and onBindViewHolder fills only Product rows.
 */
package com.quarinex.material.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.material.R;
import com.quarinex.material.model.Product;
import com.quarinex.material.presenter.MaterialRelevanceProductContract;
import com.quarinex.material.presenter.MaterialRelevanceProductPresenter;
import com.quarinex.monitor.Monitor;
import com.daldenia.component.util.image.ImageLoader2;

import java.util.ArrayList;

import app.money.PriceFormatter;

import annotations.Route;

@Route(path = "mateial_relevance_product_list")
public class MaterialRelevanceProductActivity extends BaseRecyclerRefreshActivity<MaterialRelevanceProductContract.View, MaterialRelevanceProductPresenter, Object> implements MaterialRelevanceProductContract.View {

    public class ProductAdapter extends AbsAdapter<Object> {

        /**
         * View type for Product rows. Every other item keeps the superclass's type and gets the
         * top layout.
         */
        public static final int ITEM_TYPE_PRODUCT = 0x20001F;

        private ProductAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than ITEM_TYPE_PRODUCT, whatever the superclass returns, falls
            // through to the top layout.
            if (viewType == ITEM_TYPE_PRODUCT) {
                return RecyclerViewHolder.fromLayout(MaterialRelevanceProductActivity.this, parent, R.layout.material_relevance_product_item);
            }
            return RecyclerViewHolder.fromLayout(MaterialRelevanceProductActivity.this, parent, R.layout.material_relevance_product_item_top);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object dataItem = getItem(position);
            // Non-Product items keep the top layout as inflated, with nothing bound.
            if (dataItem instanceof Product) {
                Product product = (Product) dataItem;
                RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
                ImageView iv_cover = (ImageView) viewHolder.findView(R.id.iv_cover);
                // A null or empty image URL is passed on as an empty string.
                ImageLoader2.display(TextUtils.isEmpty(product.goods_image) ? "" : product.goods_image,
                        iv_cover, null);
                TextView tv_name = (TextView) viewHolder.findView(R.id.tv_name);
                tv_name.setText(TextUtils.isEmpty(product.goods_name) ? "" : product.goods_name);
                TextView tv_price = (TextView) viewHolder.findView(R.id.tv_price);
                // goods_price goes through PriceFormatter.formatCents, and the result is prefixed
                // with the ￥ sign.
                tv_price.setText(String.format("￥%s", PriceFormatter.formatCents(product.goods_price)));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // This must agree with onCreateViewHolder: only Product items return
            // ITEM_TYPE_PRODUCT.
            if (getItem(position) instanceof Product) {
                return ITEM_TYPE_PRODUCT;
            }
            return super.getItemViewType(position);
        }
    }

    @Override
    public MaterialRelevanceProductPresenter createPresenter() {
        // getParcelableArrayListExtra returns null when the extra is absent, and the presenter
        // receives whatever comes back.
        ArrayList<Product> productList = this.getIntent().getParcelableArrayListExtra("key_product_list");
        return new MaterialRelevanceProductPresenter(productList);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new ProductAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_relevance_product_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this,
                "选择商品", null, true);
        StatusBarUtils.applyTitleBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, true);
    }

    @Override
    public void setRecyclerAdapter() {
        super.setRecyclerAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL is null when there is no intent or no key_refer_url extra.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialRelevanceProductActivity",
                "com.quarinex.material.activity.MaterialRelevanceProductActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
