/*
 * Mutable data model for one recommended item, which also serves as a CashierItem with a fixed
 * order of 17; subList nests further models of the same type.
 */
package com.quarinex.component.view.recommend

import f9.BaseModel
import cashier.CashierItem

class RecommendModel : BaseModel, CashierItem {

    var operation: Int = 0

    val isSelf: Boolean
        get() = operation == 1 || operation == 5

    var operationtext: String? = null

    var skuid: String? = null

    var channelid: String? = null

    var marketprice: Int = 0

    var sellprice: Int = 0

    var spreadprice: String? = null

    var skuname: String? = null

    var picurl: String? = null

    var global: Int = 0

    val isGlobal: Boolean
        get() = global == 1

    var globaltext: String? = null

    var ruleTypeDesc: List<String>? = null

    var video: String? = null

    var specification: Int = 0

    var subList: List<RecommendModel>? = null

    var rectype: String? = null //推荐规则
    var reccopy: String? = null //推荐用语
    var msgid: String? = null

    var position: Int = 0

    var cashbackFlag: Int = 0

    //推荐类型
    var recType: String? = null

    var itemPriceName: String? = null

    override fun getOrder(): Int {
        return 17
    }
}
