/*
 * Top-level work-order request: holds the login's platform number, captured at construction, and a
 * list of deals that each carry products.
 */
package com.quarinex.pos.model

import com.quarinex.common.function.BSInternal
import base.BaseModel

class PosCreateWorkOrderModel : BaseModel {
    val _platform_num: String
    val workOrder: MutableList<PosCreateWorkOrderDeal>

    init {
        _platform_num = BSInternal.getInstance().lsLoginInfoModel.platformNum
        workOrder = ArrayList()
    }
}
