/*
 * A nullable count and a list of WriteOffInfo orders, and nothing here ties count to the list's
 * size.
 */
package com.quarinex.workbench.model

import base.BaseModel

class WriteOffModel : BaseModel {

    /**
     * 数量
     */
    var count: Int? = null

    /**
     * 订单信息
     */
    var orderList: List<WriteOffInfo>? = null

}
