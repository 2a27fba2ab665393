/*
 * Carries a batch number and two usage limits; only maxUseMoney is nullable.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosVerifyMarketVoucherResult : BaseModel {
    var batchNum: String? = null
    var maxUseAmount: Int = 0
    var maxUseMoney: Int? = 0
}
