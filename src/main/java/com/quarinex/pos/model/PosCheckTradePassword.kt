/*
 * Reads a trade-password check reply: isSuccess is true only when return_code is exactly "0", so a
 * null code counts as failure.
 */
package com.quarinex.pos.model

import android.text.TextUtils
import base.BaseModel

class PosCheckTradePassword : BaseModel {
    var error_msg: String? = null
        get() {
            // A null or empty message reads as an empty string.
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
        private set
    var return_code: String? = null
        private set

    fun isSuccess(): Boolean {
        return TextUtils.equals(return_code, "0")
    }
}
