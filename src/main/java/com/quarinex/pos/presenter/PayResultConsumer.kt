/*
 * Rx consumer that hands each pay response to the callback, along with the pay type fixed when it
 * was built.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.PayResponseModel
import io.reactivex.functions.Consumer

internal class PayResultConsumer(private val callback: (payModel: PayResponseModel, payType: Int) -> Unit, private val payType: Int) : Consumer<PayResponseModel> {

    override fun accept(model: PayResponseModel?) {
        callback(model!!, payType)
    }
}
