/*
 * Handles returning goods against an existing sale order: the user scans or types an order code,
 * and the presenter loads the returnable deals for it. showCanAfterSaleList opens a product-choice
 * screen for the first deal, and the products chosen there are added to productList, which
 * ProductAdapter renders. getConfirmOrder turns productList into request rows with prorated refund
 * amounts and hands them to createAfterSale, and showMessage treats its argument as the new order
 * id when routing to the goods-return screen. System parameters fetched in onActivityCreated are
 * cached, and the adapter reads the discount display mode back from that cache.
 */
package com.quarinex.pos.ui.returngoods;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.input.CacheUtils;

import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.event.MemberInfoEvent;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AfterSaleDealInfo;
import com.quarinex.pos.model.AfterSaleProductInfo;
import com.quarinex.pos.model.BatchInfo;
import com.quarinex.pos.model.CanAfterSaleDealInfo;
import com.quarinex.pos.model.CanAfterSaleListResponse;
import com.quarinex.pos.model.CreatAfterSaleRequestList;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.SubItemInfo;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.GoodsQueryHelper;
import com.quarinex.pos.presenter.MemberInfoResult;
import com.quarinex.pos.presenter.PosOrderReturnContract;
import com.quarinex.pos.presenter.PosOrderReturnPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.view.DelView;
import com.quarinex.router.Router;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.shared.PrefsUtil;

import pricing.PriceFormatter;

import result.ResultRouter;

public class PosOrderReturnFragment extends PosReturnBaseFragment<PosOrderReturnContract.View, PosOrderReturnPresenter>
        implements PosOrderReturnContract.View {
    @BindView(4871)
    public EditText searchEdit;
    @BindView(4856)
    public ImageView scan;
    @BindView(4865)
    public TextView search;
    @BindView(4841)
    public RecyclerView recyclerView;
    @BindView(5318)
    public TextView tv_preset;
    public LinearLayoutManager layoutManager;
    private ArrayList<CanAfterSaleDealInfo> dealList = new ArrayList<>();
    private ArrayList<AfterSaleProductInfo> productList = new ArrayList<>();
    private ProductAdapter adapter;
    private String uid;
    private String dealCode;
    private String posId;
    private String companyId;
    private String originalCode;   //原交易单据号
    private GoodsQueryHelper orderHelper = new GoodsQueryHelper();

    private CommonPresenter commonPresenter = new CommonPresenter();

    /**
     * Defaults stay in effect until the system-parameter query answers; on query error these
     * defaults are what gets cached.
     */
    private String maxBillMoney = "1000000";
    private String goodsAgioShowMode = "0";//折扣显示模式 0：折扣额 1：折扣率
    private String saleManEnabled = "0";//是否开启营业员 0：不启用  1：启用

    /**
     * Overwritten in createPresenter from the fragment arguments, then used to pick the
     * product-choice mode and the createAfterSale channel.
     */
    private String dealMode = "0"; //0普通订单，1预提订单

    /**
     * The "deal_mode" argument is read back in createPresenter, where a null or empty value falls
     * back to "0".
     */
    public static PosOrderReturnFragment newInstance(String dealMode) {
        Bundle args = new Bundle();
        PosOrderReturnFragment fragment = new PosOrderReturnFragment();
        args.putString("deal_mode", dealMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * posId and companyId stay null until this is called; both go into the navigation bundle in
     * showMessage, and posId is also passed to createAfterSale.
     */
    public void setPosInfo(String posid, String companyId) {
        this.posId = posid;
        this.companyId = companyId;
    }

    /**
     * The message is used as the new order id, not as toast text. afterSaleEvent collects the
     * local product code of each selected product, in list order, for the next screen.
     */
    @Override
    public void showMessage(String message) {
        showToast("订单创建成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOrderReturn", true);
        bundle.putString("newOrderId", message);
        bundle.putString("uid", this.uid);
        bundle.putString("posid", this.posId);
        bundle.putString("original", this.originalCode);
        bundle.putString("companyid", this.companyId);
        bundle.putString("deal_mode", this.dealMode);
        ArrayList<String> afterSaleEvent = new ArrayList<>();
        for (AfterSaleProductInfo info : productList) {
            afterSaleEvent.add(info.getLocalProductCode());
        }
        bundle.putStringArrayList("afterSaleEvent", afterSaleEvent);

        Router.getInstance().build("goodsreturn")
                .with(bundle)
                .navigation(mContext);
    }

    @Override
    public void showWarning(String message) {
        // Clearing the box lets the next scan or entry start fresh after a rejected code.
        searchEdit.setText("");
        showToast(message);

    }

    @Override
    public void showDealInfoList(ArrayList<AfterSaleDealInfo> list) {

    }

    @Override
    public void showFailure(String message) {
        showToast(message);
    }

    @Override
    public void showInfo(String message) {
        showToast(message);
    }

    /**
     * The message is used as the member lookup key. Only a MemberInfoSuccess result is acted on,
     * by posting a MemberInfoEvent; the failure callback ignores its text.
     */
    @Override
    public void showHint(String message) {
        orderHelper.queryMemberInfo(null, message, mPresenter
                , new Function1<MemberInfoResult, Unit>() {
                    @Override
                    public Unit invoke(MemberInfoResult memberInfoResult) {
                        if (memberInfoResult instanceof MemberInfoResult.MemberInfoSuccess) {
                            MemberLoginInfo model = ((MemberInfoResult.MemberInfoSuccess) memberInfoResult).getModel();
                            MemberInfoEvent memberInfoEvent = new MemberInfoEvent();
                            memberInfoEvent.setInfo(model);
                            EventBusHelper.post(memberInfoEvent);
                        }
                        return null;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        return null;
                    }
                }
        );
    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void hideLoading() {
        showToast("订单取消成功");
    }

    /**
     * adapter is only created in onActivityCreated, so this must not be called before then.
     */
    public void clearProducts() {
        productList.clear();
        adapter.notifyDataSetChanged();
        searchEdit.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_fragment_return;
    }

    /**
     * Resolves dealMode before building the presenter, so the presenter and this fragment agree on
     * the same mode, with "0" as the default.
     */
    @Override
    public PosOrderReturnPresenter createPresenter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dealMode = arguments.getString("deal_mode");
        }
        if (TextUtils.isEmpty(dealMode)) {
            dealMode = "0";
        }
        return new PosOrderReturnPresenter(dealMode);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBusHelper.register(this);


        //隐藏预设按钮
        tv_preset.setVisibility(View.GONE);

        searchEdit.setHint("请扫描/输入单号");
        // Only a non-null Enter key-down event triggers a search; editor actions that arrive with
        // a null KeyEvent return false and are left to the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // The text is read for the search and for originalCode before the box is
                    // cleared; reversing these steps would send and store an empty code.
                    searchByCode(searchEdit.getText().toString());
                    originalCode = searchEdit.getText().toString();
                    searchEdit.setText("");
                    return true;
                }
                return false;
            }
        });
        search.setOnClickListener(v -> {
            searchByCode(searchEdit.getText().toString());
            originalCode = searchEdit.getText().toString();
            searchEdit.setText("");
        });
        // Opens the scan screen with the callback name "query".
        scan.setOnClickListener(v -> Router.getInstance()
                .build("commonscan")
                .withString("callbackName", "query")
                .navigation(mContext));
        // The adapter reads productList directly, so every change to that list below is followed
        // by notifyDataSetChanged.
        adapter = new ProductAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //查询系统参数并缓存到本地
        commonPresenter.querySystemParams(
                "MAXBILLMONEY" + "," + "GOODSAGIOSHOWMODE" + "," + "ISENABLEBILLSALEMAN",
                new CommonContract.StubResultCallback() {
                    // Each recognised code updates its field and its cache entry, and unknown
                    // codes are ignored. MAXBILLMONEY is normalised through NotNullBigDecimal
                    // before being stored. A code missing from a successful reply is not written,
                    // so the cache keeps whatever it already held for it.
                    @Override
                    public void onSuccess(Object value) {
                        ArrayList<SystemParamsInfo> list = (ArrayList<SystemParamsInfo>) value;
                        if (list != null && !list.isEmpty()) {
                            for (SystemParamsInfo info : list) {
                                if (TextUtils.equals("MAXBILLMONEY", info.getParamCode())) {
                                    maxBillMoney = new NotNullBigDecimal(info.getParamValue()).toString();
                                    CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
                                } else if (TextUtils.equals("GOODSAGIOSHOWMODE", info.getParamCode())) {
                                    goodsAgioShowMode = info.getParamValue();
                                    CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
                                } else if (TextUtils.equals("ISENABLEBILLSALEMAN", info.getParamCode())) {
                                    saleManEnabled = info.getParamValue();
                                    CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", saleManEnabled);
                                }
                            }
                        }
                    }

                    // Writes the current field values, which are the defaults unless an earlier
                    // reply changed them, so readers such as buildView still find a value in the
                    // cache.
                    @Override
                    public void onError(String value) {
                        super.onError(value);
                        CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
                        CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
                        CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", saleManEnabled);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Uses the same path as a typed entry: search, remember originalCode, then clear the box.
     */
    public void setScanResult(String scanCode) {
        searchEdit.setText(scanCode);
        searchByCode(searchEdit.getText().toString());
        originalCode = searchEdit.getText().toString();
        searchEdit.setText("");
    }

    /**
     * Unlike the other entry points, this searches with the given code and leaves originalCode and
     * the search box untouched.
     */
    public void onSearch(String barCode) {
        searchByCode(barCode);
    }

    @Override
    public void showCanAfterSaleList(CanAfterSaleListResponse canAfterSaleListResponse) {
        // Any earlier selection is dropped and uid is replaced before the deal list is checked, so
        // an empty reply still clears the screen.
        productList.clear();
        adapter.notifyDataSetChanged();
        this.uid = canAfterSaleListResponse.getUid();
        if (canAfterSaleListResponse.getDealList() != null && !canAfterSaleListResponse.getDealList().isEmpty()) {
            dealList = canAfterSaleListResponse.getDealList();
            // Only the first deal is used; if there are no deals or the first has no items,
            // nothing further happens.
            if (dealList.get(0).getItemList() != null && !dealList.get(0).getItemList().isEmpty()) {
                dealCode = dealList.get(0).getDealCode();
                CanAfterSaleDealInfo info = dealList.get(0);
                // Case table: dealMode "0" with a prepicked deal and the preference off shows a
                // dialog and stops; dealMode "1" with a prepicked deal gives "1"; dealMode "0"
                // with a prepicked deal and the preference on gives "2"; every other case stays
                // "0".
                String mRealDealMode = "0";

                //判断是否支持已提单据退货
                if (TextUtils.equals(dealMode, "0")
                        && TextUtils.equals(info.getIsPrepick(), "1")
                        && !PrefsUtil.getBoolean("POSRETURNBYBILLCANPRECARRYRETURN")) {
                    // The confirm button only dismisses the dialog, the cancel button has no
                    // listener, and the method returns without opening the choice screen.
                    ConfirmDialog.newMessageDialog(
                            "不支持预提已提单据退货"
                            , "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            },
                            "取消", null).show(getChildFragmentManager(), null);
                    return;
                } else if ((TextUtils.equals(dealMode, "1"))
                        && TextUtils.equals(info.getIsPrepick(), "1")) {
                    mRealDealMode = "1";
                } else if (TextUtils.equals(dealMode, "0") && TextUtils.equals(info.getIsPrepick(), "1")) {
                    mRealDealMode = "2";
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_all_after_sale", info.isAllAfterSale());
                bundle.putString("all_after_sale_reason", info.getAllAfterSaleReason());
                bundle.putParcelableArrayList("list", info.getItemList());
                bundle.putString("uid", canAfterSaleListResponse.getUid());
                bundle.putString("orderid", canAfterSaleListResponse.getbDealCode());
                // Casts the host to PosProductReturnActivity, so this fragment must be hosted by
                // that activity or the cast throws ClassCastException.
                bundle.putBoolean("back_cash_is_force_fund",
                        ((PosProductReturnActivity) getActivity()).compulsoryPayFlag);
                bundle.putString("deal_mode", mRealDealMode);
                // Products chosen on the "orderreturnchoiceproduct" screen are appended to
                // productList, which was cleared at the top of this method, so they replace the
                // previous search's selection.
                ResultRouter.INSTANCE.onResult(new Function1<ArrayList<AfterSaleProductInfo>, Unit>() {
                    @Override
                    public Unit invoke(ArrayList<AfterSaleProductInfo> list) {
                        productList.addAll(list);
                        adapter.notifyDataSetChanged();
                        return null;
                    }
                }).open(getActivity(), "orderreturnchoiceproduct", bundle);
            }
        }

    }

    /**
     * Builds one request row per product in productList, then submits them all together with uid
     * and dealCode from the last loaded deal.
     */
    public void getConfirmOrder() {
        ArrayList<CreatAfterSaleRequestList> infoList = new ArrayList<>();
        for (AfterSaleProductInfo info : productList) {
            CreatAfterSaleRequestList listInfo = new CreatAfterSaleRequestList();
            listInfo.setRefundNum(info.getReturnNum());

            //计算退货支付金额
            BigDecimal totalPrice = new NotNullBigDecimal(info.getTradeTotalPayment());
            // Quantities go through intValue, so any fractional part of the trade or return
            // quantity is dropped.
            BigDecimal tradeNum = new NotNullBigDecimal(info.getTradeNum().intValue());
            BigDecimal returnNum = new NotNullBigDecimal(info.getReturnNum().intValue());
            int totalPaymentValue = 0;
            // A full return sends the trade total unchanged, avoiding rounding. A partial return
            // rounds the unit price to a whole number (rounding mode 4 is HALF_UP) and multiplies
            // it by the return quantity: total 1000, traded 3, returning 2 gives 333 × 2 = 666.
            // tradeNum must be non-zero, since BigDecimal division by zero throws
            // ArithmeticException.
            if (tradeNum.compareTo(returnNum) == 0) {
                totalPaymentValue = totalPrice.intValue();
            } else {
                totalPaymentValue = totalPrice.divide(tradeNum, 0, 4).multiply(returnNum).intValue(); //默认四舍五入
            }
            listInfo.setTotalPayment(totalPaymentValue);

            //如果商品是组合商品，需要传子组合商品信息
            if (info.getSubItemList() != null && !info.getSubItemList().isEmpty()) {
                listInfo.setBindId(info.getBindId());
                listInfo.setBindSeq(info.getBindSeq());

                ArrayList<CreatAfterSaleRequestList.RequestSubmitInfo> mSubItemList = new
                        ArrayList<CreatAfterSaleRequestList.RequestSubmitInfo>();
                // Running sum of the shares of every sub-item except the last. The last position
                // takes totalPaymentValue minus this sum, so the sub-item amounts add up exactly
                // to the row total.
                int mDivTotalPayment = 0;
                for (int i = 0; i < info.getSubItemList().size(); i++) {
                    SubItemInfo itemInfo = info.getSubItemList().get(i);
                    // Null sub-items are skipped, but the last-position test still uses the full
                    // list size.
                    if (itemInfo != null) {
                        CreatAfterSaleRequestList.RequestSubmitInfo submitInfo =
                                new CreatAfterSaleRequestList.RequestSubmitInfo();
                        submitInfo.setTradeId(Long.valueOf(itemInfo.getTradeId()));
                        submitInfo.setRefundNum(itemInfo.getReturnNum());
                        int mDivValue = 0;
                        // Example: row total 666, first sub-item returning 2 of 3 with a trade
                        // total of 500 gives 1000 / 3 = 333 after rounding down; the last sub-item
                        // then gets 666 − 333 = 333.
                        if (i == info.getSubItemList().size() - 1) {
                            mDivValue = totalPaymentValue - mDivTotalPayment;
                            submitInfo.setTotalPayment(mDivValue);
                        } else {
                            mDivValue = new BigDecimal(itemInfo.getReturnNum())
                                    .multiply(new BigDecimal(itemInfo.getTradeTotalPayment()))
                                    .divide(new BigDecimal(itemInfo.getTradeNum()), 0, RoundingMode.DOWN)
                                    .intValue();
                            mDivTotalPayment += mDivValue;
                            submitInfo.setTotalPayment(mDivValue);
                        }

                        ArrayList<BatchInfo> itemBatchInfo = new ArrayList<>();
                        for (AddBatchInfo addBatchInfo : itemInfo.getAddBatchInfoList()) {
                            BatchInfo info1 = new BatchInfo();
                            // Each batch is sent as one comma-joined string: batch number, start
                            // time, end time, validity bar code and validity state, in that order.
                            String batchNo = addBatchInfo.getBatchNo() + ","
                                    + addBatchInfo.getStartTime() + "," + addBatchInfo.getEndTime()
                                    + ","
                                    + addBatchInfo.getValBarCode() + ","
                                    + addBatchInfo.getValidityState();
                            info1.setBatchNo(batchNo);
                            info1.setNumber(addBatchInfo.getNumber());
                            itemBatchInfo.add(info1);
                        }
                        submitInfo.setItemBatchInfo(itemBatchInfo);

                        mSubItemList.add(submitInfo);
                    }
                }

                listInfo.setSubItemList(mSubItemList);
            } else {
                // A plain (non-combo) product carries its own trade id, and it sends batch rows
                // only when isBatchGoods is true.
                listInfo.setTradeId(info.getTradeId());
                if (info.isBatchGoods()) {
                    ArrayList<BatchInfo> itemBatchInfo = new ArrayList<>();
                    for (AddBatchInfo addBatchInfo : info.getAddBatchInfoList()) {
                        BatchInfo info1 = new BatchInfo();
                        String batchNo = addBatchInfo.getBatchNo() + ","
                                + addBatchInfo.getStartTime() + "," + addBatchInfo.getEndTime()
                                + ","
                                + addBatchInfo.getValBarCode() + ","
                                + addBatchInfo.getValidityState();
                        info1.setBatchNo(batchNo);
                        info1.setNumber(addBatchInfo.getNumber());
                        itemBatchInfo.add(info1);
                    }

                    listInfo.setItemBatchInfo(itemBatchInfo);
                }
            }
            infoList.add(listInfo);
        }
        // Channel "1" is used for prepicked-order mode (dealMode "1"), and "2" for every other
        // mode.
        String channel = Objects.equals(this.dealMode, "1") ? "1" : "2";
        getPresenter().createAfterSale(uid, dealCode, infoList, posId, channel);
    }

    /**
     * getChildCount counts the item views currently attached, not the list size. While no rows are
     * shown the load runs inside delegateToActivity; otherwise it is called directly.
     */
    private void searchByCode(final String code) {
        if (layoutManager.getChildCount() == 0) {
            delegateToActivity(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getPresenter().loadCanAfterSaleList(code);
                    return null;
                }
            });
        } else {
            getPresenter().loadCanAfterSaleList(code);
        }

    }

    /**
     * Returns the backing list itself, so changes made by a caller show up in this fragment's
     * adapter and in getConfirmOrder.
     */
    @Override
    public ArrayList<AfterSaleProductInfo> getList() {
        return productList;
    }

    /**
     * Reads the outer productList directly, so it holds no list of its own.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public ProductAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return productList == null ? 0 : productList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // The row's DelView is disabled on every bind, so no row can be deleted from this
            // screen.
            productViewHolder.delView.setEnable(false);
            AfterSaleProductInfo info = productList.get(position);
            buildView(productViewHolder, info);
        }

        /**
         * Shows the same amount that getConfirmOrder sends. A full return shows the trade total,
         * and a partial return shows the unit price rounded half-up to a whole number, times the
         * return quantity. tradeNum must be non-zero for the division to succeed.
         */
        private void buildView(ProductViewHolder productViewHolder, AfterSaleProductInfo info) {
            BigDecimal tradeTotalPrice = new NotNullBigDecimal(info.getTradeTotalPayment());
            BigDecimal tradeNum = new NotNullBigDecimal(info.getTradeNum().intValue());
            BigDecimal returnNum = new NotNullBigDecimal(info.getReturnNum().intValue());
            BigDecimal afterTotalPrice = tradeTotalPrice.divide(tradeNum, 0, 4).multiply(returnNum);

            productViewHolder.titleView.setText(info.getItemTitle());
            productViewHolder.barCodeView.setText("条形码:" + info.getProductCode());
            String tempShopAssistantName = "";
            if (!TextUtils.isEmpty(info.getShopAssistantName())) {
                tempShopAssistantName = info.getShopAssistantName();
            }
            productViewHolder.saleManView.setText("营业员:" + tempShopAssistantName);

            if (returnNum.compareTo(tradeNum) == 0) {
                productViewHolder.amountView.setText("\u00a5" + PriceFormatter.formatPrice(tradeTotalPrice.toString()));
            } else {
                productViewHolder.amountView.setText("\u00a5" + PriceFormatter.formatPrice(afterTotalPrice.toString()));
            }
            productViewHolder.numberView.setText("x" + info.getReturnNum());
            productViewHolder.priceView.setText("\u00a5" + PriceFormatter.formatPrice(info.getItemSoldPrice()));

            // Written by the system-parameter query in onActivityCreated. A value of "0" or an
            // empty value shows a discount amount, "1" shows a rate, and any other value sets
            // neither discount view.
            String agio = CacheUtils.loadString(mContext, "GOODSAGIOSHOWMODE");
            if (!TextUtils.isEmpty(agio)) {
                if (agio.equals("0")) {
                    productViewHolder.discountTitleView.setText("折扣:");
                    // Discount amount is the sold price times the return quantity minus the return
                    // amount, truncated by intValue: sold 400, returning 2, amount 666 gives 800 −
                    // 666 = 134.
                    BigDecimal itemTotalPrice = new NotNullBigDecimal(info.getItemSoldPrice()).multiply(returnNum);
                    productViewHolder.discountView.setText(
                            "\u00a5" + PriceFormatter.formatAmount(itemTotalPrice.subtract(afterTotalPrice).intValue()));
                } else if (agio.equals("1")) {
                    //折扣率
                    if (afterTotalPrice.compareTo(new BigDecimal("0")) > 0) {
                        productViewHolder.discountTitleView.setText("折扣率:");
                        BigDecimal itemTotalPrice = new NotNullBigDecimal(info.getItemSoldPrice()).multiply(returnNum);
                        // The rate is the return amount over the sold total, rounded half-up to 2
                        // places, then times 100 and truncated: 666 / 800 = 0.8325 → 0.83 → 83%.
                        int discount = afterTotalPrice.divide(itemTotalPrice, 2, 4)
                                .multiply(new BigDecimal(100)).intValue();
                        productViewHolder.discountView.setText(discount + "%");
                    }
                }
            } else {
                // An empty cache entry gets the same discount-amount display as mode "0".
                productViewHolder.discountTitleView.setText("折扣:");
                BigDecimal itemTotalPrice = new NotNullBigDecimal(info.getItemSoldPrice()).multiply(returnNum);
                productViewHolder.discountView.setText(
                        "\u00a5" + PriceFormatter.formatAmount(itemTotalPrice.subtract(afterTotalPrice).intValue()));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            ProductViewHolder itemViewHolder = new ProductViewHolder(
                    inflater.inflate(R.layout.pos_item_goods_list2, viewGroup, false));
            return itemViewHolder;
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private DelView delView;
        private TextView titleView;
        private TextView barCodeView;
        private TextView saleManView;
        private TextView amountView;
        private TextView numberView;
        private TextView priceView;
        private TextView discountView;
        private TextView deleteView;
        private TextView discountTitleView;

        /**
         * Looks up each view once here, so binding only sets text on the cached views.
         */
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            delView = (DelView) itemView.findViewById(R.id.del_view);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            barCodeView = (TextView) itemView.findViewById(R.id.tv_bar_code);
            saleManView = (TextView) itemView.findViewById(R.id.tv_sale_man);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            discountView = (TextView) itemView.findViewById(R.id.tv_discount);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            deleteView = (TextView) itemView.findViewById(R.id.tv_del);
            discountTitleView = (TextView) itemView.findViewById(R.id.tv_discount_title);
        }
    }
}
