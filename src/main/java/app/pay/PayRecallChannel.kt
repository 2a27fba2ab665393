/*
 * Starts a pay-recall payment and builds its signed request. startPayment stores the coupon list,
 * fills a PaidListBean from the fee and the pay type info, then hands it to submitPayRecall in
 * PayRecallHelper. The overridden buildRequest reads the stored coupon list, so coupons are
 * attached only after startPayment has run on this instance.
 */
package app.pay

import android.text.TextUtils
import app.input.SignUtils
import com.alibaba.fastjson.JSON
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.function.BSInternal
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.paychannel.PayRecallHelper

class PayRecallChannel(
    payTypeInfo: PayTypeInfo,
    erpOrderId: String,
    orderId: String,
    paidBackWriteCallBack: (CashierPaidInfo) -> Unit,
) : PayRecallHelper(payTypeInfo, erpOrderId, orderId, paidBackWriteCallBack) {

    /**
     * Stays null until startPayment sets it; each later startPayment call replaces it.
     */
    private var couponList: ArrayList<PayrecallRequest.PayVouchersDetail>? = null

    override fun buildRequest(
        detail: PaidListBean,
        remark: String?
    ): PayrecallRequest {
        // One timestamp serves both the signed map and the request, so the two always agree.
        val timestamp = System.currentTimeMillis().toString() + ""
        // The signature covers only the four keys put here; remark and payVouchersDetail go on the
        // request but not into this map.
        val reqMap = HashMap<String, String>()
        // Falls back to an empty string when there is no login info or platform number.
        reqMap["_platform_num"] =  BSInternal.getInstance().lsLoginInfoModel?.platformNum?:""
        reqMap["paynumber"] = erpOrderId
        reqMap["payDetail"] = JSON.toJSONString(detail)
        reqMap["timestamp"] = timestamp

        return PayrecallRequest().apply {
            this._platform_num = BSInternal.getInstance().lsLoginInfoModel?.platformNum?:""
            this.paynumber = erpOrderId
            this.payDetail = JSON.toJSONString(detail)
            this.timestamp = timestamp
            // Any change to the request fields above must also be made in reqMap, or the sign no
            // longer matches them.
            this.sign = SignUtils.signBbcashier(reqMap)
            this.remark = remark
            this.payVouchersDetail = couponList
        }
    }

    fun <View : BSBaseView> startPayment(fee: Int, couponList: java.util.ArrayList<PayrecallRequest.PayVouchersDetail>, view:View) {
        this.couponList = couponList
        val data = PaidListBean()
        data.payMoney = fee
        data.interfaceCode = payTypeInfo.interface_code
        data.paymentCode = payTypeInfo.payment_code
        data.paymentName = payTypeInfo.payment_name

        // The model is newly constructed here, so the check below sees only its default field
        // values.
        val model = PayResponseModel()
        // Current millis followed by a random integer from 0 to 1000, for example millis 1234 and
        // random 57 give "123457".
        data.tradingWaterNo = System.currentTimeMillis().toString() + (Math.random() * 1001).toInt()
        data.centerWaterNo = ""
        data.cardCode = ""
        data.oldcenterWaterNo = ""

        // sub_pay_type is used only when both sub_mch_id and sub_pay_type are non-empty; otherwise
        // pay_type is used.
        if (
                !TextUtils.isEmpty(model.sub_mch_id)
                && !TextUtils.isEmpty(model.sub_pay_type)) {
            data.setPayFlag(model.sub_pay_type)

        } else {
            data.setPayFlag(model.pay_type)
        }

        // The remark is passed as an empty string.
        submitPayRecall(data, "", view)
    }

}
