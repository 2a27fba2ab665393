/*
 * Drives a point-of-sale write-off screen: it turns what the operator entered into a member uid or
 * an order code, fetches the packages whose items can be written off, submits the selected items,
 * then asks the server for receipt text and prints it. The methods share state through memberUid,
 * orderCode, pkgCode and billNo. onPrintResult sets the keys and calls loadPackageList, which may
 * call loadUsableList, and results reach the screen through the refresh callback captured in
 * onRefresh. refreshPrintState sends billNo as the use number and, on success or failure, calls
 * getOrderNumber to replace it. getPrinteText also reads billNo and the current memberUid.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.pos.adapter.PosWriteOffAdapter;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.model.PosWriteOffRequest;
import com.quarinex.pos.model.PrintResponse;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.luanch.PrinterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pricing.PriceFormatter;
import api.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

public class PosWriteOffPresenter extends BaseRecyclerRefreshPresenter<PosWriteOffContract.View, PosWriteOffModel.UsableListBean>
    implements PosWriteOffContract.WriteOffPresenter {

    /**
     * Callback captured by onRefresh. onPrintResult passes it to loadPackageList and resetWriteOff
     * uses it to clear the list, so both rely on onRefresh having run first.
     */
    private DataCallback<PosWriteOffModel.UsableListBean> refreshCallback;

    /**
     * Looks up the entered text as a member. Its result decides whether the text stays a uid or
     * becomes an order code.
     */
    private GoodsQueryHelper memberResolver = new GoodsQueryHelper();
    /**
     * memberUid and orderCode are the two search keys, and at least one must be non-empty for any
     * lookup. loadPackageList may move an unmatched memberUid into orderCode.
     */
    private String memberUid;
    /**
     * Optional package filter. When it is non-empty, the uid or order search is narrowed to it.
     */
    private String pkgCode;
    private String orderCode;
    /**
     * Bill number from getOrderNumber, sent as the use number on submit and as the bill code on
     * print.
     */
    private String billNo;

    private PosApiService apiService;
    private CommonPresenter commonPresenter;

    public PosWriteOffPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
        commonPresenter = new CommonPresenter();
    }

    /**
     * Replaces the row at adapterPosition with the edited item and redraws the whole list. The
     * position must be inside the adapter's data list, or List.set throws.
     */
    @Override
    public void writeOffItem(PosWriteOffModel.UsableListBean item, int adapterPosition) {
        List<PosWriteOffModel.UsableListBean> dataList = ((PosWriteOffAdapter) getView().getRecyclerAdapter()).getDataList();
        dataList.set(adapterPosition, item);
        getView().getRecyclerAdapter().notifyDataSetChanged();
    }

    @Override
    public void loadUsableList(DataCallback<PosWriteOffModel.UsableListBean> callback) {
        // Without POS settings there is no store code, so nothing is loaded and the callback is
        // not called.
        if (PrintUtil.getPosSettingModel() == null) {
            return;
        }
        // With neither a uid nor an order code there is no key to search by, and the callback is
        // again left uncalled.
        if (TextUtils.isEmpty(memberUid) && TextUtils.isEmpty(orderCode)) {
            return;
        }
        Observable<BaseDataEntity6<PosWriteOffModel>> observable = null;
        // Picks one of four endpoints from the keys present, with uid taking priority over order
        // code. Example: pkgCode "A", memberUid "u1" and orderCode "o1" take the first branch; an
        // empty pkgCode, an empty memberUid and orderCode "o1" take the fourth.
        if (!TextUtils.isEmpty(pkgCode) && !TextUtils.isEmpty(memberUid)) {
            observable = apiService.searchWriteOffByUid(
                    ApiPaths.WRITE_OFF_LIST,
                    PrintUtil.getPosSettingModel().getDeptCode(),
                    memberUid,
                    pkgCode
            );
        } else if (!TextUtils.isEmpty(pkgCode) && !TextUtils.isEmpty(orderCode)) {
            observable = apiService.getWriteOffBySaleOrder(
                    ApiPaths.WRITE_OFF_LIST,
                    PrintUtil.getPosSettingModel().getDeptCode(),
                    orderCode,
                    pkgCode
            );
        } else if (TextUtils.isEmpty(pkgCode) && !TextUtils.isEmpty(memberUid)) {
            observable = apiService.getWriteOffByUid(
                    ApiPaths.WRITE_OFF_LIST,
                    PrintUtil.getPosSettingModel().getDeptCode(),
                    memberUid
            );
        } else if (TextUtils.isEmpty(pkgCode) && !TextUtils.isEmpty(orderCode)) {
            observable = apiService.getWriteOffByOrderCode(
                    ApiPaths.WRITE_OFF_LIST,
                    PrintUtil.getPosSettingModel().getDeptCode(),
                    orderCode
            );
        }
        if (observable == null) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        // The base presenter's handleEverythingResult is applied first. The request runs on the io
        // scheduler and the result is handled on the main thread, where the view can be touched.
        observable.compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseDataEntity6<PosWriteOffModel>>() {
                            @Override
                            public void accept(BaseDataEntity6<PosWriteOffModel> response) throws Exception {
                                // 可核销列表
                                if (response.getData().getUsableList() != null && response.getData().getUsableList().size() > 0) {
                                    // When the server returns a uid, for example for an order-code
                                    // search, that uid replaces memberUid and the member is shown,
                                    // so later submit and print requests carry it.
                                    if (!TextUtils.isEmpty(response.getData().getUid())) {
                                        MemberLoginInfo memberLoginInfo = new MemberLoginInfo();
                                        memberUid = response.getData().getUid();
                                        memberLoginInfo.setMobile_num(response.getData().getUserMobile());
                                        memberLoginInfo.setReal_name(response.getData().getUserName());
                                        memberLoginInfo.setNick_name("");
                                        getView().showMemberInfo(memberLoginInfo);
                                    }
                                    // Every item is pre-filled with the salesperson name and code
                                    // stored under sale_man_0 and sale_code_0 before the list
                                    // reaches the callback. applySaleManToItems repeats this on
                                    // the shown list.
                                    String saleMan0 = PrefsUtil.getString("sale_man_0");
                                    String saleNo0 = PrefsUtil.getString("sale_code_0");
                                    List<PosWriteOffModel.UsableListBean> parentItem = response.getData().getUsableList();

                                    for (int i = 0; i < parentItem.size(); i++) {
                                        List<PosWriteOffModel.UsableListBean.ItemListBean> itemListBeans = parentItem.get(i).getItemList();
                                        for (int j = 0; j < itemListBeans.size(); j++) {
                                            PosWriteOffModel.UsableListBean.ItemListBean itemListBean = itemListBeans.get(j);
                                            itemListBean.setSaleMan(saleMan0);
                                            itemListBean.setSaleManId(saleNo0);
                                        }
                                    }
                                    callback.onSuccess(response.getData().getUsableList());
                                } else {
                                    // An empty or missing usable list still reaches the callback
                                    // as an empty list, which clears the screen, and a toast is
                                    // shown.
                                    List<PosWriteOffModel.UsableListBean> usableLists = new ArrayList<>();
                                    callback.onSuccess(usableLists);
                                    getView().showToast("未查询可核销项目");
                                }
                            }
                        },
                        handleThrowableConsumer("网络连接失败!")
                );
    }

    @Override
    public void loadPackageList(DataCallback<PosWriteOffModel.UsableListBean> callback) {
        // Unlike loadUsableList, this method reports missing settings or a missing store code with
        // a toast.
        if (PrintUtil.getPosSettingModel() == null || TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode())) {
            getView().showToast("门店编码不存在");
            return;
        }
        String storeCode = PrintUtil.getPosSettingModel().getDeptCode();
        if (TextUtils.isEmpty(memberUid) && TextUtils.isEmpty(orderCode)) {
            getView().showToast("请输入会员信息/原单号");
            return;
        }
        // An order code on its own needs no member lookup, so the list is loaded directly.
        if (TextUtils.isEmpty(memberUid) && !TextUtils.isEmpty(orderCode)) {
            loadUsableList(callback);
            return;
        }
        // Here memberUid holds the raw input. The lookup either confirms it as a member and
        // replaces it with the member's uid, or turns it into orderCode and clears memberUid. In
        // both cases the list is then loaded, but only a MemberInfoSuccess result leads to a load;
        // other result types end here.
        memberResolver.queryMember(memberUid, null, this, new Function1<MemberInfoResult, Unit>() {
            @Override
            public Unit invoke(MemberInfoResult searchStatus) {
                if (searchStatus instanceof MemberInfoResult.MemberInfoSuccess) {
                    MemberLoginInfo model = ((MemberInfoResult.MemberInfoSuccess) searchStatus).getModel();
                    if (model != null) {
                        memberUid = model.getUid();
                        getView().showMemberInfo(model);

                    } else {
                        // no member found: treat the input as an order code
                        orderCode = memberUid;
                        memberUid = null;
                    }
                    loadUsableList(callback);
                }
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // On lookup failure the input is retried as an order code. Example: input "S123"
                // with no member ends as orderCode "S123" and memberUid null, so loadUsableList
                // takes an order-code branch.
                orderCode = memberUid;
                memberUid = null;
                loadUsableList(callback);
                return null;
            }
        });
    }

    /**
     * Copies the salesperson stored in preferences onto every item of every package in the shown
     * list and redraws it. The rows, the submit request and the print request then carry the
     * current name and code.
     */
    public void applySaleManToItems() {
        String saleMan0 = PrefsUtil.getString("sale_man_0");
        String saleNo0 = PrefsUtil.getString("sale_code_0");
        List<PosWriteOffModel.UsableListBean> parentItem = ((PosWriteOffAdapter) getView().getRecyclerAdapter()).getDataList();
        for (int i = 0; i < parentItem.size(); i++) {
            List<PosWriteOffModel.UsableListBean.ItemListBean> itemListBeans = parentItem.get(i).getItemList();
            for (int j = 0; j < itemListBeans.size(); j++) {
                PosWriteOffModel.UsableListBean.ItemListBean itemListBean = itemListBeans.get(j);
                itemListBean.setSaleMan(saleMan0);
                itemListBean.setSaleManId(saleNo0);
            }
        }
        getView().getRecyclerAdapter().notifyDataSetChanged();
    }

    /**
     * Builds and submits the write-off request. Only items selected inside a selected package are
     * sent, each with its count, consumption, package id, salesperson and sku type.
     */
    @Override
    public void refreshPrintState() {
        List<PosWriteOffModel.UsableListBean> dataList = ((PosWriteOffAdapter) getView().getRecyclerAdapter()).getDataList();
        PosWriteOffRequest posWriteOffRequest = new PosWriteOffRequest();
        // Either key may be sent, and an empty key is left unset.
        if (!TextUtils.isEmpty(memberUid)) {
            posWriteOffRequest.setUid(memberUid);
        }
        if (!TextUtils.isEmpty(orderCode)) {
            posWriteOffRequest.setOrderCode(orderCode);
        }
        // The operator comes from the login session and the store from the POS settings; both must
        // already be present here.
        posWriteOffRequest.setCreatePin(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        posWriteOffRequest.setCreatePinName(LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        // billNo must have been fetched by getOrderNumber beforehand, because it is sent as the
        // use number.
        posWriteOffRequest.setUseNo(billNo);
        posWriteOffRequest.setUseStoreCode(PrintUtil.getPosSettingModel().getDeptCode());
        posWriteOffRequest.setUseStoreName(PrintUtil.getPosSettingModel().getDeptName());
        List<PosWriteOffRequest.UseListBean> list = new ArrayList<>();
        for (PosWriteOffModel.UsableListBean usableListBean : dataList) {
            if (usableListBean.isSelect()) {
                List<PosWriteOffModel.UsableListBean.ItemListBean> itemListBeans = usableListBean.getItemList();
                for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
                    if (itemListBean.isSelect()) {
                        PosWriteOffRequest.UseListBean useListBean = new PosWriteOffRequest.UseListBean();
                        useListBean.setId(itemListBean.getId());
                        // Count and consumption are sent as strings built by concatenation.
                        useListBean.setUseNum(itemListBean.getCount() + "");
                        useListBean.setUsePrice(itemListBean.getConsumption() + "");
                        useListBean.setMemServicePkgMasId(itemListBean.getMemServicePkgMasId());
                        useListBean.setSalesPin(itemListBean.getSaleManId());
                        useListBean.setSalesPinName(itemListBean.getSaleMan());
                        useListBean.setSkuType(itemListBean.getSkuType());
                        list.add(useListBean);
                    }
                }
            }
        }
        posWriteOffRequest.setUseList(list);

        // Nothing is submitted when no item is selected; a toast asks the user to choose items
        // instead.
        if (posWriteOffRequest.getUseList().size() > 0) {
            apiService.submitWriteOff(ApiPaths.WRITE_OFF_SUBMIT, posWriteOffRequest)
                    .compose(handleEverythingResult())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<BaseDataEntity6>() {
                                @Override
                                public void accept(BaseDataEntity6 baseDataEntity6) throws Exception {
                                    // On success the view is told to print, and a fresh bill
                                    // number is requested so the next submission does not reuse
                                    // this one.
                                    getView().showToast("核销成功");
                                    getView().handlePrint();
                                    getOrderNumber();
                                    getView().hideLoading();
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    // The view is touched only while it is attached. A blank error
                                    // message falls back to a fixed network text.
                                    if (isViewAttached()) {
                                        getView().hideLoadingProgress();
                                        String message;
                                        if (TextUtils.isEmpty(e.getMessage())) {
                                            message = "网络连接失败";
                                        } else {
                                            message = e.getMessage();
                                        }
                                        getView().showToast(message);
                                    }
                                    // A new bill number is fetched after a failure as well.
                                    getOrderNumber();
                                }
                            });
        } else {
            getView().showToast("请选择核销商品");
            return;
        }
    }

    @Override
    public void getOrderNumber() {
        // Requests a new bill number with the fixed argument "11", passing false to
        // handleEverythingResult and setting no schedulers. A successful response overwrites
        // billNo; otherwise the old value stays and a toast is shown.
        apiService.getDealTypeValues(ApiPaths.ORDER_NUMBER, "11")
                .compose(handleEverythingResult(false))
                .subscribe(
                        new Consumer<BaseDataEntity6<String>>() {
                            @Override
                            public void accept(BaseDataEntity6<String> response) throws Exception {
                                if (response.isSuccessful()) {
                                    billNo = response.getData();
                                } else {
                                    getView().showToast("获取单号失败");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showToast("获取单号失败");

                            }
                        }

                );
    }

    /**
     * Builds the receipt request from the same selection rule as refreshPrintState, asks the
     * server to render it, and sends the returned text to the printer from PrinterFactory.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getPrinteText() {
        PosWriteOffPrintRequest posWriteOffPrintRequest = new PosWriteOffPrintRequest();
        posWriteOffPrintRequest.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        posWriteOffPrintRequest.setNodeCode(PrintUtil.getPosSettingModel().getDeptCode());
        posWriteOffPrintRequest.setBillcode(billNo);
        posWriteOffPrintRequest.setUid(memberUid);
        // Name and code are joined by a hyphen, with missing values read as empty, so the result
        // is "-" when neither is stored.
        posWriteOffPrintRequest.setSalesPin(PrefsUtil.getStringWithDefault("sale_man_0", "") + "-" + PrefsUtil.getStringWithDefault("sale_code_0", ""));
        List<PosWriteOffPrintRequest.DetailBean> detailBeans = new ArrayList<>();
        List<PosWriteOffModel.UsableListBean> dataList = ((PosWriteOffAdapter) getView().getRecyclerAdapter()).getDataList();
        // BigDecimal keeps the count and card-price sums exact across items.
        BigDecimal serviceItemsSumConNum = new BigDecimal("0");//合计核销次数
        BigDecimal serviceItemsSumAmount = new BigDecimal("0");//合计核销金额
        for (PosWriteOffModel.UsableListBean usableListBean : dataList) {
            if (usableListBean.isSelect()) {
                List<PosWriteOffModel.UsableListBean.ItemListBean> itemListBeans = usableListBean.getItemList();
                for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
                    if (itemListBean.isSelect()) {
                        PosWriteOffPrintRequest.DetailBean detailBean = new PosWriteOffPrintRequest.DetailBean();
                        detailBean.setServiceItemsName(itemListBean.getItemName());
                        // The useType code only picks the label printed for the item. Any value
                        // other than "1" or "2" gets the third label.
                        if (TextUtils.equals(itemListBean.getUseType(), "1")) {
                            detailBean.setServiceItemsType("按次");
                        } else if (TextUtils.equals(itemListBean.getUseType(), "2")) {
                            detailBean.setServiceItemsType("按金额");
                        } else {
                            detailBean.setServiceItemsType("商品数量");
                        }
                        detailBean.setServiceItemsCardPrice(PriceFormatter.formatPrice(itemListBean.getCardPrice()));
                        detailBean.setServiceItemsConNum(itemListBean.getCount() + "");//本次核销次数
                        BigDecimal itemCount = new BigDecimal(itemListBean.getCount());
                        BigDecimal itemUseNum = new BigDecimal(itemListBean.getUnusedNum());//剩余次数
                        BigDecimal itemCardPrice = new BigDecimal(itemListBean.getCardPrice());
                        // The remaining figure depends on package type and use type. For pkgType
                        // "4", only useType "3" prints a count (unused minus this count), and
                        // other items print an unlimited label. Example: unused 5 and count 2 give
                        // "3".
                        if (TextUtils.equals(usableListBean.getPkgType(), "4")) {
                            if (TextUtils.equals(itemListBean.getUseType(), "3")) {
                                detailBean.setServiceItemsRemainNum(itemUseNum.subtract(itemCount).toString());
                            } else {
                                detailBean.setServiceItemsRemainNum("不限次");
                            }
                        } else if (TextUtils.equals(usableListBean.getPkgType(), "9")) {
                            if (TextUtils.equals(itemListBean.getUseType(), "3")) {
                                detailBean.setServiceItemsRemainNum(itemUseNum.subtract(itemCount).toString());
                            } else {
                                BigDecimal count = new BigDecimal(usableListBean.getSurplusNum());
                                detailBean.setServiceItemsRemainNum(count.subtract(itemCount).toString());
                                usableListBean.setSurplusNum(count.subtract(itemCount).intValue());
                            }
                        } else {
                            // For other package types, useType "1" or "3" subtracts the count from
                            // the unused count. The rest print a money balance: recharge price
                            // minus card price times count. Example: recharge 100, card price 20
                            // and count 2 give 60, formatted by PriceFormatter.
                            if (TextUtils.equals(itemListBean.getUseType(), "1") || TextUtils.equals(itemListBean.getUseType(), "3")) {
                                detailBean.setServiceItemsRemainNum(itemUseNum.subtract(itemCount).toString());
                            } else {
                                BigDecimal rechargePrice = new BigDecimal(usableListBean.getRechargePrice());
                                detailBean.setServiceItemsRemainNum(PriceFormatter.formatPrice(rechargePrice.subtract(itemCardPrice.multiply(itemCount)).toString()));
                            }
                        }
                        // The item amount is card price times count; this product and the count
                        // are also added to the running totals below.
                        detailBean.setServiceItemsAmount(PriceFormatter.formatPrice(itemCardPrice.multiply(itemCount).toString()));

                        // Blank salesperson fields are printed as empty strings rather than null.
                        if (TextUtils.isEmpty(itemListBean.getSaleMan())) {
                            detailBean.setServiceItemssalesPinName("");
                        } else {
                            detailBean.setServiceItemssalesPinName(itemListBean.getSaleMan());
                        }
                        if (TextUtils.isEmpty(itemListBean.getSaleManId())) {
                            detailBean.setServiceItemssalesCode("");
                        } else {
                            detailBean.setServiceItemssalesCode(itemListBean.getSaleManId());
                        }

                        detailBeans.add(detailBean);
                        serviceItemsSumConNum = serviceItemsSumConNum.add(itemCount);
                        serviceItemsSumAmount = serviceItemsSumAmount.add(itemCount.multiply(itemCardPrice));
                    }
                }
            }
        }
        posWriteOffPrintRequest.setServiceItemsSumConNum(serviceItemsSumConNum.toString());
        posWriteOffPrintRequest.setServiceItemsSumAmount(PriceFormatter.formatPrice(serviceItemsSumAmount.toString()));
        posWriteOffPrintRequest.setDetail(detailBeans);

        // No schedulers are set on this call. The filter never drops a response: it passes one
        // with a non-empty result, and otherwise throws KResultException with the server's code
        // and message, which sends it to the error consumer.
        apiService.printWriteOff(ApiPaths.WRITE_OFF_PRINT, posWriteOffPrintRequest)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity4<PrintResponse>>() {
                    @Override
                    public boolean test(BaseDataEntity4<PrintResponse> printResponseBaseDataEntity4) throws Exception {
                        if (!printResponseBaseDataEntity4.isSuccess() || printResponseBaseDataEntity4.getContent() == null || TextUtils.isEmpty(printResponseBaseDataEntity4.getContent().getResult())) {
                            throw new KResultException(printResponseBaseDataEntity4.getCode(), printResponseBaseDataEntity4.getMsg());
                        } else {
                            return true;
                        }
                    }
                })
                .subscribe(
                        new Consumer<BaseDataEntity4<PrintResponse>>() {
                            @Override
                            public void accept(BaseDataEntity4<PrintResponse> printResponseBaseDataEntity4) throws Exception {
                                PrinterFactory.getPrinter().printText(printResponseBaseDataEntity4.getContent().getResult(), LocationType.LEFT, false, 24);
                                getView().getPrinteTextFinish();
                            }

                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors, including KResultException from the filter, are shown as
                                // a toast with their message. getPrinteTextFinish is still called,
                                // as on the success path.
                                getView().showToast(throwable.getMessage());
                                getView().getPrinteTextFinish();
                            }
                        }
                );

    }

    /**
     * Reads the system parameter LASTSALEMAN. Printing is enabled only when its first entry has
     * the value "1", and it is disabled when the list is null or empty or the value is anything
     * else.
     */
    @Override
    public void getSystemParams() {
        commonPresenter.querySystemParams("LASTSALEMAN", new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // The untyped result is cast to a list of SystemParamsInfo.
                List<SystemParamsInfo> list = (ArrayList<SystemParamsInfo>) o;
                SystemParamsInfo systemParamsInfo = new SystemParamsInfo();
                if (list == null || list.isEmpty()) {
                    getView().setPrintEnabled(false);
                } else {
                    systemParamsInfo = list.get(0);
                }
                if (TextUtils.equals(systemParamsInfo.getParamValue(), "1")) {
                    getView().setPrintEnabled(true);
                } else {
                    getView().setPrintEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the helper presenter before the base class cleanup.
        if (commonPresenter != null) {
            commonPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Turns off pull-to-refresh and load-more, starts the list empty, and keeps the callback for
     * onPrintResult and resetWriteOff.
     */
    @Override
    public void onRefresh(DataCallback<PosWriteOffModel.UsableListBean> callback) {
        //禁止下拉功能
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        List<PosWriteOffModel.UsableListBean> list = new ArrayList<>();
        callback.onSuccess(list);
        // The callback is stored after the empty result is delivered, and refreshCallback stays
        // null until onRefresh runs.
        this.refreshCallback = callback;
    }

    @Override
    public void onLoadMore(DataCallback<PosWriteOffModel.UsableListBean> callback) {
        // 禁止上拉功能
    }

    /**
     * This is the entry point after scanning or choosing a package. It overwrites memberUid and,
     * when a uid is given, clears orderCode, so a previous order code only applies without a uid.
     */
    @Override
    public void onPrintResult(String uid, String pkgCode) {
        this.memberUid = uid;
        if (!TextUtils.isEmpty(uid)) {
            this.orderCode = null;
        }
        // An empty pkgCode makes loadUsableList search all packages for the key.
        this.pkgCode = pkgCode;
        loadPackageList(this.refreshCallback);
    }

    /**
     * Clears the shown list by delivering an empty result through the stored refresh callback.
     */
    @Override
    public void resetWriteOff() {
        refreshCallback.onSuccess(new ArrayList<PosWriteOffModel.UsableListBean>());
    }
}
