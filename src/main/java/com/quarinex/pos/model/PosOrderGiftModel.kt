/*
 * Pairs a deal code with a nullable list of gift activities.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosOrderGiftModel : BaseModel {
    var refundGiftInfoList: ArrayList<PosOrderGiftActiveModel>? = null
    var dealCode: String? = null
}
