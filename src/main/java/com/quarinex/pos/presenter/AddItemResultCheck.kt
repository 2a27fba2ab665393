package com.quarinex.pos.presenter

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PosGoodsSaleAddItemData
import io.reactivex.functions.Predicate

// Lets only the accepted result codes through; any other code (or none) fails the stream.
internal object AddItemResultCheck : Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> {
    override fun test(it: BApiDataEntity4<PosGoodsSaleAddItemData>): Boolean {
        when (it.errno) {
            "0", "1", "2", "3", "6", "8", "9" -> return true
            "13568" -> return true
        }
        // Reached for every code not listed above, including a null errno; the exception makes the
        // filter error the stream instead of dropping the item.
        throw KidException()
    }

}
