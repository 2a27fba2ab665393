/*
 * Sends comment replies and builds query parameters for comment lists, reading platform and user
 * identity from LoginSessionCache on each call. replyComment posts on the io scheduler and reports
 * back on the main thread. On success it passes a locally built reply to view.showCommentReply; on
 * failure it shows the error message. Loading comments is left to subclasses through loadComments.
 */
package com.telvivio.businessbase

import comment.api.CommentApi
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory

abstract class BaseCommentListPresenter<T> : BSBasePresenterImpl<CommentListView<T>>() {

    /**
     * Created from ServiceFactory when the presenter is constructed.
     */
    var api: CommentApi = ServiceFactory.createService(CommentApi::class.java)


    /**
     * 回复评论
     */
    fun replyComment(objectId: String, commentId: String, content: String) {
        val loginModel = LoginSessionCache.getInstance().lsLoginInfoModel
        val queryParams: MutableMap<String, String> = HashMap()
        queryParams["_platform_num"] = loginModel.platformNum
        queryParams["uid"] = loginModel.userId
        queryParams["object_id"] = objectId
        queryParams["comment_id"] = commentId
        queryParams["content"] = content
        queryParams["source"] = "app"
        api.postCommentReply(ServiceUrls.STORE_COMMENT_REPLAY, queryParams)
                .compose(handleEverythingResult(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseDataEntity3<CommentReply>> {
                    // The response body is not read. The reply passed to the view with commentId
                    // is rebuilt from the logged-in name and the content that was sent.
                    val commentReply = CommentReply()
                    val commentReplyUserModel = CommentReplyUserModel()
                    commentReply.user = commentReplyUserModel
                    commentReply.user?.nickname = loginModel.name
                    commentReply.content = content
                    view.showCommentReply(commentId, commentReply)
                }, Consumer<Throwable> { t ->
                    view.showErrorDialog(t.message)
                })
    }


    /**
     * 加载评论
     */
    abstract fun loadComments(page: Int, isTimeUp: Boolean, isOnlyNoRePlay: Boolean, isShowNegativeComment: Boolean)



    /**
     * 组装内部参数
     */
    fun buildQueryParams(page: Int, isTimeUp: Boolean, isOnlyNoRePlay: Boolean, isShowNegativeComment: Boolean): MutableMap<String, String> {
        //获取登录的信息
        val loginModel = LoginSessionCache.getInstance().lsLoginInfoModel
        val queryParams: MutableMap<String, String> = HashMap()
        queryParams["_platform_num"] = loginModel.platformNum
        // object_id always comes from the logged-in account's code, not from a parameter.
        queryParams["object_id"] = loginModel.code
        queryParams["sort_time"] = if (isTimeUp) "asc" else "desc"
        queryParams["page"] = page.toString()
        queryParams["show_user"] = "1"
        queryParams["show_reply"] = "1"
        // has_reply and score are added only when their filter is on. For example, page 2, newest
        // first and only unreplied gives sort_time=desc, page=2 and has_reply=2, with no score
        // key.
        if (isOnlyNoRePlay) {
            queryParams["has_reply"] = "2"
        }
        if (isShowNegativeComment) {
            // Negative comments are requested as the score range 0-9.
            queryParams["score"] = "0-9"
        }
        return queryParams
    }
}
