/*
 * Loads sale orders in either a regular mode or a virtual-service mode, and routes the selected
 * order to a cashier or return screen. setQueryParams stores posId, companyId, saleTag and
 * dealType. Those values shape the request, the signature and the routing, so it must run before
 * loading or navigating. A non-empty dealType switches the URL, the request fields and the
 * navigation targets to the virtual-service ones. onRefresh completes the list framework's refresh
 * with an empty list and keeps its callback, so later results from loadViolationOrders go through
 * that callback rather than showOrders.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import app.input.SignUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.adapter.PosViolationOrderAdapter;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosVSCashierCardPay;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.model.ViolationOrderRequest;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pos.api.PosApiService;
import callback.DataCallback;
import config.ApiPaths;
import network.ServiceFactory;

public class PosViolationOrderPresenter extends BaseRecyclerRefreshPresenter<PosViolationOrderContract.View, ViolationOrderListResponse.ResultBean> implements PosViolationOrderContract.ViolationOrderPresenter {

    private PosApiService apiService;
    /**
     * Set on every load, including to null by reloadOrders, and read when building the navigation
     * bundle.
     */
    private MemberLoginInfo memberInfo;
    private String posId;
    private String companyId;
    private String saleTag;
    /**
     * Empty or null means regular sale orders; any other value selects the virtual-service flow
     * everywhere it is checked.
     */
    private String dealType;
    /**
     * Only set by the one-argument constructor; when present it takes precedence over the base
     * class's view.
     */
    private PosViolationOrderContract.View view;
    /**
     * Stored by onRefresh; once set, every load result is delivered here instead of through
     * showOrders.
     */
    private DataCallback<ViolationOrderListResponse.ResultBean> refreshCallback;

    public PosViolationOrderPresenter() {
        this.apiService = ServiceFactory.createService(PosApiService.class);
    }

    public PosViolationOrderPresenter(PosViolationOrderContract.View view) {
        this.view = view;
        this.apiService = ServiceFactory.createService(PosApiService.class);
    }


    /**
     * Left empty because onRefresh turns load-more off.
     */
    @Override
    public void onLoadMore(DataCallback<ViolationOrderListResponse.ResultBean> callback) {

    }

    /**
     * The choice depends only on dealType, so the same value decides both the URL and the request
     * fields in loadViolationOrders.
     */
    private String getRequestUrl() {
        String url = ApiPaths.VIOLATION_ORDER_LIST_URL;
        if (!TextUtils.isEmpty(dealType)) {
            url = ApiPaths.VIRTUAL_SERVICE_ORDER_LIST_URL;
        }
        return url;
    }

    @Override
    public PosViolationOrderContract.View getView() {
        if (view != null) {
            return view;
        } else {
            // Used when the no-argument constructor left the view field null.
            return super.getView();
        }
    }

    @Override
    public void onRefresh(DataCallback<ViolationOrderListResponse.ResultBean> callback) {
        // Pull-to-refresh and load-more are turned off, so the list changes only through
        // loadViolationOrders.
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        // The refresh completes at once with an empty list; the callback is kept so that rows can
        // be delivered later.
        callback.onSuccess(new ArrayList<>());
        refreshCallback = callback;
    }

    @Override
    public void navigateToCashier(String orderType, List<ViolationOrderListResponse.ResultBean> list) {
        //取选中的销售单号
        List<ViolationOrderListResponse.ResultBean> orders = new ArrayList<>();
        String orderId = null;
        ViolationOrderListResponse.ResultBean selectBean = null;
        // A given list is copied; otherwise the rows come from the adapter, which must be a
        // PosViolationOrderAdapter.
        if (list != null) {
            orders.clear();
            orders.addAll(list);
        } else {
            orders.clear();
            orders.addAll(((PosViolationOrderAdapter) getView().getRecyclerAdapter()).getDataList());
        }

        // Each selected row overwrites the previous one, so the last selected row wins; with A and
        // C selected out of A, B, C, order C is routed.
        for (ViolationOrderListResponse.ResultBean order: orders) {
            if (order.isSelect()) {
                orderId = order.getBillNumber();
                selectBean = order;
            }
        }
        // An empty list closes the screen before the selection check, so no toast appears in that
        // case.
        if (orders.size() == 0) {
            getView().finishActivity();
            return;
        }
        // A selected row with an empty bill number counts as no selection and ends in the toast.
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("posid", posId);
            bundle.putString("companyid", companyId);
            // Member info is added even when null; uid is added only when a member is present.
            bundle.putSerializable("memberinfo", memberInfo);
            if (memberInfo!=null) {
                bundle.putString("uid", memberInfo.getUid());
            }
            bundle.putString("orderid",orderId);
            bundle.putString("order_type", orderType);
            List<PosVSCashierCardPay> list1 = new ArrayList<>();
            // In virtual-service mode, each non-null goods line of the selected order becomes a
            // PosVSCashierCardPay built from the sku id, goods code, sku type, sale price as text
            // and sale amount, and the list is passed as fastjson text. selectBean is set whenever
            // orderId is, because both are assigned together.
            if (!TextUtils.isEmpty(dealType)) {
                if (selectBean != null) {
                    for (ViolationOrderListResponse.ResultBean.GoodsListBean item: selectBean.getGoodsList()) {
                        if (item != null) {
                            list1.add(new PosVSCashierCardPay(item.getSkuId(),
                                    item.getGoodsCode(), item.getSkuType(),
                                    String.valueOf(item.getSalePrice()),
                                    item.getSaleAmount()));
                        }
                    }
                    bundle.putString("sub_amount", selectBean.getSubAmount());
                }
                bundle.putString("virtual_sku_list", JSON.toJSONString(list1));
                // Only this exact order type goes to the virtual return screen; every other value
                // goes to the virtual cashier.
                if (TextUtils.equals(orderType,"posvirtualservicereturn")) {
                    Router.getInstance().build("posvirtualservicecashierreturn")
                            .with(bundle)
                            .navigation(getView().provideContext());
                } else {
                    Router.getInstance().build("posvirtualservicecashier")
                            .with(bundle)
                            .navigation(getView().provideContext());
                }
                // Stops here so that the regular routing below does not also run.
                return;
            }
            // A saleTag of exactly "0" opens the product cashier; any other value, null included,
            // opens goods return.
            if (TextUtils.equals("0",saleTag)) {
                Router.getInstance().build("productcashier")
                        .with(bundle)
                        .navigation(getView().provideContext());
            }else {
                Router.getInstance().build("goodsreturn")
                        .with(bundle)
                        .navigation(getView().provideContext());
            }
        } else {
            getView().showToast("请选择销售单号");
        }
    }

    @Override
    public void reloadOrders() {
        // Passing null also clears the stored member, so a later navigation carries no uid.
        loadViolationOrders(null, null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadViolationOrders(MemberLoginInfo memberInfo, String dealCode) {
        this.memberInfo = memberInfo;
        // One timestamp is shared by the signed map and the request, so the signature covers the
        // value that is sent.
        String timestamp = System.currentTimeMillis() + "";
        // This map is used only for signing, and it mirrors the request fields set below.
        Map<String, String> map = new HashMap();
        map.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        map.put("nodeCode", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("saleTag", saleTag);
        map.put("cashierId", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        if (memberInfo != null) {
            map.put("uid", memberInfo.getUid());
        }
        if (dealCode!=null) {
            map.put("dealCode", dealCode);
        }
        map.put("timestamp", timestamp);
        // The signed fields follow the same branch as the request: dealType when present,
        // otherwise dealSource "16" plus posId.
        if (!TextUtils.isEmpty(dealType)) {
            map.put("dealType", dealType);
        } else {
            map.put("dealSource", "16");
            map.put("posId", posId);
        }
        ViolationOrderRequest request = new ViolationOrderRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setNodeCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setSaleTag(saleTag);
        request.setCashierId(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        if (memberInfo != null) {
            request.setUid(memberInfo.getUid());
        }
        if (dealCode!=null) {
            request.setDealCode(dealCode);
        }
        if (TextUtils.isEmpty(dealType)) {
            request.setPosId(posId);
            request.setDealSource("16");
        }
        request.setTimestamp(timestamp);
        // dealType is always set on the request but appears in the signed map only when it is
        // non-empty.
        request.setDealType(dealType);
        // Signed after every map entry is in place; a field added to the request but not to the
        // map is left out of the signature.
        request.setSign(SignUtils.signBbcashier(map));
        apiService.getViolationOrderList(getRequestUrl(), request)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<ViolationOrderListResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<ViolationOrderListResponse> violationOrderListResponseBaseAppEntity) throws Exception {
                        // A response with no content or no result is ignored and the view is left
                        // unchanged.
                        if (violationOrderListResponseBaseAppEntity.getContent() != null && violationOrderListResponseBaseAppEntity.getContent().getResult() != null) {
                            if (refreshCallback != null) {
                                refreshCallback.onSuccess(violationOrderListResponseBaseAppEntity.getContent().getResult());
                            } else if (getView() != null) {
                                List<ViolationOrderListResponse.ResultBean> dataList = violationOrderListResponseBaseAppEntity.getContent().getResult();
                                // With no refresh callback, an empty result does not call
                                // showOrders, so the previous rows stay.
                                if (dataList != null && !dataList.isEmpty()) {
                                    getView().showOrders(dataList);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            // The same message goes to both a toast and showError.
                            getView().showToast(throwable.getMessage());
                            getView().showError(throwable.getMessage());
                        }
                    }
                });
    }
    
    @Override
    public void setQueryParams(String posId, String companyId, String saleTag, String dealType) {
        // Stores all four values at once; the next load and the next navigation read them.
        this.posId = posId;
        this.companyId = companyId;
        this.saleTag = saleTag;
        this.dealType = dealType;
    }
}
