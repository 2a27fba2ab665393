/*
 * Lets a cashier set the handed-in amount for each payment method against its system amount and
 * send the result back. The presenter loads the rows using the signed request from getParam.
 * onRefreshSuccess then overlays amounts passed in the intent's data extra, matched by
 * paymentcode, and rebuilds the last row as the total. Tapping a payment row's amount opens an
 * input dialog. The value entered, in cents, replaces that row's amount and moves the total by the
 * same difference. Save posts the whole row list as a PosCashierPayChangeEvent and closes the
 * screen, while a PosSettingEvent either closes the screen or triggers a reload.
 */
package com.quarinex.pos.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.input.SignUtils

import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.function.BSInternal
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.font.TypeFaceTextView
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosInputJeDialog
import com.quarinex.pos.event.PosCashierPayChangeEvent
import com.quarinex.pos.event.PosSettingEvent
import com.quarinex.pos.model.PosCashierPaymentChangeModel
import com.quarinex.pos.model.PosCashierPaymentChangeRequest
import com.quarinex.pos.model.PosCashierPaymentModel
import com.quarinex.pos.presenter.PosCashierPaymentChangeContract
import com.quarinex.pos.presenter.PosCashierPaymentChangePresenter
import com.quarinex.pos.util.PrintUtil
import com.quarinex.pos.view.RecycleViewDivider

import callback.CountInputCallback
import util.DensityUtil
import guard.ActionGuard
import annotations.Route

@Route(path = ["poscashierpaymentchange"])
class PosCashierPaymentChangeActivity : BaseRecyclerRefreshActivity<PosCashierPaymentChangeContract.View, PosCashierPaymentChangePresenter, PosCashierPaymentChangeModel>(), PosCashierPaymentChangeContract.View {


    /**
     * Set in createRecyclerAdapter. Its dataList is the one row list that the edit callback, the
     * save button and onRefreshSuccess all read and change in place.
     */
    private var paymentAdapter: PaymentAdapter? = null

    /**
     * Rows from the intent's data extra; onRefreshSuccess appends to it on every call and nothing
     * here clears it.
     */
    private val intentPayments: ArrayList<PosCashierPaymentModel> = ArrayList()
    override fun createPresenter(): PosCashierPaymentChangePresenter {
        return PosCashierPaymentChangePresenter()
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        // The callback opens the amount dialog for the tapped position and applies the confirmed
        // value to that row and to the last row of the list.
        paymentAdapter = PaymentAdapter(this, object : PaymentCallback {
            override fun onEditMoney(position: Int) {
                PosInputJeDialog.newInstanceWithListener("修改金额", "修改金额", object : CountInputCallback {
                    override fun onConfirm(text: String?) {
                        val countBigDecimal = text?.toBigDecimalOrNull()
                        // Input is in currency units and stored as cents: "12.5" becomes 1250,
                        // null or unparseable text becomes 0, and toLong drops anything past the
                        // second decimal, so 12.345 gives 1234.
                        val countLong = countBigDecimal?.movePointRight(2)?.toLong() ?: 0L
                        //1.计算输入金额与原缴款金额的差额
                        val checkDiff = countLong - (paymentAdapter?.dataList?.get(position)?.cashiermoney ?: 0L)

                        //2.修改最后一项金额 并差额累加
                        paymentAdapter?.dataList?.let {
                            // The last row is treated as the total and moves by the same
                            // difference. For example, a row going from 1000 to 1250 gives
                            // checkDiff 250, so a total of 5000 becomes 5250 and its diffMoney is
                            // recomputed against its systemmoney. This relies on checkDiff having
                            // been taken before the row itself is overwritten.
                            it[it.size - 1].cashiermoney = it[it.size - 1].cashiermoney + checkDiff
                            it[it.size - 1].diffMoney = it[it.size - 1].cashiermoney - it[it.size - 1].systemmoney

                            // isCheckEdit = 1 marks the row as changed by hand, which
                            // onRefreshSuccess reads when merging intent rows.
                            it[position].cashiermoney = countLong
                            it[position].isCheckEdit = 1
                        }
                        paymentAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, null)
            }
        })
        return paymentAdapter as PaymentAdapter
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_pos_cashier_payment_change
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; onEventMainThread receives PosSettingEvent
        // through this registration.
        EventBusHelper.register(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(this)
        // 页面进入埋点
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        // Page-entry monitoring call, passing the refer URL from the intent when one was supplied.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosCashierPaymentChangeActivity",
                "com.quarinex.pos.activity.PosCashierPaymentChangeActivity", "onResume", false, arrayOf<Any>(), null,
                Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    private var pickerView: com.bigkoo.pickerview.view.TimePickerView? = null

    private fun init() {
        val tbl = findViewById<TitleBarLayout>(R.id.tbl_title)
        StatusBarUtils.setStatusBarBackground(this, tbl, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.initTitleBar(tbl, this, "缴款调整")
        //检查收银员code是否存在
        val lsLoginInfoModel = BSInternal.getInstance().lsLoginInfoModel
        // Without a cashier code the screen closes before the divider, the button listeners or the
        // store check are set up.
        if (TextUtils.isEmpty(lsLoginInfoModel.code)) {
            showToast("收银员工号为空请重新登陆")
            finish()
            return
        }

        rvContent.addItemDecoration(
            RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(1f), mContext.resources.getColor(R.color._dedede)
            )
        )

        // Cancel closes the screen without posting anything.
        findViewById<TypeFaceTextView>(R.id.tv_cancel).setOnClickListener {
            finishActivity()
        }

        findViewById<TypeFaceTextView>(R.id.tv_save).setOnClickListener {
            val mpcpcm = arrayListOf<PosCashierPaymentChangeModel>()
            val dataList = paymentAdapter?.dataList
            // The !! throws if the adapter has not been created yet.
            val dataListSize = dataList?.size!!
            // Only a list with more than two rows is posted. The event gets a new list that holds
            // the same row objects the adapter shows.
            if (dataListSize > 2) {
                paymentAdapter?.dataList?.let {
                    mpcpcm.addAll(it)
                }
                EventBusHelper.post(PosCashierPayChangeEvent(mpcpcm))
                finishActivity()
            } else {
                showToast("当前没有可保存的数据！")
            }

        }

        //判断是否已设置门店
        val posSettingModel = PrintUtil.getPosSettingModel()
        // The date is set before the store check, so it is filled even when that check returns
        // early. getParam reads it back from this view.
        findViewById<TypeFaceTextView>(R.id.tv_date).text = intent?.getStringExtra("date") ?: ""
        if (TextUtils.isEmpty(posSettingModel?.deptCode)) {
            // With no store code set, ActionGuard is started and the store name and title below
            // are left unset.
            ActionGuard.instance.of { }.start(this, "12")
            return
        }

        findViewById<TextView>(R.id.tv_store_name).text = if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().deptName)) "" else PrintUtil.getPosSettingModel().deptName

        // The title is the fixed text followed by the titleNext extra.
        tbl.setTitle("缴款调整" + intent?.getStringExtra("titleNext"))
    }

    /**
     * Builds the load request from the store settings, the login info and the shown date. The same
     * five values go into a map that is signed.
     */
    override fun getParam(): PosCashierPaymentChangeRequest {
        //计算得签名值
        val map = mutableMapOf<String, String>()
        map["deptcode"] = PrintUtil.getPosSettingModel().deptCode
        map["_platform_num"] = BSInternal.getInstance().platformNum
        map["cashiercode"] = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        // Hyphens are removed from the shown date. A missing view or text gives an empty string,
        // which is then both signed and sent.
        val saledate = findViewById<AppCompatTextView>(R.id.tv_date)?.text?.toString()?.trim()?.replace("-", "")
                ?: ""
        map["saledate"] = saledate
        map["storeTag"] = PrintUtil.getPosSettingModel().is_outside.toString()
        val pcpcr = PosCashierPaymentChangeRequest()
        pcpcr._platform_num = BSInternal.getInstance().platformNum
        pcpcr.deptcode = PrintUtil.getPosSettingModel().deptCode
        pcpcr.cashiercode = BSInternal.getInstance().lsLoginInfoModel.code ?: ""
        pcpcr.saledate = saledate
        pcpcr.storeTag = PrintUtil.getPosSettingModel().is_outside
        pcpcr.cashierTerminal = "1"
        pcpcr.isFilterPayin = "1"
        //计算签名值
        pcpcr.sign = SignUtils.signBbcashier(map)
        return pcpcr
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * A setting event with haveSetting false closes the screen. Separately, a reload runs whenever
     * a store code is present, even right after that close request.
     */
    fun onEventMainThread(event: PosSettingEvent?) {
        if (event != null && !event.haveSetting) {
            finishActivity()
        }
        if (!TextUtils.isEmpty(PrintUtil.getPosSettingModel().deptCode)) {
            presenter.onRefresh()
        }
    }

    /**
     * Merges the intent rows into the rows the adapter already holds and then rebuilds the total.
     * The formatList argument is not read here; nothing changes when either list is empty.
     */
    override fun onRefreshSuccess(formatList: List<PosCashierPaymentChangeModel>) {
        val data = intent?.getSerializableExtra("data")
        intentPayments.addAll((data as ArrayList<PosCashierPaymentModel>))

        if (intentPayments.isNotEmpty()) {
            // The adapter's list is changed in place, so the notifyDataSetChanged below shows the
            // merged values.
            val dataList: MutableList<PosCashierPaymentChangeModel> = paymentAdapter?.dataList as ArrayList<PosCashierPaymentChangeModel>
            if (dataList.isNotEmpty()) {
                intentPayments.forEach {
                    dataList.forEach { net ->
                        if (it.viewType == 0 && it.paymentcode == net.paymentcode) {
                            // An intent row not edited by hand gives the matching row its
                            // systemmoney as the handed-in amount; an edited one passes on its
                            // cashiermoney. In both cases isCheckEdit is copied, so the edit mark
                            // carries over.
                            if (it.isCheckEdit == 0) {
                                net.cashiermoney = it.systemmoney
                            } else {
                                net.cashiermoney = it.cashiermoney
                            }
                            net.isCheckEdit = it.isCheckEdit
                        }
                    }
                }

                // Sums are taken over payment rows (viewType 0) only. For example, rows with
                // system/cashier amounts 300/300 and 200/250 give a system total of 500, a cashier
                // total of 550 and a difference of 50.
                var systemMoney = 0L
                var cashierMoney = 0L
                var diffMoney = 0L
                dataList.forEach {
                    if (it.viewType == 0) {
                        cashierMoney += it.cashiermoney
                        systemMoney += it.systemmoney
                        diffMoney += (it.cashiermoney - it.systemmoney)
                    }
                }
                val element = PosCashierPaymentChangeModel()
                element.viewType = -1
                element.systemmoney = systemMoney
                element.cashiermoney = cashierMoney
                element.diffMoney = diffMoney
                // The last row is assumed to be the total and is swapped for the freshly built one
                // with viewType -1.
                dataList.removeAt(dataList.size - 1)
                dataList.add(element)
                paymentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds the shared row list to PAViewHolder and sends amount taps back through the callback.
     */
    class PaymentAdapter(val context: Context, val callback: PaymentCallback) : AbsAdapter<PosCashierPaymentChangeModel>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PAViewHolder) {
                val item = getItem(position)
                holder.bindItem(context, item, position)
                // Only payment rows (viewType 0) open the edit dialog; taps on header and total
                // rows do nothing. The position captured here is the one passed to onEditMoney.
                holder.tv_cash_money.setOnClickListener {
                    if (dataList[position].viewType == 0) {
                        callback.onEditMoney(position)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PAViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cashier_payment_change, parent, false))
        }

    }

    /**
     * Holds the five columns of a row. The !! makes a missing view fail when the holder is
     * created.
     */
    class PAViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayType = itemView.findViewById<TypeFaceTextView>(R.id.tv_pay_type)!!
        var tvPayCode = itemView.findViewById<TypeFaceTextView>(R.id.tv_pay_type_code)!!
        var tv_cash_money = itemView.findViewById<TypeFaceTextView>(R.id.tv_cash_money)!!
        var tv_system_money = itemView.findViewById<TypeFaceTextView>(R.id.tv_system_money)!!
        var tv_diff_money = itemView.findViewById<TypeFaceTextView>(R.id.tv_diff_money)!!

        /**
         * Styles the row by viewType: 0 is a payment row, 1 the column header and -1 the total.
         * Any other viewType leaves the recycled views as they were last bound.
         */
        fun bindItem(context: Context, item: PosCashierPaymentChangeModel, position: Int) {
            item.run {
                when (this.viewType) {
                    0 -> {
                        itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_common)
                        tvPayCode.text = this.paymentcode
                        tvPayType.text = this.paymentname
                        // Amounts are stored in cents and formatted for display by
                        // PrintUtil.formatMoney.
                        tv_cash_money.text = "${(PrintUtil.formatMoney(cashiermoney))}"
                        tv_system_money.text = "${(PrintUtil.formatMoney(systemmoney))}"
                        // A payment row's difference is computed live from its two amounts rather
                        // than read from diffMoney.
                        tv_diff_money.text = "${(PrintUtil.formatMoney(cashiermoney - systemmoney))}"
                        tvPayCode?.setTextColor(ContextCompat.getColor(context, R.color._7B7E80))
                        tvPayType?.setTextColor(ContextCompat.getColor(context, R.color._7B7E80))
                        tv_cash_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_system_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_diff_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        // A highlight background on the cash column marks the tappable amount; the
                        // other branches reset it, since views are reused.
                        tv_cash_money?.setBackgroundColor(ContextCompat.getColor(context, R.color._66ffff))
                        // Every branch clears the paint flags, so no text decoration survives when
                        // a view is reused for another row type.
                        tv_cash_money.paint.flags = 0
                        tv_system_money.paint.flags = 0
                        tv_diff_money.paint.flags = 0
                    }
                    1 -> {
                        itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                        // Column titles in the order code, name, handed-in amount, system amount,
                        // difference.
                        val titles = arrayOf("支付方式", "支付方式名称", "缴款金额", "系统金额", "差异金额")
                        tvPayCode.text = titles[0]
                        tvPayType.text = titles[1]
                        tv_cash_money.text = titles[2]
                        tv_system_money.text = titles[3]
                        tv_diff_money.text = titles[4]

                        tvPayCode?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tvPayType?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_cash_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_system_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_diff_money?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        tv_cash_money?.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_title)
                        tv_cash_money.paint.flags = 0
                        tv_system_money.paint.flags = 0
                        tv_diff_money.paint.flags = 0
                    }
                    -1 -> {
                        //合计
                        itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_list_common)
                        tvPayCode.text = "合计"
                        tvPayType.text = ""
                        tv_cash_money.text = "${(PrintUtil.formatMoney(cashiermoney))}"
                        tv_system_money.text = "${(PrintUtil.formatMoney(systemmoney))}"
                        // The total row shows its stored diffMoney, which the edit callback and
                        // onRefreshSuccess keep up to date.
                        tv_diff_money.text = "${(PrintUtil.formatMoney(diffMoney))}"
                        tvPayCode?.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                        tvPayType?.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                        tv_cash_money?.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                        tv_system_money?.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                        tv_diff_money?.setTextColor(ContextCompat.getColor(context, R.color.text_color_F5222D))
                        tv_cash_money?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        tv_cash_money.paint.flags = 0
                        tv_system_money.paint.flags = 0
                        tv_diff_money.paint.flags = 0
                    }
                }
            }
        }
    }

    /**
     * Implemented by the activity to open the amount dialog for a payment row.
     */
    interface PaymentCallback {
        fun onEditMoney(position: Int)//修改当前位置数据金额
    }
}
