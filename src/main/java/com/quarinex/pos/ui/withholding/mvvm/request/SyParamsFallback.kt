/*
 * RxJava error fallback that swaps any thrown error for a new, default-constructed
 * SyParamsResponse.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import com.quarinex.pos.model.SyParamsResponse
import io.reactivex.functions.Function

internal object SyParamsFallback : Function<Throwable, SyParamsResponse> {
    override fun apply(t: Throwable): SyParamsResponse = SyParamsResponse()
}
