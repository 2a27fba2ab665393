/*
 * Error handler that discards every Throwable, for subscriptions that report no errors.
 */
package com.telvivio.furniture.fragment

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
