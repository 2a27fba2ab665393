/*
 * Drives the cashier screen for sales and recharges of service goods: it loads the pay key and
 * pay-type menu, creates or reuses an order, pulls the cashier data, and runs code payments,
 * status queries, revokes, closes and receipt printing. Most work either goes straight through
 * posApi with a signed request or is handed to the PosPayPresenter in payRequest, and results are
 * reported back through the view. The pay-type menu loads only after the pay key fetched in
 * onRefresh has called back, and that key is what buildPayParams and queryPayStatus sign with.
 * virtualSkuJSON is shared state: submitPayment fills it from the order details, and
 * loadMemberCards returns early while it is empty.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import app.input.SignUtils
import app.shared.PrefsUtil
import com.alibaba.fastjson.JSON
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.CancelPayRequest
import com.quarinex.pos.model.GetPrintTextRequest
import com.quarinex.pos.model.LoadCashierRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.model.PosCashierPayTypeByInterface
import com.quarinex.pos.model.PosGateWayRequestGoodsModel
import com.quarinex.pos.model.PosVSCashierCardPay
import com.quarinex.pos.model.PosVSCashierModel
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil
import com.quarinex.pos.util.PrintUtil
import io.reactivex.Observable
import callback.DataCallback
import net.ApiPaths
import net.RetryCounter
import network.ServiceFactory
import pos.api.PosApiService
import java.net.HttpRetryException

/**
 * 收银台Presenter
 */
class PosVSCashierPresenter(
        // 卖家公司ID
        private var companyId: String,
        // posID
        private var posId: String, private val recharge: Boolean,
        private var virtualSkuJSON: String?) :
        BaseRecyclerRefreshPresenter<PosVSCashierView, PosVSCashierPayTypeModel>() {

    /**
     * Shared by the direct requests below and also handed to payRequest.
     */
    private val posApi = ServiceFactory.createService(PosApiService::class.java)

    /**
     * Held from onRefresh until publishPayTypes passes it the pay-type list; while onRefresh has
     * not run it is null and publishing does nothing.
     */
    private var loadCallback: DataCallback<PosVSCashierPayTypeModel>? = null

    /**
     * Receives the same posApi and this presenter; it holds the pay key and runs the pay, recall,
     * card and pay-type calls used below.
     */
    private val payRequest = PosPayPresenter(posApi, this)

    /**
     * Read in seconds under "times" and turned into milliseconds: the default 5 gives 5000, which
     * queryPayStatus passes to RetryCounter.
     */
    private val timeoutMillis: Int = PrefsUtil.getInt("times", 5) * 1000

    /**
     * Retry limit shown in the query tips and passed to RetryCounter; 12 when "numbers" is unset.
     */
    private val maxRetryCount = PrefsUtil.getInt("numbers", 12)

    /**
     * The callback is kept first, then getPayKey starts the chain that ends in getPayTypeList, so
     * the menu is requested only after the key call returns.
     */
    override fun onRefresh(callback: DataCallback<PosVSCashierPayTypeModel>?) {
        this.loadCallback = callback

        // 获取支付秘钥
        getPayKey()
    }

    override fun isEnableLoadMore(): Boolean =false

    override fun isEnableRefresh(): Boolean=false

    /**
     * Left empty: the list is loaded only through onRefresh.
     */
    override fun onLoadMore(callback: DataCallback<PosVSCashierPayTypeModel>?) {

    }

    /**
     * 获取支付菜单
     */
    fun getPayTypeList() {
        // The pay-type list goes to the view here; loadCallback is fed separately through
        // publishPayTypes.
        payRequest.queryPayTypes("0", {
            view?.showPayTypes(it)
        }, {
            view?.getPayTypeListFailed()
        })
    }

    /**
     * 获取支付秘钥
     */
    fun getPayKey() {
        // The menu request sits inside this callback, so it runs only once fetchPayKey calls back.
        payRequest.fetchPayKey {
            getPayTypeList()
        }
    }

    fun getSignKey(): String = payRequest.payKey

    fun getVirtualSkuJSON(): String? {
        return virtualSkuJSON
    }

    fun isRecharge() = recharge

    /**
     * Forwards to the callback saved in onRefresh.
     */
    fun publishPayTypes(list: List<PosVSCashierPayTypeModel>) {
        loadCallback?.onSuccess(list)
    }

    /**
     * Replaces the JSON that loadMemberCards sends; null or empty makes loadMemberCards return
     * early.
     */
    fun setVirtualSkuJSON(value: String?) {
        this.virtualSkuJSON = value
    }

    /**
     * 关闭订单
     * @param orderCode 订单号
     */
    @SuppressLint("CheckResult")
    fun closeDeal(orderCode: String) {
        // Success closes the screen; failure hides the spinner that revokePayment showed and
        // toasts the error.
        val map = mutableMapOf("dealCode" to orderCode)
        posApi.submitForm(ApiPaths.CLOSE_DEAL, map).compose(handleEverythingResult(false)).subscribe({
            view?.finishActivity()
        }, {
            view?.hideLoadingProgress()
            view?.showToast(it.message)
        })
    }

    /**
     * 撤销支付后关闭订单，没有支付单号时直接关闭订单
     * @param erpCode 支付单号
     * @param orderCode 订单号
     */
    @SuppressLint("CheckResult")
    fun revokePayment(erpCode: String?, orderCode: String) {
        // Without a payment number there is nothing to revoke, so the order is closed directly,
        // with no spinner and no revoke request.
        if (TextUtils.isEmpty(erpCode)) {
            closeDeal(orderCode)
            return
        }
        view?.showLoadingProgress()
        val signMap = HashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        // The sign map falls back to an empty platform number when no login info exists, and the
        // request line below does the same.
        signMap["_platform_num"] =
                if (LoginSessionCache.getInstance().lsLoginInfoModel == null)
                    ""
                else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        // The empty check above keeps null out; the fallback only satisfies the non-null map type.
        signMap["paynumber"] = erpCode ?: ""
        // One timestamp string goes into both the signed map and the request, so the signature
        // covers the value actually sent.
        signMap["timestamp"] = timestamp
        val request = CancelPayRequest()
        request.set_platform_num(LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: "")
        request.paynumber = erpCode
        request.timestamp = timestamp
        request.sign = SignUtils.signBbcashier(signMap)
        posApi.cancelPayRecord(ApiPaths.REVOKE_PAY, request).compose(handleEverythingResult(false)).subscribe({
            // The order is closed only after a successful revoke; a failed revoke hides the
            // spinner and leaves the order open.
            closeDeal(orderCode)
        }, {
            view?.hideLoadingProgress()
            view?.showToast(it.message)
        })
    }

    /**
     * 取消支付单
     * @param orderNo 支付单号
     */
    @SuppressLint("CheckResult")
    fun cancelPayNumber(orderNo: String?) {
        // Unlike revokePayment, an empty number only shows a toast and nothing is sent.
        if (TextUtils.isEmpty(orderNo)) {
            view.showToast("订单未创建")
            return
        }
        val timestamp = System.currentTimeMillis().toString()


        val signMap = HashMap<String, String>()
        signMap["_platform_num"] =
                if (LoginSessionCache.getInstance().lsLoginInfoModel == null)
                    ""
                else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        // The empty check above guarantees a value here.
        signMap["paynumber"] = orderNo!!
        signMap["timestamp"] = timestamp
        val request = CancelPayRequest()
        request.set_platform_num(LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: "")
        request.paynumber = orderNo
        request.timestamp = timestamp
        request.sign = SignUtils.signBbcashier(signMap)
        // Success moves the view on to printing; failure only toasts the message.
        posApi.cancelCashierPay(ApiPaths.CANCEL_PAYMENT, request).compose(handleEverythingResult(true)).subscribe({ _ ->
            view?.showPrinting()
        }, { t ->
            view?.showToast(t.message)
        })
    }

    /**
     * 根据订单明细生成虚拟商品JSON
     */
    private fun buildVirtualSkuJson(model: PosVSCashierModel) {
        // Each order-detail line becomes one entry holding sku id, stock code, stock type,
        // subtotal and quantity.
        val list = ArrayList<PosVSCashierCardPay>()

        // When orderDetailList is null the previous virtualSkuJSON is kept; an empty list is
        // stored as "[]".
        model.orderDetailList?.let {
            for (skuModel in it) {
                list.add(PosVSCashierCardPay(
                        skuModel.skuId,
                        skuModel.stkCode,
                        skuModel.stkType,
                        skuModel.subAmount, skuModel.tradeNum
                ))
            }

            this@PosVSCashierPresenter.virtualSkuJSON = JSON.toJSONString(list)
        }
    }

    /**
     * 创建订单
     */
    @SuppressLint("CheckResult")
    private fun commitBill(model: PosVSCashierModel, payType: PosCashierPayTypeByInterface?) {
        // Stamped with the device clock right before submitting.
        model.createTime = System.currentTimeMillis()
        view?.showLoadingProgress()
        posApi.submitVirtualCashier(ApiPaths.SUBMIT_VIRTUAL_CASHIER, model)
                .compose(handleEverythingResult(false))
                .subscribe({
                    // In RxJava an exception thrown in this success lambda is passed to the error
                    // lambda below, so an empty order code ends with the spinner hidden and the
                    // message toasted.
                    if (TextUtils.isEmpty(it.data)) {
                        throw KidException("获取订单为空")
                    }

                    view?.showOrderNotice(it.data)

                    // CommitBill only creates the order and shows a result without cashier data;
                    // any other pay type, null included, pulls the cashier for the new order code,
                    // as trading type "2" for recharges and "1" otherwise.
                    if (payType is PosCashierPayTypeByInterface.CommitBill) {
                        view?.showPayResult(null, payType)
                    } else {
                        loadCashier(it.data, if (isRecharge()) "2" else "1", payType)
                    }
                }) {
                    view?.hideLoadingProgress()
                    view?.showToast(it.message)
                }
    }

    /**
     * 拉取收银台
     */
    @SuppressLint("CheckResult")
    private fun loadCashier(deal_id: String, trading_type: String, payType: PosCashierPayTypeByInterface?) {
        val timestamp = System.currentTimeMillis().toString()
        // Each field set on loadCashierRequest below is also put in this map from the same value,
        // and the signature at the end is computed over the map.
        val signMap = HashMap<String, String>()
        val snum = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        signMap["_platform_num"] = snum
        val node_code = PrintUtil.getPosSettingModel().deptCode
        signMap["nodeCode"] = node_code
        signMap["billNumber"] = deal_id
        signMap["orderSource"] = "6"
        signMap["orderType"] = trading_type
        signMap["owner"] = "ztxx"
        signMap["billMode"] = "3"
        signMap["replacementFlag"] = "0"
        signMap["oldbillNumber"] = ""
        signMap["timestamp"] = timestamp
        signMap["posid"] = posId
        signMap["companyCode"] = companyId


        val loadCashierRequest = LoadCashierRequest()
        loadCashierRequest.set_platform_num(LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: "")
        loadCashierRequest.setNodeCode(PrintUtil.getPosSettingModel().deptCode)
        loadCashierRequest.setBillNumber(deal_id)
        loadCashierRequest.setOrderSource("6")
        loadCashierRequest.setOrderType(trading_type)
        loadCashierRequest.setOwner("ztxx")
        loadCashierRequest.setBillMode("3")
        loadCashierRequest.setReplacementFlag("0")
        loadCashierRequest.setOldbillNumber("")
        loadCashierRequest.setTimestamp(timestamp)
        loadCashierRequest.setPosid(posId)
        loadCashierRequest.setCompanyCode(companyId)
        loadCashierRequest.setSign(SignUtils.signBbcashier(signMap))
        posApi.reloadCashier(ApiPaths.RELOAD_CASHIER, loadCashierRequest)
                .compose(handleEverythingResult(false)).subscribe({
                    // A missing result is turned into an error the same way as in commitBill, so
                    // showPayResult only receives non-null cashier data.
                    if (it.content.result == null) {
                        throw KidException("拉取收银台数据为空")
                    }
                    view?.hideLoadingProgress()
                    view?.showPayResult(it.content.result, payType)
                }, {
                    view?.hideLoadingProgress()
                    view?.showToast(it.message)
                })
    }

    /**
     * 真正提交支付
     */
    fun submitPayment(orderCode: String?, model: PosVSCashierModel?, payType: PosCashierPayTypeByInterface?) {
        // An existing order is reused unless the pay type is CommitBill. Example: order code "A1"
        // with a card pay type loads the cashier at once; an empty code, or CommitBill, creates a
        // new order from model.
        if (!TextUtils.isEmpty(orderCode) && payType !is PosCashierPayTypeByInterface.CommitBill) {
            loadCashier(orderCode!!, if (recharge) "2" else "1", payType)
        } else {
            // With no model there is nothing to create, so the view is told the selected service
            // goods are empty.
            model ?: run {
                view?.showToast("选择的服务商品为空")
                return
            }
            // Runs before commitBill so virtualSkuJSON describes the order being created.
            buildVirtualSkuJson(model)
            commitBill(model, payType)
        }
    }

    /**
     * Pays an existing order with a scanned or entered code through service "pay" and sends
     * results to showPayResponse; a USERPAYING status starts polling with service "query", other
     * statuses do nothing here, and a null goods list goes out as an empty list.
     */
    @SuppressLint("CheckResult")
    fun payWithAuthCode(deal_id: String?, total_fee: Int, payCode: String, payType: PosCashierPayTypeByInterface, uid: String, isPassWord: Boolean, goods_detail: List<PosGateWayRequestGoodsModel>?) {
        if (TextUtils.isEmpty(deal_id)) {
            view.showToast("订单号未创建")
            return
        }
        payRequest.pay(
                "pay",
                deal_id!!,
                total_fee,
                payCode,
                payType,
                uid,
                isPassWord,
                companyId,
                { response, total_fee -> view.showPayResponse(response, total_fee, payType) },
                { trading_type, out_trade_no ->
                    // 去后台手动查询支付结果
                    if (TextUtils.equals("USERPAYING", trading_type)) {
                        queryPayStatus(deal_id, out_trade_no, payType, "query")
                    }
                }, goods_detail ?: ArrayList()
        )
    }

    /**
     * Base parameters from payRequest come first, then the caller's map, then the fixed keys, so a
     * caller key sharing a fixed key's name is replaced.
     */
    @SuppressLint("CheckResult")
    fun buildPayParams(map: MutableMap<String, String>, orderCode: String, total_fee: Int, payCode: String, payType: String): MutableMap<String, String> {
        // The interface-type string is resolved to a PayType whose PAYTYPE_IDENTIFY is sent as
        // pay_type; the name shadows the String parameter from here on.
        val payType = PayType.getByInterfaceType(payType)
        // A fresh merchant trade number is derived from the order code on each call.
        val out_trade_no = PayTypeUtil.generateOutTradeNo(orderCode)
        val paramMap = payRequest.getParameter()
        paramMap.putAll(map)
        paramMap.put("mch_id", companyId)
        paramMap.put("sub_mch_id", companyId)
        paramMap.put("pay_type", payType.PAYTYPE_IDENTIFY)
        paramMap.put(
                "store_id",
                PrintUtil.getPosSettingModel().deptCode
        )
        paramMap.put("terminal_id", MacUtils.getMac(view.provideContext()))
        paramMap.put("operator_id", LoginSessionCache.getInstance().lsLoginInfoModel.code)

        paramMap.put("operator_name", LoginSessionCache.getInstance().lsLoginInfoModel.name)
        paramMap.put("deal_id", orderCode)
        paramMap.put("out_trade_no", out_trade_no)
        // Sent as decimal text: 1250 becomes "1250".
        paramMap.put("total_fee", total_fee.toString())
        paramMap.put("create_time", PayTypeUtil.getCurrentTime())
        paramMap.put("auth_code", payCode)
        paramMap.put("discountable_amount", "0")
        paramMap.put("extra_param", "normal")
        // Signs with the pay key that onRefresh fetched.
        return SignUtils.addSignatureWithKey(paramMap, payRequest.payKey);
    }

    /**
     * 第一步创建订单
     */
    @SuppressLint("CheckResult")
    fun payWithCreateOrder(deal_id: String?, total_fee: Int, payType: PosCashierPayTypeByInterface, goods_detail: List<PosGateWayRequestGoodsModel>?) {
        // Same guard as payWithAuthCode. This first step uses service bc_ordercreate with no code,
        // uid or password, and a USERPAYING status is polled with bc_payquery instead of query.
        if (TextUtils.isEmpty(deal_id)) {
            view.showToast("订单号未创建")
            return
        }

        payRequest.pay("bc_ordercreate",
                deal_id!!, total_fee, "", payType, "", false, companyId,
                { response, total_fee -> view.showPayResponse(response, total_fee, payType) },
                { trading_type, out_trade_no ->
                    // 去后台手动查询支付结果
                    if (TextUtils.equals("USERPAYING", trading_type)) {
                        queryPayStatus(deal_id, out_trade_no, payType, "bc_payquery")
                    }
                }, goods_detail ?: ArrayList()
        )
    }

    /**
     * 打印小票
     * @param billnumber 订单号
     */
    @SuppressLint("CheckResult")
    fun printPrepaidCard(billnumber: String, vomsDealType: String) {
        val timestamp = System.currentTimeMillis().toString()


        // These values mirror the request built below; saleTag and overType are the text "0" here
        // but the number 0 on the request.
        val signMap = HashMap<String, String>()
        signMap["billNumber"] = billnumber
        signMap["platformNum"] =
                if (LoginSessionCache.getInstance().lsLoginInfoModel == null)
                    ""
                else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        signMap["saleTag"] = "0"
        val node_code = PrintUtil.getPosSettingModel().deptCode
        signMap["deptCode"] = node_code
        signMap["overType"] = "0"
        signMap["owner"] = "ztxx"
        signMap["billMode"] = "3"
        signMap["timestamp"] = timestamp
        signMap["source"] = "收银通"
        signMap["vomsDealType"] = vomsDealType

        // Saved under a separate key for sales and for recharges before the request goes out, so
        // it is kept even if printing fails.
        if (!recharge) {
            PrefsUtil.putString("vs_sale_last_billno", billnumber)
        } else {
            PrefsUtil.putString("vs_recharge_last_billno", billnumber)
        }

        val getPrepaidCardPrint = GetPrintTextRequest()
        getPrepaidCardPrint.setPlatformNum(LoginSessionCache.getInstance().lsLoginInfoModel.platformNum)
        getPrepaidCardPrint.setBillNumber(billnumber)
        getPrepaidCardPrint.setSaleTag(0)
        getPrepaidCardPrint.setDeptCode(PrintUtil.getPosSettingModel().deptCode)
        getPrepaidCardPrint.setOverType(0)
        getPrepaidCardPrint.setOwner("ztxx")
        getPrepaidCardPrint.setBillMode("3")
        getPrepaidCardPrint.setTimestamp(timestamp)
        // The template depends on whether this presenter serves recharges.
        getPrepaidCardPrint.createVSTemplateModel(recharge)
        getPrepaidCardPrint.setSign(SignUtils.signBbcashier(signMap))
        getPrepaidCardPrint.setVomsDealType(vomsDealType)
        posApi.getPrintText(ApiPaths.PREPAID_CARD_PRINT, getPrepaidCardPrint).compose(handleEverythingResult(false)).subscribe({
            val printText = it.content.result?.printText
            // Empty print text goes to the error branch; both branches end with getPrintFinish.
            if (TextUtils.isEmpty(printText)) {
                throw KidException("打印数据未空")
            }
            PrintUtil.printAsync(view.provideContext(), printText)
            view?.getPrintFinish()
        }, {
            view?.showToast(it.message)
            view?.getPrintFinish()
        })
    }

    /**
     * 检查支付方式，通过后打开
     */
    @SuppressLint("CheckResult")
    fun openPayType(code: String, payType: PosCashierPayTypeByInterface) {
        // Only the chosen type's interface code is checked together with code, and the view opens
        // the pay type only from the success callback.
        val interface_code = payType.model.interface_code
        payRequest.checkTryCardPay(code,
                interface_code) { view?.showPayType(payType) }
    }

    /**
     * 回写支付记录
     */
    @SuppressLint("CheckResult")
    fun writeBackPaidRecord(paidBackWriteRequest: PayrecallRequest, detail: PaidListBean) {
        // An empty payment number stops here and also hides the spinner the caller showed.
        if (TextUtils.isEmpty(paidBackWriteRequest.paynumber)) {
            view?.showToast("订单未创建")
            view?.hideLoadingProgress()
            return
        }
        // A null paid info is ignored; the recall message is shown along with the original request
        // and detail.
        payRequest.recallPay(
                paidBackWriteRequest,
                detail,
                { paidInfo -> paidInfo?.let { view?.showPaidInfo(it) } },
                { message -> view.showRecallResult(message, paidBackWriteRequest, detail) }
        )
    }

    /**
     * 支付结果请求后台手动查询支付结果
     * @param orderCode 流水号
     * @param outTradeNo 商户流水号
     * @param payType 支付类型
     * @param service  bc_payquery：创建订单后去调用查询 query：刷卡 或 扫码等
     */
    @SuppressLint("CheckResult")
    fun queryPayStatus(orderCode: String, outTradeNo: String, payType: PosCashierPayTypeByInterface, service: String) {
        // Carries the same merchant, store, terminal and operator fields as buildPayParams, but
        // with a service name and no amount or code.
        val paramMap = payRequest.getParameter()
        paramMap.put("mch_id", companyId)
        paramMap.put("sub_mch_id", companyId)
        paramMap.put("service", service)
        paramMap.put(
                "store_id",
                PrintUtil.getPosSettingModel().deptCode
        )
        paramMap.put("terminal_id", MacUtils.getMac(view.provideContext()))
        paramMap.put("operator_id", LoginSessionCache.getInstance().lsLoginInfoModel.code)

        paramMap.put("operator_name", LoginSessionCache.getInstance().lsLoginInfoModel.name)
        paramMap.put("deal_id", orderCode)
        paramMap.put("out_trade_no", outTradeNo)
        val signMaps = SignUtils.addSignatureWithKey(paramMap, payRequest.payKey)
        // A new counter per query, so every call counts from its own start, built from the retry
        // limit and the delay in milliseconds.
        val retryCounter = RetryCounter(maxRetryCount, timeoutMillis.toLong());
        // 支付超时
        view.showTips(String.format("支付超时，正在重查（%1\$d/%2\$d）", retryCounter.count, maxRetryCount))
        // Uses handleOnlyNetworkResult, and the trade state is checked by hand in the flatMap.
        posApi.submitPayForm(ApiPaths.PAY_SUBMIT, signMaps)
                .compose(handleOnlyNetworkResult(false)).flatMap {

                    // SUCCESS passes through; any other state becomes an HttpRetryException, which
                    // retryWhen hands to retryCounter to decide whether the query is sent again.
                    if (TextUtils.equals("SUCCESS", it.trade_state)) {
                        view.onRecallDone()
                        return@flatMap Observable.just(it)
                    } else {
                        // The tip names the coming attempt: with count 3 and the default limit it
                        // reads 4/12.
                        val message = String.format("支付超时，正在重查（%1\$d/%2\$d）", retryCounter.count + 1, maxRetryCount)
                        view.showTips(message)
                        return@flatMap Observable.error(HttpRetryException(null, 1))
                    }
                }.retryWhen(retryCounter)
                .subscribe({
                    // “SUCCESS”—支付成功, “USERPAYING”-用户支付中
                    val loading = TextUtils.equals("USERPAYING", it.trade_state)
                    // Only SUCCESS reaches the view, with total fee 0 because the query carries no
                    // amount.
                    if (TextUtils.equals("SUCCESS", it.trade_state)) {
                        view.showPayResponse(it, 0, payType)
                    }
                }) {
                    // Reached when retrying ends without success or the request fails: polling is
                    // marked done and showOrderPaid receives the order, trade number, pay type and
                    // service.
                    view.onRecallDone()
                    view.showOrderPaid(orderCode, outTradeNo, payType, service)
                }
    }

    /**
     * 根据会员ID和回调参数计算可用卡列表，回调callback显示卡列表
     * @param memberLoginInfo 小程序发送的用户基本信息
     * @param orderId 活动订单号
     * @param count 客户数量
     */
    @SuppressLint("CheckResult")
    fun loadMemberCards(memberLoginInfo: MemberLoginInfo?, orderId: String?, count: Int, payType: PosCashierPayTypeByInterface) {
        // Returns silently when member info, order id or virtualSkuJSON is missing; virtualSkuJSON
        // comes from submitPayment or setVirtualSkuJSON.
        memberLoginInfo ?: return
        if (orderId.isNullOrEmpty() || virtualSkuJSON.isNullOrEmpty()) return

        // The count is used both for the calculation and for the card list.
        payRequest.calculateCardPay(memberLoginInfo, orderId, count, virtualSkuJSON!!) {
            view.showCardList(it!!, count, payType, getVirtualSkuJSON()!!)
        }
    }


    /**
     * 刷新客户数量
     * @param uid 被充值人id
     */
    @SuppressLint("CheckResult")
    fun loadCustomerCount(uid: String?) {
        // No request without the recharged user's id.
        if (TextUtils.isEmpty(uid)) return

        // Queries with the uid and the store's deptCode; a data value that is null or not a Number
        // shows 0, and 2.0 shows 2.
        posApi.queryVirtualSku(ApiPaths.CHECK_VIRTUAL_SKU, uid!!, PrintUtil.getPosSettingModel().deptCode, "true").compose(handleEverythingResult(false)).subscribe({
            // The count comes back as the bare number in data.
            view.showCount((it.data as? Number)?.toInt() ?: 0)
        }, {
            view?.showToast(it.message)
        })
    }
}
