/*
 * RxJava error fallback that replaces any thrown error with an empty string.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import io.reactivex.functions.Function

internal object EmptyStringOnError : Function<Throwable, String> {
    override fun apply(t: Throwable): String = ""
}
