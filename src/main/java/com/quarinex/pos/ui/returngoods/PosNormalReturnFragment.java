/*
 * Drives the normal goods-return screen: barcodes from the search box, the scanner or the gift
 * search dialog go to the presenter, and the cart it returns is shown in a swipe-to-delete list.
 * Each cart row lets the cashier change quantity, price, discount, salesperson and promotion
 * state. Presenter callbacks push results back into skuList, and batch-tracked goods first go
 * through ProductSelector, whose picks are turned into JSON cart requests. Member identity lives
 * in memberInfo, or in uid when there is no member, and both are fed to the presenter through
 * setUidAndPosId. Events from other screens come through the event bus, which is registered in
 * onActivityCreated and released in onDestroy. setPosAndCompany uses violationPresenter, which
 * onActivityCreated creates, so it must be called after that.
 */
package com.quarinex.pos.ui.returngoods;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.CacheUtils;
import app.input.MaxFloatFilter;
import app.input.RangeFilter;
import app.state.AppStatus;

import butterknife.BindView;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.dialog.PosDiscountDialog;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.dialog.PosSearchDialog;
import com.quarinex.pos.event.MemberInfoEvent;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AddGiftCarRequest;
import com.quarinex.pos.model.AddShopCarRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosBaseProductModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.GoodsQueryHelper;
import com.quarinex.pos.presenter.MemberInfoResult;
import com.quarinex.pos.presenter.PosNormalReturnContract;
import com.quarinex.pos.presenter.PosNormalReturnPresenter;
import com.quarinex.pos.presenter.PosViolationOrderContract;
import com.quarinex.pos.presenter.PosViolationOrderPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.view.DelView;
import com.quarinex.pos.view.SlideRecyclerView;
import com.quarinex.router.Router;

import callback.CountInputCallback;
import pricing.PriceFormatter;
import toast.ToastUtils2;
import listener.ConfirmDialogListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import batch.ProductSelector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements two view contracts: its own presenter's, and the violation-order one, so that
 * violationPresenter can call showOrders and showTip back on this fragment.
 */
public class PosNormalReturnFragment extends PosReturnBaseFragment<PosNormalReturnContract.View, PosNormalReturnPresenter> implements
        PosNormalReturnContract.View, PosViolationOrderContract.View {

    @BindView(R2.id.search_edit)
    public EditText searchEdit;
    @BindView(R2.id.search)
    public TextView search;
    @BindView(R2.id.scan)
    public ImageView scan;
    @BindView(R2.id.recycler_view)
    public SlideRecyclerView recyclerView;
    @BindView(R2.id.tv_preset)
    public TextView tv_preset;
    /**
     * Created in onActivityCreated; every change to skuList is followed by notifyDataSetChanged on
     * it, because the adapter reads the list directly.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * queryGoods reads its child count to tell whether any cart rows are currently laid out on
     * screen.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Customer id used when memberInfo is null. It is set by setMember, onMemberCardSelected and
     * resetFragment, and used for preset goods and promotion changes.
     */
    private String uid;
    private String posId;
    private String companyId;
    /**
     * Cart rows in display order. The adapter and the presenter (through getList) share this same
     * instance, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<QueryShopCarResponse.SkuListBean> skuList = new ArrayList<>();
    /**
     * Taken from INTEGRALPROCESSMETHOD. It is passed to the return checkout as isPoint and to the
     * discount dialog.
     */
    private int integralMode;
    /**
     * Suspended-bill id read from the fragment arguments in onActivityCreated.
     */
    private String suspendListUid;
    /**
     * Last parameter list received in showSystemParams, kept by reference.
     */
    private ArrayList<SystemParamsInfo> systemParams = new ArrayList<>();

    /**
     * Upper bound for quantity inputs: the value dialog's MaxFloatFilter and the revise dialog's
     * RangeFilter both use it. It keeps this default until MAXBILLAMOUNT arrives.
     */
    private long maxBillAmount = 1000000;
    /**
     * String form of the bill money limit, written to CacheUtils under MAXBILLMONEY by
     * showSystemParams and showWarning.
     */
    private String maxBillMoney = "1000000";
    /**
     * Logged-in member, or null. Wherever a customer id is needed, its uid is preferred over the
     * uid field.
     */
    private MemberLoginInfo memberInfo;
    /**
     * Assigned only in showSearchDialog; the scan branch of handleSearchInput reads it to close
     * the dialog.
     */
    private PosSearchDialog searchDialog;
    /**
     * Flag from the most recent queryGoods call, forwarded to the preset-goods screen as isZenPin.
     */
    private boolean isZenPin;

    /**
     * Runs member lookups for queryMember; its results are reported through the two Kotlin
     * callbacks.
     */
    private GoodsQueryHelper memberQueryHelper = new GoodsQueryHelper();
    /**
     * Loads violation orders for the member and calls back showOrders or showTip; created in
     * onActivityCreated.
     */
    private PosViolationOrderPresenter violationPresenter;
    /**
     * Held in a field so the dialog's own result callbacks can dismiss it.
     */
    private PosSaleManDialog saleManDialog;
    /**
     * Sends the clear-promotion and restore-promotion requests for a single cart line.
     */
    private CommonPresenter commonPresenter = new CommonPresenter();
    /**
     * Defaults for the five flags below. showSystemParams overwrites them, and showWarning writes
     * whatever they hold back to storage.
     */
    private String goodsAgioShowMode = "0"; //单品折扣显示方式，0表示显示折扣额，1表示显示折扣率
    private String enableBillSaleMan = "0"; //是否允许单品营业员修改
    private String isClearProm = "0"; //是否清除促销
    private String controlCompulsoryPay = "0"; //是否控制强制收银
    private String cashierPayRemindTime = ""; //收银提醒时间

    @Override
    public int getLayoutId() {
        return R.layout.pos_fragment_return;
    }

    /**
     * The list hooks of the base class return null or do nothing here, because this fragment
     * builds its own adapter and layout manager in onActivityCreated.
     */
    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return null;
    }

    @Override
    public RecyclerView.Adapter getRecyclerAdapter() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        return null;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void setRecyclerAdapter() {

    }

    @Override
    public void setEnableLoadMore(boolean val) {

    }

    @Override
    public void setEnableRefresh(boolean val) {

    }

    @Override
    public void setCustomTitleLayout(View titleLay) {

    }

    /**
     * No state layout or title bar is supplied by this fragment; both getters return null.
     */
    @Override
    public StateLayout2 getStateLayout() {
        return null;
    }

    @Override
    public void setEnableStateLayout(boolean enable) {

    }

    @Override
    public TitleBarLayout getTitleBarLayout() {
        return null;
    }

    /**
     * Member name, phone and refresh-complete callbacks are accepted from the contract but show
     * nothing on this screen.
     */
    @Override
    public void showMemberName(String real_name) {

    }

    @Override
    public void showCellPhone(String mobile) {

    }

    @Override
    public void onRefreshComplete() {

    }

    /**
     * Looks a member up either by check code (the suspended-bill id from onActivityCreated) or by
     * member code (the uid from onMemberCardSelected). The other argument is passed as null.
     */
    public void queryMember(String checkCodeNo, String memberCode) {
        memberQueryHelper.query(checkCodeNo, memberCode, mPresenter, new Function1<MemberInfoResult, Unit>() {
            @Override
            public Unit invoke(MemberInfoResult result) {
                // Only a successful lookup has an effect: it posts a MemberInfoEvent carrying the
                // member model for any subscriber on the event bus.
                if (result instanceof MemberInfoResult.MemberInfoSuccess) {
                    MemberLoginInfo model = ((MemberInfoResult.MemberInfoSuccess) result).getModel();
                    MemberInfoEvent event = new MemberInfoEvent();
                    event.setInfo(model);
                    EventBusHelper.post(event);
                }

                // Returning null satisfies the Kotlin Unit return type when the lambda is written
                // in Java.
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // A lookup failure message is dropped without any toast.
                return null;
            }
        });
    }

    /**
     * Opens the goodsreturn screen. Its uid comes from the presenter, so it matches the last
     * setUidAndPosId call rather than this fragment's uid field.
     */
    @Override
    public void refreshView() {
        Bundle data = new Bundle();
        data.putString("uid", getPresenter().getUid());
        data.putString("posid", posId);
        data.putString("companyid", companyId);
        data.putInt("isPoint", integralMode);
        // The member name is added only when a member is logged in; otherwise the key is left out
        // of the bundle.
        if (memberInfo != null) {
            data.putString("name", memberInfo.getReal_name());

        }
        Router.getInstance().build("goodsreturn").with(data).navigation(mContext);

    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public PosNormalReturnPresenter createPresenter() {
        return new PosNormalReturnPresenter(mContext);
    }

    @Override
    public void showSuccessMessage(String message) {
        showToast(message);
    }

    /**
     * Runs refreshView through the base class's delegateToActivity instead of calling it directly.
     */
    public void getConfirmOrder() {
        delegateToActivity(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                refreshView();
                return null;
            }
        });
    }

    /**
     * Results come back through showOrders or showTip. The query parameters must already have been
     * set by setPosAndCompany.
     */
    public void checkViolation() {
        violationPresenter.loadViolationOrders(memberInfo, null);
    }

    /**
     * With exactly one violation order, it is marked selected and handed straight to the cashier.
     * Any other count opens a confirm dialog instead.
     */
    @Override
    public void showOrders(List<ViolationOrderListResponse.ResultBean> list) {
        if (list.size() == 1) {
            // The list has a single element here, so this loop selects just that order.
            for (ViolationOrderListResponse.ResultBean resultBean : list) {
                resultBean.setSelect(true);
            }
            violationPresenter.navigateToCashier("", list);
        } else {
            // Asks whether to load the violation orders. Confirming opens the violation order list
            // with saleTag "1"; cancelling does nothing.
            BaseConfirmDialog confirmDialog = BaseConfirmDialog.newInstance("存在违规单据，是否调入违规单据？",
                    true, true, "取消",
                    "确定", new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("posid", posId);
                            bundle.putString("companyid", companyId);
                            bundle.putString("saleTag", "1");
                            Router.getInstance().build("violationorder").with(bundle).navigation(mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            confirmDialog.show(getFragmentManager(), null);
        }
    }

    /**
     * Violation-presenter callback that opens the product cashier with the member and ids. A
     * non-null tip is passed along as the order id.
     */
    @Override
    public void showTip(String tip) {
        Bundle data = new Bundle();
        data.putString("uid", uid);
        data.putString("posid", posId);
        data.putString("companyid", companyId);
        data.putSerializable("memberinfo", memberInfo);
        if (tip != null) {
            data.putString("orderid", tip);
        }
        Router.getInstance().build("productcashier").with(data).navigation(mContext);
    }

    @Override
    public void showBillNumber(String number) {
        showToast(number);
    }

    @Override
    public void showSearchResult(String message) {
        showToast(message);
    }

    /**
     * Scans the parameter list. Each known code updates its field and is persisted: some to
     * PrefsUtil, some to CacheUtils, and HANDREBATECAUSEINPUTMODE to PrefsUtil only. Unknown codes
     * are ignored. For ISCLEARPROM, POSCONTROLCOMPULSORYPAY and POSCASHIERPAYREMINDTIME the field
     * holds the value after parsing through NotNullBigDecimal, while storage receives the raw
     * parameter string.
     */
    @Override
    public void showSystemParams(ArrayList<SystemParamsInfo> params) {
        systemParams = params;
        for (SystemParamsInfo info : params) {
            if (TextUtils.equals("INTEGRALPROCESSMETHOD", info.getParamCode())) {
                // intValue drops any fraction part of the parsed value.
                integralMode = new NotNullBigDecimal(info.getParamValue()).intValue();
            } else if (TextUtils.equals("MAXBILLAMOUNT", info.getParamCode())) {
                maxBillAmount = new NotNullBigDecimal(info.getParamValue()).longValue();
                // Persisted so it can be read back from PrefsUtil under the same key.
                PrefsUtil.putLong("MAXBILLAMOUNT", maxBillAmount);
            } else if (TextUtils.equals("MAXBILLMONEY", info.getParamCode())) {
                maxBillMoney = new NotNullBigDecimal(info.getParamValue()).toString();
                // The price dialog reads MAXBILLMONEY from PrefsUtil, whereas this write goes to
                // CacheUtils.
                CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
            } else if (TextUtils.equals("HANDREBATECAUSEINPUTMODE", info.getParamCode())) {
                PrefsUtil.putString("handrebatecauseinputmode", info.getParamValue());
            } else if (TextUtils.equals("GOODSAGIOSHOWMODE", info.getParamCode())) {
                //0表示显示折扣，1表示显示折扣率
                goodsAgioShowMode = new NotNullBigDecimal(info.getParamValue()).toString();
                // The adapter reads this CacheUtils key on every bind to choose between showing a
                // discount amount and a discount rate.
                CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
            } else if (TextUtils.equals("ISENABLEBILLSALEMAN", info.getParamCode())) {
                //0表示允许,1表示不允许
                enableBillSaleMan = new NotNullBigDecimal(info.getParamValue()).toString();
                // The adapter reads this on every bind; the value "1" hides the per-line
                // salesperson button.
                CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", enableBillSaleMan);
            } else if (TextUtils.equals("ISCLEARPROM", info.getParamCode())) {
                isClearProm = new NotNullBigDecimal(info.getParamValue()).toString();
                PrefsUtil.putString("isClearProm", info.getParamValue());
            } else if (TextUtils.equals("POSCONTROLCOMPULSORYPAY", info.getParamCode())) {
                controlCompulsoryPay = new NotNullBigDecimal(info.getParamValue()).toString();
                PrefsUtil.putString("POSCONTROLCOMPULSORYPAY", info.getParamValue());
            } else if (TextUtils.equals("POSCASHIERPAYREMINDTIME", info.getParamCode())) {
                cashierPayRemindTime = new NotNullBigDecimal(info.getParamValue()).toString();
                PrefsUtil.putString("POSCASHIERPAYREMINDTIME", info.getParamValue());
            }
        }
    }

    /**
     * Writes the current field values back to storage. If no parameters have arrived, the keys
     * receive the defaults declared above.
     */
    @Override
    public void showWarning(String message) {
        PrefsUtil.putLong("MAXBILLAMOUNT", maxBillAmount);
        CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
        CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
        CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", enableBillSaleMan);
        PrefsUtil.putString("isClearProm", isClearProm);
        PrefsUtil.putString("POSCONTROLCOMPULSORYPAY", controlCompulsoryPay);
        PrefsUtil.putString("POSCASHIERPAYREMINDTIME", cashierPayRemindTime);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the presenter show up in the
     * adapter.
     */
    @Override
    public ArrayList<QueryShopCarResponse.SkuListBean> getList() {
        return skuList;
    }

    /**
     * Empties the cart view. The same list instance is kept because the presenter holds it through
     * getList.
     */
    @Override
    public void finishReturn() {
        skuList.clear();
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyCart() {
        finishReturn();
    }

    @Override
    public void showBillDetailSuccess() {
        // The bill is ready: continue to the return checkout as refreshView does.
        refreshView();
    }

    /**
     * Only clears the search box; the batch number is not used.
     */
    @Override
    public void showPrice(String batchNo) {
        searchEdit.setText("");

    }

    /**
     * Returns true, and asks the host activity to open its salesperson dialog, when the
     * "mustInput" preference is "1" and no salesperson is stored. For example, mustInput "1" with
     * an empty sale_man_1 returns true, while mustInput "0" always returns false. The fragment
     * must be hosted by PosProductReturnActivity.
     */
    @Override
    public boolean isShowSaleManDialog() {
        String mustInput = PrefsUtil.getString("mustInput");
        String saleMan1 = PrefsUtil.getString("sale_man_1", "");
        if (TextUtils.isEmpty(saleMan1) && TextUtils.equals("1", mustInput)) {
            ((PosProductReturnActivity) getActivity()).showSaleManDialog(false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getProductDiscountSuccess() {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Replaces the cart contents with the response rows in reversed order. A null or empty
     * response leaves the list empty, and the adapter is still notified so old rows disappear.
     */
    @Override
    public void showCartDetail(QueryShopCarResponse response) {
        skuList.clear();
        if (response != null && response.getSkuList() != null && !response.getSkuList().isEmpty()) {
            skuList.addAll(response.getSkuList());
            Collections.reverse(skuList);
        }
        goodsAdapter.notifyDataSetChanged();

    }

    /**
     * Asks whether to load the member's existing cart. Cancelling submits the return through the
     * presenter instead.
     */
    @Override
    public void showShopCart(QueryShopCarResponse response) {
        BaseConfirmDialog confirmDialog = BaseConfirmDialog.newInstance("提示", "当前会员购物车有商品，是否需要调入", new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // When the source is 1, the rows are copied here in server order, without the
                // reversal showCartDetail applies. Any other source hands the cart over to the
                // sale screen.
                if (response.getSource() == 1) {
                    skuList.clear();
                    skuList.addAll(response.getSkuList());
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // Resetting the status means a later refreshDataIfNeeded call, which checks
                    // for status 1, will submit the return again.
                    AppStatus.status = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("suspendListBean", getPresenter().getUid());
                    bundle.putString("posid", posId);
                    Router.getInstance().build("posproductsale").with(bundle).navigation(getActivity());
                }
            }

            @Override
            public void onCancel() {
                getPresenter().submitReturn();
            }
        });
        confirmDialog.show(getFragmentManager(), null);
    }

    /**
     * Sets a cart line to the absolute quantity given, not a delta. Combination-batch and
     * common-batch goods first let the cashier pick batches in ProductSelector, and the selection
     * is sent as Gson JSON. Plain goods go straight to the presenter with an empty batch payload.
     */
    private void addGoods(QueryShopCarResponse.SkuListBean sku, final int quantity) {
        if (sku.isCombinationBatchGoods()) {
            ArrayList<PosBaseProductModel> childProductModels = new ArrayList<>();
            for (QueryShopCarResponse.SkuListBean.ChildInfoBean childInfoBean : sku.getChildInfo()) {
                PosBaseProductModel child = new PosBaseProductModel();
                child.setLocalProductCode(childInfoBean.getGoodsCodeX());
                child.setItemTitle(childInfoBean.getGoodsNameX());
                // Scales each child's count from one line quantity to the new one. For example, a
                // child amount of 4 on a line of 2 gives 4 × 3 / 2 = 6 when the quantity becomes
                // 3.
                child.set_count(childInfoBean.getAmount() * quantity / sku.getSaleAmount());
                child.get_batchInfoList().addAll(childInfoBean.transform2AddBatchInfo());
                child.setBatch(childInfoBean.isValid());
                childProductModels.add(child);
            }
            // The cart update happens only in this callback, once the cashier confirms the batch
            // choice in the selector.
            ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
                @Override
                public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                    getPresenter().addProductToCart(String.valueOf(sku.getSequence()), quantity, new Gson().toJson(buildShopCarRequest(posBaseProductModels, true)));
                    return null;
                }
            }).show(getContext(), childProductModels);
        } else if (sku.isCommonBatchGoods()) {
            // A common batch good is shown as a single selectable model with its own batches
            // preloaded.
            ArrayList<PosBaseProductModel> productModels = new ArrayList<>();
            PosBaseProductModel productModel = new PosBaseProductModel();
            productModel.setLocalProductCode(sku.getGoodsCode());
            productModel.setItemTitle(sku.getGoodsName());
            productModel.set_count(quantity);
            productModel.get_batchInfoList().addAll(sku.transform2AddBatchInfo());
            // The model is marked as batch-tracked only when the validity type is 1.
            productModel.setBatch(sku.getValidType() == 1);

            productModels.add(productModel);
            ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
                @Override
                public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                    getPresenter().addProductToCart(String.valueOf(sku.getSequence()), quantity, new Gson().toJson(buildShopCarRequest(posBaseProductModels, false)));
                    return null;
                }
            }).show(getContext(), productModels);
        } else {
            getPresenter().addProductToCart(sku.getSequence() + "", quantity, "");
        }
    }

    /**
     * Builds the batchinfo payload. A null or empty selection gives a request with no main SKU
     * info. Combination goods produce one child entry per model, each with its own batch list.
     * Other goods flatten the batches of every model into one list. Each batch is encoded as five
     * comma-joined fields: batch number, start time, end time, validity barcode and validity
     * state.
     */
    private AddShopCarRequest buildShopCarRequest(List<? extends PosBaseProductModel> posBaseProductModels, boolean isCombination) {
        AddShopCarRequest request = new AddShopCarRequest();
        if (posBaseProductModels != null && !posBaseProductModels.isEmpty()) {
            AddShopCarRequest.MainSkuInfo mainSkuInfo = new AddShopCarRequest.MainSkuInfo();
            if (isCombination) {
                ArrayList<AddShopCarRequest.ChildSkuInfo> list = new ArrayList<>();
                for (PosBaseProductModel productModel : posBaseProductModels) {
                    AddShopCarRequest.ChildSkuInfo childSkuInfo = new AddShopCarRequest.ChildSkuInfo();
                    childSkuInfo.setErpCode(productModel.getLocalProductCode());
                    ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
                    for (AddBatchInfo addBatchInfo : productModel.get_batchInfoList()) {
                        AddShopCarRequest.BatchInfo info = new AddShopCarRequest.BatchInfo();
                        info.setBatchNo(addBatchInfo.getBatchNo() + "," + addBatchInfo.getStartTime() + "," + addBatchInfo.getEndTime() + "," + addBatchInfo.getValBarCode() + "," + addBatchInfo.getValidityState());
                        info.setNum(addBatchInfo.getNumber());
                        batchInfos.add(info);
                    }
                    childSkuInfo.setBatchInfo(batchInfos);

                    list.add(childSkuInfo);
                }
                mainSkuInfo.setChildSkuInfo(list);
            } else {
                ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
                for (PosBaseProductModel productModel : posBaseProductModels) {
                    for (AddBatchInfo addBatchInfo : productModel.get_batchInfoList()) {
                        AddShopCarRequest.BatchInfo info = new AddShopCarRequest.BatchInfo();
                        info.setBatchNo(addBatchInfo.getBatchNo() + "," + addBatchInfo.getStartTime() + "," + addBatchInfo.getEndTime() + "," + addBatchInfo.getValBarCode() + "," + addBatchInfo.getValidityState());
                        info.setNum(addBatchInfo.getNumber());
                        batchInfos.add(info);
                    }
                }
                mainSkuInfo.setBatchInfo(batchInfos);
            }

            request.setMainSkuInfo(mainSkuInfo);
        }
        return request;
    }

    /**
     * Builds a single-gift request for the first selected model whose local code equals uuid. Its
     * batches are copied and their counts summed, so batches of 2 and 3 give a gift number of 5.
     * If no model matches, the gift carries only its code.
     */
    private AddGiftCarRequest buildGiftRequestFromBatches(String uuid, List<? extends PosBaseProductModel> posBaseProductModels) {
        AddGiftCarRequest request = new AddGiftCarRequest();
        AddGiftCarRequest.GiftInfo giftInfo = new AddGiftCarRequest.GiftInfo();
        request.getGiftInfoList().add(giftInfo);
        giftInfo.setErpCode(uuid);
        for (PosBaseProductModel productModel : posBaseProductModels) {
            if (TextUtils.equals(productModel.getLocalProductCode(), uuid)) {
                int total = 0;
                for (AddBatchInfo addBatchInfo : productModel.get_batchInfoList()) {
                    AddShopCarRequest.BatchInfo batchInfo = new AddShopCarRequest.BatchInfo();
                    batchInfo.setBatchNo(addBatchInfo.getBatchNo() + "," + addBatchInfo.getStartTime() + "," + addBatchInfo.getEndTime() + "," + addBatchInfo.getValBarCode() + "," + addBatchInfo.getValidityState());
                    batchInfo.setNum(addBatchInfo.getNumber());
                    giftInfo.getBatchInfo().add(batchInfo);
                    total += addBatchInfo.getNumber();
                }
                giftInfo.setNum(total);
                break;
            }
        }

        return request;
    }

    /**
     * Builds a single-gift request with a fixed number. Child SKUs with their batch lists are
     * added only when isBatch is true.
     */
    private AddGiftCarRequest buildGiftRequestWithChildren(String uuid, int quatity, List<? extends PosBaseProductModel> posBaseProductModels, boolean isBatch) {
        AddGiftCarRequest request = new AddGiftCarRequest();
        AddGiftCarRequest.GiftInfo giftInfo = new AddGiftCarRequest.GiftInfo();
        request.getGiftInfoList().add(giftInfo);
        giftInfo.setNum(quatity);
        giftInfo.setErpCode(uuid);
        if (isBatch) {
            for (PosBaseProductModel productModel : posBaseProductModels) {
                AddShopCarRequest.ChildSkuInfo child = new AddShopCarRequest.ChildSkuInfo();
                child.setErpCode(productModel.getLocalProductCode());
                ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
                for (AddBatchInfo batchInfo : productModel.get_batchInfoList()) {
                    AddShopCarRequest.BatchInfo info = new AddShopCarRequest.BatchInfo();
                    info.setBatchNo(batchInfo.getBatchNo() + "," + batchInfo.getStartTime() + "," + batchInfo.getEndTime() + "," + batchInfo.getValBarCode() + "," + batchInfo.getValidityState());
                    info.setNum(batchInfo.getNumber());
                    batchInfos.add(info);
                }
                child.setBatchInfo(batchInfos);

                giftInfo.getChildSkuInfo().add(child);
            }
        }
        return request;
    }

    // Checks whether the barcode starts with one of the comma-separated prefixes
    private boolean isBarcodeMatch(String prefixes, String barcode) {
        // The barcode is trimmed before matching. For example, prefixes "21,22" and barcode "
        // 2100123 " match on "21". An empty entry between two commas has length zero and matches
        // any barcode.
        if (!TextUtils.isEmpty(prefixes)) {
            String[] prefixArray = prefixes.split(",");
            if (prefixArray != null && prefixArray.length > 0) {
                String trimmed = barcode.trim();
                for (String prefix : prefixArray) {
                    int length = prefix.length();
                    if (trimmed.length() >= length && prefix.equals(trimmed.substring(0, length))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void hideDialog() {
        getPresenter().setIdentityCheck(false);
    }

    /**
     * Order matters here: the event bus and violationPresenter must exist before any callbacks
     * arrive, and the adapter must be attached before the suspended-bill loading at the end can
     * fill the cart.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        violationPresenter = new PosViolationOrderPresenter(this);
        tv_preset.setVisibility(View.VISIBLE);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a hardware Enter key-down triggers a search, and returning true consumes
                // it. Editor actions that come without a KeyEvent return false and are left to
                // default handling.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:
                            // The box is cleared after each query so the next scan starts empty.
                            queryGoods(searchEdit.getText().toString(), false);
                            searchEdit.setText("");
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }

        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryGoods(searchEdit.getText().toString(), false);
                searchEdit.setText("");
            }
        });
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared scanner screen and tags its result with the callback name
                // "query".
                Router.getInstance().build("commonscan").withString("callbackName", "query").navigation(mContext);
            }
        });

        goodsAdapter = new GoodsAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(goodsAdapter);
        getPresenter().getSysParams();
        getPresenter().getSystemParams();
        // Arguments are optional. When present, a suspended-bill id triggers a member lookup, and
        // loadSuspendedOrder runs even when that id is empty, with posid defaulting to "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            suspendListUid = bundle.getString("suspendListBean");
            if (!TextUtils.isEmpty(suspendListUid)) {
                queryMember(suspendListUid, null);
            }
            loadSuspendedOrder(suspendListUid, bundle.getString("posid", ""));
        }

        tv_preset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens preset goods in return mode, passing the member's uid when a member is
                // logged in and the uid field otherwise, plus the last isZenPin flag.
                Bundle bundle = new Bundle();
                bundle.putString("posId", posId);
                if (memberInfo != null) {
                    bundle.putString("uId", memberInfo.getUid());
                } else {
                    bundle.putString("uId", uid);
                }
                bundle.putInt("source", 0);
                bundle.putBoolean("isReturnGoods", true);
                bundle.putBoolean("isZenPin", isZenPin);
                Router.getInstance().build("pospresetgoods").with(bundle).navigation(mContext);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated so the destroyed fragment no longer
        // receives events.
        EventBusHelper.unregister(this);
    }

    /**
     * Dispatches other screens' product events by type. 1 clears the identity check. 2 and 5 add
     * or select the product only if it is flagged as selected, while 10 and 11 do the same without
     * that check. 3 and 6 add it to the cart with its return count. Other types, and null events,
     * are ignored. Every type except 1 casts the payload to RowsBean.
     */
    public void onEventMainThread(NormalReturnEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            getPresenter().setIdentityCheck(false);
        } else if (event.getType() == 2) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            if (productBean.isSelect()) {
                getPresenter().addProduct(productBean);
            }
        } else if (event.getType() == 3) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            // This request is serialized with fastjson, whereas the batch payloads elsewhere in
            // this class use Gson.
            String request = JSON.toJSONString(getPresenter().buildShopCarRequest(productBean));
            getPresenter().addProductToCart(productBean.getSequence(), productBean.getReturnNum(), request);
        } else if (event.getType() == 5) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            if (productBean.isSelect()) {
                getPresenter().selectProduct(productBean);
            }
        } else if (event.getType() == 6) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            String request = JSON.toJSONString(getPresenter().buildShopCarRequest(productBean));
            getPresenter().addProductToCart(productBean.getSequence(), productBean.getReturnNum(), request);
        } else if (event.getType() == 10) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            getPresenter().addProduct(productBean);
        } else if (event.getType() == 11) {
            QueryGoodsResponse.ProductsBean.RowsBean productBean = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            getPresenter().selectProduct(productBean);
        }
    }

    /**
     * Once batches are picked, the combination-form payload is added as "batchinfo" to the goods
     * parameters built from the serial.
     */
    @Override
    public void showReturnProducts(String serial, final ArrayList<PosBaseProductModel> productModels) {
        ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
            @Override
            public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                Map<String, String> params = getPresenter().buildGoodsParams(serial);
                params.put("batchinfo", new Gson().toJson(buildShopCarRequest(posBaseProductModels, true)));
                getPresenter().addGoodsWithParams(params);
                return null;
            }
        }).show(mContext, productModels);
    }

    /**
     * Same flow as showReturnProducts, but the batches are flattened into the non-combination
     * payload.
     */
    @Override
    public void showProductList(String serial, final ArrayList<PosBaseProductModel> productModels) {
        ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
            @Override
            public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                Map<String, String> params = getPresenter().buildGoodsParams(serial);
                params.put("batchinfo", new Gson().toJson(buildShopCarRequest(posBaseProductModels, false)));
                getPresenter().addGoodsWithParams(params);
                return null;
            }
        }).show(mContext, productModels);
    }

    /**
     * Turns the picked child batches into a gift request with a fixed quantity and adds it through
     * the presenter.
     */
    @Override
    public void showProductListWithCount(String serial, final int quantity, final ArrayList<PosBaseProductModel> productModels) {
        ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
            @Override
            public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                getPresenter().addGiftWithParams(getPresenter().buildGiftParams(buildGiftRequestWithChildren(serial, quantity, posBaseProductModels, true)));
                return null;
            }
        }).show(mContext, productModels);
    }

    /**
     * Turns the batches picked for the gift itself into a gift request whose number is the sum of
     * the batch counts.
     */
    @Override
    public void showGiftProducts(String serial, final ArrayList<PosBaseProductModel> productModels) {
        ProductSelector.selector.withCallback(new Function1<List<? extends PosBaseProductModel>, Unit>() {
            @Override
            public Unit invoke(List<? extends PosBaseProductModel> posBaseProductModels) {
                getPresenter().addGiftWithParams(getPresenter().buildGiftParams(buildGiftRequestFromBatches(serial, posBaseProductModels)));
                return null;
            }
        }).show(mContext, productModels);
    }

    /**
     * Must be called after onActivityCreated, since violationPresenter is created there. It stores
     * the ids and forwards them to both presenters.
     */
    public void setPosAndCompany(String posId, String companyId) {
        this.posId = posId;
        this.companyId = companyId;
        getPresenter().setCompanyId(companyId);
        violationPresenter.setQueryParams(this.posId, companyId, "1", "");
    }

    /**
     * Scanned input is queried as a gift code and closes the search dialog if it is showing, so
     * showSearchDialog must have run first. Typed input is shown in the box, queried normally, and
     * then cleared.
     */
    public void handleSearchInput(String searchResult, boolean isScan) {
        if (isScan) {
            queryGoods(searchResult, true);
            if (searchDialog.getDialog().isShowing()) {
                searchDialog.dismissAllowingStateLoss();
            }
        } else {
            searchEdit.setText(searchResult);
            queryGoods(searchResult, false);
            searchEdit.setText("");
        }
    }

    public void searchGoods(String text, boolean isPOSEVENTCODE) {
        queryGoods(text, isPOSEVENTCODE);
    }

    /**
     * Records the flag for the preset-goods screen. When no row views are laid out, the
     * salesperson step goes through delegateToActivity; otherwise the presenter is called
     * directly.
     */
    private void queryGoods(final String text, boolean isPOSEVENTCODE) {
        isZenPin = isPOSEVENTCODE;
        if (layoutManager.getChildCount() == 0) {
            delegateToActivity(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getPresenter().setSaleMan(text, isPOSEVENTCODE);
                    return null;
                }
            });
        } else {
            getPresenter().setSaleMan(text, isPOSEVENTCODE);
        }
    }

    /**
     * Gift search dialog. With no stored prefix list, input goes to a gift-code query. With
     * prefixes but no stored length, a prefix match is added directly by barcode. With both, the
     * input must also have exactly that length: prefix "21" and length "13" accept
     * "2100000000001", while "21000" falls back to a query. Empty input only shows a toast.
     */
    public void showSearchDialog() {
        searchDialog = PosSearchDialog.createWithTitleListener("赠品发放", "请扫描/输入商品代码/名称",
                new CountInputCallback() {
                    @Override
                    public void onConfirm(String string) {
                        if (TextUtils.isEmpty(string)) {
                            ToastUtils2.show(mContext, "请输入搜索内容！");
                        } else {
                            // Clears the main search box so leftover text isn't searched later.
                            searchEdit.setText("");
                            String product = CacheUtils.loadString(mContext, "presetBarcodeFix");
                            String totalNumber = CacheUtils.loadString(mContext, "presetBarcodeCount");
                            if (TextUtils.isEmpty(product)) {
                                queryGoods(string, true);
                            } else {
                                if (TextUtils.isEmpty(totalNumber)) {
                                    if (isBarcodeMatch(product, string)) {
                                        getPresenter().addGoodsWithParams(getPresenter().buildGoodsParams(string));
                                    } else {
                                        queryGoods(string, true);
                                    }
                                } else {
                                    if (isBarcodeMatch(product, string) && String.valueOf(string.length()).equals(totalNumber)) {
                                        getPresenter().addGoodsWithParams(getPresenter().buildGoodsParams(string));
                                    } else {
                                        queryGoods(string, true);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        searchDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Confirming removes the violation document through removeProduct, and cancelling loads it
     * through loadOrder; both receive the same number.
     */
    @Override
    public void showOrderNumber(final String number) {
        BaseConfirmDialog confirmDialog = BaseConfirmDialog.newInstance("有违规单据需要调入或删除？",
                false, true, "删除", "调入", new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().removeProduct(number);
                    }

                    @Override
                    public void onCancel() {
                        getPresenter().loadOrder(number);
                    }
                });
        confirmDialog.show(getFragmentManager(), null);
    }

    /**
     * Expects a non-null member, since its uid is read right away.
     */
    public void onMemberSelected(MemberLoginInfo memberInfo) {
        this.memberInfo = memberInfo;
        getPresenter().setUidAndPosId(this.memberInfo.getUid(), posId);
    }

    /**
     * A member with a uid enables the identity check. Otherwise the plain uid is used and the
     * return is submitted right away.
     */
    public void setMember(MemberLoginInfo loginInfo, String uid) {
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUid())) {
            this.memberInfo = loginInfo;
            getPresenter().setUidAndPosId(this.memberInfo.getUid(), posId);
            getPresenter().setIdentityCheck(true);
        } else {
            this.uid = uid;
            getPresenter().setUidAndPosId(this.uid, posId);
            getPresenter().submitReturn();
        }
    }

    /**
     * The borrow code takes the posId slot of setUidAndPosId. The uid is also pushed to the host
     * activity, looked up as a member code, and used to update the cart.
     */
    public void onMemberCardSelected(String uid, String borrowcode) {
        getPresenter().setUidAndPosId(uid, borrowcode);
        ((PosProductReturnActivity) getActivity()).setInventedId(uid);
        this.uid = uid;
        queryMember(null, uid);
        getPresenter().updateCartItem(uid, borrowcode);
    }

    /**
     * Clears member, cart and search state and switches to inventedId. Then, depending on the POS
     * setting's is_member being 0, it asks the host activity for a member login or for a
     * salesperson. The host must be PosProductReturnActivity.
     */
    public void resetFragment(boolean isInvented, String inventedId) {
        memberInfo = null;
        uid = inventedId;
        skuList.clear();
        goodsAdapter.notifyDataSetChanged();
        searchEdit.setText("");
        if (isInvented) {
            getPresenter().setMustInput(false);
        }
        ((PosProductReturnActivity) getActivity()).refreshHeaderInfo();
        if (PrintUtil.getPosSettingModel() != null && PrintUtil.getPosSettingModel().getIs_member() == 0) {
            ((PosProductReturnActivity) getActivity()).showMemberLoginDialog(true, false);
        } else {
            ((PosProductReturnActivity) getActivity()).ensureSalesman();
        }
    }

    @Override
    public void clearCart() {
        getPresenter().setIdentityCheck(false);
    }

    /**
     * Points the presenter at the suspended bill's uid and pos id, then clears the identity check.
     */
    public void loadSuspendedOrder(String uid, String posId) {
        getPresenter().setUidAndPosId(uid, posId);
        getPresenter().setIdentityCheck(false);
    }

    /**
     * Submits the return again unless AppStatus.status is 1; showShopCart sets it to 0 before
     * leaving for the sale screen.
     */
    public void refreshDataIfNeeded() {
        if (AppStatus.status != 1) {
            getPresenter().submitReturn();
        }
    }

    /**
     * Reads the enclosing fragment's skuList directly, so the fragment must notify it after every
     * change to that list.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public GoodsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return skuList == null ? 0 : skuList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GoodsViewHolder(inflater.inflate(R.layout.pos_item_goods_list, parent, false));
        }

        /**
         * Every view is set on every bind, because holders are recycled and would otherwise keep
         * the previous row's state. Each listener captures this position's item.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            final QueryShopCarResponse.SkuListBean item = skuList.get(position);
            boolean isDelPreferential = PrefsUtil.getBoolean("dpzk", false);
            goodsHolder.dpzk.setVisibility(isDelPreferential ? View.VISIBLE : View.GONE);
            String specText = "";
            if (item.getSpec() != null) {
                // Spec values are appended in the map's key order with no separator; for example,
                // values "Red" and "L" give a title suffix of "RedL".
                for (String s : item.getSpec().keySet()) {
                    specText += item.getSpec().get(s);
                }
            }
            goodsHolder.title.setText(item.getGoodsName() + specText);
            // A goods type of 1 gets the gift icon. Other rows clear it so a recycled holder loses
            // the icon.
            if (item.getGoodsType() == 1) {
                goodsHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_zenpin_icon, 0, 0, 0);
            } else {
                goodsHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            goodsHolder.barCodeSaleMan.setText("条形码:" + item.getBaseBarCode() + "  ·  营业员:" + item.getTrademanName());
            goodsHolder.price.setText(PriceFormatter.format(item.getSalePrice()));
            goodsHolder.amount.setText(PriceFormatter.format(item.getShouldPay()));
            goodsHolder.value.setText(item.getSaleAmount() + "");
            // A revise-price value of 0 hides the edit icon, and priceClick below also returns
            // early for those rows.
            goodsHolder.showEdit.setVisibility(item.getRevisePrice() == 0 ? View.GONE : View.VISIBLE);
            // Only the cached value "1" hides the salesperson button; an empty or any other value
            // shows it.
            String model = CacheUtils.loadString(mContext, "ISENABLEBILLSALEMAN");
            if (!TextUtils.isEmpty(model) && model.equals("1")) {
                goodsHolder.saleManImg.setVisibility(View.GONE);
            } else {
                goodsHolder.saleManImg.setVisibility(View.VISIBLE);
            }
            String agioMode = CacheUtils.loadString(mContext, "GOODSAGIOSHOWMODE");
            if (!TextUtils.isEmpty(agioMode)) {
                if (agioMode.equals("0")) {
                    goodsHolder.discountTitle.setText("折扣:");
                    goodsHolder.discountPriceLogo.setVisibility(View.VISIBLE);
                    goodsHolder.discount.setText(PriceFormatter.format(item.getLineRebate4Show()));
                } else if (agioMode.equals("1")) {
                    goodsHolder.discountTitle.setText("折扣率:");
                    goodsHolder.discountPriceLogo.setVisibility(View.GONE);
                    // Rows with nothing owed, or a zero line price, show no rate; the text is
                    // cleared so a recycled holder doesn't keep the last row's.
                    goodsHolder.discount.setText("");
                    // Rate is what is owed divided by price times quantity, rounded half-up to two
                    // places, multiplied by 100, then truncated. For example, price 10 × 3 = 30
                    // with 25 owed gives 0.83, which shows as "83%".
                    BigDecimal realTotalPrice = new BigDecimal(item.getSalePrice()).multiply(new BigDecimal(item.getSaleAmount())); //实际总价
                    if (item.getShouldPay() > 0 && realTotalPrice.signum() != 0) {
                        BigDecimal shouldPay = new BigDecimal(item.getShouldPay()); //实际应收
                        BigDecimal bigDecimal = shouldPay.divide(realTotalPrice, 2, BigDecimal.ROUND_HALF_UP);
                        String discountRateStr = String.valueOf(bigDecimal.multiply(new BigDecimal("100")));
                        goodsHolder.discount.setText(new BigDecimal(discountRateStr).setScale(0, BigDecimal.ROUND_DOWN) + "%");
                    }
                }
            } else {
                goodsHolder.discountTitle.setText("折扣:");
                goodsHolder.discountPriceLogo.setVisibility(View.VISIBLE);
                goodsHolder.discount.setText(PriceFormatter.format(item.getLineRebate4Show()));
            }

            // Permission flags are read when the row is bound, and the click listener uses those
            // captured values.
            boolean qccxFalg = PrefsUtil.getBoolean("QCCX", false);
            boolean hfcxFalg = PrefsUtil.getBoolean("HFCX", false);
            // The button label follows the row's state: rows where isClearPromotion is true show
            // the clear action, the others show the restore action.
            if (item.isClearPromotion()) {
                goodsHolder.clearPromotion.setText("清除促销");
            } else {
                goodsHolder.clearPromotion.setText("恢复促销");
            }

            goodsHolder.clearPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isClearPromotion()) {
                        if (!qccxFalg) {
                            ToastUtils2.show(mContext, "当前收银员无清除促销权限，不可操作清除促销");
                        } else {
                            // Status "2" clears the line's promotion and "9" restores it, as in
                            // the branch below. After a success the cart is queried again for this
                            // item.
                            commonPresenter.updateSeqStatus(posId, memberInfo != null ? memberInfo.getUid() : uid, "2", String.valueOf(item.getSequence()), new CommonContract.StubCallback() {
                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    ToastUtils2.show(mContext, msg);
                                }

                                @Override
                                public void onResult(boolean isSuccess) {
                                    super.onResult(isSuccess);
                                    if (isSuccess) {
                                        getPresenter().queryCartWithCheck(false, item);
                                    }
                                }
                            });
                        }

                    } else {
                        if (!hfcxFalg) {
                            ToastUtils2.show(mContext, "当前收银员无恢复促销权限，不可操作恢复促销");
                        } else {
                            commonPresenter.updateSeqStatus(posId, memberInfo != null ? memberInfo.getUid() : uid, "9", String.valueOf(item.getSequence()), new CommonContract.StubCallback() {
                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    ToastUtils2.show(mContext, msg);
                                }

                                @Override
                                public void onResult(boolean isSuccess) {
                                    super.onResult(isSuccess);
                                    if (isSuccess) {
                                        getPresenter().queryCartWithCheck(false, item);
                                    }
                                }
                            });
                        }
                    }
                }
            });


            // Add and subtract both pass the new absolute quantity to addGoods. Lines whose
            // revise-number value is 0 refuse the change with a toast.
            goodsHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getReviseNum() == 0) {
                        showToast("商品数量无法修改");
                    } else {
                        int curValue = item.getSaleAmount();
                        addGoods(item, curValue + 1);
                    }
                }
            });

            goodsHolder.subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getReviseNum() == 0) {
                        showToast("商品数量无法修改");
                    } else {
                        int curValue = item.getSaleAmount();
                        addGoods(item, curValue - 1);
                    }
                }
            });

            goodsHolder.value.setOnClickListener(new ValueClickListener(this, item));

            // Gifts (goods type 1) and lines whose revise-price value is 1 cannot get a line
            // discount. The dialog's base amount is the amount owed when the meterage type is 2,
            // and price × quantity otherwise, e.g. 5 × 4 gives "20".
            goodsHolder.dpzk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getGoodsType() == 1) {
                        showToast("赠品不可以调整折扣");
                        return;
                    }
                    if (item.getRevisePrice() == 1) {
                        showToast("类别码商品不支持单品折扣");
                        return;
                    }
                    PosDiscountDialog dialog = PosDiscountDialog.newInstance(mContext, item.getHandRebateType() == 3 ? 1 : 0
                            , "" + item.getHandRebate(), 0, item.getMeterageType() == 2 ? item.getShouldPay() + "" : item.getSalePrice() * item.getSaleAmount() + "", integralMode, 0, new PosDiscountDialog.SubmitListener() {
                        @Override
                        public void submit(int type, String value, boolean isRate, String causeCode, String caseName, String inputMode) {
                            // The entered value is stored on the item before the presenter call so
                            // that changeQuantityWithPrice can read it from there.
                            item.setKoulv(value);
                            getPresenter().changeQuantityWithPrice(type, isRate, item, causeCode, caseName);
                        }
                    });
                    dialog.show(getFragmentManager(), null);
                }
            });

            // Shared by the price text and the edit icon. The entered price is parsed with
            // PriceFormatter and sent with the line's sequence.
            View.OnClickListener priceClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getRevisePrice() == 0) {
                        return;
                    }
                    PosInputDialog dialog = PosInputDialog.newInstanceWithFilter("请输入价格", "请输入商品单价", "point", new MaxFloatFilter(PrefsUtil.getString("MAXBILLMONEY"), 1), new CountInputCallback() {
                        @Override
                        public void onConfirm(String str) {
                            getPresenter().queryProduct(item.getSequence() + "", PriceFormatter.parse(str));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getFragmentManager(), null);
                }
            };
            goodsHolder.price.setOnClickListener(priceClick);
            goodsHolder.showEdit.setOnClickListener(priceClick);

            goodsHolder.saleManImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On success the chosen salesperson is written to this line and stored as the
                    // default, which also satisfies the isShowSaleManDialog check. A null result
                    // shows the message and leaves the dialog open.
                    saleManDialog = PosSaleManDialog.create("营业员", "请输入营业员工号/手机号", "text", PosNormalReturnFragment.this, PosNormalReturnFragment.this, new PosSaleManDialog.ResultCallback() {
                        @Override
                        public void onCancel(DialogFragment dialogFragment) {
                            saleManDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onResult(DialogFragment dialogFragment, SalesInfo salesInfo, String msg) {
                            if (salesInfo != null) {
                                item.setTrademanId(salesInfo.getCode());
                                item.setTrademanName(salesInfo.getName());
                                getPresenter().removeSku(item);
                                saleManDialog.dismissAllowingStateLoss();
                                PrefsUtil.putString("sale_code_1", salesInfo.getCode());
                                PrefsUtil.putString("sale_man_1", salesInfo.getName());
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                    saleManDialog.show(getFragmentManager(), null);
                }
            });

            // Confirming asks the presenter for the bill detail of this line's sequence.
            // Cancelling slides the row closed again.
            goodsHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogListener listener = new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            getPresenter().loadBillDetail(item.getSequence() + "");
                        }

                        @Override
                        public void onCancel() {
                            goodsHolder.delView.close();
                        }
                    };
                    BaseConfirmDialog dialog = BaseConfirmDialog.newInstance("删除商品", "确认删除商品",
                            false, listener);
                    showErrorDialog(dialog);
                }
            });
        }

        /**
         * Quantity dialog for tapping the count. Input longer than four characters is refused, and
         * trimming happens only after that check, so " 123 " is rejected. Text that doesn't parse
         * as an integer, such as "1.5", shows an error. Any other value, including 0, goes to
         * addGoods.
         */
        class ValueClickListener implements View.OnClickListener {
            private GoodsAdapter mAdapter;
            private QueryShopCarResponse.SkuListBean mBean;

            public ValueClickListener(GoodsAdapter adapter, QueryShopCarResponse.SkuListBean bean) {
                this.mAdapter = adapter;
                this.mBean = bean;
            }

            @Override
            public void onClick(View v) {
                if (mBean.getReviseNum() == 0) {
                    showToast("商品数量无法修改");
                    return;
                }
                PosInputDialog dialog = PosInputDialog.newInstanceWithFilter("请输入商品出库数量", mBean.getBaseBarCode(), "text", new MaxFloatFilter(String.valueOf(maxBillAmount), 0), new CountInputCallback() {
                    @Override
                    public void onConfirm(String value) {
                        if (value.length() > 4) {
                            showToast("最大允许输入4位商品数量");
                            return;
                        }
                        int count;
                        try {
                            count = Integer.parseInt(value.trim());
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的数量");
                            return;
                        }
                        addGoods(mBean, count);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(getFragmentManager(), null);
            }
        }

        /**
         * Asks for a return quantity limited by RangeFilter between 0 and maxBillAmount. Lines
         * whose revise-number value is 0 refuse the change.
         */
        class SkuReviseClickListener implements View.OnClickListener {

            public final QueryShopCarResponse.SkuListBean sku;

            public final GoodsAdapter goodsAdapter;

            public SkuReviseClickListener(GoodsAdapter adapter, QueryShopCarResponse.SkuListBean sku) {
                this.goodsAdapter = adapter;
                this.sku = sku;
            }

            @Override
            public void onClick(View view) {
                if (sku.getReviseNum() == 0) {
                    showToast("商品数量无法修改");
                    return;
                }
                PosInputDialog.newInstanceWithFilter("退货数量", "请输入退货数量", "number", new RangeFilter(0, maxBillAmount), new ReviseInputCallback(SkuReviseClickListener.this))
                        .show(getActivity().getSupportFragmentManager(), null);
            }

            /**
             * 商品修改调用回调
             */
            class ReviseInputCallback implements CountInputCallback {

                public final SkuReviseClickListener clickListener;

                public ReviseInputCallback(SkuReviseClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                @Override
                public void onConfirm(String cont) {
                    // Empty input or a value of zero is dropped, so this path never sets the amount to zero.
                    // Text such as "00" is checked by its parsed value.
                    if (TextUtils.isEmpty(cont)) return;
                    int amount = Integer.valueOf(cont);
                    if (amount == 0) return;
                    addGoods(clickListener.sku, amount);
                }

                @Override
                public void onCancel() {

                }
            }
        }

    }


    /**
     * Looks up every row view once when the holder is created, so onBindViewHolder only sets
     * values and listeners.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private DelView delView;
        private TextView del;
        private TextView title;
        private TextView barCodeSaleMan;
        private TextView price;
        private TextView discount;
        private TextView amount;
        private TextView value;
        private ImageView subtractButton;
        private ImageView addButton;
        private ImageView showEdit;
        private TextView dpzk;
        private TextView discountTitle;
        private TextView discountPriceLogo;
        private ImageView saleManImg;
        private TextView clearPromotion;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            delView = itemView.findViewById(R.id.del_view);
            title = itemView.findViewById(R.id.tv_title);
            barCodeSaleMan = itemView.findViewById(R.id.tv_bar_code_sale_man);
            price = itemView.findViewById(R.id.tv_price);
            discount = itemView.findViewById(R.id.tv_discount);
            dpzk = itemView.findViewById(R.id.tv_dpzk);
            showEdit = itemView.findViewById(R.id.iv_show_edit);
            amount = itemView.findViewById(R.id.tv_amount);
            addButton = itemView.findViewById(R.id.iv_add);
            value = itemView.findViewById(R.id.tv_value);
            subtractButton = itemView.findViewById(R.id.iv_subtract);
            del = itemView.findViewById(R.id.tv_del);
            discountPriceLogo = itemView.findViewById(R.id.tv_discount_price_logo);
            discountTitle = itemView.findViewById(R.id.tv_discount_title);
            saleManImg = itemView.findViewById(R.id.img_sale_man);
            clearPromotion = itemView.findViewById(R.id.tv_clear_promotion);

        }
    }
}
