/*
 * Loads one page of truck comments for a comment list screen. It takes the base presenter's query
 * parameters, adds a fixed group name, calls the truck comment endpoint off the main thread and
 * passes the list to the view on the main thread. A null or empty result and any error both end
 * with the view receiving null.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint

import com.quarinex.common.model.BaseDataEntity3
import com.telvivio.businessbase.BaseCommentListPresenter
import com.telvivio.businessbase.CommentListModel
import com.telvivio.businessbase.CommentListView
import com.telvivio.businessbase.ExtendTruckComment
import com.telvivio.businessbase.ServiceUrls

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TruckCommentListPresenter : BaseCommentListPresenter<ExtendTruckComment>(){

    @SuppressLint("CheckResult")
    override fun loadComments(page: Int, isTimeUp: Boolean, isOnlyNoRePlay: Boolean, isShowNegativeComment: Boolean) {
        val mapParams = buildQueryParams(page, isTimeUp, isOnlyNoRePlay, isShowNegativeComment)
        // The group entry is set after the base parameters are built, so it replaces any value the
        // base put under the same key.
        mapParams["group_name"] = "tra-all"

        api.getTruckComments(ServiceUrls.urlAccessor.PERSONAL_COMMENT, mapParams)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseDataEntity3<CommentListModel<ExtendTruckComment>>> { data ->
                    if (data.data != null && !data.data!!.list.isNullOrEmpty()) {
                        (view as CommentListView<ExtendTruckComment>).setCommentList(data.data!!.list)
                    }else{
                        // Throwing inside the success consumer makes RxJava dispose the stream and
                        // pass this exception to the error consumer below. Null or empty data
                        // therefore reaches the view as setCommentList(null), the same as a failed
                        // request.
                        throw RuntimeException("数据为空")
                    }
                }, Consumer<Throwable> {
                    (view as CommentListView<ExtendTruckComment>).setCommentList(null)
                })
    }

}
