/*
 * Turns any error into an empty goods list, so a failed goods query still emits one value.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.PosBillProductModel
import io.reactivex.functions.Function

internal object EmptyGoodsOnError : Function<Throwable, ArrayList<PosBillProductModel>> {
    override fun apply(t: Throwable): ArrayList<PosBillProductModel> {
        return ArrayList()
    }

}
