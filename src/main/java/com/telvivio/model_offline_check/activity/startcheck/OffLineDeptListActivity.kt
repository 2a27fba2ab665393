/*
 * Screen where the signed-in user picks a department before an offline check starts. The
 * presenter's user lookup arrives in showUserInfo, which compares the user with the one kept in
 * the first stored DocumentDataModel row. If the user changed, or the app version differs from the
 * stored one, cached check files and tables are wiped. A single department is chosen
 * automatically, and several are listed with a search filter. Choosing one writes it into that
 * same row and opens the start-check screen, and this screen closes when that screen returns
 * result code 1001.
 */
package com.telvivio.model_offline_check.activity.startcheck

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
import printer.util.PreferenceStore
import comment.api.DateUtils
import annotations.Route

@Route(path = ["choosedept"])
class OffLineDeptListActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>(), OffLineCheckView {
    private var deptList = ArrayList<StoreInfo>()
    /**
     * Reused on every search, so it is cleared first and never holds matches from an earlier
     * keyword.
     */
    private var filteredDeptList = ArrayList<StoreInfo>()//搜索后的部门列表
    private var adapter: SelectDeptListAdapter? = null
    /**
     * Header fixed when the activity is created; showUserInfo may append the operator to it, and
     * appendLog prefixes it to every log entry without storing the entry itself.
     */
    private var logText = "时间：${DateUtils.formatDateTime(Date().time)}\n"
    private fun appendLog(text: String) { LogWriter.writeLog("$logText$text\n") }
    private var sqlManager: CountPlanCache? = null
    private var dialog: AlertDialog? = null
    /**
     * Looked up through the provider on every access rather than cached in a field.
     */
    private val documentDao: DocumentDataModelDao? get() = DaoProvider.getInstance().documentDao

    override fun createPresenter(): OffLineCheckPresenter = OffLineCheckPresenter()
    override fun showH5Page(url: String?) {}
    override fun showData(dataModel: DataModel) {}
    override fun showReplayTasks(model: ArrayList<RePlayTaskModel>?) {}
    override fun showPlanList(data: PlanListModel) {}
    override fun getLayoutId(): Int = R.layout.activity_select_inventory_shelf
    override fun showStatus(states: String) {}
    override fun getDefaultPlanData() {}

    override fun showUserInfo(data: UserInfoModel?) {
        // A missing department list means nothing below runs, so stored data is neither checked
        // nor wiped.
        if (data?.deptList != null) {
            // Only the first row is used; the code treats it as the single record holding user,
            // department and sync state.
            val list = documentDao?.queryBuilder()?.build()?.list()
            if(!list.isNullOrEmpty()){
                val model = list[0] as DocumentDataModel
                val oldCode = model.userInfo.code ?: ""
                logText += "操作人${model.userInfo?.name}${model.userInfo?.mobile}\n"
                // Users are matched by code only, and a stored null code counts as an empty
                // string.
                if (TextUtils.equals(oldCode, data?.code)) {
                    checkVersionAndReset(list, data)
                    // Opens and closes the cache database before its length is read; if that
                    // length is above zero, an unfinished check is assumed and the user goes
                    // straight to the check list.
                    val sqlDatabase = sqlManager?.openDatabase()
                    sqlDatabase?.close()
                    if((sqlManager?.sqlDataLingth?:0)>0){
                        Router.getInstance().build("offlinescheck").navigation(mContext)
                        finish()
                        return
                    }
                } else {
                    // Deleting this file sits outside the try, so a failure here is not caught or
                    // logged.
                    sqlManager?.deleteFile(CountPlanCache.dbDir + "/repalycheck" + CountPlanCache.dbFileSuffix)
                    val mTaskDao = DaoProvider.getInstance().taskModelDao
                    val mStartCheckDao = DaoProvider.getInstance().checkSaveModelDao
                    val goodsDao = DaoProvider.getInstance().checkSaveGoodsDao
                    // The steps run in order, and the first exception skips the rest, so only part
                    // of the data may be gone when the failure line is logged.
                    try {
                        sqlManager?.deleteDbFile()
                        sqlManager?.clearAll()
                        mTaskDao?.deleteAll()
                        mStartCheckDao?.deleteAll()
                        goodsDao?.deleteAll()
                        appendLog("170s全部数据删除成功；")
                    } catch (ex: Exception) {
                        appendLog("172s全部数据删除失败；")
                    }
                    // Blanks every download, upload and replay time and count, so the new user
                    // starts with no sync history.
                    model.reDownLoadTime = ""
                    model.reDownLoadNum = ""
                    model.reUpLoadNum = ""
                    model.reUpLoadTime = ""
                    model.replaySaveTime = ""
                    model.downLoadTime = ""
                    model.downLoadNum = ""
                    model.upLoadNum = ""
                    model.upLoadTime = ""
                    model.userInfo = data
                    documentDao?.insertOrReplace(model)
                }
            }else{
                // First run with no stored row: a record holding only the user is created.
                documentDao?.insertOrReplace(DocumentDataModel().apply {
                    userInfo = data
                })
            }
            // Runs for all three paths; in the same-user path the version was already saved by the
            // first call, so here it only writes the same number again. In the first-run path the
            // list is empty, so a version change clears data but leaves the new row alone.
            checkVersionAndReset(list, data)
            deptList = data?.deptList!!
            // Zero departments closes the screen, one skips the list, and two or more fill the
            // adapter.
            if (deptList.size == 0) {
                showToast("未查询到部门数据")
                finish()
            } else if (deptList.size == 1) {
                saveDeptAndNavigate(deptList[0])
            } else {
                adapter?.setModelList(deptList)
            }
        }
    }

    /**
     * Updates the department on the first stored row, keeping its user and sync fields, or creates
     * a row when none exists.
     */
    fun saveDeptAndNavigate(storeInfo: StoreInfo) {
        val list = documentDao?.queryBuilder()?.build()?.list()
        if (!list.isNullOrEmpty()) {
            val model = list[0] as DocumentDataModel
            model.deptDetail = storeInfo
            documentDao?.insertOrReplace(model)
        } else {
            val dataModel = DocumentDataModel()
            dataModel.deptDetail = storeInfo
            documentDao?.insertOrReplace(dataModel)
        }
        // Request code 1 pairs with the check in onActivityResult.
        Router.getInstance().build("offlinestartcheck")
            .withString("selectType", "0")
            .navigation(this, 1)
    }

    /**
     * Any difference between the installed version code and the stored one, upgrade or downgrade,
     * clears all cached check data.
     */
    private fun checkVersionAndReset(list: List<DocumentDataModel>?, data: UserInfoModel?) {
        val versionCode = AppUtil.getVersionCode(mContext)
        val oldVersionCode = PreferenceStore.getInt2("versionCode")

        if (oldVersionCode != versionCode) {
            sqlManager?.deleteFile(CountPlanCache.dbDir + "/repalycheck" + CountPlanCache.dbFileSuffix)
            val mTaskDao = DaoProvider.getInstance().taskModelDao
            val mStartCheckDao = DaoProvider.getInstance().checkSaveModelDao
            val goodsDao = DaoProvider.getInstance().checkSaveGoodsDao
            try {
                sqlManager?.deleteDbFile()
                sqlManager?.clearAll()
                mTaskDao?.deleteAll()
                mStartCheckDao?.deleteAll()
                goodsDao?.deleteAll()
                appendLog("208s全部数据删除成功；")
            } catch (ex: Exception) {
                appendLog("210s全部数据删除失败；")
            }
            // Uses the list read before this call, so a row inserted after that read is not reset
            // here.
            if (!list.isNullOrEmpty()) {
                val model = list[0] as DocumentDataModel
                model.reDownLoadTime = ""
                model.reDownLoadNum = ""
                model.reUpLoadNum = ""
                model.reUpLoadTime = ""
                model.replaySaveTime = ""
                model.downLoadTime = ""
                model.downLoadNum = ""
                model.upLoadNum = ""
                model.upLoadTime = ""
                model.userInfo = data
                documentDao?.insertOrReplace(model)
            }
            // Saved only after the wipe, so a crash before this line makes the next launch wipe
            // again.
            PreferenceStore.putInt2("versionCode",versionCode)
        } else if (oldVersionCode != -1) {
            PreferenceStore.putInt2("versionCode",versionCode)
        }
    }

    override fun showSaveResult(model: CheckSaveModel) {}
    override fun showEmptyPlan() {}

    override fun hideLoading() {}

    override fun showLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache directory is set to the startcheck folder before the user query is sent and
        // before the cache instance is fetched.
        CountPlanCache.dbDirPath = CountPlanCache.dbDir + "/startcheck"
        mPresenter?.queryUserDetail()
        sqlManager = CountPlanCache.getInstance()
        StatusBarUtils.setStatusBarBackground(
            this, findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background, 255, true
        )
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "部门选择")
        adapter = SelectDeptListAdapter(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).apply {
            layoutManager = LinearLayoutManager(this@OffLineDeptListActivity)
            adapter = this@OffLineDeptListActivity.adapter
        }
        findViewById<EditText>(R.id.search_edit).hint = "请搜索部门编码或名称"
        findViewById<ImageView>(R.id.img_shelf_scan).visibility = View.GONE
        // Focus goes to the search box so the keyboard or a scanner can type right away.
        findViewById<EditText>(R.id.search_edit).requestFocus()

        //选中部门后保存并跳转
        adapter?.setItemBack(object : SelectDeptListAdapter.OnDeptSelectListener {
            override fun onSelect(storeInfo: StoreInfo) {
                saveDeptAndNavigate(storeInfo)
            }
        })
        findViewById<EditText>(R.id.search_edit).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

                // Both the down and up events of Enter are consumed, but the filter runs only on
                // up, so one press filters once.
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    if(event.action == KeyEvent.ACTION_UP){
                        filterDepts()
                    }
                    return true
                }

                return false
            }
        })
        findViewById<TextView>(R.id.tv_search).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                filterDepts()
            }
        })
    }

    /**
     * Case-sensitive substring match on code or name. For example, keyword "01" keeps a department
     * with code "A0102" and drops one with code "A0201" unless its name contains "01".
     */
    private fun filterDepts() {
        val search = findViewById<EditText>(R.id.search_edit)
        val keywords = search.text.toString()
        when {
            // An empty box shows the full list again.
            TextUtils.isEmpty(keywords) -> adapter?.setModelList(deptList)
            else -> {
                filteredDeptList.clear()
                for (deptDetail in deptList) {
                    val code = deptDetail.deptCode
                    val name = deptDetail.deptName

                    // A null code or name counts as no match for that field.
                    if ((code?.indexOf(keywords) ?: -1) != -1 || (name?.indexOf(keywords) ?: -1) != -1) {
                        filteredDeptList.add(deptDetail)
                    }
                }

                when {
                    filteredDeptList.size > 0 -> adapter?.setModelList(filteredDeptList)
                    else -> showToast("未查询到相关部门")
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The referring URL comes from the launch intent and is passed on with the screen-entry
        // report.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this, "com.telvivio.model_offline_check.activity.startcheck.OffLineDeptListActivity",
            "com.telvivio.model_offline_check.activity.startcheck.OffLineDeptListActivity", "onResume", false,
            arrayOfNulls<Any>(0), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The start-check screen returns 1001 to close this screen as well; any other result
        // leaves the department list open for another choice.
        if (requestCode == 1 && resultCode == 1001) finish()
    }
}
