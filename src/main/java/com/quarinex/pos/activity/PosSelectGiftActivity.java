/*
 * Gift selection screen for one sale rule. onCreate passes the "ruleListBean", "index", "posid"
 * and "uid" extras to the presenter. The adapter's row callbacks for adding, clicking or editing a
 * sku count all end in presenter.updateSku, and the presenter reports the total back through
 * setPrice. A search keyword can come from the search button, a hardware Enter key or a scan event
 * tagged "queryGift". A goods pick returned to onActivityResult goes to bindGoods. EventBus
 * registration lasts from onCreate to onDestroy, and a ReInitEvent closes the screen.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosSelectGiftAdapter;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosSelectGiftContract;
import com.quarinex.pos.presenter.PosSelectGiftPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.router.Router;

import callback.CountInputCallback;

import pricing.PriceFormatter;
import toast.ToastUtils2;

import annotations.Route;

/**
 * 赠品选择页面
 */
@Route(path = "giftselect")
public class PosSelectGiftActivity extends BaseRecyclerRefreshActivity<PosSelectGiftContract.View, PosSelectGiftPresenter, PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean>
        implements PosSelectGiftContract.View, PosSelectGiftContract.SelectGiftListener {

    /**
     * Shows the price string from setPrice after formatting.
     */
    @BindView(5238)
    public TextView tvJiner;
    @BindView(5203)
    public TextView tvEnsure;
    /**
     * The keyword for both the search button and the Enter key is read from this field.
     */
    @BindView(4871)
    public EditText searchEdit;
    @BindView(4394)
    public ImageView ivScan;
    @BindView(4865)
    public TextView search;


    @Override
    public PosSelectGiftPresenter createPresenter() {
        return new PosSelectGiftPresenter();
    }

    @Override
    public void navigate(String path, Bundle bundle, int flag) {
        // Lets the presenter open a route with a bundle; the flag is passed to navigation together
        // with this activity.
        Router.getInstance().build(path).with(bundle).navigation(this, flag);
    }


    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosSelectGiftAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_select_gift;
    }


    @Override
    public void onSkuAdded(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int position) {
        // Adding and clicking a sku both update it through the same presenter call.
        getPresenter().updateSku(sku, position);
    }

    @Override
    public void onSkuClicked(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int position) {
        getPresenter().updateSku(sku, position);
    }

    @Override
    public void onSkuChanged(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, final int position) {
        // The dialog asks for a number, and its result is checked before the sku is touched.
        PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number", new CountInputCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String count) {
                // The count is compared as a decimal, so a number too long for an int is refused as
                // more than the giftable amount instead of failing to parse.
                NotNullBigDecimal entered = new NotNullBigDecimal(count);
                // A negative entry such as "-1" has signum -1, so it is refused with a toast.
                if (entered.signum() < 0) {
                    ToastUtils2.showToast(getActivityForToast(PosSelectGiftActivity.this), "销售数量不能小于0");
                } else if (entered.compareTo(new NotNullBigDecimal(sku.getAmount())) > 0) {
                    ToastUtils2.showToast(getActivityForQuantityToast(PosSelectGiftActivity.this), "选择数量大于可赠送数量");
                } else {
                    // Only counts from zero up to the sku's amount reach here, and they are stored
                    // on the sku before the presenter recomputes.
                    sku.setCount2(entered.intValue());
                    getPresenter().updateSku(sku, position);
                }
            }

        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results with no data, are ignored, but super still receives every
        // result.
        if (resultCode == RESULT_OK && data != null) {
            // Expects a RowsBean under "products" and a string under "ValidType".
            getPresenter().bindGoods((QueryGoodsResponse.ProductsBean.RowsBean) data.getSerializableExtra("products"), data.getStringExtra("ValidType"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static Activity getActivityForToast(PosSelectGiftActivity activity) {
        // Gives ToastUtils2 the activity's mContext as the host for the toast.
        return activity.mContext;
    }

    public static Activity getActivityForQuantityToast(PosSelectGiftActivity activity) {
        // Gives ToastUtils2 the activity's mContext as the host for the over-amount toast.
        return activity.mContext;
    }

    @OnClick({5203, 4865, 4394})
    public void onClick(View v) {
        // The ensure view reloads through the presenter rather than returning a result.
        if (v.getId() == R.id.tv_ensure) {
            getPresenter().reload();
        } else if (v.getId() == R.id.search) {
            getPresenter().setKeyword(searchEdit.getText().toString());
        } else if (v.getId() == R.id.iv_scan) {
            // The "queryGift" callback name is what onEventMainThread later matches to accept the
            // scan result.
            Router.getInstance().build("commonscan").withString("callbackName", "queryGift").navigation(mContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so scan and re-init events are only received while
        // this activity exists.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setupTitleBar(getTitleBarLayout(), this, "选择赠品", null, true);
        // The "index" extra defaults to 0 when absent.
        getPresenter().applyRule((PosGiftSaleResponse.ResultBean.RuleListBean) getIntent().getSerializableExtra("ruleListBean"), getIntent().getIntExtra("index", 0), getIntent().getStringExtra("posid"), getIntent().getStringExtra("uid"));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a hardware Enter key event triggers a search, once on key-down; IME actions
                // that arrive with a null event return false and are ignored.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // The key-up half of the Enter press still returns true, so both halves are
                    // consumed.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        getPresenter().setKeyword(searchEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the activity during teardown.
        EventBusHelper.unregister(this);
        super.onDestroy();

    }

    /******
     * 接收扫码结果并搜索
     */
    public void onEventMainThread(LSScanToH5Event event) {
        // Scan results tagged with any other callback name are ignored here.
        if (TextUtils.equals("queryGift", event.getH5CallBack())) {
            getPresenter().setKeyword(event.getScanResult());
        }
    }


    public void onEventMainThread(ReInitEvent event) {
        // The isFinishing check avoids calling finish again on a screen that is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // 页面进入监控
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosSelectGiftActivity",
                "com.quarinex.pos.activity.PosSelectGiftActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void setPrice(String price) {
        // PriceFormatter formats the raw price string before it is shown.
        tvJiner.setText(PriceFormatter.format(price));
    }

}
