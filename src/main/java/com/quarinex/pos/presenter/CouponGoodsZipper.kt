/*
 * Pairs the coupon response with the bill's goods list so that a zip can emit both results as a
 * single value.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosMarketCouponContent
import io.reactivex.functions.BiFunction

internal object CouponGoodsZipper : BiFunction<BaseAppEntity<PosMarketCouponContent>, ArrayList<PosBillProductModel>, Pair<BaseAppEntity<PosMarketCouponContent>, ArrayList<PosBillProductModel>>> {
    /**
     * Runs once per zipped emission and returns both inputs unchanged, in the order they were
     * given.
     */
    override fun apply(t1: BaseAppEntity<PosMarketCouponContent>, t2: ArrayList<PosBillProductModel>): Pair<BaseAppEntity<PosMarketCouponContent>, ArrayList<PosBillProductModel>> {
        return Pair(t1, t2)
    }
}
