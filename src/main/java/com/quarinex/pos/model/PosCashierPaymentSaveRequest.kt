package com.quarinex.pos.model

import base.BaseModel

/**
 * Request body for saving a cashier payment; field names are used as they stand, including the
 * underscore-prefixed one.
 */
class PosCashierPaymentSaveRequest : BaseModel {

    var storeTag: Int = 0 //存储类型
    var _platform_num //大区编码
            = ""
    var deptcode = "" //门店编码
    var deptname = "" //门店名称
    var cashiercode = "" //收银员编码
    var cashiername = "" //收银员名称
    var saledate //yyyy-MM-dd
            = ""
    var cashierDetail: List<CashierDetail> = ArrayList() //支付
    var cashierTerminal
            = ""
    var sign = "" //sign
}
