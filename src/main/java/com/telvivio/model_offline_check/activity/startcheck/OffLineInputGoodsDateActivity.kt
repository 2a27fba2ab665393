/*
 * Shows an entry form for a new batch and expiry record of one goods item, then returns the
 * entered values to the caller. initData reads the goods code and format from the launching intent
 * and looks the item up in the CountPlanCache singleton. The item's four flags decide whether each
 * row is hidden or optional, and initData also derives barcodeMode from the prefix and length
 * parameters. The confirm button checks required fields, the barcode rule and special characters
 * before writing the values into the intent with result code 1001, while both date fields open a
 * bottom picker whose callback re-checks the date span.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.view.TimePickerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.ScreenUtil
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import com.bigkoo.pickerview.builder.TimePickerBuilder
import offlinecheck.CountPlanCache
import annotations.Route

/**
 * 录入新效期-明细
 */
@Route(path = ["offlineinputgoodsdate"])
class OffLineInputGoodsDateActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>() {

    /**
     * Tells the picker callback which field it fills: 0 for the production date (input_date_dom),
     * 1 for the expiry date (input_date_last_date); each date field's click handler sets it just
     * before showDatePicker runs.
     */
    private var pickerType = 0

    /**
     * Picker built and shown by configurePickerDialog; a new one is built on every date-field
     * click.
     */
    private var pickerDialog: TimePickerView? = null

    /**
     * Builder prepared by showDatePicker and consumed by configurePickerDialog, so showDatePicker
     * must run first or the dialog stays null.
     */
    private var pickerBuilder: TimePickerBuilder? = null

    /**
     * Cache record for the goods code, or null when none was found; its flags drive both row
     * visibility in initData and the required-field checks on confirm.
     */
    private var goodsModel: BatchGoodsDetilsModel? = null

    /**
     * Which barcode rule checkPeriodBarcodeRule applies: 0 no rule, 1 prefix and length, 2 prefix
     * only, 3 length only; set once in initData.
     */
    private var barcodeMode: Int = 0

    // 存储解析后的前缀列表
    private var prefixes :List<String>? = null

    /**
     * Comma-separated prefix list from the cache parameters, or "" when the parameter is absent.
     */
    private var periodBarcodePrefix :String = ""
    /**
     * Required barcode length as text, turned into a number with toInt() only in modes 1 and 3.
     */
    private var periodBarcodeCount :String = ""

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_input_date_goods
    }

    /**
     * Styles the title bar before initData runs, so all rows exist and are laid out before some of
     * them are hidden.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarBackground(this, findViewById<TitleBarLayout>(R.id.title_bar),R.drawable.bzui_titlebar_background,
            255, true)
        TitleBarUtils.applyTitleBar(
            findViewById<TitleBarLayout>(R.id.title_bar),
            this, "添加新效期"
        )
        initData()
        bindClickListeners()
    }

    public override fun onResume() {
        super.onResume()
        // Reads the referrer extra only when an intent is present, and passes it on as the last
        // argument of the monitor call.
        val referUrl = if (getIntent() != null) getIntent().getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.startcheck.OffLineInputGoodsDateActivity",
            "com.telvivio.model_offline_check.activity.startcheck.OffLineInputGoodsDateActivity", "onResume",
            false, arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    /**
     * Both parameter lookups and the goods lookup in initData go through this singleton.
     */
    private fun getPeriodConfig(): CountPlanCache? {
        return CountPlanCache.getInstance()
    }

    private fun initData() {
        val goodsCode = getIntent().getStringExtra("goodsCode")
        val goodsFormat = getIntent().getStringExtra("goodsFormat")

        // A missing cache or parameter becomes "", which initData treats the same as an unset
        // rule.
        periodBarcodePrefix = getPeriodConfig()?.getParamValue("PERIODBARCODEPREFIX","") ?: ""
        periodBarcodeCount= getPeriodConfig()?.getParamValue("PERIODBARCODECOUNT","") ?: ""

        goodsModel = getPeriodConfig()?.findBatchGoodsByCode(goodsCode)
        // For each flag, "0" hides the whole row and "2" keeps the row but marks it optional
        // through its hint; any other value leaves the row visible and required on confirm.
        if (goodsModel != null) {
            if (TextUtils.equals("0", goodsModel?.getIs_batch_num())) {
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_one).setVisibility(
                    View.GONE
                )
            } else if (TextUtils.equals("2", goodsModel?.getIs_batch_num())) {
                findViewById<EditText>(R.id.input_date_batch_number).setHint("请填写批号(非必填)")
            }


            if (TextUtils.equals("0", goodsModel?.getIs_expirate_date())) {
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_four).setVisibility(
                    View.GONE
                )
            } else if (TextUtils.equals("2", goodsModel?.getIs_expirate_date())) {
                findViewById<TextView>(R.id.input_date_last_date).setHint("请选择到期日期(非必填)")
            }

            if (TextUtils.equals("0", goodsModel?.getIs_product_date())) {
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_three).setVisibility(
                    View.GONE
                )
            } else if (TextUtils.equals("2", goodsModel?.getIs_product_date())) {
                findViewById<TextView>(R.id.input_date_dom).setHint("请选择生产日期(非必填)")
            }

            if (TextUtils.equals("0", goodsModel?.getIs_validity_code())) {
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_two).setVisibility(
                    View.GONE
                )
            } else if (TextUtils.equals("2", goodsModel?.getIs_validity_code())) {
                // The code is inverted compared with the field names here. The validity-code flag
                // controls row two, which holds the barcode input, while the expiry flag controls
                // row four, which holds the expiry date. Each of these two rows carries the hint
                // for its own input.
                findViewById<EditText>(R.id.check_input_goods_num).setHint("请输入效期条码(非必填)")
            }
            findViewById<TextView>(R.id.check_input_goods_name).setText(goodsModel?.getGoods_name())
        } else {
            // With no record every row is hidden, so the confirm handler skips all required-field
            // and barcode checks and returns only empty strings.
            findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_one).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_four).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_three).setVisibility(
                View.GONE
            )
            findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_two).setVisibility(
                View.GONE
            )
            findViewById<TextView>(R.id.check_input_goods_name).setText("")
            showToast("未获取到当前商品效期档案,请重新尝试!")
        }



        // 初始化解析后的前缀列表
        if (periodBarcodePrefix.isEmpty() && periodBarcodeCount.isEmpty()) {
            barcodeMode  = 0 // 状态1：都为空
        } else if (!periodBarcodePrefix.isEmpty() && !periodBarcodeCount.isEmpty()) {
            barcodeMode = 1 // 状态2：都不为空（以逗号分割多个前缀）
            // Splitting keeps empty entries, so "69," gives ["69", ""]; the empty prefix then
            // matches any barcode in startsWith.
            prefixes= periodBarcodePrefix.split(",")
        } else if (!periodBarcodePrefix.isEmpty() && periodBarcodeCount.isEmpty()) {
            barcodeMode = 2 // 状态3：前缀不为空-计数都为空
            prefixes= periodBarcodePrefix.split(",")
        } else if (periodBarcodePrefix.isEmpty() && !periodBarcodeCount.isEmpty()) {
            barcodeMode = 3 // 状态4：计数不为空 前缀都为空
        }
        findViewById<TextView>(R.id.check_input_goods_format).setText(goodsFormat)
    }

    private fun bindClickListeners() {
        // Cancel closes the screen without setting a result.
        findViewById<TextView>(R.id.offline_add_new_date_cancel).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.offline_add_new_date_right).setOnClickListener {
            val batchNumber = findViewById<EditText>(R.id.input_date_batch_number).getText().toString().trim()
            val effectCode = findViewById<EditText>(R.id.check_input_goods_num).getText().toString().trim()
            val createTime = findViewById<TextView>(R.id.input_date_dom).getText().toString().trim()
            val endDate = findViewById<TextView>(R.id.input_date_last_date).getText().toString().trim()
            val batchGoodsDetilsModel: BatchGoodsDetilsModel? = goodsModel
            // A field is required only when its flag is not "2", its row is visible and its text
            // is empty; the checks run in row order (batch, barcode, production date, expiry) and
            // stop at the first failure.
            if (!TextUtils.equals("2", batchGoodsDetilsModel?.getIs_batch_num()) &&
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_one).getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(batchNumber)) {
                showToast("请维护批号信息")
                return@setOnClickListener
            }
            val batchGoodsDetilsModel2: BatchGoodsDetilsModel? = goodsModel
            if (!TextUtils.equals("2", batchGoodsDetilsModel2?.getIs_validity_code()) &&
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_two).getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(effectCode)) {
                showToast("请维护效期条码")
                return@setOnClickListener
            }
            val batchGoodsDetilsModel3: BatchGoodsDetilsModel? = goodsModel
            if (!TextUtils.equals("2", batchGoodsDetilsModel3?.getIs_product_date()) &&
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_three).getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(createTime)) {
                showToast("请维护生产日期")
                return@setOnClickListener
            }
            val batchGoodsDetilsModel4: BatchGoodsDetilsModel? = goodsModel
            if (!TextUtils.equals("2", batchGoodsDetilsModel4?.getIs_expirate_date()) &&
                findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_four).getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(endDate)) {
                showToast("请维护到期日期")
                return@setOnClickListener
            }
            // The barcode rule runs only on a visible, non-empty barcode, so optional barcodes may
            // be left blank.
            if (findViewById<ConstraintLayout>(R.id.check_input_goods_date_linear_two).getVisibility() == View.VISIBLE &&
                !TextUtils.isEmpty(effectCode)) {
               val currentResult = checkPeriodBarcodeRule(effectCode)
                // checkPeriodBarcodeRule returns 1 for pass, -1 for a length match with the wrong
                // prefix, and 0 for a wrong length; so 0 always shows the length message, even in
                // mode 2, where 0 only occurs when the prefix list is null.
                if (currentResult == 1 || currentResult == -1) {
                    if (currentResult == 1) {
                        // 规则通过
                    } else {
                        showToast("效期条码不符合效期条码前缀规则")
                        return@setOnClickListener
                    }
                } else {
                    showToast("效期条码不符合效期条码位数规则")
                    return@setOnClickListener
                }
            }
            // The batch number is checked before the barcode, so only the first offending field is
            // reported.
            if (containsSpecialCharacters(batchNumber)) {
                showToast("批号内容有特殊字符")
                return@setOnClickListener
            } else if (containsSpecialCharacters(effectCode)) {
                showToast("效期条码内容有特殊字符")
                return@setOnClickListener
            } else {
                // The values go back in the activity's own launch intent, under these four keys,
                // with result code 1001.
                getIntent().putExtra("batch_num", batchNumber)
                getIntent().putExtra("validity_bar_code", effectCode)
                getIntent().putExtra("product_date", createTime)
                getIntent().putExtra("expirate_date", endDate)
                setResult(1001, getIntent())
                finish()
            }
        }

        // Tapping a date field records which field the picker targets before it opens.
        findViewById<TextView>(R.id.input_date_dom).setOnClickListener {
            pickerType = 0
            showDatePicker()
        }

        findViewById<TextView>(R.id.input_date_last_date).setOnClickListener {
            pickerType = 1
            showDatePicker()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The production-date picker opens on the first of the current month and the expiry picker
        // opens on today.
        if (pickerType == 0) {
            // 生产日期默认定位到当月1日
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1)
        } else {
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        }
        // The lower bound is 1 January five years before the current year; for example, when the
        // current year is 2024, the lower bound is 1 January 2019.
        val nowDate = Calendar.getInstance();
        //计算出五年前的1月1日
        nowDate.set(calendar.get(Calendar.YEAR) - 5, 0, 1);
        //计算出几年之后的日期
        val date = Calendar.getInstance()
        // Calendar months are zero-based, so December is passed as Calendar.DECEMBER.
        date.set(2100, Calendar.DECEMBER, 31)
        // Inside the callback, date is the picked Date, not the Calendar range end of the same
        // name. Each branch writes the picked day first, then clears it again if the span is
        // negative or over 90 days.
        val b : TimePickerBuilder = TimePickerBuilder(this) { date, v  ->
            if (pickerType == 0){
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                findViewById<TextView>(R.id.input_date_dom)?.setText(
                    dateFormat.format(date)
                )
                // For example, production 20240101 with expiry 20240501 gives 121 days, so the
                // just-picked date is cleared.
                if (getDateInterval() < 0) {
                    showToast("开始时间不能大于结束时间")
                    findViewById<TextView>(R.id.input_date_dom)?.setText("")
                } else if (getDateInterval() > 90) {
                    showToast("日期跨度不得超过3个月")
                    findViewById<TextView>(R.id.input_date_dom)?.setText("")
                }
            }else if (pickerType == 1) {
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                findViewById<TextView>(R.id.input_date_last_date)?.setText(
                    dateFormat.format(date)
                )
                // Picking an expiry before the existing production date gives a negative interval
                // and clears the expiry field.
                if (getDateInterval() < 0) {
                    showToast("结束时间不能小于开始时间")
                    findViewById<TextView>(R.id.input_date_last_date)?.setText("")
                } else if (getDateInterval() > 90) {
                    showToast("日期跨度不得超过3个月")
                    findViewById<TextView>(R.id.input_date_last_date)?.setText("")
                }
            }
        }
            .isDialog(true)
            .setDate(calendar)
            .setRangDate(nowDate, date) // 起止日期
            .setType(booleanArrayOf(true, true, true, false, false, false))
              .isCyclic(false)
              .setDividerColor(resources.getColor(R.color.line_color))
        // 获取当前Activity的根视图
        val activityWindow = getWindow()
        // The picker is attached to the content root, and the soft keyboard is hidden so it does
        // not cover the picker.
        val rootView = activityWindow.getDecorView().findViewById<View>(android.R.id.content) as ViewGroup
        pickerBuilder = b.setDecorView(rootView)
        ScreenUtil.hideSoftInput(activityWindow.getDecorView())

        configurePickerDialog()
    }

    private fun configurePickerDialog() {
        // Builds a fresh dialog from the prepared builder and pins both the container and the
        // dialog window to the bottom at full width.
        pickerDialog = pickerBuilder?.build()

        // 设置对话框布局参数为底部对齐
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        // Zero side margins keep the container edge to edge, matching the MATCH_PARENT window
        // width.
        params.leftMargin = 0
        params.rightMargin = 0
        pickerDialog?.getDialogContainerLayout()!!.setLayoutParams(params)

        // 设置对话框窗口属性
        pickerDialog?.dialog?.window?.setGravity(Gravity.BOTTOM)
        pickerDialog?.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pickerDialog?.show()
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(RuntimeException::class)
    public fun getDateInterval(): Int {
        // Hints do not count as text, so a field that has not been picked reads as empty here.
        var dateJsonStart = findViewById<TextView>(R.id.input_date_dom)?.getText().toString()
        var dateJsonEnd = findViewById<TextView>(R.id.input_date_last_date)?.getText().toString()
        if (TextUtils.isEmpty(dateJsonStart) || TextUtils.isEmpty(dateJsonEnd)){
            return 0
        }
        val sdf = SimpleDateFormat("yyyyMMdd")
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        val startDate: Date
        val endDate: Date
        try {
            startDate = sdf.parse(dateJsonStart)
            endDate = sdf.parse(dateJsonEnd)
            startCalendar.setTime(startDate)
            endCalendar.setTime(endDate)
        } catch (e: ParseException) {
            // A ParseException is wrapped in a RuntimeException; the fields normally hold only
            // yyyyMMdd picker output or "".
            throw RuntimeException(e)
        }
        // Counts whole days between the two dates, across year boundaries. For example,
        // 20231201 to 20240105 gives 35. Returns 0 when either field is empty, so a single date
        // always passes both range checks.
        val result = Math.round((endCalendar.timeInMillis - startCalendar.timeInMillis) / 86400000.0).toInt()
        return result
    }

    private fun checkPeriodBarcodeRule(searchStr: String): Int {

        // Example in mode 1 with prefixes "69,70" and a length of "13": 6901234567890 returns 1,
        // 7101234567890 returns -1 and the 12-digit 690123456789 returns 0. Mode 2 skips the
        // length check, and mode 3 skips the prefix check.
        return when (barcodeMode) {
            0 -> 1 // 状态1检查
            1 -> { // 状态2检查
                if (searchStr.length == periodBarcodeCount.toInt()) {
                    prefixes?.let { list -> if (list.any { searchStr.startsWith(it) }) 1 else -1 } ?: 0
                } else 0
            }
            2 -> { // 状态3检查
                prefixes?.let { list -> if (list.any { searchStr.startsWith(it) }) 1 else -1 } ?: 0
            }
            3 -> { // 状态4检查
                if (searchStr.length == periodBarcodeCount.toInt()) 1 else 0
            }
            else -> 0
        }
    }

    /**
     * The pattern can match any run of ASCII letters, digits and whitespace, so replacing all
     * matches removes every such character. Anything left (for example "-" in "A12-3", or Chinese
     * text) makes the result true. An empty input gives false.
     */
    private fun containsSpecialCharacters(data: String): Boolean {
        // 匹配字母、数字和空白字符
        val regex = "[a-z]*[A-Z]*\\d*\\s*".toRegex()
        // 使用replace函数将所有匹配的字符替换为空字符串
        val cleanData = regex.replace(data, "")
        // 如果cleanData的长度大于0，则说明原字符串中包含特殊字符
        return cleanData.length > 0
    }
}
