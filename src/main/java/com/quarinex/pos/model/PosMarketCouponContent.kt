/*
 * Wraps one nullable coupon result object, a single nesting level.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosMarketCouponContent : BaseModel {
    var result: PosMarketCouponResult? = null
}
