/*
 * One promotion rule on a goods entry: its label, id and type.
 */
package com.daldenia.ralvelix.model

import base.BaseModel

class OnlineMaterialGoodsPromotionModel : BaseModel {
    //营销活动
    var ruleLabel: String? = null

    //标签id
    var ruleId: String? = null

    var ruleType: String? = null
}
