/*
 * Read-only scheduler name and scan time, each defaulting to null.
 */
package com.telvivio.furniture.model

import base.BaseModel

class FurnitureTaskType9Model: BaseModel {
    val managerName: String? = null//计调员
    val scanTime: Long? = null//扫码时间
}
