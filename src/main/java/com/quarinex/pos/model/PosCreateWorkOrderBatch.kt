/*
 * Carries one product's codes, production and expiry dates, batch number and corrected price for a
 * work order, with the dates held as strings.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCreateWorkOrderBatch : BaseModel {
    var tradeId: Long = 0

    //商品编码
    var goodsCode: String = ""

    //商品条码
    var barCode: String = ""

    //过期商品的正确价格
    var otherAmount: String = ""

    //商品生产日期
    var productDate: String = ""

    //商品过期日期
    var expirateDate: String = ""

    //商品批次号
    var batchNum: String = ""

    //批次号是否验证
    var valiBatchNum: String = ""
}
