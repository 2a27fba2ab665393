/*
 * Groups ticket template type codes as string constants. The values are not contiguous: they jump
 * from 3 to 12 and 13.
 */
package com.quarinex.pos.model

import base.BaseModel

object PosTicketTemplateType : BaseModel {
    const val TEMPLATE_PRODUCT_TYPE = "0"  //小票模板类型-商品
    const val TEMPLATE_SERVICE_TYPE = "1"  //小票模板类型-服务
    const val TEMPLATE_SERVICE_WRITE_OFF = "2"  //小票模板类型-提货核销
    const val TEMPLATE_PACKAGE_CHARGE_TYPE = "3" //套餐扣费
    const val TEMPLATE_CASHIER_PAYMENT_TYPE = "12"  //商品套餐充值 a12收银组合充值
    const val TEMPLATE_WITHHOLDING_PICK_TYPE = "13" //扣费预提货小票模板
}
