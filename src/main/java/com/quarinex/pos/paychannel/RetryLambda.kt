/*
 * Callback for the payment recheck dialog: when invoked, it sets the pay type in the shared map to
 * "03" and resubmits through the channel's submitAndPoll.
 */
package com.quarinex.pos.paychannel

import com.quarinex.common.base.BSBaseView

class RetryLambda<View: BSBaseView>(
    private val channel: AgriculturalBankPayChannel,
    private val view: View,
    private val map: MutableMap<String,String>,
    private val qrCode: String,
    private val money: Int,
    private val remark: String?,
    private val loadingMessage: String
    ) : () -> Unit {

    override fun invoke() {
        map[AgriculturalBankPayChannel.PAY_TYPE_KEY] = "03"
        channel.submitAndPoll(map, qrCode, money, remark, loadingMessage, view)
    }
}
