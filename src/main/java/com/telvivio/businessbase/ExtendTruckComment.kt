/*
 * Extension payload carrying a single nullable dw_name string.
 */
package com.telvivio.businessbase

import model.BaseModel

/**
 * 我的列表数据扩展
 */
class ExtendTruckComment : BaseModel {
    var dw_name: String? = null
}
