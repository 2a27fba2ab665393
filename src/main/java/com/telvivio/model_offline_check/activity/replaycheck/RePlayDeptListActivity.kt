/*
 * Lets the user pick a department for a replay check, then hands off to the offline start-check
 * screen. On create it points the shared CountPlanCache at the replay directory, asks the
 * presenter for user details, and wires up the search box and list adapter. When the presenter
 * answers through showUserInfo, the user is compared with the one stored on the first
 * DocumentDataModel row. A different user or a changed app version wipes local check data. A
 * returning user with cached data goes straight to the replay check screen; anyone else sees the
 * departments. Choosing a department stores it on that row and opens the next screen with request
 * code 1, and a 1001 result closes this one.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.AppUtil
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.SelectDeptListAdapter
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.StoreInfo
import com.telvivio.model_offline_check.model.UserInfoModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView

import java.util.Date

import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.LogWriter

import app.money.DateUtils

import printer.util.PreferenceStore

import annotations.Route

@Route(path = ["replaychoosedept"])
class RePlayDeptListActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>(), OffLineCheckView {
    private var adapter: SelectDeptListAdapter? = null
    private var dialog: AlertDialog? = null
    private var cacheManager: CountPlanCache? = null
    private var deptList: ArrayList<StoreInfo>? = ArrayList()
    private var filteredDeptList = ArrayList<StoreInfo>()
    /**
     * Built once, with the current time, when the activity is created; showUserInfo appends the
     * operator's name and mobile, and logMessage puts the whole text in front of every log line.
     */
    private var logText: String = "时间：${DateUtils.formatTime(Date().time)}\n"
    private fun getDocumentDao(): DocumentDataModelDao? {
        return DaoProvider.getInstance().documentDao
    }
    /**
     * Compares the installed version code with the one saved under "versionCode". On a mismatch it
     * deletes the replay cache file, the count-plan database and the task, save and goods tables.
     * It then blanks the counters on the first row, keeping the row itself, attaches the new user
     * and saves the new code. Delete errors are caught and only logged, so the row reset and
     * version save still happen.
     */
    private fun checkVersionAndReset(list: MutableList<DocumentDataModel>?, data: UserInfoModel?) {
        val code = AppUtil.getVersionCode(mContext)
        val i = PreferenceStore.getInt2("versionCode")
        if (i != code) {

            cacheManager?.deleteFile(CountPlanCache.dbDir + "/repalycheck" + CountPlanCache.dbFileSuffix)
            val taskDao = DaoProvider.getInstance().taskModelDao
            val saveDao = DaoProvider.getInstance().checkSaveModelDao
            val goodsDao = DaoProvider.getInstance().checkSaveGoodsDao
            try {
                cacheManager?.deleteDbFile()
                cacheManager?.clearAll()
                taskDao?.deleteAll()
                saveDao?.deleteAll()
                goodsDao?.deleteAll()
                logMessage("205r全部数据删除成功；")
            } catch (e: Exception) {
                logMessage("207r全部数据删除失败；")
            }
            // Uses the rows queried by the caller, so when the table was empty only the version
            // code gets saved.
            if (list != null && list.size > 0) {
                val model = list[0]
                model.reDownLoadTime = ""
                model.reDownLoadNum = ""
                model.reUpLoadNum = ""
                model.reUpLoadTime = ""
                //点击保存的时间
                model.replaySaveTime = ""
                //第一次
                model.downLoadTime = ""
                model.downLoadNum = ""
                model.upLoadNum = ""
                model.upLoadTime = ""

                model.userInfo = data
                getDocumentDao()?.insertOrReplace(model)
            }
            PreferenceStore.putInt2("versionCode", code)
        } else {
            if (i != -1) {
                PreferenceStore.putInt2("versionCode", code)
            }
        }
    }

    /**
     * Filters departments by substring on code or name, for example "01" matches code "A01" or a
     * name containing "01". The match is case-sensitive, and an empty query restores the full
     * list.
     */
    private fun searchDepts() {
        val edit = findViewById<EditText>(R.id.search_edit)
        val s = edit.text.toString()
        if (TextUtils.isEmpty(s)) {
            adapter?.setModelList(deptList)
            return
        }
        // The same list instance may already be held by the adapter, so it is emptied before
        // refilling.
        filteredDeptList.clear()
        if (deptList != null) {
            for (info in deptList!!) {
                // A null deptCode or deptName counts as no match for that field.
                if ((info.deptCode?.indexOf(s) ?: -1) != -1 || (info.deptName?.indexOf(s) ?: -1) != -1) {
                    filteredDeptList.add(info)
                }
            }
        }
        // With no match the adapter keeps whatever it showed before, and only a toast appears.
        if (filteredDeptList.size > 0) {
            adapter?.setModelList(filteredDeptList)

        } else {
            showToast("未查询到相关部门")
        }
    }

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    private fun logMessage(str: String) {
        LogWriter.writeLog("$logText$str\n")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_select_inventory_shelf
    }

    /**
     * Presenter callback that decides, from the stored first row, whether to reset data, skip
     * ahead or show the departments. Without user data or a department list it returns with the
     * list left empty.
     */
    override fun showUserInfo(data: UserInfoModel?) {
        if (data == null ||data.deptList==null) {
            return
        }
        //1. 判断数据库中是不是有值,
        //2.有——判断当前用户是不是和上次相同，相同显示本地数据
        //从而判断下一步打开哪个activity
        //3.没有——将用户查询的数据存储；重新获取所有的盘点及部门数据

        val list = getDocumentDao()?.queryBuilder()?.build()?.list()
        if (list != null && list.size > 0) {
            val model = list[0]
            // Grows logText on each call, so later log lines name the operator.
            logText="${logText}操作人${model.userInfo?.name}${model.userInfo?.mobile}\n"

            // A stored user code of null is treated as "" here, so it only matches an incoming
            // empty code.
            if (TextUtils.equals(model.userInfo.code?:"", data.code)) {
                //初次安装数据库中没有版本 ,-1
                //上次安装获取的version不等于现在获取 0
                checkVersionAndReset(list, data)
                // Opens and closes the cache database, then, if sqlDataLingth is positive, routes
                // to the replay check screen and returns, so the department list never appears.
                cacheManager?.apply {
                    openDatabase()?.close()
                    if (sqlDataLingth > 0) {
                        //有数据
                        Router.getInstance().build("replayofflinescheck").navigation(mContext)
                        finish()
                        return
                    }
                }
            } else {
                //清除所有数据；重新加载
                cacheManager?.deleteFile(CountPlanCache.dbDir + "/startcheck" + CountPlanCache.dbFileSuffix)
                val taskModelDao = DaoProvider.getInstance().taskModelDao
                val checkSaveModelDao = DaoProvider.getInstance().checkSaveModelDao
                val checkSaveGoodsDao = DaoProvider.getInstance().checkSaveGoodsDao
                try {
                    cacheManager?.deleteDbFile()
                    cacheManager?.clearAll()
                    taskModelDao?.deleteAll()
                    checkSaveModelDao?.deleteAll()
                    checkSaveGoodsDao?.deleteAll()
                    logMessage("169r全部数据删除成功；")
                } catch (e: Exception) {
                    logMessage("171r全部数据删除失败；")
                }
                model.downLoadTime = ""
                model.downLoadNum = ""
                model.upLoadNum = ""
                model.upLoadTime = ""

                model.reDownLoadTime = ""
                model.reDownLoadNum = ""
                model.reUpLoadNum = ""
                model.reUpLoadTime = ""
                model.replaySaveTime = ""
                model.userInfo = data
                getDocumentDao()?.insertOrReplace(model)
            }
        } else {
            // An empty table gets a fresh row holding only the user.
            val model = DocumentDataModel()
            model.userInfo = data
            getDocumentDao()?.insertOrReplace(model)
        }
        // On the same-user path the version check already ran and saved the current code, so this
        // second call deletes nothing. On the other paths this is the only check.
        checkVersionAndReset(list, data)

        deptList = data.deptList
        // Exactly one department is picked automatically, several are listed, and an empty list
        // shows a toast and closes the screen.
        if (deptList != null && deptList?.size != 0 && deptList!!.size == 1) {
            saveSelectedDept(deptList!![0])
        } else if (deptList != null && deptList?.size != 0) {
            adapter?.setModelList(deptList)
        } else {
            showToast("未查询到部门数据")
            finish()
        }
    }

    /**
     * These view callbacks are left empty; this screen acts only on showUserInfo.
     */
    override fun showData(dataModel: DataModel) {

    }

    override fun getDefaultPlanData() {

    }

    override fun showPlanList(data: PlanListModel) {

    }

    override fun showH5Page(url: String?) {

    }

    override fun showEmptyPlan() {

    }

    override fun showSaveResult(model: CheckSaveModel) {

    }

    override fun showReplayTasks(model: ArrayList<RePlayTaskModel>?) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showStatus(states: String) {
    }
    /**
     * Stores the department as replayDeptDetail on the first row, creating the row if none exists.
     * It then opens the start-check screen with selectType "1" and request code 1, the code
     * onActivityResult checks.
     */
    fun saveSelectedDept(storeInfo: StoreInfo) {
        var documentDataModel: DocumentDataModel? = null
        val list = getDocumentDao()?.queryBuilder()?.build()?.list()
        if (list != null && list.size > 0) {
            documentDataModel = list[0]
            documentDataModel.replayDeptDetail = storeInfo

            getDocumentDao()?.insertOrReplace(documentDataModel)
        } else {
            documentDataModel = DocumentDataModel()
            documentDataModel.replayDeptDetail = storeInfo
            getDocumentDao()?.insertOrReplace(documentDataModel)
        }
        Router.getInstance().build("offlinestartcheck").withString("selectType", "1").navigation(this, 1)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result leaves the list open so another department can be chosen.
        if (requestCode == 1 && resultCode == 1001) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the shared cache directory to the replay subfolder before the cache instance is
        // fetched and before user details are requested.
        CountPlanCache.dbDirPath = "${CountPlanCache.dbDir}/repalycheck"
        mPresenter?.queryUserDetail()
        cacheManager = CountPlanCache.getInstance()

        StatusBarUtils.setStatusBarBackground(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "部门选择")
        adapter = SelectDeptListAdapter(this)
        val recycleView = findViewById<RecyclerView>(R.id.select_inventory_recycler)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = adapter
        val edit = findViewById<EditText>(R.id.search_edit)
        edit.hint = "请搜索部门编码或名称"
        findViewById<ImageView>(R.id.img_shelf_scan).visibility = View.GONE
        edit.requestFocus()
        adapter?.setItemBack(object : SelectDeptListAdapter.OnDeptSelectListener {
            override fun onSelect(storeInfo: StoreInfo) {
                saveSelectedDept(storeInfo)
            }
        })
        // Enter runs the search only on key up but is consumed on both down and up, so the field
        // does not handle Enter itself; other keys pass through.
        findViewById<EditText>(R.id.search_edit).setOnKeyListener { view, keyCode, keyEvent ->

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    searchDepts()
                }
                return@setOnKeyListener true
            }
            false
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            searchDepts()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports entry into onResume to Monitor under this class name, passing the
        // "key_refer_url" extra from the launching intent.
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.replaycheck.RePlayDeptListActivity",
            "com.telvivio.model_offline_check.activity.replaycheck.RePlayDeptListActivity",
            "onResume",
            false,
            arrayOfNulls<Any>(0),
            null,
            Void.TYPE,
            0,
            null,
            null,
            "",
            null,
            null,
            null,
            intent?.getStringExtra("key_refer_url")
        )
    }

}
