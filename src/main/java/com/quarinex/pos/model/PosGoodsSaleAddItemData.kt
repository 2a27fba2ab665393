/*
 * Carries three nullable lists from a response: SKU entries, goods entries and child goods
 * entries.
 */
package com.quarinex.pos.model

import base.BaseModel

/**
 * 根据skuCode 查听商品信息
 * */
class PosGoodsSaleAddItemData : BaseModel {
    /**
     * 商品组合扫描返回商品信息
     * */
    var SkuList: List<QueryShopCarResponse.SkuListBean>? = null
    var goodsList: List<PosGoodsSale>? = null
    var ChildInfo: List<PosGoodsSale>? = null

}
