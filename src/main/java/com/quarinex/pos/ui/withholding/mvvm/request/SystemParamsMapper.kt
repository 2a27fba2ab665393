/*
 * RxJava mapper that unwraps the content of a BaseAppEntity system-parameters response; null
 * content is returned as null, with no default put in its place.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.SystemParamsResponse
import io.reactivex.functions.Function

internal object SystemParamsMapper : Function<BaseAppEntity<SystemParamsResponse>, SystemParamsResponse> {
    override fun apply(t: BaseAppEntity<SystemParamsResponse>): SystemParamsResponse? = t.content
}
