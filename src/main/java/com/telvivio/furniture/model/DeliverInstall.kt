/*
 * Identifies a delivery task by its nullable id and code.
 */
package com.telvivio.furniture.model

import base.BaseModel

/**
 * @description: 送货
 */
data class DeliverInstall(
    var deliveryTaskId: String?,
    var deliveryTaskCode: String?

): BaseModel {
    /**
     * Body properties like these start null and are left out of data-class equals, hashCode and
     * copy.
     */
    var deliveryMoney:String? =null
    var driverDate:String? =null
    var setMoney:String? =null
}
