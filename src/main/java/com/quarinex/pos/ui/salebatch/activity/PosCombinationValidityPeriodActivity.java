/*
 * Shows a list screen for one product passed in the launching intent, with a header giving its
 * title and quantity and a search box for validity barcodes. onCreate hands the intent extras to
 * the presenter through addSelectedGoods, registers for the event bus and fills the header. The
 * scan button opens the scanner route, and the result comes back as an LSScanToH5Event matched by
 * callback name. The adapter calls setValueOnClickListener, which opens a number dialog and checks
 * the value against zero and the entry's stock before storing the count.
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
import com.quarinex.pos.presenter.PosCombinationValidityPeriodContract;
import com.quarinex.pos.presenter.PosCombinationValidityPeriodPresenter;
import com.quarinex.pos.ui.salebatch.adapter.PosCombinationValidityPeriodOldAdapter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import callback.CountInputCallback;

import annotations.Route;

import toast.ToastUtils2;

/**
 * The base class's list items are VecBindPoBean, while the quantity dialog below edits
 * DetailListBean entries that the adapter passes in through the click-listener interface.
 */
@Route(path = "goodcombinationsselect")
public class PosCombinationValidityPeriodActivity extends BaseRecyclerRefreshActivity<PosCombinationValidityPeriodContract.View, PosCombinationValidityPeriodPresenter, QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> implements PosCombinationValidityPeriodContract.View, PosCombinationValidityPeriodContract.ValidityPeriodClickListener {


    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.tv_main_goods_name)
    public TextView tvMainGoodsName;
    @BindView(R.id.tv_main_goods_count)
    public TextView tvMainGoodsCount;

    /**
     * Read from the "products" intent extra in onCreate; the header code dereferences it, so the
     * screen needs that extra to be present.
     */
    private QueryGoodsResponse.ProductsBean.RowsBean product;
    private List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailList = new ArrayList<>();

    /**
     * One handler serves the search, scan and submit views, and tells them apart by view id.
     */
    @OnClick({R.id.search,R.id.iv_scan,R.id.submit})
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            //搜索
            submitSearch();
        }else if (v.getId()== R.id.iv_scan){
            // Clearing the box first means it holds only the new code after a scan, which
            // onEventMainThread writes back when the result event arrives with callback name
            // queryValCode.
            searchEdit.setText("");
            //调用扫码能力

            Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "queryValCode").navigation(mContext);

        }else  if (v.getId()== R.id.submit) {
            // Submit only hands off to the presenter's showEmptyState; nothing on this screen is
            // read or sent here.
            getPresenter().showEmptyState();

        }

    }

    @Override
    public PosCombinationValidityPeriodPresenter createPresenter() {
        return new PosCombinationValidityPeriodPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Passing this activity as the listener is how the adapter reaches
        // setValueOnClickListener.
        return new PosCombinationValidityPeriodOldAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_combination_validity_period;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive scan results; onDestroy balances it with
        // unregister.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarColor(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "组合效期", null, true);
        product = (QueryGoodsResponse.ProductsBean.RowsBean) getIntent().getSerializableExtra("products");
        // Missing extras fall back to null strings, index 0 and false flags before the presenter
        // receives them.
        getPresenter().addSelectedGoods(product,
                getIntent().getStringExtra("posid"), getIntent().getStringExtra("uid"), getIntent().getIntExtra("index", 0),
                getIntent().getBooleanExtra("isUpdate", false), getIntent().getBooleanExtra("isZenPin", false));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down Enter with a real KeyEvent searches; editor actions that arrive
                // with a null event return false and keep their default handling.
                if (event != null && event.getAction()==KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        String goodsName = product.getSkuTitle();
        // Without this, a null title would render as "主商品：null".
        if (TextUtils.isEmpty(goodsName)){
            goodsName = "";
        }
        tvMainGoodsName.setText("主商品："+goodsName);

        // Quantity defaults to 1 when the number is empty; "3" shows as x3, and a non-integer such
        // as "1.5" makes parseInt throw NumberFormatException.
        int mainCount = 1;
        if (!TextUtils.isEmpty(product.getNumber())){
            mainCount = Integer.parseInt(product.getNumber());
        }
        tvMainGoodsCount.setText("x"+mainCount);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only scan results tagged with this screen's callback name are used, and an empty result
        // is ignored.
        if (TextUtils.equals("queryValCode",event.getH5CallBack())){
            String code = event.getScanResult();
            if (!TextUtils.isEmpty(code)) {
                searchEdit.setText(code);
                lookupValidityCode(code);
            }
        }

    }



    private void lookupValidityCode(String code) {
        // Combination goods do not look up the scanned code here.
    }

    /**
     * Empty input shows a prompt to scan the validity barcode instead of looking anything up.
     */
    private void submitSearch() {
        String code = searchEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请扫描效期条码");
        } else {
            lookupValidityCode(code);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // Guards against a null intent; the refer URL goes to Monitor as the last argument, or
        // null when it is absent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.salebatch.activity.PosCombinationValidityPeriodActivity",
                "com.quarinex.pos.ui.salebatch.activity.PosCombinationValidityPeriodActivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void setValueOnClickListener(final SingleValidityPeriodResponse2.ResultBean.DetailListBean bean) {
        // Opens a number-type input dialog; the bean is captured as final so onConfirm can update
        // it after the user confirms.
        PosInputDialog
                .newInstanceWithContentAndType("提示", "请输入数量", "", "number", new CountInputCallback() {
                    @Override
                    public void onConfirm(String value) {
                        // Negatives are rejected first, then values above the entry's stock: with
                        // amount 5, "6" is refused while "5" is accepted.
                        if (new NotNullBigDecimal(value).compareTo(new NotNullBigDecimal("0")) < 0) {
                            ToastUtils2.show(mContext, "销售数量不能小于0");
                            return;
                        }
                        if (new NotNullBigDecimal(value).compareTo(new NotNullBigDecimal(bean.getAmount())) > 0) {
                            ToastUtils2.show(mContext, "销售数量不能大于库存数量");
                            return;
                        }
                        // intValue drops any fraction, so "2.7" stores 2; the whole adapter is
                        // then redrawn to show the new count.
                        bean.setCount(new NotNullBigDecimal(value).intValue());
                        getRecyclerAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), null);
    }

}
