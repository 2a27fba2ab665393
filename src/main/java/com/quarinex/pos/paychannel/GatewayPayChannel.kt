/*
 * Runs payments and refunds through a payment gateway for the cashier and looks up goods detail
 * for a bill. submitPayRequest sends a signed form, turns in-progress answers from query services
 * into errors and polls them, then hands each response to the result handler that matches its
 * service. A handler either builds a PaidListBean and passes it to submitPayRecall, or shows a
 * recheck dialog, or throws. The recheck dialog's action signs a query request and calls
 * submitPayRequest again. The retry counter lives in PayHandlerConfig and is reset at the start of
 * each submitPayRequest call.
 */
package com.quarinex.pos.paychannel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.input.SignUtils
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.dialog.BaseLoadingDialog
import com.quarinex.common.function.BSInternal
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PosProductDetailModel
import com.quarinex.pos.model.PosProductDetailModel2
import com.quarinex.pos.util.PrintUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiPaths
import java.util.concurrent.TimeUnit

/**
 * 网关支付渠道: 支付、退款及其结果重查
 */
open class GatewayPayChannel(payTypeInfo: PayTypeInfo, erpOrderId: String, orderId: String, paidBackWriteCallBack: (CashierPaidInfo) -> Unit) : PayRecallHelper(payTypeInfo,erpOrderId,orderId,paidBackWriteCallBack) {

    /**
     * Gateway service names: an order-create request is rechecked with the pay-query service
     * rather than the plain "query" service.
     */
    private val orderCreateService = "bc_ordercreate"
    private val payQueryService = "bc_payquery"

    /**
     * Sends the bill number with the login's platform number and the POS department code; with no
     * login info the platform number is sent as an empty string. The loading indicator is shown
     * before the request goes out on the io scheduler, and the two consumers handle the result and
     * the error.
     */
    @SuppressLint("CheckResult")
    fun <V : BSBaseView> queryGoodsDetail(billNumber: String,
                                          isVoms: String = "0",
                                          orderSource: String = "",
                                          orderType: String = "",
                                          view: V, successCallback: (List<PosProductDetailModel>,List<PosProductDetailModel2>) -> Unit) {
        val instance = BSInternal.getInstance()
        val lsLoginInfoModel = instance.getLsLoginInfoModel()
        val platNum = lsLoginInfoModel?.getPlatformNum() ?: ""
        val posSetting = PrintUtil.getPosSettingModel()

        val map: MutableMap<String, String?> = mutableMapOf(
                Pair("_platform_num", platNum),
                Pair("billnumber", billNumber),
                Pair("isVoms", isVoms),
                Pair("nodeCode", posSetting.deptCode),
                Pair("orderSource", orderSource),
                Pair("orderType", orderType)
        )

        view.showLoadingProgress()
        api.getProductDetail(ApiPaths.GOODS_DETAIL_URL, map)
                .subscribeOn(Schedulers.io())
                .subscribe(ProductDetailConsumer(successCallback),LoadingErrorConsumer(view))
    }

    /**
     * 退款重查结果处理
     */
    private fun <V : BSBaseView> onRefundQueryResult(params: Map<String, String>, model: PayResponseModel, secret: String?, order: String?, view: V, unFinishedAction: () -> Unit) {
        // A refund-query state of SUCCESS books the refund, PROCESSING asks the cashier to
        // recheck, and any other state throws with the gateway's description.
        val state: String? = model.refund_state
        when (state) {
            "SUCCESS" -> {
                // The fee comes from the request map, not the response; if the key is missing, 0
                // is used.
                val refundFee = params.get("refund_fee")
                submitPayRecall(buildRefundDetail(refundFee?.toInt() ?: 0, model), order, view)
            }
            "PROCESSING" -> {
                view.hideLoadingProgress()
                dismissLoadingDialog(view)
                // The recheck action signs a refundquery request from the same original params and
                // restarts the whole submit flow, which resets the poll counter.
                view.showErrorDialog(buildRecheckDialog("退款") {
                    val param = buildSignedRefundQueryParams(params, secret)
                    submitPayRequest(param, secret, order, view, unFinishedAction)
                })
            }
            else -> throw KidException(model.err_code_des)
        }
    }

    /**
     * 将pay网关支付参数做相应调整
     */
    fun buildSignedPayParams(params: Map<String, String>, key: String?): Map<String, String> {
        // Only the whitelisted keys are copied, and any missing one becomes an empty string before
        // signing, so keys the gateway was not sent are dropped.
        val request: MutableMap<String, String> = mutableMapOf()
        request["pos_ver"] = params.get("pos_ver") ?: ""
        request["mch_id"] = params.get("mch_id") ?: ""
        request["sub_mch_id"] = params.get("sub_mch_id") ?: ""
        // bc_ordercreate or bc_payquery maps to bc_payquery; anything else, such as "pay" or
        // "mixpay", maps to "query".
        request["service"] = if (TextUtils.equals(params.get("service"), orderCreateService) ||
                TextUtils.equals(params.get("service"), payQueryService))
            payQueryService
        else
            "query"
        request["store_id"] = params.get("store_id") ?: ""
        request["terminal_id"] = params.get("terminal_id") ?: ""
        request["operator_id"] = params.get("operator_id") ?: ""
        request["operator_name"] = params.get("operator_name") ?: ""
        request["deal_id"] = params.get("deal_id") ?: ""
        request["out_trade_no"] = params.get("out_trade_no") ?: ""
        request["total_fee"] = params.get("total_fee") ?: ""
        return SignUtils.addSignatureWithKey(request, key)
    }

    /**
     * 生成退款明细
     */
    private fun buildRefundDetail(totalFee: Int, model: PayResponseModel): PaidListBean {
        val irsBean = PaidListBean()
        // For a refund, the center water number is the refund number and the old one links back to
        // the original trade.
        irsBean.centerWaterNo = model.out_refund_no
        irsBean.oldcenterWaterNo = model.out_trade_no
        fillPaidDetail(irsBean, totalFee, model)
        return irsBean
    }

    /**
     * 将退款重查参数做相应调整
     */
    fun buildSignedRefundQueryParams(params: Map<String, String>, key: String?): Map<String, String> {
        val request: MutableMap<String, String> = mutableMapOf()
        request["pos_ver"] = params.get("pos_ver") ?: ""
        request["mch_id"] = params.get("mch_id") ?: ""
        request["sub_mch_id"] = params.get("sub_mch_id") ?: ""
        // The service is always refundquery, whatever the original request used; out_refund_no and
        // refund_fee replace the trade number and total fee used by the pay query.
        request["service"] = "refundquery"
        request["store_id"] = params.get("store_id") ?: ""
        request["terminal_id"] = params.get("terminal_id") ?: ""
        request["operator_id"] = params.get("operator_id") ?: ""
        request["operator_name"] = params.get("operator_name") ?: ""
        request["deal_id"] = params.get("deal_id") ?: ""
        request["out_refund_no"] = params.get("out_refund_no") ?: ""
        request["refund_fee"] = params.get("refund_fee") ?: ""
        return SignUtils.addSignatureWithKey(request, key)
    }

    /**
     * 生成支付明细
     */
    private fun buildPayDetail(totalFee: Int, model: PayResponseModel): PaidListBean {
        val irsBean = PaidListBean()
        irsBean.centerWaterNo = model.out_trade_no
        // A payment has no earlier transaction to reference, so the old center water number is
        // left empty.
        irsBean.oldcenterWaterNo = ""
        fillPaidDetail(irsBean, totalFee, model)
        return irsBean
    }

    /**
     * 填充支付/退款明细的公共字段
     */
    private fun fillPaidDetail(irsBean: PaidListBean, totalFee: Int, model: PayResponseModel): PaidListBean {
        irsBean.payMoney = totalFee
        irsBean.interfaceCode = payTypeInfo.interface_code
        irsBean.paymentCode = payTypeInfo.payment_code
        irsBean.paymentName = payTypeInfo.payment_name
        // Current epoch milliseconds with a random 0..1000 appended as text; for example, millis
        // 1234 and random 56 give "123456". This is not guaranteed unique.
        irsBean.tradingWaterNo = (System.currentTimeMillis().toString() + (Math.random() * 1001).toInt())
        val fundChannelList = model.fund_channel_list
        if (fundChannelList != null) {
            // Only the first fund channel named "bonus" sets redMoney; later bonus entries are
            // ignored.
            val filter = fundChannelList
                    .filter { fundChannelModel -> TextUtils.equals(fundChannelModel.fund_channel, "bonus") }
            val first = filter.getOrNull(0)
            if (first != null) {
                irsBean.redMoney = first.amount
            }
        }
        irsBean.cardCode = ""
        // The sub pay type is used only when both sub_mch_id and sub_pay_type are non-empty;
        // otherwise pay_type is used.
        irsBean.payFlag = if (TextUtils.isEmpty(model.sub_mch_id) || TextUtils.isEmpty(model.sub_pay_type))
            model.pay_type
        else
            model.sub_pay_type
        if (fundChannelList != null) {
            // Each known channel sets its own fields, so a repeated channel overwrites the earlier
            // entry's amount. Provider and other amounts default to "0" when absent; merchant and
            // user amounts are copied as they are.
            for (list in fundChannelList) {
                when (list?.fund_channel) {
                    "merchant" -> {
                        irsBean.merchantMoney = list.amount
                        irsBean.merchantDType = model.getDiscountmode()
                        irsBean.merdiscountlist = model.getMerdiscountlist()
                    }
                    "provider" -> {
                        irsBean.providerDType = "1"
                        irsBean.setProviderMoney(list.amount ?: "0")
                    }
                    "other" -> {
                        irsBean.otherDType = "1"
                        irsBean.otherMoney = list.amount ?: "0"
                    }
                    "user" -> {
                        irsBean.userDType = "1"
                        irsBean.userMoney = list.amount
                    }
                    else -> {
                    }
                }
            }
        }
        irsBean.isallaftersale = model.isallaftersale
        irsBean.allaftersaleReason = model.allaftersale_reason
        return irsBean
    }

    /**
     * 支付结果响应
     *
     * @param secret 查询密钥
     */
    private fun <V : BSBaseView> onPayResult(params: Map<String, String>, model: PayResponseModel, secret: String?, order: String?, view: V, unFinishedAction: () -> Unit) {
        // The initial pay request is checked through result_code/err_code, while a query response
        // is checked through trade_state in onQueryResult.
        if (TextUtils.equals(model.result_code, "SUCCESS")) {
            val totalFee = params.get("total_fee")
            submitPayRecall(buildPayDetail(totalFee?.toInt() ?: 0, model), order, view)
        } else if (TextUtils.equals(model.err_code, "USERPAYING")) {
            view.hideLoadingProgress()
            dismissLoadingDialog(view)
            view.showErrorDialog(buildRecheckDialog("扣款") {
                val param = buildSignedPayParams(params, secret)
                submitPayRequest(param, secret, order, view, unFinishedAction)
            })
        } else {
            // The exception is thrown inside the subscribe success callback; RxJava 2 routes it to
            // the error consumer, so PayErrorHandler sees it.
            throw KidException(model.err_code_des)
        }
    }

    /**
     * 查询支付结果
     *
     * @param secret 查询密钥
     */
    private fun <V : BSBaseView> onQueryResult(params: Map<String, String>, model: PayResponseModel, secret: String?, order: String?, view: V, unFinishedAction: () -> Unit) {
        // Only a trade_state of SUCCESS books the payment; USERPAYING offers another recheck, and
        // any other state throws.
        when (model.trade_state) {
            "SUCCESS" -> {
                val totalFee = params.get("total_fee")
                submitPayRecall(buildPayDetail(totalFee?.toInt() ?: 0, model), order, view)
            }
            "USERPAYING" -> {
                view.hideLoadingProgress()
                dismissLoadingDialog(view)
                view.showErrorDialog(buildRecheckDialog("扣款") {
                    val param = buildSignedPayParams(params, secret)
                    submitPayRequest(param, secret, order, view, unFinishedAction)
                })
            }
            else -> throw KidException(model.err_code_des)
        }
    }

    /**
     * Mirrors onPayResult for the initial refund request: SUCCESS books the refund detail, an
     * err_code of PROCESSING offers a refund query, and anything else throws.
     */
    private fun <V : BSBaseView> onRefundResult(params: Map<String, String>, model: PayResponseModel, secret: String?, order: String?, view: V, unFinishedAction: () -> Unit) {
        if (TextUtils.equals(model.result_code, "SUCCESS")) {
            val refundFee = params.get("refund_fee")
            submitPayRecall(buildRefundDetail(refundFee?.toInt() ?: 0, model), order, view)
        } else if (TextUtils.equals(model.err_code, "PROCESSING")) {
            view.hideLoadingProgress()
            dismissLoadingDialog(view)
            view.showErrorDialog(buildRecheckDialog("退款") {
                val param = buildSignedRefundQueryParams(params, secret)
                submitPayRequest(param, secret, order, view, unFinishedAction)
            })
        } else {
            throw KidException(model.err_code_des)
        }
    }

    /**
     * 调用网关接口, 重查类请求在未完成时按间隔轮询
     */
    @SuppressLint("CheckResult")
    fun <V : BSBaseView> submitPayRequest(map: Map<String, String>, payKey: String? = "", order: String?, view: V, failCallback: () -> Unit) {
        // The dialog title follows the service; an unknown service gets an empty title and is
        // rejected later in the subscribe step.
        val title = when (map["service"]) {
            "pay", "mixpay", orderCreateService -> "支付中..."
            "query", payQueryService -> "支付重查中..."
            "refund", "refundmix" -> "退货中..."
            "refundquery" -> "退货重查中..."
            else -> ""
        }
        view.hideLoadingProgress()
        val dialog = BaseLoadingDialog.newInstance(title)
        // A FragmentActivity gets a BaseLoadingDialog whose text can be updated while polling; any
        // other view only gets its own progress indicator with the title.
        if (view is FragmentActivity)
            dialog.show(view.supportFragmentManager, PAY_LOADING_DIALOG_TAG)
        else
            view.showLoadingProgress(title)

        // The counter is shared through PayHandlerConfig, so each call starts polling from zero;
        // the recheck dialogs rely on this when they call back in.
        PayHandlerConfig.retryDelay.count = 0
        api.submitPayForm(ApiPaths.GATEWAY_URL, map)
                .subscribeOn(Schedulers.io()) // 指定被观察者生产事件的动作在 io 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定观察者响应事件的动作在 UI 线程
                .map(PayResultChecker)
                .flatMap {
                    // For query services, a still-pending state becomes an error so that retryWhen
                    // below will poll again.
                    if ((TextUtils.equals(map["service"], "query") || TextUtils.equals(map["service"], payQueryService)) &&
                            TextUtils.equals(it.trade_state, "USERPAYING")) {
                        Observable.error(KResultException("USERPAYING", it.err_code_des))
                    } else if (TextUtils.equals(map["service"], "refundquery") &&
                            TextUtils.equals(it.refund_state, "PROCESSING")) {
                        Observable.error(KResultException("PROCESSING", it.err_code_des))
                    } else if ((TextUtils.equals(map["service"], "pay") || TextUtils.equals(map["service"], "mixpay") ||
                                    TextUtils.equals(map["service"], orderCreateService)) &&
                            TextUtils.equals(it.err_code, "USERPAYING")) {
                        // For initial pay or refund requests, the pending codes are thrown with
                        // START_ prefixes. These services are never retried, so the error reaches
                        // PayErrorHandler.
                        throw KResultException("START_USERPAYING", it.err_code_des)
                    } else if ((TextUtils.equals(map["service"], "refund") || TextUtils.equals(map["service"], "refundmix")) &&
                            TextUtils.equals(it.err_code, "PROCESSING")) {
                        throw KResultException("START_PROCESSING", it.err_code_des)
                    } else {
                        Observable.just(it)
                    }
                }
                .retryWhen {
                    // Any error, including one from PayResultChecker, is retried for query
                    // services only; every other service fails straight away.
                    it.flatMap {
                        if (TextUtils.equals(map["service"], "query") ||
                                TextUtils.equals(map["service"], "refundquery") ||
                                TextUtils.equals(map["service"], payQueryService)) {
                            PayHandlerConfig.retryDelay.count++
                            val count = PayHandlerConfig.retryDelay.count
                            val max = PayHandlerConfig.POLLING_COUNT_MAX
                            // The progress text is only updated while count is below the maximum,
                            // so the final attempt keeps the previous text.
                            if (count < max && dialog != null) {
                                val format = String.format("支付超时，正在重查(%1\$d/%2\$d)", count, max)
                                dialog.setProgressText(format)
                            }
                            // Because the check is count > max, there are max retries after the
                            // first request. For example, with a max of 3, retries run at counts 1
                            // to 3, and the fourth failure is passed on.
                            if (count > max) {
                                Observable.error<Throwable>(it)
                            } else
                                Observable.timer(PayHandlerConfig.POLLING_INTERVAL_IN_SECOND.toLong(), TimeUnit.MILLISECONDS)
                        } else {
                            // Non-query services propagate the original error without any delay or
                            // retry.
                            Observable.error(it)
                        }
                    }
                }
                .subscribe({
                    // Each response is routed to the handler for its service; all of them receive
                    // the same original map, key, order and callback, so any recheck is built from
                    // the first request's values.
                    when (map["service"]) {
                        "pay", "mixpay", orderCreateService -> {
                            onPayResult(map, it, payKey, order, view, failCallback)
                        }
                        "query", payQueryService -> onQueryResult(map, it, payKey, order, view, failCallback)
                        "refund", "refundmix" -> onRefundResult(map, it, payKey, order, view, failCallback)
                        "refundquery" -> onRefundQueryResult(map, it, payKey, order, view, failCallback)
                        else -> throw KResultException("", "gateway接口service参数错误")
                    }
                }, PayErrorHandler(this, view, map, payKey, order, failCallback))
    }

}
