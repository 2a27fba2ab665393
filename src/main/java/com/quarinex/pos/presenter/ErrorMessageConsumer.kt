/*
 * Rx error consumer that forwards only the throwable's message, which may be null, to the
 * callback.
 */
package com.quarinex.pos.presenter

import io.reactivex.functions.Consumer

internal class ErrorMessageConsumer(private val callback: (message: String?) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback(e!!.message)
    }
}
