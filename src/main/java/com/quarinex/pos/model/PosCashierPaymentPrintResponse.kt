/*
 * Wraps the PrintString result of a print request. It stays null until it is set.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCashierPaymentPrintResponse : BaseModel {
    var result: PrintString? = null
}
