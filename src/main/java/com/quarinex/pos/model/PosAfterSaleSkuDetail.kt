/*
 * Holds after-sale data for one returned SKU.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosAfterSaleSkuDetail : BaseModel {
    var orderReturnId: String? = null
    var activityId: String? = null
    var orderId: String? = null
    var skuId: String? = null
    var saleAmount: Int? = 0
    /**
     * Takes saleAmount's initial 0 once; later saleAmount changes don't propagate.
     */
    var backMoney : Int? = saleAmount
    var customerId: String? = null
    var erpCode: String? = null
}
