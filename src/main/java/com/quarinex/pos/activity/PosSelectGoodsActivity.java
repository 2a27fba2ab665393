/*
 * Shows the goods-selection list. onCreate reads a ProductsBean from the "products" extra and,
 * when it is present, gives its rows, posid, uid and the mode flags to presenter.showGoods. The
 * adapter reports back through the Marker interface. navigateTo opens another screen with request
 * code 1, and its result comes back to onActivityResult, which removes rows through the presenter.
 * While the screen is registered on the event bus, an InitShopCarEvent from source "1" closes it.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.adapter.PosSelectGoodsAdapter;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosSelectGoodsContract;
import com.quarinex.pos.presenter.PosSelectGoodsPresenter;
import com.quarinex.router.Router;

import annotations.Route;

/**
 * The route path lets Router reach this screen; list items are RowsBean goods rows.
 */
@Route(path = "goodsselect")
public class PosSelectGoodsActivity extends BaseRecyclerRefreshActivity<PosSelectGoodsContract.View, PosSelectGoodsPresenter, QueryGoodsResponse.ProductsBean.RowsBean> implements PosSelectGoodsContract.View, PosSelectGoodsContract.Marker {

    private QueryGoodsResponse.ProductsBean products;


    @Override
    public PosSelectGoodsPresenter createPresenter() {
        return new PosSelectGoodsPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter gets this activity as its Marker callback.
        return new PosSelectGoodsAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_select_goods;
    }

    @OnClick({R2.id.submit})
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            PosSelectGoodsPresenter presenter = getPresenter();
            // The submit button only asks the presenter to clear the selection.
            presenter.clearSelection();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 0xFF, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "选择商品", null, true);

        Bundle bundle = getIntent().getExtras();
        // When the "products" extra is absent, showGoods is skipped and the list stays empty. Each
        // boolean flag defaults to false when its extra is missing.
        QueryGoodsResponse.ProductsBean productsData = (QueryGoodsResponse.ProductsBean) bundle.getSerializable("products");
        if (productsData != null) {
            getPresenter().showGoods(productsData.getRows()
                    , bundle.getString("posid")
                    , bundle.getString("uid")
                    , bundle.getBoolean("isZenPin", false)
                    , bundle.getBoolean("isNewAddCart", false)
                    , bundle.getBoolean("is_withholding_mode", false),
                    bundle.getBoolean("is_XQgoodsxianjinxianchu", false));
        }
    }

    @Override
    public void navigateTo(String url, Bundle bundle) {
        // Always uses request code 1, whatever url is opened.
        Router.getInstance().build(url).with(bundle)
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 removes the row after the presenter's current index. For example, if
        // getIndex() returns 2, row 3 is removed.
        if(resultCode == 0){
            getPresenter().removeItem(getPresenter().getIndex() + 1);
        }
        if (resultCode == Activity.RESULT_OK){
            // An OK result removes the row named by the result's "index" extra, or row 0 when that
            // extra is absent.
            getPresenter().removeItem(data.getIntExtra("index",0));
        }
        // The base class gets the result after both removal checks.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base onDestroy has run.
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(InitShopCarEvent event) {
        // Only events whose source is exactly "1" close this screen; other sources are ignored.
        if (TextUtils.equals("1", event.source)) {
            finishActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // When there is no intent, null is passed as the refer url.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosSelectGoodsActivity",
                "com.quarinex.pos.activity.PosSelectGoodsActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }
}
