package com.telvivio.furniture.model

import base.BaseModel

/**
 * @description: 家居
 */
data class FurnitureMember(
    // 项目编号
    var projectCode: String?,
    // 客户电话
    var customerPhone: String? = null,
    // 导购/接待
    var nowGuideName: String? = null,
    // 业务主管
    var nowYwDepName: String? = null,

    // 上次导购/接待
    var beforeGuideName: String? = null,
    // 上次业务主管
    var beforeYwDepName: String? = null,

    // 变更时间
    var changeTime: String? = null,
    // 提交人及其类型
    var submitUserId:String?=null,
    var submitUserType:String?=null

):BaseModel
