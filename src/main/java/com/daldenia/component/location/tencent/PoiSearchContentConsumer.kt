/*
 * Validates a place-search response: a null body, non-zero status or empty data makes require
 * throw, so RxJava reports the message to the error consumer; otherwise data goes to the callback.
 */
package com.daldenia.component.location.tencent

import com.daldenia.component.location.model.AppLocationPoiInfo
import com.daldenia.component.location.model.AppTencentPoiSearchContent
import io.reactivex.functions.Consumer

internal class PoiSearchContentConsumer(private val onSuccess: (pois: List<AppLocationPoiInfo>) -> Unit) :
    Consumer<AppTencentPoiSearchContent> {

    override fun accept(t: AppTencentPoiSearchContent?) {
        require(t != null) { "没有获取到可用位置数据" }
        require(t.status != null && t.status == 0) { t.message ?: "" }
        require(t.data?.isNotEmpty() == true) { "没有获取到可用位置数据" }
        onSuccess(t.data ?: emptyList())
    }
}
