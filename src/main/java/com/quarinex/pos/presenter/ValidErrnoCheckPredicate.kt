/*
 * Passes a sale add-item response whose errno is one of six accepted strings; any other value,
 * null included, throws KidException.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PosGoodsSaleAddItemData

import io.reactivex.functions.Predicate

// 错误码校验
object ValidErrnoCheckPredicate : Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> {
    override fun test(it: BApiDataEntity4<PosGoodsSaleAddItemData>): Boolean {
        if (it.errno == "1" || it.errno == "0" || it.errno == "2" || it.errno == "3" || it.errno == "9" || it.errno == "8") {
            return true
        }
        // The predicate never returns false, so rejection is always reported as an error.
        throw KidException()
    }
}
