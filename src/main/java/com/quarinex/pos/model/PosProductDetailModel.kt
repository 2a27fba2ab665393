/*
 * Holds one product line of an order, with quantity and amount kept as strings, and converts it
 * into the snake_case PosProductDetailModel2 form.
 */
package com.quarinex.pos.model

import android.text.TextUtils

import base.BaseModel

import java.math.BigDecimal

class PosProductDetailModel : BaseModel {

    /**
     * 订单号
     */
    var tradeId: String? = null

    /**
     * sku编码
     */
    var itemSkuCode: String? = null

    /**
     * sku_id
     */
    var itemSkuId: String? = null

    /**
     * 商品名称
     */
    var itemTitle: String? = null

    /**
     * 购买数量
     */
    var tradeNum: String? = null

    /**
     * 金额
     */
    var totalAmount: String = "0"

    fun transform2PosProductDetailModel2(): PosProductDetailModel2 {
        val model = PosProductDetailModel2()
        model.trade_id = tradeId
        model.goods_id = itemSkuCode
        model.goods_name = itemTitle
        model.goods_num = tradeNum
        // A quantity of exactly "0" copies the total as the price, so there is no divide by zero.
        // Otherwise the price is the total over the quantity, rounded half up to a whole number:
        // "100" over "3" gives "33", and a null quantity divides by 1.
        if (TextUtils.equals("0", tradeNum)) {
            model.price = totalAmount
        } else {
            val num = BigDecimal(totalAmount).divide(BigDecimal(tradeNum
                    ?: "1"), 0, BigDecimal.ROUND_HALF_UP).toString()
            model.price = num
        }
        model.total_amount = totalAmount
        return model
    }


}
