/*
 * Callbacks the order presenter drives: order list (null on failure), shop users and order
 * completion.
 */
package com.telvivio.businessbase

import com.quarinex.common.base.BSBaseView

interface LTOrderToStoreView : BSBaseView {
    fun setData(list: List<BookingOrder>?)
    fun onOrderCancelled(reservationId: Int)

    fun showShopUsers(orderUserList: List<SdeerOrderUser>)
    fun onFinishSucceeded(reservationId: Int)
}
