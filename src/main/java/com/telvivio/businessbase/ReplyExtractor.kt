/*
 * RxJava map step that unwraps the data payload of a BaseDataEntity3 response, run before
 * ContentListExtractor in the pending-reply load chain.
 */
package com.telvivio.businessbase

import com.quarinex.common.model.BaseDataEntity3
import io.reactivex.functions.Function

internal class ReplyExtractor : Function<BaseDataEntity3<PendingReplyList>, PendingReplyList> {
    
    override fun apply(it: BaseDataEntity3<PendingReplyList>): PendingReplyList {
        return it.getData()
    }

    companion object {
        val instance = ReplyExtractor()
    }
}
