/*
 * A map step for pay responses: it returns the model unchanged when return_code is SUCCESS, and
 * otherwise throws KResultException with return_code and return_msg, which PayErrorHandler
 * branches on.
 */
package com.quarinex.pos.paychannel

import android.text.TextUtils

import com.quarinex.basic.network.exception.KResultException
import com.quarinex.pos.model.PayResponseModel

import io.reactivex.functions.Function

object PayResultChecker : Function<PayResponseModel, PayResponseModel> {

    override fun apply(it: PayResponseModel): PayResponseModel {
        if (!TextUtils.equals(it.return_code, "SUCCESS")) {
            throw KResultException(it.return_code, it.return_msg)
        }
        return it
    }

}
