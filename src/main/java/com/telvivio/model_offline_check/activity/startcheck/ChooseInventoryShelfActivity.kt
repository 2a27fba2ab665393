/*
 * Shows the cached shelves, optionally narrowed to the category passed in the intent, lets the
 * user filter them by typed or scanned text, and returns the chosen shelf to the caller. onCreate
 * loads shelves from CountPlanCache into shelfList, which stays the unfiltered base, and
 * filterShelves builds filteredList from it on each search. A scan is started through the router
 * with callback name "shelfCode", and its result arrives as an LSScanToH5Event that fills the
 * search box and reruns the filter. Event bus registration in onCreate is paired with
 * unregistering and closing the cache database in onDestroy.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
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

/**
 * 点数选择点数货架页面
 */
@Route(path = ["chooseinventoryshelf"])
class ChooseInventoryShelfActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    private var adapter: SelectInventoryShelfAdapter? = null
    /**
     * Holds the shelves left after the category filter. Searches never replace it, so clearing the
     * search box shows this full list again.
     */
    private var shelfList = arrayListOf<ShelfModel>()
    private var filteredList = arrayListOf<ShelfModel>()

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_inventory_shelf
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)

        //初始化标题
        StatusBarUtils.setStatusBar(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "货架选择")

        // The adapter must exist before bindListeners runs, because bindListeners registers the
        // select callback through adapter?, which would silently skip a null adapter.
        adapter = SelectInventoryShelfAdapter(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.select_inventory_recycler).adapter = adapter

        bindListeners()


        val dbShelfList = CountPlanCache.getInstance().getShelves(false)
        val categoryCode = intent.getStringExtra("categoryCode")

        // With no cached shelves the page shows a toast and finishes instead of showing an empty
        // list.
        if (dbShelfList.size < 1) { //离线数据库没有记录，需要提示没有缓存
            showToast("未查询到可用货架")
            finish()
        } else {
            shelfList = arrayListOf<ShelfModel>()
            // A missing or empty categoryCode keeps every shelf. Otherwise only exact matches
            // stay, so "A1" keeps shelves whose category_code is "A1" but not "A10".
            if (!TextUtils.isEmpty(categoryCode)) {
                //离线需要过滤所选中品类
                for (shelfModel in dbShelfList) {
                    if (TextUtils.equals(shelfModel.category_code, categoryCode)) {
                        shelfList.add(shelfModel)
                    }
                }
            } else {
                for (shelfModel in dbShelfList){
                    shelfList.add(shelfModel)
                }
            }
            adapter?.setModelList(shelfList)
        }


        findViewById<EditText>(R.id.search_edit).requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        CountPlanCache.getInstance().closeDatabase()
    }

    fun onEventMainThread(event: LSScanToH5Event?) {
        // Only events whose h5CallBack is "shelfCode", the callbackName sent when the scan starts,
        // are handled, and a null event throws at event!!. A null scanResult is ignored silently,
        // while an empty one shows a failure toast.
        if (TextUtils.equals("shelfCode", event!!.h5CallBack)) {
            if (event.scanResult == null) {
                return
            }
            if (TextUtils.isEmpty(event.scanResult)) {
                showToast("扫码结果失败")
                return
            }
            findViewById<EditText>(R.id.search_edit).setText(event.scanResult) //在输入框中添加内容
            filterShelves()
        }
    }

    override fun onResume() {
        super.onResume()
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.startcheck.ChooseInventoryShelfActivity",
            "com.telvivio.model_offline_check.activity.startcheck.ChooseInventoryShelfActivity",
            "onResume", false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    private fun bindListeners() {
        //设置监听实现点击回车
        findViewById<EditText>(R.id.search_edit).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, event: KeyEvent): Boolean {
                // The Enter key is consumed on both down and up so the EditText never receives it,
                // but the filter runs only on ACTION_UP, once per press. Any other key returns
                // false and is handled normally.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        //回车后执行搜索方法
                        filterShelves()
                    }
                    return true
                }
                return false
            }

        })

        //设置监听搜索按钮
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            filterShelves() //过滤货架列表
        }

        //设置子页面点击回调事件 select_back
        adapter?.setSelectBack(object : SelectInventoryShelfAdapter.OnShelfSelectListener {
            override fun onSelect(model: ShelfModel) {
                // The chosen shelf goes into this activity's own intent as "shelfData" and is
                // returned with result code 1. putExtra accepts it only because ShelfModel is
                // Parcelable or Serializable.
                intent.putExtra("shelfData", model)
                setResult(1, intent)
                finish()
            }

        })

        // Opens the "lsscan" route. The callbackName must match the string checked in
        // onEventMainThread for the result to be used.
        findViewById<ImageView>(R.id.img_shelf_scan).setOnClickListener {
            Router.getInstance()
                .build("lsscan")
                .withString("type", "3")
                .withString("callbackName", "shelfCode")
                .navigation(mContext)
        }

    }

    private fun filterShelves() {
        val search = findViewById<EditText>(R.id.search_edit).text.toString() //获取用户输入框文字
        // An empty search shows the full shelfList and leaves filteredList untouched.
        if (TextUtils.isEmpty(search)) { //如果搜索内容为空，显示全部货架
            adapter?.setModelList(shelfList)
            return
        }

        filteredList = arrayListOf<ShelfModel>()
        for (model in shelfList) {
            // This is a case-sensitive substring match on either field, so searching "B2" matches
            // a shelf_code of "HB21" but not one of "hb21".
            if (model.shelf_code.indexOf(search) != -1 || model.shelf_desc.indexOf(search) != -1) {
                filteredList.add(model)
            }
        }

        adapter?.setModelList(filteredList)
    }



}
