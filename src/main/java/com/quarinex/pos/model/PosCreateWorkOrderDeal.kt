/*
 * Represents a work-order deal with its code and product lines. At construction it copies the
 * cashier from the login info and the department from the POS settings.
 */
package com.quarinex.pos.model

import com.quarinex.common.function.BSInternal
import com.quarinex.pos.util.PrintUtil
import base.BaseModel

class PosCreateWorkOrderDeal : BaseModel {
    var dealCode: String? = ""
    var cashierCode: String
    var cashierName: String
    var deptCode: String
    var deptName: String
    var orderList: MutableList<PosCreateWorkOrderProduct>

    init {
        // These are copied once, so a later login does not update them.
        cashierCode = BSInternal.getInstance().lsLoginInfoModel.code
        cashierName = BSInternal.getInstance().lsLoginInfoModel.name
        deptCode = PrintUtil.getPosSettingModel().deptCode
        deptName = PrintUtil.getPosSettingModel().deptName
        orderList = ArrayList()
    }
}
