/*
 * Drives the screen for an offline stock count: it reads the first stored document record for its
 * plan and operator, shows the header counters and lists the saved count sheets from the local
 * DAOs. Download goes from the presenter's URL (showH5Page) through a storage-permission check to
 * a bound DownloadZipService, whose report reaches the main-thread handler; the handler records
 * the download and rebuilds the buttons. Upload adds up the goods counts of unsubmitted sheets
 * into the document record, then hands every sheet to the presenter. checkSaveList is shared
 * state: the adapter reads it, and refreshSheetList, showEmptyPlan, deletes and wipes replace or
 * change it. onCreate must set the cache's directory and load planDetail before initData and
 * setupActionButtons touch the cache.
 */
package com.telvivio.model_offline_check.activity.startcheck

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao
import com.telvivio.model_offline_check.dao.CheckSaveModelDao
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.fileUtils.DownloadZipService
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.UserInfoModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.LogWriter

import comment.api.DateUtils
import toast.ToastUtils2

import listener.ConfirmDialogListener
import listener.UpdateProgressListener

import annotations.Route

/**
 * Registered under the route path offlinescheck, and implements OffLineCheckView so that presenter
 * results (showH5Page, showStatus, showSaveResult, showLoading) are handled here.
 */
@Route(path = ["offlinescheck"])
class OffLineOfStartCheckActivity() :
    BSBaseActivity<OffLineCheckView?, OffLineCheckPresenter?>(), OffLineCheckView {
    /**
     * Copied from the first document record in onCreate. A null value makes initData wipe all
     * local count data, and its fields supply the arguments for downloadOfflineZip and
     * queryPlanState.
     */
    private var planDetail: DataModel? = null
    /**
     * Read only to add the operator's name and mobile to the log header.
     */
    private var userInfo: UserInfoModel? = null
    /**
     * Backing list for the adapter, which reads it on every bind. It is reassigned from the DAO,
     * shrunk on delete and cleared on wipes, and each change is followed by notifyDataSetChanged.
     */
    private var checkSaveList: ArrayList<CheckSaveModel> = ArrayList()
    /**
     * Replaced with a fresh instance in onCreate before it is attached to the RecyclerView.
     */
    private var adapter = OffLinePlanDetailAdapter()
    /**
     * Non-null only while bound to DownloadZipService. Both unbind sites set it back to null so
     * unbindService is not called twice.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Holds the download URL while the permission request is pending. onRequestPermissionsResult
     * reads it and clears it.
     */
    private var pendingZipUrl: String? = null
    /**
     * Log header built once, with the creation time, and later extended with the operator line.
     * appendLog puts it in front of every entry without changing it.
     */
    private var logBuffer = "时间：" + DateUtils.formatDateTime(Date().time).toString() + "\n"

    /**
     * Each access fetches the singleton again rather than keeping a reference.
     */
    private val offlineManager: CountPlanCache?
        get() {
            return CountPlanCache.getInstance()
        }
    /**
     * The DAO getters also go to DaoProvider on every access. Any of them may be null, so every
     * use is null-safe.
     */
    private val documentDataDao: DocumentDataModelDao?
        get() {
            return DaoProvider.getInstance().documentDao
        }
    private val checkSaveGoodsDao: CheckSaveGoodsModelDao?
        get() {
            return DaoProvider.getInstance().checkSaveGoodsDao
        }

    private val checkSaveModelDao: CheckSaveModelDao?
        get() {
            return DaoProvider.getInstance().checkSaveModelDao
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_start_check_begin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Right after super, the cache directory is pointed at the startcheck subfolder. This
        // happens before any offlineManager call in this activity, so initData and
        // setupActionButtons use that folder.
        super.onCreate(savedInstanceState)
        //设置路径
        CountPlanCache.dbDirPath = CountPlanCache.dbDir + "/startcheck"

        // Paints the status bar behind the title bar with the titlebar drawable at full alpha
        // (255).
        StatusBarUtils.setStatusBarBackground(this, findViewById<TitleBarLayout>(R.id.title_bar),
            com.telvivio.model_offline_check.R.drawable.bzui_titlebar_background, 255,
            true
        )
        //设置标题栏
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "离线盘点")
        //读取已下载的单据信息
        val dataList = documentDataDao?.queryBuilder()?.build()?.list()
        // Only the first document record is used. With an empty table planDetail stays null, and
        // initData then clears every local sheet and cache file.
        if (dataList != null && dataList.size > 0) {
            planDetail = dataList[0]?.planDetail
            userInfo = dataList[0]?.userInfo
            // Adds a line such as "操作人" + name + mobile to the log header. A missing user leaves
            // "null" text in the line.
            logBuffer += ("操作人" + userInfo?.name) + userInfo?.mobile + "\n"
        }
        // Runs after planDetail is loaded, because initData fills the header from it and decides
        // from it whether to wipe data.
        this.initData()
        bindClickListeners()
        // The new adapter is attached just below. refreshDocumentInfo then loads the list into it.
        adapter = OffLinePlanDetailAdapter()
        findViewById<RecyclerView>(R.id.start_check_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.start_check_recycler).adapter = adapter
        // Button setup comes first, then refreshDocumentInfo, which also reloads the sheet list
        // and sets the start button's label.
        setupActionButtons()
        refreshDocumentInfo()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Closes the cache database that setupActionButtons opened.
        if(offlineManager != null){
            offlineManager?.closeDatabase()
        }

        // Unbinds only if no download report has arrived yet, because the handler unbinds after
        // its first report.
        if (serviceConnection != null) {
            unbindService((serviceConnection)!!)
            serviceConnection = null
        }

        // Drops any queued download report so handleMessage cannot run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null) // 移除所有 Handler 的消息和回调
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tv_find_more_desc).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Passes planDetail under the key detailModel. It may be null if no document
                // record exists.
                Router.getInstance().build("offlinestartcheckdetail")
                    .withSerializable("detailModel", planDetail)
                    .navigation(mContext)
            }

        })
        //上传盘点数据
        findViewById<TextView>(R.id.tv_offline_upload_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With no saved sheets, a toast is shown and no dialog opens.
                if (checkSaveList.size == 0) {
                    showToast("不存在盘点单,请先添加盘点单")
                    return
                }
                BaseConfirmDialog.newInstance("提示", "是否确认上传?", true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        // Adds up the goods counts of unsubmitted sheets with BigDecimal, kept as
                        // a string. For example, unsubmitted "3" and "2.5" plus a submitted "10"
                        // give "5.5". If every sheet is submitted, the result stays "0".
                        var tempAddCheckNum="0"
                        for (model in checkSaveList) {
                            if (!model.getIsSubmit()) {
                                tempAddCheckNum=BigDecimal(tempAddCheckNum).add(BigDecimal(model.getCheckGoodsNum())).toString()
                            }
                        }
                        // The upload time and the summed count are written to the first document
                        // record and shown before uploadCheckSheets is called.
                        documentDataDao?.queryBuilder()?.build()?.list()?.let {
                            if (it.size > 0) {
                                val model = it[0]
                                model.setUpLoadTime(getCurDate() ?: "")
                                model.setUpLoadNum(tempAddCheckNum)
                                documentDataDao?.insertOrReplace(model)
                            }
                        }
                        refreshDocumentInfo()
                        // Every sheet, including submitted ones, is handed to the presenter
                        // together with the argument 0.
                        mPresenter?.uploadCheckSheets(checkSaveList, 0)
                    }

                    override fun onCancel() {
                    }

                }).show(supportFragmentManager, "upload_dialog")
            }

        })
    }

    /**
     * Runs on the main thread for the download service's report, whose code is in what. Only
     * code 200 (downloaded and unpacked) is shown and recorded as a finished download.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {

        // Every report runs this method, whatever its code. It closes the database, reads the
        // goods, hides the progress indicator, unbinds the service and rebuilds the buttons. Only
        // the recording step depends on code 200.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (offlineManager != null) {
                 offlineManager?.closeDatabase()
            }
            val goods = offlineManager?.getGoodsDetails(false)
            hideLoadingProgress()
            if (msg.what == 200) showToast("下载完成")
            // Any code other than 200 leaves dataList null, so nothing is recorded and no log
            // entry is written.
            val dataList = if (msg.what == 200) documentDataDao?.queryBuilder()?.build()?.list() else null
            if (dataList != null && dataList.size > 0) {
                val model = dataList[0]
                model.downLoadTime=getCurDate() ?: ""
                // The download count is the number of goods the cache returned. For example, 1200
                // goods are stored as "1200".
                model.downLoadNum=goods?.size.toString()
                documentDataDao?.insertOrReplace(model)
                // Writes a log entry with the goods count through appendLog.
                appendLog("471s下载数据成功,数据长度"+goods?.size.toString()+"；")
                // Builds the goods list for the log on a background thread. Each entry is
                // goods_name directly followed by bar_code, and the list's toString form goes into
                // the log.
                Thread(Runnable {
                    val goodsDetailList= arrayListOf<String>()
                    goods?.forEach {
                        goodsDetailList.add(it.goods_name+it.bar_code)
                    }
                    appendLog("468s盘点数据加载成功:数据"+goodsDetailList+"；")}).start()
            }
            refreshDocumentInfo()
            // Ends the binding after the first report of any code. A later download binds again
            // through startDownloadService.
            if (serviceConnection != null) {
                unbindService((serviceConnection)!!)
                serviceConnection = null
            }
            // Rebuilding the buttons after the download lets setupActionButtons hide the download
            // button once the cache has data.
            setupActionButtons()
        }
    }

    /**
     * 根据情况显示 tv_offline_clear_date 和 tv_offline_new_add_date 的逻辑
     */
    private fun setupActionButtons() {
        // There are three cases. With no cache instance, the screen is in download mode. With an
        // instance but zero data length or no database, it is also in download mode. Otherwise
        // data exists, and the start button loads the cache and opens the count screen.
        if (offlineManager != null) {
            val database = offlineManager?.openDatabase()
            // In download mode the clear button is relabelled as the download button, and the
            // start button only asks the user to download first.
            if (offlineManager?.getSqlDataLingth() == 0 || database == null) {
                findViewById<TextView>(R.id.tv_offline_clear_date).text = "下载"
                findViewById<TextView>(R.id.tv_offline_clear_date).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        //请求离线数据下载地址
                        if (planDetail != null) {
                                // Requires non-null deptCode, planBillNum and countLimit, with
                                // countLimit sent as a string. The URL comes back through
                                // showH5Page.
                                mPresenter?.downloadOfflineZip(
                                    planDetail?.deptCode!!,
                                    planDetail?.planBillNum!!,
                                    planDetail?.countLimit!!.toString()
                                )

                        } else {
                            showToast("获取文件入参异常")
                        }
                    }
                })
                findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        showToast("请先下载盘点数据")
                    }

                })
            } else {
                // Once data exists, the download button is hidden.
                val clearTextView = findViewById<TextView>(R.id.tv_offline_clear_date)
                clearTextView.visibility = View.GONE
                //盘点原始数据
                findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener(object :
                    View.OnClickListener {

                    // Calls all eleven cache getters with false on a background thread. It then
                    // navigates to the count screen without an item id, so no existing sheet is
                    // opened.
                    override fun onClick(v: View) {
                        showLoadingProgress()
                        Thread(Runnable {
                            offlineManager?.getGoodsDetails(false)
                            offlineManager?.getPackBarCodes(false)
                            offlineManager?.getBatchGoodsDetails(false)
                            offlineManager?.getLocationGoods(false)
                            offlineManager?.getWareHouses(false)
                            offlineManager?.getSysParams(false)
                            offlineManager?.getStocks(false)
                            offlineManager?.getStocksBatches(false)
                            offlineManager?.getStocksLocs(false)
                            offlineManager?.getLocations(false)
                            offlineManager?.getShelves(false)
                            Router.getInstance().build("offlinecheckbegindetail")
                                .navigation(mContext)
                            hideLoadingProgress()
                        }).start()
                    }
                })
            }
        } else {
            //不存在离线缓存
            findViewById<TextView>(R.id.tv_offline_clear_date).text = "下载"
            findViewById<TextView>(R.id.tv_offline_clear_date).setOnClickListener(object :
                View.OnClickListener {
                // Unlike the branch above, a null planDetail here does nothing and shows no toast.
                override fun onClick(v: View) {
                    //请求离线数据下载地址
                    if (planDetail != null) {
                            mPresenter?.downloadOfflineZip(
                                planDetail?.deptCode!!,
                                planDetail?.planBillNum!!,
                                planDetail?.countLimit!!.toString()
                            )
                    }
                }
            })
            findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    showToast("请先下载盘点数据")
                }

            })

        }
    }


    /**
     * Binds to DownloadZipService instead of starting it. The service's progress listener is only
     * set once the binding connects.
     */
    private fun startDownloadService(zipUrl: String) {
        // The progress indicator stays up until the handler hides it on the first report.
        showLoadingProgress()
        // 绑定下载服务
        serviceConnection = object : ServiceConnection {
            // The binder must be the service's LocalBinder, so the service has to run in this
            // process.
            override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
                // 获取 Service 的 Binder
                val myService =
                    (binder as DownloadZipService.LocalBinder).getService()
                // 监听下载进度
                myService.setUpdateProgressListner(object : UpdateProgressListener {
                    // The reported code is passed to the handler; the title is ignored.
                    override fun onProgress(progress: Int, title: Any?) {
                        // Each report becomes a new Message whose what carries the code. The
                        // handler acts only on 200.
                        val message = Message()
                        //发送Message 到主线程，才能更新UI
                        message.what = progress
                        handler.sendMessage(message)
                    }
                })

            }

            // Nothing is reset here. serviceConnection stays set until the handler or onDestroy
            // unbinds.
            override fun onServiceDisconnected(name: ComponentName?) {
                // 服务与客户端断开连接时被调用
            }
        }
        // The service reads the URL from the zipurl extra.
        val intent = Intent(this, DownloadZipService::class.java).apply {
            putExtra("zipurl", zipUrl)
        }
        // BIND_AUTO_CREATE creates the service if it is not running, and the binding keeps it
        // alive.
        bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }


    /**
     * Each entry is written as the full header plus the text and a newline. For example, a time
     * line, then an operator line, then "512s初盘数据删除成功；".
     */
    private fun appendLog(logtext: String) {
        val content = logBuffer + logtext + "\n"
        LogWriter.writeLog(content)
    }

    /**
     * Hides the upload count and save time fields, fills the plan header, wipes local data when
     * there is no plan, offers to resume unsaved goods rows and asks for the plan's state.
     */
    private fun initData() {
        //默认隐藏已上传数量和保存时间
        findViewById<TextView>(R.id.tv_up_already_num_desc).visibility = View.GONE
        findViewById<TextView>(R.id.tv_up_already_num).visibility = View.GONE
        findViewById<TextView>(R.id.tv_up_save_time_desc).visibility = View.GONE
        findViewById<TextView>(R.id.tv_up_save_time).visibility = View.GONE
        findViewById<TextView>(R.id.tv_plan_number).text =
            planDetail?.planBillNum
        findViewById<TextView>(R.id.tv_remarks_detail).text = planDetail?.remark
        findViewById<TextView>(R.id.tv_dept_detail).text =
            planDetail?.deptCode + " " + planDetail?.deptName
        // Maps countLimit 0, 1 and 2 to whole-store, category and brand counts. Any other value,
        // including null when no plan exists, shows the single-item label.
        val countLimit  = planDetail?.countLimit
        findViewById<TextView>(R.id.tv_inventory_range).text =
            when (countLimit) {
                0 -> "全场盘点"
                1 -> "品类盘点"
                2 -> "品牌盘点"
                else -> "单品盘点"
            }
        // With no plan, the method deletes the cache file, clears the cache, empties both DAOs and
        // the list, and resets the document counters to empty strings.
        if (planDetail==null){
            //删除本次初盘数据
            offlineManager?.deleteDbFile()
            offlineManager?.clearAll()
            checkSaveModelDao?.deleteAll()
            checkSaveGoodsDao?.deleteAll()
            checkSaveList.clear()
            adapter.notifyDataSetChanged()
            // Rebuilds the buttons only when the database file is gone. onCreate calls
            // setupActionButtons again afterwards anyway.
            if (offlineManager?.dbExists() == false) {
                // 根据离线数据状态设置按钮
                setupActionButtons()
            }
            // Empty strings matter later, because refreshSheetList treats an empty upLoadNum as
            // not yet uploaded.
            documentDataDao?.queryBuilder()?.build()?.list()?.let {
                if (it.size>0){
                    val model = it[0]
                    model.setDownLoadTime("")
                    model.setDownLoadNum("")
                    model.setUpLoadNum("")
                    model.setUpLoadTime("")
                    documentDataDao?.insertOrReplace(model)
                }
            }
        }
        //查询是否存在未保存的盘点单，存在则提示是否继续盘点
        val tempCheckSaveList = checkSaveGoodsDao?.queryBuilder()?.build()?.list()
        // Leftover goods rows mean a count was left without saving. Confirm loads the cache and
        // reopens the count screen with no item id, and cancel deletes those rows.
        if (tempCheckSaveList != null && tempCheckSaveList.size > 0) {
            BaseConfirmDialog.newInstance("提示",
                "发现退出前未保存盘点单,是否继续盘点!", true, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        //继续盘点
                        showLoadingProgress()
                        Thread(Runnable {
                            offlineManager?.getGoodsDetails(false)
                            offlineManager?.getPackBarCodes(false)
                            offlineManager?.getBatchGoodsDetails(false)
                            offlineManager?.getLocationGoods(false)
                            offlineManager?.getWareHouses(false)
                            offlineManager?.getSysParams(false)
                            offlineManager?.getStocks(false)
                            offlineManager?.getStocksBatches(false)
                            offlineManager?.getStocksLocs(false)
                            offlineManager?.getLocations(false)
                            offlineManager?.getShelves(false)
                            Router.getInstance().build("offlinecheckbegindetail")
                                .navigation(mContext)
                            hideLoadingProgress()
                        }).start()
                    }

                    override fun onCancel() {
                        // Removes only the unsaved goods rows. Saved sheets in checkSaveModelDao
                        // stay.
                        checkSaveGoodsDao?.deleteAll()
                    }

                }).show(supportFragmentManager, "check_order_dialog")
        }
        // The state is queried only when a bill number exists, and the presenter's answer arrives
        // in showStatus.
        if (!TextUtils.isEmpty(planDetail?.planBillNum)) {
            mPresenter?.queryPlanState(planDetail?.planBillNum !!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Reloads the sheets each time the screen returns, for example from the count screen after
        // a save.
        refreshSheetList()
    }

    private fun refreshSheetList() {
        //刷新列表数据
        checkSaveList = (checkSaveModelDao?.queryBuilder()?.build()?.list()
            ?: ArrayList<CheckSaveModel>()) as java.util.ArrayList<CheckSaveModel>
        adapter.notifyDataSetChanged()
        //更新按钮状态
        val documentDataList = documentDataDao?.queryBuilder()?.build()?.list()
        // Sets the start button's label. No sheets and no upload count gives "开始盘点". Sheets and no
        // upload count gives "继续盘点". Sheets with an upload count give "差异盘点". No sheets with an
        // upload count leaves the label unchanged.
        if (documentDataList!=null && documentDataList.size > 0) {
            val model = documentDataList[0]
            if (checkSaveList.size==0){
                if (TextUtils.isEmpty(model.upLoadNum)) {
                    findViewById<TextView>(R.id.tv_offline_new_add_date).text="开始盘点"
                }
            }
            if (checkSaveList.size>0){
                if (TextUtils.isEmpty(model.upLoadNum)) {
                    findViewById<TextView>(R.id.tv_offline_new_add_date).text="继续盘点"
                }else{
                    findViewById<TextView>(R.id.tv_offline_new_add_date).text="差异盘点"
                }
            }
        }

    }

    /**
     * Loading just reloads the sheets from the DAO, the same as showEmptyPlan.
     */
    override fun showLoading() {
        showEmptyPlan()
    }

    override fun showEmptyPlan() {
        checkSaveList = (checkSaveModelDao?.queryBuilder()?.build()?.list()
            ?: ArrayList<CheckSaveModel>()) as java.util.ArrayList<CheckSaveModel>
        adapter.notifyDataSetChanged()
    }

    override fun showPlanList(data: PlanListModel) {
    }

    override fun getDefaultPlanData() {
    }


    /**
     * Receives the download URL from the presenter. A null or empty URL shows a toast asking
     * whether offline data has been generated.
     */
    override fun showH5Page(url: String?) {
        if (url!=null && !TextUtils.isEmpty(url)){
            checkPermissionAndDownload(url)
        }else{
            showToast("获取下载地址失败,请检查计划是否生成离线数据")
        }
    }

    private fun checkPermissionAndDownload(url: String) {
        // 请求存储权限
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Permissions are requested when either read or write is denied. After a grant, the
        // download starts from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The URL is kept because the permission result arrives later, in a separate
                // callback.
                pendingZipUrl = url
                ActivityCompat.requestPermissions(this, permissions, 101)
            } else {
                startDownloadService(url)
            }
        } else {
            //小于Android 6.0版本不需要
            startDownloadService(url)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the request code used in checkPermissionAndDownload.
        if (requestCode == 101) {
            val url = pendingZipUrl
            // The URL is cleared whatever the outcome, so after a denial the user must tap
            // download again.
            pendingZipUrl = null
            // Starts the download only if every requested permission was granted. An empty result,
            // which can come from a cancelled request, does nothing.
            if (url != null && grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                startDownloadService(url)
            }
        }
    }

    override fun showSaveResult(model: CheckSaveModel) {
        // Stores the model the presenter returns, replacing any row with the same key. The visible
        // list is not reloaded here.
        checkSaveModelDao?.insertOrReplace(model)
    }

    override fun hideLoading() {
    }


    override fun showData(dataModel: DataModel) {
    }

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    /**
     * Draws one row per saved sheet from checkSaveList, with its bill number, goods count,
     * creation time and upload status.
     */
    inner class OffLinePlanDetailAdapter :
        RecyclerView.Adapter<OffLinePlanDetailAdapter.CheckDetialHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckDetialHolder {
            return CheckDetialHolder(
                LayoutInflater.from (mContext).inflate(
                    R.layout.offline_check_begin_list_item, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: CheckDetialHolder, position: Int) {
            val checkSaveModel = checkSaveList[position]
            holder.planNumber.text = "盘点单：" + checkSaveModel.getBillNumber()
            holder.checkNum.text = checkSaveModel.getCheckGoodsNum()
            holder.checkTime.text = checkSaveModel.getCheckCreateTime()
            // Submitted sheets get a filled badge and a hidden delete button with an empty click
            // listener. Unsubmitted ones get an outlined badge and a working delete button.
            if (checkSaveModel.getIsSubmit()) {
                holder.isSubmit.text = "已上传"
                holder.isSubmit.setTextColor(resources.getColor(R.color._FFFFFF))
                holder.isSubmit.setBackgroundColor(resources.getColor(R.color._ffb900))
                //已上传的盘点单不可删除
                holder.deleteBtn.visibility = View.INVISIBLE
                holder.deleteBtn.setOnClickListener { }
            } else {
                holder.isSubmit.text = "未上传"
                holder.isSubmit.setTextColor(resources.getColor(R.color._ffb900))
                holder.isSubmit.setBackgroundResource(R.drawable.filter_border_share_ffb900)
                //删除当前数据
                holder.deleteBtn.visibility = View.VISIBLE
                holder.deleteBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        BaseConfirmDialog.newInstance("提示", "是否确认删除当前盘点单？", true,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                try {
                                    // The row is deleted by primary key before the list entry at
                                    // the bound position is removed. If the DAO throws, the
                                    // failure toast is shown and the list is left as it is.
                                    checkSaveModelDao?.deleteByKey(checkSaveModel.id)
                                    ToastUtils2.showToast(mContext, "盘点单删除成功!")
                                    checkSaveList.removeAt(position)
                                    adapter.notifyDataSetChanged()

                                } catch (e: Exception) {
                                    ToastUtils2.showToast(mContext, "盘点单删除失败!")
                                }
                            }

                            override fun onCancel() {
                            }
                        }).show(supportFragmentManager, "delete_check")
                    }

                })
            }
            // A row click loads the same eleven caches as the start button, then opens the count
            // screen with this sheet's id as itemId.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showLoadingProgress()
                    Thread(Runnable {
                        offlineManager?.getGoodsDetails(false)
                        offlineManager?.getPackBarCodes(false)
                        offlineManager?.getBatchGoodsDetails(false)
                        offlineManager?.getLocationGoods(false)
                        offlineManager?.getWareHouses(false)
                        offlineManager?.getSysParams(false)
                        offlineManager?.getStocks(false)
                        offlineManager?.getStocksBatches(false)
                        offlineManager?.getStocksLocs(false)
                        offlineManager?.getLocations(false)
                        offlineManager?.getShelves(false)
                        Router.getInstance().build("offlinecheckbegindetail")
                            .withLong("itemId", checkSaveModel.getId())
                            .navigation(mContext)
                        hideLoadingProgress()
                    }).start()
                }
            })
        }

        override fun getItemCount(): Int {
            // The count is read from checkSaveList, so replacing the list takes effect after
            // notifyDataSetChanged.
            return checkSaveList.size
        }

        /**
         * Holds the five views of one list row, looked up once per inflated row.
         */
        inner class CheckDetialHolder(view: View) : RecyclerView.ViewHolder(view) {
            var planNumber = view.findViewById<TextView>(R.id.tv_begin_check_desc)
            var isSubmit = view.findViewById<TextView>(R.id.tv_begin_is_already)
            var checkNum = view.findViewById<TextView>(R.id.tv_up_num_detail_num)
            var checkTime = view.findViewById<TextView>(R.id.tv_up_date_time)
            var deleteBtn = view.findViewById<ImageView>(R.id.tv_goods_detail_delete)

        }

    }

    /**
     * Copies the first document's counters and times to the header. It then reloads the sheet
     * list and the button label.
     */
    fun refreshDocumentInfo() {
        val documentDataList = documentDataDao?.queryBuilder()?.build()?.list()
        // With no document record, neither the header nor the sheet list is refreshed.
        if (documentDataList != null && documentDataList.size > 0) {
            val model = documentDataList[0]
            findViewById<TextView>(R.id.tv_down_num_detail).text = model.downLoadNum
            findViewById<TextView>(R.id.tv_down_date_detail).text =
                model.downLoadTime
            findViewById<TextView>(R.id.tv_up_num_detail).text = model.upLoadNum
            findViewById<TextView>(R.id.tv_up_date_detail_detail).text = model.upLoadTime
            refreshSheetList()
        }
    }

    /**
     * 获取当前月日时分
     */
    fun getCurDate(): String? {
        // Formats as month-day hour:minute in 24-hour time with no year, using the default time
        // zone. It never returns null.
        val formatter = SimpleDateFormat("MM-dd HH:mm")
        val curDate = Date()
        return formatter.format(curDate)
    }

    override fun showReplayTasks(model: ArrayList<RePlayTaskModel>?){

    }
    //查看状态
    override fun showStatus(states: String) {
        // States above 1 wipe everything and leave the screen. For example, "2" triggers the wipe
        // and "1" or "0" does nothing.
        if(states.toInt() > 1){
            //说明该计划单已经结转或者已经废弃
            //删除原始数据
            offlineManager?.deleteDbFile()
            offlineManager?.clearAll()
            //删除盘点结果
            checkSaveModelDao?.deleteAll()
            checkSaveGoodsDao?.deleteAll()
            checkSaveList.clear()
            adapter.notifyDataSetChanged()
            documentDataDao?.queryBuilder()?.build()?.list()?.let {
                if (it.size>0){
                    val model = it[0]
                    model.setDownLoadTime("")
                    model.setDownLoadNum("")
                    model.setUpLoadNum("")
                    model.setUpLoadTime("")
                    documentDataDao?.insertOrReplace(model)
                    appendLog("512s初盘数据删除成功；")
                }
            }
            // Opens the department list, shows a toast and closes this screen.
            startActivity(Intent(this, OffLineDeptListActivity::class.java))
            showToast("计划单已结转或已作废")
            finish()
        }
    }

    override fun showUserInfo(data: UserInfoModel?) {

    }

}
