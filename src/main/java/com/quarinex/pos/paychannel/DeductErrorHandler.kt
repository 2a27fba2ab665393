package com.quarinex.pos.paychannel

import com.quarinex.common.base.BSBaseView
import com.quarinex.component.function.net.KidException

import io.reactivex.functions.Consumer

/**
 * Error consumer for a deduct call; it keeps the call's params, pay number, count, trade number
 * and channel code so a retry can be rebuilt from this handler alone.
 */
class DeductErrorHandler(
        val channel: AgriculturalBankPayChannel,
        val view: BSBaseView,
        val params: MutableMap<String, String?>,
        val payNo: String,
        val count: Int,
        val tradeNo: String,
        val channelCode: String
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        view.hideLoadingProgress()
        channel.dismissLoadingDialog(view)
        // Only a KidException of type 101 offers the recheck dialog; every other error just shows
        // its message.
        if (e is KidException && e.errorType == 101) {
            // 错误类型 101 时弹出重新查询对话框
            val retryLambda = RetryLambda(this)
            view.showErrorDialog(
                    channel.buildRecheckDialog("扣款", retryLambda)
            )
        } else {
            view.showToast(e.message)
        }
    }

}
