/*
 * Runs the offline inventory requests: a server time check, sheet upload, offline zip lookup,
 * replay task query, plan state and plan list queries, user detail lookup and replay table save.
 * Each method builds its own request body, creates an OffLineApi service through ServiceFactory,
 * passes the response through handleEverythingResult and reports to the view supplied by
 * BSBasePresenterImpl. None of them keeps state in the presenter; they read only the login session
 * cache and their arguments. uploadCheckSheets calls itself from its callbacks so that sheets go
 * up one at a time, and queryReplayTasks starts downloadOfflineZip when tasks come back.
 */
package com.telvivio.model_offline_check.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.common.model.BaseDataEntity6
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.DownZipResponse
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.RePlaySaveTaskModel
import com.telvivio.model_offline_check.model.UserInfoResponse
import api.OffLineApi
import inventory.ApiUrls
import io.reactivex.functions.Consumer
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * Every callback here writes to view, so a view must be attached when a response or error arrives.
 */
class OffLineCheckPresenter : BSBasePresenterImpl<OffLineCheckView>() {


    /**
     * 判断系统时间
     */
    @SuppressLint("CheckResult")
    fun verifySystemTime(nowTime: String, dataModel: DataModel) {

        // The body carries only the device time under appTime; fastjson builds the map and Gson
        // turns it into the string the API takes.
        val requestData = JSONObject()
        requestData["appTime"] = nowTime
        val api = ServiceFactory.createService(OffLineApi::class.java)
        // The success body is ignored: any accepted response passes the caller's dataModel
        // straight to showData, so the server check decides whether that data is shown at all.
        api.postVerifySystemTime(ApiUrls.VERIFY_SYSTEM_TIME, Gson().toJson(requestData))
                .compose(handleEverythingResult<BaseDataEntity6<String>>(true))
                .subscribe(Consumer<BaseDataEntity6<String>> { view.showData(dataModel) }, Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        // Error text is "code-message", or "code-url" when the message is empty;
                        // for example code "500" with no message gives "500-" followed by the
                        // VERIFY_SYSTEM_TIME url.
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.VERIFY_SYSTEM_TIME)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        // Errors that are not KResultException show only their own message, with
                        // no code or url.
                        view.showErrorDialog(e.message)
                    }
                })
    }

    /**
     * 上传所有盘点单
     */
    @SuppressLint("CheckResult")
    fun uploadCheckSheets(model: ArrayList<CheckSaveModel>, index: Int) {
        // An index at or past the end of the list ends the chain without calling the view, and so
        // does an empty list.
        if (model.size > index) {
            val checkSaveModel = model.get(index)
            // Sheets already marked isSubmit are skipped without a request. If every sheet was
            // already submitted, the recursion reaches index == size and stops silently, with no
            // empty-plan or toast.
            if (!checkSaveModel.isSubmit) {
                // The whole sheet is serialized as it is held, including its isSubmit flag.
                val requestData = Gson().toJson(checkSaveModel)
                val api = ServiceFactory.createService(OffLineApi::class.java)
                api.postDocuments(ApiUrls.DOCUMENTS_UPLOAD_URL, requestData)
                        .compose(handleEverythingResult<BaseAppEntity<String>>(true))
                        ?.subscribe(Consumer<BaseAppEntity<String>> {
                            // The flag is set on the element inside the caller's list, so the same
                            // list passed again skips this sheet.
                            checkSaveModel.isSubmit = true
                            // Reported one sheet at a time, before the next upload starts, so the
                            // view can update each row as it finishes.
                            view.showSaveResult(checkSaveModel)
                            // This is true while later sheets that are not yet submitted remain.
                            // For example, with size 3 and index 1, it recurses to index 2 when
                            // that sheet is not submitted; otherwise the finish path runs.
                            if (model.subList(index + 1, model.size).any { !it.isSubmit }) {
                                //提交下一张盘点单
                                uploadCheckSheets(model, index + 1)
                            } else {
                                //提交完成，显示空计划

                                view.showEmptyPlan()
                                // Reached only after the last upload in this chain succeeds, so
                                // the empty plan and toast show once per chain.
                                view.showToast("盘点单已上传成功")
                            }
                        }, Consumer<Throwable> { e ->
                    if (e is KResultException && TextUtils.equals("-10", e.code)) {
                        // 处理-10异常
                        checkSaveModel.isSubmit = true
                        // Code "-10" takes the same path as a success: the sheet is marked
                        // submitted and the chain goes on.
                        view.showSaveResult(checkSaveModel)
                        // Same check as on success, so a sheet given code "-10" can still end the
                        // chain with the success toast.
                        if (model.subList(index + 1, model.size).any { !it.isSubmit }) {
                            //提交下一张盘点单
                            uploadCheckSheets(model, index + 1)
                        } else {
                            //提交完成，显示空计划

                            view.showEmptyPlan()
                            // The toast here does not tell the user that this last sheet came back
                            // with code "-10".
                            view.showToast("盘点单已上传成功")
                        }
                    } else {
                        // Any other error stops the chain, leaving later sheets unsent; calling
                        // again with the same list from index 0 resumes at the first sheet not yet
                        // marked submitted.
                        view.onUploadFailed()
                        if (e is KResultException) {
                            if (TextUtils.isEmpty(e.message)) {
                                // An empty message falls back to the upload url, matching the
                                // pattern in verifySystemTime.
                                view.showErrorDialog(e.code + "-" + ApiUrls.DOCUMENTS_UPLOAD_URL)
                            } else {
                                view.showErrorDialog(e.code + "-" + e.message)
                            }
                        } else {
                            view.showErrorDialog(e.message)
                        }
                    }

                })
            } else {
                //下一张盘点单
                uploadCheckSheets(model, index + 1)
            }
        }
    }

    /**
     * 下载离线压缩包
     */
    @SuppressLint("CheckResult")
    fun downloadOfflineZip(dpetCode: String, planBillNum: String, countLimit: String) {
        // With no login info cached, the platform number is sent as an empty string, not omitted.
        val platform_num = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val requestData = JSONObject()
        requestData.put("deptCode", dpetCode)
        requestData.put("_platform_num", platform_num)
        requestData.put("planBillNum", planBillNum)

        val api = ServiceFactory.createService(OffLineApi::class.java)
        // The JSONObject itself is passed to the API here, unlike verifySystemTime, which sends a
        // Gson string.
        api.postDownZip(ApiUrls.DOWN_LOAD_ZIP_URL, requestData)
                .compose(handleEverythingResult<BaseAppEntity<DownZipResponse>>(true))
                ?.subscribe(Consumer<BaseAppEntity<DownZipResponse>> {
                    val downZipResponse = it?.content
                    val result = downZipResponse?.result
                    // When content or result is null, Kotlin's toString on a null value yields the
                    // text "null", not an empty string.
                    val downUrl = result.toString()
                    // That is why "null" is tested as well as emptiness; without it a missing
                    // result would open a page with the url "null".
                    if (it != null && it.isSuccess && !TextUtils.isEmpty(downUrl) && !TextUtils.equals("null", downUrl)) {
                        view.showH5Page(downUrl)
                    } else {
                        // A response that is not successful also lands here, with the same toast
                        // as a missing url.
                        view.showToast("获取下载地址失败,请检查计划是否生成离线数据")
                    }
                }, Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.DOWN_LOAD_ZIP_URL)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        view.showErrorDialog(e.message)
                    }

                })

    }

    /**
     * 查询复盘任务
     */
    @SuppressLint("CheckResult")
    fun queryReplayTasks(dpetCode: String, planBillNum: String, taskManCode: String, countLimit: String, typeFlag: String) {
        //复盘任务
        val platform_num = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        // The session lookup above is the same as in downloadOfflineZip, which is called with the
        // same deptCode and planBillNum.
        val requestData = JSONObject()
        requestData.put("deptCode", dpetCode)
        requestData.put("_platform_num", platform_num)
        requestData.put("planBillNum", planBillNum)
        requestData.put("taskManCode", taskManCode)
        requestData.put("typeFlag", typeFlag)
        // The task states are sent as one comma-separated string, not as a list.
        requestData.put("taskStateStr", "0,1")
        val api = ServiceFactory.createService(OffLineApi::class.java)
        api.postCountTaskList(ApiUrls.QUERY_COUNT_TASK_LIST, requestData)
                .compose(handleEverythingResult<BaseDataEntity6<ArrayList<RePlayTaskModel>>>(true))
                ?.subscribe(
                        Consumer<BaseDataEntity6<ArrayList<RePlayTaskModel>>> {
                            val checkReplayList = it?.data
                            // Null data and an empty list both end in the toast, and no zip
                            // download is requested for them.
                            if (checkReplayList != null && checkReplayList.size > 0) {
                                // The zip request is made before the tasks are handed to the view,
                                // and its own url or error is reported separately.
                                downloadOfflineZip(dpetCode, planBillNum, countLimit)
                                view.showReplayTasks(checkReplayList)
                            } else {
                                view.showToast("未获取到复盘任务")
                            }
                        },
                        Consumer<Throwable> { e ->
                            if (e is KResultException) {
                                if (TextUtils.isEmpty(e.message)) {
                                    view.showErrorDialog(e.code + "-" + ApiUrls.QUERY_COUNT_TASK_LIST)
                                } else {
                                    view.showErrorDialog(e.code + "-" + e.message)
                                }
                            } else {
                                view.showErrorDialog(e.message)
                            }
                        }
                )
    }

    /**
     * 查询单个计划状态
     */
    @SuppressLint("CheckResult")
    fun queryPlanState(planBillNum: String) {
        val requestData = JSONObject()
        requestData["planBillNum"] = planBillNum
        // Gson serializes the fastjson map, giving a body with only planBillNum.
        val jsonStr = Gson().toJson(requestData)
        val api = ServiceFactory.createService(OffLineApi::class.java)
        api.postJson(ApiUrls.QUERY_COUNT_PLAN_STATE, jsonStr)
                .compose(handleEverythingResult<BaseDataEntity6<String>>(true))
                ?.subscribe(
                        Consumer<BaseDataEntity6<String>> {
                            val state = it?.data
                            // A null state is silently ignored: no toast, no status update.
                            state?.let { it1 -> view.showStatus(it1) }
                        }, Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.QUERY_COUNT_PLAN_STATE)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        view.showErrorDialog(e.message)
                    }
                })

    }

    /**
     * 查询盘点计划
     */
    @SuppressLint("CheckResult")
    fun queryPlanList(params: JSONObject) {
        // The plan query sends the caller's JSON text unchanged, so the caller builds every filter
        // field.
        val requestBody = RequestBody.create("application/json".toMediaType(), params.toString())
        val api = ServiceFactory.createService(OffLineApi::class.java)
        api.postPlanList(ApiUrls.QUERY_COUNT_PLAN_LIST, requestBody)
                .compose(handleEverythingResult<BaseDataEntity6<PlanListModel>>(true))
                ?.subscribe(
                        Consumer<BaseDataEntity6<PlanListModel>> {
                            if (it?.data != null) {
                                // The non-null assertion is backed by the check just above on the
                                // same response object.
                                view.showPlanList(it.data!!)
                            } else {
                                view.showToast("盘点计划为空")
                            }
                            // Only this method hides the loading indicator, and it does so on
                            // success and on failure alike.
                            view.hideLoading()
                        }, Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.QUERY_COUNT_PLAN_LIST)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        view.showErrorDialog(e.message)
                    }
                    // Runs after the error dialog, so loading is cleared whichever branch handled
                    // the error.
                    view.hideLoading()
                }

                )
    }

    /**
     * 查询部门信息
     */
    @SuppressLint("CheckResult")
    fun queryUserDetail() {
        // Sent as form fields, not JSON; platform number and mobile both fall back to empty
        // strings without a login.
        val form = HashMap<String, String>()
        val platform_num = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val mobile = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.mobile
        form.put("_platform_num", platform_num)
        form.put("mobile", mobile)
        val api = ServiceFactory.createService(OffLineApi::class.java)
        api.postUserDetail(ApiUrls.QUERY_USER_DETAIL, form)
                .compose(handleEverythingResult<BaseAppEntity<UserInfoResponse>>(true))
                ?.subscribe(Consumer<BaseAppEntity<UserInfoResponse>> {
                    // A null response, content or result all lead to the same toast.
                    val result = it?.content?.result
                    if (result != null) {
                        view.showUserInfo(result)
                    } else {
                        view.showToast("未获取到部门信息")
                    }
                }, Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.QUERY_USER_DETAIL)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        view.showErrorDialog(e.message)
                    }
                })

    }

    /**
     * 保存复盘表
     */
    @SuppressLint("CheckResult")
    fun saveReplayTable(countManCode: String, countManName: String, createUserId: String, createUserName: String, deptCode: String, deptName: String, planBillNum: String, detailList: ArrayList<RePlayTaskModel>) {
        // Same platform lookup as the other methods, so the saved table carries an empty platform
        // number when no login info is cached.
        val platform_num = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val model = RePlaySaveTaskModel()
        // The platform number is stored through a setter, while the other fields use property
        // syntax.
        model.set_platform_num(platform_num)
        model.countManCode = countManCode
        model.countManName = countManName
        model.createUserId = createUserId
        model.createUserName = createUserName
        model.deptCode = deptCode
        model.deptName = deptName
        model.planBillNum = planBillNum
        // Remark is always sent empty; the caller has no way to supply one.
        model.remark = ""
        model.detailList = detailList
        val api = ServiceFactory.createService(OffLineApi::class.java)
        // The model is serialized by Gson, including the full detailList of replay tasks.
        api.postJson(ApiUrls.SAVE_REPLAY_TABLE, Gson().toJson(model))
                .compose(handleEverythingResult<BaseDataEntity6<String>>(true))
                ?.subscribe(Consumer<BaseDataEntity6<String>> {
                    val state = it?.data
                    // Only a non-null data value clears the screen to the empty plan; a success
                    // with null data leaves the view unchanged and shows nothing.
                    if (state != null) {
                        view.showEmptyPlan()
                    }
                }
                        , Consumer<Throwable> { e ->
                    if (e is KResultException) {
                        if (TextUtils.isEmpty(e.message)) {
                            view.showErrorDialog(e.code + "-" + ApiUrls.SAVE_REPLAY_TABLE)
                        } else {
                            view.showErrorDialog(e.code + "-" + e.message)
                        }
                    } else {
                        view.showErrorDialog(e.message)
                    }
                })
    }

}
