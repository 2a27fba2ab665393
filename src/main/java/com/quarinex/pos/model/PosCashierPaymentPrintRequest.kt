/*
 * Carries the print-request parameters. Unlike the payment requests, it keeps storeTag as a String
 * rather than an Int.
 */
package com.quarinex.pos.model

import base.BaseModel

//打印
class PosCashierPaymentPrintRequest : BaseModel {
    var _platform_num = ""
    var deptcode: String = ""
    var deptname: String = ""
    var cashiercode: String = ""
    var cashiername: String = ""
    var saledate: String = ""
    var posid: String = ""
    var timestamp: String = ""
    var storeTag: String = ""
    var tempCode: String = ""//登录人员 c码
    var sign: String = ""
}
