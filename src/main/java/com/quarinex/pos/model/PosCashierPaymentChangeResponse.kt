/*
 * Wraps the rows of the change list. result stays null until it is set.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCashierPaymentChangeResponse : BaseModel {
    var result: List<PosCashierPaymentChangeModel>? = null
}
