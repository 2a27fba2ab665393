/*
 * Callbacks the coupon screen implements; the presenter gives it the fetched coupon list and the
 * bill's goods list.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosMarketCouponModel

interface PosMarketCouponView : BSBaseView {
    fun showError(error: String)
    fun showGoodsList(list: ArrayList<PosBillProductModel>?)
    fun showCouponList(couponList: List<PosMarketCouponModel>?)
}
