/*
 * Holds one recharge rule's give and renew amounts as strings. givePrice and renewPrice read as
 * "0" when unset or empty.
 */
package com.quarinex.pos.model

import android.text.TextUtils
import base.BaseModel

class PosVSRechargeRuleMode : BaseModel {
    var givePrice: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var giveTime: String? = null
    var id: String? = null
    var renewPrice: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var servicePkgMasId: String? = null

}
