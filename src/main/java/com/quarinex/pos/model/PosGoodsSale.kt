/*
 * Sale data for one goods item. A ValidType of "1" marks it as batch goods.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosGoodsSale : BaseModel {

    var GoodsCode: String? = null
    var GoodsName: String? = null
    var GoodsUrl: String? = null
    var SalePrice: Int? = null
    var Amount: Int? = 0
    var BaseBarCode: String? = null
    var SpuId: String? = null
    var SkuId: String? = null
    var ValidType: String? = null
    var PackRate: Int? = -1

    /**
     * 是否是批次商品
     */
    fun isBatchGoods(): Boolean = ValidType == "1"
    /**
     * A null ValidType gives 0; non-numeric text throws NumberFormatException.
     */
    fun validTypeInt(): Int = ValidType?.toInt() ?: 0
}
