/*
 * Searches products and returns the chosen one to the caller. The presenter runs the search for
 * the typed key and loads the tapped product's details, then calls back into the view methods.
 * Each result row is a plain TextView showing the SKU name, and its click starts the detail load.
 * When the details arrive, showProductDetail posts the product on the event bus and finishes the
 * screen, so the choice returns without an activity result.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.presenter.MarketingSearchContract;
import com.quarinex.decoration.marketing.presenter.MarketingSearchPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import annotations.Route;

/**
 * Searches a product for an activity (route "decoration_search_product"): the typed key is
 * searched page by page; tapping a product loads its details and posts the product on the event
 * bus for the activity form, then closes the screen.
 */
@Route(path = "decoration_search_product")
public class MarketingSearchActivity extends BaseRecyclerRefreshActivity<MarketingSearchContract.View, MarketingSearchPresenter, ProductInfo>
        implements MarketingSearchContract.View {

    public TextView search;
    /**
     * Must be set before SearchData runs; otherwise reading its text throws a
     * NullPointerException.
     */
    public EditText searchEdit;
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_marketing_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "搜索商品", null, true);
    }

    /** Bound to the search button. */
    public void SearchData() {
        // The key is trimmed, so surrounding spaces don't change the search, and a key of only
        // spaces is sent as an empty string.
        mPresenter.startSearch(searchEdit.getText().toString().trim());
    }

    @Override
    public MarketingSearchPresenter createPresenter() {
        return new MarketingSearchPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Rows are built in code rather than inflated from a layout, so the adapter needs no row
        // layout resource.
        return new AbsAdapter<ProductInfo>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Padding is in pixels: 40 on the left and right, 30 on the top and bottom.
                view.setPadding(40, 30, 40, 30);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final ProductInfo product = getItem(position);
                ((TextView) holder.itemView).setText(product.getSkuName());
                // The product is captured when the row is bound, so the click loads the product
                // that was shown at bind time.
                holder.itemView.setOnClickListener(v -> mPresenter.loadProductDetail(product));
            }
        };
    }

    /**
     * Empty because a successful search needs no extra handling here.
     */
    @Override
    public void getDataSuccess() {
    }

    @Override
    public void getDataFailed() {
        showToast("搜索失败");
    }

    @Override
    public void showProductDetail(ProductInfo product, GoodsDetails.ResultBean result) {
        // The product is posted before the screen finishes, so any subscriber gets it while this
        // screen is still closing.
        EventBusHelper.post(product);
        finishActivity();
    }
}
