/*
 * Shows a fixed list of gift rules in a refreshable list and turns the cashier's choices into a
 * rule-info submission. showGiftRules stores the rules and the sale context (pos id, uid, company
 * id, member) and then triggers a refresh. onRefresh hands that stored list back unchanged.
 * showGiftMessage reads the selections back from the adapter and stamps each chosen gift line with
 * the clerk. It posts the lines when there are any. After that it opens the product cashier screen
 * with the same context and closes this one.
 */
package com.quarinex.pos.presenter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.pos.adapter.PosGiftDistributionAdapter;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pos.api.PosApiService;
import callback.DataCallback;
import network.ServiceFactory;
import support.ApiPaths;

public class PosGiftDistributionPresenter extends BaseRecyclerRefreshPresenter<PosGiftDistributionContract.View, PosGiftSaleResponse.ResultBean.RuleListBean> implements PosGiftDistributionContract.GiftDistributionPresenter {

    private PosApiService apiService = ServiceFactory.createService(PosApiService.class);
    private List<PosGiftSaleResponse.ResultBean.RuleListBean> ruleList;
    private String posId;
    private String uid;
    private String companyId;
    private MemberLoginInfo memberInfo;

    @Override
    public void showGiftRules(List<PosGiftSaleResponse.ResultBean.RuleListBean> dataList, String posId, String uid, String companyId, MemberLoginInfo memberInfo) {
        this.ruleList = dataList;
        this.posId = posId;
        this.uid = uid;
        this.companyId = companyId;
        this.memberInfo = memberInfo;
        onRefresh();
    }

    @Override
    public void showGiftMessage(String clerk, String clerkCode) {
        // Reads from the adapter instead of ruleList, so that the selection flags set on screen
        // are seen. The cast requires the view's adapter to be a PosGiftDistributionAdapter.
        List<PosGiftSaleResponse.ResultBean.RuleListBean> dataList = ((PosGiftDistributionAdapter) getView().getRecyclerAdapter()).getDataList();
        List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean> jsonArray = new ArrayList<>();
        for (PosGiftSaleResponse.ResultBean.RuleListBean rule : dataList) {
            if (rule.isSelect()) {
                // Stage mode 0 takes gift lines straight from the rule's own SKU list. Any other
                // mode takes them only from the stages the user selected, and also copies stage
                // data onto each line.
                if (rule.getStageMode() == 0) {
                    for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : rule.getSkuList()) {
                        PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean ruleinfonewBean = sku.getRuleinfonewBean();
                        // Skips lines with no rule info or a requested quantity of zero or less,
                        // so gifts with no quantity chosen add nothing.
                        if (ruleinfonewBean != null && ruleinfonewBean.getReqNum() > 0) {
                            ruleinfonewBean.setTrademanId(clerkCode);
                            ruleinfonewBean.setTrademanName(clerk);
                            jsonArray.add(ruleinfonewBean);
                        }
                    }
                } else {
                    for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean stage : rule.getStages()) {
                        if (stage.isSelect()) {
                            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku : stage.getSkuList()) {
                                PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean.RuleinfonewBean ruleinfonewBean = sku.getRuleinfonewBean();
                                if (ruleinfonewBean != null && ruleinfonewBean.getReqNum() > 0) {
                                    ruleinfonewBean.setTrademanId(clerkCode);
                                    ruleinfonewBean.setTrademanName(clerk);
                                    ruleinfonewBean.setOrderStageValue(sku.getOrderStageValue());
                                    // The stage arrives as a string. A non-numeric value makes
                                    // parseInt throw NumberFormatException out of this method
                                    // before anything is sent.
                                    ruleinfonewBean.setStage(Integer.parseInt(stage.getStage()));
                                    ruleinfonewBean.setStageMode(sku.getStageMode());
                                    ruleinfonewBean.setStageNum(stage.getNum());
                                    jsonArray.add(ruleinfonewBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With nothing collected, no request is made and the screen moves on at once to the
        // cashier.
        if (jsonArray.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RuleInfoList", JSON.toJSON(jsonArray));
            Map<String, String> jsonObjectMap = new HashMap<>();
            jsonObjectMap.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            jsonObjectMap.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
            jsonObjectMap.put("posid", posId);
            jsonObjectMap.put("uid", uid);
            // ruleinfo is sent as an empty string. The selections travel only in ruleinfonew, a
            // JSON string whose RuleInfoList array holds the collected lines with their clerk and
            // stage fields.
            jsonObjectMap.put("ruleinfo", "");
            jsonObjectMap.put("ruleinfonew", jsonObject.toJSONString());
            apiService.queryShoppingCartForm(ApiPaths.RULE_INFO_NEW_PATH, jsonObjectMap)
                    .compose(handleEverythingResult())
                    .subscribe(new Consumer<BApiDataEntity4>() {
                        @Override
                        public void accept(BApiDataEntity4 apiDataEntity) throws Exception {
                            // The cashier screen opens only after the server accepts the gifts. On
                            // an error the user stays here and sees the message as a toast.
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", uid);
                            bundle.putString("posid", posId);
                            bundle.putString("companyid", companyId);
                            bundle.putSerializable("memberinfo", memberInfo);
                            Router.getInstance().build("productcashier").with(bundle).navigation(getView().provideContext());
                            getView().finishActivity();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showToast(throwable.getMessage());
                        }
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            bundle.putString("posid", posId);
            bundle.putString("companyid", companyId);
            bundle.putSerializable("memberinfo", memberInfo);
            Router.getInstance().build("productcashier").with(bundle).navigation(getView().provideContext());
            getView().finishActivity();
        }
    }

    @Override
    public void onRefresh(DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean> callback) {
        // The rows come from the caller, not the network, so pull-to-refresh and load-more are
        // switched off. If showGiftRules has not run yet, the callback receives null.
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        callback.onSuccess(ruleList);
    }

    /**
     * Left empty because load-more is disabled in onRefresh.
     */
    @Override
    public void onLoadMore(DataCallback<PosGiftSaleResponse.ResultBean.RuleListBean> callback) {

    }
}
