/*
 * Swallows any error, null included, so an error callback does nothing.
 */
package com.quarinex.pos.presenter

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable?> {
    override fun accept(e: Throwable?) = Unit
}
