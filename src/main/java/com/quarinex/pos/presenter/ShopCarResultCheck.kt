package com.quarinex.pos.presenter

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.QueryShopCarResponse
import io.reactivex.functions.Predicate

// Lets only the accepted result codes through; any other code (or none) fails the stream.
internal object ShopCarResultCheck : Predicate<BApiDataEntity4<QueryShopCarResponse>> {
    override fun test(it: BApiDataEntity4<QueryShopCarResponse>): Boolean {
        when (it.errno) {
            "0", "13568" -> return true
        }
        // Any errno other than "0" or "13568", or a null one, throws so the stream errors rather
        // than silently skipping the cart.
        throw KidException()
    }

}
