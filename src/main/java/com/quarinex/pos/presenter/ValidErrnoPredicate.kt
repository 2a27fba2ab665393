/*
 * Accepts a sale add-item response when errno is "0", "1", "2", "3", "8" or "9", and throws
 * KidException otherwise.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PosGoodsSaleAddItemData

import io.reactivex.functions.Predicate

object ValidErrnoPredicate : Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> {
    override fun test(it: BApiDataEntity4<PosGoodsSaleAddItemData>): Boolean {
        if(it.errno == "0" || it.errno == "1" || it.errno == "2" || it.errno == "3" || it.errno == "8" || it.errno == "9") {
            return true
        }
        // Because test throws instead of returning false, a filter using it ends the stream with
        // an error.
        throw KidException()
    }
}
