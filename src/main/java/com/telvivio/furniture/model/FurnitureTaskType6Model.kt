package com.telvivio.furniture.model

import base.BaseModel

/**
 * measureDate is nullable, so callers must handle a missing timeout.
 */
class FurnitureTaskType6Model(
    var projectCode: String?,//项目编码
    var measureCode: String?,//量房码
    var measureDate: Long?,//量房超时时间
    var customerName: String?,//客户姓名
    var customerPhone: String?,//联系电话
    var measureAddress: String?//地址

): BaseModel{
}
