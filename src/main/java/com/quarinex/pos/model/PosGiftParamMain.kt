/*
 * Links a main trade id to a count; itemType defaults to 0.
 */
package com.quarinex.pos.model

import base.BaseModel

data class PosGiftParamMain(
    var mainTradeId: Long,
    var asNum: Int,
    var itemType: Int? = 0
) : BaseModel
