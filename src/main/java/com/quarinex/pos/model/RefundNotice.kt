/*
 * Carries two required, mutable strings that describe a refund transfer.
 */
package com.quarinex.pos.model

import base.BaseModel

data class RefundNotice(
        //转账流水
        var refundDealCode: String,
        //实际退款转账金额
        var realRefundAmount:String
) : BaseModel
