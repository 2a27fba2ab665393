/*
 * Handles a failed gateway pay call: it clears the loading state, shows the error as a toast, then
 * branches on the KResultException code. For USERPAYING and PROCESSING it opens a recheck dialog
 * whose action holds this handler and later rebuilds signed params and resubmits. The START_ codes
 * resubmit at once, and any other error calls onFail. The constructor fields are public so that
 * the retry actions can read them.
 */
package com.quarinex.pos.paychannel

import android.text.TextUtils

import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBaseView

import io.reactivex.functions.Consumer

class PayErrorHandler(
        val channel: GatewayPayChannel,
        val view: BSBaseView,
        val params: Map<String, String>,
        val payNo: String?,
        val tradeNo: String?,
        val onFail: () -> Unit
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        view.hideLoadingProgress()
        channel.dismissLoadingDialog(view)
        view.showToast(e.message)
        // The safe cast gives null for any other throwable type, so every comparison fails and
        // control reaches onFail.
        if (TextUtils.equals("USERPAYING", (e as? KResultException)?.code)) {
            val action = UserPayingRetryAction(this)
            view.showErrorDialog(
                    channel.buildRecheckDialog("扣款", action)
            )
        } else if (TextUtils.equals("PROCESSING", (e as? KResultException)?.code)) {
            val action = ProcessingRetryAction(this)
            view.showErrorDialog(
                    channel.buildRecheckDialog("退款", action)
            )
        } else if (TextUtils.equals("START_USERPAYING", (e as? KResultException)?.code)) {
            val nextParams = channel.buildSignedPayParams(params, payNo)
            channel.submitPayRequest(nextParams, payNo, tradeNo, view, onFail)
        } else if (TextUtils.equals("START_PROCESSING", (e as? KResultException)?.code)) {
            val nextParams = channel.buildSignedRefundQueryParams(params, payNo)
            channel.submitPayRequest(nextParams, payNo, tradeNo, view, onFail)
        } else {
            onFail()
        }
    }

}
