/*
 * Carries project code, order code, a Long measure date and visit address, all nullable.
 */
package com.telvivio.furniture.model

import base.BaseModel

data class FurnitureMeasurementRoom(
    // 选择项目
    var projectCode: String?,
    // 订单号
    var bookCode: String?,
    // 量房日期
    var measureDate: Long?,
    // 上门地址
    var measureAddress: String?
):BaseModel
