/*
 * After-sale request for one user's order, listing per-SKU refund entries.
 */
package com.quarinex.pos.model

import base.BaseModel

data class PosAfterSaleSkuRequest(
        var userId : String,
        var orderId: String,
        var skuList: List<PosAfterSaleSkuDetailRequest>
) : BaseModel
