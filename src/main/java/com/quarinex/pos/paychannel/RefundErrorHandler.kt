/*
 * An error consumer for a refund call: it dismisses the optional loading dialog and the progress
 * indicator. For a KidException with errorType 101 it then offers a recheck dialog, and otherwise
 * it shows the message as a toast. The refund's params, amount, remark, oldCenterWaterNo and
 * loading message are public fields, so RetryRefundAction can resubmit the refund from this
 * handler alone.
 */
package com.quarinex.pos.paychannel

import com.quarinex.common.base.BSBaseView
import com.quarinex.common.dialog.BaseLoadingDialog
import com.quarinex.component.function.net.KidException

import io.reactivex.functions.Consumer

class RefundErrorHandler<View : BSBaseView>(
        val channel: AgriculturalBankPayChannel,
        val dialog: BaseLoadingDialog?,
        val view: View,
        val params: MutableMap<String, String>,
        val money: Int,
        val remark: String?,
        val oldCenterWaterNo: String,
        val loadingMessage: String
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        dialog?.dismissAllowingStateLoss()
        view.hideLoadingProgress()
        if (e is KidException && e.errorType == 101) {
            // 错误类型 101 时弹出重新查询对话框
            val retryAction = RetryRefundAction(this)
            view.showErrorDialog(
                    channel.buildRecheckDialog("退款", retryAction)
            )
        } else {
            view.showToast(e.message)
        }
    }

}
