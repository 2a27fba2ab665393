/*
 * RxJava mapper that unwraps the content of a BaseAppEntity response; null content is returned as
 * null, not replaced with a default.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.SyParamsResponse
import io.reactivex.functions.Function

internal object SyParamsMapper : Function<BaseAppEntity<SyParamsResponse>, SyParamsResponse> {
    override fun apply(t: BaseAppEntity<SyParamsResponse>): SyParamsResponse? = t.content
}
