/*
 * Declares the callbacks through which SdeerStoreCommentPresenter delivers comment lists, staff
 * lists and reply results to the screen.
 */
package com.telvivio.businessbase

import com.quarinex.common.base.BSBaseView

interface SdeerStoreCommentView : BSBaseView {
    fun setCommentList(list: List<StoreCommentModel>?)
    fun setUserList(userList: List<SdeerOrderUser>)
    fun submitReply(objectId: String, commentId: String, content: String)
    fun showReplySuccess(commentId: String, replay: StoreCommentReplay)
}
