/*
 * View contract for the return sale selection screen. It adds a callback that receives the order
 * groups to display.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView
import com.quarinex.pos.model.PosVsReturnSelectSaleAssemble

interface PosVSReturnSelectSaleView : BSBaseView {
    fun showSaleAssembles(values: List<PosVsReturnSelectSaleAssemble>?)
}
