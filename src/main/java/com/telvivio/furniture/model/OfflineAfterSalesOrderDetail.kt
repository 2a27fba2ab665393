/*
 * Describes one record tied to an offline after-sales order: sender, template, user and timing
 * fields as nullable strings, plus contentObj, a structured order kept beside the raw content
 * string.
 */
package com.telvivio.furniture.model

import base.BaseModel

class OfflineAfterSalesOrderDetail: BaseModel {
    val userCode: String? = null
    val paramCode: String? = null
    val code: String? = null
    val content: String? = null
    val contentObj: OfflineAfterSalesOrder? = null
    val innerOrder: String? = null
    val parameters: String? = null
    val sendName: String? = null
    val sendTime: String? = null
    val sendUser: String? = null
    val templateCode: String? = null
    val uid: String? = null
    val userName: String? = null
}
