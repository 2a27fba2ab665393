/*
 * Callbacks the pending-reply presenter drives: the pending list or its error message, and a sent
 * reply keyed by comment id.
 */
package com.telvivio.businessbase

import com.quarinex.common.base.BSBaseView

interface PendingReplyListView : BSBaseView {
    fun showPendingReplies(list: List<PendingReplyList.ContentListBean>?)
    fun showErrorMessage(message: String?)
    fun onReplySent(commentId: String?, replay: StoreCommentReplay?)
    fun replyToComment(objectId: String?, commentId: String?, content: String?)
}
