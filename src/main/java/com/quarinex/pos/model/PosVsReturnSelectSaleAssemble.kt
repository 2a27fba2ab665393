/*
 * Groups return-selectable sale entries under one order code and time; datas starts empty, never
 * null.
 */
package com.quarinex.pos.model

import base.BaseModel
import java.io.Serializable

class PosVsReturnSelectSaleAssemble : BaseModel, Serializable {
    var orderTime: Long? = null
    var orderCode: String? = null
    var datas: MutableList<PosVsReturnSelectSaleModel> = arrayListOf()
}
