/*
 * Drives the workbench screen. It loads the CMS layout, the tool menu, the monthly target board
 * and the task badge counts, and reports each outcome to WorkBenchView. getWorkBenchCms is the
 * usual entry: on success it starts getTools and then loadTargetBoard with the period kept in
 * targetTime, so a CMS failure leaves tools and board unloaded. getTaskCount merges two count
 * endpoints, each falling back to an empty envelope on error, into one tab list. appTabCodes,
 * fixed at construction, chooses which menu groups are requested.
 */
package com.quarinex.workbench.mvp

import android.annotation.SuppressLint
import android.text.TextUtils
import app.workbench2.WorkBenchApi
import com.dralezo.bririrex.MenuTrackerImpl
import com.google.gson.JsonSyntaxException
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.function.bririrex.model.MenuData
import com.quarinex.component.function.net.KidException
import com.quarinex.workbench.model.Content
import com.quarinex.workbench.model.WorkBenchTabCountModel
import com.quarinex.workbench.model.WorkBenchTabOldCountModel
import urls.UrlContance
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import network.ServiceFactory
import util.ListUtils

class WorkBenchPresenter(var appTabCodes: String?) : BSBasePresenterImpl<WorkBenchView>() {
    /**
     * Period selector, where 1 means the current month. It is kept so that the reload in
     * getWorkBenchCms reuses the period last passed to loadTargetBoard.
     */
    var targetTime = 1

    @SuppressLint("CheckResult")
    fun loadTargetBoard(time: Int) {
        targetTime = time
        // 1 selects the current month, any other value the previous month
        var targetDate = if (targetTime == 1)
            Date() else {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar rolls the year back when needed, so going back one month from January gives
            // December of the previous year.
            calendar.add(Calendar.MONTH, -1)
            calendar.time
        }
        // Both startTime and endTime get the same year-month string, so the query covers exactly
        // one month.
        val format = SimpleDateFormat("yyyy-MM")
        val targetTime = format.format(targetDate)
        val params = HashMap<String, Any>()
        params["startTime"] = targetTime
        params["endTime"] = targetTime
        ServiceFactory.createService(WorkBenchApi::class.java).
                getTargetBoard(UrlContance.URL_GET_ACHIEVE_INFO, params)
                .compose(handleEverythingResult(false))
                .subscribe(Consumer {
                    // The board is shown only when both dataScope and detailList are non-empty
                    // according to ListUtils. A missing response or an empty list gets the same
                    // getTargetBoardFail as a request error.
                    if (!ListUtils.isEmpty(it?.content?.result?.dataScope)
                            && !ListUtils.isEmpty(it?.content?.result?.detailList)) {
                        view?.showTargetBoard(it)
                    } else {
                        view?.getTargetBoardFail()
                    }

                }, Consumer {
                    view?.getTargetBoardFail()
                })
    }


    @SuppressLint("CheckResult")
    fun getTaskCount() {
        // zip emits once, after both requests answer. Because each source has an onErrorReturn
        // fallback, a failure in one still lets the other's tabs through instead of failing the
        // whole call.
        Observable.zip(
                ServiceFactory.createService(WorkBenchApi::class.java).rkQueryUserTaskListCount(
                        LoginSessionCache.getInstance().lsLoginInfoModel.deptCode,
                        LoginSessionCache.getInstance().lsLoginInfoModel.userId,
                        LoginSessionCache.getInstance().platformTag).onErrorReturn(EmptyOldCountOnError),
                ServiceFactory.createService(WorkBenchApi::class.java).getNewTabCount()
                        .onErrorReturn(EmptyTabCountOnError),
                BiFunction<BaseDataEntity3<WorkBenchTabOldCountModel>, BaseDataEntity3<List<WorkBenchTabCountModel>>, MutableList<WorkBenchTabCountModel>> { t1, t2 ->
                    if (t1.isExpireLogin || t2.isExpireLogin) {
                        // Throwing after reLogin sends the zip to the error consumer below, which
                        // toasts the exception message, so showTaskCount is skipped.
                        view?.reLogin()
                        throw KidException("未登录")
                    }
                    // Tabs from the new endpoint come first, and legacy counters are appended
                    // after them in the fixed order -1 through -7.
                    val result = mutableListOf<WorkBenchTabCountModel>()
                    t2.data?.let {
                        result.addAll(it)
                    }
                    // legacy counters are appended as extra tabs with negative codes
                    t1.data?.let {
                        // Each code is tied to one legacy counter, and a tab is added only when
                        // that count is above zero. For example, writeOffCount 3 adds tab "-1"
                        // showing "3", while writeOffCount 0 adds nothing.
                        val typeCodes = arrayOf("-1", "-2", "-3", "-4", "-5", "-6", "-7")
                        typeCodes.forEach { code ->
                            when (code) {
                                "-1" -> {
                                    if (it.writeOffCount > 0) {
                                        result.add(WorkBenchTabCountModel("-1", "待核销订单", "0", "${it.writeOffCount}"))
                                    }
                                }
                                "-2" -> {
                                    if (it.toReplyCount > 0) {
                                        result.add(WorkBenchTabCountModel("-2", "待回复评价", "0", "${it.toReplyCount}"))
                                    }
                                }
                                "-3" -> {
                                    if (it.reservationCount > 0) {
                                        result.add(WorkBenchTabCountModel("-3", "预约到店", "0", "${it.reservationCount}"))
                                    }
                                }
                                "-4" -> {
                                    if (it.toManangCount > 0) {
                                        result.add(WorkBenchTabCountModel("-4", "待维护会员", "0", "${it.toManangCount}"))
                                    }
                                }
                                "-5" -> {
                                    if (it.pendingCallCount > 0) {
                                        result.add(WorkBenchTabCountModel("-5", "待处理来电", "0", "${it.pendingCallCount}"))
                                    }
                                }
                                "-6" -> {
                                    if (it.yzlReservationCount > 0) {
                                        result.add(WorkBenchTabCountModel("-6", "约访顾客", "0", "${it.yzlReservationCount}"))
                                    }
                                }
                                "-7" -> {
                                    if (it.unHandleCount > 0) {
                                        result.add(WorkBenchTabCountModel("-7", "待处理线下售后单", "0", "${it.unHandleCount}"))
                                    }
                                }
                            }
                        }
                    }
                    result
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.showTaskCount(it)
                }, Consumer {
                    view?.showToast(it.message)
                })
    }

    /**
     * The fallback is a default-constructed envelope, so the zip still emits. Whatever data it
     * lacks is skipped by the let blocks above.
     */
    object EmptyTabCountOnError : Function<Throwable, BaseDataEntity3<List<WorkBenchTabCountModel>>> {
        @Throws(Exception::class)
        override fun apply(t: Throwable): BaseDataEntity3<List<WorkBenchTabCountModel>> {
            return BaseDataEntity3()
        }
    }

    object EmptyOldCountOnError : Function<Throwable, BaseDataEntity3<WorkBenchTabOldCountModel>> {
        @Throws(Exception::class)
        override fun apply(t: Throwable): BaseDataEntity3<WorkBenchTabOldCountModel> {
            return BaseDataEntity3()
        }
    }


    @SuppressLint("CheckResult")
    fun getTools() {
        // When appTabCodes is null or blank, no request is made and the view gets neither
        // showTools nor getToolsFail.
        appTabCodes?.let {
            if (!it.isNullOrBlank()) {
               // Menus are requested for the configured tab codes with the fixed "retailapp"
               // argument. The mapping to Contents also runs on the io scheduler.
               MenuTrackerImpl.instance
                            .loadMenus(appTabCodes!!, "retailapp")
                            .map(ToolMenuToContents)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    Consumer {
                                        view?.showTools(it)
                                    },
                                    Consumer {
                                        view?.getToolsFail()
                                    })
            }
        }
    }

    // Collects the selected tools and reports whether price tag printing is among them
    object ToolMenuToContents : Function<MenuData, Pair<MutableList<Content>, Boolean>> {
        @Throws(Exception::class)
        override fun apply(t: MenuData): Pair<MutableList<Content>, Boolean> {
            val contents = mutableListOf<Content>()
            var isHasTagPrint = false
            // Groups and their items are walked in order, and only items with selected == 1 become
            // Contents. Unselected items are dropped, and so are null groups or item lists.
            t.data?.forEach {
                it.items?.forEach {  item->
                    if (item.selected == 1) {
                        val consume = Content()
                        consume.image = item.imageUrl
                        consume.text = item.resName
                        consume.link = item.link
                        consume.limitId = item.limitId
                        contents.add(consume)
                        // The match is exact against the copied resName. TextUtils.equals also
                        // accepts a null name, which simply doesn't match.
                        if (TextUtils.equals(consume.text, "标价签打印")) {
                            isHasTagPrint = true
                        }
                    }
                }
            }
            return contents to isHasTagPrint
        }
    }

    @SuppressLint("CheckResult")
    fun getWorkBenchCms() {
        // Unlike the other calls, this chain has no handleEverythingResult step, so the subscriber
        // receives the raw envelope.
        ServiceFactory.createService(WorkBenchApi::class.java).getWorkBenchCms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The view may receive null when the response carries no data.
                    view?.showWorkBenchCms(it?.data)
                    // The two follow-up loads start one after the other but run independently.
                    // Neither one waits for the other, and neither one's failure affects the
                    // other.
                    getTools()
                    loadTargetBoard(targetTime)
                }, Consumer {
                    // getWorkBenchCmsFail always runs first. A JsonSyntaxException, meaning the
                    // config could not be parsed by Gson, is then shown in a dialog with its
                    // message, while any other error becomes a toast.
                    view?.getWorkBenchCmsFail()
                    if (it is JsonSyntaxException) {
                        view?.showErrorDialog("工作台cms配置错误\n" + it.message)
                    } else {
                        view?.showToast(it.message)
                    }
                })
    }
}
