/*
 * Fetches the members waiting to be maintained for the logged-in user's department and passes them
 * to the view as a plain list. The request is keyed by the session's deptCode and userId and goes
 * through the base presenter's result handling. Two map steps then unwrap the response: first the
 * envelope's data, then that data's member list, with a null list becoming an empty one. A list
 * reaches showMemberList, and any error's message reaches showError.
 */
package com.quarinex.workbench.mvp

import android.annotation.SuppressLint
import app.workbench2.WorkBenchApi
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.workbench.model.ToManageList
import urls.UrlContance
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import network.ServiceFactory

class ToManageListPresenter : BSBasePresenterImpl<ToManageListView>() {


    @SuppressLint("CheckResult")
    fun loadMemberList() {
        // The session lookups run when this chain is built, so they read whichever login is cached
        // at the moment loadMemberList is called.
        ServiceFactory.createService(WorkBenchApi::class.java)
                .getToManageList(UrlContance.URL_TO_MANAGE_LIST, LoginSessionCache.getInstance().lsLoginInfoModel.deptCode, LoginSessionCache.getInstance().lsLoginInfoModel.userId)
                .compose(handleEverythingResult(false))
                .map(ToManageDataExtractor)
                .map(MemberListExtractor)
                .subscribe(Consumer {
                    view.showMemberList(it)
                }, Consumer {
                    view.showError(it.message)
                })
    }


    /**
     * If data is null, RxJava's map turns the null result into a NullPointerException, so the
     * error consumer runs and showMemberList is not called.
     */
    object ToManageDataExtractor : Function<BaseDataEntity3<ToManageList>, ToManageList> {
        @Throws(Exception::class)
        override fun apply(t: BaseDataEntity3<ToManageList>): ToManageList? {
            return t.data
        }
    }

    /**
     * A response with no member list still yields an empty list, so the view gets showMemberList
     * rather than an error.
     */
    object MemberListExtractor : Function<ToManageList, List<ToManageList.MemberListBean>> {
        @Throws(Exception::class)
        override fun apply(t: ToManageList): List<ToManageList.MemberListBean> {
            if (t.memberList == null) {
                return ArrayList()
            }
            return t.memberList ?: ArrayList()
        }

    }

}
