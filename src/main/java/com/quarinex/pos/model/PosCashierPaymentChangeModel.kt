/*
 * Holds one payment-method row of a cashier check. Amounts are Long, times are strings and flags
 * are Int codes, and the class is Serializable.
 */
package com.quarinex.pos.model

import base.BaseModel

import java.io.Serializable

class PosCashierPaymentChangeModel : BaseModel, Serializable {
    var deptcode = ""
    var deptname = ""
    var platformnum = ""
    var saledate = ""
    var paymentcode = ""
    var paymentname = ""
    var systemmoney = 0L
    var cashiermoney = 0L
    var tempMoney = 0L
    var cashierTime: String? = null //上次盘点时间
    var cashierStatus: String? = null //上次盘点状态
    var isPayin: Int = 0 //是否是Payin
    /**
     * Stored as given, not computed from systemmoney and cashiermoney.
     */
    var diffMoney: Long = 0L
    var isCheckEdit: Int = 0 // 0:非编辑 1:编辑
    var viewType = 0 //列表item类型 0:普通Item 1：只显示一个钱的Item
}
