/*
 * The recheck action for the PROCESSING code: it builds signed refund-query params from the
 * handler's stored fields and resubmits the request.
 */
package com.quarinex.pos.paychannel

class ProcessingRetryAction(private val handler: PayErrorHandler) : () -> Unit {

    override fun invoke() {
        val nextParams = handler.channel.buildSignedRefundQueryParams(handler.params, handler.payNo)
        handler.channel.submitPayRequest(nextParams, handler.payNo, handler.tradeNo, handler.view, handler.onFail)
    }

}
