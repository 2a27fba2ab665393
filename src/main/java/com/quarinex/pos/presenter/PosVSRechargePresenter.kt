/*
 * Goods-list presenter for recharge rules that passes each delivered list straight to the refresh
 * callback, ignores xtFlag and turns null into an empty list.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.PosVSRechargeRuleListModel

class PosVSRechargePresenter : BasePosGoodsListPresenter<PosVSRechargeView, PosVSRechargeRuleListModel>() {

    override fun showGoodsList(skuListBeans: List<PosVSRechargeRuleListModel>?, xtFlag: String?) {
        refreshCallback.onSuccess(skuListBeans ?: emptyList())
    }
}
