/*
 * Supplies an RxJava error consumer that silently discards every Throwable.
 */
package com.quarinex.voicecall1

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
