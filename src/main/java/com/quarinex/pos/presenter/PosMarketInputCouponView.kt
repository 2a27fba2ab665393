/*
 * Screen contract for voucher input; it can display the maximum coupon count.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView

interface PosMarketInputCouponView : BSBaseView {
    fun showMaxCouponCount(maxCouponCount: Int)
}
