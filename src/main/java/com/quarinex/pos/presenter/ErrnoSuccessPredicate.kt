/*
 * Passes a sale add-item response only when its errno is "0" or "8", and never returns false.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PosGoodsSaleAddItemData

import io.reactivex.functions.Predicate

object ErrnoSuccessPredicate : Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> {
    override fun test(it: BApiDataEntity4<PosGoodsSaleAddItemData>): Boolean {
        if (it.errno == "0" || it.errno == "8") {
            return true
        }
        // Throwing, not returning false, turns a rejected response into a stream error rather than
        // a dropped item.
        throw KidException()
    }
}
