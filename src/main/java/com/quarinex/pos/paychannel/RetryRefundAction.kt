/*
 * The recheck action for a refund: it sets c_Jylx to "04" in the handler's params map, changing
 * that shared map in place, then resubmits the refund through submitRefundAndPoll.
 */
package com.quarinex.pos.paychannel

import com.quarinex.common.base.BSBaseView

class RetryRefundAction<View : BSBaseView>(private val handler: RefundErrorHandler<View>) : () -> Unit {

    override fun invoke() {
        handler.params["c_Jylx"] = "04"
        handler.channel.submitRefundAndPoll(
                handler.params,
                handler.money,
                handler.remark,
                handler.oldCenterWaterNo,
                handler.loadingMessage,
                handler.view
        )
    }

}
