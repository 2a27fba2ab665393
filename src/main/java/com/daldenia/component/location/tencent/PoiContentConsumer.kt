/*
 * Checks a POI response and hands result.pois to the callback only when status is 0 and the list
 * is non-empty.
 */
package com.daldenia.component.location.tencent

import com.daldenia.component.location.model.AppLocationPoiInfo
import com.daldenia.component.location.model.AppTencentPoiContent
import io.reactivex.functions.Consumer

internal class PoiContentConsumer(private val onSuccess: (pois: List<AppLocationPoiInfo>) -> Unit) :
    Consumer<AppTencentPoiContent> {
    override fun accept(t: AppTencentPoiContent?) {
        // A failed require throws IllegalArgumentException, which RxJava's lambda subscriber
        // passes to the paired error consumer.
        require(t != null) {
            "没有获取到可用位置数据"
        }
        require(t.status != null && t.status == 0) {
            t.message ?: ""
        }
        require(t.result?.pois?.isNotEmpty() == true) {
            "没有获取到可用位置数据"
        }
        onSuccess(t.result?.pois ?: emptyList())
    }
}
