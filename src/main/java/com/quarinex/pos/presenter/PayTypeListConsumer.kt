/*
 * Rx consumer for the pay type list. It passes a non-empty result to the callback and throws
 * otherwise.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayTypeListResponse
import io.reactivex.functions.Consumer

internal class PayTypeListConsumer(private val callback: (list: List<PayTypeInfo>) -> Unit) : Consumer<BaseAppEntity<PayTypeListResponse>> {

    override fun accept(entity: BaseAppEntity<PayTypeListResponse>?) {

        // A null or empty result throws a KidException rather than calling back with nothing. A
        // null entity or content fails with a NullPointerException first.
        if (entity!!.content!!.result == null || entity.content!!.result.isEmpty()) {
            throw KidException("未获取到支付方式")
        }

        callback(entity.content!!.result)
    }
}
