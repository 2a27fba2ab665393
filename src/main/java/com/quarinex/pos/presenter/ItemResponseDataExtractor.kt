/*
 * Unwraps a shop-car query response to its data, or throws KResultException carrying the response
 * code and message.
 */
package com.quarinex.pos.presenter

import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.pos.model.QueryShopCarResponse

import io.reactivex.functions.Function

object ItemResponseDataExtractor : Function<BApiDataEntity4<QueryShopCarResponse>, QueryShopCarResponse> {
    override fun apply(it: BApiDataEntity4<QueryShopCarResponse>): QueryShopCarResponse =
        if (it.isSuccessful && it.data != null) {
            it.data
        } else {
            // Reached when the call failed, or succeeded without data; either case becomes a
            // stream error.
            throw KResultException(it.code, it.message)
        }
}
