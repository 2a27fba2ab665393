/*
 * Groups a user's after-sale SKU details with a string recharge balance.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosAfterSaleSkuModel : BaseModel {
    var userId: String? = null
    var rechargeBalance: String? = "0"
    var skuList: List<PosAfterSaleSkuDetail>? = null
}
