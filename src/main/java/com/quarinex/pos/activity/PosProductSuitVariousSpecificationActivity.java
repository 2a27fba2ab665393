/*
 * Screen that shows a product's bound VecBindPoBean entries in a refreshable recycler list. The
 * adapter for that list gets this activity as its SuitSpecificationModel callback. onCreate reads
 * the product and several context values from the launching intent and passes them to the
 * presenter through addSpecification. After that, the submit button asks the presenter to
 * loadSpecifications. The product object is read from the "products" extra and is otherwise used
 * only in that first presenter call.
 */
package com.quarinex.pos.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosProductSuitVariousSpecificationAdapter;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosProductSuitVariousSpecificationContract;
import com.quarinex.pos.presenter.PosProductSuitVariousSpecificationPresenter;

import annotations.Route;

@Route(path = "posproductsuitvariousspecification")
public class PosProductSuitVariousSpecificationActivity extends BaseRecyclerRefreshActivity<PosProductSuitVariousSpecificationContract.View, PosProductSuitVariousSpecificationPresenter, QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> implements PosProductSuitVariousSpecificationContract.View, PosProductSuitVariousSpecificationContract.SuitSpecificationModel {

    /**
     * Set from the "products" extra in onCreate. It is null if the extra is absent, and the cast
     * throws if the extra has a different type.
     */
    private QueryGoodsResponse.ProductsBean.RowsBean product;

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Passing this activity lets the adapter call back through the SuitSpecificationModel
        // interface that the activity implements.
        return new PosProductSuitVariousSpecificationAdapter(mContext, this);
    }

    @Override
    public PosProductSuitVariousSpecificationPresenter createPresenter() {
        return new PosProductSuitVariousSpecificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_product_suit_various_specification;
    }

    /**
     * The binding class routes only the submit view here. The ID check still keeps any other
     * caller from triggering a load.
     */
    @OnClick(R.id.submit)
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            getPresenter().loadSpecifications();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDrawable(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "子商品选择", null, true);
        product = (QueryGoodsResponse.ProductsBean.RowsBean) getIntent().getSerializableExtra("products");
        PresetGoodsListModel presetGoodsListModel = (PresetGoodsListModel) getIntent().getSerializableExtra("presetModel");
        // Missing extras fall back to index 0 and false for both flags. The presenter receives
        // these values before any submit click can reach loadSpecifications.
        getPresenter().addSpecification(product, getIntent().getStringExtra("posid"), getIntent().getStringExtra("uid"), getIntent().getIntExtra("index", 0), getIntent().getBooleanExtra("isZenPin", false), getIntent().getBooleanExtra("isTuiHuo", false));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // getIntent is checked before reading key_refer_url. That value, possibly null, is the
        // only per-call value passed to the Monitor entry call besides this activity.
        String key_refer_url = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosProductSuitVariousSpecificationActivity", "com.quarinex.pos.activity.PosProductSuitVariousSpecificationActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, key_refer_url);
    }
}
