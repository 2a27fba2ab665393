package com.quarinex.pos.paychannel

import com.quarinex.common.base.BSBaseView
import com.quarinex.component.function.net.KidException

import io.reactivex.functions.Consumer

/**
 * Error consumer for a deduct call; it keeps the call's params, QR code, amount, remark and
 * loading message so a retry can be rebuilt from this handler alone.
 */
class DeductErrorHandler<View : BSBaseView>(
        val channel: AgriculturalBankPayChannel,
        val view: View,
        val map: MutableMap<String, String>,
        val qrCode: String,
        val money: Int,
        val remark: String?,
        val loadingMessage: String
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        view.hideLoadingProgress()
        channel.dismissLoadingDialog(view)
        // Only a KidException of type 101 offers the recheck dialog; every other error just shows
        // its message.
        if (e is KidException && e.errorType == 101) {
            // 错误类型 101 时弹出重新查询对话框
            val retryLambda = RetryLambda(channel, view, map, qrCode, money, remark, loadingMessage)
            view.showErrorDialog(
                    channel.buildRecheckDialog("扣款", retryLambda)
            )
        } else {
            view.showToast(e.message)
        }
    }

}
