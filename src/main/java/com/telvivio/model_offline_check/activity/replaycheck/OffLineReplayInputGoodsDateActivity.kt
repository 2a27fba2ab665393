/*
 * Collects a batch number, a validity barcode, a production date, an expiry date and, in some
 * modes, a shelf for one goods item. It returns them to the caller as extras on the activity's own
 * intent with result code 1001. onCreate runs initData, which reads the launch extras, the first
 * document's dept type and the cached goods archive to hide or relabel each input row, and sets
 * the barcode rule mode from two cached parameters. The confirm handler checks the shelf, the
 * required rows, the barcode rules and special characters in turn, and stops at the first failure
 * with a toast. The date fields open a picker whose choice is checked with getDateInterval, and a
 * shelf arrives either through onActivityResult or an input dialog, both kept in shelfModel.
 */
package com.telvivio.model_offline_check.activity.replaycheck

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.ScreenUtil
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.daomodel.ShelfModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import com.telvivio.model_offline_check.util.dialog.OfflineCheckInputDialog
import inputdialog.OnInputListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import annotations.Route

/**
 * Registered with the router under "replayinputgoodsdate". The caller supplies the goodsCode,
 * goodsFormat, COUNTISUSESHELF and categoryCode extras and reads the result extras on code 1001.
 */
@Route(path = ["replayinputgoodsdate"])
class OffLineReplayInputGoodsDateActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>(){

    /**
     * The date field listeners set this just before showDatePicker, and onTimeSelect reads it
     * again. It decides both the picker's starting date and which field the chosen date is written
     * to.
     */
    private var dateType = 0  //0==dom ;1==last_date
    private var pickerView: TimePickerView? =null
    private var pickerDialog: TimePickerBuilder? =null
    /**
     * Filled by the shelf chooser result or by the add-shelf dialog, and its shelf_code is
     * returned as "shelfCode". While it is null, confirm refuses to finish if the shelf row is
     * visible and countIsUseShelf is not "2".
     */
    private var shelfModel: ShelfModel? =null
    /**
     * Goods archive from CountPlanCache. For each of is_batch_num, is_validity_code,
     * is_product_date and is_expirate_date, "0" hides the row, "2" makes it optional and any other
     * value makes the confirm check require it. A null archive hides all four rows.
     */
    private var batchGoodsModel: BatchGoodsDetilsModel? =null
    /**
     * Barcode rule chosen in initData from barcodePrefix and barcodeCount: 0 means no rule, 1
     * prefix and length, 2 prefix only and 3 length only. validateBarcode reads it.
     */
    private var validityMode = 0
    /**
     * Comma-separated prefixes, split without trimming, so "69, 70" yields " 70" with a leading
     * space. Assigned only in modes 1 and 2.
     */
    private var prefixList: List<String>? = null
    private var categoryCode = ""
    private var barcodePrefix = ""
    /**
     * Required barcode length, kept as text and parsed with toInt on every validation in modes 1
     * and 3. A non-numeric value throws NumberFormatException there.
     */
    private var barcodeCount = ""
    private var countIsUseShelf = "0"//0==否；1==从货架；2==新增

    //判断批号是否包含特殊字符
    private fun containsSpecialChar(data: String): Boolean {
        // Every ASCII letter, digit or whitespace character matches one of the optional groups, so
        // replaceAll strips them all and whatever remains counts as special. "AB 12" leaves "" and
        // gives false, "AB-12" leaves "-" and gives true, and an empty input gives false.
        val pattern: Pattern = Pattern.compile("[a-z]*[A-Z]*\\d*\\s*")
        val matcher: Matcher = pattern.matcher(data)
        val content = matcher.replaceAll("")
        return content.isNotEmpty()
    }

    /**
     * Runs once from onCreate and only configures the form; no input is checked here. The barcode
     * mode is set last because it needs both config parameters read first.
     */
    private fun initData() {
        val titleBar: TitleBarLayout = findViewById(R.id.title_bar)
        StatusBarUtils.setStatusBar(this@OffLineReplayInputGoodsDateActivity,
            titleBar, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.applyTitleBar(
            findViewById(R.id.title_bar),
            this,
            "添加新效期"
        )
        val goodsCode = intent.getStringExtra("goodsCode")
        val goodsFormat = intent.getStringExtra("goodsFormat")
        // Missing extras fall back to "0" and "", so without COUNTISUSESHELF the shelf row is
        // hidden in the non-delivery branch.
        countIsUseShelf = intent.getStringExtra("COUNTISUSESHELF") ?: "0"
        categoryCode = intent.getStringExtra("categoryCode") ?: ""
        val view5: View = findViewById(R.id.check_input_goods_date_linear_five)
        // When the first stored document's type flag is "配送", the shelf row is hidden. The confirm
        // handler's shelf check then never applies, because it needs the row to be visible.
        if(getReplayDeptType().equals("配送")){
            view5.visibility = View.GONE
        }else{
            if (countIsUseShelf.equals("1")) {
                (findViewById(R.id.input_date_shelf_desc) as TextView).text = "货架选择"
                (findViewById(R.id.input_date_shelf) as TextView).hint = "请选择货架"
                view5.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The chooser starts with request code 1. The chosen shelf comes back
                        // through onActivityResult, which tests result code 1.
                        Router.getInstance().build("chooseinventoryshelf")
                            .withString("categoryCode", categoryCode)
                            .navigation(this@OffLineReplayInputGoodsDateActivity,
                                1)
                    }
                })
            } else if (countIsUseShelf.equals("2")) {
                (findViewById(R.id.input_date_shelf_desc) as TextView).text = "货架录入"
                (findViewById(R.id.input_date_shelf) as TextView).hint = "请添加货架"
                view5.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        OfflineCheckInputDialog.createFull("提示", "请输入要添加的货架", "",
                            "text", object : OnInputListener {
                                override fun onConfirm(content: String?) {
                                    // Typed text becomes a new ShelfModel holding only shelf_code,
                                    // and null content is stored as "". Cancelling leaves any
                                    // earlier shelf unchanged.
                                    val model = ShelfModel()
                                    model.shelf_code = content ?: ""
                                    shelfModel = model
                                    (findViewById(R.id.input_date_shelf) as TextView).text = content ?: ""
                                }

                                override fun onCancel() {

                                }
                            }).show(supportFragmentManager, null)

                    }
                })

            } else {
                view5.visibility = View.GONE
            }
        }
        // If the cache instance is null, both parameters stay "", which selects mode 0 below.
        val configManager: CountPlanCache? = getConfigManager()
        barcodePrefix = configManager?.getParamValue("PERIODBARCODEPREFIX", "") ?: ""
        barcodeCount = configManager?.getParamValue("PERIODBARCODECOUNT", "") ?: ""
        // A null lookup result takes the ?: let branch below instead of the per-field setup.
        batchGoodsModel = configManager?.findBatchGoodsByCode(goodsCode)
        batchGoodsModel?.run {
            // For each row, "0" hides it and "2" only changes the hint to mark it optional. The
            // confirm handler reads the same flags again and skips the empty check for "2".
            if (TextUtils.equals("0", is_batch_num)) {
                val view1: View = findViewById(R.id.check_input_goods_date_linear_one)
                view1.visibility = View.GONE
            } else if (TextUtils.equals("2", is_batch_num)) {
                (findViewById(R.id.input_date_batch_number) as EditText).hint =
                    "请填写批号(非必填)"
            }

            if (TextUtils.equals("0", is_validity_code)) {
                val view1: View = findViewById(R.id.check_input_goods_date_linear_two)
                view1.visibility = View.GONE
            } else if (TextUtils.equals("2", is_validity_code)) {
                (findViewById(R.id.check_input_goods_num) as EditText).hint =
                    "请输入效期条码(非必填)"
            }

            if (TextUtils.equals("0", is_product_date)) {
                val view1: View = findViewById(R.id.check_input_goods_date_linear_three)
                view1.visibility = View.GONE
            } else if (TextUtils.equals("2", is_product_date)) {
                (findViewById(R.id.input_date_dom) as TextView).hint =
                    "请选择生产日期(非必填)"
            }

            if (TextUtils.equals("0", is_expirate_date)) {
                val view1: View = findViewById(R.id.check_input_goods_date_linear_four)
                view1.visibility = View.GONE
            } else if (TextUtils.equals("2", is_expirate_date)) {
                (findViewById(R.id.input_date_last_date) as TextView).hint =
                    "请选择到期日期(非必填)"
            }
            (findViewById(R.id.check_input_goods_name) as TextView).text = goods_name
        } ?: let {
            // Without an archive, all four rows are hidden. The confirm handler then skips every
            // required check and returns whatever those fields hold.
            findViewById<View>(R.id.check_input_goods_date_linear_one).visibility = View.GONE
            findViewById<View>(R.id.check_input_goods_date_linear_four).visibility = View.GONE
            findViewById<View>(R.id.check_input_goods_date_linear_three).visibility = View.GONE
            findViewById<View>(R.id.check_input_goods_date_linear_two).visibility = View.GONE
            (findViewById(R.id.check_input_goods_name) as TextView).text = ""
            showToast("未获取到当前商品效期档案,请重新尝试!")
        }
        //设置条码规则
        when{
            // The four branches cover every empty/non-empty combination. For example, prefix
            // "69,70" with count "13" gives mode 1 and prefixList ["69", "70"].
            barcodePrefix.isEmpty() && barcodeCount.isEmpty() -> {
                validityMode = 0 // 不限制
            }
            barcodePrefix.isNotEmpty() && barcodeCount.isNotEmpty() -> {
                validityMode = 1 // 前缀和位数都不为空
                prefixList = barcodePrefix.split(",") // 字符串转数组
            }
            barcodePrefix.isNotEmpty() && barcodeCount.isEmpty() -> {
                validityMode = 2  // 只有前缀不为空
                prefixList = barcodePrefix.split(",") // 字符串转数组
            }
            barcodePrefix.isEmpty() && barcodeCount.isNotEmpty() -> {
                validityMode = 3 // 只有位数不为空
            }
        }
        (findViewById(R.id.check_input_goods_format) as TextView).text = goodsFormat
    }

    /**
     * Returns the shared cache instance, which callers treat as nullable through ?. calls.
     */
    private fun getConfigManager(): CountPlanCache? {
        return CountPlanCache.getInstance()
    }

    /**
     * Cancel finishes without setting a result. Confirm validates and returns the entered values,
     * and the two date fields open the picker.
     */
    private fun bindClickListeners() {
        (findViewById(R.id.offline_add_new_date_cancel)as TextView).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }
        })
        (findViewById(R.id.offline_add_new_date_right) as TextView).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val view: View = findViewById(R.id.check_input_goods_date_linear_five)
                // A shelf is required only while its row is visible and the mode is not "2". A
                // chosen shelf is therefore mandatory, while a typed-in shelf may be skipped.
                if (view.visibility == View.VISIBLE && shelfModel == null
                    && !TextUtils.equals("2", countIsUseShelf)
                ) {
                    showToast("请录入货架")
                    return

                }
                // Values are read from hidden rows too and returned as they are.
                val batchNumber = (findViewById(R.id.input_date_batch_number) as EditText).text.toString().trim()
                val goods_num = (findViewById(R.id.check_input_goods_num) as EditText).text.toString().trim()
                val inputDateDom = (findViewById(R.id.input_date_dom) as TextView).text.toString().trim()
                val inputDateLastDate =
                    (findViewById(R.id.input_date_last_date) as TextView).text.toString().trim()
                // Required checks run in a fixed order: batch number, barcode, production date,
                // expiry date. Only the first failure is reported. A row is required when it is
                // visible and its flag is not "2".
                if (!TextUtils.equals(
                        "2",
                        batchGoodsModel?.is_batch_num
                    ) && (findViewById(R.id.check_input_goods_date_linear_one) as View).visibility == View.VISIBLE && TextUtils.isEmpty(
                        batchNumber
                    )
                ) {
                    showToast("请维护批号信息")
                } else if (!TextUtils.equals(
                        "2",
                        batchGoodsModel?.is_validity_code
                    ) && (findViewById(R.id.check_input_goods_date_linear_two) as View).visibility == View.VISIBLE && TextUtils.isEmpty(
                        goods_num
                    )
                ) {
                    showToast("请维护效期条码")
                } else if (!TextUtils.equals(
                        "2",
                        batchGoodsModel?.is_product_date
                    ) && (findViewById(R.id.check_input_goods_date_linear_three) as View).visibility == View.VISIBLE && TextUtils.isEmpty(
                        inputDateDom
                    )
                ) {
                    showToast("请维护生产日期")
                } else if (!TextUtils.equals(
                        "2",
                        batchGoodsModel?.is_expirate_date
                    ) && (findViewById(R.id.check_input_goods_date_linear_four) as View).visibility == View.VISIBLE && TextUtils.isEmpty(
                        inputDateLastDate
                    )
                ) {
                    showToast("请维护到期日期")
                } else if ((findViewById(R.id.check_input_goods_date_linear_two) as View).visibility == View.VISIBLE && !TextUtils.isEmpty(
                        goods_num
                    )
                ) {
                    // validateBarcode returns 1 for a pass, 0 for a length failure and -1 for a
                    // prefix failure.
                    val validationMessage: Int = validateBarcode(goods_num)
                    if (validationMessage == 0) {
                        showToast("效期条码不符合效期条码位数规则")
                        return


                    } else if (validationMessage == -1) {
                        showToast("效期条码不符合效期条码前缀规则")
                        return
                    }
                    // Special-character checks run after the barcode rules, and the batch number
                    // is checked even when its row is hidden.
                    if (containsSpecialChar(batchNumber)) {
                        showToast("批号内容有特殊字符")
                        return

                    } else if (containsSpecialChar(goods_num)) {
                        showToast("效期条码内容有特殊字符")
                        return

                    } else {
                        // Results go onto the intent that started this activity and are returned
                        // with result code 1001. shelfCode is "" when no shelf was set.
                        intent.putExtra("batch_num", batchNumber)
                        intent.putExtra("validity_bar_code", goods_num)
                        intent.putExtra("product_date", inputDateDom)
                        intent.putExtra("expirate_date", inputDateLastDate)
                        intent.putExtra("shelfCode", shelfModel?.shelf_code ?: "")
                        setResult(1001, intent)
                        finish()
                    }
                } else {
                    // Same special-character checks and result as above, for the case where no
                    // barcode rule applies.
                    if (containsSpecialChar(batchNumber)) {
                        showToast("批号内容有特殊字符")
                        return
                    } else if (containsSpecialChar(goods_num)) {
                        showToast("效期条码内容有特殊字符")
                        return
                    }
                    intent.putExtra("batch_num", batchNumber)
                    intent.putExtra("validity_bar_code", goods_num)
                    intent.putExtra("product_date", inputDateDom)
                    intent.putExtra("expirate_date", inputDateLastDate)
                    intent.putExtra("shelfCode", shelfModel?.shelf_code ?: "")
                    setResult(1001, intent)
                    finish()
                }
            }
        })
        (findViewById(R.id.input_date_dom) as TextView).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // dateType must be set before showDatePicker, because both the initial date and
                // the selection handler read it.
                dateType =
                    0
                showDatePicker()

            }
        })
        (findViewById(R.id.input_date_last_date)as TextView).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dateType =
                    1
                showDatePicker()

            }
        })
    }

    // 判断是否为盘点单的配送状况
    private fun getReplayDeptType(): String {
        // All stored documents are loaded, but only the first one's typeFlag is used. A document
        // without detail or flag yields "", and an empty table yields "门店".
        val daoProvider = DaoProvider.getInstance()
        val documentDao = daoProvider.documentDao
        val datas = documentDao?.queryBuilder()?.build()?.list()

        if ((datas != null) && datas.size>0){
            val docDataModel: DocumentDataModel = datas[0] as DocumentDataModel
            return  docDataModel.replayDeptDetail?.typeFlag?: ""
        }
        return "门店"
    }

    @SuppressLint("SimpleDateFormat")
    private fun showDatePicker(){
        val states: Calendar = Calendar.getInstance()
        // The production date picker starts on the first of the current month and the expiry
        // picker on today. Calendar.set keeps the current time of day.
        if (dateType == 0) {
            states.set(states.get(Calendar.YEAR), states.get(Calendar.MONTH), 1)

        } else {
            states.set(
                states.get(Calendar.YEAR),
                states.get(Calendar.MONTH),
                states.get(Calendar.DAY_OF_MONTH)
            )
        }

        // Selectable dates run from 1 January of the year five years before the current one up to
        // 31 December 2100.
        val start: Calendar = Calendar.getInstance()
        start.set(states.get(Calendar.YEAR) - 5, 0, 1)
        val end: Calendar = Calendar.getInstance()
        end.set(2100, Calendar.DECEMBER, 31)
        // Only the year, month and day columns are shown, and the wheels do not wrap.
        var pickerBuilder = TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The chosen date is written first, then getDateInterval compares it with the
                    // other field. A negative span or one over 90 days clears only the field just
                    // set. A production date 112 days before the expiry date is cleared, for
                    // example. With the other field empty the interval is 0, so the first pick is
                    // always kept.
                    if (dateType == 0) {
                        val sfs = SimpleDateFormat("yyyyMMdd")
                        val dom: TextView? = findViewById(R.id.input_date_dom)
                        dom?.text = sfs.format(date)
                        if (getDateInterval() < 0) {
                            showToast("开始时间不能大于结束时间")
                            val dom: TextView? = findViewById(R.id.input_date_dom)
                            dom?.text = ""
                        } else if (getDateInterval() > 90) {
                            showToast("日期跨度不得超过3个月")
                            val dom: TextView? = findViewById(R.id.input_date_dom)
                            dom?.text = ""
                        }
                    } else if (dateType == 1) {
                        val sfs = SimpleDateFormat("yyyyMMdd")
                        val lsatDate: TextView? = findViewById(R.id.input_date_last_date)
                        lsatDate?.text = sfs.format(date)
                        if (getDateInterval() < 0) {
                            showToast("结束时间不能小于开始时间")
                            val lsatDate: TextView? = findViewById(R.id.input_date_last_date)
                            lsatDate?.text = ""
                        } else if (getDateInterval() > 90) {
                            showToast("日期跨度不得超过3个月")
                            val lsatDate: TextView? = findViewById(R.id.input_date_last_date)
                            lsatDate?.text = ""
                        }
                    }
                }

            }).isDialog(true).setDate(states).setRangDate(start, end)
            .setType(booleanArrayOf(true, true, true, false, false, false)).isCyclic(
                false
            ).setDividerColor(resources.getColor(R.color.line_color))
        // setDecorView returns the builder, so pickerDialog keeps the configured builder that
        // adjustPickerView builds from.
        pickerDialog = pickerBuilder.setDecorView(
            window.decorView.findViewById<View>(
                android.R.id.content
            ) as ViewGroup
        )
        // Hides the keyboard left open by the text inputs before the picker opens at the bottom.
        ScreenUtil.hideSoftInput(window.decorView)
        adjustPickerView()
    }

    /**
     * With prefixes "69,70" and count 13, a 13-character code starting with "70" returns 1, one
     * starting with "71" returns -1, and any other length returns 0 before the prefixes are
     * checked. Mode 2 ignores length, and mode 3 ignores prefixes.
     */
    private fun validateBarcode(searchStr: String): Int {
        return when {
            validityMode == 0 -> 1   // 不限制
            validityMode == 1 && searchStr.length == barcodeCount.toInt() -> {
                if (prefixList == null) 0
                else if (prefixList?.any { prefix -> searchStr.startsWith(prefix) } == true)  1
                else  -1
            }
            validityMode == 2 -> {
                if (prefixList == null) 0
                else if (prefixList?.any { prefix -> searchStr.startsWith(prefix) } == true) 1
                else  -1
            }
            validityMode == 3 && searchStr.length == barcodeCount.toInt() -> 1
            else -> 0
        }
    }

    // 加载弹框
    private fun adjustPickerView() {
        // A new TimePickerView is built from the stored builder each time the picker opens. Its
        // container is stretched to full width and anchored to the bottom of the dialog window.
        pickerView = pickerDialog?.build()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        lp.leftMargin = 0
        lp.rightMargin = 0
        pickerView?.dialogContainerLayout!!.layoutParams = lp
        pickerView?.dialog?.window?.setGravity(Gravity.BOTTOM)
        pickerView?.dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pickerView?.show()
    }

    /**
     * Returns the number of days from the production date to the expiry date, and 0 if either
     * field is empty. For example, 20240110 and 20240301 give 51. The fields hold only
     * picker output in yyyyMMdd, and a parse failure is rethrown as RuntimeException.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateInterval(): Int {
        val dom: TextView? = findViewById(R.id.input_date_dom)
        val domValue = dom?.text.toString()
        val lsatDate: TextView? = findViewById(R.id.input_date_last_date)
        val lastValue = lsatDate?.text.toString()
        if (TextUtils.isEmpty(domValue) || TextUtils.isEmpty(lastValue)) {
            return 0
        }
        val sdf = SimpleDateFormat("yyyyMMdd")
        val lastCalendar: Calendar = Calendar.getInstance()
        val firstCalendar: Calendar = Calendar.getInstance()
        try {
            // lastCalendar is filled from the production field and firstCalendar from the expiry
            // field, so lastDay - firstDay below is expiry minus production.
            lastCalendar.time = sdf.parse(domValue)
            firstCalendar.time = sdf.parse(lastValue)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        val lastDay: Long = firstCalendar.timeInMillis
        val firstDay: Long = lastCalendar.timeInMillis
        // Dividing the millisecond difference by one day and rounding absorbs an hour gained or
        // lost across a daylight-saving change.
        return Math.round((lastDay - firstDay) / 86400000.0).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_replay_input_date_goods
    }

    /**
     * Each activity instance creates its own presenter, and this class makes no presenter calls.
     */
    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 is handled, whatever the request code. A result without "shelfData"
        // sets shelfModel to null and leaves the previous text shown.
        if (resultCode == 1) {
            shelfModel = data?.getParcelableExtra<ShelfModel>("shelfData")
            // The shelf row shows the shelf code and description joined with no separator.
            if (shelfModel != null) {
                (findViewById(R.id.input_date_shelf) as TextView).text =
                    "${shelfModel?.shelf_code}${shelfModel?.shelf_desc}"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the class name, the method name and the caller's "key_refer_url" extra,
        // possibly null, are passed to Monitor.onMonitorEnter.
        val referUrl: String? = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineReplayInputGoodsDateActivity",
            "com.telvivio.model_offline_check.activity.replaycheck.OffLineReplayInputGoodsDateActivity",
            "onResume",
            false,
            arrayOf(),
            null,
            Void.TYPE,
            0,
            null,
            null,
            "",
            null,
            null,
            null,
            referUrl
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData sets the row visibility, the archive and the barcode mode that the listeners
        // bound next read when clicked.
        initData()
        bindClickListeners()

    }
}
