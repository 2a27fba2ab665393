package com.quarinex.workbench.model

import base.BaseModel

/**
 *
 * 核销商品详情
 */

class WriteOffGoodsDetail : BaseModel {

    /**
     * 数量
     */
    var itemNum: String? = null

    /**
     * 商品图片
     */
    var itemPic: String? = null

    /**
     * 商品价格
     */
    var itemPrice: Long? = null

    /**
     * 商品编码
     */
    var itemProductCode: String? = null

    /**
     * 商品标题
     */
    var itemTitle: String? = null

}
