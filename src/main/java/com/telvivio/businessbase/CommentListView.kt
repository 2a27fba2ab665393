/*
 * View contract for comment lists: accept a nullable list, show a reply under a comment id, and
 * reply.
 */
package com.telvivio.businessbase

import com.quarinex.common.base.BSBaseView

interface CommentListView<T> : BSBaseView {
    fun replyComment(objectId: String, commentId: String, content: String)
    fun showCommentReply(commentId: String, replay: CommentReply)
    fun setCommentList(list: List<CommentCustomDetailModel<T>>?)
}
