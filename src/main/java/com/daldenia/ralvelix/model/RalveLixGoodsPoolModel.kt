package com.daldenia.ralvelix.model

import base.BaseModel

/**
 * 云仓商品池列表
 * @property poolid String?
 * @property products List<RalveLixGoodsPoolDetail>? 商品详情
 */
public class RalveLixGoodsPoolModel : BaseModel {
    var poolid: String? = null

    /**
     * May be null as well as empty, so check both before listing pool products.
     */
    var products: List<RalveLixGoodsPoolDetail>? = null
}
