/*
 * RxJava error consumer that discards every Throwable it receives.
 */
package com.quarinex.component.view.recommend

import io.reactivex.functions.Consumer

/**
 * 出错时的回调，忽略
 */
object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Ignore the error
    }
}
