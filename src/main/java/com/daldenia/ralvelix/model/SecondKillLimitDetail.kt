/*
 * Holds one flash-sale item: ids, picture and name, reference price, sale price and reward as Long
 * amounts, purchase limit and stock counts as Int, the act id, start and end times as Long values,
 * and a ranking position kept as a string.
 */
package com.daldenia.ralvelix.model

import base.BaseModel

class SecondKillLimitDetail : BaseModel {

    /** erp编码 */
    var erpCode: String? = null

    /** skuid */
    var skuId: String? = null

    /** 商品图片 */
    var skuPic: String? = null

    /** 商品原价 */
    var skuReferPrice: Long? = null

    /** 秒杀价格 */
    var seckillPrice: Long? = null

    /** 限购数 */
    var limitCount: Int? = null

    /** 商品名称 */
    var skuName: String? = null

    /** 奖励金额 */
    var reward: Long? = null

    /** 剩余库存 */
    var leftStock: Int? = null

    /** 已售库存 */
    var saledStock: Int? = null

    /** 活动id */
    var actId: String? = null

    /** 开始时间 */
    var startTime: Long? = null

    /** 截止时间 */
    var endTime: Long? = null
    /** 榜单位置 */
    var sortPosition: String? = null
}
