/*
 * RxJava error fallback that swaps any thrown error for a new, default-constructed
 * SystemParamsResponse.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import com.quarinex.pos.model.SystemParamsResponse
import io.reactivex.functions.Function

internal object SystemParamsFallback : Function<Throwable, SystemParamsResponse> {
    override fun apply(t: Throwable): SystemParamsResponse = SystemParamsResponse()
}
