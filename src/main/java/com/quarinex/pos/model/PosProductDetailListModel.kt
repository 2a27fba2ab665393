/*
 * Holds a nullable, mutable list of product detail entries for a result wrapper.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosProductDetailListModel : BaseModel {

    var detailList: MutableList<PosProductDetailModel>? = null
}
