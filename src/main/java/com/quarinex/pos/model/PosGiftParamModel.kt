/*
 * Top-level gift parameters: a list of items, each holding main entries.
 */
package com.quarinex.pos.model

import base.BaseModel

internal class PosGiftParamModel : BaseModel {
    val itemList: MutableList<PosGiftParamItem> = ArrayList()
}
