/*
 * Unwraps a PendingReplyList into its content list for an RxJava map step, returning a new empty
 * ArrayList when that list is null.
 */
package com.telvivio.businessbase

import io.reactivex.functions.Function
import java.util.ArrayList

internal class ContentListExtractor : Function<PendingReplyList, MutableList<PendingReplyList.ContentListBean>> {
    
    override fun apply(pendingReplyList: PendingReplyList): MutableList<PendingReplyList.ContentListBean> {
        return pendingReplyList.getContentList() ?: ArrayList()
    }
    companion object {
        val instance = ContentListExtractor()
    }
}
