/*
 * Lets an operator find a goods item by typed or scanned text, pick a storage location and
 * validity batches, enter a counted quantity, and store the count as a CheckSaveGoodsModel row
 * through greenDAO. initData loads the goods, batch, pack-barcode, warehouse and location lists
 * from CountPlanCache once and reads the plan parameters. submitSearch and searchGoods turn text
 * into goods, showGoodsDetail chooses checkMode and fills the form, and refreshModeViews wires the
 * bottom selection dialog for that mode. The item being edited lives in currentGoods together with
 * currentLocation, validityBatches and saveId. Before another item replaces it, or the screen
 * closes, checks run on quantity, maximum, location and batches, and then saveCurrentGoods writes
 * it.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.OffLineDialogSelectAdapter
import com.telvivio.model_offline_check.adapter.OffLineGoodsValidityAdapter
import com.telvivio.model_offline_check.adapter.PeriodGoodsAdapter
import com.telvivio.model_offline_check.adapter.SearchGoodsAdapter
import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsBatchModel
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel
import com.telvivio.model_offline_check.daomodel.LocationGoodsModel
import com.telvivio.model_offline_check.daomodel.LocationModel
import com.telvivio.model_offline_check.daomodel.PackBarCodeModel
import com.telvivio.model_offline_check.daomodel.StocksBatchModel
import com.telvivio.model_offline_check.daomodel.StocksLocModel
import com.telvivio.model_offline_check.daomodel.WareHouseModel
import com.telvivio.model_offline_check.fileUtils.CommonUtils
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PeriodBarCodeGoodsDetails
import com.telvivio.model_offline_check.util.MyRecyclerView
import listener.ConfirmDialogListener
import comment.api.DateUtils
import java.math.BigDecimal
import java.util.Date
import keyboard.KeyboardUtils
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.DecimalInputFilter
import org.greenrobot.greendao.query.DeleteQuery
import annotations.Route

/**
 * 盘点录入商品界面
 */
@Route(path = ["offlinecheckinputgoods"])
class OffLineOfCheckInputGoodsActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>(),
    BSBaseView {

    // ==================== 常量 ====================

    companion object {
        /**
         * Values of searchMode, chosen in initData from which of the two period-barcode parameters
         * are non-empty: 0 neither, 1 both, 2 prefix only, 3 count only.
         */
        private const val EFFECTIVE_IS_ZERO = 0
        private const val EFFECTIVE_IS_ALL = 1
        private const val EFFECTIVE_IS_PREFIX = 2
        private const val EFFECTIVE_IS_COUNT = 3
    }

    // ==================== 内部数据类 ====================

    /** 已保存商品的 id 与储位名 */
    class GoodsRecord {
        /**
         * Database id of a saved row for the shown item; saveCurrentGoods reuses it when the row's
         * location name equals the current location name.
         */
        var goodsId: Long = 0
        /**
         * Location name of that saved row, the only key saveCurrentGoods compares when it falls
         * back to these records.
         */
        var goodsLocationName: String = ""
    }

    // ==================== 对话框 ====================

    private lateinit var selectDialog: AlertDialog
    /**
     * Inflated once in initSelectDialog; refreshModeViews looks up its title and "add date" views
     * on every call, so it must exist before the first goods item is shown.
     */
    private var dialogView: View? = null

    // ==================== 适配器 ====================

    private var searchAdapter: SearchGoodsAdapter? = null
    private var periodAdapter: PeriodGoodsAdapter? = null
    /**
     * One adapter serves both location and batch choices: setItems with 0 loads locations, and
     * setItems with 1 loads batches. Its callback tells the two apart by type.
     */
    private var selectAdapter: OffLineDialogSelectAdapter? = null
    private var validityAdapter: OffLineGoodsValidityAdapter? = null

    // ==================== 业务数据 ====================

    private var planData: DataModel? = null
    /**
     * Non-null while an item is being edited. finish, submitSearch and the scan button validate
     * and save it only in that case, and the discard dialogs set it to null so that the next step
     * skips validation and saving.
     */
    private var currentGoods: GoodsDetailsModel? = null
    /**
     * First saved row for the item, or for the item at the chosen location; in accumulate mode
     * saveCurrentGoods merges its stored batches into the new row.
     */
    private var savedGoods: CheckSaveGoodsModel? = null
    /**
     * Null means no location is chosen yet; every mode except 0 and 3 refuses to leave the item
     * while it is null.
     */
    private var currentLocation: StocksLocModel? = null
    /**
     * Row passed in as "itemModel" to edit an earlier count. saveCurrentGoods deletes it when the
     * count is saved onto a different existing row, so the item is not stored twice.
     */
    private var initialGoods: CheckSaveGoodsModel? = null
    /**
     * Set by searchByBarCode on each barcode lookup; its pack_rate becomes the default quantity,
     * for example 6 for a six-unit pack barcode, instead of 1.
     */
    private var packBarCode: PackBarCodeModel? = null
    /**
     * Set only when a validity barcode matches exactly one batch, and reset at the start of every
     * searchGoods call.
     */
    private var matchedBatch: StocksBatchModel? = null

    // ==================== 配置参数 ====================

    private var typeFlag = ""              // 部门类型，如"配送"
    private var stockDisplayType = 1       // 库存显示类型：1=显示, 其他=隐藏
    private var houcangFlag = "0"          // 后仓标识："1"=启用后仓
    private var periodBarCodePrefix = "0"  // 效期码前缀过滤
    private var periodBarCodeCount = "0"   // 效期码位数
    /**
     * Empty or "0" turns the limit off. Otherwise entered quantities above it are rejected; a
     * value that does not parse as a number is treated as 0.0, so any positive quantity fails the
     * check.
     */
    private var maxBillAmount = "0"        // 最大盘点数量
    private var firstCountNoPeriod = "0"   // "0"时效期商品按效期盘点
    /**
     * With "1", a new entry is added to the amount already saved for the item, which is shown in
     * already_check_num, instead of replacing it.
     */
    private var countMutiGoods = "0"       // 是否累加盘点："0"=否, "1"=是
    private var categoryCode = ""          // 限定的大类编码

    // ==================== 数据缓存 ====================

    private var allGoods = ArrayList<GoodsDetailsModel>()
    /**
     * Batches offered in the "选择效期" dialog for the current item, rebuilt for the current location
     * by buildBatchStocks, with amounts divided by 10000.
     */
    private var batchList = ArrayList<StocksBatchModel>()
    /**
     * Exactly two entries, filled by addDefaultLocations: index 0 is the Normal sales area and
     * index 1 is the Damage area. showGoodsDetail overwrites their amounts for each item in the
     * houcang mode.
     */
    private var defaultLocations = ArrayList<StocksLocModel>()
    /**
     * Locations for the item in the 配送 modes 11 and 12, built by buildGoodsLocations and offered
     * in the location dialog.
     */
    private var goodsLocations = ArrayList<StocksLocModel>()
    private var batchGoodsDetails = ArrayList<BatchGoodsDetilsModel>()
    private var packBarCodes = ArrayList<PackBarCodeModel>()
    private var allBatchStocks = ArrayList<StocksBatchModel>()
    /**
     * Validity batches entered for the current item. The validity adapter edits their amounts and
     * reports the sum through onTotalChanged, and saveCurrentGoods copies them into the row.
     */
    private var validityBatches = ArrayList<StocksBatchModel>()
    private var warehouses = ArrayList<WareHouseModel>()
    private var locations = ArrayList<LocationModel>()
    private var locationStocks = ArrayList<StocksLocModel>()
    private var locationGoods = ArrayList<LocationGoodsModel>()
    /**
     * One entry per saved row of the shown item at any location, rebuilt in showGoodsDetail and
     * read by saveCurrentGoods to find the row for the current location.
     */
    private var goodsRecords = ArrayList<GoodsRecord>()

    // ==================== 状态标记 ====================

    private var saveId: Long = -1
    /**
     * Entry time copied from the saved row, so an update keeps the original time; a new row gets
     * the current date in saveCurrentGoods.
     */
    private var entryTime = ""
    private var searchMode = 0                  // 效期码搜索模式：0=无效期码, 1=前缀+位数, 2=仅前缀, 3=仅位数
    private var prefixList: List<String>? = null // 效期码前缀过滤列表
    /**
     * Chosen in showGoodsDetail. Modes 2, 3 and 12 need at least one validity batch, and every
     * mode other than 0 and 3 needs a location. Values below 10 use defaultLocations, and 10 or
     * above use goodsLocations.
     */
    private var checkMode = 0                   // 盘点模式：0=无后仓, 1=后仓, 2=后仓效期, 3=无后仓效期, 11=配送, 12=配送效期
    /**
     * Set to false only by restoreSavedGoods for a submitted bill opened by saveId;
     * saveCurrentGoods and batch deletion then do nothing to the data.
     */
    private var canEdit = true                  // 是否允许编辑
    /**
     * True when the screen was opened on a saved row. It turns off the default pack-rate quantity
     * and accumulation, so the restored amount is kept as it is.
     */
    private var fromSavedItem = false            // 是否从已保存商品恢复
    /**
     * In continuous mode the quantity field is not focused after a selection, and Enter in it does
     * not move focus back to the search box, so scans can follow one another.
     */
    private var continuousMode = false           // 连续盘点模式
    private var allowSubmit = true               // 盘点单是否已提交

    // ==================== BSBaseActivity ====================

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> = BSBasePresenterImpl()

    override fun getLayoutId() = R.layout.activity_off_line_of_check_input_goods

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. defaultLocations must be filled and the dialog built before
        // initData, because initData may call restoreSavedGoods, and that call indexes
        // defaultLocations[0] and [1] and uses selectDialog. bindListeners comes after initData,
        // which creates the adapters it attaches to.
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarBackground(
            this,
            findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            255,
            true
        )
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "商品录入")
        addDefaultLocations()
        initSelectDialog()
        initData()
        bindListeners()
        findViewById<EditText>(R.id.search_edit).requestFocus()
        CommonUtils.addLeadingZeroWatcher(findViewById<EditText>(R.id.check_input_goods_num))
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen entry to Monitor, passing the key_refer_url extra when the intent
        // carries one.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this, "com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckInputGoodsActivity",
            "com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckInputGoodsActivity",
            "onResume", false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the EventBusHelper.register call in initData, so scan events stop reaching
        // this screen once it is gone.
        EventBusHelper.unregister(mContext)
    }

    /**
     * Every close goes through the same checks as leaving an item: quantity present, quantity
     * under the maximum, location chosen where the mode needs one, and at least one batch in batch
     * modes. Only then is the item saved. Each discard dialog sets currentGoods to null and calls
     * finish again, which then goes straight to super.finish.
     */
    override fun finish() {
        if (currentGoods != null) {
            validityAdapter?.clearFocusedEditText()
            val numText = findViewById<EditText>(R.id.check_input_goods_num).text.toString()
            // The field accepts signed numbers, so a lone "-" or "+" is treated the same as an
            // empty quantity.
            if (TextUtils.isEmpty(numText) || TextUtils.equals("-", numText) || TextUtils.equals("+", numText)) {
                BaseConfirmDialog.newInstance("提示", "未维护盘点数量,是否放弃该商品？", true, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        currentGoods = null
                        this@OffLineOfCheckInputGoodsActivity.finish()
                    }
                    override fun onCancel() {}
                }).show(supportFragmentManager, "goods_dialog")
                return
            }
            // Example: with MAXBILLAMOUNT "500", a quantity of "600" gives 600.0 > 500.0 and opens
            // the error dialog, while "500" passes.
            if (maxBillAmount.isNotEmpty() && !TextUtils.equals("0", maxBillAmount)) {
                val amount = numText.toDouble()
                if (amount > (maxBillAmount.toDoubleOrNull() ?: 0.0)) {
                    BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
                                if (numEdit.isEnabled) {
                                    numEdit.requestFocus()
                                    numEdit.selectAll()
                                    KeyboardUtils.showSoftInput(this@OffLineOfCheckInputGoodsActivity, numEdit)
                                }
                            }
                            override fun onCancel() {}
                        }).apply { isCancelable = false }.show(supportFragmentManager, "check_error")
                    return
                }
            }
            if (checkMode != 0 && checkMode != 3 && currentLocation == null) {
                BaseConfirmDialog.newInstance("提示", "未维护储位,是否放弃该商品？", true, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        currentGoods = null
                        this@OffLineOfCheckInputGoodsActivity.finish()
                    }
                    override fun onCancel() {}
                }).show(supportFragmentManager, "goods_dialog")
                return
            }
            if ((checkMode == 2 || checkMode == 3 || checkMode == 12) && validityBatches.size < 1) {
                BaseConfirmDialog.newInstance("提示", "效期商品未录入效期无法保存,是否放弃该商品？", true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            currentGoods = null
                            this@OffLineOfCheckInputGoodsActivity.finish()
                        }
                        override fun onCancel() {}
                    }).show(supportFragmentManager, "goods_dialog")
                return
            }
            // The maximum was already checked above, so this save proceeds unless canEdit is
            // false; in that case nothing is written and the screen still closes.
            saveCurrentGoods()
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used when refreshModeViews opens the date-entry screen; that
        // screen must answer with result code 1001 for the new batch to be kept.
        if (requestCode == 1001 && resultCode == 1001) {
            val model = StocksBatchModel().apply {
                batch_num = data?.getStringExtra("batch_num")
                validity_bar_code = data?.getStringExtra("validity_bar_code")
                product_date = data?.getStringExtra("product_date")
                expirate_date = data?.getStringExtra("expirate_date")
                amount = "0"
            }
            // The new batch starts at amount "0" and goes through the duplicate check in
            // addValidityEntry like a batch chosen in the dialog.
            addValidityEntry(model, 1)
        }
    }

    /**
     * Receives scanner results through EventBus. Only events whose callback name is "queryGoods",
     * the name passed to the lsscan route, are handled. A null result is ignored silently, and an
     * empty one shows a failure toast.
     */
    fun onEventMainThread(event: LSScanToH5Event?) {
        if (!TextUtils.equals("queryGoods", event!!.h5CallBack)) return
        if (event.scanResult == null) return
        if (!TextUtils.isEmpty(event.scanResult)) {
            findViewById<EditText>(R.id.search_edit).setText(event.scanResult)
            // Goes through submitSearch, so the current item is validated, and later saved when
            // the scanned item is shown.
            submitSearch()
        } else {
            showToast("扫码结果失败")
        }
    }

    // ==================== 初始化 ====================

    private fun initSelectDialog() {
        // Builds the bottom selection dialog once. It is shown from the location, date and period
        // listeners that refreshModeViews sets.
        selectDialog = AlertDialog.Builder(this).create()
        selectDialog.window!!.apply {
            setBackgroundDrawable(BitmapDrawable())
            setGravity(Gravity.BOTTOM)
        }
        dialogView = layoutInflater.inflate(R.layout.offline_select_dialog_layout, null)
        selectDialog.setView(dialogView)
        selectDialog.setCanceledOnTouchOutside(true)
        val window = selectDialog.window
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values: full screen width and
        // content height.
        val params = window!!.attributes.apply {
            width = -1
            height = -2
        }
        window.setGravity(Gravity.BOTTOM)
        // Zero decor padding lets the dialog content reach the screen edges at the bottom.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = params

        val rv = dialogView?.findViewById<RecyclerView>(R.id.offline_select_content)
        selectAdapter = OffLineDialogSelectAdapter(this)
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.adapter = selectAdapter
    }

    /**
     * Index order is relied on elsewhere: showGoodsDetail writes the sales-area stock into [0] and
     * the Damage stock into [1], and preselects [0].
     */
    private fun addDefaultLocations() {
        defaultLocations.add(StocksLocModel().apply {
            location_name = "销售区"
            location_code = "Normal"
            amount = "0"
        })
        defaultLocations.add(StocksLocModel().apply {
            location_name = "残品区"
            location_code = "Damage"
            amount = "0"
        })
    }

    /**
     * Sets up the lists and adapters, loads all cached data and plan parameters, and, when opened
     * on a saved row, restores it. The restore runs last because it needs everything above it.
     */
    private fun initData() {
        EventBusHelper.register(mContext)
        searchAdapter = SearchGoodsAdapter(this)
        periodAdapter = PeriodGoodsAdapter(this)
        validityAdapter = OffLineGoodsValidityAdapter(this)
        findViewById<RecyclerView>(R.id.search_goods_recycler).apply {
            layoutManager = LinearLayoutManager(this@OffLineOfCheckInputGoodsActivity)
            adapter = searchAdapter
        }
        findViewById<MyRecyclerView>(R.id.start_check_recycler).apply {
            adapter = validityAdapter
            // Vertical scrolling is switched off so the batch list does not scroll on its own
            // inside the detail layout.
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        val cache = getDataManager()
        allGoods = cache?.getGoodsDetails(false)!!
        batchGoodsDetails = cache.getBatchGoodsDetails(false)!!
        packBarCodes = cache.getPackBarCodes(false)!!
        allBatchStocks = cache.getStocksBatches(false)!!
        warehouses = cache.getWareHouses(false)!!
        locations = cache.getLocations(false)!!
        locationStocks = cache.getStocksLocs(false)!!
        locationGoods = cache.getLocationGoods(false)!!

        val allDocuments = getDocumentDao()?.queryBuilder()?.build()?.list()
        // Only the first stored document is read; with none, typeFlag stays empty, planData stays
        // null and stock stays shown.
        if (allDocuments != null && allDocuments.size > 0) {
            val document = allDocuments[0]
            typeFlag = document?.deptDetail?.typeFlag ?: ""
            planData = document?.planDetail
            stockDisplayType = document?.planDetail?.showStock ?: 1
        }

        houcangFlag = cache.getParamValue("ISUSEHOUCANGMANAGE", "")!!
        periodBarCodePrefix = cache.getParamValue("PERIODBARCODEPREFIX", "")!!
        periodBarCodeCount = cache.getParamValue("PERIODBARCODECOUNT", "")!!
        maxBillAmount = cache.getParamValue("MAXBILLAMOUNT", "0")!!
        firstCountNoPeriod = cache.getParamValue("FIRSTCOUNTNOPERIOD", "0")!!
        countMutiGoods = cache.getParamValue("COUNTMUTIGOODS", "0")!!

        // 初始化效期码搜索模式
        if (periodBarCodePrefix.isEmpty() && periodBarCodeCount.isEmpty()) {
            searchMode = EFFECTIVE_IS_ZERO
        } else if (periodBarCodePrefix.isNotEmpty() && periodBarCodeCount.isNotEmpty()) {
            searchMode = EFFECTIVE_IS_ALL
            prefixList = periodBarCodePrefix.split(",")
        } else if (periodBarCodePrefix.isNotEmpty() && periodBarCodeCount.isEmpty()) {
            searchMode = EFFECTIVE_IS_PREFIX
            prefixList = periodBarCodePrefix.split(",")
        } else if (periodBarCodePrefix.isEmpty() && periodBarCodeCount.isNotEmpty()) {
            searchMode = EFFECTIVE_IS_COUNT
        }

        // 获取页面参数
        initialGoods = intent.getParcelableExtra("itemModel")
        categoryCode = intent.getStringExtra("categoryCode") ?: ""
        allowSubmit = intent.getBooleanExtra("isSubmit", true)
        continuousMode = intent.getBooleanExtra("isContinuous", false)

        // Opening on a saved row hides the search bar, so this screen then edits only that one
        // item.
        if (initialGoods != null) {
            fromSavedItem = true
            findViewById<RelativeLayout>(R.id.search_layout).visibility = View.GONE
            restoreSavedGoods(initialGoods!!)
        }
        findViewById<TextView>(R.id.tv_plan_number).text = planData?.planBillNum ?: ""
    }

    // ==================== 事件绑定 ====================

    private fun bindListeners() {
        // Enter is consumed on both key-down and key-up so the field gets no newline, but the
        // search runs only once, on key-up.
        findViewById<EditText>(R.id.search_edit).setOnKeyListener { view, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) submitSearch()
            true
        }
        // Enter in the quantity field returns focus to the search box for the next scan, unless
        // continuous mode is on.
        findViewById<EditText>(R.id.check_input_goods_num).setOnKeyListener { view, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP && !continuousMode) {
                findViewById<EditText>(R.id.search_edit).requestFocus()
            }
            true
        }

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            submitSearch()
        }

        // Choosing one row from the multi-result list shows it as a plain item without a batch,
        // the same as a single barcode match.
        searchAdapter?.setSelectBack(object : SearchGoodsAdapter.OnGoodsSelectListener {
            override fun onSelect(item: GoodsDetailsModel) {
                showGoodsDetail(PeriodBarCodeGoodsDetails(item))
                if (!continuousMode) {
                    val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
                    if (numEdit.isEnabled) {
                        numEdit.requestFocus()
                        numEdit.selectAll()
                        KeyboardUtils.showSoftInput(this@OffLineOfCheckInputGoodsActivity, numEdit)
                    }
                }
            }
        })

        periodAdapter?.setSelectBack(object : PeriodGoodsAdapter.PeriodSelectCallback {
            override fun onPeriodSelected(item: PeriodBarCodeGoodsDetails) {
                showGoodsDetail(item)
            }
        })

        // Scan button. When an item is open it runs the same checks as submitSearch, but a missing
        // location only shows a toast. When the checks pass, the item is not saved here; it is
        // saved when the scanned item reaches showGoodsDetail.
        findViewById<ImageView>(R.id.img_goods_scan).setOnClickListener {
            if (currentGoods != null) {
                val numText = findViewById<EditText>(R.id.check_input_goods_num).text.toString()
                if (TextUtils.isEmpty(numText) || TextUtils.equals("-", numText) || TextUtils.equals("+", numText)) {
                    BaseConfirmDialog.newInstance("提示", "未维护盘点数量,是否放弃该商品？", true,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                currentGoods = null
                                Router.getInstance().build("lsscan")
                                    .withString("type", "3")
                                    .withString("callbackName", "queryGoods")
                                    .navigation(mContext)
                            }
                            override fun onCancel() {}
                        }).show(supportFragmentManager, "goods_dialog")
                    return@setOnClickListener
                }
                if (maxBillAmount.isNotEmpty() && !TextUtils.equals("0", maxBillAmount)) {
                    val amount = numText.toDouble()
                    if (amount > (maxBillAmount.toDoubleOrNull() ?: 0.0)) {
                        BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false,
                            object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
                                    if (numEdit.isEnabled) {
                                        numEdit.requestFocus()
                                        numEdit.selectAll()
                                        KeyboardUtils.showSoftInput(this@OffLineOfCheckInputGoodsActivity, numEdit)
                                    }
                                }
                                override fun onCancel() {}
                            }).apply { isCancelable = false }.show(supportFragmentManager, "check_error")
                        return@setOnClickListener
                    }
                }
                if (checkMode != 0 && checkMode != 3 && currentLocation == null) {
                    showToast("请先维护储位!")
                    return@setOnClickListener
                }
                if ((checkMode == 2 || checkMode == 3 || checkMode == 12) && validityBatches.size < 1) {
                    BaseConfirmDialog.newInstance("提示", "效期商品未录入效期无法保存,是否放弃该商品？", true,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                Router.getInstance().build("lsscan")
                                    .withString("type", "3")
                                    .withString("callbackName", "queryGoods")
                                    .navigation(mContext)
                            }
                            override fun onCancel() {}
                        }).show(supportFragmentManager, "goods_dialog")
                    return@setOnClickListener
                }
            }
            Router.getInstance().build("lsscan")
                .withString("type", "3")
                .withString("callbackName", "queryGoods")
                .navigation(mContext)
        }

        validityAdapter?.setGetData(object : OffLineGoodsValidityAdapter.GoodsValidityListener {
            // In batch modes the quantity field is disabled, so the batch total written here
            // becomes the quantity that gets saved.
            override fun onTotalChanged(number: String) {
                findViewById<EditText>(R.id.check_input_goods_num).setText(number)
            }
            override fun onDelete(model: StocksBatchModel) {
                // Removing a batch needs confirmation and is refused on a submitted bill; the
                // adapter is then refreshed so the total is recalculated.
                BaseConfirmDialog.newInstance("提示", "是否确认删除此效期？", true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            if (canEdit) {
                                validityBatches.remove(model)
                                validityAdapter?.updateData(validityBatches,
                                    currentGoods?.is_decimal_control ?: "1")
                            } else {
                                showToast("当前盘点单已提交,无法修改商品信息")
                            }
                        }
                        override fun onCancel() {}
                    }).show(supportFragmentManager, "goods_delete")
            }
        })

        // Deletes the saved row by id when one is known, then drops the item without saving. An
        // item never saved is simply discarded.
        findViewById<ImageView>(R.id.tv_goods_detail_delete).setOnClickListener {
            BaseConfirmDialog.newInstance("提示", "是否确认删除此商品？", true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        if (saveId >= 0) {
                            try {
                                val dao = getCheckSaveGoodsDao()
                                val query: DeleteQuery<CheckSaveGoodsModel>? = dao?.queryBuilder()
                                    ?.where(CheckSaveGoodsModelDao.Properties.Id.eq(saveId))
                                    ?.buildDelete()
                                query?.executeDeleteWithoutDetachingEntities()
                                showToast("记录删除成功")
                            } catch (e: Exception) {
                                showToast("记录删除失败")
                            }
                        }
                        currentGoods = null
                        findViewById<ConstraintLayout>(R.id.goods_detail_layout).visibility = View.GONE
                    }
                    override fun onCancel() {}
                }).show(supportFragmentManager, "goods_delete")
        }

        // Uses finish, so leaving through this button applies the same item checks as any other
        // close.
        findViewById<TextView>(R.id.tv_offline_back_detail).setOnClickListener {
            finish()
        }

        findViewById<ConstraintLayout>(R.id.plan_cons_layout_top).setOnClickListener {
            Router.getInstance().build("offlinestartcheckdetail")
                .withSerializable("detailModel", planData)
                .navigation(mContext)
        }
    }

    // ==================== 核心业务：搜索 ====================

    private fun submitSearch() {
        // The box is cleared before the checks, so the text survives only in searchStr, which the
        // confirm callbacks capture to continue the search after a discard.
        val searchEdit = findViewById<EditText>(R.id.search_edit)
        val searchStr = searchEdit.text.toString()
        searchEdit.setText("")
        if (TextUtils.isEmpty(searchStr)) {
            showToast("请输入/扫描商品名称/编码/条码")
            return
        }
        if (currentGoods != null) {
            val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
            val numText = numEdit.text.toString()
            if (TextUtils.isEmpty(numText) || TextUtils.equals("-", numText) || TextUtils.equals("+", numText)) {
                BaseConfirmDialog.newInstance("提示", "未维护盘点数量,是否放弃该商品？", true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            currentGoods = null
                            searchGoods(searchStr)
                        }
                        override fun onCancel() {}
                    }).show(supportFragmentManager, "goods_dialog")
                return
            }
            if (maxBillAmount.isNotEmpty() && !TextUtils.equals("0", maxBillAmount)) {
                val amount = numText.toDouble()
                if (amount > (maxBillAmount.toDoubleOrNull() ?: 0.0)) {
                    BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                val numEditRef = findViewById<EditText>(R.id.check_input_goods_num)
                                if (numEditRef.isEnabled) {
                                    numEditRef.requestFocus()
                                    numEditRef.selectAll()
                                    KeyboardUtils.showSoftInput(this@OffLineOfCheckInputGoodsActivity, numEditRef)
                                }
                            }
                            override fun onCancel() {}
                        }).apply { isCancelable = false }.show(supportFragmentManager, "check_error")
                    return
                }
            }
            // Unlike the other failed checks, a missing location offers no discard; the user must
            // choose one first.
            if (checkMode != 0 && checkMode != 3 && currentLocation == null) {
                showToast("请先维护储位!")
                return
            }
            if ((checkMode == 2 || checkMode == 3 || checkMode == 12) && validityBatches.size < 1) {
                BaseConfirmDialog.newInstance("提示", "效期商品未录入效期无法保存,是否放弃该商品？", true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            currentGoods = null
                            searchGoods(searchStr)
                        }
                        override fun onCancel() {}
                    }).show(supportFragmentManager, "goods_dialog")
                return
            }
        }
        // When an item is still open, it is saved inside showGoodsDetail as soon as the new item
        // is shown, not here.
        searchGoods(searchStr)
    }

    /**
     * Decides whether the text is a validity barcode from searchMode. Example for mode 1 with
     * prefixList ["21"] and count "13": a 13-character text starting with "21" counts as a period
     * code, while "2112" fails the length check and goes to the barcode lookup.
     */
    fun searchGoods(searchStr: String) {
        matchedBatch = null
        val isPeriod = when (searchMode) {
            EFFECTIVE_IS_ALL -> {
                searchStr.length == periodBarCodeCount.toInt() &&
                        prefixList?.any { searchStr.startsWith(it) } == true
            }
            EFFECTIVE_IS_PREFIX -> prefixList?.any { searchStr.startsWith(it) } == true
            EFFECTIVE_IS_COUNT -> searchStr.length == periodBarCodeCount.toInt()
            else -> false
        }
        if (!isPeriod) {
            searchByBarCode(searchStr)
            return
        }
        // One matching batch shows its goods with that batch attached. Several matches list each
        // batch with its goods, and batches whose goods are not found are left out. No match, or a
        // lone batch without goods, falls back to the barcode lookup.
        val matchedBatches = findPeriodBatches(searchStr)
        if (matchedBatches.size == 1) {
            matchedBatch = matchedBatches[0]
            val goodsRows = findGoodsByCode(matchedBatch!!.goods_code)
            if (goodsRows.size > 0) {
                showGoodsDetail(PeriodBarCodeGoodsDetails(goodsRows[0], matchedBatches[0]))
            } else {
                searchByBarCode(searchStr)
            }
        } else if (matchedBatches.size > 1) {
            val detailList = ArrayList<PeriodBarCodeGoodsDetails>()
            for (batch in matchedBatches) {
                val rows = findGoodsByCode(batch.goods_code)
                if (rows.size > 0) {
                    detailList.add(PeriodBarCodeGoodsDetails(rows[0], batch))
                }
            }
            findViewById<RecyclerView>(R.id.search_goods_recycler).apply {
                adapter = periodAdapter
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.goods_detail_layout).visibility = View.GONE
            periodAdapter?.setModelList(detailList)
        } else {
            searchByBarCode(searchStr)
        }
    }

    /**
     * An exact pack-barcode match comes first and resolves through its goods code. Otherwise a
     * substring search runs on barcode and name, with an exact match on goods code. Several
     * results open a list, one result opens directly, and none shows a toast.
     */
    private fun searchByBarCode(searchStr: String) {
        packBarCode = findPackBarCode(searchStr)
        val results = if (packBarCode != null) {
            findGoodsByCode(packBarCode!!.goods_code)
        } else {
            searchGoodsByKeyword(searchStr)
        }
        if (results.size > 1) {
            findViewById<RecyclerView>(R.id.search_goods_recycler).apply {
                adapter = searchAdapter
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.goods_detail_layout).visibility = View.GONE
            searchAdapter?.setModelList(results)
        } else if (results.size == 1) {
            showGoodsDetail(PeriodBarCodeGoodsDetails(results[0]))
        } else {
            showToast("未查找到相关数据")
            findViewById<EditText>(R.id.search_edit).requestFocus()
        }
    }

    // ==================== 核心业务：商品详情 ====================

    @SuppressLint("SetTextI18n")
    private fun showGoodsDetail(detail: PeriodBarCodeGoodsDetails?) {
        // Switches the form to a new item. It saves the previous item, resets per-item state,
        // picks checkMode from typeFlag, houcang and batch status, sets the stock text and default
        // quantity, and merges in any saved row for the item. Then it wires the mode views and
        // shows the detail.
        if (detail == null) return
        val item = detail.myGoodsDetails ?: return
        // The category limit applies only outside the 配送 type and when categoryCode was passed in;
        // it compares against category_code1.
        if (!TextUtils.equals("配送", typeFlag) && !TextUtils.isEmpty(categoryCode)) {
            if (!TextUtils.equals(categoryCode, item.category_code1)) {
                showToast("搜索商品不属于当前货架")
                return
            }
        }
        // Runs after the category check, so a rejected item leaves the previous one on screen and
        // unsaved.
        if (currentGoods != null) {
            saveCurrentGoods()
        }
        findViewById<RecyclerView>(R.id.search_goods_recycler).visibility = View.GONE
        validityBatches.clear()
        batchList.clear()
        findViewById<TextView>(R.id.check_input_goods_spaces).text = ""
        currentLocation = null
        saveId = -1
        entryTime = ""
        currentGoods = item

        // 是否按效期商品盘点
        val firstCountBatch = TextUtils.equals("0", firstCountNoPeriod) && isBatchGoods(item)
        goodsLocations.clear()
        validityAdapter?.updateData(validityBatches, currentGoods?.is_decimal_control ?: "1")

        // 配置数量输入框
        val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
        // is_decimal_control "0" allows decimals; any other value allows integers only. Both allow
        // a sign.
        numEdit.inputType = if (TextUtils.equals("0", item.is_decimal_control))
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        else
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        numEdit.setFilters(arrayOf<InputFilter>(DecimalInputFilter(4)))

        val stockText = findViewById<TextView>(R.id.check_input_goods_stock)
        // Mode table: outside 配送 with houcang "1" gives 1, or 2 for batch goods. Outside 配送
        // otherwise gives 0, or 3 for batch goods. The 配送 type gives 11, or 12 for batch goods.
        if (!TextUtils.equals("配送", typeFlag)) {

            val warehouseStockModel = getDataManager()?.findStockByCode(item.goods_code)
            if (TextUtils.equals("1", houcangFlag)) {

                checkMode = 1
                numEdit.isEnabled = true
                numEdit.background = resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)
                if (firstCountBatch) {
                    numEdit.isEnabled = false
                    numEdit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_CC999999))
                    checkMode = 2
                }
                if (warehouseStockModel == null) {
                    defaultLocations[0].amount = "0"
                    defaultLocations[1].amount = "0"
                    stockText.text = if (1 == stockDisplayType) "0" else "**"
                } else {
                    // Example: amount "50000" and houcang_amount "10000" give the sales area
                    // (50000−10000)×0.0001 = "4.0000" and the Damage area "1.0000".
                    var houcangAmount = warehouseStockModel.amount ?: "0"
                    defaultLocations[0].amount = BigDecimal(houcangAmount)
                        .subtract(BigDecimal(warehouseStockModel.houcang_amount ?: "0"))
                        .multiply(BigDecimal("0.0001")).toString()
                    houcangAmount = warehouseStockModel.houcang_amount ?: "0"
                    defaultLocations[1].amount = BigDecimal(houcangAmount)
                        .multiply(BigDecimal("0.0001")).toString()
                    stockText.text = if (1 == stockDisplayType)
                        defaultLocations[0].amount else "**"
                }
                // The sales area is preselected, which meets the location requirement of modes 1
                // and 2 until the user changes it.
                findViewById<TextView>(R.id.check_input_goods_spaces).text = "销售区"
                currentLocation = defaultLocations[0]
            } else {
                checkMode = 0
                if (warehouseStockModel == null) {
                    stockText.text = "0"
                } else {
                    val amount = warehouseStockModel.amount ?: "0"
                    // Cached stock is scaled by 10000; for example "25000" divides to "2.5". The
                    // division is always exact because the divisor is a power of ten.
                    val divided = BigDecimal(amount).divide(BigDecimal("10000")).toString()
                    stockText.text = if (1 == stockDisplayType) divided else "**"
                }
                numEdit.isEnabled = true
                numEdit.background = resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)

                if (firstCountBatch) {
                    checkMode = 3
                    numEdit.isEnabled = false
                    numEdit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_CC999999))
                }
                // Modes 0 and 3 have no location, so the location row is hidden.
                findViewById<LinearLayout>(R.id.check_input_goods_spaces_linear).visibility = View.GONE
            }
        } else {
            checkMode = 11
            val locationStockModel = getDataManager()?.findStocksLocByCode(item.goods_code)
            // The first location built for the item is preselected and its stock shown. With no
            // locations, no location is set and stock comes from findStocksLocByCode.
            goodsLocations = buildGoodsLocations(item)
            numEdit.isEnabled = true
            numEdit.background = resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)
            if (firstCountBatch) {
                numEdit.isEnabled = false
                numEdit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_CC999999))
                checkMode = 12
            }
            if (goodsLocations.size > 0) {
                findViewById<TextView>(R.id.check_input_goods_spaces).text =
                    goodsLocations[0].location_name
                currentLocation = goodsLocations[0]
                stockText.text =
                    if (1 == stockDisplayType) currentLocation?.amount ?: "0" else "**"
            } else {
                findViewById<TextView>(R.id.check_input_goods_spaces).text = ""
                val amount = locationStockModel?.amount ?: "0"
                val divided = BigDecimal(amount).divide(BigDecimal("10000")).toString()
                stockText.text = if (1 == stockDisplayType) divided else "**"
            }
        }
        // The default quantity is the pack rate, or 1 without a pack barcode. For integer goods it
        // is truncated, so "6.0000" becomes "6". Restored rows and batch goods keep their own
        // amounts.
        if (!fromSavedItem && !firstCountBatch) {
            val packRate = packBarCode?.pack_rate ?: "1"
            numEdit.setText(
                if (TextUtils.equals("0", item.is_decimal_control)) packRate
                else BigDecimal(packRate).toInt().toString()
            )
        }
        // The already-counted label appears only for new entries in accumulate mode, starting at
        // "0" until a saved row or location choice fills it.
        if (!fromSavedItem && TextUtils.equals("1", countMutiGoods)) {
            findViewById<TextView>(R.id.tv_already_check_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.already_check_num).apply {
                visibility = View.VISIBLE
                text = "0"
            }
        } else {
            findViewById<TextView>(R.id.tv_already_check_num).visibility = View.GONE
            findViewById<TextView>(R.id.already_check_num).visibility = View.GONE
        }

        // Saved rows are matched on barcode, goods code and name at any location. Their ids and
        // location names go into goodsRecords so that saveCurrentGoods can find the row for
        // whichever location is finally chosen.
        if (getCheckSaveGoodsDao() != null) {
            val savedGoodsList: MutableList<CheckSaveGoodsModel> = getCheckSaveGoodsDao()?.queryBuilder()
                ?.where(
                    CheckSaveGoodsModelDao.Properties.BarCode.eq(item.bar_code),
                    CheckSaveGoodsModelDao.Properties.GoodsCode.eq(item.goods_code),
                    CheckSaveGoodsModelDao.Properties.GoodsName.eq(item.goods_name)
                )?.build()?.list() ?: ArrayList()
            goodsRecords.clear()
            if (savedGoodsList.size > 0) {
                for (saved in savedGoodsList) {
                    goodsRecords.add(GoodsRecord().apply {
                        goodsId = saved.id!!
                        goodsLocationName = saved.locationName
                    })
                }
                savedGoods = savedGoodsList[0]
                // In replace mode the saved batches are loaded back. A scanned validity batch then
                // adds 1 to a matching batch, or is appended, and the row amount in memory also
                // goes up by 1. Example: saved "3", and a scan of an existing batch makes that
                // batch +1 and the amount "4".
                if (!fromSavedItem && !TextUtils.equals("1", countMutiGoods)) {
                    if (savedGoodsList[0].batchGoods != null) {
                        for (record in savedGoodsList[0].batchGoods) {
                            validityBatches.add(StocksBatchModel().apply {
                                amount = record.amount
                                batch_num = record.batchNum
                                expirate_date = record.expirateDate
                                product_date = record.productDate
                                validity_bar_code = record.validityBarCode
                            })
                        }
                        val periodBatch = detail.goodsPeriod
                        if (periodBatch != null) {
                            var existing = false
                            for (batch in validityBatches) {
                                if (TextUtils.equals(periodBatch.batch_num, batch.batch_num) &&
                                    TextUtils.equals(periodBatch.validity_bar_code, batch.validity_bar_code) &&
                                    TextUtils.equals(periodBatch.product_date, batch.product_date) &&
                                    TextUtils.equals(periodBatch.expirate_date, batch.expirate_date)
                                ) {
                                    batch.amount = BigDecimal(batch.amount).add(BigDecimal("1")).toString()
                                    savedGoodsList[0].amount =
                                        BigDecimal(savedGoodsList[0].amount).add(BigDecimal("1")).toString()
                                    existing = true
                                }
                            }
                            if (!existing) {
                                validityBatches.add(periodBatch)
                                savedGoodsList[0].amount =
                                    BigDecimal(savedGoodsList[0].amount).add(BigDecimal("1")).toString()
                            }
                            validityAdapter?.updateData(validityBatches,
                                currentGoods?.is_decimal_control ?: "1")
                        }
                    }
                    validityAdapter?.updateData(validityBatches,
                        currentGoods?.is_decimal_control ?: "1")
                }
                // The saved row's location replaces the preselected one, so a later save finds and
                // overwrites that row.
                currentLocation = StocksLocModel().apply {
                    location_code = savedGoodsList[0].locationCode ?: ""
                    location_name = savedGoodsList[0].locationName ?: ""
                }
                findViewById<TextView>(R.id.check_input_goods_spaces).text =
                    currentLocation!!.location_name
                // Accumulate shows the saved amount as already counted. Replace adds the pack rate
                // to the saved amount, so saved "5" with rate "1" gives "6". Restored rows and
                // batch goods show the saved amount, including any +1 from above.
                if (!fromSavedItem && TextUtils.equals("1", countMutiGoods)) {
                    findViewById<TextView>(R.id.already_check_num).text =
                        savedGoodsList[0].amount
                } else if (!fromSavedItem && !firstCountBatch) {
                    val existingAmount = savedGoodsList[0].amount ?: "0"
                    val newAmount = BigDecimal(existingAmount)
                        .add(BigDecimal(packBarCode?.pack_rate ?: "1")).toString()
                    numEdit.setText(
                        if (TextUtils.equals("0", item.is_decimal_control)) newAmount
                        else BigDecimal(newAmount).toInt().toString()
                    )
                } else {
                    numEdit.setText(savedGoodsList[0].amount)
                }
                stockText.text =
                    if (1 == stockDisplayType) savedGoodsList[0].commodityStocks
                    else "**"
                // Keeping the row id and entry time makes the next save overwrite this row and
                // keep its original time.
                saveId = savedGoodsList[0].id!!
                entryTime = savedGoodsList[0].entryTime
            } else {
                // With no saved row, the scanned batch, which carries amount "1" from
                // findPeriodBatches, starts the batch list.
                if (detail.goodsPeriod != null) {
                    validityBatches.add(detail.goodsPeriod!!)
                    validityAdapter?.updateData(validityBatches,
                        currentGoods?.is_decimal_control ?: "1")
                }
            }
        } else if (detail.goodsPeriod != null) {
            validityBatches.add(detail.goodsPeriod!!)
            validityAdapter?.updateData(validityBatches,
                currentGoods?.is_decimal_control ?: "1")
        }
        // The batch list depends on currentLocation, so it is built only after the location has
        // been settled above.
        batchList = buildBatchStocks(item)
        refreshModeViews()
        findViewById<ConstraintLayout>(R.id.goods_detail_layout).visibility = View.VISIBLE
        if (firstCountBatch) {
            findViewById<View>(R.id.check_period_click_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.check_input_goods_name).text = Html.fromHtml(
                "<font color=\"#FF397E\">(效期)</font>" + item.goods_name)
        } else {
            findViewById<TextView>(R.id.check_input_goods_name).text = item.goods_name
            findViewById<View>(R.id.check_period_click_view).visibility = View.GONE
        }
        // The "spec/unit|barcode" text is also sent to the date-entry screen as goodsFormat.
        findViewById<TextView>(R.id.check_input_goods_format).text =
            item.goods_spec + "/" + item.base_unit + "|" + item.bar_code
        if (!continuousMode && numEdit.isEnabled) {
            numEdit.requestFocus()
            numEdit.selectAll()
            KeyboardUtils.showSoftInput(this, numEdit)
        }
    }

    /**
     * Shows the goods found by the row's code, then overwrites the form with the row's own
     * batches, location, amount, stock and id. When the screen was opened with a saveId extra on a
     * submitted bill, the form becomes read-only.
     */
    private fun restoreSavedGoods(saved: CheckSaveGoodsModel) {
        val rows = findGoodsByCode(saved.goodsCode)
        if (rows.size > 0) {
            showGoodsDetail(PeriodBarCodeGoodsDetails(rows[0]))
            validityBatches.clear()
            // Clearing first drops any batches showGoodsDetail loaded from other saved rows, so
            // only this row's batches remain.
            saved.batchGoods?.forEach { record ->
                validityBatches.add(StocksBatchModel().apply {
                    amount = record.amount
                    batch_num = record.batchNum
                    expirate_date = record.expirateDate
                    product_date = record.productDate
                    validity_bar_code = record.validityBarCode
                })
            }
            validityAdapter?.updateData(validityBatches,
                currentGoods?.is_decimal_control ?: "1")
            currentLocation = StocksLocModel().apply {
                location_code = saved.locationCode
                location_name = saved.locationName
            }
            findViewById<EditText>(R.id.check_input_goods_num).setText(saved.amount)
            findViewById<TextView>(R.id.check_input_goods_spaces).text =
                currentLocation!!.location_name
            findViewById<TextView>(R.id.check_input_goods_stock).text =
                saved.commodityStocks
            saveId = saved.id!!
            if (intent.getLongExtra("saveId", -1L) != -1L && allowSubmit) {
                canEdit = false
                val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
                numEdit.isEnabled = false
                numEdit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_CC999999))
                findViewById<LinearLayout>(R.id.check_select_linear).visibility = View.GONE
                findViewById<ImageView>(R.id.tv_goods_detail_delete).visibility = View.GONE
            }
        } else {
            // Shown when the row's goods code is not in the cached goods list; the form then stays
            // empty.
            showToast("数据获取异常")
        }
    }

    // ==================== 核心业务：选择对话框 ====================

    private fun refreshModeViews() {
        val spacesText = dialogView?.findViewById<TextView>(R.id.offline_select_spaces)
        val addDateText = dialogView?.findViewById<TextView>(R.id.offline_select_add_date)
        val dateClickListener = View.OnClickListener {
            selectAdapter?.setItems(batchList, 1)
            addDateText?.visibility = View.VISIBLE
            spacesText?.text = "选择效期"
            selectDialog.show()
        }
        // Mode 0 hides the selection row. Modes 1 and 11 offer location only, 2 and 12 offer
        // location and date, and 3 offers date only.
        when (checkMode) {
            0 -> {
                findViewById<LinearLayout>(R.id.check_select_linear).visibility = View.GONE
            }
            1, 11 -> {
                if (checkMode < 10) selectAdapter?.setItems(defaultLocations, 0)
                else selectAdapter?.setItems(goodsLocations, 0)
                findViewById<TextView>(R.id.check_input_goods_spaes).setOnClickListener {
                    spacesText?.text = "选择储位"
                    addDateText?.visibility = View.GONE
                    spacesText?.setTextColor(resources.getColor(R.color._333333))
                    selectDialog.show()
                }
                findViewById<TextView>(R.id.check_input_goods_date)?.visibility = View.GONE
                findViewById<TextView>(R.id.check_input_line_one)?.visibility = View.GONE
            }
            2, 12 -> {
                findViewById<TextView>(R.id.check_input_goods_spaes).setOnClickListener {
                    if (checkMode < 10) selectAdapter?.setItems(defaultLocations, 0)
                    else selectAdapter?.setItems(goodsLocations, 0)
                    addDateText?.visibility = View.GONE
                    spacesText?.setTextColor(resources.getColor(R.color._333333))
                    spacesText?.text = "选择储位"
                    selectDialog.show()
                }
                findViewById<TextView>(R.id.check_input_goods_date)?.setOnClickListener(
                    dateClickListener)
                findViewById<TextView>(R.id.check_input_goods_spaes)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_input_goods_date)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_input_line_one)?.visibility = View.VISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.check_input_goods_date)?.setOnClickListener(
                    dateClickListener)
                findViewById<TextView>(R.id.check_input_goods_date)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_input_goods_spaes)?.visibility = View.GONE
                findViewById<TextView>(R.id.check_input_line_one)?.visibility = View.GONE
            }
        }
        // The overlay on a batch item's name opens the batch chooser as well, but only in the
        // batch modes.
        findViewById<View>(R.id.check_period_click_view).setOnClickListener {
            if (checkMode == 2 || checkMode == 12 || checkMode == 3) {
                selectAdapter?.setItems(batchList, 1)
                addDateText?.visibility = View.VISIBLE
                spacesText?.text = "选择效期"
                selectDialog.show()
            }
        }
        selectAdapter?.setSelectBack(object : OffLineDialogSelectAdapter.SelectCallback {
            // After a location is picked, the saved row for the item at that location is looked
            // up. In accumulate mode its amount becomes the already-counted value and its id the
            // saveId. In replace mode its amount fills the quantity. Example: accumulate with
            // saved "5" shows 5 and sets the quantity to "0", so the save adds to 5.
            override fun onLocationSelected(location: StocksLocModel) {
                findViewById<TextView>(R.id.check_input_goods_spaces).text =
                    location.location_name
                if (1 == stockDisplayType) {
                    findViewById<TextView>(R.id.check_input_goods_stock).text =
                        location.amount
                }
                currentLocation = location
                var existingGoods: List<CheckSaveGoodsModel>? = null
                val query = getCheckSaveGoodsDao()?.queryBuilder()?.where(
                    CheckSaveGoodsModelDao.Properties.BarCode.eq(currentGoods?.bar_code),
                    CheckSaveGoodsModelDao.Properties.GoodsCode.eq(currentGoods?.goods_code),
                    CheckSaveGoodsModelDao.Properties.GoodsName.eq(currentGoods?.goods_name),
                    CheckSaveGoodsModelDao.Properties.LocationCode.eq(location.location_code)
                )?.build()
                existingGoods = query?.list()
                if (existingGoods != null && existingGoods!!.size > 0) {
                    savedGoods = existingGoods!![0]
                    if (TextUtils.equals("1", countMutiGoods)) {
                        findViewById<TextView>(R.id.already_check_num).text =
                            existingGoods!![0].amount
                        saveId = existingGoods!![0].id!!
                    } else {
                        findViewById<EditText>(R.id.check_input_goods_num).setText(
                            existingGoods!![0].amount)
                    }
                    if (currentGoods != null) {
                        batchList = buildBatchStocks(currentGoods!!)
                    }
                } else {
                    findViewById<TextView>(R.id.already_check_num).text = "0"
                    savedGoods = null
                }
                // Only the houcang modes below 10 recompute stock from the warehouse record; the
                // 配送 modes keep the location's own amount set above.
                if (checkMode < 10) updateStockDisplay()
                if (TextUtils.equals("1", countMutiGoods) || savedGoods == null) {
                    findViewById<EditText>(R.id.check_input_goods_num).setText("0")
                }
                selectDialog.dismiss()
            }
            override fun onBatchSelected(batch: StocksBatchModel) {
                // The chosen batch starts at zero; addValidityEntry copies it, so the batchList
                // entry itself is also left at "0".
                batch.amount = "0"
                addValidityEntry(batch, 0)
                selectDialog.dismiss()
            }
        })
        // Opens date entry for a batch not yet in stock; its result comes back through
        // onActivityResult with code 1001.
        addDateText?.setOnClickListener {
            if (!TextUtils.isEmpty(currentGoods?.goods_code)) {
                Router.getInstance().build("offlineinputgoodsdate")
                    .withString("goodsCode", currentGoods?.goods_code)
                    .withString("goodsFormat",
                        findViewById<TextView>(R.id.check_input_goods_format).text.toString().trim())
                    .navigation(this, 1001)
            } else {
                showToast("获取商品编码失败,请重新尝试!")
            }
            selectDialog.dismiss()
        }
    }

    // ==================== 核心业务：保存商品 ====================

    private fun saveCurrentGoods() {
        if (!canEdit) return
        val goodsModel = CheckSaveGoodsModel()
        validityAdapter?.clearFocusedEditText()
        val numText = findViewById<EditText>(R.id.check_input_goods_num).text.toString()
        // Checked again here because showGoodsDetail calls this without its own check. On failure
        // nothing is written, and the new item still replaces the old one on screen.
        if (numText.isNotEmpty() && maxBillAmount.isNotEmpty() &&
            !TextUtils.equals("0", maxBillAmount)
        ) {
            val amount = numText.toDouble()
            if (amount > (maxBillAmount.toDoubleOrNull() ?: 0.0)) {
                BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            val numEdit = findViewById<EditText>(R.id.check_input_goods_num)
                            if (numEdit.isEnabled) {
                                numEdit.requestFocus()
                                numEdit.selectAll()
                                KeyboardUtils.showSoftInput(this@OffLineOfCheckInputGoodsActivity, numEdit)
                            }
                        }
                        override fun onCancel() {}
                    }).apply { isCancelable = false }.show(supportFragmentManager, "check_error")
                return
            }
        }
        var insertId: Long? = null
        // Re-resolves the row for the current location, since the location may have changed. A
        // single row matching barcode and location is used first, then goodsRecords by location
        // name. Example: restored row 7 moved to a location where row 9 exists saves as 9 and
        // deletes 7.
        if (saveId >= 0) {
            val query = getCheckSaveGoodsDao()?.queryBuilder()?.where(
                CheckSaveGoodsModelDao.Properties.BarCode.eq(currentGoods?.bar_code),
                *arrayOf(
                    CheckSaveGoodsModelDao.Properties.LocationCode.eq(currentLocation?.location_code ?: ""),
                    CheckSaveGoodsModelDao.Properties.LocationName.eq(currentLocation?.location_name ?: "")
                )
            )?.list()
            var existingGoods: List<CheckSaveGoodsModel>? = null
            existingGoods = query
            var found = false
            if (existingGoods != null && existingGoods.size == 1) {
                saveId = existingGoods[0].id!!
                found = true
                if (fromSavedItem && initialGoods != null && existingGoods[0].id != initialGoods?.id) {
                    getCheckSaveGoodsDao()?.deleteByKey(initialGoods?.id)
                }
            } else {
                for (record in goodsRecords) {
                    if (TextUtils.equals(record.goodsLocationName, currentLocation?.location_name)) {
                        saveId = record.goodsId
                        found = true
                        if (fromSavedItem && initialGoods != null &&
                            record.goodsId != initialGoods?.id
                        ) {
                            getCheckSaveGoodsDao()?.deleteByKey(initialGoods?.id)
                        }
                    }
                }
            }
            // No row at the chosen location, so the save inserts a new row rather than overwriting
            // the old location's row.
            if (!found) saveId = -1L
        }
        if (saveId >= 0) {
            goodsModel.id = saveId
            goodsModel.entryTime = entryTime
        } else {
            goodsModel.entryTime = getCurrentDateString()
        }

        // 数量转换
        val cleanNum = if (TextUtils.equals("-", numText) || TextUtils.equals("+", numText)) "0" else numText
        val convertedNum = if (TextUtils.equals("0", currentGoods?.is_decimal_control)) {
            try { BigDecimal(cleanNum).toDouble().toString() } catch (e: NumberFormatException) { "0.0" }
        } else {
            try { BigDecimal(cleanNum).intValueExact().toString() } catch (e: NumberFormatException) { "0" }
        }
        // Accumulate adds the shown already-counted amount, so "5" plus an entered "2" saves "7".
        if (!fromSavedItem && TextUtils.equals("1", countMutiGoods)) {
            var alreadyCheckAmount = findViewById<TextView>(R.id.already_check_num).text.toString()
            if (TextUtils.isEmpty(alreadyCheckAmount)) alreadyCheckAmount = "0"
            val existingConverted = if (TextUtils.equals("0", currentGoods?.is_decimal_control)) {
                try { BigDecimal(alreadyCheckAmount).toDouble().toString() } catch (e: NumberFormatException) { "0.0" }
            } else {
                try { BigDecimal(alreadyCheckAmount).intValueExact().toString() } catch (e: NumberFormatException) { "0" }
            }
            goodsModel.amount = BigDecimal(existingConverted).add(BigDecimal(convertedNum)).toString()
        } else {
            goodsModel.amount = convertedNum
        }

        // Stores the stock label text as shown, which is "**" when stock display is off.
        goodsModel.commodityStocks =
            findViewById<TextView>(R.id.check_input_goods_stock).text.toString()
        goodsModel.barCode = currentGoods?.bar_code
        goodsModel.basicUnit = currentGoods?.base_unit
        val batchGoods = ArrayList<CheckSaveGoodsBatchModel>()
        for (vBatch in validityBatches) {
            batchGoods.add(CheckSaveGoodsBatchModel().apply {
                amount = if (TextUtils.isEmpty(vBatch.amount)) "0" else vBatch.amount
                batchNum = vBatch.batch_num
                expirateDate = vBatch.expirate_date
                productDate = vBatch.product_date
                validityBarCode = vBatch.validity_bar_code
            })
        }
        // Merges the saved batches in accumulate mode: a batch equal on expiry, production date,
        // barcode and batch number has its amounts summed, so 3 plus 2 gives 5; others are
        // appended.
        if (!fromSavedItem && TextUtils.equals("1", countMutiGoods)) {
            if (savedGoods?.batchGoods != null && savedGoods!!.batchGoods.size > 0) {
                for (saved in savedGoods!!.batchGoods) {
                    var merged = false
                    for (itemModel in batchGoods) {
                        if (TextUtils.equals(itemModel.expirateDate, saved.expirateDate) &&
                            TextUtils.equals(itemModel.productDate, saved.productDate) &&
                            TextUtils.equals(itemModel.validityBarCode, saved.validityBarCode) &&
                            TextUtils.equals(itemModel.batchNum, saved.batchNum)
                        ) {
                            itemModel.amount = BigDecimal(
                                if (TextUtils.isEmpty(itemModel.amount)) "0" else itemModel.amount
                            ).add(BigDecimal(
                                if (TextUtils.isEmpty(saved.amount)) "0" else saved.amount
                            )).toString()
                            merged = true
                        }
                    }
                    if (!merged) {
                        batchGoods.add(CheckSaveGoodsBatchModel().apply {
                            amount = if (TextUtils.isEmpty(saved.amount)) "0" else saved.amount
                            batchNum = saved.batchNum
                            expirateDate = saved.expirateDate
                            productDate = saved.productDate
                            validityBarCode = saved.validityBarCode
                        })
                    }
                }
            }
        }
        // batchGoods is set only when there are batches, so goods without batches store none.
        if (batchGoods.size > 0) goodsModel.batchGoods = batchGoods
        goodsModel.brandCode = currentGoods?.brand_code
        goodsModel.brandName = currentGoods?.brand_name
        goodsModel.categoryCode = currentGoods?.category_code
        goodsModel.categoryName = currentGoods?.category_name
        goodsModel.goodsCode = currentGoods?.goods_code
        goodsModel.goodsName = currentGoods?.goods_name
        goodsModel.goodsNo = currentGoods?.goods_no
        goodsModel.goodsSpec = currentGoods?.goods_spec
        goodsModel.isDecimalControl = currentGoods?.is_decimal_control
        goodsModel.locationCode = currentLocation?.location_code ?: ""
        goodsModel.locationName = currentLocation?.location_name ?: ""
        val purchPrice = currentGoods?.purch_price ?: "0"
        // Prices are scaled by 0.0001 and tax by 0.01. Example: purch_price "125000" becomes
        // "12.5000", and purch_tax_rate "13" becomes "0.13"; "0" stays "0".
        goodsModel.purchPrice =
            if (!TextUtils.equals("0", purchPrice)) BigDecimal(purchPrice)
                .multiply(BigDecimal("0.0001")).toString() else "0"
        goodsModel.saleMod = currentGoods?.sale_mod
        goodsModel.skuId = currentGoods?.skuid
        val taxRate = currentGoods?.purch_tax_rate ?: "0"
        goodsModel.taxRate =
            if (!TextUtils.equals("0", taxRate)) BigDecimal(taxRate)
                .multiply(BigDecimal("0.01")).toString() else "0"
        val salePrice = currentGoods?.sale_price ?: "0"
        goodsModel.salePrice =
            if (!TextUtils.equals("0", salePrice)) BigDecimal(salePrice)
                .multiply(BigDecimal("0.0001")).toString() else "0"
        goodsModel.unitRate = "0"
        // insertOrReplace returns the row id; -1 is treated as a failed write.
        insertId = getCheckSaveGoodsDao()?.insertOrReplace(goodsModel)
        if (insertId != null && insertId == -1L)
            showToast("商品存储异常")
        else
            showToast("商品已存储")
    }

    // ==================== 效期与库存 ====================

    private fun buildBatchStocks(item: GoodsDetailsModel): ArrayList<StocksBatchModel> {
        val result = ArrayList<StocksBatchModel>()
        val locationCode = currentLocation?.location_code ?: ""
        for (batch in allBatchStocks) {
            if (TextUtils.equals(item.goods_code, batch.goods_code)) {
                if ((TextUtils.equals("Normal", locationCode) && TextUtils.isEmpty(batch.location_code)) ||
                    TextUtils.equals(batch.location_code, locationCode)
                ) {
                    result.add(StocksBatchModel().apply {
                        amount = BigDecimal(batch.amount ?: "0")
                            .divide(BigDecimal("10000")).toString()
                        expirate_date = batch.expirate_date
                        product_date = batch.product_date
                        validity_bar_code = batch.validity_bar_code
                        batch_num = batch.batch_num
                        create_time = batch.create_time
                        dept_code = batch.dept_code
                        goods_code = batch.goods_code
                        location_code = batch.location_code
                        location_name = batch.location_name
                        mtenant_id = batch.mtenant_id
                        plan_billnum = batch.plan_billnum
                        update_time = batch.update_time
                        vali_batch_num = batch.vali_batch_num
                    })
                }
            }
        }
        return result
    }

    /**
     * A batch counts as a duplicate when its trimmed batch number and validity barcode match,
     * along with both dates. A new entry is always added with amount "0", so the user enters its
     * count afterwards.
     */
    private fun addValidityEntry(batch: StocksBatchModel, type: Int) {
        var isDuplicate = false
        for (existing in validityBatches) {
            if (TextUtils.equals(existing.batch_num.trim(), batch.batch_num.trim()) &&
                TextUtils.equals(existing.validity_bar_code.trim(), batch.validity_bar_code.trim()) &&
                TextUtils.equals(existing.product_date, batch.product_date) &&
                TextUtils.equals(existing.expirate_date, batch.expirate_date)
            ) {
                isDuplicate = true
            }
        }
        if (isDuplicate) {
            showToast("效期已存在")
        } else {
            validityBatches.add(StocksBatchModel().apply {
                amount = "0"
                goods_code = batch.goods_code
                expirate_date = batch.expirate_date
                product_date = batch.product_date
                validity_bar_code = batch.validity_bar_code
                batch_num = batch.batch_num
                create_time = batch.create_time
                dept_code = batch.dept_code
                goods_code = batch.goods_code
                location_code = batch.location_code
                location_name = batch.location_name
                mtenant_id = batch.mtenant_id
                plan_billnum = batch.plan_billnum
                update_time = batch.update_time
                vali_batch_num = batch.vali_batch_num
            })
            validityAdapter?.updateData(validityBatches,
                currentGoods?.is_decimal_control ?: "1")
        }
    }

    /**
     * Recomputes stock from the warehouse record using the location label shown. 残品区 shows
     * houcang_amount, and other locations show amount minus houcang_amount. Only positive values
     * are divided by 10000; for example "40000" shows "4".
     */
    private fun updateStockDisplay() {
        val warehouseStockModel = getDataManager()?.findStockByCode(currentGoods?.goods_code)
        if (warehouseStockModel != null) {
            val spacesText = findViewById<TextView>(R.id.check_input_goods_spaces)
            if (TextUtils.equals("残品区", spacesText.text.toString())) {
                var houcangAmount = warehouseStockModel.houcang_amount ?: "0"
                if (houcangAmount.toDouble() > 0) {
                    houcangAmount = BigDecimal(houcangAmount).divide(BigDecimal("10000")).toString()
                }
                findViewById<TextView>(R.id.check_input_goods_stock).text =
                    if (1 == stockDisplayType) houcangAmount else "**"
            } else {
                var displayAmount = BigDecimal(warehouseStockModel.amount)
                    .subtract(BigDecimal(warehouseStockModel.houcang_amount)).toString()
                if (displayAmount.toDouble() > 0) {
                    displayAmount = BigDecimal(displayAmount).divide(BigDecimal("10000")).toString()
                }
                findViewById<TextView>(R.id.check_input_goods_stock).text =
                    if (1 == stockDisplayType) displayAmount else "**"
            }
        } else {
            findViewById<TextView>(R.id.check_input_goods_stock).text = "0"
        }
    }

    // ==================== 数据查询私有辅助 ====================

    private fun getDataManager(): CountPlanCache? = CountPlanCache.getInstance()

    private fun getDocumentDao(): DocumentDataModelDao? = DaoProvider.getInstance().documentDao

    private fun getCurrentDateString(): String = DateUtils.getDateString(Date().time)

    private fun getCheckSaveGoodsDao(): CheckSaveGoodsModelDao? = DaoProvider.getInstance().checkSaveGoodsDao

    /**
     * Linear scan over batchGoodsDetails: a goods item counts as batch goods when its code appears
     * there.
     */
    private fun isBatchGoods(item: GoodsDetailsModel): Boolean {
        for (goods in batchGoodsDetails) {
            if (TextUtils.equals(item.goods_code, goods.goods_code)) return true
        }
        return false
    }

    /**
     * Exact match on the pack barcode; the first entry found wins.
     */
    private fun findPackBarCode(code: String): PackBarCodeModel? {
        for (packBarCode in packBarCodes) {
            if (TextUtils.equals(code, packBarCode.bar_code)) return packBarCode
        }
        return null
    }

    /**
     * Collects every stocked batch with this exact validity barcode, at any location. Each copy
     * starts at amount "1", so a single scan counts one unit.
     */
    private fun findPeriodBatches(barCode: String): ArrayList<StocksBatchModel> {
        val result = ArrayList<StocksBatchModel>()
        for (batch in allBatchStocks) {
            if (TextUtils.equals(barCode, batch.validity_bar_code)) {
                result.add(StocksBatchModel().apply {
                    amount = "1"
                    expirate_date = batch.expirate_date
                    product_date = batch.product_date
                    validity_bar_code = batch.validity_bar_code
                    batch_num = batch.batch_num
                    create_time = batch.create_time
                    dept_code = batch.dept_code
                    goods_code = batch.goods_code
                    location_code = batch.location_code
                    location_name = batch.location_name
                    mtenant_id = batch.mtenant_id
                    plan_billnum = batch.plan_billnum
                    update_time = batch.update_time
                    vali_batch_num = batch.vali_batch_num
                })
            }
        }
        return result
    }

    /**
     * Matches substrings of barcode or name and exact goods codes. submitSearch never passes empty
     * text, which would match every item.
     */
    private fun searchGoodsByKeyword(searchStr: String): ArrayList<GoodsDetailsModel> {
        val result = ArrayList<GoodsDetailsModel>()
        for (goods in allGoods) {
            if (goods.bar_code.indexOf(searchStr) != -1 ||
                goods.goods_name.indexOf(searchStr) != -1 ||
                goods.goods_code == searchStr
            ) {
                result.add(goods)
            }
        }
        return result
    }

    /**
     * All cached goods rows with this exact goods code; callers use the first one.
     */
    private fun findGoodsByCode(code: String): ArrayList<GoodsDetailsModel> {
        val result = ArrayList<GoodsDetailsModel>()
        for (goods in allGoods) {
            if (goods.goods_code == code) result.add(goods)
        }
        return result
    }

    /**
     * Collects candidate locations for the item. It starts with the item's own location links, at
     * amount 0, then adds warehouse locations whose category matches category_code1, with stock
     * from locationStocks divided by 10000. The result is de-duplicated by location code, keeping
     * the first entry.
     */
    private fun buildGoodsLocations(goods: GoodsDetailsModel): ArrayList<StocksLocModel> {
        val matchedLocations: MutableList<LocationModel> = ArrayList()
        val result = ArrayList<StocksLocModel>()
        val locationList = ArrayList<StocksLocModel>()
        val resultSet = HashSet<String>()
        for (lg in locationGoods) {
            if (TextUtils.equals(goods.goods_code, lg.goods_code)) {
                val stock = StocksLocModel()
                stock.amount = "0"
                stock.location_name = lg.location_name
                stock.location_code = lg.location_code
                stock.dept_code = lg.dept_code
                locationList.add(stock)
            }
        }
        var matchedWarehouse: WareHouseModel? = null
        // When several warehouses share the category, the last one in the list is used.
        for (whm in warehouses) {
            if (TextUtils.equals(goods.category_code1, whm.category_code)) {
                matchedWarehouse = whm
            }
        }
        if (matchedWarehouse != null) {
            for (loc in locations) {
                // Locations that pass this test must belong to the matched warehouse. Damage, when
                // houcang is "1", and the two listed codes are added from any warehouse.
                if ((!TextUtils.equals("Damage", loc.location_code) || !TextUtils.equals("1", houcangFlag)) &&
                    !TextUtils.equals("99999999", loc.location_code) &&
                    !TextUtils.equals("XDOCK", loc.location_code)
                ) {
                    if (TextUtils.equals(matchedWarehouse.warehouse_code, loc.warehouse_code)) {
                        matchedLocations.add(loc)
                    }
                } else {
                    matchedLocations.add(loc)
                }
            }
        }
        // Nothing is returned unless a warehouse location matched, even if the item's own location
        // links were collected above.
        if (matchedLocations.size > 0) {
            for (loc in matchedLocations) {
                var matched = false
                for (stock in locationStocks) {
                    if (TextUtils.equals(loc.location_code, stock.location_code) &&
                        TextUtils.equals(stock.goods_code, goods.goods_code)
                    ) {
                        val amount = stock.amount ?: "0"
                        locationList.add(StocksLocModel().apply {
                            this.amount = BigDecimal(amount).divide(BigDecimal("10000")).toString()
                            location_name = loc.location_name
                            location_code = loc.location_code
                            dept_code = loc.dept_code
                        })
                        matched = true
                    }
                }
                if (!matched) {
                    locationList.add(StocksLocModel().apply {
                        amount = "0"
                        location_name = loc.location_name
                        location_code = loc.location_code
                        dept_code = loc.dept_code
                    })
                }
            }
            // The item's own links come first, so a location present in both lists keeps amount
            // "0" rather than its stock value.
            for (item in locationList) {
                if (resultSet.add(item.location_code)) {
                    result.add(item)
                }
            }
        }
        return result
    }
}
