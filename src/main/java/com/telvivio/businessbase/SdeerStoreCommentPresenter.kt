/*
 * Builds request parameters from the cached login session, calls the comment and staff endpoints
 * through a CommentApi service, and passes the results to the attached SdeerStoreCommentView. Each
 * method reads the login info again when it runs and composes the call with
 * handleEverythingResult. It then sends success to a view setter, and failure to either an error
 * dialog or a null comment list. Every endpoint address comes from ServiceUrls.
 */
package com.telvivio.businessbase

import android.annotation.SuppressLint
import android.text.TextUtils
import comment.api.CommentApi
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory
import java.util.HashMap

/**
 * Holds no state of its own, and the view it calls is not declared here, so it comes from the base
 * class.
 */
class SdeerStoreCommentPresenter : BSBasePresenterImpl<SdeerStoreCommentView>() {


    /**
     * On success, the reply shown to the user is built on the device rather than read from the
     * response, so the view can add it under commentId without reloading the list.
     */
    fun submitReply(objectId: String, commentId: String, content: String) {
        val loginInfo = LoginSessionCache.getInstance().lsLoginInfoModel
        val paramMap = HashMap<String, String>()
        paramMap["_platform_num"] = loginInfo.platformNum
        paramMap["uid"] = loginInfo.userId
        paramMap["object_id"] = objectId
        paramMap["comment_id"] = commentId
        paramMap["content"] = content
        paramMap["source"] = "app"

        ServiceFactory.createService(CommentApi::class.java)
            .postCommentReply(ServiceUrls.STORE_COMMENT_REPLAY, paramMap)
            .compose(handleEverythingResult(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Only the current user's nickname and the typed content are filled in, and all
                // other reply and user fields keep their defaults.
                val replay = StoreCommentReplay()
                val user = SdeerUser()
                user.nickname = loginInfo.name
                replay.user = user
                replay.content = content
                view.showReplySuccess(commentId, replay)
            }, Consumer { t ->
                view.showErrorDialog(t.message)
            })


    }

    /**
     * Example: page 2 with isTimeUp false and isOnlyNoRePlay true sends page="2", sort_time="desc"
     * and has_reply="2". When object_id is null, object_id is left out and the whole merchant is
     * queried.
     */
    fun loadComments(page: Int, object_id: SdeerOrderUser?, isTimeUp: Boolean, isOnlyNoRePlay: Boolean, isNegativeComment: Boolean) {

        val loginInfo = LoginSessionCache.getInstance().lsLoginInfoModel
        val paramMap = HashMap<String, String>()
        paramMap["_platform_num"] = loginInfo.platformNum
        // The guard tests ssoUserId while the value sent is empCode.
        if (object_id != null && !TextUtils.isEmpty(object_id.ssoUserId)) {
            paramMap["object_id"] = object_id.empCode
        }
        paramMap["merchant_id"] = loginInfo.deptCode
        paramMap["sort_time"] = if (isTimeUp) "asc" else "desc"
        paramMap["page"] = page.toString()
        paramMap["show_user"] = "1"
        paramMap["show_reply"] = "1"
        if (isOnlyNoRePlay) paramMap["has_reply"] = "2"
        // The score filter goes out as the literal range string "0-9" only when isNegativeComment
        // is set.
        if (isNegativeComment) paramMap["score"] = "0-9"


        // Any failure, including an empty list, reaches the view as setCommentList(null) and no
        // error message is shown.
        ServiceFactory.createService(CommentApi::class.java).getStoreComments(ServiceUrls.MERCHANT_COMMENT, paramMap)
            .compose(handleEverythingResult(false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val list = it.data?.list
                // an empty result is handed to the error consumer
                if (list.isNullOrEmpty()) throw RuntimeException("数据为空")
                view.setCommentList(it.data!!.list)
            }, Consumer { t ->
                view.setCommentList(null)
            })
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadStyList() {
        val loginInfo = LoginSessionCache.getInstance().lsLoginInfoModel
        ServiceFactory.createService(CommentApi::class.java)
            .fetchStoreUserList(ServiceUrls.ORDER_SHOP_USER_LIST, loginInfo.deptCode)
            .compose(handleEverythingResult(true))
            .subscribe(Consumer {
                // A non-empty list goes to setUserList. Otherwise the view shows an error dialog
                // with the exception message.
                val userList = it.data?.styList
                // an empty result is handed to the error consumer
                if (userList.isNullOrEmpty()) throw RuntimeException("数据为空")
                view.setUserList(it.data!!.styList)
            }, Consumer { t ->
                view.showErrorDialog(t.message)
            })
    }
}
