/*
 * Top-level wrapper whose result holds the product detail list.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosProductDetailResultModel : BaseModel {

    var result: PosProductDetailListModel? = null

}
