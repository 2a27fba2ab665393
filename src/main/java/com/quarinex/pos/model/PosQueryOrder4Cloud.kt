/*
 * Cloud order query result made of a total count and an optional deal list.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosQueryOrder4Cloud : BaseModel {

    // 类型 订单总数
    val dealTotalNum: Int = 0

    // 订单列表
    val deallist: List<PosQueryOrder4CloudDeal>? = null
}
