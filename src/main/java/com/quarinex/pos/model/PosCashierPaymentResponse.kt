/*
 * Wraps the rows of the payment list. result stays null, not empty, until it is filled.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCashierPaymentResponse : BaseModel {
    var result: List<PosCashierPaymentModel>? = null
}
