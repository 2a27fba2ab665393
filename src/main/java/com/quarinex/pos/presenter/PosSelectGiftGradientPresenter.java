/*
 * Drives a screen where gift stages of one promotion rule are chosen and the gift items in each
 * stage are filled in. applyRule must run first: it stores the rule, its position, posId and uid,
 * and copies the rule's stages into allStages, which onRefresh hands to the list adapter.
 * onStageClicked changes a stage's count so that the sum of count times threshold stays within the
 * rule's order stage value. updateSku and bindGoods attach per-item request info, either directly
 * or after sending the user to a picker screen. setKeyword requests the rules again from the
 * server and keeps only the matching local stages. reload checks the selection and returns the
 * rule to the calling activity.
 */
package com.quarinex.pos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.adapter.PosSelectGiftGadientAdapter;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.util.PrintUtil;
import api.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosSelectGiftGradientPresenter extends BaseRecyclerRefreshPresenter<PosSelectGiftGradientContract.View, PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> implements PosSelectGiftGradientContract.SelectGiftGradientActions {

    /**
     * posId and uid come from applyRule and go into every picker bundle and into the keyword
     * request.
     */
    private String posId;
    private String uid;
    /**
     * Position of this rule in the server's rule list; setKeyword uses it to pick the same rule
     * out of a fresh response.
     */
    private int index;
    private PosApiService apiService = ServiceFactory.createService(PosApiService.class);
    /**
     * Rows shown by the adapter: filled by applyRule, rebuilt by setKeyword, and written back into
     * the rule by reload.
     */
    private List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> allStages = new ArrayList<>();
    /**
     * The rule's own stage list, kept unfiltered so that setKeyword can match returned stage codes
     * against it.
     */
    private List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> stages;
    private PosGiftSaleResponse.ResultBean.RuleListBean rule;

    /**
     * Intentionally empty: onRefresh turns load-more off and hands over the whole list at once.
     */
    @Override
    public void onLoadMore(callback.DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> callback) {

    }

    @Override
    public void onRefresh(callback.DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> callback) {
        // Pull-to-refresh and paging are both switched off on each refresh, because the rows come
        // from memory.
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        callback.onSuccess(allStages);
        // Must run after onSuccess, because clearSelection reads the adapter's data list to work
        // out the price.
        clearSelection();
    }

    @Override
    public void applyRule(PosGiftSaleResponse.ResultBean.RuleListBean rule, int index, String posId, String uid) {
        this.rule = rule;
        this.index = index;
        this.posId = posId;
        this.uid = uid;
        if (rule.getStages() != null) {
            // Appends to allStages, so the list holds this rule's stages only while it starts out
            // empty.
            allStages.addAll(rule.getStages());
        }
        // Every gift item gets the rule's stage mode and order stage value, which it keeps for its
        // own display or checks.
        for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage : allStages) {
            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                sku.setStageMode(rule.getStageMode());
                sku.setOrderStageValue(rule.getOrderStageValue());
            }
        }
        // With exactly one stage, that stage is selected up front and given the largest count the
        // order allows.
        if (allStages.size() == 1) {
            PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage = allStages.get(0);
            stage.setSelect(true);
            // Both values are divided by 100 and go through strings into BigDecimal, so the floor
            // division below works on the same scaled numbers.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(rule.getOrderStageValue() / 100));
            BigDecimal bigDecimal1 = new BigDecimal(String.valueOf((double) stage.getThreshold() / 100));
            // Example: an order stage value of 25000 and a threshold of 10000 give 250 / 100.0,
            // which floors to 2 stages. A threshold of zero makes divide throw
            // ArithmeticException.
            stage.setNum((int) Math.floor(bigDecimal.divide(bigDecimal1, 0, RoundingMode.FLOOR).doubleValue()));
            BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(stage.getNum()));
            BigDecimal limitNum = new BigDecimal(String.valueOf(stage.getLimitNum()));
            // The gift cap is the stage count times the per-stage limit; for example, 2 stages
            // with a limit of 3 allow 6 gifts.
            stage.setLimitNumber(bigDecimal2.multiply(limitNum).intValue());
            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                // Each item carries the stage cap and count, and updateSku later checks entered
                // quantities against this cap.
                sku.setCanChangeNumber(stage.getLimitNumber());
                sku.setStageNum(stage.getNum());
            }
        }
        this.stages = rule.getStages();
        // Starts a refresh, so the adapter shows allStages and the price is worked out again.
        onRefresh();
    }

    @Override
    public void onStageClicked(PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage, int type, int index) {
        if (type == 0) {
            //减梯度数
            if (stage.getNum() > 0) {
                // Adds up the pending quantities (count2) of the stage's items, so a decrease can
                // be refused if they would no longer fit.
                int stageNum = 0;
                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                    stageNum += sku.getCount2();
                }
                BigDecimal num = new BigDecimal(String.valueOf(stage.getNum() - 1));
                BigDecimal limitNum = new BigDecimal(String.valueOf(stage.getLimitNum()));
                // Example: limit 3 and count 2 going down to 1 give a new cap of 3; with 4 gifts
                // already chosen the decrease is refused.
                if (stageNum > num.multiply(limitNum).intValue()) {
                    getView().showToast("请先减少已选赠品数量!");
                } else {
                    stage.setNum(stage.getNum() - 1);
                    stage.setLimitNumber(num.multiply(limitNum).intValue());
                    for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                        sku.setCanChangeNumber(stage.getLimitNumber());
                        sku.setStageNum(stage.getNum());
                    }
                    // Redraws the list so that the new caps show, then works out the price again.
                    getView().getRecyclerAdapter().notifyDataSetChanged();
                    clearSelection();
                }
            } else {
                // Reached when the count is already 0, so the count never goes negative.
                getView().showToast("梯度数量不能小于0");
            }
        } else if (type == 1 || type == 3) {
            // adds one stage; type 3 gives no message when over the threshold
            double totalValue = 0;
            // Sums count times threshold over every row, this stage included at its current count,
            // before one more threshold is added for the new step.
            List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> stages = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
            for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean bean : stages) {
                BigDecimal selectNum2 = new BigDecimal(String.valueOf(bean.getNum()));
                BigDecimal limitNum = new BigDecimal(String.valueOf(bean.getThreshold()));
                totalValue = totalValue + selectNum2.multiply(limitNum).doubleValue();
            }
            BigDecimal num = new BigDecimal("1");
            BigDecimal limitNum = new BigDecimal(String.valueOf(stage.getThreshold()));
            // Example: thresholds 100 and 200 with counts 1 and 0; adding one to the second gives
            // 100 + 200 = 300, which is refused if the order stage value is 250.
            totalValue = totalValue + num.multiply(limitNum).doubleValue();
            if (totalValue > rule.getOrderStageValue()) {
                if (type == 3) {
                    return;
                }
                // Rule types 29 and 30 compare piece counts, so the totals show as whole numbers.
                // Other types show amounts divided by 100.
                if (rule.getRuleType() == 29 || rule.getRuleType() == 30) {
                    getView().showToast("当前规则下梯度总件数" + (int) totalValue + "大于订单门槛件数" + rule.getOrderStageValue());
                } else {
                    getView().showToast("当前规则下梯度总金额" + totalValue / 100 + "大于订单门槛金额" + rule.getOrderStageValue() / 100);
                }
            } else {
                stage.setNum(stage.getNum() + 1);
                BigDecimal selectNum2 = new BigDecimal(String.valueOf(stage.getNum()));
                BigDecimal limitNum2 = new BigDecimal(String.valueOf(stage.getLimitNum()));
                // The cap grows with the count, for example 3 stages times limit 2 gives 6.
                stage.setLimitNumber(selectNum2.multiply(limitNum2).intValue());
                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                    sku.setCanChangeNumber(stage.getLimitNumber());
                    sku.setStageNum(stage.getNum());
                }
                getView().getRecyclerAdapter().notifyDataSetChanged();
            }
        } else if (type == 2) {
            // sets the stage count entered in the dialog
            double totalValue = 0;
            // Unlike the plus-one path, the clicked stage is left out of the sum, because its
            // count is replaced by the dialog value and not added to.
            List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> stages = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
            for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean bean : stages) {
                if (bean.equals(stage)) {
                    continue;
                } else {
                    BigDecimal selectNum2 = new BigDecimal(String.valueOf(bean.getNum()));
                    BigDecimal limitNum = new BigDecimal(String.valueOf(bean.getThreshold()));
                    totalValue = totalValue + selectNum2.multiply(limitNum).doubleValue();
                }
            }
            // The dialog text is parsed straight into a BigDecimal, so text that is not a number
            // throws NumberFormatException here.
            BigDecimal num = new BigDecimal(stage.getDialogNumber());
            BigDecimal limitNum = new BigDecimal(String.valueOf(stage.getThreshold()));
            totalValue = totalValue + num.multiply(limitNum).doubleValue();
            if (totalValue > rule.getOrderStageValue()) {
                if (rule.getRuleType() == 29 || rule.getRuleType() == 30) {
                    getView().showToast("当前规则下梯度总件数" + (int) totalValue + "大于订单门槛件数" + rule.getOrderStageValue());
                } else {
                    getView().showToast("当前规则下梯度总金额" + totalValue / 100 + "大于订单门槛金额" + rule.getOrderStageValue() / 100);
                }
            } else {
                int stageNum2 = 0;
                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                    stageNum2 += sku.getCount2();
                }
                BigDecimal dialogNum = new BigDecimal(String.valueOf(stage.getDialogNumber()));
                BigDecimal limitNum2 = new BigDecimal(String.valueOf(stage.getLimitNum()));
                // Same guard as a decrease: a new count whose cap is below the gifts already
                // chosen is refused.
                if (stageNum2 > dialogNum.multiply(limitNum2).intValue()) {
                    getView().showToast("请先减少已选赠品数量!");
                } else {
                    // The stage count, its cap and each item's stage count are all taken from the
                    // same dialog value, so they stay in step.
                    stage.setNum(new BigDecimal(stage.getDialogNumber()).intValue());
                    stage.setLimitNumber(dialogNum.multiply(limitNum2).intValue());
                    for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                        sku.setCanChangeNumber(stage.getLimitNumber());
                        sku.setStageNum(Integer.parseInt(stage.getDialogNumber()));
                    }
                    getView().getRecyclerAdapter().notifyDataSetChanged();
                    clearSelection();
                }
            }
        }
    }

    @Override
    public void updateSku(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean item, int position) {
        // An item is routed three ways: with an spu id it goes to a specification picker, with
        // valid type 1 to a batch picker, and otherwise its entered quantity is accepted in place.
        if (!TextUtils.isEmpty(item.getSpuId())) {
            QueryGoodsResponse.ProductsBean.RowsBean products = new QueryGoodsResponse.ProductsBean.RowsBean();
            products.setSpuId(item.getSpuId());
            // The item's list position goes inside the product, not in the bundle's index (always
            // 0); bindGoods later uses this position to find the item again.
            products.setIndex(position);
            products.setSkuTitle(item.getGoodsName2());
            products.setErpCode(item.getGoodsCode());
            products.setSkuBarCode(item.getGaseBarCode());

            Bundle bundle = new Bundle();
            bundle.putSerializable("products", products);
            bundle.putString("posid", posId);
            bundle.putString("uid", uid);
            bundle.putInt("index", 0);
            bundle.putBoolean("isGzZenPin", true);
            // Request code 1 tells this picker's result apart from the batch picker's result,
            // which uses request code 2.
            getView().navigate("posproductvariousspecification", bundle, 1);
        } else {
            if (TextUtils.equals("1", item.getValidType())) {
                QueryGoodsResponse.ProductsBean.RowsBean products = new QueryGoodsResponse.ProductsBean.RowsBean();
                products.setSkuTitle(item.getGoodsName());
                products.setErpCode(item.getGoodsCode());
                products.setSkuType(1);
                products.setIndex(position);
                // Passes the batch choice already made, if any, so the picker can open with it.
                if (item.getRuleinfonewBean() != null) {
                    products.setBatchInfo(item.getRuleinfonewBean().getBatchInfo());
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("products", products);
                bundle.putString("posid", posId);
                bundle.putString("uid", uid);
                bundle.putInt("index", 0);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isGzZenPin", true);

                getView().navigate("goodsinglesselect", bundle, 2);
            } else {
                // Every selected stage's pending total is checked against this item's cap, not
                // only the stage that holds the item.
                List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> dataList = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
                for (int i = 0; i < dataList.size(); i++) {
                    int count = 0;
                    if (dataList.get(i).isSelect()) {
                        for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : dataList.get(i).getSkuList()) {
                            count += skuListBean.getCount2();
                        }
                        if (count > item.getCanChangeNumber()) {
                            // On refusal, the pending quantity goes back to the last accepted
                            // count, so the row shows its earlier value again.
                            item.setCount2(item.getCount());
                            getView().showToast("赠品数量不能大于发放限量");
                            return;
                        }
                    }
                }
                PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean bean = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
                bean.setRuleId(rule.getRuleId());
                bean.setErpCode(item.getGoodsCode());
                bean.setTotalNum(rule.getGiftGrantAmt());
                // The request quantity is the pending count2, which then also becomes the accepted
                // count that reload and the price use.
                bean.setReqNum(item.getCount2());
                item.setRuleinfonewBean(bean);
                item.setCount(item.getCount2());
                bean.setSpu(item.getSpuId());
                // An empty sku id is sent as 0; any other value must parse as a long, or
                // Long.valueOf throws.
                bean.setSkuId(TextUtils.isEmpty(item.getSkuId()) ? 0 : Long.valueOf(item.getSkuId()));
                getView().getRecyclerAdapter().notifyDataSetChanged();
                clearSelection();
            }
        }
    }

    @Override
    public void setKeyword(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // The request carries the tenant number from the login session, the department code from
        // the POS settings, and the search text.
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("goodsinfo", keyword);
        params.put("posid", posId);
        params.put("uid", uid);

        apiService.createGiftSaleOrder(ApiPaths.GIFT_SALE_RULES, new JSONObject(params))
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<PosGiftSaleResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<PosGiftSaleResponse> posGiftSaleResponseBaseAppEntity) throws Exception {
                        // The list is cleared before the response is applied, so a reply with no
                        // rules shows an empty stage list.
                        allStages.clear();
                        if (posGiftSaleResponseBaseAppEntity.getContent() != null && posGiftSaleResponseBaseAppEntity.getContent().getResult().getRuleList() != null && posGiftSaleResponseBaseAppEntity.getContent().getResult().getRuleList().size() > 0) {
                            // Uses the rule at the position given to applyRule; if the response
                            // holds fewer rules than that, get throws IndexOutOfBoundsException.
                            for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage : posGiftSaleResponseBaseAppEntity.getContent().getResult().getRuleList().get(index).getStages()) {
                                // Each returned stage is matched to the local one by its stage
                                // code, so the counts already chosen stay on screen.
                                for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean bean : stages) {
                                    // Local stage objects are reused instead of the returned ones;
                                    // a code that matches more than once adds the local stage more
                                    // than once.
                                    if (TextUtils.equals(stage.getStage(), bean.getStage())) {
                                        allStages.add(bean);
                                    }
                                }
                            }
                        }
                        onRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request the list is left as it was and only the error
                        // message is shown.
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void bindGoods(QueryGoodsResponse.ProductsBean.RowsBean rows, String validType) {
        // Finds the item by matching its goods code to the picked product's ERP code, then takes
        // the row at the position updateSku stored in the product.
        List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> dataList = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
        for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage : dataList) {
            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : stage.getSkuList()) {
                // Null entries in a sku list are skipped, so the code comparison never runs on
                // them.
                if (skuListBean == null) {
                    continue;
                }
                if (TextUtils.equals(skuListBean.getGoodsCode(), rows.getErpCode())) {
                    PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean = stage.getSkuList().get(rows.getIndex());
                    // Valid type 2 (specification pick) copies the chosen name, spu and sku id,
                    // and marks the item as type 2.
                    if (TextUtils.equals("2", validType)) {
                        bean.setGoodsName(rows.getSkuTitle());
                        getView().getRecyclerAdapter().notifyDataSetChanged();
                        PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean ruleinfonewBean = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
                        ruleinfonewBean.setRuleId(rule.getRuleId());
                        ruleinfonewBean.setErpCode(bean.getGoodsCode());
                        ruleinfonewBean.setTotalNum(rule.getGiftGrantAmt());
                        ruleinfonewBean.setReqNum(bean.getCount2());
                        ruleinfonewBean.setSpu(rows.getSpuId());
                        ruleinfonewBean.setSkuId(TextUtils.isEmpty(rows.getSkuId()) ? 0 : Long.valueOf(rows.getSkuId()));
                        bean.setRuleinfonewBean(ruleinfonewBean);
                        bean.setCount(bean.getCount2());
                        bean.setValidType("2");
                    } else if (TextUtils.equals("1", validType)) {
                        int selectNum = 0;
                        for (QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean batchInfoBean : rows.getBatchInfo()) {
                            selectNum += batchInfoBean.getNum();
                        }
                        // Example: batches of 2 and 3 give 5, which is refused if the item's
                        // amount is 4.
                        if (selectNum > stage.getSkuList().get(rows.getIndex()).getAmount()) {
                            getView().showToast("选择数量大于可赠送数量");
                            return;
                        }
                        PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean ruleinfonewBean = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
                        ruleinfonewBean.setRuleId(rule.getRuleId());
                        ruleinfonewBean.setErpCode(rows.getErpCode());
                        ruleinfonewBean.setTotalNum(rule.getGiftGrantAmt());
                        ruleinfonewBean.setReqNum(selectNum);
                        ruleinfonewBean.setBatchInfo(rows.getBatchInfo());

                        bean.setRuleinfonewBean(ruleinfonewBean);
                        bean.setCount(selectNum);
                    } else {
                        PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean ruleinfonewBean = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
                        ruleinfonewBean.setRuleId(rule.getRuleId());
                        ruleinfonewBean.setErpCode(bean.getGoodsCode());
                        ruleinfonewBean.setTotalNum(rule.getGiftGrantAmt());
                        ruleinfonewBean.setReqNum(bean.getCount2());
                        bean.setRuleinfonewBean(ruleinfonewBean);
                        bean.setCount(bean.getCount2());
                        bean.setValidType("2");
                    }
                }
            }
        }
        // Runs once after the whole scan, so a match in any stage redraws the list and works out
        // the price again.
        getView().getRecyclerAdapter().notifyDataSetChanged();
        clearSelection();
    }

    @Override
    public void clearSelection() {
        // This adds up price times accepted count for the selected stages only. The rows on
        // screen are the rule's own stage objects, so their sku lists need no copying back. The
        // rule price and the displayed price then match what will be returned. Prices and counts
        // are ints, so the sum is an int.
        List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> dataList = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
        int num = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelect()) {
                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : dataList.get(i).getSkuList()) {
                    num += (skuListBean.getPrice() * skuListBean.getCount());
                }
            }
        }
        rule.setRulePrice(num);
        // The view gets the raw integer total as text, with no division by 100.
        getView().setPrice(num + "");
    }

    @Override
    public void reload() {
        // count sums accepted gift quantities and stageNum3 sums item stage counts over selected
        // stages; both must be non-zero before the rule is returned.
        int count = 0;
        int stageNum3 = 0;
        List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> dataList = ((PosSelectGiftGadientAdapter) getView().getRecyclerAdapter()).getDataList();
        for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage : dataList) {
            if (!stage.isSelect()) {
                continue;
            }
            int stageNum = 0;
            int stageNum2 = 0;
            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                stageNum += sku.getCount();
                stageNum2 += sku.getStageNum();
            }
            count += stageNum;
            stageNum3 += stageNum2;
            // A cap of 0 turns this check off; only a positive cap smaller than the stage's
            // accepted total stops the return.
            if (stage.getLimitNumber() > 0 && stage.getLimitNumber() < stageNum) {
                getView().showToast(stage.getName() + "数量不能大于" + stage.getLimitNumber());
                return;
            }
        }

        // The rule is marked selected before the two empty checks, so it stays marked even when
        // one of them returns early.
        rule.setSelect(true);
        if (count == 0) {
            getView().showToast("请选择商品");
            return;
        }
        if (stageNum3 == 0) {
            getView().showToast("请选择发放份数");
            return;
        }
        // After a keyword search the rule keeps only the filtered stages that were on screen.
        rule.setStages(allStages);
        Intent intent = new Intent();
        intent.putExtra("ruleListBean", rule);
        // Sends the updated rule back to the calling activity under the key ruleListBean with
        // RESULT_OK.
        getView().finishActivityForResult(Activity.RESULT_OK, intent);
    }
}
