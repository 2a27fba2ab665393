/*
 * Lets the user pick a stock-count plan for offline checking and saves the choice on the device.
 * onCreate reads selectType, sets up the list and listeners, then asks the presenter for plans
 * through loadPlanList. The presenter's results come back through the view callbacks: showPlanList
 * fills the adapter, and showData writes the chosen DataModel into the first stored document row.
 * selectType decides three things: which stored dept code is sent with queries, which field gets
 * the DataModel, and which route opens next. Many of the view callbacks are left empty here.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.OffLinePlanSelectAdapter
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.UserInfoModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import offlinecheck.DaoProvider
import kotlinx.android.synthetic.main.activity_off_line_of_start_check_plan.*
import comment.api.DateUtils
import annotations.Route

@Route(path = ["offlinestartcheck"])
class OffLineOfStartCheckPlanActivity :
    BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>(), OffLineCheckView {

    private var adapter : OffLinePlanSelectAdapter? = null
    /**
     * "0" selects the normal plan path, and any other value selects the replay path; onCreate
     * overwrites this from the intent.
     */
    private var selectType = ""

    /**
     * Fetched from the provider on every call and may be null, so callers use safe calls, and a
     * missing DAO skips the database step.
     */
    private fun getDocumentDao(): DocumentDataModelDao? {
        return DaoProvider.getInstance().documentDao
    }

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    /**
     * 展示盘点计划列表
     */
    override fun showPlanList(data: PlanListModel) {
        // Replaces the adapter rows; if the adapter has not been created yet, nothing happens.
        adapter?.setModelList(data.list)
    }

    /**
     * 隐藏加载状态
     */
    override fun hideLoading() {
        // Ends the pull-to-refresh spinner once the presenter has finished loading.
        srl_layout.finishRefresh()
    }

    /**
     * 创建重播任务返回的数据
     */
    override fun showReplayTasks(model: java.util.ArrayList<RePlayTaskModel>?) {

    }

    /**
     * 查询用户信息
     */
    override fun showUserInfo(data: UserInfoModel?) {

    }

    /**
     * 查询盘点资料返回的数据
     */
    override fun showData(dataModel: DataModel) {
        val queryBuilder = getDocumentDao()?.queryBuilder()

        queryBuilder?.let {
            // Loads every stored document row, but only the first one is updated.
            val documentList = it.build().list()

            // If no row is stored, nothing is saved, yet the navigation below still happens.
            if (documentList != null && documentList.isNotEmpty()) {
                val documentModel = documentList[0]
                if (TextUtils.equals("0", selectType)) {
                    documentModel.planDetail = dataModel
                } else {
                    documentModel.replayPlanDetail = dataModel
                }
                // Writes the same row back, now carrying the new detail.
                getDocumentDao()?.insertOrReplace(documentModel)
            }
        }


        // For example, selectType "0" opens "offlinescheck", and "1" opens "replayofflinescheck".
        if(TextUtils.equals("0", selectType)){
            Router.getInstance().build("offlinescheck").navigation(mContext);
        }else{
            Router.getInstance().build("replayofflinescheck").navigation(mContext);
        }
        // The result code is set before finish so the calling screen receives 1001.
        setResult(1001)
        finish()
    }

    /**
     * 展示H5页面
     */
    override fun showH5Page(url: String?) {

    }

    /**
     * 展示计划任务保存返回的数据
     */
    override fun showSaveResult(model: CheckSaveModel) {

    }

    /**
     * 显示空列表，没有计划
     */
    override fun showEmptyPlan() {

    }

    /**
     * 更新盘点任务的状态
     */
    override fun showStatus(states: String) {

    }

    /**
     * Builds the JSON query for the presenter. The department list comes from the stored document
     * row, and every other field is copied from the arguments as given.
     */
    private fun loadPlanList(
        planBillNum: String,
        deptCodeList: ArrayList<String>,
        countLimit: ArrayList<String>,
        countType: ArrayList<String>,
        countState: ArrayList<String>,
        startTime: String,
        endTime: String,
        sort: String,
        order: String,
        pageIndex: String,
        pageSize: String,
        buildManCode: String
    ) {

        val queryBuilder = getDocumentDao()?.queryBuilder()

        val documentList = queryBuilder?.build()?.list();

        // 门店编码取自本地保存的盘点资料，没有时用默认值
        var deptCode = "门店"

        // A stored deptCode of null falls back to "门店", and with no stored row the default is
        // kept.
        if (documentList != null && documentList.isNotEmpty()) {
            if (TextUtils.equals("0", selectType)) {
                deptCode = documentList[0]?.deptDetail?.deptCode ?: "门店"
            } else {
                deptCode = documentList[0]?.replayDeptDetail?.deptCode ?: "门店"
            }
        }


        val postData = JSONObject()
        //盘点单号
        postData.put("planBillNum", planBillNum)
        // The list holds one code. It is empty only when the stored deptCode is an empty string,
        // because the elvis fallback above replaces only null.
        postData.put(
            "deptCodeList",
            if (TextUtils.isEmpty(deptCode)) emptyList() else listOf(
                deptCode
            ),
        )
        postData.put("countLimit", countLimit)
        postData.put("countType", countType)
        postData.put("countState", countState)
        postData.put("startTime", startTime)
        postData.put("endTime", endTime)
        postData.put("sort", sort)
        postData.put("order", order)
        postData.put("pageIndex", pageIndex)
        postData.put("pageSize", pageSize)
        postData.put("buildManCode", buildManCode)
        // The platform number comes from the cached login session, so a login must already exist.
        postData.put(
            "_platform_num",
            LoginSessionCache.getInstance().lsLoginInfoModel.getPlatformNum()
        )
        mPresenter?.queryPlanList(postData)
    }

    @SuppressLint("CheckResult")
    override fun getDefaultPlanData() {
        // Unfiltered query: every filter is empty, so only the stored dept code and the platform
        // number narrow the results.
        loadPlanList(
            "", ArrayList<String>(), ArrayList<String>(), ArrayList<String>(), ArrayList<String>(),
            "", "", "", "", "", "", ""
        )
    }

    override fun showLoading() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_start_check_plan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarBackground(
            this,
            title_bar,
            R.drawable.bzui_titlebar_background,
            255,
            true
        )

        TitleBarUtils.applyTitleBar(title_bar, this, "选择盘点计划")


        // A missing extra or a null intent falls back to the normal plan path "0".
        selectType =  intent?.getStringExtra("selectType") ?: "0"

        adapter = OffLinePlanSelectAdapter(this)

        offline_plan.setLayoutManager( LinearLayoutManager(this))

        offline_plan.setAdapter(adapter)

        initListeners()

        // Runs after the adapter and listeners are set, so returned plans have a list to fill.
        this.getDefaultPlanData()
    }

    private fun initListeners() {
        srl_layout.setOnRefreshListener { _ ->
            this.getDefaultPlanData()
        }
        // The search button sends the typed text as planBillNum, with every other filter left
        // empty.
        tv_search.setOnClickListener { loadPlanList(search_edit.text.toString(), ArrayList<String>(), ArrayList<String>(),
            ArrayList<String>(), ArrayList<String>(), "", "", "", "", "","","") }
        // Enter is consumed on both key-down and key-up so the field does no default handling of
        // it.
        search_edit.setOnKeyListener (View.OnKeyListener(){ v, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER){
                // The query is sent only on key-up, so one press of Enter makes one request.
                if (event.action == KeyEvent.ACTION_UP){
                    loadPlanList(search_edit.text.toString(), ArrayList<String>(), ArrayList<String>(),
                        ArrayList<String>(), ArrayList<String>(), "", "", "", "", "","","") }
                return@OnKeyListener true
            }
            false
        })

        adapter?.setItemBack(object : OffLinePlanSelectAdapter.ItemBackListener {
            override fun onItemClick(dataModel: DataModel) {
                mPresenter?.let {
                    // The device's current time is formatted and passed with the tapped plan to
                    // the presenter for its time check.
                    val currentTime =
                        DateUtils.getDateString(System.currentTimeMillis())
                    it.verifySystemTime( currentTime, dataModel)
                }
            }
        })

        // Paging is turned off, so the list only reloads through pull-to-refresh or search.
        srl_layout.setEnableLoadMore(false)

        srl_layout.setEnableAutoLoadMore(false)
    }
}
