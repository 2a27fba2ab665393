/*
 * Wraps a no-argument callback as an RxJava Consumer that discards the response and just runs it.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.net.bean.AppBean4Cms
import io.reactivex.functions.Consumer

internal class CallbackConsumer<T>(private val callback: () -> Unit) : Consumer<AppBean4Cms<String>> {
    override fun accept(t: AppBean4Cms<String>) {
        callback.invoke()
    }
}
