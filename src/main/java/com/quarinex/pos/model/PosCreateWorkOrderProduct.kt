/*
 * One product line in a work order. Its amount, weight, SKU, barcode and goods fields each have a
 * main-item counterpart, and it can carry optional batch entries.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCreateWorkOrderProduct : BaseModel {
    var amount: String? = null
    var weight: String? = null
    var itemSkuId: String? = null
    var mainItemSkuId: String? = null
    var mainWeight: String? = null
    var mainAmount: String? = null
    var barCode: String? = null
    var mainBarCode: String? = null
    var remark: String? = ""
    /**
     * Stays 0 unless it is set.
     */
    var tradeId: Long = 0
    var goodsCode: String? = null
    var goodsName: String? = null
    var saleCode: String? = null
    var saleName: String? = null
    var mainGoodsCode: String? = null
    var mainGoodsName: String? = null
    var batchGoodsList: List<PosCreateWorkOrderBatch>? = null
}
