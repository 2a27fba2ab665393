/*
 * Holds an offline after-sales order number, member card and rejection reason, all nullable.
 */
package com.telvivio.furniture.model

import base.BaseModel

class OfflineAfterSalesOrder: BaseModel {
    val orderNo: String? = null
    val memCardNo: String? = null
    val rejectReason: String? = null
}
