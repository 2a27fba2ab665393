/*
 * Runs the offline replay check screen for one plan, using the first stored document row for plan,
 * store and user details and for its download and upload counts and times. On create it fills the
 * header, asks the presenter for the plan state, and sets the buttons from whether the replay
 * database has data. A download click asks the presenter for replay tasks, and a URL delivered
 * through showH5Page leads to a permission check and a bound download service. The service's
 * reports reach the main-thread handler, which records the download, unbinds the service and
 * rebuilds the buttons. An upload sends the filtered tasks through the presenter, and
 * showEmptyPlan then wipes the local data and stamps the upload count saved in uploadCount.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.dao.RePlayTaskModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.fileUtils.DownloadZipService
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.StoreInfo
import com.telvivio.model_offline_check.model.UserInfoModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView

import java.text.SimpleDateFormat
import java.util.Date

import listener.UpdateProgressListener
import app.money.DateUtils
import listener.ConfirmDialogListener
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.LogWriter

import annotations.Route

/**
 * Acts as its own presenter view, but most view callbacks are empty; only replay tasks, download
 * URLs, plan state and upload success change the screen.
 */
@Route(path = ["replayofflinescheck"])
class OffLineOfReplayCheckActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>(), OffLineCheckView {

    /**
     * Filled from the first stored document in onCreate and null when no document exists, in which
     * case initData wipes the local replay data.
     */
    private var planModel: DataModel? = null
    private var storeInfo: StoreInfo? = null
    private var userInfo: UserInfoModel? = null
    /**
     * Number of distinct goods codes in the last confirmed upload; it is written before
     * saveReplayTable, read by showEmptyPlan, then reset to 0.
     */
    private var uploadCount = 0
    /**
     * Non-null only between startDownload and the first progress report or onDestroy, whichever
     * clears it first.
     */
    private var downloadConnection: ServiceConnection? = null
    /**
     * Held only while the storage permission request is pending and cleared in
     * onRequestPermissionsResult whatever the outcome.
     */
    private var pendingDownloadUrl: String? = null
    /**
     * Prefix for every log line; it starts with the creation time and gains the operator's name
     * and mobile in onCreate when a document exists.
     */
    private var logHeader: String = "时间：${DateUtils.formatTime(Date().time)}\n"

    /**
     * getInstance() is called again on every access instead of being stored in a field.
     */
    private val offlineManager: CountPlanCache?
        get() = CountPlanCache.getInstance()

    private val documentDao: DocumentDataModelDao?
        get() = DaoProvider.getInstance().documentDao

    private val taskDao: RePlayTaskModelDao?
        get() = DaoProvider.getInstance().taskModelDao

    override fun getLayoutId() = R.layout.activity_off_line_of_start_check_begin

    override fun createPresenter() = OffLineCheckPresenter()

    override fun showData(dataModel: DataModel) {}

    override fun showPlanList(data: PlanListModel) {}

    override fun showLoading() {}

    override fun getDefaultPlanData() {}

    override fun showSaveResult(model: CheckSaveModel) {}

    override fun showUserInfo(data: UserInfoModel?) {}

    /**
     * Replaces the whole stored task table with the downloaded list; a null or empty list leaves
     * existing tasks untouched. The shown count covers master tasks only, e.g. five tasks with two
     * masters show 2, while the log lists every goods code, duplicates included.
     */
    override fun showReplayTasks(model: ArrayList<RePlayTaskModel>?) {
        model?.takeIf { it.size > 0 }?.let {
            taskDao?.deleteAll()
            taskDao?.insertInTx(it)
            var downloadCount = 0
            val goodsCodes = ArrayList<String?>()
            it.forEach { item ->
                if (item.isMaster) downloadCount++
                goodsCodes.add(item.goodsCode)
            }
            findViewById<TextView>(R.id.tv_down_num_detail).text = downloadCount.toString()
            appendLog("452r复盘任务下载成功:数据$goodsCodes")
        }
    }

    override fun hideLoading() {}

    /**
     * Only a non-empty URL continues to the permission check and download.
     */
    override fun showH5Page(url: String?) {
        if (url.isNullOrEmpty()) {
            showToast("获取下载地址失败,请检查计划是否生成离线数据")
        } else {
            checkPermissionAndDownload(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points the cache at a replay subdirectory before any cache call made by this screen.
        CountPlanCache.dbDirPath = "${CountPlanCache.dbDir}/repalycheck"
        val titleBarId = R.id.title_bar
        StatusBarUtils.setStatusBar(this, findViewById<TitleBarLayout>(titleBarId), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(titleBarId), this, "离线复盘")
        // Only the first document row is read, and its replay plan, store and user details feed
        // every later presenter call.
        documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
            planModel = it[0]?.replayPlanDetail
            storeInfo = it[0]?.replayDeptDetail
            userInfo = it[0]?.userInfo
            logHeader += "操作人${userInfo?.name}${userInfo?.mobile}\n"
        }
        // initData may wipe data and query the plan state, so it runs before the buttons are wired
        // to whatever database remains.
        initData()
        bindClickListeners()
        updateActionButtons()
        refreshDownloadInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        findViewById<TextView>(R.id.tv_plan_number).text = planModel?.planBillNum
        findViewById<TextView>(R.id.tv_remarks_detail).text = planModel?.remark
        findViewById<TextView>(R.id.tv_dept_detail).text = "${planModel?.deptCode} ${planModel?.deptName}"
        // countLimit 0 to 3 picks the range label; null or any other value falls back to the same
        // label as 3.
        findViewById<TextView>(R.id.tv_inventory_range).text = when (planModel?.countLimit) {
            0 -> "全场盘点"
            1 -> "品类盘点"
            2 -> "品牌盘点"
            3 -> "单品盘点"
            else -> "单品盘点"
        }
        findViewById<TextView>(R.id.tv_offline_new_add_date).text = "开始复盘"

        // Counts the master tasks already stored, the same count that showReplayTasks shows after
        // a fresh download.
        var downloadCount = 0
        taskDao?.queryBuilder()?.build()?.list()?.forEach {
            if (it.isMaster) downloadCount++
        }
        findViewById<TextView>(R.id.tv_down_num_detail).text = downloadCount.toString()

        // Without a plan, cached tables, tasks and the database file are wiped, and the document's
        // replay times and counts are blanked.
        if (planModel == null) {
            offlineManager?.clearAll()
            taskDao?.deleteAll()
            offlineManager?.deleteDbFile()
            // Rewires the buttons to the download state once the file no longer exists.
            if (offlineManager?.dbExists() == false) updateActionButtons()
            documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
                it[0].reDownLoadTime = ""
                it[0].reDownLoadNum = ""
                it[0].reUpLoadNum = ""
                it[0].reUpLoadTime = ""
                it[0].replaySaveTime = ""
                documentDao?.insertOrReplace(it[0])
            }
        }

        // Plan state is only checked when a bill number exists; showStatus then clears
        // everything when the state is above 1.
        if (!TextUtils.isEmpty(planModel?.planBillNum)) {
            mPresenter?.queryPlanState(planModel?.planBillNum!!)
        }
    }

    private fun bindClickListeners() {
        // Passes the current plan, which may be null, to the plan detail page.
        findViewById<TextView>(R.id.tv_find_more_desc).setOnClickListener {
            Router.getInstance().build("offlinestartcheckdetail")
                .withSerializable("detailModel", planModel)
                .navigation(mContext)
        }

        findViewById<TextView>(R.id.tv_offline_upload_date).setOnClickListener {
            // Keeps tasks that have an amount or a taskState of 4. Iterating a reversed copy lets
            // items leave the original list without disturbing the loop, e.g. amounts "" and "3"
            // with both states "1" leave only the second task.
            val tasks: MutableList<RePlayTaskModel>? = taskDao?.queryBuilder()?.build()?.list()
            tasks?.reversed()?.forEach {
                if (it.amount.isNullOrEmpty() && !TextUtils.equals("4", it.taskState)) {
                    tasks.remove(it)
                }
            }
            if (tasks.isNullOrEmpty()) {
                showToast("当前无可上传复盘记录")
                return@setOnClickListener
            }

            BaseConfirmDialog.newInstance(
                "提示",
                "是否确认上传?",
                true,
                object : ConfirmDialogListener {
                    override fun onCancel() {}

                    override fun onConfirm() {
                        // The upload count counts distinct goods codes, not tasks: three tasks
                        // with codes A, A and B give uploadCount 2.
                        val goodsCodes = HashSet<String?>()
                        tasks.forEach { task: RePlayTaskModel ->
                            goodsCodes.add(task.goodsCode)
                        }
                        uploadCount = goodsCodes.size
                        // The user's code and name fill two parameter pairs each, and missing
                        // values become empty strings.
                        mPresenter?.saveReplayTable(
                            userInfo?.code ?: "",
                            userInfo?.name ?: "",
                            userInfo?.code ?: "",
                            userInfo?.name ?: "",
                            storeInfo?.deptCode ?: "",
                            storeInfo?.deptName ?: "",
                            planModel?.planBillNum ?: "",
                            (tasks as ArrayList<RePlayTaskModel>?) ?: ArrayList()
                        )
                    }
                }).show(supportFragmentManager, "upload_dialog")
        }
    }

    /**
     * Picks one of two button states. When the cache is null, reports a zero sqlDataLingth or
     * opens no database, the first button downloads and the start button only warns. Otherwise the
     * download button is hidden and start loads the cached data.
     */
    private fun updateActionButtons() {
        if (offlineManager != null) {
            val database = offlineManager?.openDatabase()
            if (offlineManager?.sqlDataLingth == 0 || database == null) {
                findViewById<TextView>(R.id.tv_offline_clear_date).text = "下载"
                findViewById<TextView>(R.id.tv_offline_clear_date).setOnClickListener {
                    if (planModel != null) {
                        // The !! calls throw if the plan lacks a dept code, bill number or count
                        // limit, or if userInfo or its code is null.
                        mPresenter?.queryReplayTasks(
                            planModel!!.deptCode!!,
                            planModel!!.planBillNum!!,
                            userInfo!!.code!!,
                            planModel!!.countLimit!!.toString(),
                            storeInfo?.typeFlag ?: "门店"
                        )
                    } else {
                        showToast("获取文件入参异常")
                    }
                }
                findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener {
                    showToast("请先下载盘点数据")
                }
            } else {
                findViewById<TextView>(R.id.tv_offline_clear_date).visibility = View.GONE
                findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener {
                    showLoadingProgress()
                    // All eleven cache loads run off the main thread, each passed false, before
                    // navigating to the replay detail page and hiding the progress.
                    Thread {
                        offlineManager?.getGoodsDetails(false)
                        offlineManager?.getBatchGoodsDetails(false)
                        offlineManager?.getLocations(false)
                        offlineManager?.getLocationGoods(false)
                        offlineManager?.getPackBarCodes(false)
                        offlineManager?.getWareHouses(false)
                        offlineManager?.getShelves(false)
                        offlineManager?.getStocks(false)
                        offlineManager?.getStocksBatches(false)
                        offlineManager?.getStocksLocs(false)
                        offlineManager?.getSysParams(false)
                        Router.getInstance().build("offlinereplaydetail").navigation(mContext)
                        hideLoadingProgress()
                    }.start()
                }
            }
        } else {
            // With no cache instance, a download click with a null plan does nothing, with no
            // message as in the branch above.
            findViewById<TextView>(R.id.tv_offline_clear_date).text = "下载"
            findViewById<TextView>(R.id.tv_offline_clear_date).setOnClickListener {
                if (planModel != null) {
                    mPresenter?.queryReplayTasks(
                        planModel!!.deptCode!!,
                        planModel!!.planBillNum!!,
                        userInfo!!.code!!,
                        planModel!!.countLimit!!.toString(),
                        storeInfo?.typeFlag ?: "门店"
                    )
                }
            }
            findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener {
                showToast("请先下载盘点数据")
            }
        }
    }

    /**
     * Shows the download time and the upload count and time from the first document row, then
     * refreshes the replay state; with no row nothing is refreshed.
     */
    @SuppressLint("SetTextI18n")
    fun refreshDownloadInfo() {
        documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
            findViewById<TextView>(R.id.tv_down_date_detail).text = it[0].reDownLoadTime
            findViewById<TextView>(R.id.tv_up_num_detail).text = it[0].reUpLoadNum
            findViewById<TextView>(R.id.tv_up_date_detail_detail).text = it[0].reUpLoadTime
            // Refreshes the upload counts and button text together with the download fields.
            refreshReplayState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the uploaded count and the start label on every resume, then reports the
        // visit.
        refreshReplayState()
        reportPageVisit()
    }

    /**
     * The uploaded count is master tasks in state 3, and zero shows as empty text that the label
     * logic reads back. An empty count with an empty stored upload number gives the start label,
     * any count gives the continue label, and an empty count with a stored upload number leaves
     * the label as it was.
     */
    private fun refreshReplayState() {
        val tasks = taskDao?.queryBuilder()?.build()?.list()
        val details = HashSet<String>()
        if (tasks != null && tasks.size >= 0) {
            val value = tasks.count { TextUtils.equals("3", it.taskState) && it.isMaster }
            findViewById<TextView>(R.id.tv_up_already_num).text = if (value == 0) "" else value.toString()
            documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
                findViewById<TextView>(R.id.tv_up_save_time).text = it[0].replaySaveTime
            }
        }
        documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
            if (TextUtils.isEmpty(it[0].reUpLoadNum) && TextUtils.isEmpty(findViewById<TextView>(R.id.tv_up_already_num).text)) {
                findViewById<TextView>(R.id.tv_offline_new_add_date).text = "开始复盘"
            }
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_up_already_num).text)) {
                findViewById<TextView>(R.id.tv_offline_new_add_date).text = "继续复盘"
            }
        }
    }

    /**
     * Passes the class name twice and onResume as the method, with the referring URL from the
     * intent extra.
     */
    private fun reportPageVisit() {
        // Reports the page visit to the monitor
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayCheckActivity",
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayCheckActivity",
            "onResume", false, arrayOfNulls<Any>(0), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    /**
     * The state must parse as an integer, or parseInt throws NumberFormatException. Any state
     * above 1 wipes the local replay data, opens the dept list and closes this screen: "2" wipes,
     * while "1" does nothing.
     */
    override fun showStatus(states: String) {
        if (Integer.parseInt(states) > 1) {
            offlineManager?.clearAll()
            taskDao?.deleteAll()
            offlineManager?.deleteDbFile()
            documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
                it[0].reDownLoadTime = ""
                it[0].reDownLoadNum = ""
                it[0].reUpLoadNum = ""
                it[0].reUpLoadTime = ""
                it[0].replaySaveTime = ""
                documentDao?.insertOrReplace(it[0])
                appendLog("414r复盘数据删除成功；")
            }
            startActivity(Intent(this, RePlayDeptListActivity::class.java))
            showToast("计划单已结转或已作废")
            finish()
        }
    }

    /**
     * Runs after a successful upload. It clears cached rows and tasks, stamps the upload time and
     * count, blanks the download fields, then closes; unlike showStatus, it leaves the database
     * file in place.
     */
    override fun showEmptyPlan() {
        showToast("上传成功")
        offlineManager?.clearAll()
        taskDao?.deleteAll()
        if (offlineManager?.dbExists() == false) updateActionButtons()
        documentDao?.queryBuilder()?.build()?.list()?.takeIf { it.size > 0 }?.let {
            it[0].reUpLoadTime = getCurDate() ?: ""
            // uploadCount was set in the upload dialog's onConfirm.
            it[0].reUpLoadNum = uploadCount.toString()
            it[0].reDownLoadNum = ""
            it[0].reDownLoadTime = ""
            it[0].replaySaveTime = ""
            documentDao?.insertOrReplace(it[0])
            appendLog("393r上传数据成功,数据删除成功；")
        }
        uploadCount = 0
        refreshDownloadInfo()
        finish()
    }

    /**
     * Closes the cache database, drops pending download messages and unbinds any binding still
     * held.
     */
    override fun onDestroy() {
        super.onDestroy()
        offlineManager?.closeDatabase()
        handler.removeCallbacksAndMessages(null)
        downloadConnection?.let { unbindService(it) }
        downloadConnection = null
    }

    /**
     * Request code 101 ties this request to the check in onRequestPermissionsResult.
     */
    private fun checkPermissionAndDownload(url: String) {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The request is made when either storage permission is missing; the download starts
        // once both are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        ) {
            pendingDownloadUrl = url
            ActivityCompat.requestPermissions(this, permissions, 101)
        } else {
            startDownload(url)
        }
    }

    /**
     * Other request codes are ignored. The pending URL is dropped even on denial, so another
     * download needs a new URL from the presenter.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 101) return
        val url = pendingDownloadUrl
        pendingDownloadUrl = null
        // Downloads only when every requested permission came back granted.
        if (url != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startDownload(url)
        }
    }

    private fun startDownload(url: String) {
        // The progress indicator stays up until the handler receives the first report.
        showLoadingProgress()
        downloadConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The cast requires the service to return its LocalBinder.
                val binder = service as DownloadZipService.LocalBinder
                binder.service.setUpdateProgressListner(object : UpdateProgressListener {
                    // Every report posts its code to the main-thread handler; the payload is
                    // ignored.
                    override fun onProgress(progress: Int, payload: Any?) {
                        val msg = Message()
                        msg.what = progress
                        handler.sendMessage(msg)
                    }
                })
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        // The service gets the URL in the zipurl extra, and auto-create binding creates the
        // service if it is not running.
        val intent = Intent(this, DownloadZipService::class.java)
        intent.putExtra("zipurl", url)
        downloadConnection?.let { bindService(intent, it, Context.BIND_AUTO_CREATE) }
    }

    // Handles the download service's report: records a finished download (code 200) and
    // refreshes the screen
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Goods details are loaded for every code, and their size becomes the recorded download
        // count.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val goodsDetails = offlineManager?.getGoodsDetails(false)
            hideLoadingProgress()

            // Only code 200 with an existing document updates the record. For example, 120 goods
            // details store a download count of 120 with the current time and clear the upload
            // fields, while the per-goods log is built on a separate thread.
            documentDao?.queryBuilder()?.build()?.list()?.takeIf { msg.what == 200 && it.size > 0 }?.let {
                it[0].reDownLoadTime = getCurDate() ?: ""
                it[0].reDownLoadNum = goodsDetails?.size.toString()
                it[0].reUpLoadNum = ""
                it[0].reUpLoadTime = ""
                documentDao?.insertOrReplace(it[0])
                appendLog("348r下载数据成功,数据长度${goodsDetails?.size.toString()}")
                Thread {
                    val plans = ArrayList<String>()
                    goodsDetails?.forEach { detail: GoodsDetailsModel ->
                        plans.add(detail.goods_name + detail.bar_code)
                    }
                    appendLog("355r盘点数据加载成功:数据$plans；")
                }.start()
            }

            refreshDownloadInfo()
            // The connection is unbound once a progress report arrives and then cleared, so
            // later reports and onDestroy do not unbind it a second time.
            if (downloadConnection != null) {
                unbindService(downloadConnection!!)
                downloadConnection = null
            }
            // Rebuilding after the download lets the start button load the new database.
            updateActionButtons()
            if (msg.what == 200) showToast("下载完成")
        }
    }

    /**
     * Each entry is the current header followed by the content and a newline.
     */
    private fun appendLog(content: String) {
        LogWriter.writeLog("$logHeader$content\n")
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurDate(): String? {
        // Formats as month-day and 24-hour time with no year or seconds.
        return SimpleDateFormat("MM-dd HH:mm").format(Date())
    }
}
