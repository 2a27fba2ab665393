/*
 * Maps a shop-car query envelope to its payload, failing with KResultException when the envelope
 * is unsuccessful or has no data.
 */
package com.quarinex.pos.presenter

import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.pos.model.QueryShopCarResponse

import io.reactivex.functions.Function

object ResponseDataExtractor : Function<BApiDataEntity4<QueryShopCarResponse>, QueryShopCarResponse> {
    override fun apply(response: BApiDataEntity4<QueryShopCarResponse>): QueryShopCarResponse =
        if (response.isSuccessful && response.data != null) {
            response.data
        } else {
            // Code and message are copied from the envelope, so downstream error handling sees the
            // response's own values.
            throw KResultException(response.code, response.message)
        }
}
