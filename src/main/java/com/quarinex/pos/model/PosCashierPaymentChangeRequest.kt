/*
 * Carries the change-list query, with the same fields as PosCashierPaymentRequest plus the
 * isFilterPayin flag.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCashierPaymentChangeRequest : BaseModel {
    var storeTag: Int = 0 //1是跨店,0是无
    var _platform_num = ""
    var deptcode = ""
    var cashiercode = ""
    var saledate = ""
    var cashierTerminal = ""
    var sign = ""
    /**
     * 是否过滤掉payin，传1则过滤掉payin数据，传0则不过滤payin
     */
    var isFilterPayin: String = ""
}
