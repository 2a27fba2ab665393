/*
 * Reports a completed payment detail back to the server and hands the returned paid info to the
 * caller. buildRequest assembles a signed request and adds wallet discount data when the detail
 * carries wallet bonus lines. submitPayRecall sends it on an IO thread and handles the reply on
 * the main thread. On success it closes the loading UI and passes the content to the constructor
 * callback. Any failure, including a reply marked unsuccessful, closes the loading UI and shows a
 * retry dialog whose confirm button submits again from scratch.
 */
package com.quarinex.pos.paychannel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.input.SignUtils
import com.alibaba.fastjson.JSON
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import listener.ConfirmDialogListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import remote.ApiPaths
import network.ServiceFactory
import pos.api.PosApiService

open class PayRecallHelper(var payTypeInfo: PayTypeInfo,
                           var erpOrderId: String,
                           var orderId: String,
                           var paidBackWriteCallBack: (CashierPaidInfo) -> Unit) {

    /**
     * The service is obtained once per helper instance and reused for every submission, including
     * retries.
     */
    val api = ServiceFactory.getService(PosApiService::class.java)

    /**
     * Confirm runs the given callback and cancel does nothing, so any follow-up action happens
     * only through the callback.
     */
    fun buildRecheckDialog(payTypeName: String, callback: () -> Unit): BaseConfirmDialog {
        val confirmContent = """请与顾客确认手机是否${payTypeName}成功？如果${payTypeName}成功请点击“重查”，如果${payTypeName}失败请点击“取消”""".trimIndent()
        return BaseConfirmDialog.newInstance(confirmContent, false, true, "取消", "重查"
                , object : ConfirmDialogListener {
            override fun onConfirm() {
                callback()
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * Tag used to find the loading dialog. Whatever shows that dialog must use the same tag, or
     * dismissLoadingDialog finds nothing.
     */
    val PAY_LOADING_DIALOG_TAG = "pay_loading_dialog"

    /**
     * The dialog is not cancelable, so the user must press a button. Cancel only closes it, and
     * confirm runs the callback.
     */
    private fun buildRetryDialog(message: String,
                                 callback: () -> Unit): BaseConfirmDialog {
        return BaseConfirmDialog.Builder().title("上报失败").message(message)
                .cancelable(false).cancelText("放弃").confirmText("重新上报").visibleCancel(true)
                .listener(object : ConfirmDialogListener {
                    override fun onConfirm() {
                        callback()
                    }

                    override fun onCancel() {}

                }).build()
    }

    /**
     * The method is open so subclasses can change the payload, and submitPayRecall always gets its
     * request through it. A fresh timestamp is taken on each call, so every retry is signed anew.
     */
    open fun buildRequest(detail: PaidListBean, remark: String?): PayrecallRequest {
        val timestamp: String = System.currentTimeMillis().toString() + ""
        // 参与签名的参数
        val params = HashMap<String, String>()
        // Falls back to an empty string when no login info is cached. The request below repeats
        // the same value, which must match what was signed.
        params["_platform_num"] = LoginSessionCache.getInstance().getLsLoginInfoModel()?.platformNum ?: ""
        params["paynumber"] = erpOrderId
        params["payDetail"] = JSON.toJSONString(detail)
        params["timestamp"] = timestamp
        val request = PayrecallRequest()
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel()?.platformNum ?: "")
        request.setPaynumber(erpOrderId)
        request.setPayDetail(JSON.toJSONString(detail))
        request.setTimestamp(timestamp)
        request.setSign(SignUtils.signBbcashier(params))
        // The remark is sent but is not among the signed parameters.
        request.setRemark(remark)
        // The wallet discount block is built only when the detail has wallet bonus lines.
        // Otherwise the request carries no wallet discount.
        if (detail.wallet_bonus_detail != null) {
            val walletDiscountBean: PayrecallRequest.WalletDiscountBean =
                    PayrecallRequest.WalletDiscountBean()
            val goodsList: List<PayResponseModel.WalletBonusDetail> = detail.wallet_bonus_detail
            val skuList: ArrayList<PayrecallRequest.WalletDiscountBean.SkuListBean> =
                    ArrayList<PayrecallRequest.WalletDiscountBean.SkuListBean>()
            if (goodsList != null) {
                // Each bonus line becomes one SKU entry, copying its ids and its recharge and
                // bonus shares.
                for (wallet in goodsList) {
                    val bean: PayrecallRequest.WalletDiscountBean.SkuListBean =
                            PayrecallRequest.WalletDiscountBean.SkuListBean()
                    bean.setSkuId(wallet.skuId)
                    bean.setSkuErpCode(wallet.goodsId)
                    bean.setSkuTradeId(wallet.goodsExtraId)
                    bean.setRenewAmount(wallet.rechargeSharePrice)
                    bean.setLuckyAmount(wallet.bonusSharePrice)
                    skuList.add(bean)
                }
            }
            walletDiscountBean.setSkuList(skuList)
            walletDiscountBean.setTotalAmount(detail.total_fee)
            // 累加 bonus 资金渠道的金额
            var luckyMoney: Long = 0
            if (detail.fund_channel_list != null && !detail.fund_channel_list
                            .isEmpty()) {
                for (channelBean in detail.fund_channel_list) {
                    if (!TextUtils.isEmpty(channelBean.fund_channel) && !TextUtils
                                    .isEmpty(channelBean.amount)
                    ) {
                        // Amounts must be integer strings, or toLong throws. For example, channels
                        // bonus 100, alipay 50 and bonus 20 give luckyMoney 120.
                        if (channelBean.fund_channel == "bonus") {
                            luckyMoney += channelBean.amount.toLong()
                        }
                    }
                }
            }
            walletDiscountBean.setLuckyMoney(luckyMoney.toString())
            walletDiscountBean.setRedPackType(detail.wallet_bonus_type.toString())
            request.setWalletDiscount(walletDiscountBean)
        }
        return request
    }

    @SuppressLint("CheckResult")
    fun <View : BSBaseView> submitPayRecall(detail: PaidListBean, remark: String?, view: View) {
        val request = buildRequest(detail, remark)
        api.recallPayment(ApiPaths.PAY_RECALL_URL, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseAppEntity<CashierPaidInfo>> {
                    override fun accept(entity: BaseAppEntity<CashierPaidInfo>) {
                        // Throwing inside this consumer routes the error to the error consumer
                        // below. An unsuccessful reply therefore gets the same retry dialog,
                        // showing the server message.
                        if (!entity.isSuccessful) {
                            throw KidException(entity.message)
                        }
                        view.hideLoadingProgress()
                        dismissLoadingDialog(view)
                        paidBackWriteCallBack(entity.content)
                    }

                }, object : Consumer<Throwable> {
                    // An empty error message falls back to a generic retry prompt. The retry
                    // reuses the same detail, remark and view.
                    override fun accept(e: Throwable) {
                        view.hideLoadingProgress()
                        dismissLoadingDialog(view)
                        view.showErrorDialog(buildRetryDialog(if (TextUtils.isEmpty(e.message))
                            "是否重试" else (e.message ?: "")) {
                            submitPayRecall(detail, remark, view)
                        })
                    }

                })
    }

    /**
     * Only a FragmentActivity view can be searched, so for any other view this does nothing.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the activity has
     * saved its state.
     */
    fun <View : BSBaseView> dismissLoadingDialog(view: View) {
        if (view is FragmentActivity) {
            val oldFragment = view.supportFragmentManager.findFragmentByTag(PAY_LOADING_DIALOG_TAG)
            (oldFragment as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

}
