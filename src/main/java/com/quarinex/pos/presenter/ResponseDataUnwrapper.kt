/*
 * Returns the QueryShopCarResponse payload of a successful envelope; an unsuccessful envelope, or
 * a successful one with null data, throws.
 */
package com.quarinex.pos.presenter

import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.pos.model.QueryShopCarResponse

import io.reactivex.functions.Function

object ResponseDataUnwrapper : Function<BApiDataEntity4<QueryShopCarResponse>, QueryShopCarResponse> {
    override fun apply(response: BApiDataEntity4<QueryShopCarResponse>): QueryShopCarResponse =
        if (response.isSuccessful && response.data != null) {
            response.data
        } else {
            // A success flag alone is not enough: null data also lands here and raises
            // KResultException.
            throw KResultException(response.code, response.message)
        }
}
