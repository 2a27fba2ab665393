/*
 * Turns any error into an empty coupon response, so a failed coupon request still emits one value
 * and does not end the stream.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.PosMarketCouponContent
import io.reactivex.functions.Function

internal object EmptyCouponOnError : Function<Throwable, BaseAppEntity<PosMarketCouponContent>> {
    override fun apply(t: Throwable): BaseAppEntity<PosMarketCouponContent> {
        return BaseAppEntity()
    }

}
