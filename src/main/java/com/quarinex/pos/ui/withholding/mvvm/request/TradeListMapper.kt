/*
 * Flattens every deal in a cloud order query into one list of trades, keeping those with noPickNum
 * above zero. Each kept trade is given its deal's code, store name and uid. A null data, deal list
 * or trade list adds nothing, so the result can be empty but never null.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.pos.model.PosQueryOrder4Cloud
import com.quarinex.pos.model.PosQueryOrder4CloudTrade
import io.reactivex.functions.Function

internal object TradeListMapper : Function<BApiDataEntity4<PosQueryOrder4Cloud>, List<PosQueryOrder4CloudTrade>> {
    override fun apply(t: BApiDataEntity4<PosQueryOrder4Cloud>): List<PosQueryOrder4CloudTrade> {
        return ArrayList<PosQueryOrder4CloudTrade>().also { list ->
            t.data?.deallist?.forEach { deal ->
                // keep only trades with items still to be picked up, tagged with their deal's info
                deal.tradelist?.filter { it.noPickNum > 0 }?.forEach {
                    // filter copies references only, so these assignments change the trade objects
                    // inside the response itself.
                    it.dealcode = deal.dealcode
                    it.storeName = deal.storeName
                    it.uid = deal.uid
                    list.add(it)
                }
            }
        }
    }
}
