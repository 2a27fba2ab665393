/*
 * Wraps the BririRexApi service in one shared presenter that reports user actions, loads a tab's
 * menu and fetches a numeric mark count for the logged-in user. Login data is read from
 * LoginSessionCache at each call, not cached here, so a call made before login either skips its
 * work or sends an empty result. Every request runs on the RxJava IO scheduler and delivers on the
 * Android main thread. loadMarkCount and sendBririRex subscribe themselves and drop both results
 * and errors. getUserMenuByTabWithCallback starts a mark-count load and returns the menu stream
 * for the caller to subscribe to.
 */
package com.dralezo.bririrex

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.function.bririrex.model.MenuData
import com.quarinex.component.util.ScreenUtil

import app.money.DateUtils
import network.ServiceFactory

import com.blankj.utilcode.util.Utils
import com.quarinex.router.Router

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The constructor is private, so the companion's presenter is the only instance and all callers
 * share one api.
 */
class BririRexPresenter private constructor() {
    /**
     * Built once when the presenter is created and reused for every request below.
     */
    private val api = ServiceFactory.createService(BririRexApi::class.java)

    private fun fetchMarkCount(): Observable<BaseAppEntity<Result<String>>> {
        val model = LoginSessionCache.getInstance().lsLoginInfoModel
        // The count endpoint is called only when a user is logged in and both flags on the login
        // model are true; otherwise no network request is made.
        if (model != null && model.isDeptListContainBelongDeptCode && model.isSystemMarkCountShow) {
            val params = mutableMapOf("deptCode" to model.deptCode)
            return api.getMarkCount(BririRexUrls.COUNT_TRANSITION, params)
        }
        // Emits a default BaseAppEntity, so subscribers still get one item and take the same path
        // as a real response.
        return Observable.just(BaseAppEntity())
    }

    /**
     * Each call starts its own request and reports through successCallback at most once. Nothing
     * is returned, so the request cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    fun loadMarkCount(successCallback: (Int) -> Unit) {
        fetchMarkCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = it.content?.result
                // Only a result made of digits reaches the callback: "12" gives 12, while "-3" or
                // "1.5" is skipped without a call.
                if (result != null && TextUtils.isDigitsOnly(result)) {
                    successCallback.invoke(result.toInt())
                }
            }, {
                // ignore
            })
    }

    @SuppressLint("CheckResult")
    fun getUserMenuByTabWithCallback(
        tabCode: String,
        appCode: String,
        markCountCallback: (Int) -> Unit
    ): Observable<MenuData> {
        // The mark-count load runs on its own, so its callback can fire before or after the menu
        // arrives, or not at all.
        loadMarkCount(markCountCallback)
        // The menu request starts only when the caller subscribes to the returned Observable.
        return api.getUserMenuByTab(BririRexUrls.URL_USER_MENU_BY_TAB, tabCode, appCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // An expired-login response sends the app to the "login" route using the
                // application context. The item is still passed on to the subscriber.
                if (it.isExpireLogin) {
                    Router.getInstance().build("login").navigation(Utils.getApp())
                }
            }
    }


    @SuppressLint("CheckResult")
    fun sendBririRex(context: Context, model: BririRexModel) {
        val loginModel = LoginSessionCache.getInstance().lsLoginInfoModel
        // Without a login model or a platformNum nothing is sent.
        if (loginModel == null || TextUtils.isEmpty(loginModel.platformNum)) return

        val params = mutableMapOf(
            "tenantId" to loginModel.platformNum,
            "tenantName" to loginModel.companyName.orEmpty(),
            "opt" to model.optDesc,
            "client" to "APP",
            "optUserCode" to loginModel.code,
            "optUserName" to loginModel.name.orEmpty(),
            "optTime" to DateUtils.formatTime(System.currentTimeMillis()),
            "addr" to ScreenUtil.getAddress(context),
            "deptCode" to loginModel.deptCode,
            "deptName" to loginModel.deptName
        )
        // menuCode and menuName are added only when non-empty, so the request carries these keys
        // only when the model has values for them.
        if (!TextUtils.isEmpty(model.menuCode))
            params["menuCode"] = model.menuCode
        if (!TextUtils.isEmpty(model.menuName))
            params["menuName"] = model.menuName
        // The result and any error are discarded.
        api.trackBehavior(BririRexUrls.URL_BEHAVIOR_TRACK, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
    }

    companion object {

        val presenter: BririRexPresenter
            get() = INSTANCE

        /**
         * Created when the companion object is first initialised.
         */
        private val INSTANCE = BririRexPresenter()
    }
}
