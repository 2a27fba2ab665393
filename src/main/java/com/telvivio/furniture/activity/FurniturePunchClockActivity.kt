/*
 * Hosts the door-to-door check-in flow for a delivery task. onCreate styles the status bar and
 * title bar, then initData reads the task extras, shows a toast and finishes if any required extra
 * is blank, and otherwise asks the presenter for existing check-ins. The presenter answers through
 * showPunchClocks, which adds either a routed success fragment or a FurniturePunchClockFragment
 * map to fl_map_view. showMapFragment and showPunchSuccess swap between these two fragments by
 * their "MAP" and "PUNCH_SUCCESS" tags, and album results are forwarded to the map fragment.
 */
package com.telvivio.furniture.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.furniture.R
import com.telvivio.furniture.fragment.FurniturePunchClockFragment
import com.telvivio.furniture.model.FurniturePunchClockModel
import com.telvivio.furniture.presenter.FPunchClockPresenter
import com.telvivio.furniture.presenter.FPunchClockView
import app.money.DateUtils
import annotations.Route

@Route(path = ["punchclock"])
class FurniturePunchClockActivity : BSBaseActivity<FPunchClockView, FPunchClockPresenter>(),
    FPunchClockView {

    /**
     * These fields are filled from the intent extras by initData; driverWorkerId and
     * driverWorkerName are read but not required, so they may stay null.
     */
    var deliveryTaskId: String? = null
    var wholesalerId: String? = null
    var customerTel: String? = null
    var driverWorkerId: String? = null
    var driverWorkerName: String? = null
    var contractIdList: List<String>? = null
    /**
     * Request code for album results and the only code onActivityResult acts on.
     */
    val ALBUM_PICTURE = 20

    private fun initData() {
        deliveryTaskId = intent?.extras?.getString("deliveryTaskId")
        wholesalerId = intent?.extras?.getString("wholesalerId")
        customerTel = intent?.extras?.getString("customerTel")
        driverWorkerId = intent?.extras?.getString("driverWorkerId")
        driverWorkerName = intent?.extras?.getString("driverWorkerName")
        val contrIdStr = intent?.extras?.getString("contractIdList")
        // Each required check shows a toast, finishes and returns, so neither the loading progress
        // nor the presenter request starts.
        if (TextUtils.isEmpty(deliveryTaskId)) {
            showToast("物流任务id不能为空")
            finish()
            return
        }
        if (TextUtils.isEmpty(wholesalerId)) {
            showToast("经销商id不能为空")
            finish()
            return
        }
        if (TextUtils.isEmpty(customerTel)) {
            showToast("customerTel客户手机号id不能为空")
            finish()
            return
        }
        if (TextUtils.isEmpty(contrIdStr)) {
            showToast("订单id集合不能为空")
            finish()
            return
        }
        // The string is split on "|", so for example "c1|c2" becomes ["c1", "c2"].
        contractIdList = contrIdStr?.split("|")
        if (contractIdList.isNullOrEmpty()) {
            showToast("订单id集合不能为空")
            finish()
            return
        }
        showLoadingProgress()
        // Only the first contract id is sent; with "c1|c2" the presenter loads with "c1".
        var contractId = ""
        if (contractIdList.isNullOrEmpty()) {
            contractId = ""
        } else if (contractIdList?.getOrNull(0) != null) {
            contractId = contractIdList?.get(0)!!
        }

        // The ?: "" fallbacks only satisfy the types, because both values were already checked as
        // non-empty.
        presenter?.loadPunchClocks(deliveryTaskId ?: "", wholesalerId ?: "", contractId)
    }

    override fun createPresenter(): FPunchClockPresenter {
        return FPunchClockPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.location_map_fragment
    }

    override fun showPunchClocks(mutableList: List<FurniturePunchClockModel>?) {
        // Balances the showLoadingProgress call in initData.
        hideLoadingProgress()
        // Only the first record's clockResult is checked: "1" shows the success fragment, and any
        // other value, a null list or an empty list adds the map fragment.
        when (mutableList?.firstOrNull()?.clockResult) {
            "1" -> {
                Router.getInstance().build("punchclocksuccess")
                    .withString("address", mutableList[0].address)
                    .withString(
                        "time",
                        DateUtils.formatTime(mutableList[0].clockTime?.toLong() ?: 0L)
                    )
                    .withBoolean(
                        "no_update",
                        TextUtils.equals(mutableList[0].auditingStatus, "12")
                    )
                    .withString(
                        "photoUrl", mutableList[0].photoUrl
                    )
                    .navigation(this)?.run {
                        // If navigation returns null or something that is not a Fragment, nothing
                        // is added and the container stays empty.
                        if (this is Fragment) {
                            // commitAllowingStateLoss keeps the commit from throwing after the
                            // state has been saved, at the cost that the add can be lost when the
                            // activity is restored.
                            supportFragmentManager.beginTransaction()
                                .add(R.id.fl_map_view, this, "PUNCH_SUCCESS")
                                .commitAllowingStateLoss()
                        }
                    }
            }
            else -> {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_map_view, FurniturePunchClockFragment(), "MAP")
                    .commitAllowingStateLoss()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result returns early, even for ALBUM_PICTURE.
        if (data == null) {
            return
        }
        when (requestCode) {
            ALBUM_PICTURE -> {
                (supportFragmentManager.findFragmentByTag("MAP") as? FurniturePunchClockFragment)?.onActivityResult(
                    requestCode, resultCode, data
                )
            }
            else -> {}
        }
    }

    fun showMapFragment() {
        // The success fragment is removed first so the container does not hold both fragments; the
        // removal and the add are separate transactions.
        supportFragmentManager.findFragmentByTag("PUNCH_SUCCESS")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_map_view, FurniturePunchClockFragment(), "MAP").commitAllowingStateLoss()
    }

    fun showPunchSuccess(model: FurniturePunchClockModel) {
        supportFragmentManager.findFragmentByTag("MAP")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // Unlike the route in showPunchClocks, this one sends no "no_update" flag and formats the
        // time with getClockTimeFormat.
        Router.getInstance().build("punchclocksuccess")
            .withString("address", model.address)
            .withString("time", model.getClockTimeFormat())
            .withString("photoUrl", model.photoUrl)
            .navigation(this)?.run {
                if (this is Fragment) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_map_view, this, "PUNCH_SUCCESS")
                        .commitAllowingStateLoss()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs last, so the status bar and title bar are already styled when a failed
        // check shows its toast and finishes.
        val titleBar = findViewById<TitleBarLayout>(R.id.title_Bar)
        StatusBarUtils.setStatusBar(
            this,
            titleBar,
            android.R.color.white,
            255,
            true
        )
        TitleBarUtils.applyTitleBarWithActionNav(titleBar, this, "上门打卡", null, true)
        initData()
    }
    override fun onResume() {
        super.onResume()
        // As in the other comment screens, a missing "key_refer_url" extra reaches Monitor as
        // null.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // 监测上报
        Monitor.onMonitorEnter(this, "com.telvivio.furniture.activity.FurniturePunchClockActivity",
            "com.telvivio.furniture.activity.FurniturePunchClockActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

}
