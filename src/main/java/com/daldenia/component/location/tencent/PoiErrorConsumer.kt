/*
 * Hands a failed POI request's error message, or empty text, to a callback.
 */
package com.daldenia.component.location.tencent

import io.reactivex.functions.Consumer

internal class PoiErrorConsumer(private val onError: (message: String) -> Unit) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onError(it.message ?: "")
    }
}
