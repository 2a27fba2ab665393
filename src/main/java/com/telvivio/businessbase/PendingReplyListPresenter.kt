/*
 * Sends a reply to a store comment and loads the list of comments awaiting a reply. Both are
 * RxJava chains that run the request on the io scheduler and deliver results to
 * PendingReplyListView on the main thread. Both read the login model from BSInternal for platform,
 * user and department values. The load chain unwraps the response with ReplyExtractor and then
 * ContentListExtractor, so the view gets an empty list instead of null when the content list is
 * absent. Load errors go to showErrorMessage, while reply failures go to showErrorDialog.
 */
package com.telvivio.businessbase

import android.annotation.SuppressLint
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.BSInternal
import com.quarinex.common.function.model.LSLoginInfoModel
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.function.net.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.KRetrofitFactory
import comment.api.CommentApi
import java.util.HashMap

class PendingReplyListPresenter : BSBasePresenterImpl<PendingReplyListView>() {
    fun replyToComment(objectId: String, commentId: String, content: String) {
        // The cast throws ClassCastException if the login model is not an LSLoginInfoModel.
        val model = BSInternal.getInstance().getLsLoginInfoModel() as LSLoginInfoModel
        val map: MutableMap<String, String> = HashMap()
        map["_platform_num"] = model.platformNum
        map["uid"] = model.userId
        map["object_id"] = objectId
        map["comment_id"] = commentId
        map["content"] = content
        map["source"] = "app"
        KRetrofitFactory.createService(CommentApi::class.java)
            .postCommentReply(ServiceUrls.urlAccessor.STORE_COMMENT_REPLAY, map)
            .compose<BaseDataEntity3<CommentReply>>(handleEverythingResult(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The CommentReply in the response is not used; the view receives a reply built
                // locally from the sent content and the logged-in user's name.
                val replay = StoreCommentReplay()
                val user = SdeerUser()
                replay.user = user
                user.nickname = model.getName()
                replay.content = content
                view.onReplySent(commentId, replay)
            }, { e -> view.showErrorDialog(e.message) })
    }

    @SuppressLint("CheckResult")
    fun loadPendingReplies() {
        val lsLoginInfoModel = BSInternal.getInstance().getLsLoginInfoModel() as LSLoginInfoModel
        // The login code is passed as the first query value, ahead of deptCode and the platform
        // tag.
        val quwuCode = lsLoginInfoModel.code
        val deptCode = BSInternal.getInstance().getLsLoginInfoModel().deptCode
        RetrofitManager.createService(CommentApi::class.java)
            .getPendingReplies(
                ServiceUrls.urlAccessor.URL_PENDING_REPLY_LIST, quwuCode, deptCode,
                BSInternal.getInstance().getPlatformTag()
            )
            .compose<BaseDataEntity3<PendingReplyList>>(handleEverythingResult(false))
            .map<PendingReplyList>(ReplyExtractor.instance)
            .map<MutableList<PendingReplyList.ContentListBean>>(ContentListExtractor.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<MutableList<PendingReplyList.ContentListBean>> { pendingReplyLists -> view.showPendingReplies(pendingReplyLists) },
                { throwable -> view.showErrorMessage(throwable.message) })
    }
}
