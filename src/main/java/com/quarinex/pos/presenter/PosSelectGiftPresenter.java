/*
 * Presenter for a screen where gift items are chosen for one gift-sale rule. applyRule must run
 * first: it stores the rule, its position, the pos and user ids, and fills the shown list, and the
 * other methods read that state. A row is edited either in place or by navigating to a spec or
 * batch picker. The picker's result comes back through bindGoods, which finds the row by the index
 * stored in the bean. Each edit ends in clearSelection, which recomputes the rule's price;
 * setKeyword filters the rows through a server query, and reload checks the counts and returns the
 * rule to the calling activity.
 */
package com.quarinex.pos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import callback.DataCallback;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import constants.ApiPaths;
import network.ServiceFactory;
import com.quarinex.pos.adapter.PosSelectGiftAdapter;
import pos.api.PosApiService;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosSelectGiftPresenter extends BaseRecyclerRefreshPresenter<PosSelectGiftContract.View, PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> implements PosSelectGiftContract.SelectGiftActions {

    /**
     * Every gift row of the rule, as received in applyRule; keyword filtering and the final check
     * in reload both read this list.
     */
    private List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> skuList;
    /**
     * Rows currently handed to the list; these are the same objects as in skuList, so counts set
     * on a filtered row stay on the full list.
     */
    private List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> matchedSkuList = new ArrayList<>();
    private PosApiService apiService;
    /**
     * Edited in place (price, rows, selected flag) and sent back whole as the activity result.
     */
    private PosGiftSaleResponse.ResultBean.RuleListBean giftRule;
    private String posId;
    private String userId;
    /**
     * Position of this rule in the server's rule list, used to pick the same rule out of a keyword
     * search reply.
     */
    private int ruleIndex;

    public PosSelectGiftPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * Left empty because onRefresh turns load-more off and the whole list is already local.
     */
    @Override
    public void onLoadMore(DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> callback) {

    }

    @Override
    public void applyRule(PosGiftSaleResponse.ResultBean.RuleListBean ruleBean, int index, String posId, String uid) {
        this.giftRule = ruleBean;
        ruleIndex = index;
        this.posId = posId;
        this.userId = uid;
        if (ruleBean.getSkuList() != null) {
            matchedSkuList.addAll(ruleBean.getSkuList());
        }
        skuList = ruleBean.getSkuList();
        onRefresh();
    }

    @Override
    public void onRefresh(DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> callback) {
        // Pull-to-refresh and paging are turned off because the rows come from memory, not from a
        // paged request.
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        callback.onSuccess(matchedSkuList);
        // Runs after the callback has been given the rows, since it totals whatever the adapter
        // now holds.
        clearSelection();
    }

    @Override
    public void clearSelection() {
        List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> dataList = ((PosSelectGiftAdapter) getView().getRecyclerAdapter()).getDataList();
        int price = 0;
        for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean itemGoods : dataList) {
            price += itemGoods.getPrice() * itemGoods.getCount();
        }
        giftRule.setRulePrice(price);
        giftRule.setSkuList(dataList);
        getView().setPrice(price + "");
    }


    @Override
    public void updateSku(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean, int index) {
        if (!TextUtils.isEmpty(skuListBean.getSpuId())) {
            QueryGoodsResponse.ProductsBean.RowsBean bean = new QueryGoodsResponse.ProductsBean.RowsBean();
            bean.setSpuId(skuListBean.getSpuId());
            // The row position travels inside the bean, and bindGoods uses it to find the row
            // again; the bundle's "index" is a separate value fixed at 0.
            bean.setIndex(index);//记录当前的角标
            bean.setSkuTitle(skuListBean.getGoodsName2());
            bean.setErpCode(skuListBean.getGoodsCode());
            bean.setSkuBarCode(skuListBean.getGaseBarCode());
            Bundle bundle = new Bundle();
            bundle.putSerializable("products", bean);
            bundle.putString("posid", posId);
            bundle.putString("uid", userId);
            bundle.putInt("index", 0);
            bundle.putBoolean("isGzZenPin", true);
            getView().navigate("posproductvariousspecification", bundle, 1);
        } else {
            if (TextUtils.equals("1", "" + skuListBean.getValidType())) {
                QueryGoodsResponse.ProductsBean.RowsBean bean = new QueryGoodsResponse.ProductsBean.RowsBean();
                bean.setSkuType(1);
                bean.setSkuTitle(skuListBean.getGoodsName());
                bean.setErpCode(skuListBean.getGoodsCode());
                bean.setIndex(index);
                if (skuListBean.getRuleinfonewBean() != null) {
                    bean.setBatchInfo(skuListBean.getRuleinfonewBean().getBatchInfo());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("products", bean);
                bundle.putString("posid", posId);
                bundle.putString("uid", userId);
                bundle.putInt("index", 0);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isGzZenPin", true);
                getView().navigate("goodsinglesselect", bundle, 2);

            } else {
                PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean rule = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
                // Builds the rule info without a picker: the total comes from amount and the
                // requested number from count2.
                rule.setRuleId(giftRule.getRuleId());
                rule.setErpCode(skuListBean.getGoodsCode());
                rule.setTotalNum(skuListBean.getAmount());
                rule.setReqNum(skuListBean.getCount2());
                skuListBean.setRuleinfonewBean(rule);
                skuListBean.setCount(skuListBean.getCount2());
                getView().getRecyclerAdapter().notifyDataSetChanged();
                clearSelection();
            }

        }
    }

    @Override
    public void bindGoods(QueryGoodsResponse.ProductsBean.RowsBean bean, String codeType) {
        List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> dataList = ((PosSelectGiftAdapter) getView().getRecyclerAdapter()).getDataList();
        PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean = dataList.get(bean.getIndex());

        if (TextUtils.equals("2", codeType)) {
            skuListBean.setGoodsName(bean.getSkuTitle());
            getView().getRecyclerAdapter().notifyDataSetChanged();
            PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean rule = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
            rule.setRuleId(giftRule.getRuleId());
            rule.setErpCode(skuListBean.getGoodsCode());
            rule.setTotalNum(skuListBean.getAmount());
            rule.setReqNum(skuListBean.getCount2());
            rule.setSpu(bean.getSpuId());
            // An empty sku id is stored as 0; a non-numeric one would make Long.valueOf throw.
            rule.setSkuId(TextUtils.isEmpty(bean.getSkuId()) ? 0L : Long.valueOf(bean.getSkuId()).longValue());
            skuListBean.setRuleinfonewBean(rule);
            skuListBean.setCount(skuListBean.getCount2());
            // Valid type "2" routes later edits of this row away from the batch picker branch in
            // updateSku.
            skuListBean.setValidType("2");
        } else if (TextUtils.equals("1", codeType)) {
            int c = 0;
            List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> batchInfoList = bean.getBatchInfo();
            for (QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean batchInfoBean : batchInfoList) {
                // Sums the chosen batch quantities. For batches of 2 and 3, c is 5; with an amount
                // of 4 the toast shows and the row keeps its old values.
                c += batchInfoBean.getNum();
            }
            if (c > dataList.get(bean.getIndex()).getAmount()) {
                getView().showToast("选择数量大于可赠送数量");
                return;
            }
            PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean rule = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
            rule.setRuleId(giftRule.getRuleId());
            rule.setErpCode(bean.getErpCode());
            rule.setTotalNum(skuListBean.getAmount());
            rule.setReqNum(c);
            rule.setBatchInfo(bean.getBatchInfo());
            skuListBean.setRuleinfonewBean(rule);
            skuListBean.setCount(c);
        } else {
            PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean rule = new PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean();
            rule.setRuleId(giftRule.getRuleId());
            rule.setErpCode(skuListBean.getGoodsCode());
            rule.setTotalNum(skuListBean.getAmount());
            rule.setReqNum(skuListBean.getCount2());
            skuListBean.setRuleinfonewBean(rule);
            skuListBean.setCount(skuListBean.getCount2());
            skuListBean.setValidType("2");
        }
        getView().getRecyclerAdapter().notifyDataSetChanged();
        clearSelection();
    }

    @Override
    public void setKeyword(String keyword) {
        Map<String, Object> argMap = new HashMap<>();
        argMap.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        argMap.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        argMap.put("goodsinfo", keyword);
        argMap.put("posid", posId);
        argMap.put("uid", userId);
        apiService.createGiftSaleOrder(ApiPaths.QUERY_GIFT_SALE, new JSONObject(argMap))
                .compose(this.<BaseAppEntity<PosGiftSaleResponse>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<PosGiftSaleResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<PosGiftSaleResponse> baseAppEntity) throws Exception {
                        // Cleared before the checks, so an empty or null reply shows an empty list.
                        matchedSkuList.clear();
                        if (baseAppEntity.getContent() != null && baseAppEntity.getContent().getResult().getRuleList() != null && baseAppEntity.getContent().getResult().getRuleList() != null && baseAppEntity.getContent().getResult().getRuleList().size() > 0) {
                            // The same position as the opened rule is taken from the reply's rule
                            // list.
                            PosGiftSaleResponse.ResultBean.RuleListBean ruleBean = baseAppEntity.getContent().getResult().getRuleList().get(ruleIndex);
                            List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> skuList = ruleBean.getSkuList();
                            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean2 : skuList) {
                                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean3 : PosSelectGiftPresenter.this.skuList) {
                                    // A local row is kept when both its sku id and spu id equal
                                    // those of a reply row; TextUtils.equals also counts two nulls
                                    // as equal.
                                    if (TextUtils.equals(skuListBean2.getSkuId(), skuListBean3.getSkuId()) && TextUtils.equals(skuListBean2.getSpuId(), skuListBean3.getSpuId())) {
                                        matchedSkuList.add(skuListBean3);
                                    }
                                }
                            }
                        }
                        onRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void reload() {
        int c = 0;
        int price = 0;
        List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> dataList = ((PosSelectGiftAdapter) getView().getRecyclerAdapter()).getDataList();
        // The full rule list is checked when present, so rows hidden by a keyword filter still
        // count.
        for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean itemGoods : skuList != null ? skuList : dataList) {
            if (giftRule.getGiftSendType() == 1) {
                if (itemGoods.getCount() > itemGoods.getSendNum()) {
                    getView().showToast("赠品:" + itemGoods.getGoodsName() + "选择数量大于可赠送数量" + itemGoods.getSendNum());
                    return;
                }
            }
            c = c + itemGoods.getCount();
            price += itemGoods.getPrice() * itemGoods.getCount();
        }
        if (c > giftRule.getGiftGrantAmt()) {
            getView().showToast("选择数量大于可赠送数量");
        } else {
            giftRule.setSelect(true);
            // A total of zero is rejected with a prompt, so nothing is returned.
            if (c == 0) {
                getView().showToast("请选择商品");
                return;
            }
            giftRule.setRulePrice(price);
            // The full list, not the filtered one, is handed back with the rule.
            giftRule.setSkuList(skuList);
            Intent intent = new Intent();
            intent.putExtra("ruleListBean", giftRule);
            getView().finishActivityForResult(Activity.RESULT_OK, intent);
        }
    }
}
