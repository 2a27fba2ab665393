/*
 * Lets the user pick which items of an order to return, with a return count for each row, then
 * hands the chosen rows back through ResultRouter's callback. onCreate reads the order id, uid,
 * whole-order flag and deal mode from the intent, builds the adapter, and asks the presenter for
 * system parameters. The list is filled and the select-all button wired only when those parameters
 * arrive. On confirm, the selected rows go to ProductSelector first if any batch-tracked item or
 * sub-item has chosen batches whose total differs from its return count; after that come the
 * refund balance check and, if a gift rule is active, the gift lookup. Row objects are shared with
 * the adapter and changed in place by both.
 */
package com.quarinex.pos.ui.returngoodsselect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AfterSaleProductInfo;
import com.quarinex.pos.model.PosBaseProductModel;
import com.quarinex.pos.model.PosOrderGiftActiveModel;
import com.quarinex.pos.model.SubItemInfo;
import com.quarinex.pos.model.SyParamsResponse;
import com.quarinex.pos.presenter.PosOrderReturnChoiceProductPresenter;
import com.quarinex.pos.presenter.PosOrderReturnChoiceProductView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.ResultRouter;
import batch.ProductSelector;
import annotations.Route;

/**
 * @desc 售后选择商品
 */
@Route(path = "orderreturnchoiceproduct")
public class PosOrderReturnChoiceProductActivity extends BSBaseActivity<PosOrderReturnChoiceProductView, PosOrderReturnChoiceProductPresenter> implements PosOrderReturnChoiceProductView {


    @BindView(R.id.title_bar)
    public TitleBarLayout titleBarLayout;
    private PosReturnProductSelectAdapter adapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.comfirm)
    public TextView comfirm;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    public LinearLayoutManager layoutManager;
    private String orderId;
    private String uid;
    /**
     * When true, select-all starts selected and clicking it only shows allAfterSaleReason; the
     * flag is also passed to the adapter.
     */
    private boolean isAllAfterSale;
    private String allAfterSaleReason;
    /**
     * Set from the system parameters; it decides both which rows are shown and whether the gift
     * lookup runs before returning.
     */
    private boolean hasGiftRule = false;
    private boolean backCashForceFund;
    private String dealMode;

    // 列表选中状态变化时同步全选按钮状态
    private Function0<Unit> selectAllUpdater = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // Any unselected row clears the flag; an empty list leaves it true, so the button
            // shows as selected.
            boolean allSelected = true;
            for (AfterSaleProductInfo info : adapter.getMList()) {
                if (!info.getSelect()) {
                    allSelected = false;
                }
            }
            tvSelectAll.setSelected(allSelected);
            return null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pos_order_refund_goods_list;
    }

    @Override
    public PosOrderReturnChoiceProductPresenter createPresenter() {
        return new PosOrderReturnChoiceProductPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setupTitleBar(this.titleBarLayout, this, "选择商品");

        // The uid and order id must both be non-empty, or submitReturnProducts later returns
        // without doing anything.
        orderId = getIntent().getStringExtra("orderid");
        uid = getIntent().getStringExtra("uid");
        isAllAfterSale = getIntent().getBooleanExtra("is_all_after_sale", false);
        allAfterSaleReason = getIntent().getStringExtra("all_after_sale_reason");
        // A whole-order return with no reason gets a default text, so the toast shown on
        // select-all is never empty.
        if (isAllAfterSale && TextUtils.isEmpty(allAfterSaleReason)) {
            allAfterSaleReason = "只能整单退";
        }
        dealMode = getIntent().getStringExtra("deal_mode");
        // The adapter receives selectAllUpdater so that toggling a single row re-syncs the
        // select-all button.
        adapter = new PosReturnProductSelectAdapter(isAllAfterSale,allAfterSaleReason, selectAllUpdater,dealMode);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AfterSaleProductInfo> selectedPros = collectSelectedProducts();
                // A row that is ticked but has a return count of 0 is not collected, so this toast
                // can appear even with rows ticked.
                if (selectedPros.isEmpty()) {
                    showToast("请选中商品");
                    return;
                }
                // When the batch picker opens, its own callback submits later, so returning here
                // prevents a second submit.
                if (loadBatchInfo(selectedPros)) {
                    return;
                }
                submitReturnProducts(selectedPros);
            }
        });

        getPresenter().loadSyParams(new Function1<SyParamsResponse, Unit>() {
            @Override
            public Unit invoke(SyParamsResponse response) {
                //是否存在赠商品规则
                if (response.getResult() != null) {
                    // Only the exact string "1" enables the gift rule; a null result leaves it
                    // false.
                    hasGiftRule = TextUtils.equals("1", response.getResult().getAsGiftRule());
                }
                // The force-fund flag is read from the intent for the refund balance check.
                backCashForceFund = getIntent().getBooleanExtra("back_cash_is_force_fund",false);
                ArrayList<AfterSaleProductInfo> reProList = getIntent().getParcelableArrayListExtra("list");
                List<AfterSaleProductInfo> mArrays = new ArrayList<>();
                for (AfterSaleProductInfo info : reProList) {
                    // Without a gift rule every row passed in is shown; with one, only non-null
                    // rows whose isShow is true are kept.
                    if (!hasGiftRule) {
                        mArrays.add(info);
                    } else {
                        if (info != null && info.isShow()) {
                            mArrays.add(info);
                        }
                    }
                }
                adapter.setData(mArrays);
                // Select-all works on the same list instance the adapter holds, so its changes
                // show after notifyDataSetChanged.
                PosOrderReturnChoiceProductActivity.this.bindSelectAll(mArrays);
                return null;
            }
        });

    }

    // 点击确认按钮提交选中的退货商品
    private void submitReturnProducts(final ArrayList<AfterSaleProductInfo> selectedPros) {
        // Both the confirm button and the batch picker callback reach this guard, so a missing uid
        // or order id stops both paths.
        if (selectedPros == null || selectedPros.isEmpty() || TextUtils.isEmpty(uid) || TextUtils.isEmpty(orderId)) {
            return;
        }

        // The continuation either fetches the gift rules for the selected rows or, with no gift
        // rule, hands the rows to the router callback and closes the screen.
        getPresenter().checkRefundBalance(uid, orderId, selectedPros, backCashForceFund, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                if (hasGiftRule) {
                    getPresenter().loadRefundGifts(orderId, selectedPros, buildGiftRuleCallback(selectedPros));
                } else {
                    if (ResultRouter.INSTANCE.getCallback() != null) {
                        ResultRouter.INSTANCE.getCallback().invoke(selectedPros);
                    }
                    finishActivity();
                }
                return null;
            }
        });

    }

    /**
     * Gives each sub-item of a combination row the count derived from its trade count through
     * combinationSubGoodsCount, and drops its chosen batches. Select-all calls it for every row,
     * whether selecting or clearing.
     */
    private void resetSubItemReturnNum(AfterSaleProductInfo info){
        if(info == null){
            return;
        }
        ArrayList<SubItemInfo> subItemList = info.getSubItemList();
        if(subItemList == null || subItemList.isEmpty()){
            return;
        }
        for (SubItemInfo subItemInfo : subItemList) {
            subItemInfo.setReturnNum(info.combinationSubGoodsCount(subItemInfo.getTradeNum()));
            subItemInfo.getAddBatchInfoList().clear();
        }


    }

    /**
     * For each batch-tracked sub-item whose chosen batches do not add up to its return count,
     * builds a picker model. The model carries the parent's local code as its combination code,
     * which the picker callback uses to send the batches back to the sub-item. Example: a return
     * count of 3 with batches of 2 needs the picker; batches of 1 and 2 do not.
     */
    private void addSubItemModels(AfterSaleProductInfo info,ArrayList<PosBaseProductModel> models) {
        if(info == null || models == null){
            return;
        }
        ArrayList<SubItemInfo> subItemList = info.getSubItemList();
        if(subItemList == null || subItemList.isEmpty()){
            return;
        }
        for (SubItemInfo subItemInfo : subItemList) {
            if(subItemInfo.isBatchGoods()){
               // 退货数量与已选批次数量不一致时需要选择批次
                if(subItemInfo.getReturnNum() != sumBatchNumber(subItemInfo.getAddBatchInfoList())) {
                    PosBaseProductModel model = new PosBaseProductModel();
                    model.setLocalProductCode(subItemInfo.getLocalProductCode());
                    model.setProductCode(subItemInfo.getProductCode());
                    model.setSkuId(subItemInfo.getSkuId());
                    model.setItemTitle(subItemInfo.getItemTitle());
                    model.set_count(subItemInfo.getReturnNum());
                    model.setCombinationLocalProductCode(info.getLocalProductCode());
                    model.setSaleBatch(subItemInfo.getItemBatchInfo());
                    model.setBatch(subItemInfo.isBatchGoods());
                    models.add(model);
                }
            }
        }
    }

    /**
     * Same check for the row itself, with no combination code. info is read without a null check,
     * so every selected row must be non-null.
     */
    private void addBatchModel(AfterSaleProductInfo info,ArrayList<PosBaseProductModel> models) {
        if(models == null){
            return;
        }
        if (info.isBatchGoods()) {
            if(info.getReturnNum() != sumBatchNumber(info.getAddBatchInfoList())) {
                PosBaseProductModel model = new PosBaseProductModel();
                model.setLocalProductCode(info.getLocalProductCode());
                model.setProductCode(info.getProductCode());
                model.setSkuId(info.getSkuId());
                model.setItemTitle(info.getItemTitle());
                model.set_count(info.getReturnNum());
                model.setSaleBatch(info.getItemBatchInfo());
                models.add(model);
            }
        }
    }

    /**
     * A null list counts as 0 and null entries are skipped; batches of 2 and 1 give 3.
     */
    private int sumBatchNumber( List<AddBatchInfo> list){
        if(list == null){
            return 0;
        }
        int num = 0;
        for (AddBatchInfo info : list) {
           if(info == null){
               continue;
           }
           num += info.getNumber();
        }
        return num;
    }


    /**
     * 将用户选中的商品返回
     */
    private ArrayList<AfterSaleProductInfo> collectSelectedProducts() {
        // Rows are kept in adapter order; a row qualifies only if it is selected and its return
        // count is above zero.
        ArrayList<AfterSaleProductInfo> list = new ArrayList<>();
        List<AfterSaleProductInfo> mList = adapter.getMList();
        for (int i = 0; i < mList.size(); i++) {
            AfterSaleProductInfo info = mList.get(i);
            if (info.getSelect() && info.getReturnNum() >0) {
                list.add(info);
            }
        }
        return list;
    }

    // 如果有启用批次则跳入输入界面
    private boolean loadBatchInfo(final ArrayList<AfterSaleProductInfo> selectedPros) {

        // Row-level models are added before the sub-item models of the same row, so the picker
        // receives them in selection order.
        ArrayList<PosBaseProductModel> models = new ArrayList<>();
        for (AfterSaleProductInfo info : selectedPros) {
            addBatchModel(info,models);
            addSubItemModels(info,models);
        }
        // 启用了批次的货品跳入输入界面
        if (!models.isEmpty()) {
            // Batches are written back into the adapter's rows, and submission re-collects the
            // selected rows from that list instead of reusing selectedPros.
            ProductSelector.INSTANCE.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
                @Override
                public Unit invoke(List<? extends PosBaseProductModel> list) {

                    // A null result applies nothing and submits nothing; the screen stays open.
                    if(list == null){
                        return null;
                    }
                    // Batch results are matched back by local product code, and only to selected
                    // rows. A model carrying a combination code goes to the first selected
                    // combination row with a sub-item of the same code.
                    ArrayList<AfterSaleProductInfo> mList = adapter.getMList();
                    for (PosBaseProductModel model : list) {
                        for (AfterSaleProductInfo info : mList) {
                            // 仅有选中退货的才添加
                            if(!info.getSelect()){
                                continue;
                            }
                            ArrayList<SubItemInfo> subItemInfos = info.getSubItemList();
                            if(!TextUtils.isEmpty(model.getCombinationLocalProductCode()) && subItemInfos != null && !subItemInfos.isEmpty()){
                                boolean matched = false;
                                for (SubItemInfo subItemInfo : subItemInfos) {
                                    if (TextUtils.equals(subItemInfo.getLocalProductCode(),model.getLocalProductCode())) {
                                        subItemInfo.setAddBatchInfoList(model.get_batchInfoList());
                                        matched = true;
                                        break;
                                    }
                                }
                                // The search ends once a sub-item matched the code; otherwise
                                // the next selected combination product is tried.
                                if (matched) {
                                    break;
                                }
                                continue;
                            }
                            // A model with a combination code whose row has no sub-items also ends
                            // up at this plain local-code comparison.
                            if(TextUtils.equals(info.getLocalProductCode(),model.getLocalProductCode())){
                                info.setAddBatchInfoList(model.get_batchInfoList());
                                break;
                            }
                        }
                    }
                    // Batch counts are not rechecked here, so the picker is not reopened even if
                    // totals still differ.
                    submitReturnProducts(collectSelectedProducts());
                    return null;
                }
            }).open(this, models);
            return true;
        }
        return false;
    }

    /**
     * In whole-order mode the reason is shown and nothing changes. Otherwise the new state is the
     * inverse of the button's current state.
     */
    private void onSelectAllClicked(List<AfterSaleProductInfo> data, View view) {

        if (isAllAfterSale) {
            showToast(allAfterSaleReason);
            return;
        }
        boolean select = !tvSelectAll.isSelected();
        for (AfterSaleProductInfo info : data) {
            info.setSelect(select);
            if (select) {
                // Selecting fills each row with its maximum returnable count for the current deal
                // mode.
                info.setReturnNum(info.getMaxCanReturnCount(dealMode));
            } else {
                info.setReturnNum(0);
                // Clearing drops chosen batches too, so the next confirm asks for batches again.
                info.getAddBatchInfoList().clear();
            }
            // Sub-items are reset in both directions, which also clears their chosen batches.
            resetSubItemReturnNum(info);
        }
        adapter.notifyDataSetChanged();
        tvSelectAll.setSelected(select);
    }

    /**
     * A non-empty gift list opens the gift-rule screen with the gifts and the selected rows, and
     * leaves this screen and the router callback untouched. A null or empty list returns the rows
     * and finishes, as the no-gift path does.
     */
    private Function1<ArrayList<PosOrderGiftActiveModel>,Unit> buildGiftRuleCallback(final ArrayList<AfterSaleProductInfo> selectedPros){
        return new Function1<ArrayList<PosOrderGiftActiveModel>, Unit>() {
            @Override
            public Unit invoke(ArrayList<PosOrderGiftActiveModel> arrayList) {
                if (arrayList != null && !arrayList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("order_gift_rule_list", arrayList);
                    bundle.putParcelableArrayList("order_choice_list", selectedPros);
                    ResultRouter.INSTANCE.openRoute(PosOrderReturnChoiceProductActivity.this, "posorderrefundgiftrule", bundle);
                } else {
                    if (ResultRouter.INSTANCE.getCallback() != null) {
                        ResultRouter.INSTANCE.getCallback().invoke(selectedPros);
                    }
                    finishActivity();
                }
                return null;
            }
        };
    }

    @SuppressLint("CheckResult")
    private void bindSelectAll(final List<AfterSaleProductInfo> data) {

        // The initial button state equals the whole-order flag; selectAllUpdater may overwrite it
        // later from the rows.
        tvSelectAll.setSelected(isAllAfterSale);
        tvSelectAll.setOnClickListener(view -> onSelectAllClicked(data, view));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ResultRouter's shared state is released whenever this screen is destroyed, including
        // after finishActivity.
        ResultRouter.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing intent or refer-url extra passes null as the refer URL.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.returngoodsselect.PosOrderReturnChoiceProductActivity",
                "com.quarinex.pos.ui.returngoodsselect.PosOrderReturnChoiceProductActivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
