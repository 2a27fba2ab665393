/*
 * Lets the user pick quantities from the validity-period entries of one product, shown in a list
 * with a running total. onCreate passes the intent extras to the presenter through addProduct.
 * Entries delivered to showDetailList are copied and used to match scanned or typed validity
 * barcodes. A match raises that entry's count by one, up to its stock, reloads the adapter from
 * the copy and recomputes the total. The quantity dialog sets a count directly, and resetSelection
 * sums the counts held by the adapter into the footer text.
 */
package com.quarinex.pos.ui.salebatch.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.presenter.PosSingleValidityPeriodContract;
import com.quarinex.pos.presenter.PosSingleValidityPeriodPresenter;
import com.quarinex.pos.ui.salebatch.adapter.PosSingleValidityPeriodAdapter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import callback.CountInputCallback;

import annotations.Route;

import toast.ToastUtils2;

@Route(path = "goodsinglesselect")
public class PosSingleValidityPeriodActivity extends BaseRecyclerRefreshActivity<PosSingleValidityPeriodContract.View, PosSingleValidityPeriodPresenter, SingleValidityPeriodResponse2.ResultBean.DetailListBean> implements PosSingleValidityPeriodContract.View, PosSingleValidityPeriodContract.ValidityPeriodListener {

    @BindView(R.id.tv_select_count)
    public TextView tvSelectCount;
    @BindView(R.id.search_edit)
    public TextView searchEdit;

    private QueryGoodsResponse.ProductsBean.RowsBean product;
    /**
     * Copy of the last non-empty list delivered to showDetailList; barcode matching reads it, and
     * the adapter is refilled from it after a match.
     */
    private List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailList = new ArrayList<>();

    @OnClick({R.id.search, R.id.iv_scan, R.id.submit})
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            //搜索
            submitSearch();
        } else if (v.getId() == R.id.iv_scan) {
            searchEdit.setText("");
            //调用扫码能力

            Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "queryValCode").navigation(mContext);

        } else if (v.getId() == R.id.submit) {
            // Submit only hands off to the presenter's clearSelection.
            getPresenter().clearSelection();
        }

    }

    @Override
    public PosSingleValidityPeriodPresenter createPresenter() {
        return new PosSingleValidityPeriodPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter gets this activity as its listener, which gives it access to
        // setValueOnClickListener and resetSelection.
        return new PosSingleValidityPeriodAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_single_validity_period;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive scan results; onDestroy balances it with
        // unregister.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarColor(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "选择效期", null, true);
        product = (QueryGoodsResponse.ProductsBean.RowsBean) getIntent().getSerializableExtra("products");
        // Missing extras fall back to null strings, index 0 and false for all three flags.
        getPresenter().addProduct(product,
                getIntent().getStringExtra("posid"), getIntent().getStringExtra("uid"), getIntent().getIntExtra("index", 0),
                getIntent().getBooleanExtra("isUpdate", false), getIntent().getBooleanExtra("isZenPin", false), getIntent().getBooleanExtra("isGzZenPin", false));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down Enter with a real KeyEvent searches; editor actions that arrive
                // with a null event return false.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only results tagged with this screen's callback name are used, and an empty scan result
        // is ignored.
        if (TextUtils.equals("queryValCode", event.getH5CallBack())) {
            String code = event.getScanResult();
            if (!TextUtils.isEmpty(code)) {
                searchEdit.setText(code);
                scanValidityCode(code);
            }
        }

    }

    @Override
    public void showDetailList(List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> dataList) {
        // A null or empty delivery leaves the previous copy in place rather than clearing it.
        if (dataList == null || dataList.isEmpty()){
            return;
        }
        detailList.clear();
        detailList.addAll(dataList);
    }

    private void scanValidityCode(String code) {
        // If nothing has been delivered yet, the scan is dropped silently, without the not-matched
        // toast.
        if (detailList.isEmpty()) {
            return;
        }
        boolean hasFinded = false;
        // The loop does not stop at the first hit, so every entry sharing the barcode is handled,
        // and each one reloads the adapter.
        for (SingleValidityPeriodResponse2.ResultBean.DetailListBean detailListBean : detailList) {
            // Entries without a barcode never match.
            if (TextUtils.isEmpty(detailListBean.getValidityBarCode())) {
                continue;
            }

            if (code.equals(detailListBean.getValidityBarCode())) {
                // This is set even when stock is exhausted, so the not-matched toast appears only
                // if no entry carries this code.
                hasFinded = true;
                // Worked case: with amount 3, count 2 becomes 3; a further scan finds 3 not below
                // 3 and shows the stock-limit toast.
                if (detailListBean.getCount() < detailListBean.getAmount()) {
                    detailListBean.setCount(detailListBean.getCount() + 1);
                    RecyclerView.Adapter adapter = getRecyclerAdapter();
                    // The adapter is rebuilt from detailList rather than updated in place, and the
                    // total is refreshed only here, inside the type check.
                    if (adapter instanceof PosSingleValidityPeriodAdapter) {
                        PosSingleValidityPeriodAdapter singleValidityPeriodAdapter = (PosSingleValidityPeriodAdapter) adapter;
                        singleValidityPeriodAdapter.clear();
                        singleValidityPeriodAdapter.addAll(detailList);
                        adapter.notifyDataSetChanged();
                        resetSelection();
                    }

                } else {
                    ToastUtils2.show(mContext, "销售数量不能大于库存数量");
                }
            }

        }
        if (!hasFinded){
            ToastUtils2.show(mContext, "效期条码未匹配到对应商品");
        }

    }

    private void submitSearch() {
        String code = searchEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            // Empty input shows a prompt to scan the validity barcode instead of matching.
            showToast("请扫描效期条码");
        } else {
            scanValidityCode(code);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // Guards against a null intent; the refer URL goes to Monitor as the last argument, or
        // null when it is absent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.salebatch.activity.PosSingleValidityPeriodActivity",
                "com.quarinex.pos.ui.salebatch.activity.PosSingleValidityPeriodActivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void resetSelection() {
        int count = 0;

        // The cast relies on createRecyclerAdapter returning PosSingleValidityPeriodAdapter;
        // counts 2, 0 and 3 give "已选数量：5".
        for (SingleValidityPeriodResponse2.ResultBean.DetailListBean bean : ((PosSingleValidityPeriodAdapter) getRecyclerAdapter()).getDataList()) {
            count += bean.getCount();
        }
        tvSelectCount.setText("已选数量：" + count);
    }

    @Override
    public void setValueOnClickListener(final SingleValidityPeriodResponse2.ResultBean.DetailListBean bean) {
        PosInputDialog
                .newInstanceWithContentAndType("提示", "请输入数量", "", "number", new CountInputCallback() {
                    @Override
                    public void onConfirm(String value) {
                        // Negatives are rejected first, then values above stock: with amount 4,
                        // "5" is refused and "4" accepted.
                        if (new NotNullBigDecimal(value).compareTo(new NotNullBigDecimal("0")) < 0) {
                            ToastUtils2.show(mContext, "销售数量不能小于0");
                            return;
                        }
                        if (new NotNullBigDecimal(value).compareTo(new NotNullBigDecimal(bean.getAmount())) > 0) {
                            ToastUtils2.show(mContext, "销售数量不能大于库存数量");
                            return;
                        }
                        // intValue drops any fraction, so "1.9" stores 1; the list is then redrawn
                        // and the total recomputed so the footer matches.
                        bean.setCount(new NotNullBigDecimal(value).intValue());
                        getRecyclerAdapter().notifyDataSetChanged();
                        resetSelection();}

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), null);
    }
}
