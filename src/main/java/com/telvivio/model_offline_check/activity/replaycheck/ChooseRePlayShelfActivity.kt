/*
 * Lets the user pick one shelf for a replay check from the shelf codes the caller passes in,
 * looking each code up among the cached count plan shelves. The user can narrow the list with a
 * keyword by pressing Enter, tapping the search text or scanning a code. A scanned code arrives as
 * an event and is written into the search box. The picked shelf goes back to the caller with
 * result code 1. onCreate builds the adapter before it binds listeners and loads data, and the
 * screen closes at once when no shelf matches.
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
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.SelectInventoryShelfAdapter
import com.telvivio.model_offline_check.daomodel.ShelfModel

import offlinecheck.CountPlanCache

import annotations.Route

@Route(path = ["choosereplayshelf"])
class ChooseRePlayShelfActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    /**
     * Created in onCreate; safe calls on it do nothing before that.
     */
    private var shelfAdapter: SelectInventoryShelfAdapter? = null
    /**
     * The full list built by initData. Filtering never changes it, so clearing the keyword
     * restores it.
     */
    private var shelfList = arrayListOf<ShelfModel>()
    private var filteredShelfList = arrayListOf<ShelfModel>()

    /**
     * 查询点击
     */
    private fun bindListeners() {
        findViewById<EditText>(R.id.search_edit).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    filterShelves()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            filterShelves()
        }
        shelfAdapter?.setSelectBack(object : SelectInventoryShelfAdapter.OnShelfSelectListener {
            override fun onSelect(item: ShelfModel) {
                // The launching intent is reused as the result intent, so the caller gets its own
                // extras back plus the chosen shelf under shelfData.
                intent.putExtra("shelfData", item)
                setResult(1, intent)
                finish()
            }
        })
        findViewById<ImageView>(R.id.img_shelf_scan).setOnClickListener {
            // Opens the scanner with the callback name that onEventMainThread checks for. The
            // result comes back through that event, not through an activity result.
            Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "shelfCode").navigation(mContext)
        }
    }

    /**
     * 根据关键子过滤仓位
     */
    private fun filterShelves() {
        val keyWord = findViewById<EditText>(R.id.search_edit).text.toString()
        if (TextUtils.isEmpty(keyWord)) {
            shelfAdapter?.setModelList(shelfList)
            return
        }

        filteredShelfList = arrayListOf()
        for (shelfModel in shelfList) {
            // A case-sensitive substring match on code or description: the keyword A1 keeps a
            // shelf coded A12 but not one coded a12.
            if (shelfModel.shelf_code.indexOf(keyWord, 0, false) != -1 || shelfModel.shelf_desc.indexOf(keyWord, 0, false) != -1) {
                filteredShelfList.add(shelfModel)
            }
        }
        shelfAdapter?.setModelList(filteredShelfList)

    }

    /**
     * 初始化仓位数据
     */
    private fun initData() {
        // A missing extra is treated as an empty list, which leads to the empty-list branch below.
        val shelfCodeList = intent.getStringArrayListExtra("shelfs") ?: arrayListOf<String>()
        val allShelfList = CountPlanCache.getInstance().getShelves(false)

        // The outer loop over the requested codes keeps their order. Every cached shelf with a
        // matching code is added, so a code passed twice adds its shelf twice.
        for (inventoryShelfCode in shelfCodeList) {
            for (shelfModel in allShelfList) {
                if (TextUtils.equals(inventoryShelfCode, shelfModel.shelf_code)) {
                    shelfList.add(shelfModel)
                }
            }
        }

        if (shelfList.size > 0) {
            shelfAdapter?.setModelList(shelfList)
        } else {
            // With no matching shelf the screen shows a message and closes. finish does not stop
            // this method, so the focus request below still runs.
            showToast("未查询到可用货架")
            finish()
        }

        findViewById<EditText>(R.id.search_edit).requestFocus()
    }

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl<BSBaseView>()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_inventory_shelf
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this)
        StatusBarUtils.setStatusBar(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "货架选择")
        shelfAdapter = SelectInventoryShelfAdapter(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).adapter = shelfAdapter

        // The adapter must exist before bindListeners runs. setSelectBack is a safe call and would
        // be skipped silently on a null adapter, leaving selection with no effect.
        bindListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    fun onEventMainThread(event: LSScanToH5Event?) {
        // Only events carrying the shelfCode callback name are handled. A null result is ignored
        // silently, while an empty one shows a message.
        if (TextUtils.equals("shelfCode", event!!.h5CallBack)) {
            if (event.scanResult == null) {
                return
            }
            if (TextUtils.isEmpty(event.scanResult)) {
                showToast("扫码结果失败")
                return
            }
            // Writing the scanned code into the search box makes the following filter treat it
            // exactly like typed text.
            findViewById<EditText>(R.id.search_edit).setText(event.scanResult)
            filterShelves()
        }
    }

    override fun onResume() {
        super.onResume()
        // The refer url reported to the monitor comes from the launching intent, or is null when
        // there is none.
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(this, "com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayShelfActivity",
                "com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayShelfActivity", "onResume", false,
                arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }
}
