/*
 * Edits one offline stock-count sheet. It loads the first stored document, which supplies the
 * store type, plan and user data. If an "itemId" extra is given, it reopens that saved sheet;
 * otherwise it starts a new one. Goods are added or edited in a routed input screen that writes to
 * a working goods table, and onResume reloads that table, groups its rows by goods code and hands
 * them to the adapter, whose callback reports totals back. saveCheck copies the working list into
 * a CheckSaveModel and empties the table. The overridden finish asks whether to save before
 * leaving while goods are still unsaved or reopened.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.OffLineGoodesDetailsAdapter
import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao
import com.telvivio.model_offline_check.dao.CheckSaveModelDao
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.daomodel.ShelfModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.StoreInfo
import com.telvivio.model_offline_check.model.UserInfoModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import com.telvivio.model_offline_check.util.dialog.OfflineCheckInputDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import inputdialog.OnInputListener

import toast.ToastUtils2

import listener.ConfirmDialogListener

import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider

import annotations.Route

/**
 * Other screens reach this activity through Router by the path "offlinecheckbegindetail".
 */
@Route(path = ["offlinecheckbegindetail"])
class OffLineOfCheckBeginDetailActivity :
    BSBaseActivity<OffLineCheckView, OffLineCheckPresenter?>() {

    //盘点单数据
    private var documentData: DocumentDataModel? = null

    /**
     * Fetched from DaoProvider on every access rather than cached.
     */
    private val documentDao: DocumentDataModelDao?
        get() = DaoProvider.getInstance().getDocumentDao()

    /**
     * getLongExtra yields -1 when the extra is absent, so this is never null. -1 means a new
     * sheet; any other value is the id of a saved CheckSaveModel to reopen, and it becomes that
     * row's id when the sheet is saved again.
     */
    private val itemId: Long?
        get() = intent.getLongExtra("itemId", -1)

    // 盘点工单数据
    private var planData: DataModel? = null

    /**
     * Created in onCreate; its callbacks are attached in bindClickListeners.
     */
    private var adapter: OffLineGoodesDetailsAdapter? = null

    // 货架数据
    private var shelf: ShelfModel? = null

    //当前盘点单保存的数据
    private var checkSave: CheckSaveModel? = null

    /**
     * Stays "0" until initData reads the COUNTISUSESHELF parameter, whose default is also "0".
     */
    private var shelfMode = "0" //是否使用货架：0 不传货架；1 系统选择货架；2 自由录入

    // 当前盘点单内商品
    private var goodsList = ArrayList<CheckSaveGoodsModel>()

    // 临时商品存储
    private var tempGoodsList = ArrayList<CheckSaveGoodsModel>()

    // 门店类型
    private var storeType = ""

    // 是否由系统重建（如旋转屏幕）
    private var recreated = false

    /**
     * The working goods table; the input screen and onResume both work against it.
     */
    private val checkSaveGoodsDao: CheckSaveGoodsModelDao?
        get() = DaoProvider.getInstance().getCheckSaveGoodsDao()

    /**
     * The table of saved sheets that saveCheck writes to and initData reads from.
     */
    private val checkSaveDao: CheckSaveModelDao?
        get() = DaoProvider.getInstance().getCheckSaveModelDao()

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_check_begin_detail
    }

    /**
     * The document is read before initData because initData uses storeType and planData. initData
     * runs before bindClickListeners because the listeners for adding goods are chosen from
     * checkSave's submitted state at bind time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the system recreates the activity; initData
        // then skips copying the saved goods into the working table a second time.
        recreated = savedInstanceState != null
        StatusBarUtils.setStatusBarBackground(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "盘点详情")
        adapter = OffLineGoodesDetailsAdapter(this)
        findViewById<RecyclerView>(R.id.start_check_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.start_check_recycler).adapter = adapter
        // Only the first stored document is used. With none, documentData and planData stay null
        // and storeType stays "", so no "配送" branch applies.
        val list = documentDao?.queryBuilder()?.build()?.list()
        if (list != null && list.size > 0) {
            documentData = list[0]
            storeType = list[0].deptDetail?.typeFlag ?: ""
            planData = list[0].planDetail
        }
        initData()
        bindClickListeners()
    }

    /**
     * 从Dao中取数据，显示上次盘点单或继续个任务中选择
     *
     */
    private fun initData() {
        // A new sheet skips this block and leaves checkSave null, which later selects the "new
        // sheet" paths for the shelf prompt, saving and finishing.
        if (itemId != -1L) {
            val listCheck =
                checkSaveDao?.queryBuilder()?.where(CheckSaveModelDao.Properties.Id.eq(itemId))?.build()?.list() ?: ArrayList<CheckSaveModel>()
            if (listCheck.size > 0) {
                checkSave = listCheck.get(0)
                // The saved sheet's detail list becomes the working list shown by the adapter.
                goodsList = listCheck.get(0).detailList as ArrayList<CheckSaveGoodsModel>
                // Copies the saved goods into the working table so the input screen and onResume's
                // reload see them.
                if (!recreated) checkSaveGoodsDao?.insertInTx(goodsList)
                adapter?.setNewList(goodsList)
                adapter?.reportTotals()
            }
        }
        //查询是否开启货架模式
        val appDao = CountPlanCache.getInstance()
        // The shelf list is only read in mode "1", to restore the label of a reopened sheet.
        val shelfList = appDao.getShelves(false)
        shelfMode = appDao.getParamValue("COUNTISUSESHELF", "0")
        // "配送" stores hide the shelf field whatever shelfMode is; mode "0" or any unknown value
        // also hides it.
        if (TextUtils.equals("配送", storeType)) findViewById<TextView>(R.id.tv_choose_inventory_shelf).visibility =
            View.GONE else if (TextUtils.equals("1", shelfMode)) {//选择货架
            // A new sheet in mode "1" opens the shelf chooser at once with request code 1,
            // answered in onActivityResult. A reopened sheet looks its saved shelf code up in the
            // shelf list to restore the label; with no match, shelf stays null.
            if (checkSave == null) Router.getInstance().build("chooseinventoryshelf").navigation(this, 1) else for (shelfData in shelfList!!) {
                if (TextUtils.equals(shelfData.shelf_code, checkSave?.goodsShelf)) {
                    val shelf = ShelfModel()
                    shelf.shelf_code = shelfData.shelf_code
                    this.shelf = shelf
                    findViewById<TextView>(R.id.tv_choose_inventory_shelf).text =
                        shelfData.shelf_desc + shelfData.shelf_code
                }
            }
        } else if (TextUtils.equals("2", shelfMode)) {//自由录入
            // Mode "2" is free text: a new sheet prompts for the shelf at once, and a reopened one
            // reuses its saved code.
            findViewById<TextView>(R.id.tv_choose_inventory_shelf).hint = "请输入录入货架"
            if (checkSave == null) {
                val dialog = OfflineCheckInputDialog.createFull(
                    "提示",
                    "请输入货架", "", "text",
                    object : OnInputListener {
                        override fun onConfirm(content: String?) {
                            val shelf = ShelfModel()
                            // Null input becomes "", so shelf is set even when nothing was typed.
                            shelf.shelf_code = content?:""
                            this@OffLineOfCheckBeginDetailActivity.shelf = shelf
                            findViewById<TextView>(R.id.tv_choose_inventory_shelf).text = content ?: ""
                        }

                        override fun onCancel() {

                        }

                    }
                )
                dialog.show(supportFragmentManager, null)
            } else {
                val shelf = ShelfModel()
                shelf.shelf_code = checkSave?.goodsShelf
                this.shelf = shelf
                findViewById<TextView>(R.id.tv_choose_inventory_shelf).text = checkSave?.goodsShelf
            }
        } else findViewById<TextView>(R.id.tv_choose_inventory_shelf).visibility = View.GONE
        // Stays empty when no document was loaded.
        findViewById<TextView>(R.id.tv_plan_number).text = planData?.planBillNum
    }

    private fun bindClickListeners() {

        // Shelf changes are refused once the reopened sheet is submitted; in mode "0" a tap does
        // nothing.
        findViewById<TextView>(R.id.tv_choose_inventory_shelf).setOnClickListener {
            if (checkSave != null) {
                if (checkSave!!.isSubmit!!) {
                    showToast("当前单据已保存,不可修改货架")
                    return@setOnClickListener
                }
            }
            if (TextUtils.equals("1", shelfMode)) {
                Router.getInstance().build("chooseinventoryshelf").navigation(this, 1)
            } else if (TextUtils.equals("2", shelfMode)) {
                val dialog = OfflineCheckInputDialog.createFull(
                    "提示",
                    "请输入货架", "", "text",
                    object : OnInputListener {
                        override fun onConfirm(content: String?) {
                            val shelf = ShelfModel()
                            shelf.shelf_code = content?:""
                            this@OffLineOfCheckBeginDetailActivity.shelf = shelf
                            findViewById<TextView>(R.id.tv_choose_inventory_shelf).text = content ?: ""
                        }

                        override fun onCancel() {

                        }

                    }
                )
                dialog.show(supportFragmentManager, null)
            }
        }
        findViewById<TextView>(R.id.tv_offline_save_date).setOnClickListener { saveCheck() }
        // Chosen once at bind time. A submitted reopened sheet only gets toasts, so no goods can
        // be added to it.
        if (checkSave != null && checkSave!!.isSubmit!!) {
            findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener {
                showToast(
                    "当前单据已保存,不可新增商品"
                )
            }
            findViewById<TextView>(R.id.tv_offline_continuous_add_date).setOnClickListener {
                showToast(
                    "当前单据已保存,不可新增商品"
                )
            }
        } else {
            // "配送" stores skip the shelf check, while mode "1" needs a shelf first. Both branches
            // send the same extras. For a new sheet checkSave is null, so "isSubmit" is passed as
            // true. categoryCode is "" unless the chosen shelf carries one; shelves built here
            // from typed or saved codes never do.
            findViewById<TextView>(R.id.tv_offline_new_add_date).setOnClickListener {  //新增货品
                if (TextUtils.equals("配送", storeType)) Router.getInstance().build("offlinecheckinputgoods")
                    .withBoolean(
                        "isSubmit",
                        checkSave?.isSubmit ?: true
                    )
                    .withLong("saveId", itemId!!).withString(
                        "categoryCode",
                        if (shelf != null) shelf!!.category_code ?: "" else ""
                    )
                    .withBoolean("isContinuous", false).navigation(mContext) else if (shelf == null && TextUtils.equals(
                        "1",
                        shelfMode
                    )
                ) {
                    showToast("请先录入货架")
                } else {
                    Router.getInstance().build("offlinecheckinputgoods").withBoolean(
                        "isSubmit",
                        checkSave?.isSubmit ?: true
                    )
                        .withLong(
                            "saveId",
                            itemId!!
                        ).withString("categoryCode", if (shelf != null) shelf!!.category_code ?: "" else "")
                        .withBoolean("isContinuous", false).navigation(mContext)
                }
            }
            // Same as a single add, except "isContinuous" is true.
            findViewById<TextView>(R.id.tv_offline_continuous_add_date).setOnClickListener {
                //连续新增
                if (TextUtils.equals("配送", storeType)) {
                    Router.getInstance().build("offlinecheckinputgoods")
                        .withBoolean(
                            "isSubmit",
                            checkSave?.isSubmit ?: true
                        )
                        .withLong(
                            "saveId",
                            itemId!!
                        ).withString("categoryCode", if (shelf != null) shelf!!.category_code ?: "" else "")
                        .withBoolean("isContinuous", true).navigation(mContext)
                } else if (shelf == null && TextUtils.equals("1", shelfMode)) {
                    showToast("请先录入货架")
                } else {
                    Router.getInstance().build("offlinecheckinputgoods").withBoolean(
                        "isSubmit",
                        checkSave?.isSubmit ?: true
                    )
                        .withLong(
                            "saveId",
                            itemId!!
                        ).withString("categoryCode", if (shelf != null) shelf!!.category_code ?: "" else "")
                        .withBoolean("isContinuous", true).navigation(mContext)
                }
            }
        }
        // These callbacks link adapter rows and totals back to this screen's state.
        adapter?.setAdapterBack(object : OffLineGoodesDetailsAdapter.GoodsDetailCallback {
            // Sends the tapped row as "itemModel" without "isContinuous", so the input screen
            // edits that row.
            override fun onGoodsClick(model: CheckSaveGoodsModel) {
                Router.getInstance().build("offlinecheckinputgoods").withBoolean(
                    "isSubmit",
                    checkSave?.isSubmit ?: true
                ).withParcelable("itemModel", model)
                    .withLong(
                        "saveId",
                        itemId!!
                    ).withString("categoryCode", if (shelf != null) shelf!!.category_code ?: "" else "")
                    .navigation(mContext)
            }

            // Called through reportTotals. saveCheck later reads the goods-number label as
            // checkGoodsNum, so the label must be current before saving.
            override fun onTotalChanged(goodsNum: String, checkNum: String) {
                findViewById<TextView>(R.id.begin_goods_num).text = goodsNum
                findViewById<TextView>(R.id.begin_check_num).text = checkNum
            }

            // modelList and position come from the adapter; the row is removed from the table
            // first and from the list only if that succeeds.
            override fun onGoodsDelete(modelList: ArrayList<CheckSaveGoodsModel>, position: Int) {
                BaseConfirmDialog.newInstance("提示", "是否确认删除当前商品？", true, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        // The submitted state is checked again at confirm time, not when the
                        // dialog opens.
                        if (checkSave != null) {
                            if (checkSave!!.isSubmit!!) {
                                showToast("单据已上传不可删除")
                                return
                            }
                        }
                        try {
                            checkSaveGoodsDao?.deleteByKey(modelList[position].id)
                            ToastUtils2.showToast(mContext, "记录删除成功!")
                            modelList.removeAt(position)
                            // The adapter's list becomes the activity's list, so saveCheck and
                            // finish see the removal.
                            goodsList = modelList
                            adapter?.notifyDataSetChanged()
                            adapter?.reportTotals()
                        } catch (e: Exception) {
                            ToastUtils2.showToast(mContext, "记录删除失败!")
                        }
                    }

                    override fun onCancel() {

                    }
                }).show(supportFragmentManager, "delete_goods")
            }
        })
        // Opens the plan detail with planData, which may be null if no document was stored.
        findViewById<ConstraintLayout>(R.id.plan_cons_layout_top).setOnClickListener {
            Router.getInstance().build("offlinestartcheckdetail").withSerializable("detailModel", planData)
                .navigation(mContext)
        }
    }

    /**
     * 保存盘点单
     */
    fun saveCheck() {
        // A reopened sheet whose goods were all deleted is offered for deletion instead of being
        // saved empty.
        if (checkSave != null&&goodsList.size == 0) {
            BaseConfirmDialog.newInstance(
                "提示",
                "盘点单内无商品信息,是否删除单据!",
                true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        // Clearing checkSave with goodsList already empty makes finish take its
                        // plain super.finish path.
                        checkSaveDao?.deleteByKey(checkSave?.id)
                        checkSave = null
                        finish()
                    }

                    override fun onCancel() {

                    }
                }
            ).show(supportFragmentManager, "save_delete")
            return
        }
        // A new sheet without goods is not saved.
        if (goodsList.size == 0) {
            showToast("请先录入盘点单商品")
            return
        } else {
            val saveCheckModel = CheckSaveModel()
            if (checkSave != null) {
                // A submitted sheet is never rewritten; the working copy is discarded and the
                // screen closes.
                if (checkSave!!.isSubmit!!) {
                    checkSaveGoodsDao?.deleteAll()
                    goodsList.clear()
                    adapter?.notifyDataSetChanged()
                    finish()
                    return
                }
                if (!checkSave!!.isSubmit!!) {
                    // Reusing itemId as the key makes insertOrReplace overwrite the reopened row
                    // instead of adding a second one; new sheets leave id unset.
                    if (itemId != -1L) {
                        saveCheckModel.id = itemId
                    }
                }
            }
            val userInfo: UserInfoModel?
            val deptDetail: StoreInfo?
            val planDetail: DataModel?
            if (this.documentData != null) {
                // When a document exists, its user, store and plan parts must all be present; a
                // missing one throws.
                userInfo = this.documentData?.userInfo!!
                deptDetail = this.documentData?.deptDetail!!
                planDetail = this.documentData?.planDetail!!
            } else {
                userInfo = null
                deptDetail = null
                planDetail = null
            }
            val loginSessionCache = LoginSessionCache.getInstance()
            val model = loginSessionCache.lsLoginInfoModel
            saveCheckModel._platform_num = model.platformNum
            saveCheckModel.deptCode = deptDetail?.deptCode ?: ""
            saveCheckModel.deptName = deptDetail?.deptName ?: ""
            saveCheckModel.planBillNum = planDetail?.planBillNum ?: ""
            // A new bill number is made on every save, even when an existing row is overwritten.
            saveCheckModel.billNumber = "PD" + System.currentTimeMillis()
            // The shelf code is stored only in modes "1" and "2" for stores that are not "配送";
            // otherwise it is "".
            if (TextUtils.equals("配送", storeType)) saveCheckModel.goodsShelf = ""
            else if (TextUtils.equals("1", shelfMode) || TextUtils.equals(
                    "2",
                    shelfMode
                )
            ) saveCheckModel.goodsShelf = shelf?.shelf_code ?: ""
            else saveCheckModel.goodsShelf = ""


            saveCheckModel.countManCode = userInfo?.code.orEmpty()
            saveCheckModel.countManName = userInfo?.name.orEmpty()
            saveCheckModel.createUserId = userInfo?.code.orEmpty()
            saveCheckModel.createUserName = userInfo?.name.orEmpty()
            // The detail list gets its own copy, so clearing goodsList after the save does not
            // empty it.
            val kk = ArrayList<CheckSaveGoodsModel>()
            kk.addAll(goodsList)
            adapter?.notifyDataSetChanged()
            saveCheckModel.detailList = kk
            /// 默认为false
            saveCheckModel.isSubmit = false
            // Month, day, hour and minute only, with no year.
            saveCheckModel.checkCreateTime = getCurDate() ?: ""
            // Taken from the total label that onTotalChanged fills.
            saveCheckModel.checkGoodsNum = (findViewById<View>(R.id.begin_goods_num) as TextView).text.toString()
            // insertOrReplace returns the row id; saveFlag is null when no DAO is available.
            val saveFlag = if (checkSaveDao != null) checkSaveDao!!.insertOrReplace(saveCheckModel) else null
            // A null result or any id other than -1 counts as success. Emptying goodsList and
            // clearing checkSave before finish lets the override close without asking again.
            if (saveFlag == null || saveFlag != -1L) {
                checkSaveGoodsDao?.deleteAll()
                goodsList.clear()
                adapter?.notifyDataSetChanged()
                checkSave = null
                showToast("盘点单已保存")
                finish()
            } else {
                showToast("盘点单保存异常")
            }
        }

    }


    /**
     * Four cases. A new sheet with goods asks whether to save; cancelling clears the working table
     * and calls finish again, which then reaches super.finish because the list is empty and
     * checkSave is null. A submitted reopened sheet is cleared and closed. An unsubmitted reopened
     * sheet asks to save again, and cancelling clears it the same way. Anything else closes
     * directly. Every saveCheck path that closes the screen clears goodsList first, so finish does
     * not loop.
     */
    override fun finish() {
        if (goodsList.size > 0 && checkSave == null) {
            BaseConfirmDialog.newInstance(
                "提示",
                "当前盘点单未保存,是否保存盘点单!",
                true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        saveCheck()
                    }

                    override fun onCancel() {
                        checkSaveGoodsDao?.deleteAll()
                        goodsList.clear()
                        adapter?.notifyDataSetChanged()
                        finish()
                    }
                }
            ).show(supportFragmentManager, "check_order_dialog")
        } else if (checkSave != null) {
            if (checkSave!!.isSubmit!!) {
                checkSaveGoodsDao?.deleteAll()
                goodsList.clear()
                adapter?.notifyDataSetChanged()
                checkSave = null
                super.finish()
            } else BaseConfirmDialog.newInstance(
                "提示",
                "是否重新保存盘点单!",
                true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        saveCheck()
                    }

                    override fun onCancel() {
                        checkSaveGoodsDao?.deleteAll()
                        goodsList.clear()
                        checkSave = null
                        adapter?.notifyDataSetChanged()
                        finish()
                    }
                }
            ).show(supportFragmentManager, "check_order_dialog")
        } else {
            super.finish()
        }
    }

    /**
     * Uses the default locale and always returns a value despite the nullable type.
     */
    fun getCurDate(): String? {
        val sdf = SimpleDateFormat("MM-dd HH:mm")
        return sdf.format(Date())
    }

    /**
     * Checks the result code, not the request code; the chooser returns the shelf under
     * "shelfData". The label puts the code before the description, while initData's restore puts
     * the description first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            shelf = data?.getParcelableExtra("shelfData")
            if (shelf != null) findViewById<TextView>(R.id.tv_choose_inventory_shelf).text =
                shelf?.shelf_code + shelf?.shelf_desc
        }
    }

    /**
     * Supplies the presenter instance used by the base activity.
     */
    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    /**
     * Runs after every return from the input screen, so rows it added or edited appear here; the
     * working table is the only source of the list.
     */
    override fun onResume() {
        super.onResume()
        val listCheckGoods = checkSaveGoodsDao?.queryBuilder()?.build()?.list()
        if (listCheckGoods != null) {
            goodsList = listCheckGoods as ArrayList<CheckSaveGoodsModel>
        } else goodsList = ArrayList()
        // Groups rows by goods code in order of first appearance. For codes A, B, A, C: the first
        // A adds both A rows, B adds B, the second A is skipped as already present, and C adds C,
        // giving A, A, B, C.
        var contain = false
        val hadGoods = ArrayList<CheckSaveGoodsModel>()
        // 按商品编码归组，同一编码的记录排在一起
        for (goods in goodsList) {
            contain = false
            val had = hadGoods.iterator()
            while (had.hasNext()) {
                val hadItem = had.next()
                // Every earlier row is compared; any match marks this code as already grouped.
                if (TextUtils.equals(hadItem.goodsCode, goods.goodsCode)) contain = true
            }
            // Adds every row with this code, including the current one, in table order.
            if (!contain) for (sameGoods in goodsList) {
                if (TextUtils.equals(
                        goods.goodsCode,
                        sameGoods.goodsCode
                    )
                ) hadGoods.add(sameGoods)
            }
        }
        // The grouped list replaces the loaded one, so later deletes by position match what the
        // adapter shows.
        goodsList = hadGoods
        adapter?.setNewList(goodsList)
        adapter?.reportTotals()
        // Reports entry into this screen to Monitor, passing the "key_refer_url" extra when the
        // intent has one.
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckBeginDetailActivity",
            "com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckBeginDetailActivity", "onResume",
            false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null,
            intent?.getStringExtra("key_refer_url")
        )
    }
}
