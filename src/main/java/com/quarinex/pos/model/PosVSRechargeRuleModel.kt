/*
 * Wraps a nullable list of recharge rule entries, each a PosVSRechargeRuleListModel.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosVSRechargeRuleModel : BaseModel {
    var rechargeableList: List<PosVSRechargeRuleListModel>? = null
}
