/*
 * Lets the user edit one replay-count task item passed in the "itemModel" extra: it shows the
 * goods details, lets the user change the counted amount, batch (validity) rows, shelves and
 * location, and writes the result through the task DAO when the screen closes. onCreate runs
 * initDialogs, initData and bindListeners in that order. initDialogs loads the item, the type flag
 * and the plan detail and builds the shared bottom dialog. initData derives inputMode via
 * updateInputMode, which decides which controls are shown and editable. One bottom dialog is
 * reused for locations, batches and shelves; selectAdapter fills it and reports picks back through
 * callbacks. Every exit goes through the overridden finish(), which checks the amount cap and
 * batch rules, then saves via checkDialogs and saveAmount; a null taskModel skips all of that.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.adapter.OffLineGoodsReplayValidityAdapter
import com.telvivio.model_offline_check.adapter.OffLineReplayDialogSelectAdapter
import com.telvivio.model_offline_check.dao.DocumentDataModelDao
import com.telvivio.model_offline_check.dao.RePlayTaskModelDao
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.daomodel.ShelfModel
import com.telvivio.model_offline_check.fileUtils.CommonUtils
import com.telvivio.model_offline_check.model.BatchGoodsDTO
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.LocationArchivesListDTO
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import com.telvivio.model_offline_check.util.dialog.OfflineCheckInputDialog
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.DecimalInputFilter
import annotations.Route
import inputdialog.InputCallback
import listener.ConfirmDialogListener

/**
 * Registered with the router under "offlinereplayeditgoods"; the base activity is built with an
 * OffLineCheckPresenter.
 */
@Route(path = ["offlinereplayeditgoods"])
class OffLineOfReplayEditGoodsActivity :BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>() {

    /**
     * Item being edited, read from the intent in initDialogs. Setting it to null marks the item as
     * deleted or discarded, so finish() closes the screen without validating or saving.
     */
    private var taskModel: RePlayTaskModel? =null
    /**
     * Copy of taskModel taken in initData before any edit. saveAmount compares it with != (equals)
     * to decide whether to mark the item as replayed.
     */
    private var originalTaskModel: RePlayTaskModel?=null
    /**
     * Shared bottom dialog for location, batch and shelf picks. It is lateinit and assigned in
     * initDialogs, so it must not be touched before that runs.
     */
    private lateinit var dialog: AlertDialog
    /**
     * Fills the bottom dialog. The type passed to setItemsByType matches the callback that fires:
     * 0 gives locations, 1 gives batches, 2 gives shelves.
     */
    private var selectAdapter: OffLineReplayDialogSelectAdapter?=null
    private var validityAdapter: OffLineGoodsReplayValidityAdapter?=null
    private var dialogView: View?=null
    /**
     * Dialog for typing a shelf code by hand. It is built in initDialogs, so the null checks in
     * updateFieldVisibility only rebuild it if it is missing.
     */
    private var inputDialog: OfflineCheckInputDialog?=null
    /**
     * Set by updateInputMode. Values: 0 single item, 3 single-item batch goods, 1 by warehouse, 2
     * warehouse batch goods, 11 配送, 12 配送 batch goods.
     */
    private var inputMode:Int=0
    /**
     * Shelves from CountPlanCache whose category_code equals the item's categoryCode1. They feed
     * the shelf picker and fillShelfNames.
     */
    private var shelfList=ArrayList<ShelfModel>()
    /**
     * Taken from the first document's replayDeptDetail. The value "配送" sends updateInputMode into
     * modes 11/12.
     */
    private var typeFlag:String=""
    /**
     * Plan detail from the first document. Its showStock and showOriginal flags fall back to 1
     * (show the value) when this is null.
     */
    private var dataModel: DataModel?=null
    private val matchedShelves=ArrayList<ShelfModel>()

    override fun createPresenter(): OffLineCheckPresenter {
       return OffLineCheckPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_replay_edit_goods
    }

    /**
     * Order matters: initDialogs loads taskModel, typeFlag and dataModel and creates selectAdapter
     * and dialog, which initData and updateFieldVisibility rely on. bindListeners comes last
     * because it attaches callbacks through safe calls; if an adapter were still null, its
     * callbacks would silently never be attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBarLayout = findViewById<TitleBarLayout>(R.id.title_bar)
        StatusBarUtils.setTitleBarStatusBar(this,titleBarLayout, R.drawable.bzui_titlebar_background,255, true)
        TitleBarUtils.applyTitleBar(titleBarLayout, this, "复盘维护")
        initDialogs()
        initData()
        bindListeners()
    }

    /**
     * 初始化数据
     */
    private fun initData(){
        // Overrides the title set in onCreate. The location dialog later switches it between the
        // (新增) and (编辑) forms.
        TitleBarUtils.applyTitleBar(findViewById(R.id.title_bar), this, "复盘维护(编辑)")

        if (taskModel!=null){
            findViewById<ImageView>(R.id.tv_goods_detail_delete).visibility = if (taskModel?.isMaster==false) View.VISIBLE else View.GONE

            // Snapshot taken with the true flag before anything changes, so later edits to
            // taskModel don't alter the baseline that saveAmount compares against.
            val copy = RePlayTaskModel().CopyModel(taskModel!!, true)
            originalTaskModel=copy

            //此商品若是已填数据的商品，类界面展示该商品已有的货架
            if (taskModel?.batchGoods!=null){
                taskModel?.batchGoods?.forEach {
                    shelfList.forEach { its->
                        if (!TextUtils.isEmpty(it.goodsShelf) && TextUtils.equals(it.goodsShelf,its.shelf_code)){
                            matchedShelves.add(its)
                        }
                    }
                }
            }
        }

        // Only shelves in the item's category are kept. For example, a shelf with category_code
        // "A1" is added only when categoryCode1 is also "A1".
        val shelves = CountPlanCache.getInstance().getShelves(false)
        shelves?.forEach {
            if (TextUtils.equals(it.category_code,taskModel?.categoryCode1)){
                shelfList.add(it)
            }
        }

        // Must run before updateData below, because it sets the inputMode passed there. It also
        // wires the dialog buttons through updateFieldVisibility.
        if (taskModel!=null) {
            updateInputMode(taskModel)
        }

        findViewById<TextView>(R.id.replay_edit_goods_name)?.text =taskModel?.goodsName

        findViewById<TextView>(R.id.replay_edit_goods_format)?.apply {
            // String concatenation turns a null part into the text "null". The result is also sent
            // as goodsFormat when opening the batch-date screen.
            text=taskModel?.goodsSpec+"/"+taskModel?.basicUnit+"|"+taskModel?.barCode
        }

        // A null isDecimalControl is treated as "1", the same default the adapter gets for
        // integer-only items.
        validityAdapter=OffLineGoodsReplayValidityAdapter(this, taskModel?.isDecimalControl ?: "1")
        // canScrollVertically returns false, so this list never scrolls by itself.
        findViewById<RecyclerView>(R.id.replay_edit_recycler).layoutManager=object : LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.replay_edit_recycler).adapter=validityAdapter

        // Fill shelf labels first so the rows shown by updateData carry shelf code plus
        // description.
        fillShelfNames()
        validityAdapter?.updateData(taskModel?.batchGoods,inputMode)

        findViewById<TextView>(R.id.replay_edit_goods_spaces).text=taskModel?.locationName

        // Any value other than 1 hides the figure. For example, showStock 0 shows "**" instead of
        // storeAmount; a missing dataModel counts as 1.
        val showStock =
            dataModel?.showStock ?: 1


        //showStock 当为0时，不允许查看可售库存，默认为**
        val showOriginal =
            dataModel?.showOriginal ?: 1

        findViewById<TextView>(R.id.replay_edit_goods_stock).text = if (1==showStock) taskModel?.storeAmount else "**"

        findViewById<TextView>(R.id.replay_edit_goods_num).text = if (1==showOriginal) taskModel?.originalAmount else "**"

        // Places the cursor after the existing amount.
        findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
            setText(taskModel?.amount)
            setSelection(text.length)
        }
    }

    /**
     * 检验数据
     */
    private fun checkDialogs():Boolean{
        // Runs first so a batch row still being edited loses focus before the amounts are read.
        validityAdapter?.clearEditFocus()
        if (taskModel?.locationArchivesList == null) {
            taskModel?.locationArchivesList = ArrayList()
        }

        // Empty or non-numeric input becomes "0", and that "0" is what gets saved. For example, ""
        // or "abc" gives "0", while "12.5" is kept.
        var text = findViewById<EditText>(R.id.replay_edit_inventory_spaces).text.toString()
        if (text.toDoubleOrNull() == null) {
            text = "0"
        }

        //编辑商品上的盘点数量与MAXBILLAMOUNT比较，为0或为空时不限制，超过时提示重新维护
        val parseDouble: Double = text.toDouble()
        // readMaxBillAmount defaults to "0", and a non-numeric cap counts as 0.0. A cap of "0" or
        // empty means no limit, handled by the empty inner branch. Example: cap "100" with entry
        // "120" shows the error and returns false; cap "0" with entry "120" continues.
        if (parseDouble > (readMaxBillAmount()?.toDoubleOrNull() ?: 0.0)) {
            if (TextUtils.equals("0",readMaxBillAmount()) || readMaxBillAmount().isNullOrEmpty()){
            }else{
                // The dialog cannot be cancelled. Confirming only refocuses the amount field when
                // it is enabled; batch and shelf modes disable it.
                BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false, object :ConfirmDialogListener{
                    override fun onConfirm() {
                        if (findViewById<EditText>(R.id.replay_edit_inventory_spaces).isEnabled){
                            findViewById<EditText>(R.id.replay_edit_inventory_spaces).requestFocus()
                        }
                    }

                    override fun onCancel() {
                    }

                }).apply { isCancelable = false }.show(supportFragmentManager,"check_error")
                return false
            }

        }

        // The return false inside this inline forEach leaves checkDialogs at the first batch row
        // with an empty amount, so nothing is saved until the user answers the dialog.
        if (TextUtils.equals("1",taskModel?.isBatchGood)){
            taskModel?.batchGoods?.forEach {
                if (it.amount.isNullOrEmpty()){
                    BaseConfirmDialog.newInstance(
                        "提示",
                        "效期数量不允许为空，保存将删除为空效期？",
                        true,
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                // Iterates a reversed copy, so removing from batchGoods does not
                                // change the list being looped over. remove() drops the first
                                // equal element.
                                val reversed = taskModel?.batchGoods?.reversed()
                                reversed?.forEach {
                                    if (it.amount.isNullOrEmpty()){
                                        taskModel?.batchGoods?.remove(it)
                                    }
                                }
                                // If every row was empty, the item is dropped unsaved. Otherwise
                                // it is saved here, and the finish() below runs the checks again;
                                // they now pass, so saveAmount runs a second time.
                                if (taskModel?.batchGoods?.size == 0){
                                    taskModel=null
                                }else{
                                    saveAmount(text)
                                    validityAdapter?.updateData(taskModel?.batchGoods,inputMode)
                                }
                                finish()
                            }

                            override fun onCancel() {

                            }

                        }).show(supportFragmentManager,"goods_dialog")
                    return false
                }
            }
        }

        // Reached only when the cap and batch checks pass, so a true result always means the
        // amount has been written.
        saveAmount(text)
        return true
    }

    /**
     * 保存盘点数量，并按新增/修改状态写入数据库
     */
    private fun saveAmount(text: String) {
        // The amount is stored as the text entered, after the "0" fallback in checkDialogs.
        taskModel?.amount=text
        // Three cases. An existing row (isNewAdd false) is rewritten in place. A new-location item
        // already copied once (isNewAddExist true) is rewritten with isMaster cleared. Any other
        // new-location item is written as a separate copy. Each case marks state "3" only when the
        // item differs from the snapshot; an unchanged item is still written.
        if (taskModel?.isNewAdd==false){
            if (taskModel!=null && originalTaskModel!=null){
                if (taskModel!=originalTaskModel){
                    taskModel?.taskState="3"
                    taskModel?.stateDescribe="已复盘"
                }
            }
            getTaskModelDao()?.insertOrReplace(taskModel)
        }
        else if (taskModel?.isNewAddExist==true) {
            if (taskModel!=null && originalTaskModel!=null){
                if (taskModel!=originalTaskModel){
                    taskModel?.taskState="3"
                    taskModel?.stateDescribe="已复盘"
                    taskModel?.isMaster=false
                }
            }
            getTaskModelDao()?.insertOrReplace(taskModel)
        } else {
            if (taskModel!=null && originalTaskModel!=null){
                if (taskModel!=originalTaskModel){
                    taskModel?.taskState="3"
                    taskModel?.stateDescribe="已复盘"
                }
            }
            // In this case the DAO receives the copy made with CopyModel(..., false), not
            // taskModel itself. The flags below are set on that copy only.
            val d = RePlayTaskModel().CopyModel(taskModel!!, false)
            d.isNewAddExist=true
            d.isMaster=false
            getTaskModelDao()?.insertOrReplace(d)
        }
    }

    private fun bindListeners(){
        val editText = findViewById<EditText>(R.id.replay_edit_inventory_spaces)
        // Attaches the shared leading-zero watcher to the manual amount field.
        CommonUtils.addLeadingZeroWatcher(editText)

        selectAdapter?.setSelectBack(object :OffLineReplayDialogSelectAdapter.SelectCallback{
            override fun onBatchSelected(stocksBatchModel: BatchGoodsDTO) {
                // Passing 0 as from means the dialog list is not refreshed, since the dialog
                // closes right after.
                addValidityBatch(stocksBatchModel,0)
                dialog.dismiss()
            }

            override fun onLocationSelected(location: LocationArchivesListDTO) {
                // Looks for task rows with the same goods name, goods code and the picked location
                // code. Any match stops the switch, so the same goods never gets a second row at
                // one location from this screen.
                val isExists = getTaskModelDao()?.queryBuilder()
                    ?.where(
                        RePlayTaskModelDao.Properties.GoodsName.eq(taskModel?.goodsName),
                        RePlayTaskModelDao.Properties.GoodsCode.eq(taskModel?.goodsCode) ,
                        RePlayTaskModelDao.Properties.LocationCode.eq(location.locationCode)
                    )?.build()?.list()

                if (isExists!=null && isExists.size>0){
                    showToast("此商品已存在该储位,请到复盘详情页面选择对应数据维护")
                    dialog.dismiss()
                    return
                }

                // Both buttons apply the picked location; they differ only in the title and
                // isNewAdd. isNewAdd later chooses the saveAmount case: "新增" writes a new copy,
                // "修改" rewrites the existing row.
                val okBuilder=BaseConfirmDialog.Builder()
                    .confirmText("新增").cancelText("修改").cancelable(true)
                    .message("修改或新增储位")
                    .listener(object : ConfirmDialogListener{
                        override fun onConfirm() {
                            applyLocation(location)
                            TitleBarUtils.applyTitleBar(findViewById(R.id.title_bar), this@OffLineOfReplayEditGoodsActivity, "复盘维护(新增)")
                            taskModel?.isNewAdd = true
                        }

                        override fun onCancel() {
                            TitleBarUtils.applyTitleBar(findViewById(R.id.title_bar), this@OffLineOfReplayEditGoodsActivity, "复盘维护(编辑)")
                            applyLocation(location)
                            taskModel?.isNewAdd = false
                        }

                    })
                // The picker dialog is dismissed as soon as the add-or-modify choice is shown.
                showErrorDialog(okBuilder.build())
                dialog.dismiss()
            }

            override fun onShelfSelected(shelfModel: ShelfModel) {
                // A shelf-only row: its label is code plus description with no separator, the same
                // form fillShelfNames produces.
                val batchGoodsDTO=BatchGoodsDTO()
                batchGoodsDTO.goodsShelf=shelfModel.shelf_code
                batchGoodsDTO.shelfStr=shelfModel.shelf_code+shelfModel.shelf_desc
                addGoodsShelf(batchGoodsDTO)
                dialog.dismiss()
            }

        })

        validityAdapter?.setGetData(object : OffLineGoodsReplayValidityAdapter.ValidityCallback {
            // The adapter reports the total from the batch rows. It is mirrored into taskModel and
            // the main field, which is disabled in batch and shelf modes, so this is the only way
            // it changes there.
            override fun onAmountChanged(number: String) {
                taskModel?.amount = number

                findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                    setText(number)
                    setSelection(text.length)
                }
            }

            override fun onDeleteClick(model: BatchGoodsDTO) {
                BaseConfirmDialog.newInstance(
                    "提示",
                    "是否确认删除此效期？",
                    true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            // After removal, labels and the list are refreshed. Any later total
                            // change must come from the adapter through onAmountChanged.
                            if (taskModel?.batchGoods != null) {
                                taskModel?.batchGoods?.remove(model)
                                fillShelfNames()
                                validityAdapter?.updateData(
                                    taskModel?.batchGoods,
                                    inputMode
                                )
                            }
                        }

                        override fun onCancel() {

                        }

                    }).show(supportFragmentManager, "goods_delete")
            }
        })

        /**
         * 删除
         */
        findViewById<ImageView>(R.id.tv_goods_detail_delete).setOnClickListener {
            // Confirming deletes the row by id and nulls taskModel, so the finish() that follows
            // closes without checks or saving. The button is only visible for non-master items.
            BaseConfirmDialog.newInstance(
                "提示",
                "是否确认删除此商品？",
                true,
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        getTaskModelDao()?.deleteByKey(taskModel?.id)
                        taskModel = null
                        finish()
                    }

                    override fun onCancel() {

                    }

                }).show(supportFragmentManager, "goods_delete")
        }

        /**
         * 返回
         */
        findViewById<TextView>(R.id.btn_back_replay_detail).setOnClickListener {
            // Uses the overridden finish(), so leaving by this button also validates and saves.
            finish()
        }
    }

    /**
     * 初始化弹框
     */
    private fun initDialogs(){
        // taskModel is first set here, which is why this method runs before initData.
        taskModel = intent.getParcelableExtra("itemModel")
        // All documents are loaded but only the first supplies typeFlag and dataModel. With none,
        // typeFlag stays "" and dataModel stays null.
        val list = getDocumentDao()?.queryBuilder()?.build()?.list()
        if (list!=null && list.size>0){
            typeFlag= list[0].replayDeptDetail.typeFlag ?: ""
            dataModel= list.get(0).replayPlanDetail
        }
        // Built once and reused for every picker: an empty BitmapDrawable background, anchored to
        // the bottom, full width, wrap-content height, no decor padding.
        dialog = AlertDialog.Builder(this).create()
        dialogView = layoutInflater.inflate(R.layout.offline_select_dialog_layout, null)
        val window = dialog.getWindow()!!
        window.setBackgroundDrawable(BitmapDrawable())
        window.setGravity(Gravity.BOTTOM)
        dialog.setView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(params)

        val contentRecycler = dialogView?.findViewById<RecyclerView>(R.id.offline_select_content)
        contentRecycler?.layoutManager=LinearLayoutManager(this)
        selectAdapter=OffLineReplayDialogSelectAdapter(this)
        contentRecycler?.adapter=selectAdapter

        // Prebuilt manual shelf dialog. Entered text becomes both goodsShelf and shelfStr of a new
        // shelf-only row.
        inputDialog= OfflineCheckInputDialog.createFull(
            "提示",
            "请输入要添加的货架",
            "",
            "text",
            object : InputCallback {
                override fun onInput(content: String) {
                    val batchGoodsDTO=BatchGoodsDTO()
                    batchGoodsDTO.goodsShelf=content
                    batchGoodsDTO.shelfStr=content
                    addGoodsShelf(batchGoodsDTO)
                }

                override fun onCancel() {

                }

            }
        )
    }

    /**
     * 效期添加
     */
    private fun addValidityBatch(stocksBatchModel: BatchGoodsDTO,from:Int) {
        //批次号、效期条码、生产日期、过期日期及货架均相同时视为已存在
        var isexsists=false
        // A batch counts as a duplicate only when all five fields match; batch number and validity
        // barcode are compared after trimming. Example: an existing " B1" and a new "B1" with
        // equal dates and shelf give the toast.
        taskModel?.batchGoods?.forEach {
            if (
                (TextUtils.equals(it.batchNum.trim(),stocksBatchModel.batchNum.trim()))
                && (TextUtils.equals(it.validityBarCode.trim(),stocksBatchModel.validityBarCode.trim()))
                && (TextUtils.equals(it.productDate,stocksBatchModel.productDate))
                && (TextUtils.equals(it.expirateDate,stocksBatchModel.expirateDate))
                && (TextUtils.equals(it.goodsShelf,stocksBatchModel.goodsShelf))
            ){
                isexsists=true
            }
        }
        if (isexsists){
            showToast("效期已存在")
        }else{
            if (taskModel?.batchGoods==null){
                taskModel?.batchGoods=ArrayList()
            }
            taskModel?.batchGoods?.add(stocksBatchModel)
            fillShelfNames()
            validityAdapter?.updateData(taskModel?.batchGoods,inputMode)
            // from is 1 only for batches returned from the date-entry screen. There the dialog
            // list is refreshed with the batches (type 1); picks made inside the dialog pass 0.
            if (from==1){
                // batchGoods cannot be null here, because it was created above when missing.
                selectAdapter?.setItemsByType(taskModel?.batchGoods!!,1)
            }
        }
    }

    /**
     * 添加货架
     */
    private fun addGoodsShelf(batchGoodsDTO: BatchGoodsDTO) {
        // Matching is on goodsShelf alone, so a shelf already used by any row, including a batch
        // row, is refused.
        var isexsists=false
        taskModel?.batchGoods?.forEach {
            if (TextUtils.equals(it.goodsShelf,batchGoodsDTO.goodsShelf)){
                isexsists=true
            }
        }
        if (isexsists){
            showToast("货架已存在")
        }else{
            if (taskModel?.batchGoods==null){
                taskModel?.batchGoods=ArrayList()
            }
            taskModel?.batchGoods?.add(batchGoodsDTO)
            fillShelfNames()
            validityAdapter?.updateData(taskModel?.batchGoods,inputMode)
        }
    }

    private fun updateFieldVisibility() {
        // line1 is the dialog heading; input is the dialog's add-date entry that opens the date
        // screen.
        val line1 = dialogView?.findViewById<TextView>(R.id.offline_select_spaces)
        val input = dialogView?.findViewById<TextView>(R.id.offline_select_add_date)

        // Preloads locations so the dialog has content before any button sets its own type.
        selectAdapter?.setItemsByType(taskModel?.locationArchivesList ?: ArrayList<Any>(), 0)

        // Mode 0 hides the location, date and divider views. Only the shelf button can remain, and
        // it is governed by COUNTISUSESHELF.
        if (inputMode == 0) {//单品按条码维护数量
            findViewById<TextView>(R.id.check_input_goods_date)?.visibility = View.GONE

            input?.visibility = View.GONE

            findViewById<TextView>(R.id.check_input_goods_spaes)?.visibility = View.GONE

            findViewById<TextView>(R.id.check_input_line_one)?.visibility = View.GONE

            findViewById<TextView>(R.id.check_input_line_two)?.visibility = View.GONE

            if (!TextUtils.equals("配送", typeFlag)) {
                val shelfStr = findViewById<TextView>(R.id.check_input_goods_shelf)
                shelfStr.visibility=View.VISIBLE
                // COUNTISUSESHELF "1" opens the picker with shelfList, "2" opens manual input, and
                // any other value hides the shelf button.
                if (TextUtils.equals("1",readCountUseShelfConfig())){//按仓库点击后可以查看当前仓库维护的货架，下拉选择货架tv
                    shelfStr.text="选择货架"
                    shelfStr.setOnClickListener {
                        fillShelfNames()
                        selectAdapter?.setItemsByType(shelfList,2)
                        input?.visibility=View.GONE
                        line1?.text="选择货架"
                        dialog.show()
                    }
                } else if(TextUtils.equals("2",readCountUseShelfConfig())){//可以手动输入，不能查看之前维护过的货架
                    shelfStr.text="添加货架"
                    shelfStr.setOnClickListener {
                        if (inputDialog==null){
                            inputDialog=OfflineCheckInputDialog.createFull(
                                "提示",
                                "请输入要添加的货架",
                                "",
                                "text",
                                object : InputCallback {
                                    override fun onInput(content: String) {
                                        val batchGoodsDTO=BatchGoodsDTO()
                                        batchGoodsDTO.goodsShelf=content
                                        batchGoodsDTO.shelfStr=content
                                        addGoodsShelf(batchGoodsDTO)
                                    }

                                    override fun onCancel() {

                                    }

                                }
                            )
                        }
                        inputDialog?.show(supportFragmentManager,null)
                    }
                }else{
                    shelfStr.visibility=View.GONE
                }//不显示货架，不维护货架
            }
        }
        else if(inputMode==2||inputMode==12){
            // Modes 2 and 12 show both the location and the batch buttons. Only the batch view
            // shows the add-date entry.
            findViewById<TextView>(R.id.check_input_goods_spaes).setOnClickListener {
                selectAdapter?.setItemsByType(taskModel?.locationArchivesList ?: ArrayList<Any>(),0)

                input?.visibility=View.GONE
                line1?.setTextColor(resources.getColor(R.color._333333))
                line1?.text="选择储位"
                dialog.show()
            }

            findViewById<TextView>(R.id.check_input_goods_date)?.setOnClickListener {
                fillShelfNames()
                selectAdapter?.setItemsByType(taskModel?.batchGoods ?: ArrayList<Any>(),1)
                input?.visibility=View.VISIBLE
                line1?.text="选择效期"
                dialog.show()
            }

            findViewById<TextView>(R.id.check_input_goods_spaes)?.visibility=View.VISIBLE
            findViewById<TextView>(R.id.check_input_goods_date)?.visibility=View.VISIBLE
            findViewById<TextView>(R.id.check_input_line_one)?.visibility=View.VISIBLE
        }
        else if(inputMode==3){
            findViewById<TextView>(R.id.check_input_goods_date)?.setOnClickListener {
                fillShelfNames()
                selectAdapter?.setItemsByType(taskModel?.batchGoods ?: ArrayList<Any>(),1)
                input?.visibility=View.VISIBLE
                line1?.text="选择效期"
                dialog.show()
            }
            findViewById<TextView>(R.id.check_input_goods_spaes)?.visibility=View.GONE
            findViewById<TextView>(R.id.check_input_line_one)?.visibility=View.GONE
        }
        else if (inputMode==1 || inputMode==11){
            findViewById<TextView>(R.id.check_input_goods_spaes)?.setOnClickListener {
                line1?.text="选择储位"
                line1?.setTextColor(resources.getColor(R.color._333333))
                selectAdapter?.setItemsByType(taskModel?.locationArchivesList ?: ArrayList<Any>(),0)
                dialog.show()
            }
            findViewById<TextView>(R.id.check_input_goods_date)?.visibility = View.GONE
            findViewById<TextView>(R.id.check_input_line_one)?.visibility = View.GONE
            input?.visibility=View.GONE

            if (!TextUtils.equals("配送", typeFlag)) {
                val shelfStr = findViewById<TextView>(R.id.check_input_goods_shelf)
                shelfStr.visibility=View.VISIBLE
                if (inputMode==0){
                    findViewById<TextView>(R.id.check_input_line_two).visibility=View.GONE
                }else{
                    findViewById<TextView>(R.id.check_input_line_two).visibility=View.VISIBLE
                }
                if (TextUtils.equals("1",readCountUseShelfConfig())){//按仓库点击后可以查看当前仓库维护的货架，下拉选择货架tv
                    shelfStr.text="选择货架"
                    shelfStr.setOnClickListener {
                        fillShelfNames()
                        selectAdapter?.setItemsByType(shelfList,2)
                        input?.visibility=View.GONE
                        line1?.text="选择货架"
                        dialog.show()
                    }
                }else if (TextUtils.equals("2",readCountUseShelfConfig())){//可以手动输入，不能查看之前维护过的货架
                    shelfStr.text="添加货架"
                    shelfStr.setOnClickListener {
                        if (inputDialog==null){
                            inputDialog=OfflineCheckInputDialog.createFull(
                                "提示",
                                "请输入要添加的货架",
                                "",
                                "text",
                                object : InputCallback {
                                    // In this path only goodsShelf is set on the new row; shelfStr
                                    // is left for fillShelfNames to fill if the code matches
                                    // shelfList.
                                    override fun onInput(content: String) {
                                        val batchGoodsDTO=BatchGoodsDTO()
                                        batchGoodsDTO.goodsShelf=content
                                        addGoodsShelf(batchGoodsDTO)
                                    }

                                    override fun onCancel() {

                                    }

                                }
                            )
                        }
                        inputDialog?.show(supportFragmentManager,null)
                    }
                }else{
                    findViewById<TextView>(R.id.check_input_line_two).visibility=View.GONE
                    shelfStr.visibility=View.GONE
                }//不显示货架，不维护货架
            }

        }

        // Opens the date-entry screen with request code 1001. The answer comes back in
        // onActivityResult and is added as a batch.
        input?.setOnClickListener {
            val postcard = Router.getInstance().build("replayinputgoodsdate")
            postcard.withString("goodsCode",taskModel?.goodsCode)
                .withString("goodsFormat", findViewById<TextView>(R.id.replay_edit_goods_format).text.toString().trim())
                .withString("COUNTISUSESHELF",readCountUseShelfConfig())
                .withString("categoryCode",taskModel?.categoryCode1)
                .navigation(this,1001)

            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1001. The new batch starts with an empty amount, so checkDialogs will
        // ask about it until the user fills it in.
        if (requestCode==1001 && resultCode==1001){
            val batch_num = data?.getStringExtra("batch_num")
            val validity_bar_code = data?.getStringExtra("validity_bar_code")
            val product_date = data?.getStringExtra("product_date")
            val expirate_date = data?.getStringExtra("expirate_date")
            val goodsShelf = data?.getStringExtra("shelfCode")

            val batchGoodsDTO=BatchGoodsDTO()
            batchGoodsDTO.amount=""
            batchGoodsDTO.batchNum=batch_num
            batchGoodsDTO.validityBarCode=validity_bar_code
            batchGoodsDTO.productDate=product_date
            batchGoodsDTO.expirateDate=expirate_date
            batchGoodsDTO.goodsShelf=goodsShelf
            batchGoodsDTO.shelfStr=goodsShelf
            addValidityBatch(batchGoodsDTO,1)
        }
    }

    /**
     * 切换储位，更新储位信息及库存显示
     */
    private fun applyLocation(locationModel: LocationArchivesListDTO) {
        // The location's amount replaces storeAmount, and the stock text is refreshed under the
        // same showStock rule as initData.
        taskModel?.locationCode = locationModel.locationCode
        taskModel?.locationName = locationModel.locationName
        taskModel?.storeAmount = locationModel.amount

        findViewById<TextView>(R.id.replay_edit_goods_spaces).text = taskModel?.locationName

        //showStock 当为0时，不允许查看可售库存，默认为**
        val showStock =
            dataModel?.showStock ?: 1

        findViewById<TextView>(R.id.replay_edit_goods_stock).text = if (1==showStock) taskModel?.storeAmount else "**"
    }

    /**
     * Example: typeFlag "配送" with isBatchGood "1" gives mode 12. Not 配送, ISUSEHOUCANGMANAGE "1",
     * COUNTISUSESHELF "2" and isBatchGood "0" gives mode 1, with the list shown and the field
     * locked. A missing ISUSEHOUCANGMANAGE (default "") falls to modes 0/3.
     */
    private fun updateInputMode(model: RePlayTaskModel?) {
        if (model==null){return}
        if (TextUtils.equals("配送",typeFlag)){//配送类型,隐藏
            inputMode=11
            findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.GONE
            findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                isEnabled=true
                background=resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)
            }

            // For batch goods the total comes from the batch list, so the manual field is locked.
            if (TextUtils.equals("1",model.isBatchGood)){
                findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.VISIBLE
                findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                    isEnabled=false
                    setBackgroundColor(ContextCompat.getColor(mContext,R.color.COLOR_CC999999))
                }
                inputMode=12
            }

        }else{
            if (TextUtils.equals("1",readHouseManageConfig())){//1 按仓库盘点，0 按单品盘点
                inputMode=1
                if (TextUtils.equals("1",readCountUseShelfConfig()) || TextUtils.equals("2",readCountUseShelfConfig())){//开启货架了,盘点数量框不可编辑
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.VISIBLE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=false
                        setBackgroundColor(ContextCompat.getColor(mContext,R.color.COLOR_CC999999))
                    }
                }else{
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.GONE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=true
                        background=resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)
                    }
                }

                if (TextUtils.equals("1",model.isBatchGood)){
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.VISIBLE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=false
                        setBackgroundColor(ContextCompat.getColor(mContext,R.color.COLOR_CC999999))
                    }
                    inputMode=2
                }

            }else{//按单品盘点（分盘单品）
                inputMode=0
                if (TextUtils.equals("1",readCountUseShelfConfig()) || TextUtils.equals("2",readCountUseShelfConfig())){
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.VISIBLE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=false
                        setBackgroundColor(ContextCompat.getColor(mContext,R.color.COLOR_CC999999))
                    }
                }else{
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.GONE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=true
                        background=resources.getDrawable(R.drawable.offline_shape_bg_dbdbdb)
                    }
                }//不显示货架，不维护货架

                if (TextUtils.equals("1",model.isBatchGood)){
                    inputMode=3
                    findViewById<RecyclerView>(R.id.replay_edit_recycler).visibility=View.VISIBLE
                    findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
                        isEnabled=false
                        setBackgroundColor(ContextCompat.getColor(mContext,R.color.COLOR_CC999999))
                    }
                }
                // Single-item modes (0 and 3) never show the location row.
                findViewById<LinearLayout>(R.id.replay_edit_goods_spaces_linear).visibility= View.GONE
            }
        }
        findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
            // isDecimalControl "0" allows decimals; any other value, including null, allows digits
            // only.
            inputType=if (TextUtils.equals("0",model.isDecimalControl)) (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) else InputType.TYPE_CLASS_NUMBER
            filters= arrayOf(DecimalInputFilter(4))
        }

        // Runs last so the dialog buttons are wired for the final inputMode.
        updateFieldVisibility()
    }

    /**
     * 该货架已填过数据，需在货架号后面拼接货架描述
     */
    private fun fillShelfNames() {
        // Each row whose goodsShelf matches a shelf_code gets code plus description, for example
        // "S01" with "front" becomes "S01front". Rows without a match keep their current shelfStr.
        taskModel?.batchGoods?.forEach {goods->
            shelfList.forEach {
                if (TextUtils.equals(it.shelf_code,goods.goodsShelf)){
                    goods.shelfStr=it.shelf_code+it.shelf_desc
                }
            }
        }
    }

    private fun getTaskModelDao(): RePlayTaskModelDao? =
        DaoProvider.getInstance().taskModelDao

    private fun readHouseManageConfig(): String? {
        // An empty default means single-item counting unless the value is "1".
        return CountPlanCache.getInstance().getParamValue("ISUSEHOUCANGMANAGE", "")
    }

    /**
     * 读取盘点上限
     */
    private fun readMaxBillAmount(): String? {
        // The default "0" is treated as no cap by both checkDialogs and finish().
        return CountPlanCache.getInstance().getParamValue("MAXBILLAMOUNT", "0")
    }

    /**
     * 读取是否使用货架
     */
    private fun readCountUseShelfConfig(): String {
        // The default "0" hides the shelf controls.
        return CountPlanCache.getInstance().getParamValue("COUNTISUSESHELF", "0")
    }

    private fun getDocumentDao(): DocumentDataModelDao? =
        DaoProvider.getInstance().documentDao

    override fun finish() {

        // A null taskModel, after a delete or a discard, closes the screen at once.
        if (taskModel == null) {
            super.finish()
            return
        }

        validityAdapter?.clearEditFocus()
        findViewById<EditText>(R.id.replay_edit_inventory_spaces).apply {
            var text = text.toString()
            //编辑商品上盘点数量与单据数量上限比较
            if (text.toDoubleOrNull() != null  && !readMaxBillAmount().isNullOrEmpty() && !TextUtils.equals("0",readMaxBillAmount())){
                val parseDouble = text.toDouble()
                // The Double entry is compared with the cap, so a fractional excess such as
                // 500.01 against 500 still counts as too large.
                if (parseDouble > (readMaxBillAmount()?.toDoubleOrNull() ?: 0.0)) {
                    BaseConfirmDialog.newInstance("盘点数量错误，请重新维护", true, false, object :ConfirmDialogListener{
                        override fun onConfirm() {
                            if (findViewById<EditText>(R.id.replay_edit_inventory_spaces).isEnabled){
                                findViewById<EditText>(R.id.replay_edit_inventory_spaces).requestFocus()
                            }
                        }

                        override fun onCancel() {
                        }

                    }).apply { isCancelable = false }.show(supportFragmentManager,"check_error")
                    // A non-local return from the inline apply block, so finish() stops and the
                    // screen stays open.
                    return
                }
            }
        }

        // Batch modes need at least one row. An empty list offers to discard the item; a null list
        // is passed on to checkDialogs.
        if (inputMode == 2 || inputMode == 3 || inputMode==12) {
            // 效期商品未录入效期时无法保存，确认则放弃复盘该商品
            if (taskModel?.batchGoods != null && taskModel?.batchGoods?.size!! < 1) {
                BaseConfirmDialog.newInstance(
                    "提示",
                    "效期商品未录入效期无法保存,是否放弃复盘该商品？",
                    true,
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            taskModel = null
                            // With taskModel now null, this second finish() closes without saving.
                            finish()
                        }

                        override fun onCancel() {

                        }

                    }).show(supportFragmentManager, "goods_dialog")
                return
            }
        }

        // The screen closes only when checkDialogs has saved. A false result leaves it open behind
        // the dialog that checkDialogs showed.
        checkDialogs().let {
            if (it){
                super.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The "key_refer_url" extra, if present, is passed as the referrer in the Monitor enter
        // event for this activity's onResume.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this,
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayEditGoodsActivity",
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayEditGoodsActivity", "onResume",
            false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }
}
