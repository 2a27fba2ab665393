/*
 * Shows one cashier's per-payment-method amounts for a chosen sale date, lets editable amounts be
 * changed, and saves and optionally prints the payment record. The presenter loads rows into
 * PaymentAdapter, which the code treats as a header row (viewType 1), detail rows (viewType 0) and
 * one total row (viewType -1) kept last. saleDate is the shared state that the picker, the refresh
 * action and the three request builders read. Each builder signs a map of the same values. Edits
 * come back either from the amount dialog, which shifts the total by the difference, or from the
 * change screen as a bus event that is merged into the list before the total is recomputed.
 */
package com.quarinex.pos.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.input.SignUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.BSInternal
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.font.TypeFaceTextView
import com.quarinex.component.view.titlebar.ImageTitleAction
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosInputJeDialog
import com.quarinex.pos.event.PosCashierPayChangeEvent
import com.quarinex.pos.event.PosCashierPayRefreshEvent
import com.quarinex.pos.model.CashierDetail
import com.quarinex.pos.model.PosCashierPaymentChangeModel
import com.quarinex.pos.model.PosCashierPaymentModel
import com.quarinex.pos.model.PosCashierPaymentPrintRequest
import com.quarinex.pos.model.PosCashierPaymentRequest
import com.quarinex.pos.model.PosCashierPaymentSaveRequest
import com.quarinex.pos.model.RegisterDeviceModel
import com.quarinex.pos.presenter.CommonContract
import com.quarinex.pos.presenter.CommonPresenter
import com.quarinex.pos.presenter.PosCashierPaymentContract
import com.quarinex.pos.presenter.PosCashierPaymentPresenter
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PrintUtil
import com.quarinex.pos.view.RecycleViewDivider
import listener.ConfirmDialogListener
import util.DensityUtil
import guard.ActionGuard
import callback.CountInputCallback
import kotlinx.android.synthetic.main.activity_pos_cashier_payment.*
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import annotations.Route
import utils.ConvertUtils
import utils.DateUtils
import toast.ToastUtils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

@Route(path = ["poscashierpayment"])
class PosCashierPaymentActivity : BaseRecyclerRefreshActivity<PosCashierPaymentContract.View, PosCashierPaymentPresenter, PosCashierPaymentModel>(), PosCashierPaymentContract.View {

    /**
     * Holds the date in yyyy-MM-dd form, the same text shown in tv_date. Every request builder
     * strips the dashes to send an eight-digit yyyyMMdd value. It is set in init and dereferenced
     * with !! later, so it must stay non-null.
     */
    private var saleDate: String? = ""
    /**
     * Read from the intent in onCreate and defaults to true. When it is false, getting the print
     * string or declining to print closes the screen.
     */
    private var canFix = true
    /**
     * Read from the intent before init runs. When true, the first sale date comes from
     * DateUtils.getCurrentDateBeforeOrAfter(-1, 1) instead of today's date.
     */
    private var gotoPayment = false
    /**
     * Only showCompulsoryPayMode sets this. It adds the all-store suffix to the title.
     */
    private var allStore = false
    private var timePickerView: TimePickerView? = null
    private var timePickerBuilder: TimePickerBuilder? = null
    /**
     * The outside-store and all-store suffixes joined together. updateTitleBar rebuilds it each
     * time, and the change screen receives it as "titleNext".
     */
    private var titleSuffix = ""
    private var paymentAdapter: PaymentAdapter? = null
    /**
     * The last date chosen in the picker. The presenter reads it through getChoseDate, and a
     * successful save clears it.
     */
    private var choseDate: Date? = null
    private var deptNameSuffix: String? = null
    private var commonPresenter = CommonPresenter()
    /**
     * Filled in only when registerDevice succeeds. Until then it is empty, and getPrintParam sends
     * that empty value as posid.
     */
    private var macCode: String = ""
    private var companyCode = ""
    /**
     * The order of steps matters. An empty cashier code ends the screen before anything else is
     * wired. An empty department code sends control to reloadPaymentData and returns before the
     * change button and device registration are set up.
     */
    private fun init() {
        StatusBarUtils.setStatusBarBackground(this, tbl_title, R.drawable.bzui_titlebar_background, 255, true)

        // The title bar's image action reloads the data for today.
        TitleBarUtils.setTitleBar(tbl_title, this, "收银缴款", object : ImageTitleAction(R.drawable.ls_sz) {
            override fun performAction(view: View) {
                reloadPaymentData()
            }

            override fun getLayoutParams(): ViewGroup.LayoutParams {
                return ViewGroup.LayoutParams(DensityUtil.dp2px(50f), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }, true)

        updateTitleBar()

        val infoModel = BSInternal.getInstance().lsLoginInfoModel
        // Without a cashier code the request builders would sign an empty cashiercode, so the
        // screen shows a toast and closes instead.
        if (TextUtils.isEmpty(infoModel.code)) {
            showToast("收银员工号为空请重新登陆")
            finish()
            return
        }
        val itemDecoration = RecycleViewDivider(mContext, RecyclerView.VERTICAL, DensityUtil.dp2px(1f), mContext.resources.getColor(R.color._dedede))
        rvContent.addItemDecoration(itemDecoration)
        initDatePicker()
        // The initial date depends on the gotoPayment flag read in onCreate. For that reason
        // onCreate must read the intent before calling init.
        saleDate = if (gotoPayment) {
            DateUtils.getCurrentDateBeforeOrAfter(-1, 1)
        } else {
            DateUtils.formatDateFromMillis(System.currentTimeMillis())
        }
        tv_date?.text = saleDate
        // A new picker view is built from the shared builder on every tap. The builder's finish
        // button needs timePickerView to be set before it is pressed.
        tv_date.setOnClickListener {
            timePickerView = timePickerBuilder?.build()
            timePickerView?.show()
        }
        tv_cancel.setOnClickListener {
            onBackPressed()
        }
        tv_save.setOnClickListener {
            // A null adapter or null list counts as zero rows, so save is blocked and a toast is
            // shown.
            val size = if (paymentAdapter != null && paymentAdapter!!.getDataList() != null) {
                paymentAdapter!!.getDataList().size
            } else {
                0
            }
            // only the header and total rows are present
            if (size <= 2) {
                ToastUtils2.show(this@PosCashierPaymentActivity, "无缴款记录")
                return@setOnClickListener
            }
            mPresenter.save()
        }
        presenter?.getSysParams()
        // With no department code, reloadPaymentData finishes the activity rather than loading
        // anything.
        if (TextUtils.isEmpty(PrintUtil.getPosSettingModel()?.deptCode)) {
            reloadPaymentData()
            return
        }
        // Passes the date as displayed, the title suffix and the adapter's own row list, cast to
        // ArrayList, to the change screen. The edits come back through onEventMainThread.
        tv_change.setOnClickListener {
            val bundle = Bundle()
            val dateStr = tv_date?.text?.toString()?.trim()?.toString()
            bundle.putString("date", dateStr)
            bundle.putString("titleNext", titleSuffix)
            bundle.putSerializable("data", paymentAdapter?.dataList as ArrayList<PosCashierPaymentModel>)
            com.quarinex.router.Router.getInstance().build("poscashierpaymentchange").with(bundle).navigation(this@PosCashierPaymentActivity, 1)
        }
        // Registers this device by its MAC address. A success only stores the returned codes, and
        // an error only shows the message.
        commonPresenter.registerDevice(
            MacUtils.getMac(mContext),
            object : CommonContract.StubResultCallback() {
                override fun onSuccess(result: Any) {
                    val registerDeviceModel = result as RegisterDeviceModel
                    macCode = registerDeviceModel.macCode
                    companyCode = registerDeviceModel.companyCode
                }

                override fun onError(errorMsg: String) {
                    showToast(errorMsg)
                }

            }
        )
    }

    /**
     * The outside-store suffix is used only when is_outside equals 1. The store name falls back to
     * empty text when deptName is empty.
     */
    private fun updateTitleBar() {
        var outStr = ""
        PrintUtil.getPosSettingModel().let {
            outStr = if (it.is_outside == 1) "(店外)" else ""
        }
        val allStoreStr = if (allStore) "(全店)" else ""
        tbl_title?.setTitle("收银员缴款$outStr$allStoreStr")
        titleSuffix = outStr + allStoreStr
        tv_store_name.text = if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().deptName)) "" else PrintUtil.getPosSettingModel().deptName
    }

    /**
     * Only switches the title to the all-store form. The rows and the requests do not change.
     */
    override fun showCompulsoryPayMode() {
        allStore = true
        updateTitleBar()
    }

    /**
     * The ActionGuard check wraps the whole reload. Inside it, an empty department code closes the
     * screen. Otherwise the title is refreshed, saleDate is reset to today and the presenter
     * reloads. tv_date updates later, in showPaymentModel.
     */
    private fun reloadPaymentData() {
        ActionGuard.action {
            if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().deptCode)) {
                finishActivity()
            } else {
                updateTitleBar()
                saleDate = DateUtils.formatDateFromMillis(System.currentTimeMillis())
                presenter.onRefresh()
            }
        }.check(this, "12")
    }

    /**
     * Writing saleDate here keeps the label in step with the date actually used to load the data.
     */
    override fun showPaymentModel(model: PosCashierPaymentModel?) {
        tv_date?.text = saleDate
        showPayState(model)
    }

    /**
     * Only cashierStatus "1" counts as paid and is shown in green. Any other value, including a
     * null model, shows as unpaid in red.
     */
    private fun showPayState(model: PosCashierPaymentModel?) {
        tv_pay_state?.text = when (model?.cashierStatus) {
            "1" -> "已缴款"
            else -> "未缴款"
        }

        if (model?.cashierStatus == "1") {
            tv_pay_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_00e600))
            tv_pay_state.background = ContextCompat.getDrawable(mContext, R.drawable.bg_payment_status)
        } else {
            tv_pay_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_F5222D))
            tv_pay_state.background = ContextCompat.getDrawable(mContext, R.drawable.bg_payment_status2)
        }

        // An empty or null cashierTime shows placeholder text.
        tv_pay_date.text = if (TextUtils.isEmpty(model?.cashierTime)) "暂无" else model?.cashierTime
    }

    /**
     * The adapter is kept in a field because the dialog callback, the save builder and the event
     * handler all edit its list directly.
     */
    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        paymentAdapter = PaymentAdapter(this, object : OnInputClickListener {
            override fun onInputClick(position: Int) {
                val dialog = PosInputJeDialog.newInstanceWithListener("修改金额", "修改金额", object : CountInputCallback {
                    override fun onConfirm(content: String?) {
                        if (TextUtils.isEmpty(content?.trim()?.toString())) {
                            showToast("请输入金额")
                            return
                        }
                        // The input is converted to fen and parsed as a Long, so every stored
                        // amount is in fen.
                        val inputText = ConvertUtils.getUnitFen(content)
                        val newValue = inputText.toLong()
                        val currentValue = if (paymentAdapter?.dataList != null) {
                            paymentAdapter?.dataList!![position]?.systemmoney ?: 0L
                        } else {
                            0L
                        }
                        // The total row's change is the difference from the row's current
                        // systemmoney. For example, 1000 raised to 1500 gives an offset of 500, so
                        // the last (total) row goes up by 500.
                        val offset = newValue - currentValue
                        if (paymentAdapter != null && paymentAdapter?.dataList != null) {
                            paymentAdapter?.dataList!![paymentAdapter?.dataList!!.size - 1].systemmoney += offset
                            // The adapter only fires this callback for detail rows with isPayin 1,
                            // so taps from the list reach the systemmoney branch. isCheckEdit 1
                            // then marks the row as edited for bind and getSaveParam.
                            if (paymentAdapter!!.dataList[position].isPayin == 0) {
                                paymentAdapter!!.dataList[position].cashiermoney = newValue
                            } else {
                                paymentAdapter!!.dataList[position].systemmoney = newValue
                            }
                            paymentAdapter!!.dataList[position].isCheckEdit = 1
                        }
                        paymentAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {

                    }

                })
                dialog.show(supportFragmentManager, null)
            }
        })
        return paymentAdapter!!
    }

    /**
     * Uses one layout for every row and lets bind style it by the item's viewType. The amount
     * click is attached again on every bind, so the position matches the row now shown.
     */
    class PaymentAdapter(val context: Context, val callback: OnInputClickListener) : AbsAdapter<PosCashierPaymentModel>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PAViewHolder) {
                holder.bind(context, getItem(position), position)
                holder.tvMoney.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Only detail rows marked isPayin 1 open the amount dialog. Header and
                        // total rows never do.
                        if (dataList[position].viewType == 0 && dataList[position].isPayin == 1) {
                            callback.onInputClick(position)
                        }
                    }
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_cashier_payment, parent, false)
            return PAViewHolder(view)
        }
    }

    /**
     * Looks up the four text views once per holder, so bind can restyle them in place.
     */
    class PAViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayCode = itemView.findViewById<TypeFaceTextView>(R.id.tv_pay_type_code)
        var tvPayType = itemView.findViewById<TypeFaceTextView>(R.id.tv_pay_type)
        var tvInput = itemView.findViewById<TypeFaceTextView>(R.id.tv_input)
        var tvMoney = itemView.findViewById<TypeFaceTextView>(R.id.tv_money)

        /**
         * Besides drawing, this sets item.displayMoney on detail rows. onEventMainThread sums that
         * field to rebuild the total, so a row's displayMoney reflects its last bind.
         */
        fun bind(context: Context, item: PosCashierPaymentModel, position: Int) {
            when (item.viewType) {
                0 -> {
                    itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_common)
                    tvPayCode.text = item.paymentcode
                    tvPayType.text = item.paymentname
                    tvInput.text = if (item.isPayin == 0) {
                        "否"
                    } else {
                        "是"
                    }
                    // A row with isPayin 0 shows systemmoney until it is edited, then shows
                    // cashiermoney. An isPayin 1 row always shows systemmoney. getSaveParam picks
                    // its amount by the same rule.
                    if (item.isPayin == 0) {
                        if (item.isCheckEdit == 0) {
                            tvMoney.text = PrintUtil.formatMoney(item.systemmoney).toString()
                            item.displayMoney = item.systemmoney
                        } else {
                            tvMoney.text = PrintUtil.formatMoney(item.cashiermoney).toString()
                            item.displayMoney = item.cashiermoney
                        }
                    } else {
                        tvMoney.text = PrintUtil.formatMoney(item.systemmoney).toString()
                        item.displayMoney = item.systemmoney
                    }

                    tvPayCode.setTextColor(ContextCompat.getColor(context, R.color._7B7E80))
                    tvPayType.setTextColor(ContextCompat.getColor(context, R.color._7B7E80))
                    tvInput.setTextColor(ContextCompat.getColor(context, R.color._7B7E80))
                    tvMoney.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    // The highlight marks the amounts that can be tapped to edit.
                    if (item.isPayin == 1) {
                        tvMoney.setBackgroundColor(ContextCompat.getColor(context, R.color._66ffff))
                    } else {
                        tvMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    }
                    // Setting the flags to 0 clears every paint flag, so no flag from a recycled
                    // holder carries over.
                    tvMoney.paint.apply {
                        flags = 0
                    }
                }
                -1 -> {
                    itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_common)
                    tvPayCode.text = "合计"
                    tvPayType.text = ""
                    tvInput.text = ""
                    tvMoney.text = PrintUtil.formatMoney(item.systemmoney).toString()
                    tvPayCode.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                    tvPayType.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                    tvInput.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                    tvMoney.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                    tvMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    tvMoney.paint.apply {
                        flags = 0
                    }
                }
                // The header row styles each cell's background separately and prints fixed column
                // labels.
                1 -> {
                    tvPayCode.text = "支付方式"
                    tvPayType.text = "支付方式名称"
                    tvInput.text = "缴款录入"
                    tvMoney.text = "金额"
                    tvPayCode.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    tvPayType.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    tvInput.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    tvMoney.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    tvPayCode.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                    tvPayType.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                    tvInput.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                    tvMoney.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                    tvMoney.paint.apply {
                        flags = 0
                    }
                }
            }
        }

    }

    /**
     * Sets up a year-month-day picker that defaults to today and allows 2000-01-01 to 2100-12-31.
     * Picking a date stores choseDate and saleDate, then reloads through the presenter.
     */
    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the named months keep the range at 2000-01-01 to
        // 2100-12-31.
        startDate.set(2000, Calendar.JANUARY, 1)
        //结束时间
        val endDate = Calendar.getInstance()
        endDate.set(2100, Calendar.DECEMBER, 31)
        var timeTextView: TextView? = null
        // This listener runs when returnData is called from the custom finish button below.
        timePickerBuilder = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            choseDate = date
            saleDate = formatDate(date)
            mPresenter.onRefresh()
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pos_pickerview_custom_payment, object : CustomListener {
                override fun customLayout(v: View?) {
                    // The label in the custom layout shows the date as the wheels move, through
                    // the change listener further down.
                    timeTextView = v?.findViewById(R.id.tv_time)
                    timeTextView?.apply {
                        text = formatDate(selectedDate.time)
                    }
                    val tvFinish = v?.findViewById<View>(R.id.tv_finish) as TextView
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // returnData passes the selected date to the OnTimeSelectListener, and
                            // dismiss then closes the picker.
                            timePickerView!!.returnData()
                            timePickerView?.dismiss()
                        }
                    })
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            timePickerView?.dismiss()
                        }
                    })
                }
            })
            .setLineSpacingMultiplier(2.5f)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(resources.getColor(R.color.line_color))
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date) {
                    timeTextView?.apply {
                        text = formatDate(date)
                    }
                }

            })
    }

    /**
     * Gives the same eight-digit form that the builders get by stripping dashes from saleDate.
     */
    private fun formatCompactDate(date: Date): String {
        return SimpleDateFormat("yyyyMMdd").format(date)
    }

    /**
     * Builds a new SimpleDateFormat on each call and matches the yyyy-MM-dd form kept in saleDate.
     */
    private fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    override fun getChoseDate(): Date? {
        return choseDate
    }

    /**
     * The signature covers only the map. So storeTag is signed as a string while the request holds
     * is_outside as a number, and cashierTerminal is set on the request but not signed here. Any
     * field that must be signed has to go into both.
     */
    override fun getParam(): PosCashierPaymentRequest {
        val params = HashMap<String, String>()
        params["deptcode"] = PrintUtil.getPosSettingModel().deptCode
        params["_platform_num"] = BSInternal.getInstance().platformNum
        params["cashiercode"] = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        params["saledate"] = saleDate!!.trim().toString().replace("-", "")
        params["storeTag"] = PrintUtil.getPosSettingModel().is_outside.toString()
        val paymentRequest = PosCashierPaymentRequest()
        paymentRequest._platform_num = BSInternal.getInstance().platformNum
        paymentRequest.deptcode = PrintUtil.getPosSettingModel().deptCode
        paymentRequest.cashiercode = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        paymentRequest.saledate = saleDate!!.trim().toString().replace("-", "")
        paymentRequest.storeTag = PrintUtil.getPosSettingModel().is_outside
        paymentRequest.cashierTerminal = "1"
        paymentRequest.sign = SignUtils.signBbcashier(params)
        return paymentRequest
    }

    /**
     * The timestamp is read once and copied into the request from the map, so the signed value and
     * the sent value are identical. posid is macCode, which stays empty if device registration has
     * not succeeded.
     */
    override fun getPrintParam(): PosCashierPaymentPrintRequest {
        val params = HashMap<String, String>()
        params["deptcode"] = PrintUtil.getPosSettingModel().deptCode
        params["_platform_num"] = BSInternal.getInstance().platformNum
        params["cashiercode"] = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        params["saledate"] = saleDate!!.trim().toString().replace("-", "")
        params["storeTag"] = PrintUtil.getPosSettingModel().is_outside.toString()
        params["deptname"] = PrintUtil.getPosSettingModel().deptName
        params["cashiername"] = BSInternal.getInstance().lsLoginInfoModel.name ?: ""
        params["tempCode"] = PrintUtil.getPosSettingModel().cashierPaymentTemplateCode
        params["posid"] = macCode
        params["timestamp"] = System.currentTimeMillis().toString()
        val paymentPrintRequest = PosCashierPaymentPrintRequest()
        paymentPrintRequest._platform_num = BSInternal.getInstance().platformNum
        paymentPrintRequest.deptcode = PrintUtil.getPosSettingModel().deptCode
        paymentPrintRequest.cashiercode = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        paymentPrintRequest.saledate = saleDate!!.trim().toString().replace("-", "")
        paymentPrintRequest.storeTag = params["storeTag"] ?: "0"
        paymentPrintRequest.deptname = params["deptname"] ?: ""
        paymentPrintRequest.cashiername = params["cashiername"] ?: ""
        paymentPrintRequest.posid = params["posid"] ?: ""
        paymentPrintRequest.timestamp = params["timestamp"] ?: ""
        paymentPrintRequest.tempCode = PrintUtil.getPosSettingModel().cashierPaymentTemplateCode
        paymentPrintRequest.sign = SignUtils.signBbcashier(params)
        return paymentPrintRequest
    }

    /**
     * Builds one detail for each viewType 0 row. Header and total rows are skipped. Unlike
     * getParam, cashierTerminal is included in the signed map here.
     */
    override fun getSaveParam(): PosCashierPaymentSaveRequest {
        val params = HashMap<String, String>()
        params["deptcode"] = PrintUtil.getPosSettingModel().deptCode
        params["_platform_num"] = BSInternal.getInstance().platformNum
        params["cashiercode"] = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        params["saledate"] = saleDate!!.trim().toString().replace("-", "")
        params["cashiername"] = BSInternal.getInstance().lsLoginInfoModel.name ?: ""
        params["storeTag"] = PrintUtil.getPosSettingModel().is_outside.toString()
        params["deptname"] = PrintUtil.getPosSettingModel().deptName
        val list = ArrayList<CashierDetail>()
        paymentAdapter?.dataList?.forEach {
            if (it.viewType == 0) {
                CashierDetail().apply {
                    isCheckEdit = it.isCheckEdit
                    // Picks the amount shown by bind. An unedited isPayin 0 row sends systemmoney,
                    // an edited one sends cashiermoney, and isPayin 1 rows send systemmoney.
                    if (it.isPayin == 0) {
                        if (isCheckEdit == 0) {
                            cashiermoney = it.systemmoney
                        } else {
                            cashiermoney = it.cashiermoney
                        }
                    } else {
                        cashiermoney = it.systemmoney
                    }
                    paymentcode = it.paymentcode
                    paymentname = it.paymentname
                    list.add(this)
                }
            }
        }
        val gson = Gson()
        // The details are signed as their Gson JSON text, while the request carries the list
        // object itself.
        params["cashierDetail"] = gson.toJson(list)
        params["cashierTerminal"] = "1"
        val saveRequest = PosCashierPaymentSaveRequest()
        saveRequest._platform_num = params["_platform_num"] ?: ""
        saveRequest.deptcode = params["deptcode"] ?: ""
        saveRequest.cashiercode = params["cashiercode"] ?: ""
        saveRequest.cashiername = params["cashiername"] ?: ""
        saveRequest.saledate = params["saledate"] ?: ""
        saveRequest.storeTag = PrintUtil.getPosSettingModel().is_outside
        saveRequest.cashierDetail = list
        saveRequest.deptname = params["deptname"] ?: ""
        saveRequest.cashierTerminal = "1"
        saveRequest.sign = SignUtils.signBbcashier(params)
        return saveRequest
    }

    override fun getFragmentManagerForPresenter(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * The print text is not used here. It only closes the screen when canFix is false.
     */
    override fun showPrintString(printString: String) {
        if (!canFix) {
            finishActivity()
        }
    }

    /**
     * Clears the picked date, then offers printing. Print goes through the presenter, and cancel
     * closes the screen when canFix is false. The refresh below starts right away instead of
     * waiting for the dialog.
     */
    override fun onSaveSuccess() {
        choseDate = null
        BaseConfirmDialog.newInstance("缴款成功\n\n收银日期${tv_date.text}\n缴款成功，是否打印缴款单？", false, true, "取消", "打印", object : ConfirmDialogListener {
            override fun onConfirm() {
                mPresenter.getPrint()
            }

            override fun onCancel() {
                if (!canFix) {
                    finishActivity()
                }
            }
        }).show(supportFragmentManager, null)
        mPresenter.onRefresh()
    }

    override fun createPresenter(): PosCashierPaymentPresenter {
        return PosCashierPaymentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pos_cashier_payment
    }

    /**
     * Registers for bus events before init, so change results can be received. The canFix and
     * gotoPayment flags must be read before init, which uses gotoPayment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        if (intent != null) {
            gotoPayment = intent.getBooleanExtra("gotoPayment", false)
            canFix = intent.getBooleanExtra("canFix", true)
        }

        init()
    }

    /**
     * Posts a refresh event as the screen goes away, then stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.post(PosCashierPayRefreshEvent())
        EventBusHelper.unregister(this)
    }

    /**
     * Reapplies light status bar mode on each resume and records a monitor entry with the caller's
     * key_refer_url extra, if present.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(this)
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosCashierPaymentActivity", "com.quarinex.pos.activity.PosCashierPaymentActivity", "onResume", false, arrayOfNulls<Any>(0), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    /**
     * Merges rows returned by the change screen into the adapter's list, then rebuilds the total
     * row from the displayMoney values.
     */
    fun onEventMainThread(event: PosCashierPayChangeEvent?) {
        event ?: return
        if (event.listModel.isNullOrEmpty()) return
        val data: ArrayList<PosCashierPaymentChangeModel> = event.listModel as ArrayList<PosCashierPaymentChangeModel>
        if (data.isEmpty()) return
        val fixData = ArrayList<PosCashierPaymentChangeModel>()
        data.forEach {
            // && binds tighter than ||, so a detail row is kept if it has a payment code and
            // nonzero systemmoney, or if it has nonzero cashiermoney. For example, an empty code
            // with cashiermoney 300 is kept.
            if (it.viewType == 0 && (!TextUtils.isEmpty(it.paymentcode) && (it.systemmoney > 0 || it.systemmoney < 0) || it.cashiermoney > 0 || it.cashiermoney < 0)) {
                fixData.add(it)
            }
        }

        // The adapter's list is edited in place and cast to ArrayList; rows are inserted just
        // before the last element, which is taken to be the total row. If the list is empty,
        // a total row is added first so the insert has a place before it.
        val normalData = paymentAdapter?.dataList as ArrayList<PosCashierPaymentModel>
        fixData.forEach {
            var index = -1
            if (normalData.isEmpty()) {
                val model = PosCashierPaymentModel()
                model.isCheckEdit = it.isCheckEdit
                if (model.isCheckEdit == 0) {
                    model.systemmoney = it.cashiermoney
                } else {
                    model.cashiermoney = it.cashiermoney
                }
                model.displayMoney = it.cashiermoney
                model.paymentcode = it.paymentcode
                model.paymentname = it.paymentname
                model.isPayin = it.isPayin
                model.viewType = 0
                normalData.add(PosCashierPaymentModel().apply { viewType = -1 })
                normalData.add(normalData.size - 1, model)
            } else {
                // Matches the first detail row with the same paymentcode. Later duplicates of that
                // code are left alone.
                normalData.forEach { it2 ->
                    if (index < 0 && it2.viewType == 0 && it2.paymentcode == it.paymentcode) {
                        index = normalData.indexOf(it2)
                    }
                }

                // 现修改付款方式的款项
                if (index >= 0) {
                    // Unedited rows take the returned amount in systemmoney, and edited rows take
                    // it in cashiermoney. displayMoney follows, so the sum below uses it before
                    // the next bind.
                    if (it.isCheckEdit == 0) {
                        normalData[index].systemmoney = it.cashiermoney
                    } else {
                        normalData[index].cashiermoney = it.cashiermoney
                    }
                    normalData[index].isCheckEdit = it.isCheckEdit
                    normalData[index].displayMoney = it.cashiermoney
                } else {
                    // 新增付款方式的款项
                    val model = PosCashierPaymentModel()
                    model.isCheckEdit = it.isCheckEdit
                    if (model.isCheckEdit == 0) {
                        model.systemmoney = it.cashiermoney
                    } else {
                        model.cashiermoney = it.cashiermoney
                    }
                    model.displayMoney = it.cashiermoney
                    model.paymentcode = it.paymentcode
                    model.paymentname = it.paymentname
                    model.isPayin = it.isPayin
                    model.viewType = 0
                    normalData.add(normalData.size - 1, model)
                }

            }
        }

        // For example, detail displayMoney values of 1000 and 2500 give a total of 3500, which
        // replaces the last element.
        var money = 0L
        normalData.forEach {
            if (it.viewType == 0) {
                money += it.displayMoney
            }
        }
        val totalModel = PosCashierPaymentModel()
        totalModel.viewType = -1
        totalModel.systemmoney = money
        normalData.removeAt(normalData.size - 1)
        normalData.add(totalModel)
        paymentAdapter?.notifyDataSetChanged()
    }

    /**
     * Lets the adapter hand the tapped row's position back to the activity, which opens the amount
     * dialog.
     */
    interface OnInputClickListener {
        fun onInputClick(position: Int)
    }
}
