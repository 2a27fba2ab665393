/*
 * Holds one audit status string, empty by default, as a BaseModel.
 */
package com.telvivio.furniture.model

import base.BaseModel

class CheckFurniturePunchClockModel :BaseModel{
    // 审核状态
    var auditingStatusId: String = ""

}
