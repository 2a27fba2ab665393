/*
 * One target-board row with the index name, planned value, actual value and achievement rate, all
 * kept as nullable strings.
 */
package com.quarinex.workbench.model

import base.BaseModel

class TargetBoardDetailItemModel : BaseModel {

    //指标名
    var index_name: String? = null

    //计划值
    var index_target: String? = null

    //实际值
    var index_achieve: String? = null

    //达成率
    var achieve_rate: String? = null
}
