/*
 * Holds one order's result. An empty msg reads as data followed by a fixed failure text, and
 * success needs code "1".
 */
package com.quarinex.pos.model

import android.text.TextUtils
import base.BaseModel

class PosCreateWorkOrderResult : BaseModel {
    val code: String? = null
    var msg: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            data + "订单创建失败"
        } else field
    var data: String? = null

    fun isSuccess(): Boolean {
        return TextUtils.equals(code, "1") && !TextUtils.isEmpty(msg)
    }

}
