/*
 * Lets the user pick one store location for a replay check from a task list the caller passes in
 * as parcelables. It shares the layout and search flow of the shelf chooser. A keyword from the
 * search box, the Enter key, the search text or a scan event filters the list by location code or
 * name. The picked task goes back to the caller with result code 2, and the screen closes at once
 * when the passed list is empty.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.SelectInventoryStoreAdapter
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel

import annotations.Route

@Route(path = ["choosereplaystore"])
class ChooseRePlayStoreActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    /**
     * Created in onCreate; safe calls on it do nothing before that.
     */
    private var storeAdapter: SelectInventoryStoreAdapter? = null
    /**
     * Replaced by the passed list in initData and never changed by filtering, so an empty keyword
     * restores it.
     */
    private var storeList = arrayListOf<RePlayTaskModel>()
    private var filteredStoreList = arrayListOf<RePlayTaskModel>()

    /**
     * 查询点击
     */
    private fun bindListeners() {
        findViewById<EditText>(R.id.search_edit).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    filterStores()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            filterStores()
        }
        storeAdapter?.setSelectBack(object : SelectInventoryStoreAdapter.OnStoreSelectListener {
            override fun onSelect(item: RePlayTaskModel) {
                // The launching intent carries the result back, with the chosen task added under
                // storeData.
                intent.putExtra("storeData", item)
                setResult(2, intent)
                finish()
            }
        })
        findViewById<ImageView>(R.id.img_shelf_scan).setOnClickListener {
            // Uses the same shelfCode callback name that onEventMainThread checks, so a scanned
            // code is matched against store locations.
            Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "shelfCode").navigation(mContext)
        }
    }

    /**
     * 根据关键子过滤仓位
     */
    private fun filterStores() {
        val keyWord = findViewById<EditText>(R.id.search_edit).text.toString()
        if (TextUtils.isEmpty(keyWord)) {
            storeAdapter?.setModelList(storeList)
            return
        }

        filteredStoreList = arrayListOf()
        for (replayTaskModel in storeList) {
            // A case-sensitive substring match on location code or name: the keyword B2 keeps a
            // location named B20 but not one named b20.
            if (replayTaskModel.locationCode.indexOf(keyWord, 0, false) != -1 || replayTaskModel.locationName.indexOf(keyWord, 0, false) != -1) {
                filteredStoreList.add(replayTaskModel)
            }
        }
        storeAdapter?.setModelList(filteredStoreList)

    }

    /**
     * 初始化仓位数据
     */
    private fun initData() {
        // A missing extra becomes an empty list, which closes the screen below.
        val reTaskStoreList = intent.getParcelableArrayListExtra<RePlayTaskModel>("reTaskStoreList") ?: arrayListOf()
        storeList = reTaskStoreList

        if (storeList.size > 0) {
            storeAdapter?.setModelList(storeList)
        } else {
            // With an empty task list the screen shows a message and closes instead of showing an
            // empty picker.
            showToast("未查询到可用储位")
            finish()
        }
    }

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl<BSBaseView>()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_inventory_shelf
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "储位选择")
        // The layout is shared with the shelf chooser, so only the title and the search hint are
        // changed here.
        findViewById<EditText>(R.id.search_edit).hint = "请输入储位编码或名称"
        storeAdapter = SelectInventoryStoreAdapter(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).adapter = storeAdapter

        // The adapter must exist before bindListeners runs, because setSelectBack is a safe call
        // and would be skipped on a null adapter.
        bindListeners()
        initData()
    }

    fun onEventMainThread(event: LSScanToH5Event?) {
        // Only events carrying the shelfCode callback name are handled. A null result is ignored,
        // while an empty one shows a message.
        if (TextUtils.equals("shelfCode", event!!.h5CallBack)) {
            if (event.scanResult == null) {
                return
            }
            if (TextUtils.isEmpty(event.scanResult)) {
                showToast("扫码结果失败")
                return
            }
            // The scanned code goes into the search box so that filterStores reads it just like
            // typed text.
            findViewById<EditText>(R.id.search_edit).setText(event.scanResult)
            filterStores()
        }
    }

    override fun onResume() {
        super.onResume()
        // The refer url reported to the monitor comes from the launching intent, or is null when
        // there is none.
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(this, "com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayStoreActivity",
                "com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayStoreActivity", "onResume", false,
                arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }
}
