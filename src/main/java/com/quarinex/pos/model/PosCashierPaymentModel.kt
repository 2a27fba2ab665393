/*
 * Holds one payment-method row of the payment list. It has the fields of
 * PosCashierPaymentChangeModel with explicit types, plus displayMoney.
 */
package com.quarinex.pos.model

import base.BaseModel

import java.io.Serializable

class PosCashierPaymentModel : BaseModel, Serializable {
    var deptcode: String = ""
    var deptname: String = ""
    var platformnum: String = ""
    var saledate: String = ""
    var paymentcode: String = ""
    var paymentname: String = ""
    var systemmoney: Long = 0L
    var cashiermoney: Long = 0L
    var tempMoney: Long = 0L
    /**
     * Not found in the change model, and nothing here derives it from the other amounts.
     */
    var displayMoney: Long = 0L
    var cashierTime: String? = null //上次盘点时间
    var cashierStatus: String? = null //上次盘点状态
    var isPayin: Int = 0 //是否是Payin
    var diffMoney: Long = 0L
    var isCheckEdit: Int = 0 // 0:非编辑 1:编辑
    var viewType: Int = 0 //列表item类型 0:普通Item 1：只显示一个钱的Item
}
