/*
 * Runs the cashier side of a return. It creates or reuses a return order, loads the cashier
 * session to get its pay number, refunds money one leg at a time and records each leg with the
 * cashier. Each refund takes one of three routes, chosen by interface code: a gateway refund
 * through refundPay, a channel handler from PayHandlerConfig through refundByPayType, or a direct
 * record through submitPaidDetail. A virtual card refund runs a try-refund, then the refund, then
 * a polling recheck when the error code is -1003. Every recorded leg ends in submitPayRecall, and
 * its response can start the next gateway leg, so the legs chain until remainingReturnMoney or the
 * refundable old payments run out. The shared state is returnOrderCode, payNumber,
 * remainingReturnMoney, cardPayList, virtualSkuJSON and canceled, so loadCashier has to complete
 * before the refund, cancel and recall calls can find their order code and pay number.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import app.input.SignUtils
import app.shared.PrefsUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.basic.network.exception.KRetrofitException
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.common.model.BaseDataEntity7
import com.quarinex.common.model.CMSBaseDataEntity
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.dialog.LoadingDialog
import com.quarinex.pos.model.CancelPayRequest
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.GetPrintTextRequest
import com.quarinex.pos.model.LoadCashierRequest
import com.quarinex.pos.model.OldPaidListBean
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayReportModel
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.model.PosGateWayRequestGoodsModel
import com.quarinex.pos.model.PosPrintPrepaidCardText
import com.quarinex.pos.model.PosProductDetailModel
import com.quarinex.pos.model.PosProductDetailResultModel
import com.quarinex.pos.model.PosVSCashierCardPay
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import com.quarinex.pos.model.PosVSCashierReturnModel
import com.quarinex.pos.model.RefundNotice
import com.quarinex.pos.model.ReturnTryRefundModel
import com.quarinex.pos.paychannel.AgriculturalBankPayChannel
import com.quarinex.pos.paychannel.GatewayPayChannel
import com.quarinex.pos.paychannel.PayHandlerConfig
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.NotNullBigDecimal
import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil
import com.quarinex.pos.util.PrintUtil
import app.pay.ErpPayChannel
import app.pay.OrderPayChannel
import net.ApiPaths
import net.RetryCounter
import network.ServiceFactory
import pos.api.PosApiService
import callback.DataCallback
import listener.ConfirmDialogListener
import pricing.PriceFormatter
import toast.ToastUtils2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Constructor values are mutable state. returnOrderCode may be null, and loadCashier then creates
 * a virtual return order and stores its code here. oldBillNumber picks the pay-type query kind,
 * serves as the refundByPayType deal_id and goes to loadCashierInfo from loadCashier.
 * oldBillNumber2 is only sent as oldbillNumber in pay recalls. virtualSkuJSON is replaced whenever
 * buildCardPays finds detail lines.
 */
class PosVSCashierReturnPresenter(
    var companyCode: String,
    var posId: String,
    var returnOrderCode: String?,
    var virtualSkuJSON: String?,
    var subAmount: String?,
    var oldBillNumber: String?,
    var oldBillNumber2: String?
) : BaseRecyclerRefreshPresenter<PosVSCashierReturnView, PosVSCashierPayTypeModel>() {

    /**
     * A single API service carries every request; each call passes its ApiPaths path together with
     * its body or map.
     */
    private val posApi: PosApiService = ServiceFactory.createService(
        PosApiService::class.java
    )

    /**
     * Holds the pay-type list, the pay key and the base gateway parameter map. refundPay and
     * refundByPayType both start their gateway request from getParameter(), and refundByPayType
     * also passes on the payKey that getPayKey fetches during onRefresh.
     */
    private val payConfigLoader = PosPayPresenter<PosVSCashierReturnView, PosVSCashierReturnPresenter>(posApi, this)


    /**
     * Cashier pay number, taken from each loadCashierInfo response. With it empty, cancelPayment
     * stops with a prompt, cancelPaidOrder skips straight to finishReturn, and submitPayRecall
     * sends an empty string in its place.
     */
    private var payNumber: String? = null

    /**
     * Money still to refund, as an integer in fen. submitReturnMoney sets it from the typed
     * amount, the channel callback in refundByPayType lowers it by each leg, and
     * tryReturnWithMoney replaces it with the amount left for the next gateway leg.
     */
    private var remainingReturnMoney: Int = 0
    /**
     * 支付方式回调
     */
    private var payTypeCallback: DataCallback<PosVSCashierPayTypeModel>? = null

    /**
     * Recheck interval in milliseconds, read once at construction from the stored seconds value.
     * With the default of 5 it is 5000.
     */
    private var retryIntervalMs: Int = PrefsUtil.getInt("times", 5) * 1000
    /**
     * 重新调用查询接口查询的最大次数
     */
    private var retryCount: Int = PrefsUtil.getInt("numbers", 12)

    /**
     * Virtual items of the current return, rebuilt by buildCardPays. returnByInterface matches the
     * original order's products against it to build goods details for interface 3018.
     */
    private val cardPayList = ArrayList<PosVSCashierCardPay>()

    /**
     * Starts as true. It turns false when a channel refund starts, a gateway or virtual card
     * refund succeeds, or a recheck succeeds. Only a failed virtual card refund sets it back to
     * true. isCancel returns it as it stands.
     */
    private var canceled: Boolean = true

    /**
     * Used only to query the original order's products before a 3018 gateway refund.
     */
    private val commonPresenter = CommonPresenter()

    @SuppressLint("CheckResult")
    fun cancelPayment() {
        // With no pay number there is no cashier session, so the call stops with a prompt asking
        // for payment.
        if (TextUtils.isEmpty(payNumber)) {
            getView().showToast("请付款")
            return
        }

        // One timestamp feeds both the signed map and the request. Taking the time twice could
        // give two different milliseconds and a sign that does not match the sent fields.
        val timestamp = System.currentTimeMillis().toString()

        // Only these three fields are signed. The request below repeats the same values, plus the
        // sign.
        val map = HashMap<String, String>()
        map["_platform_num"] = if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            ""
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        }
        map["paynumber"] = payNumber!!
        map["timestamp"] = timestamp

        val request = CancelPayRequest()
        request._platform_num = LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        request.paynumber = payNumber
        request.timestamp = timestamp
        request.sign = SignUtils.signBbcashier(map)

        // On success the view moves to its printing state; a failure only shows a toast.
        posApi.cancelPayRecord(ApiPaths.CANCEL_PAY, request)
            .compose(handleEverythingResult(true))
            .subscribe(Consumer {
                getView().showPrinting()
            }, Consumer {
                getView().showToast(it.message)
            })

    }

    @SuppressLint("CheckResult")
    fun cancelPaidOrder() {
        // No pay number means nothing went through a cashier session, so the return is closed at
        // once through finishReturn.
        if (TextUtils.isEmpty(payNumber)) {
            finishReturn()
            return
        }
        getView()?.showLoadingProgress()
        // Signs the same three fields as cancelPayment, kept here in insertion order by a
        // LinkedHashMap.
        val map = LinkedHashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        map["_platform_num"] = if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            ""
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        }
        map["paynumber"] = payNumber!!
        map["timestamp"] = timestamp
        val request = CancelPayRequest()
        request._platform_num = LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        request.paynumber = payNumber
        request.timestamp = timestamp
        request.sign = SignUtils.signBbcashier(map)
        // On success the return is closed by finishReturn. On failure a toast is shown and the
        // loading progress is hidden, so the cashier can try again.
        posApi.cancelPaidOrder(ApiPaths.CANCEL_PAID_ORDER, request)
            .compose(handleEverythingResult(false))
            .subscribe(object : Consumer<BaseAppEntity<CashierPaidInfo>> {
                override fun accept(cashierPaidInfoBaseAppEntity: BaseAppEntity<CashierPaidInfo>) {
                    finishReturn()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.showToast(throwable.message)
                    getView()?.hideLoadingProgress()
                }
            })
    }

    /**
     * Refunds one leg through the channel handler that PayHandlerConfig builds for the pay type.
     * refundMoney is in fen and is already capped by returnByOldPaid at the old payment's
     * refundable amount.
     */
    fun refundByPayType(
        currentPayTypeInfo: PayTypeInfo,
        refundMoney: Int,
        oldCenterWaterNo: String?,
        contentDesc: String?
    ) {
        // A null serial counts as length 0, and any serial shorter than 17 is refused. The check
        // also keeps the trim below from reaching a negative end index: the minimum is 17 − 9 = 8.
        if ((oldCenterWaterNo?.length ?: 0) < 17) {
            getView().showToast("请输入正确的原单流水")
            return
        }
        // Set before the request goes out, so a channel refund that has started already counts as
        // not canceled.
        canceled = false
        // The completion lambda lowers remainingReturnMoney by this leg and, while money is left,
        // starts the next leg from the oldpaidList in the result. It shows the paid info either
        // way. Example: 5000 left and a leg of 3000 leave 2000, so returnByOldPaid looks for
        // another refundable entry with the same interface code.
        val payChannel = PayHandlerConfig.createHandler(
            currentPayTypeInfo,
            payNumber ?: "",
            returnOrderCode ?: "",
            {
                remainingReturnMoney -= refundMoney
                if (remainingReturnMoney > 0) {
                    returnByOldPaid(currentPayTypeInfo, it.result?.oldpaidList!!, contentDesc)
                }
                getView()?.showPaidInfo(it)
            })

        // The agricultural bank channel builds its own parameters and takes the amount, note,
        // original serial and a waiting text through submitRefundAndPoll.
        if (payChannel is AgriculturalBankPayChannel) {
            val params = payChannel.buildRequestParams("02")
            payChannel.submitRefundAndPoll(
                params,
                refundMoney,
                contentDesc,
                oldCenterWaterNo!!,
                "支付中...",
                getView() as BSBaseView
            )
        } else if (payChannel is OrderPayChannel || payChannel is ErpPayChannel) {
            val type = PayType.getByInterfaceType(currentPayTypeInfo.interface_code)
            val outRefundNo = PayTypeUtil.generateOutTradeNo(returnOrderCode)
            val params = payConfigLoader.getParameter()
            params["mch_id"] = companyCode
            params["sub_mch_id"] = companyCode
            // The only difference between the two channel types is the service name.
            if (payChannel is OrderPayChannel) {
                params["service"] = "refund"
            } else {
                params["service"] = "refundmix"
            }
            params["store_id"] = PrintUtil.getPosSettingModel().deptCode
            params["terminal_id"] = MacUtils.getMac(getView().provideContext())
            params["operator_id"] = LoginSessionCache.getInstance().getLsLoginInfoModel().code
            params["operator_name"] = LoginSessionCache.getInstance().getLsLoginInfoModel().name
            var dealId :String
            // deal_id prefers the original bill number. Otherwise it is the serial minus its last
            // 9 characters ("abccp".length is 5, plus 4). Example: a 20-character serial gives its
            // first 11 characters.
            if (oldBillNumber!=null&&oldBillNumber!!.isNotEmpty()){
                dealId = oldBillNumber!!
            }else{
                dealId = oldCenterWaterNo!!.substring(0,(oldCenterWaterNo!!.length-"abccp".length-4))
            }

            params["deal_id"] = dealId
            params["out_trade_no"] = oldCenterWaterNo ?: ""//原订单流水号
            params["out_refund_no"] = outRefundNo
            params["refund_fee"] = "$refundMoney"
            params["pay_type"] = type.PAYTYPE_IDENTIFY
            params["extra_param"] = "normal"
            // The map is signed with the POS setting's pay key, while submitPayRequest also
            // receives the key held by payConfigLoader.
            val signatureWithKey = SignUtils.addSignatureWithKey(
                params,
                PrintUtil.getPosSettingModel().getPayKey()
            )
            (payChannel as GatewayPayChannel).submitPayRequest(
                signatureWithKey, payConfigLoader.payKey,
                contentDesc,
                getView() as BSBaseView, { }
            )
        }
    }

    @SuppressLint("CheckResult")
    fun finishReturn() {
        // With no return order code there is nothing to close on the server, so the view is told
        // at once that the return is done.
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.onReturnDone()
            return
        }

        // Closes the return order by its code. Success only calls onReturnDone; a failure shows a
        // toast and hides the loading progress.
        val map = mutableMapOf("refundDealCode" to returnOrderCode)
        posApi.getStringData(ApiPaths.FINISH_RETURN, map)
            .compose(handleEverythingResult(false))
            .subscribe(Consumer {
                getView()?.onReturnDone()
            }, Consumer {
                getView()?.showToast(it.message)
                getView()?.hideLoadingProgress()
            })
    }

    @SuppressLint("CheckResult")
    fun loadCashier(returnModel: PosVSCashierReturnModel?, loadCashierCallback: ((CashierPaidInfo.ResultBean) -> Unit)){
        // An existing return order skips creation. If subAmount is exactly "0", no cashier session
        // is loaded and only the progress is hidden; any other value, null included, loads the
        // session.
        if (!TextUtils.isEmpty(returnOrderCode)) {
            if (subAmount == "0") {
                getView()?.hideProgress()
            } else {
                loadCashierInfo(oldBillNumber, loadCashierCallback)
            }
            return
        }
        // Creating a new return order needs the model, so a null model stops the call with a
        // toast.
        if (returnModel == null) {
            getView()?.showToast("充值model不能为空")
            return
        }

        // Card pays are rebuilt first, so cardPayList and virtualSkuJSON describe this return
        // before any refund reads them.
        buildCardPays(returnModel)

        // Both times are set to the current milliseconds just before the create call.
        returnModel.createTime = System.currentTimeMillis()
        returnModel.refundTime = System.currentTimeMillis()
        // The response data is the new return order code. An empty code is thrown inside the
        // consumer, and RxJava's lambda observer routes that throw to the error consumer, which
        // shows it as a toast.
        posApi.returnVirtualCashier(ApiPaths.CREATE_VIRTUAL_RETURN, returnModel)
            .compose(handleEverythingResult())
            .subscribe(object : Consumer<CMSBaseDataEntity<String>> {
                override fun accept(cmsBaseDataEntityStringBaseAppEntity: CMSBaseDataEntity<String>) {
                    if (TextUtils.isEmpty(cmsBaseDataEntityStringBaseAppEntity.data)) {
                        throw KidException("接口返回订单号为空")
                    }
                    returnOrderCode = cmsBaseDataEntityStringBaseAppEntity.data
                    // A real return pay of "0" needs no cashier session, like the subAmount check
                    // for an existing order.
                    if (returnModel.realReturnPay == "0") {
                        getView()?.hideProgress()
                    } else {
                        loadCashierInfo(oldBillNumber, loadCashierCallback)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.showToast(throwable.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun refundPay(refundMoney: Int, note:String, oldPaidListBean: OldPaidListBean, interfaceCode: String, goods_detail2:List<PosGateWayRequestGoodsModel>?) {
        // Sends one gateway refund against an old payment and, once the gateway accepts it,
        // records the leg through submitPaidDetail. outRefundNo is made from returnOrderCode and
        // later becomes the leg's centerWaterNo.
        val type = PayType.getByInterfaceType(interfaceCode)
        val outRefundNo = PayTypeUtil.generateOutTradeNo(returnOrderCode)
        val params = payConfigLoader.getParameter()

        params["mch_id"] = companyCode
        params["sub_mch_id"] = companyCode
        params["service"] = "refund"
        params["store_id"] = PrintUtil.getPosSettingModel().deptCode
        params["terminal_id"] = MacUtils.getMac(getView().provideContext())
        params["operator_id"] = LoginSessionCache.getInstance().getLsLoginInfoModel().code
        params["operator_name"] = LoginSessionCache.getInstance().getLsLoginInfoModel().name
        //deal_id
        //如果收银台单号为空，特取order订单号
        var deal_id:String = if (TextUtils.isEmpty(returnOrderCode)){
            oldPaidListBean.oldCenterWaterNo.substring(0,(oldPaidListBean.oldCenterWaterNo.length- "abccp".length-4))
        } else returnOrderCode?:""

        params["deal_id"] = deal_id
        params["out_trade_no"] = oldPaidListBean.oldCenterWaterNo//原订单流水号
        params["out_refund_no"] = outRefundNo
        params["refund_fee"] = "$refundMoney"//退款金额 单位 分
        // total_fee is added only when the old payment still has refundable money, and the value
        // sent is that canReturnMoney.
        if (oldPaidListBean.canReturnMoney > 0) {//原支付订单总金额 单位 分
            params["total_fee"] = "${oldPaidListBean.canReturnMoney}"
        }
        params["pay_type"] = type.PAYTYPE_IDENTIFY
        params["extra_param"] = "normal"
        // Goods details are added as a Gson JSON string only when the list is non-empty. Only the
        // 3018 path fills the list; other interfaces pass it empty.
        if (goods_detail2!=null&&goods_detail2.isNotEmpty()) {
           val str = Gson().toJson(goods_detail2)
           params["goods_detail2"] = str
       }
        val signatureWithKey = SignUtils.addSignatureWithKey(params, PrintUtil.getPosSettingModel().payKey)
        // A null response is dropped by the first filter, so no leg is recorded for it. A FAIL
        // result with USERPAYING passes through and is recorded like a success.
        posApi.submitPayForm(ApiPaths.GATEWAY_REFUND, signatureWithKey)
            .compose(handleOnlyNetworkResult("正在退款,请稍等"))
            .filter { it != null }
            .filter {
                // A FAIL business result other than user-paying is a failed refund, not a leg.
                if (TextUtils.equals("FAIL", it.result_code) && !TextUtils.equals("USERPAYING", it.err_code)) {
                    throw KResultException(it.result_code, it.err_code_des)
                }
                true
            }
            .subscribe(object : Consumer<PayResponseModel> {
                // The leg gets the requested refund amount and the old payment's payment and
                // interface codes. It also copies the gateway's fee, fund-channel and wallet-bonus
                // fields, which submitPayRecall turns into a wallet discount.
                override fun accept(payResponseModel: PayResponseModel) {
                    canceled = false
                    val paidListBean = PaidListBean()
                    paidListBean.paymentCode = oldPaidListBean.oldpaymentCode
                    paidListBean.interfaceCode = oldPaidListBean.oldInterfaceCode
                    paidListBean.payMoney = refundMoney
                    // Local trading number: the current milliseconds followed by a random integer
                    // from 0 to 1000, since (Math.random() * 1001).toInt() never reaches 1001.
                    paidListBean.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
                    paidListBean.centerWaterNo = outRefundNo
                    paidListBean.oldcenterWaterNo = oldPaidListBean.oldCenterWaterNo
                    paidListBean.payFlag = payResponseModel.sub_pay_type
                    paidListBean.cardCode = ""
                    paidListBean.redMoney = "0"

                    paidListBean.total_fee = payResponseModel.total_fee
                    paidListBean.refund_fee = payResponseModel.refund_fee
                    paidListBean.fund_channel_list = payResponseModel.fund_channel_list
                    paidListBean.wallet_bonus_type = payResponseModel.wallet_bonus_type
                    paidListBean.wallet_bonus_detail = payResponseModel.wallet_bonus_detail
                    submitPaidDetail(paidListBean, note)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView().showToast(throwable.message)
                }
            })
    }

    fun getPayKey() {
        // Loads the pay key into payConfigLoader; the empty lambda ignores the result.
        payConfigLoader.fetchPayKey({ })
    }

    fun getPayTypeList() {
        // The query kind is "2" when there is no original bill and "1" otherwise. The list goes to
        // showPayTypes, and a failure goes to getPayTypeListFailed.
        val queryType = if (TextUtils.isEmpty(oldBillNumber)) "2" else "1"
        payConfigLoader.queryPayTypes(queryType, {
            getView()?.showPayTypes(it)
        }, {
            getView()?.getPayTypeListFailed()
        })
    }

    /**
     * Decides by interface code whether the typed amount needs a verification dialog first.
     * Gateway and channel codes ask for the original serial, the CZK card asks for the original
     * order number, and WX also asks for the original amount. Every other code records the amount
     * at once as a leg with empty serials. The payment code, amount and callback go to the dialog
     * unchanged.
     */
    fun inputReturnMoney(inputMoney: String,
        contentDesc: String,
        type: PayTypeInfo, callback: (Boolean)->Unit){
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("订单号为空")
            return
        }
        if (type.interface_code == PayType.JH.INTERFACE_TYPE || type
                .interface_code == PayType.ALIPAY.INTERFACE_TYPE || type
                .interface_code == PayType.QB.INTERFACE_TYPE || type
                .interface_code == PayType.UNIO.INTERFACE_TYPE
        ) {
            getView().showVerifyDialog(
                "请输入原单流水",
                "",
                type.interface_code,
                type.payment_code,
                inputMoney,
                callback
            )
        } else if (type.interface_code == PayType.CZK.INTERFACE_TYPE) {
            getView().showVerifyDialog(
                "请输入原订单号", "", type.interface_code, type
                    .payment_code
                , inputMoney, callback
            )
        } else if (type.interface_code == PayType.WX.INTERFACE_TYPE) {
            getView().showVerifyDialog(
                "请输入原单流水",
                "请输入原单金额",
                type.interface_code,
                type.payment_code,
                inputMoney,
                callback
            )
        } else if (type.interface_code == PayType.NH_JH.INTERFACE_TYPE || type
                .interface_code == PayType.NH_ALIPAY.INTERFACE_TYPE || type
                .interface_code == PayType.NH_WXPAY.INTERFACE_TYPE || type
                .interface_code == PayType.NH.INTERFACE_TYPE || type
                .interface_code == PayType.YS_JH.INTERFACE_TYPE || type
                .interface_code == PayType.YS_ALIPAY.INTERFACE_TYPE || type
                .interface_code == PayType.YS_WXPAY.INTERFACE_TYPE || type
                .interface_code == PayType.INTELLIGENT_JH
                .INTERFACE_TYPE || type.interface_code == PayType.INTELLIGENT_ALI.INTERFACE_TYPE || type
                .interface_code == PayType.INTELLIGENT_WX.INTERFACE_TYPE || type
                .interface_code == PayType.INTELLIGENT_CCB.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_CMB.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_YSF.INTERFACE_TYPE
        ) {
            getView().showVerifyDialog(
                "请输入原单流水",
                "",
                type.interface_code,
                type.payment_code,
                inputMoney,
                callback
            )
        } else {
            val paidListBean = PaidListBean()
            paidListBean.paymentCode = type.payment_code
            paidListBean.interfaceCode = type.interface_code
            // Yuan text becomes whole fen through yuanToFen, e.g. "12.50" to 1250, and then an
            // exact int.
            paidListBean.payMoney = NotNullBigDecimal(PriceFormatter.yuanToFen(inputMoney)).intValueExact()
            paidListBean.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
            paidListBean.cardCode = ""
            paidListBean.redMoney = "0"
            paidListBean.centerWaterNo = ""
            paidListBean.oldcenterWaterNo = ""
            paidListBean.payFlag = ""
            submitPaidDetail(paidListBean, contentDesc)
        }
    }


    fun isCancel(): Boolean {
        // Gives the canceled flag as it stands; see the field for when it changes.
        return canceled
    }

    @SuppressLint("CheckResult")
    fun loadCashierInfo(oldBillNumber: String?, loadCashierCallback: ((CashierPaidInfo.ResultBean) -> Unit)) {
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("退单号为空")
            return
        }
        val timestamp = System.currentTimeMillis().toString() + ""


        //签名
        val map = HashMap<String, String>()
        map["_platform_num"] = if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            ""
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        }
        map["nodeCode"] = PrintUtil.getPosSettingModel().deptCode
        map["billNumber"] = returnOrderCode!!//收银台单号
        // These fixed source, type, owner, bill-mode and replacement values are sent as they
        // stand, in both the map and the request.
        map["orderSource"] = "6"
        map["orderType"] = "1"
        map["owner"] = "ztxx"
        map["billMode"] = "3"


        map["replacementFlag"] = "1"

        // A missing original bill is sent as an empty string in both the map and the request.
        map["oldbillNumber"] = oldBillNumber ?: ""//无原单为空
        map["timestamp"] = timestamp
        map["posid"] = posId
        map["companyCode"] = companyCode


        val request = LoadCashierRequest()
        request._platform_num = if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            ""
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        }
        request.nodeCode = PrintUtil.getPosSettingModel().deptCode
        request.billNumber = returnOrderCode!!
        request.orderSource = "6"
        request.orderType = "1"
        request.owner = "ztxx"
        request.billMode = "3"
        request.replacementFlag = "1"
        request.oldbillNumber = oldBillNumber ?: ""
        request.timestamp = timestamp
        request.posid = posId
        request.companyCode = companyCode
        request.sign = SignUtils.signBbcashier(map)

        // The pay number is stored before the null check. A response with no result therefore sets
        // payNumber to null before the throw ends in a toast, while a good result goes to the
        // caller's callback.
        posApi.reloadCashier(ApiPaths.LOAD_CASHIER, request)
            .compose(handleEverythingResult(false))
            .subscribe(object : Consumer<BaseAppEntity<CashierPaidInfo>> {
                override fun accept(cashierPaidInfoBaseAppEntity: BaseAppEntity<CashierPaidInfo>) {
                    payNumber = cashierPaidInfoBaseAppEntity.getContent().getResult()?.paynumber
                    if (cashierPaidInfoBaseAppEntity.getContent().getResult() == null) {
                        throw KidException("加载收银台数据为空")
                    }


                    loadCashierCallback.invoke(cashierPaidInfoBaseAppEntity.getContent().getResult())
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.showToast(throwable.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun submitPayRecall(detail: PaidListBean, note:String, giveDiscount:CardListResponse.GiveDiscountModel?) {
        getView()?.showLoadingProgress()
        val timestamp = System.currentTimeMillis().toString()
        // The signed fields are the platform number, the pay number, the leg as JSON and the
        // timestamp. remark, giveDiscount and oldbillNumber are sent but are not in the map, so
        // they are not signed.
        val map = mutableMapOf("_platform_num" to (LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum
            ?:""), "paynumber" to (payNumber ?:""), "payDetail" to JSON.toJSONString(detail), "timestamp" to timestamp)
        val request = PayrecallRequest()
        request._platform_num = LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        request.paynumber = payNumber?:""
        request.payDetail = JSON.toJSONString(detail)
        request.timestamp = timestamp
        request.sign = SignUtils.signBbcashier(map)
        request.remark = note
        request.giveDiscount = giveDiscount
        request.oldbillNumber = oldBillNumber2

        // A wallet bonus detail on the leg becomes a walletDiscount holding one SKU entry per
        // detail item, with the leg's refund_fee as its total.
        if (detail.wallet_bonus_detail!=null){
            val discountBean = PayrecallRequest.WalletDiscountBean()
            val skuList = ArrayList<PayrecallRequest.WalletDiscountBean.SkuListBean>()
            detail.wallet_bonus_detail?.forEach {
                val skuListBean = PayrecallRequest.WalletDiscountBean.SkuListBean()
                skuListBean.skuId = it.skuId
                skuListBean.skuErpCode = it.goodsId
                skuListBean.skuTradeId = it.goodsExtraId
                //充值组成价格（续费价）
                skuListBean.renewAmount = it.rechargeSharePrice
                //红包组成价格（赠送价）
                skuListBean.luckyAmount = it.bonusSharePrice
                skuList.add(skuListBean)
            }
            discountBean.skuList = skuList
            discountBean.totalAmount = detail.refund_fee
            // luckyMoney sums the amounts of fund channels named "bonus" and skips entries with an
            // empty channel or amount. Example: bonus 100, balance 200, bonus 50 gives 150.
            var luckyMoney = 0L
            detail.fund_channel_list?.let {
                if (it.isNotEmpty()){
                    for (item in it){
                        if (!TextUtils.isEmpty(item.fund_channel) && !TextUtils.isEmpty(item.amount)&&item.fund_channel == "bonus"){
                            luckyMoney += item.amount.toLong()
                        }
                    }
                }
            }
            discountBean.luckyMoney =  luckyMoney.toString()

            discountBean.redPackType = detail.wallet_bonus_type.toString()

            request.walletDiscount = discountBean
        }

        posApi.recallPayment(ApiPaths.PAY_RECALL, request)
            .compose(handleEverythingResult(false))
            .subscribe(object : Consumer<BaseAppEntity<CashierPaidInfo>> {
                override fun accept(cashierPaidInfoBaseAppEntity: BaseAppEntity<CashierPaidInfo>) {
                    // Only old payments with this leg's interface code count toward the next leg.
                    // Example: 5000 to return, this leg 3000, unpaidMoney 4000 gives a next leg of
                    // min(4000, 2000) = 2000. The loading progress stays up only when
                    // tryReturnWithMoney reports that another leg started.
                    val oldPaidListBeanList = cashierPaidInfoBaseAppEntity.getContent().getResult()?.oldpaidList
                    val sameInterfaceCodeList = oldPaidListBeanList?.filter {  TextUtils.equals(detail.getInterfaceCode(), it.oldInterfaceCode) }
                    if (sameInterfaceCodeList.isNullOrEmpty() || !tryReturnWithMoney(
                            Math.min(
                                cashierPaidInfoBaseAppEntity.getContent().getResult()?.unpaidMoney?:0,
                                remainingReturnMoney
                                        - detail.payMoney
                            ),
                            note,
                            sameInterfaceCodeList,
                            detail.interfaceCode)) {
                        getView()?.hideLoadingProgress()
                    }

                    // The refreshed paid info is shown whether or not another leg follows.
                    getView()?.showPaidInfo(cashierPaidInfoBaseAppEntity.getContent())
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.hideLoadingProgress()
                    getView()?.showToast(throwable.message)
                    // After the toast, a KResultException with code "-1" also opens the return
                    // result view for this leg and its note.
                    when {
                        throwable is KResultException && TextUtils.equals("-1", throwable.getCode()) ->
                            getView().showReturnResult(detail, throwable.message,note)
                    }
                }
            })
    }

    fun submitPaidDetail(detail: PaidListBean, note:String) {
        // Records a leg with no give discount.
        submitPayRecall(detail, note, null)
    }

    fun submitReturnMoney(inputMoney: String, contentDesc: String, oldPaidList:List<OldPaidListBean>, type: PayTypeInfo) {
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("订单号为空")
            return
        }

        // Sets the amount the chained legs will draw down, in fen.
        remainingReturnMoney = NotNullBigDecimal(PriceFormatter.yuanToFen(inputMoney)).intValueExact()
        if (type.interface_code == PayType.JH.INTERFACE_TYPE || type
                .interface_code == PayType.WX.INTERFACE_TYPE || type.interface_code == PayType.ALIPAY
                .INTERFACE_TYPE || type.interface_code == PayType.QB.INTERFACE_TYPE
        ) {

            // Gateway wallet codes refund through returnByInterface, which takes the first
            // refundable old payment whatever its interface code.
            returnByInterface(contentDesc, oldPaidList, type.interface_code)
        } else if (type.interface_code == PayType.NH.INTERFACE_TYPE || type
                .interface_code == PayType.NH_ALIPAY.INTERFACE_TYPE || type
                .interface_code == PayType.NH_JH.INTERFACE_TYPE || type
                .interface_code == PayType.NH_WXPAY.INTERFACE_TYPE || type
                .interface_code == PayType.YS_WXPAY.INTERFACE_TYPE || type
                .interface_code == PayType.YS_ALIPAY.INTERFACE_TYPE || type
                .interface_code == PayType.YS_JH.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_JH.INTERFACE_TYPE || type
                .interface_code == PayType.INTELLIGENT_ALI.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_WX.INTERFACE_TYPE || type
                .interface_code == PayType.INTELLIGENT_CCB.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_CMB.INTERFACE_TYPE
            || type.interface_code == PayType.INTELLIGENT_YSF.INTERFACE_TYPE) {
            // Channel codes go through returnByOldPaid, which matches old payments by interface
            // code.
            returnByOldPaid(type, oldPaidList, contentDesc)
        } else {
            // Any other code is recorded directly as a single leg for the whole amount, with no
            // outside refund call.
            val paidListBean = PaidListBean()
            paidListBean.paymentCode = type.payment_code
            paidListBean.interfaceCode = type.interface_code
            paidListBean.payMoney = remainingReturnMoney
            paidListBean.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
            paidListBean.cardCode = ""
            paidListBean.redMoney = "0"
            paidListBean.centerWaterNo = ""
            paidListBean.oldcenterWaterNo = ""
            paidListBean.payFlag = ""
            submitPaidDetail(paidListBean, contentDesc)
        }
    }

    /**
     * Picks the last refundable old payment in list order with the same interface code, because
     * each later match overwrites the earlier one. With no match the call ends without a message.
     * The leg is capped at that payment's refundable amount. Example: 5000 left and 3000
     * refundable give a 3000 leg now and 2000 for the chained leg.
     */
    private fun returnByOldPaid(currentPayTypeInfo: PayTypeInfo, oldPaidList: List<OldPaidListBean>, contentDesc: String?) {
        var oldPaidListBean: OldPaidListBean? = null
        for (oldPaidListBean1 in oldPaidList) {
            if (oldPaidListBean1.canReturnMoney > 0 && TextUtils.equals(oldPaidListBean1.oldInterfaceCode, currentPayTypeInfo.interface_code)) {
                oldPaidListBean = oldPaidListBean1
            }
        }
        if (oldPaidListBean == null) {
            return
        }
        refundByPayType(
            currentPayTypeInfo,
            Math.min(remainingReturnMoney, oldPaidListBean.canReturnMoney),
            oldPaidListBean.oldCenterWaterNo,
            contentDesc
        )
    }

    private fun returnByInterface(contentDesc:String?, oldPaidList:List<OldPaidListBean>, interfaceCode: String) {
        // Ends the chain started in submitPayRecall once nothing is left to refund.
        if (remainingReturnMoney <= 0) {
            return
        }
        val goodsDetailList = ArrayList<PosGateWayRequestGoodsModel>()
        // For interface 3018 the original order's products are fetched first so goods details can
        // go with the refund. The other query arguments are passed as they stand.
        if (TextUtils.equals("3018", interfaceCode)){
            commonPresenter.queryOrderProducts(oldBillNumber, "1", "6", "1", "20", object:CommonContract.StubCallback() {
                override fun onSuccess(t: Any) {
                    t.let {
                        val model: PosProductDetailResultModel = t as PosProductDetailResultModel
                        // A null result or null detail list ends here, and no refund is sent.
                        model.result?.detailList?.let {
                                detailList: MutableList<PosProductDetailModel> ->
                            if (detailList.isNullOrEmpty() || cardPayList.isEmpty()){
                                val firstRefundable = oldPaidList.firstOrNull { it.canReturnMoney > 0 }
                                if (firstRefundable != null) {
                                    val needRefund = Math.min(remainingReturnMoney, firstRefundable.canReturnMoney)
                                    refundPay(needRefund, contentDesc?:"", firstRefundable, interfaceCode, goodsDetailList)
                                }
                                return
                            }

                            // Each product is matched to card pays by SKU code. return@forEach1
                            // only leaves the current card's lambda, so a product gets one goods
                            // entry for every card pay with the same pkgCode.
                            detailList.forEach {
                                val purchaseItem: PosProductDetailModel = it
                                cardPayList.forEach forEach1@{
                                    if (TextUtils.equals(purchaseItem.itemSkuCode, it.pkgCode)){
                                        val goods = PosGateWayRequestGoodsModel()
                                        goods.goodsName = purchaseItem.itemTitle

                                        /**
                                         * 商品id
                                         */
                                        goods.goodsId = purchaseItem.itemSkuCode

                                        /**
                                         * 商品单价
                                         */
                                        goods.price = purchaseItem.totalAmount.toString()

                                        /**
                                         * 商品数量
                                         */
                                        goods.goodsNum = purchaseItem.tradeNum

                                        /**
                                         * 商品规格
                                         */
                                        goods.skuId = purchaseItem.itemSkuId
                                        /**
                                         * 商品唯一id
                                         */
                                        goods.goodsExtraId = purchaseItem.tradeId
                                        goodsDetailList.add(goods)
                                        return@forEach1
                                    }
                                }

                            }

                            val canReturnOldPaidListBean = oldPaidList.filter { it.canReturnMoney > 0 }
                            //原单多笔支付退，只会操作第一笔支付流水来退
                            val firstPayOldListOrNull = canReturnOldPaidListBean.firstOrNull()
                            if (firstPayOldListOrNull!=null){
                                // The leg is capped at the payment's refundable amount, as in the
                                // other branch.
                                val needRefund = Math.min(remainingReturnMoney, firstPayOldListOrNull!!.canReturnMoney)
                                refundPay(needRefund, contentDesc?:"", firstPayOldListOrNull, interfaceCode, goodsDetailList)
                            }
                        }
                    }
                }

                override fun onError(msg: String) {
                    // A failed product query only shows a toast; no refund is sent.
                    ToastUtils2.show(getView().provideContext(), msg)
                }

            })
        }else{
            //原单多笔支付退，只会操作第一笔支付流水来退
            val canReturnOldPaidListBean = oldPaidList.filter { it.canReturnMoney > 0 }
            //原单多笔支付退，只会操作第一笔支付流水来退
            val firstPayOldListOrNull = canReturnOldPaidListBean.firstOrNull()
            if (firstPayOldListOrNull!=null){
                val needRefund = Math.min(remainingReturnMoney, firstPayOldListOrNull!!.canReturnMoney)
                refundPay(needRefund, contentDesc?:"", firstPayOldListOrNull, interfaceCode, goodsDetailList)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun notifyRefundDone() {
        val params = mutableMapOf("refundDealCode" to returnOrderCode,"realRefundAmount" to "0")
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("退单号不能为空")
            return
        }
        // The notice carries the return code and an amount of "0". On success the view moves to
        // its printing state; a failure shows a toast.
        val refundNotice = RefundNotice(returnOrderCode!!, "0")
        posApi.sendRefundNotice(ApiPaths.REFUND_NOTICE, refundNotice)
            .compose(handleEverythingResult())
            .subscribe(object : Consumer<BaseDataEntity7<*>> {
                override fun accept(baseDataEntity7: BaseDataEntity7<*>) {
                    getView().showPrinting()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.showToast(throwable.message)
                }
            })
    }

    override fun isEnableLoadMore(): Boolean {
        // Pay types load once through onRefresh, so paging and pull-to-refresh are both turned
        // off.
        return false
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    override fun onRefresh(callback: DataCallback<PosVSCashierPayTypeModel>?) {
        // Keeps the list callback so notifyPayTypeList can fill it later, then loads the pay key
        // and the pay types.
        payTypeCallback = callback
        getPayKey()
        getPayTypeList()
    }

    override fun onLoadMore(callback: DataCallback<PosVSCashierPayTypeModel>?) {

    }

    /**
     * Starts the next gateway leg for the four wallet codes only. remainingReturnMoney is replaced
     * by the given amount, so returnByInterface does nothing when that amount is zero or negative.
     * Returns true only when the amount is positive, which keeps submitPayRecall's loading
     * progress up. Any other code returns false and leaves remainingReturnMoney unchanged.
     */
    private fun tryReturnWithMoney(
        sameTypeTotalPaidMoney: Int,
        contentDesc: String?,
        oldPaidList: List<OldPaidListBean>,
        interfaceCode: String
    ): Boolean {
        var isReturnWithMoneyOk = false
        if (interfaceCode == PayType.JH.INTERFACE_TYPE || interfaceCode == PayType.WX.INTERFACE_TYPE || interfaceCode == PayType.ALIPAY.INTERFACE_TYPE|| interfaceCode == PayType.QB.INTERFACE_TYPE
        ) {
            remainingReturnMoney =sameTypeTotalPaidMoney
            returnByInterface(contentDesc, oldPaidList, interfaceCode)
            if (sameTypeTotalPaidMoney > 0) {
                isReturnWithMoneyOk = true
            }
        }

        return isReturnWithMoneyOk
    }

    private fun placeholderInput(inputMoney:String, note:String, type:PayTypeInfo){

    }

    fun notifyPayTypeList(list: List<PosVSCashierPayTypeModel>) {
        // Delivers a pay-type list to the callback saved by onRefresh; before the first onRefresh
        // it does nothing.
        payTypeCallback?.onSuccess(list)
    }

    /**
     * Reads only the first return order's detail lines. cardPayList is cleared first, so a return
     * with no detail list leaves it empty, while virtualSkuJSON keeps its earlier value.
     */
    private fun buildCardPays(returnModel: PosVSCashierReturnModel) {
        val tmpCardPays = ArrayList<PosVSCashierCardPay>()
        cardPayList.clear()
        returnModel.returnOrderList?.getOrNull(0)?.returnOrderDetailList?.let { detailList ->
            detailList.forEach { tmpCardPays.add(PosVSCashierCardPay(
                it.skuId,
                it.stkCode,
                it.stkType,
                it.detailSalePrice,
                it.refundDetailTradeNum
            ))
            }
            cardPayList.addAll(tmpCardPays)
            virtualSkuJSON = JSON.toJSONString(tmpCardPays)
        }
    }

    /**
     * Virtual card refunds run in two steps. A try-refund must first report a nonzero refundable
     * amount, and then refundVirtualCardTryRefund performs the refund.
     */
    @SuppressLint("CheckResult")
    fun refundVirtualCard(
        uid: String?,
        payDetails: PayReportModel.PayDetails,
        oldOrderId: String){
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("订单号为空")
            return
        }
        if (TextUtils.isEmpty(virtualSkuJSON)) {
            getView()?.showToast("商品详情列表为空")
            return
        }
        getView()?.showLoadingProgress()
        // The try-refund names the original deal and this return and sends the item list built by
        // buildCardPays.
        val map = mutableMapOf(
            "omsDealCode" to oldOrderId,
            "omsRefundCode" to (returnOrderCode?:""),
            "virtualSku" to "true",
            "virtualSkuList" to (virtualSkuJSON)
        )
        posApi.getTryRefundInfo(ApiPaths.TRY_REFUND, map)
            .compose(handleEverythingResult(false))
            .subscribe(object : Consumer<BaseDataEntity7<ReturnTryRefundModel>> {
                override fun accept(tryRefundModelBaseDataEntity: BaseDataEntity7<ReturnTryRefundModel>) {
                    // A zero amount is thrown inside the consumer, so it lands in the error
                    // consumer below as a toast.
                    if (tryRefundModelBaseDataEntity.getData().dealCardRefundRealPay == 0) {
                        throw KidException("无可用商品充值卡退款金额~")
                    }

                    refundVirtualCardTryRefund(uid, payDetails, oldOrderId, returnOrderCode!!,virtualSkuJSON!!)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView().showToast(throwable.message)
                    getView()?.hideLoadingProgress()
                    // Error code -1003 hands over to the polling recheck and skips the second
                    // toast.
                    if (throwable is KRetrofitException && throwable.getCode() == -1003) {
                        retryQueryRecharge(oldOrderId, payDetails )
                        return
                    }
                    if (isViewAttached()) {
                        getView().showToast(throwable.message)
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun refundVirtualCardTryRefund(
        uid: String?,
        payDetails: PayReportModel.PayDetails,
        oldOrderId: String,
        returnCode: String,
        virtualSkuList : String
    ) {
        // An empty uid ends with a toast and hides the loading indicator shown by
        // refundVirtualCard.
        if (TextUtils.isEmpty(uid)) {
            getView()?.hideLoadingProgress()
            getView()?.showToast("会员uid为空")
            return
        }
        // tradeEnvironment is one JSON string with the deal, refund, operator, store, source,
        // virtual flag and uid. virtualSkuList is the JSON from buildCardPays.
        val jsonObject = JSONObject()
        jsonObject["omsDealCode"] = oldOrderId
        jsonObject["omsRefundCode"] = returnCode
        jsonObject["createPin"] = LoginSessionCache.getInstance().getLsLoginInfoModel().code
        jsonObject["createPinName"] = LoginSessionCache.getInstance().getLsLoginInfoModel().name
        jsonObject["storeCode"] = PrintUtil.getPosSettingModel().deptCode
        jsonObject["storeName"] = PrintUtil.getPosSettingModel().deptName
        jsonObject["source"] = "1"
        jsonObject["virtualSku"] = true
        jsonObject["uid"] = uid
        val map = HashMap<String, String>()
        map["tradeEnvironment"] = jsonObject.toJSONString()
        map["virtualSkuList"] = virtualSkuList

        posApi.getTryRefundInfo(ApiPaths.VIRTUAL_CARD_REFUND, map)
            .compose(handleEverythingResult(false))
            .subscribe(object : Consumer<BaseDataEntity7<ReturnTryRefundModel>> {
                override fun accept(tryRefundModelBaseDataEntity: BaseDataEntity7<ReturnTryRefundModel>) {
                    // Success records a leg with the refunded amount from the response and the
                    // return and old order codes as serials, and passes on the response's
                    // giveDiscount.
                    getView().showToast("商品充值卡退货成功")
                    getView()?.hideLoadingProgress()
                    canceled = false

                    val paidListBean = PaidListBean()
                    paidListBean.paymentCode = payDetails.payment_code
                    paidListBean.interfaceCode = payDetails.interface_code
                    paidListBean.payMoney = tryRefundModelBaseDataEntity.getData().dealCardRefundRealPay
                    paidListBean.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
                    paidListBean.cardCode = ""
                    paidListBean.redMoney = "0"
                    paidListBean.centerWaterNo = returnCode
                    paidListBean.oldcenterWaterNo = oldOrderId
                    paidListBean.payFlag = ""
                    submitPayRecall(paidListBean, "",tryRefundModelBaseDataEntity.getData().giveDiscount)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // A failed refund marks the return as canceled again before the same -1003
                    // check as the try-refund.
                    canceled = true

                    getView().showToast(throwable.message)
                    getView()?.hideLoadingProgress()
                    if (throwable is KRetrofitException && throwable.getCode() == -1003) {
                        //需要重新调用查询接口查询
                        retryQueryRecharge(oldOrderId, payDetails)
                        return
                    }
                    if (isViewAttached()) {
                        getView().showToast(throwable.message)
                    }
                }
            })
    }

    /**
     * 重新调用查询接口查询
     */
    @SuppressLint("CheckResult")
    private fun retryQueryRecharge(
        payDealCode: String,
        payDetails: PayReportModel.PayDetails
    ) {
        val params = HashMap<String, String>()
        params["omsDealCode"] = payDealCode
        params["virtualSku"] = "true"
        params["omsRefundCode"] = returnOrderCode ?: ""
        // Each call gets a new counter. The loading text is formatted once, so it shows the
        // counter's value at this moment.
        val retryCounter = RetryCounter(retryCount, retryIntervalMs.toLong())
        // 正在重查
        val loadingText = String.format("支付超时，正在重查（%1\$d/%2\$d）", retryCounter.count, retryCount)
        // The retry dialog appears only when the view is a KidBaseActivity; otherwise the ordinary
        // loading progress is shown instead.
        val loadingDialog = showRetryLoading(loadingText)
        if (loadingDialog == null) {
            getView().showLoadingProgress("支付重查中...")
        }
        // Every error is retried, including a null data field inside flatMap. While count is below
        // retryCount the stream waits retryIntervalMs and subscribes again, which re-sends the
        // query; after that the last error reaches the error consumer. retryWhen sits below
        // observeOn, so every attempt still delivers on the main thread.
        posApi.getPayInfoForm(ApiPaths.REFUND_RESULT_QUERY, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Observable.just(it.getData().dealCardRefundRealPay) }
            .retryWhen { errors ->
                errors.flatMap { throwable ->
                    // 未达到最大重查次数时，间隔一段时间后重查
                    if (retryCounter.count < retryCount) {
                        retryCounter.count++
                        Observable.timer(retryIntervalMs.toLong(), TimeUnit.MILLISECONDS)
                    } else {
                        Observable.error<Long>(throwable)
                    }
                }
            }
            .subscribe({
                // Results arriving after the view detaches are still recorded on the server; only
                // the screen updates are skipped.
                if (isViewAttached()) {
                    getView().hideLoadingProgress()
                    dismissRetryDialog()
                    getView().showToast("商品充值卡退货成功")
                }
                // The leg is marked and recorded even when the view is detached; only the screen
                // updates depend on the view.
                canceled = false
                val paidListBean = PaidListBean()
                paidListBean.paymentCode = payDetails.payment_code
                paidListBean.interfaceCode = payDetails.interface_code
                // The amount is the dealCardRefundRealPay from the query result, and the serials
                // are the return code and the original deal code.
                paidListBean.payMoney = it
                paidListBean.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
                paidListBean.cardCode = ""
                paidListBean.redMoney = "0"
                paidListBean.centerWaterNo = returnOrderCode
                paidListBean.oldcenterWaterNo = payDealCode
                paidListBean.payFlag = ""
                submitPaidDetail(paidListBean, "")
            }, { throwable ->
                if (isViewAttached()) {
                    getView().hideLoadingProgress()
                    dismissRetryDialog()
                    getView().showToast(throwable.message)
                }
            })
    }

    /**
     * Returns the dialog it shows, so the caller knows whether the fallback progress is needed.
     * The tag is the one dismissRetryDialog looks up.
     */
    private fun showRetryLoading(loadingText: String): LoadingDialog? {
        if (getView() is KidBaseActivity) {
            val dialog = LoadingDialog.newInstanceCancelable(loadingText, false)
            dialog.show((getView() as KidBaseActivity).supportFragmentManager, "loading_retry_dialog")
            return dialog
        }
        return null
    }

    /**
     * Looks up the retry dialog by the same tag; only KidBaseActivity views ever show it.
     */
    private fun dismissRetryDialog() {

        if (getView() is KidBaseActivity) {
            val fragment = (getView() as KidBaseActivity).supportFragmentManager
                .findFragmentByTag("loading_retry_dialog") as DialogFragment?
            fragment!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Asks the cashier to check with the customer whether the phone payment was deducted. The
     * Cancel and Recheck buttons are reported to the listener.
     */
    private fun showRecheckDialog(listener: ConfirmDialogListener) {
        getView().showErrorDialog(
            BaseConfirmDialog.newInstance(
                "请与顾客确认手机是否扣款成功？\n如果扣款成功请点击“重查”，如果扣款失败请点击“取消”",
                false,
                true,
                "取消",
                "重查",
                listener
            )
        )
    }

    @SuppressLint("CheckResult")
    fun printReturnBill(vomsDealType: String) {
        if (TextUtils.isEmpty(returnOrderCode)) {
            getView()?.showToast("订单号不能为空")
            return
        }

        val timestamp = System.currentTimeMillis().toString()//签名用
        val timestampFinal = "" + timestamp
        // The signed map holds text values, including a source entry. The request sets saleTag and
        // overType as numbers, adds a template, and does not set source.
        val map = HashMap<String, String>()
        map["billNumber"] = returnOrderCode!!
        map["platformNum"] = if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            ""
        } else {
            LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        }
        map["saleTag"] = "1"
        map["deptCode"] = PrintUtil.getPosSettingModel().deptCode
        map["overType"] = "0"
        map["owner"] = "ztxx"
        map["billMode"] = "3"
        map["timestamp"] = timestampFinal
        map["vomsDealType"] = vomsDealType
        map["source"] = "收银通"
        // The return code is saved as the last printed bill before the request, so it is kept even
        // when printing fails.
        PrefsUtil.putString("vs_return_last_billno", returnOrderCode)
        val request = GetPrintTextRequest()
        request.platformNum = LoginSessionCache.getInstance().getLsLoginInfoModel().platformNum
        request.billNumber = returnOrderCode
        request.saleTag = 1
        request.deptCode = PrintUtil.getPosSettingModel().deptCode
        request.overType = 0
        request.owner = "ztxx"
        request.billMode = "3"
        request.timestamp = timestampFinal
        request.createVSTemplateModel(false)
        request.sign = SignUtils.signBbcashier(map)
        request.vomsDealType = vomsDealType
        posApi.getPrintText(ApiPaths.PREPAID_CARD_PRINT_TEXT, request)
            .compose(handleEverythingResult())
            .subscribe(object : Consumer<BaseAppEntity<PosPrintPrepaidCardText>> {
                override fun accept(posPrintPrepaidCardTextBaseAppEntity: BaseAppEntity<PosPrintPrepaidCardText>) {
                    // An empty print text is thrown into the error path. getPrintFinish runs after
                    // both outcomes, so the view always leaves the printing state.
                    val printText = posPrintPrepaidCardTextBaseAppEntity.getContent().result?.printText
                    if (TextUtils.isEmpty(printText)) {
                        throw KidException("打印数据未空")
                    }
                    PrintUtil.printAsync(getView().provideContext(), printText)
                    getView()?.getPrintFinish()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    getView()?.showToast(throwable.message)
                    getView()?.getPrintFinish()
                }
            })
    }
}
