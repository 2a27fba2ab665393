/*
 * Request entry giving one SKU's refund amount by erpCode and sequence.
 */
package com.quarinex.pos.model

import base.BaseModel

data class PosAfterSaleSkuDetailRequest(
    var erpCode: String,
    var sequence: String,
    var refundAmount: Int
) : BaseModel
