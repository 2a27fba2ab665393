/*
 * Function taking an amount in cents that writes it as one pay type entry's wallet coupon money.
 * It then redraws the cashier activity's list.
 */
package com.quarinex.pos.activity.voms

import com.quarinex.pos.model.PayTypeInfo

/**
 * 钱包券金额更新
 *
 */
internal class WalletCouponMoneyLambda(private val info: PayTypeInfo, private val activity: PosVSCashierActivity) :
        (Int) -> Unit {
    override fun invoke(inputCents: Int) {
        updateWalletCouponMoney(inputCents)
    }

    /**
     * 更新钱包券金额并刷新列表
     *
     * @param inputCents
     */
    fun updateWalletCouponMoney(inputCents: Int) {
        info._walletCouponMoney = inputCents
        // Refreshes every row, not just the row for this entry.
        activity.recyclerAdapter.notifyDataSetChanged()
    }


}
