/*
 * Carries the payment-list query, with the fields of the change request except isFilterPayin.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCashierPaymentRequest : BaseModel {
    var storeTag: Int = 0 //1是跨店,0是无
    var _platform_num = ""
    var deptcode = ""
    var cashiercode = ""
    var saledate = ""
    var cashierTerminal = ""
    var sign: String = ""
}
