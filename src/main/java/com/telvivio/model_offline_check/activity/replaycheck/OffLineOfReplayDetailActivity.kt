/*
 * Shows the offline replay tasks stored in the local database and lets the user narrow them by
 * status tab, shelf, storage location or search text, and toggle abandon on selected rows.
 * onResume reloads the tasks, keeps only the first task per goods code, then refreshCounts sorts
 * them into status lists by taskState, collects the location and shelf choices for the pickers,
 * and updates the counter labels. The adapter's list is replaced wholesale by the tab, filter or
 * search result. While filteredTasks is non-empty, refreshCounts leaves the adapter's list alone,
 * and onPause empties it so the next resume shows the current tab again. The shelf and location
 * pickers answer through onActivityResult with request codes 1001 and 1002.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.dialog.KidDialogFragment
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.OffLineReplayDetailsAdapter
import com.telvivio.model_offline_check.dao.RePlayTaskModelDao
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.daomodel.ShelfModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import com.telvivio.model_offline_check.util.dialog.OfflineCheckInputDialog
import java.text.SimpleDateFormat
import java.util.Date
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import inputdialog.InputCallback
import comment.api.DateUtils
import kotlinx.android.synthetic.main.activity_off_line_of_replay_detail.*
import annotations.Route

@Route(path = ["offlinereplaydetail"])
class OffLineOfReplayDetailActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>() {
    // 查询本地数据库获取盘点商品
    private var allTasks: ArrayList<RePlayTaskModel> = ArrayList()

    // 1 待复盘 2 已复盘 3 已经放弃
    private var replayType: Int = 0
    /**
     * Tasks whose taskState is neither "3" nor "4" (null included); rebuilt by refreshCounts and
     * shown on tab 1.
     */
    private var pendingTasks: ArrayList<RePlayTaskModel> = ArrayList()
    /**
     * Tasks with taskState "3"; shown on tab 2, and their distinct goods codes give the replayed
     * counter.
     */
    private var newTasks: ArrayList<RePlayTaskModel> = ArrayList()
    /**
     * Tasks with taskState "4"; shown on tab 3 and counted for the abandoned label.
     */
    private var giveUpTasks: ArrayList<RePlayTaskModel> = ArrayList()
    /**
     * Result of the last search or shelf/location filter. While it holds items, refreshCounts does
     * not overwrite the adapter's list.
     */
    private var filteredTasks: ArrayList<RePlayTaskModel> = ArrayList()
    private var adapter: OffLineReplayDetailsAdapter? = null
    /**
     * Select-all flag, flipped by both select-all views and overwritten by the adapter's
     * onAllSelectChanged callback.
     */
    private var allChecked = false
    /**
     * Distinct goodsShelf values over all batch goods, with null stored as ""; handed to the shelf
     * picker.
     */
    private var shelfCodes: ArrayList<String> = ArrayList()

    // 去重后的已复盘数量
    private var replayedCount: Int = 0
    /**
     * One task per distinct locationCode, handed to the location picker. refreshCounts only
     * appends codes not yet present and never removes any.
     */
    private var locationTasks: ArrayList<RePlayTaskModel> = ArrayList()

    /**
     * 获取计数选型
     */
    private val shelfUseCount: String
        get() = CountPlanCache.getInstance().getParamValue("COUNTISUSESHELF", "0")

    /**
     * 查询是否开启仓管功能
     */
    private val housingManager: String
        get() = CountPlanCache.getInstance().getParamValue("ISUSEHOUCANGMANAGE", "")

    /**
     * Read from CountPlanCache on every access, falling back to an empty list when the cache
     * returns null; refreshCounts reads it once per batch goods item.
     */
    private val shelfList: ArrayList<ShelfModel>
        get() = CountPlanCache.getInstance().getShelves(false) ?: ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_replay_detail
    }

    /**
     * Both filter labels are cleared on every return, so only the label of a filter just applied
     * is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tv_replay_shelf.text = ""
        tv_select_storage_spaces.text = ""
        // 1001/1 is the shelf picker reply and 1002/2 the location picker reply. A missing extra
        // yields null, which shows allTasks again.
        if (requestCode == 1001 && resultCode == 1) {
            val shelfData = data?.getParcelableExtra<ShelfModel>("shelfData")
            this.filterByShelf(shelfData)
            // The label joins code and description with no separator, and a missing part is left
            // out.
            tv_replay_shelf.text = (shelfData?.shelf_code ?: "") + (shelfData?.shelf_desc ?: "")
        } else if (requestCode == 1002 && resultCode == 2) {
            val storeData = data?.getParcelableExtra<RePlayTaskModel>("storeData")
            filterByStore(storeData)
            tv_select_storage_spaces.text = (storeData?.locationCode ?: "") + (storeData?.locationName
                    ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarBackground(this, title_bar, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(title_bar, this, "复盘详情")



        // The adapter must exist before bindListeners, which registers callbacks on it, and before
        // initData, which asks it to update its select-all state.
        adapter = OffLineReplayDetailsAdapter(this)
        start_check_recycler.layoutManager = LinearLayoutManager(this);
        start_check_recycler.adapter = adapter;
        // Registration lets onEventMainThread receive scan results; onDestroy undoes it.
        EventBusHelper.register(this)

        // These run once. The task list itself is loaded in onResume, which follows onCreate.
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Only events whose callback name is "queryGoods" are handled; the scan button passes that
     * same name. A null result is ignored silently, while an empty result shows a toast. The event
     * is force-unwrapped, so a null event throws.
     */
    fun onEventMainThread(event: LSScanToH5Event?) {
        if (TextUtils.equals("queryGoods", event!!.getH5CallBack())) {
            if (event.getScanResult() == null) {
                return
            }
            if (TextUtils.isEmpty(event.getScanResult())) {
                showToast("扫码结果失败")
                return
            }
            // The scanned text goes through the same search as typed input.
            search_edit.setText(event.getScanResult())
            performSearch()
        }

    }

    override fun onPause() {
        super.onPause()
        // With the filter gone, the refreshCounts call in onResume restores the tab's list, for
        // example after coming back from the edit screen opened by a single search hit.
        if (filteredTasks.size > 0) {
            filteredTasks.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes that other screens wrote to the tasks.
        var model = obtainTaskModelDao()
        // A null DAO or a null query result leaves an empty list.
        allTasks = model?.queryBuilder()?.build()?.list() as ArrayList<RePlayTaskModel>?
                ?: ArrayList()
        // 按商品编码去重
        val result: ArrayList<RePlayTaskModel> = ArrayList()
        // Deduplication by goods code is quadratic and keeps the first task seen in query order.
        // For example, codes A, B, A leave the first A and B.
        for (item in allTasks) {
            var mustAdd = true
            for (ta in result) {
                if (TextUtils.equals(ta.goodsCode, item.goodsCode)) {
                    mustAdd = false
                }
            }
            if (mustAdd == true) {
                result.add(item)
            }
        }
        allTasks = result
        // Counters, status lists and picker sources are all derived from the deduplicated list.
        refreshCounts()

        // Selection is cleared on each resume.
        adapter?.deselectAll()
        search_edit.requestFocus()
        // 页面进入监控
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        // Reports the page entry together with the referring URL taken from the launching intent,
        // if any.
        Monitor.onMonitorEnter(this,
                "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayDetailActivity",
                "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayDetailActivity", "onResume",
                false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    private fun bindListeners() {
        // Neither select-all view changes the radio image here; the image follows the
        // onAllSelectChanged callback.
        replay_check_all.setOnClickListener {
            allChecked = !allChecked
            adapter?.setAllSelected(allChecked)
        }
        replay_check_all_img.setOnClickListener {
            allChecked = !allChecked
            adapter?.setAllSelected(allChecked)
        }

        // Adapter callbacks: a data change recounts everything, and a select-all change syncs the
        // flag and the radio image.
        adapter?.setAdapterBack(object : OffLineReplayDetailsAdapter.AdapterBack {
            override fun onDataChanged() {
                refreshCounts()
            }

            override fun onAllSelectChanged(isAllClick: Boolean) {
                allChecked = isAllClick
                if (allChecked) {
                    replay_check_all_img.setImageResource(R.drawable.img_radio_select)
                } else {
                    replay_check_all_img.setImageResource(R.drawable.img_radio_unselect)
                }
            }
        })

        tv_replay_shelf.setOnClickListener {
            // Mode "1" opens the shelf picker with shelfCodes, and its reply arrives as 1001. Mode
            // "2" asks for a typed shelf code. Any other mode does nothing, and initData hides
            // this view in that case.
            if (TextUtils.equals("1", shelfUseCount)) {
                Router.getInstance().build("choosereplayshelf")
                        .withStringArrayList("shelfs", shelfCodes)
                        .navigation(this, 1001)
            } else if (TextUtils.equals("2", shelfUseCount)) {
                val dialog: KidDialogFragment = OfflineCheckInputDialog.createFull("提示", "请输入货架", "", "text",
                        object : InputCallback {
                            override fun onInput(content: String?) {
                                // The typed text is wrapped in a ShelfModel that has only its code
                                // set. Empty input passes null, which shows all tasks.
                                val sh: ShelfModel = ShelfModel()
                                sh.setShelf_code(content)
                                filterByShelf(if (TextUtils.isEmpty(sh.getShelf_code())) null else sh)
                                tv_replay_shelf.text = content ?: ""
                            }

                            override fun onCancel() {

                            }
                        })
                dialog.show(supportFragmentManager, null)
            }
        }
        tv_select_storage_spaces.setOnClickListener {
            // The location picker receives locationTasks, and its choice comes back through
            // onActivityResult as 1002.
            Router.getInstance().build("choosereplaystore")
                    .withParcelableArrayList("reTaskStoreList", locationTasks)
                    .navigation(this, 1002)

        }

        // 全部Tab
        replay_detail_all_rela.setOnClickListener {
            // refreshTabs swaps in the chosen tab's list directly and does not clear
            // filteredTasks.
            replayType = 0
            refreshTabs()
        }
        // 待复盘Tab
        replay_detail_new_rela.setOnClickListener {
            replayType = 1
            refreshTabs()
        }
        // 已复盘Tab
        replay_detail_already_rela.setOnClickListener {
            replayType = 2
            refreshTabs()
        }
        // 放弃复盘Tab
        replay_detail_give_up_rela.setOnClickListener {
            replayType = 3
            refreshTabs()
        }

        //扫一扫
        img_goods_replay_scan.setOnClickListener {
            // 扫一扫
            Router.getInstance().build("lsscan").withString("type", "3")
                    .withString("callbackName", "queryGoods").navigation(mContext)
        }

        // Runs the same search as the Enter key and a scan result.
        tv_search.setOnClickListener {
            performSearch()
        }
        search_edit.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Enter is consumed on both key down and key up but searches only on key up, so
                // one press searches once.
                if (keyCode === KeyEvent.KEYCODE_ENTER) {
                    if (event.action === KeyEvent.ACTION_UP) {
                        performSearch()
                    }
                    return true
                }
                return false
            }
        })
        // The adapter toggles abandon on the selected rows, then lists and counters are rebuilt so
        // the task moves to its new status tab.
        tv_offline_upload_date.setOnClickListener {
            adapter?.toggleSelectedAbandon()
            refreshCounts()
        }
        tv_offline_new_add_date.setOnClickListener {
            // finish() stamps the document's save time but does not stop this block. Every task in
            // the deduplicated allTasks then gets the current entry time, and all are written in
            // one transaction.
            finish()
            val now: Long = Date().time
            val times: String =  DateUtils.formatDateTime(now)
            for (task in allTasks) {
                task.entryTime = times
            }
            obtainTaskModelDao()?.insertOrReplaceInTx(allTasks)
        }
    }

    /**
     * A task matches if any batch validityBarCode equals the key exactly, or if its goodsCode,
     * goodsName or barCode contains the key. For example, key "123" matches goodsCode "A1234". The
     * searched flag keeps a task from being added twice. A blank key shows all tasks.
     */
    private fun performSearch() {
        tv_replay_shelf.text = ""
        tv_select_storage_spaces.text = ""
        var key: String =search_edit.text.toString()
        if (!TextUtils.isEmpty(key.trim())) {
            var searched: Boolean = false
            filteredTasks.clear()
            for (task in allTasks) {
                searched = false
                task.batchGoods?.let { batchGoods ->
                    for (code in batchGoods) {
                        if (TextUtils.equals(code.validityBarCode, key) && !searched) {
                            searched = true
                            filteredTasks.add(task)
                        }
                    }
                }
                if (searched == false && ((task.goodsCode.contains(key)) || (task.goodsName.contains(
                            key)) || task.barCode.contains(key))
                ) {
                    filteredTasks.add(task)
                }
            }
            // With no hit, the toast shows and the empty filteredTasks is still set on the adapter
            // below. Because it is empty, a later refreshCounts puts the tab's list back.
            if (filteredTasks.size == 0) {
                showToast("未搜索到相关商品")
            }
            // A single hit opens the edit screen directly and returns early, so the search text
            // stays in the box and filteredTasks keeps that one task until onPause.
            if (filteredTasks.size == 1) {
                Router.getInstance().build("offlinereplayeditgoods").withParcelable("itemModel",
                        filteredTasks.get(0)).navigation(mContext)
                return
            }
            adapter?.modelList = filteredTasks
        } else {
            adapter?.modelList = allTasks
        }
        // Clearing the box lets the next scan or typed key start fresh.
        search_edit.setText("")
    }

    /**
     * The shelf selector shows only in mode "1" or "2", and never when deptType is "配送". The
     * location selector shows when the housing flag is "1" or deptType is "配送".
     */
    private fun initData() {
        if ((!TextUtils.equals("1", shelfUseCount) && !TextUtils.equals("2",
                        shelfUseCount)) || TextUtils.equals("配送", deptType)) {
            tv_replay_shelf.visibility = View.GONE
        }
        if (!TextUtils.equals("1",
                        this.housingManager) && !TextUtils.equals("配送", deptType)) {
            tv_select_storage_spaces.visibility = View.GONE
        }
        adapter?.updateSelectAllState()
    }

    /**
     * Queried from the database on each access. It is the typeFlag of the first document's replay
     * dept detail, "" when that is null, and "门店" when there is no document.
     */
    private val deptType: String
        get() {
            var model = DaoProvider.getInstance().documentDao
            var list: List<DocumentDataModel>? = model?.queryBuilder()?.build()?.list()
            if ((list != null) && list.size > 0)
                return list.get(0).getReplayDeptDetail()?.typeFlag
                        ?: ""
            return "门店"
        }

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    private fun obtainTaskModelDao(): RePlayTaskModelDao? {
        return DaoProvider.getInstance().taskModelDao
    }

    /**
     * Keeps tasks whose locationCode equals the chosen one exactly. Null shows allTasks and leaves
     * filteredTasks empty.
     */
    fun filterByStore(storeModel: RePlayTaskModel?) {
        filteredTasks.clear()
        if (storeModel == null) {
            adapter?.modelList = allTasks
            return
        }
        for (task in allTasks) {
            if (TextUtils.equals(task.locationCode, storeModel.locationCode)) {
                filteredTasks.add(task)
            }
        }
        adapter?.modelList = filteredTasks
    }

    /**
     * The HashSet adds a task only once even when several of its batch goods sit on the matched
     * shelf, but its order is not the query order. Every task's batchGoods must be non-null here.
     */
    fun filterByShelf(shelfModel: ShelfModel?) {
        filteredTasks.clear()
        var temp: HashSet<RePlayTaskModel> = HashSet()
        if (shelfModel == null) {
            adapter?.modelList = allTasks
            return
        }
        for (task in allTasks) {
            for (shelf in task.batchGoods!!) {
                if (TextUtils.equals(shelf.goodsShelf, shelfModel.getShelf_code())) {
                    temp.add(task)
                }
            }
        }
        filteredTasks.addAll(temp)
        adapter?.modelList = filteredTasks
    }

    /**
     * Rebuilds the three status lists and the picker sources from allTasks, shows the current
     * tab's list when no filter is active, and updates the counters.
     */
    fun refreshCounts() {
        newTasks.clear()
        giveUpTasks.clear()
        pendingTasks.clear()
        var temp: HashSet<String> = HashSet()
        for (task in allTasks) {
            var isCheck: Boolean = task.isSelect!!
            val state: String? = task.taskState
            when (state) {
                "3" -> newTasks.add(task)
                "4" -> giveUpTasks.add(task)
                else -> pendingTasks.add(task)
            }
            var mustAdd: Boolean = true
            for (code in locationTasks) {
                if (TextUtils.equals(code.locationCode, task.locationCode)) {
                    mustAdd = false
                }
            }
            if (mustAdd) {
                locationTasks.add(task)
            }
            if (task.batchGoods != null) {
                for (goods in task.batchGoods!!) {

                    // Gives each batch goods item a display string made of the matching shelf's
                    // code plus its description.
                    for (shelf: ShelfModel in shelfList) {
                        if (TextUtils.equals(shelf.getShelf_code(), goods.goodsShelf)) {
                            goods.shelfStr = shelf.getShelf_code() + shelf.getShelf_desc()
                        }
                    }
                    // Shelf codes accumulate in temp across all tasks.
                    temp.add(goods.goodsShelf ?: "")
                }
            }
            // Refilled on each pass from the accumulated set, so after the loop it holds every
            // distinct shelf code.
            shelfCodes.clear()
            shelfCodes.addAll(temp)
        }
        // Only with no active filter is the list replaced by the current tab's list; a replayType
        // outside 0 to 3 leaves it unchanged.
        if (filteredTasks.size == 0) {
            when (replayType) {
                0 -> {
                    adapter?.modelList = allTasks
                }
                1 -> {
                    adapter?.modelList = pendingTasks
                }
                2 -> {
                    adapter?.modelList = newTasks
                }
                3 -> {
                    adapter?.modelList = giveUpTasks
                }
            }
        }
        temp.clear()
        // The task counter is the size of the deduplicated list, while the replayed and abandoned
        // counters count distinct goods codes. For example, newTasks with codes A, A and B shows
        // 2.
        for (task in newTasks) {
            temp.add(task.goodsCode)
        }

        // 任务数
        replay_new_number.text = "任务:  ${allTasks.size}"
        // 已复盘
        replay_already_number.text = "已复盘:  ${temp.size}"
        replayedCount = temp.size
        temp.clear()
        for (task in giveUpTasks) {
            temp.add(task.goodsCode)
        }
        // 已放弃
        replay_give_up_number.text = "已放弃:  ${temp.size}"
    }

    /**
     * On every finish call, the first document gets the current save time and is written back
     * before the activity closes. With no document, nothing is saved.
     */
    override fun finish() {
        var model = DaoProvider.getInstance().documentDao
        var list = model?.queryBuilder()?.build()?.list()
        if ((list != null) && list.size > 0) {
            list.get(0).setReplaySaveTime(getCurDate())
            var dao = DaoProvider.getInstance().documentDao
            dao?.insertOrReplace(list.get(0))
        }
        super.finish()
    }

    fun getCurDate(): String? {
        // Month, day, hour and minute only, with no year or seconds, using the default locale and
        // time zone.
        val sdf = SimpleDateFormat("MM-dd HH:mm")
        val date = Date()
        return sdf.format(date)
    }

    /**
     * Marks the chosen tab with color _ffb900, bold text and a visible underline, greys the other
     * three, and shows that tab's list. The select-all state is then recomputed for the new list.
     */
    fun refreshTabs() {
        when (replayType) {
            0 -> {
                replay_detail_all_line.visibility = View.VISIBLE
                tv_replay_detail_all.setTextColor(resources.getColor(R.color._ffb900))
                tv_replay_detail_new.setTextColor(resources.getColor(R.color._333333))
                replay_detail_already_date.setTextColor(resources.getColor(R.color._333333))
                replay_detail_give_up_date.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_all.paint.setFakeBoldText(true);
                tv_replay_detail_new.paint.setFakeBoldText(false);
                replay_detail_already_date.paint.setFakeBoldText(false);
                replay_detail_give_up_date.paint.setFakeBoldText(false);
                replay_detail_new_line.visibility = View.INVISIBLE
                replay_detail_already_line.visibility = View.INVISIBLE
                replay_detail_give_up_line.visibility = View.INVISIBLE
                adapter?.modelList = allTasks
            }
            1 -> {
                tv_replay_detail_all.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_new.setTextColor(resources.getColor(R.color._ffb900))
                replay_detail_already_date.setTextColor(resources.getColor(R.color._333333))
                replay_detail_give_up_date.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_all.paint.setFakeBoldText(false);
                tv_replay_detail_new.paint.setFakeBoldText(true);
                replay_detail_already_date.paint.setFakeBoldText(false);
                replay_detail_give_up_date.paint.setFakeBoldText(false);
                replay_detail_all_line.visibility = View.INVISIBLE
                replay_detail_new_line.visibility = View.VISIBLE
                replay_detail_already_line.visibility = View.INVISIBLE
                replay_detail_give_up_line.visibility = View.INVISIBLE
                adapter?.modelList = pendingTasks
            }
            2 -> {
                tv_replay_detail_all.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_new.setTextColor(resources.getColor(R.color._333333))
                replay_detail_already_date.setTextColor(resources.getColor(R.color._ffb900))
                replay_detail_give_up_date.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_all.paint.setFakeBoldText(false);
                tv_replay_detail_new.paint.setFakeBoldText(false);
                replay_detail_already_date.paint.setFakeBoldText(true);
                replay_detail_give_up_date.paint.setFakeBoldText(false);
                replay_detail_all_line.visibility = View.INVISIBLE
                replay_detail_new_line.visibility = View.INVISIBLE
                replay_detail_already_line.visibility = View.VISIBLE
                replay_detail_give_up_line.visibility = View.INVISIBLE
                adapter?.modelList = newTasks
            }
            3 -> {
                tv_replay_detail_all.setTextColor(resources.getColor(R.color._333333))
                tv_replay_detail_new.setTextColor(resources.getColor(R.color._333333))
                replay_detail_already_date.setTextColor(resources.getColor(R.color._333333))
                replay_detail_give_up_date.setTextColor(resources.getColor(R.color._ffb900))
                tv_replay_detail_all.paint.setFakeBoldText(false);
                tv_replay_detail_new.paint.setFakeBoldText(false);
                replay_detail_already_date.paint.setFakeBoldText(false);
                replay_detail_give_up_date.paint.setFakeBoldText(true);
                replay_detail_all_line.visibility = View.INVISIBLE
                replay_detail_new_line.visibility = View.INVISIBLE
                replay_detail_already_line.visibility = View.INVISIBLE
                replay_detail_give_up_line.visibility = View.VISIBLE
                adapter?.modelList = giveUpTasks
            }
        }
        adapter?.updateSelectAllState()
    }
}
