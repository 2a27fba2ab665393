/*
 * Rx consumer that reports a successful payment by calling the no-argument callback and ignores
 * the emitted entity, even if it is null.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.PosCashierResultModel
import io.reactivex.functions.Consumer

internal class PaySuccessConsumer(private val callback: () -> Unit) : Consumer<BaseAppEntity<PosCashierResultModel>> {

    override fun accept(entity: BaseAppEntity<PosCashierResultModel>?) {
        callback()
    }
}
