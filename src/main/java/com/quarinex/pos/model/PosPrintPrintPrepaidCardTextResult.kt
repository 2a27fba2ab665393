/*
 * Carries the optional print text that PosPrintPrepaidCardText exposes as its result.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosPrintPrintPrepaidCardTextResult : BaseModel {

    val printText: String? = null
}
