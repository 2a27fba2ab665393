/*
 * Fetches a page of comments from the PERSONAL_COMMENT URL using the base presenter's query
 * parameters, with group_name forced to all, and hands the list to the view on the main thread.
 */
package com.telvivio.businessbase

import android.annotation.SuppressLint
import com.quarinex.common.model.BaseDataEntity3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MyCommentListPresenter: BaseCommentListPresenter<ExtendMyComment>() {

    @SuppressLint("CheckResult")
    override fun loadComments(page: Int, isTimeUp: Boolean, isOnlyNoRePlay: Boolean, isShowNegativeComment: Boolean) {
        val map = buildQueryParams(page, isTimeUp, isOnlyNoRePlay, isShowNegativeComment)
        map["group_name"] = "all"
        val url = ServiceUrls.urlAccessor.PERSONAL_COMMENT
        api.getMyComments(url, map)
            .compose(handleEverythingResult(false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { entity ->
                if (!entity.getData()?.list.isNullOrEmpty()) {
                    // An empty or null list throws inside the success consumer, and RxJava routes
                    // that to the error consumer, so the view gets setCommentList(null) for empty
                    // results and failed requests alike.
                    view.setCommentList((entity.getData() as CommentListModel<ExtendMyComment>).list)
                } else throw RuntimeException("数据为空")
            }, { e -> view.setCommentList(null) })
    }
}
