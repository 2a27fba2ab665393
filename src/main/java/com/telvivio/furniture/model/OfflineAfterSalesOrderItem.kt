/*
 * Groups OfflineAfterSalesOrderDetail records into one nullable items list.
 */
package com.telvivio.furniture.model

import base.BaseModel

class OfflineAfterSalesOrderItem: BaseModel {
    val items: List<OfflineAfterSalesOrderDetail>? = null
}
