package com.quarinex.pos.paychannel

class RetryRefundAction(private val handler: RefundErrorHandler) : () -> Unit {

    override fun invoke() {
        // This writes into the shared params map, so after a retry the handler's own map also
        // carries c_Jylx "04".
        handler.params["c_Jylx"] = "04"
        handler.channel.submitRefundAndPoll(
                handler.params,
                handler.count,
                handler.payNo,
                handler.tradeNo,
                handler.channelCode,
                handler.view
        )
    }

}
