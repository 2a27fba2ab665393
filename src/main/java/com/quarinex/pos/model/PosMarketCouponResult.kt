/*
 * Holds the nullable list of coupons inside a coupon result.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosMarketCouponResult : BaseModel {
    var list: List<PosMarketCouponModel>? = null
}
