/*
 * Wraps an optional result that carries the prepaid card print text.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosPrintPrepaidCardText : BaseModel {
    val result: PosPrintPrintPrepaidCardTextResult? = null
}
