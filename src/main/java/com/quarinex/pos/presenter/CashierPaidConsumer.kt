/*
 * Rx consumer that unwraps each emitted entity and passes its content to the callback.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.CashierPaidInfo
import io.reactivex.functions.Consumer

internal class CashierPaidConsumer(private val callback: (paidInfo: CashierPaidInfo) -> Unit) : Consumer<BaseAppEntity<CashierPaidInfo>> {

    override fun accept(entity: BaseAppEntity<CashierPaidInfo>?) {

        // A null entity fails here with a NullPointerException; the content is passed on
        // unchecked.
        callback(entity!!.content)
    }
}
