/*
 * Model holding one read-only result string that starts as null.
 */
package com.quarinex.pos.model

import base.BaseModel

/**
 * 收银单提交
 */
class PosCashierResultModel : BaseModel {
    val result: String? = null
}
