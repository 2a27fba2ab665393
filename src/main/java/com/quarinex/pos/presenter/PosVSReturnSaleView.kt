/*
 * Return view contract that adds one callback for the returnable sales that were found.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.PosVsReturnSelectSaleList

interface PosVSReturnSaleView : PosReturnCommonView {

    fun showReturnableSales(model: PosVsReturnSelectSaleList)
}
