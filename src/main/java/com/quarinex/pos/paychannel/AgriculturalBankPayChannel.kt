/*
 * Sends payments and refunds to the bank endpoint with an MD5 signature, and polls for the result
 * through RxJava with a shared retry policy. buildRequestParams creates the base map, and
 * submitAndPoll or submitRefundAndPoll add the amount and signature and send it. A "00" reply
 * builds a PaidListBean for submitPayRecall. A "101" reply goes to a re-query handler, which
 * switches the pay type (01 to 03, 02 to 04) and re-enters the submit method, directly or after a
 * recheck dialog. PayHandlerConfig.retryDelay.count is reset to 1 before each request, and the
 * companion caches one instance per orderId.
 */
package com.quarinex.pos.paychannel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.dialog.BaseLoadingDialog
import com.quarinex.common.function.BSInternal
import com.quarinex.common.model.BaseContentEntity
import com.quarinex.common.model.PosAgriculturalBankResultModel
import com.quarinex.component.function.net.KidException
import com.quarinex.component.util.StringUtils
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.util.PrintUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiPaths
import app.security.Md5Util
import toast.ToastUtils2

/**
 * 农行收银
 */
class AgriculturalBankPayChannel(
    payTypeInfo: PayTypeInfo,
    erpOrderId: String,
    orderId: String,
    paidBackWriteCallBack: (CashierPaidInfo) -> Unit
) : PayRecallHelper(payTypeInfo, erpOrderId, orderId, paidBackWriteCallBack) {
    /**
     * Holds the single cached channel for the whole process, so callers using the same orderId
     * share one instance.
     */
    companion object {
        var channel: AgriculturalBankPayChannel? = null

        /*流水单据号*/
        const val ZXLS_KEY = ""
        /*签名*/
        const val SIGN_KEY = ""
        /*显示支付方式*/
        const val PAY_TYPE_KEY = ""
        /*支付备注*/
        const val REMARK_KEY = ""

        /**
         * Reuses the cached channel when its orderId matches; otherwise a new one replaces it. On
         * reuse the other arguments are ignored, so a later call with the same orderId keeps the
         * first payTypeInfo and callback.
         */
        fun getOrCreate(
            payTypeInfo: PayTypeInfo,
            erpOrderId: String,
            orderId: String,
            paidBackWriteCallBack: (CashierPaidInfo) -> Unit
        ): AgriculturalBankPayChannel {
            if (channel == null || !TextUtils.equals(
                    channel?.orderId,
                    orderId
                )
            ) {
                channel = AgriculturalBankPayChannel(
                    payTypeInfo,
                    erpOrderId,
                    orderId,
                    paidBackWriteCallBack
                )
            }
            // Cannot be null here, because the branch above assigns it whenever it was null.
            return channel!!
        }
    }

    /**
     * 构建请求数据参数
     *
     */
    fun buildRequestParams(payType: String): MutableMap<String, String> {
        // Each call returns a fresh HashMap. Callers then pass this same map into the submit
        // methods, which add entries to it in place and keep mutating it across retries.
        val maps = HashMap<String, String>()
        maps["InterFaceCategoryCode"] = payTypeInfo.interface_code
        maps[""] = PrintUtil.getPosSettingModel().deptCode
        maps[""] = PrintUtil.getPosSettingModel().deptName
        maps["platformId"] = BSInternal.getInstance().lsLoginInfoModel.platformNum
        maps[""] = BSInternal.getInstance().lsLoginInfoModel.userId
        maps[""] = orderId
        maps[""] = "${System.currentTimeMillis()}"
        maps[""] = payType
        return maps
    }

    /**
     * 提交收银并轮询机制
     */
    @SuppressLint("CheckResult")
    fun <View : BSBaseView> submitAndPoll(
        map: MutableMap<String, String>,
        qrCode: String,
        money: Int,
        remark: String?,
        loadingMessage: String,
        view: View
    ) {
        // FragmentActivity views get the dialog; other views use their own progress indicator.
        // Both are closed on the early-return path below.
        val loadingDialog = BaseLoadingDialog.newInstance(loadingMessage)
        if (view is FragmentActivity) {
            loadingDialog.show(view.supportFragmentManager, PAY_LOADING_DIALOG_TAG)
        } else {
            view.showLoadingProgress(loadingMessage)
        }
        //二维码
        map[""] = qrCode
        //金额（元）
        map[""] = StringUtils.getUnitYuan(money)
        //交易金额
        map[""] = "$money"
        //加签
        val sign =
            Md5Util.md5("${orderId}${qrCode}${SIGN_KEY}").uppercase()
        // The signature is the uppercase MD5 of orderId, qrCode and SIGN_KEY concatenated in that
        // order, so the amount is not covered by it.
        map["sign"] = sign
        val payType = map[PAY_TYPE_KEY];
        val oldCenterWaterNo = map[ZXLS_KEY]
        // The pay type and the ZXLS_KEY entry must both be present. If either is missing, the
        // loading UI is closed and no request is sent, with nothing shown to the user.
        if (TextUtils.isEmpty(payType) || TextUtils.isEmpty(oldCenterWaterNo)) {
            view.hideLoadingProgress()
            loadingDialog.dismissAllowingStateLoss()
            return
        }
        /*轮询参数复位*/
        PayHandlerConfig.retryDelay.count = 1
        // The counter was reset just above, so each submission's progress text starts at 1 of
        // POLLING_COUNT_MAX. A throw inside the success lambda below is routed by RxJava to the
        // error handler.
        api.getAgriculturalBankResult(
            ApiPaths.AGRICULTURAL_BANK_PAY_URL,
            map
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Only type "03" updates the dialog text. Because retryWhen resubscribes the whole
                // chain, this runs on every response, giving for example "(2/POLLING_COUNT_MAX)"
                // on the second attempt.
                if (TextUtils.equals(payType, "03")) {
                    loadingDialog?.setProgressText(
                        String.format(
                            "支付超时，正在重查（%1\$d/%2\$d）",
                            PayHandlerConfig.retryDelay.count,
                            PayHandlerConfig.POLLING_COUNT_MAX
                        )
                    )
                }
                // For types 03 and 04, a "101" reply becomes an error that retryWhen catches to
                // re-send the same request. For any other type, "101" passes through to the
                // subscriber.
                checkPayResult(payType!!, it)
            }
            .retryWhen(PayHandlerConfig.retryDelay).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val bankResult = result.content?.result
                    if (bankResult != null) {
                        // The subscriber sees "101" only when the pay type is neither 03 nor 04,
                        // since checkPayResult turns it into an error for those two types.
                        when (bankResult.c_Fhm) {
                            "00" -> {
                                //支付成功逻辑
                                buildPaidRecord(bankResult.c_Zxls ?: "", map, remark, view)
                            }
                            "101" -> {
                                //仍然需要轮询查询
                                view.hideLoadingProgress()
                                dismissLoadingDialog(view)
                                // If the pay type is "01", this resubmits as "03". If it is "03",
                                // the recheck dialog is shown; any other value does nothing
                                // further.
                                handleRetryCode03(
                                    map,
                                    qrCode,
                                    money,
                                    remark,
                                    view
                                )
                            }
                            else -> {
                                // The bank's c_Fhxx text becomes the error message that
                                // DeductErrorHandler receives.
                                throw KidException(bankResult.c_Fhxx)
                            }
                        }
                    } else {
                        // A reply without a result body fails with the envelope message.
                        throw KidException(result.message)
                    }
                },
                DeductErrorHandler<View>(this, view, map, qrCode, money, remark, loadingMessage)
            )
    }

    /**
     * 构建支付记录
     */
    private fun <View : BSBaseView> buildPaidRecord(
        newCenterWaterNo: String,
        map: MutableMap<String, String>,
        remark: String?,
        view: View
    ) {
        // Both tradingWaterNo and oldcenterWaterNo take the ZXLS_KEY entry from the request map,
        // while centerWaterNo takes the serial returned by the bank.
        val bean = PaidListBean()
        bean.interfaceCode = payTypeInfo.interface_code
        bean.paymentCode = payTypeInfo.payment_code
        bean.paymentName = payTypeInfo.payment_name
        bean.tradingWaterNo = map[ZXLS_KEY]
        bean.centerWaterNo = newCenterWaterNo//返回的流水号为交易流水号
        // An absent entry parses as 0.
        bean.payMoney = Integer.parseInt(map[""] ?: "0")
        bean.cardCode = ""
        bean.oldcenterWaterNo = map[ZXLS_KEY]
        // Recording and the paid-back callback continue in PayRecallHelper.submitPayRecall.
        submitPayRecall(bean, remark, view)
    }

    /**
     * 检测支付结果
     */
    private fun checkPayResult(
        payType: String,
        model: BaseContentEntity<PosAgriculturalBankResultModel>
    ): Observable<BaseContentEntity<PosAgriculturalBankResultModel>> {
        // Only types 03 and 04 treat "101" as retryable. For every other type, each reply is
        // passed on unchanged.
        if (TextUtils.equals(payType, "03") || TextUtils.equals(
                payType,
                "04"
            )
        ) {
            if (TextUtils.equals(model.content?.result?.c_Fhm, "101")) {
                // The error carries both c_Fhxx and the numeric code (101), so the retry policy
                // can inspect it.
                return Observable.error(
                    KidException(
                        model.content?.result?.c_Fhxx ?: "",
                        (model.content?.result?.c_Fhm ?: "101").toInt()
                    )
                )
            }
        }
        // Success and every other failure code reach the subscriber, which decides what happens
        // next.
        return Observable.just(model)
    }

    /**
     * 处理收银retry，轮询code 03
     */
    private fun <View : BSBaseView> handleRetryCode03(
        map: MutableMap<String, String>,
        qrCode: String,
        money: Int,
        remark: String?,
        view: View
    ) {
        // Reads the retry count as the polling left it; submitAndPoll resets the count afterwards
        // on resubmission.
        val loadingMessage = String.format(
            "支付超时，正在重查（%1\$d/%2\$d）",
            PayHandlerConfig.retryDelay.count,
            PayHandlerConfig.POLLING_COUNT_MAX
        )
        val tradingWaterNo = map[PAY_TYPE_KEY];
        // tradingWaterNo holds the pay type here. "03" asks the user through the recheck dialog,
        // with RetryLambda resubmitting on confirm. "01" switches to "03" at once.
        when (tradingWaterNo) {
            "03" -> {
                view.showErrorDialog(buildRecheckDialog("",
                    RetryLambda(
                        this,
                        view,
                        map,
                        qrCode,
                        money,
                        remark,
                        loadingMessage
                    )
                ))
            }
            "01" -> {
                // The shared map is changed in place, so the switched type persists for any later
                // call that uses this map.
                map[PAY_TYPE_KEY] = "03"
                submitAndPoll(map, qrCode, money, remark, loadingMessage, view)
            }
        }
    }

    /**
     * 提交退款并轮询机制
     */
    @SuppressLint("CheckResult")
    fun <View : BSBaseView> submitRefundAndPoll(
        map: MutableMap<String, String>,
        money: Int,
        remark: String?,
        oldCenterWaterNo: String,
        loadingMessage: String,
        view: View
    ) {
        // Uses the same loading UI choice as submitAndPoll.
        val loadingDialog = BaseLoadingDialog.newInstance(loadingMessage)
        if (view is FragmentActivity) {
            loadingDialog.show(view.supportFragmentManager, PAY_LOADING_DIALOG_TAG)
        } else {
            view.showLoadingProgress(loadingMessage)
        }
        //金额（元）
        map[""] = StringUtils.getUnitYuan(money)
        //退款总金额
        map[""] = "$money"
        //退货的流水号
        map[""] = oldCenterWaterNo
        //加签
        val sign = Md5Util.md5("${oldCenterWaterNo}${SIGN_KEY}").uppercase()

        // The refund signature is the uppercase MD5 of oldCenterWaterNo followed by SIGN_KEY, so
        // neither orderId nor the amount is part of it.
        map["sign"] = sign

        val payType = map[PAY_TYPE_KEY];
        // Refunds require only the pay type, and unlike payments they show a toast when it is
        // missing.
        if (TextUtils.isEmpty(payType)) {
            ToastUtils2.showToast(view.provideContext(), "交易类型不能为空")
            view.hideLoadingProgress()
            loadingDialog.dismissAllowingStateLoss()
            return
        }
        /*轮询参数复位*/
        PayHandlerConfig.retryDelay.count = 1
        api.getAgriculturalBankResult(
            ApiPaths.AGRICULTURAL_BANK_PAY_URL,
            map
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Only type "04" shows the recheck counter during polling.
                if (TextUtils.equals(payType, "04")) {
                    loadingDialog?.setProgressText(
                        String.format(
                            "支付超时，正在重查（%1\$d/%2\$d）",
                            PayHandlerConfig.retryDelay.count,
                            PayHandlerConfig.POLLING_COUNT_MAX
                        )
                    )
                }
                checkPayResult(payType!!, it)
            }
            .retryWhen(PayHandlerConfig.retryDelay)
            .subscribe(
                { result ->
                    val bankResult = result.content?.result
                    if (bankResult != null) {
                        if (TextUtils.equals(bankResult.c_Fhm, "00")) {
                            // Successful refunds are recorded through the same buildPaidRecord
                            // path as payments.
                            buildPaidRecord(bankResult.c_Zxls ?: "", map, remark, view)
                        } else if (TextUtils.equals(bankResult.c_Fhm, "101")) {
                            view.hideLoadingProgress()
                            loadingDialog?.dismissAllowingStateLoss()
                            // If the pay type is "02", this resubmits as "04"; "04" shows a
                            // recheck dialog instead.
                            handleRetryCode04(
                                map,
                                money,
                                remark,
                                oldCenterWaterNo,
                                loadingMessage,
                                view
                            )
                        } else {
                            // Any other code fails with the bank's c_Fhxx, which
                            // RefundErrorHandler receives together with the dialog so it can close
                            // it.
                            throw KidException(bankResult.c_Fhxx)
                        }
                    } else {
                        throw KidException(result.message)
                    }
                },
                RefundErrorHandler<View>(
                    this,
                    loadingDialog,
                    view,
                    map,
                    money,
                    remark,
                    oldCenterWaterNo,
                    loadingMessage
                )
            )
    }

    /**
     * 处理退款retry，轮询code 04
     */
    private fun <View : BSBaseView> handleRetryCode04(
        map: MutableMap<String, String>,
        money: Int,
        remark: String?,
        oldCenterWaterNo: String,
        loadingMessage: String,
        view: View
    ) {
        // Shadows the loadingMessage parameter, so the resubmission shows the recheck counter text
        // instead of the caller's message.
        val loadingMessage = String.format(
            "支付超时，正在重查（%1\$d/%2\$d）",
            PayHandlerConfig.retryDelay.count,
            PayHandlerConfig.POLLING_COUNT_MAX
        )
        val tradingWaterNo = map[PAY_TYPE_KEY];
        when (tradingWaterNo) {
            "04" -> {
                // The inline lambda is invoked right away with the current arguments. It returns a
                // () -> Unit that sets type "04" and resubmits when the dialog is confirmed,
                // playing the role that RetryLambda plays for payments.
                view.showErrorDialog(buildRecheckDialog("",
                    { map: MutableMap<String, String>, money: Int, remark: String?, oldCenterWaterNo: String, loadingMessage: String, view: View ->
                        object : () -> Unit {
                            override fun invoke() {
                                map[PAY_TYPE_KEY] = "04"
                                submitRefundAndPoll(
                                    map,
                                    money,
                                    remark,
                                    oldCenterWaterNo,
                                    loadingMessage,
                                    view
                                )
                            }
                        }
                    }(map, money, remark, oldCenterWaterNo, loadingMessage, view)
                ))
            }
            "02" -> {
                // Switches to the re-query type before resubmitting, so the next round polls on
                // "101" rather than ending here.
                map[PAY_TYPE_KEY] = "04"

                submitRefundAndPoll(map, money, remark, oldCenterWaterNo, loadingMessage, view)
            }
        }
    }

}
