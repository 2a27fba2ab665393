package com.quarinex.material.model

import base.BaseModel

/**
 * Promotion rule with id, type and display label strings, all nullable.
 */
class MaterialGoodsPromotionModel : BaseModel {
    var ruleId: String? = null
    var ruleType: String? = null
    var ruleLabel: String? = null
}
