/*
 * Holds one payment method's code, name and cashier amount as a Long.
 */
package com.quarinex.pos.model

import base.BaseModel

class CashierDetail:BaseModel {
    var paymentcode: String = ""
    var paymentname: String =""
    var cashiermoney:Long = 0
    var isCheckEdit = 0
}
