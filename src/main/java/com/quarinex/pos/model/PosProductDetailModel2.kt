/*
 * Flat snake_case product record that PosProductDetailModel.transform2PosProductDetailModel2
 * fills; that conversion copies total_amount straight across rather than multiplying, and leaves
 * goods_category and body unset.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosProductDetailModel2 : BaseModel {

    /**
     * 订单号
     */
    var trade_id: String? = null

    /**
     * 商品编号（sku）
     */
    var goods_id: String? = null

    /**
     * 商品名称
     */
    var goods_name: String? = null

    /**
     * 购买数量
     */
    var goods_num: String? = "0"

    /**
     * 商品单价
     */
    var price: String = "0"

    /**
     * 商品分类编号
     */
    var goods_category: String? = null

    /**
     * 描述
     */
    var body: String? = null

    /**
     * 总计: 购买数量 * 商品单价
     */
    var total_amount: String? = ""
}
