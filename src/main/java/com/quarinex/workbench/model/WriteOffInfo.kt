package com.quarinex.workbench.model

import base.BaseModel

/**
 *
 * 已核销信息模型
 */

class WriteOffInfo:BaseModel {

    /**
     *用户头像
     */
    var headPic: String? = null

    /**
     * 用户昵称
     */
    var nickName: String? = null

    /**
     * 已核销相关的订单id
     */
    var orderId: String? = null

    /**
     * 已核销相关产品数量
     */
    var orderSkuNum: String? = null

    /**
     * 已核销创建订单时间
     */
    var orderTime: String? = null

    /**
     *已核销订单金额
     */
    var orderTotalPrice: Long? = null

    /**
     *已核销商品信息列表
     */
    var skuInfoList: List<WriteOffGoodsDetail>? = null

    /**
     *已核销相关计算字段
     */
    var totalPay: String? = null

    /**
     *用户uid
     */
    var uid: String? = null

    /**
     *用户手机号
     */
    var userPhoneNo: String? = null

}
