package com.daldenia.ralvelix.model

import base.BaseModel

/**
 * 云仓商品池商品详情
 */
public class RalveLixGoodsPoolDetail : BaseModel {
    /** 商品图片链接 */
    var picurl: String? = null

    /** 商品名称 */
    var name: String? = null

    /** 商品SKU号 */
    var skuid: String? = null

    /** 单品售价分 */
    var price: Long? = 0L

    /** 单品多包装售价分 */
    var multiprice: Long? = 0L

    /** 市场价 */
    var market_price: String? = "0"
}
