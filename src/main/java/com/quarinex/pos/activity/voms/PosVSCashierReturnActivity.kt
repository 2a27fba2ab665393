/*
 * Runs a refund checkout screen for a virtual-service return order. It reads company, POS, return
 * model and returned goods from the launching intent, and the presenter supplies refund types and
 * running totals. showPayTypes builds a recycler list of summary rows followed by selectable
 * refund-type rows. Tapping a row goes through listener and processPayment, which caps the amount
 * with calculateCanReturnMoney and opens an amount dialog that hands the refund to the presenter.
 * resultBean holds the latest totals used for display, capping and the zero-unpaid completion
 * check. showPrinting and onReturnDone post events and close; back presses and pay-type load
 * failure go through finishActivity.
 */
package com.quarinex.pos.activity.voms

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.InputDialogListener
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.adapter.PosVSCashierAdapter
import com.quarinex.pos.dialog.PosPayDialog
import com.quarinex.pos.dialog.PosPaySacanInputDialog
import com.quarinex.pos.event.CancelEvent
import com.quarinex.pos.event.ClearEvent
import com.quarinex.pos.event.ReInitEvent
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.OldPaidListBean
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayReportModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PosGateWayRequestGoodsModel
import com.quarinex.pos.model.PosProductDetailResultModel
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import com.quarinex.pos.model.PosVSCashierPayTypeModel.NeedPayInfo
import com.quarinex.pos.model.PosVSCashierPayTypeModel.PaidInfo
import com.quarinex.pos.model.PosVSCashierPayTypeModel.PayTypeMode
import com.quarinex.pos.model.PosVSCashierReturnGoodsDetail
import com.quarinex.pos.model.PosVSCashierReturnModel
import com.quarinex.pos.presenter.CommonContract
import com.quarinex.pos.presenter.CommonPresenter
import com.quarinex.pos.presenter.PosVSCashierReturnPresenter
import com.quarinex.pos.presenter.PosVSCashierReturnView
import com.quarinex.pos.util.NotNullBigDecimal
import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil
import com.quarinex.pos.util.PrintUtil
import listener.ConfirmDialogListener
import pricing.PriceFormatter
import toast.ToastUtils2
import app.shared.PrefsUtil
import annotations.Route
import java.math.BigDecimal

@Route(path = ["posvirtualservicecashierreturn"])
class PosVSCashierReturnActivity :
    BaseRecyclerRefreshActivity<PosVSCashierReturnView, PosVSCashierReturnPresenter, PosVSCashierPayTypeModel>(),
    PosVSCashierReturnView {

    /**
     * Read from the "companyid" and "posid" extras; if either is empty, initData routes to
     * finishActivity, and createPresenter substitutes "".
     */
    private var posId: String? = null
    private var companyId: String? = null

    /**
     * Latest cashier totals in cents, replaced by showPayTypes and showPaidInfo; null until the
     * first load, and processPayment and calculateCanReturnMoney then treat unpaid as 0.
     */
    private var resultBean: CashierPaidInfo.ResultBean? = null

    /**
     * Used only on the QB refund path, to fetch the original order's products.
     */
    private var commonPresenter = CommonPresenter()
    /**
     * Taken from the intent, or created by hideProgress with realReturnPay "0"; it decides which
     * presenter call the pay button makes and supplies the member uid.
     */
    private var returnModel: PosVSCashierReturnModel? = null
    /**
     * Goods being returned; on the QB path their stkCode values are matched against the original
     * order's itemSkuCode values to build the gateway goods list.
     */
    private val returnGoodsList = ArrayList<PosVSCashierReturnGoodsDetail>()

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_cashier_activity
    }

    override fun getPrintFinish() {
        finish()
    }

    override fun onBackPressed() {
        finishActivity()
    }

    override fun getPayTypeListFailed() {
        finishActivity()
    }

    /**
     * Extras are read before super.onCreate, so companyId and posId are already set whenever
     * createPresenter reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        companyId = intent?.extras?.getString("companyid")
        posId = intent?.extras?.getString("posid")
        returnModel = intent?.extras?.getParcelable("pos_vs_cashier_return_model")
        // Cleared first so the list holds only this intent's goods, even if the list field
        // outlives one onCreate.
        returnGoodsList.clear()
        intent?.extras?.getParcelableArrayList<PosVSCashierReturnGoodsDetail>("pos_vs_cashier_list")
            ?.apply {
                returnGoodsList.addAll(this)
            }
        super.onCreate(savedInstanceState)
        // initData may start cancellation, but it only returns from itself, so the title bar and
        // view setup below still run.
        initData()
        setupTitleBar()
        initView()
    }

    /**
     * 显示已退款和还需退款信息
     */
    override fun showPaidInfo(model: CashierPaidInfo) {
        resultBean = model.result
        if (model.result == null) {
            return
        }
        findViewById<TextView>(R.id.need_pay1).text =
            PriceFormatter.format(model.result.unpaidMoney.toString())
        val list = (recyclerAdapter as PosVSCashierAdapter).dataList
        list.forEachIndexed { index, it ->
            if (it is PaidInfo) {
                it.payList = model.result.paidList
                it.paidMoney = "${model.result.paidMoney}"
                recyclerAdapter.notifyItemChanged(index)
            }
            if (it is NeedPayInfo) {
                it.change = "${model.result.changMoney}"
                it.needPay = "${model.result.unpaidMoney}"
                recyclerAdapter.notifyItemChanged(index)
            }
        }
        // The -1 fallback keeps a missing total from counting as done; only an unpaid amount of
        // exactly 0 makes the presenter finish the return.
        if ((resultBean?.unpaidMoney ?: -1) == 0) {
            presenter?.finishReturn()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports entry to Monitor on every resume and forwards the optional "key_refer_url"
        // extra.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this,
            "com.quarinex.pos.activity.voms.PosVSCashierReturnActivity",
            "com.quarinex.pos.activity.voms.PosVSCashierReturnActivity",
            "onResume",
            false,
            arrayOf<Any>(),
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

    /**
     * 展示可用的退款方式
     */
    override fun showPayTypes(payTypeList: List<PayTypeInfo>) {
        // Rows are built inside the loadCashier callback in a fixed order: total, refunded, still
        // to refund, a divider line, then refund types. showPaidInfo later finds rows by type, not
        // by index.
        presenter?.loadCashier(returnModel) {
            resultBean = it
            findViewById<TextView>(R.id.need_pay1).text =
                PriceFormatter.format(resultBean?.unpaidMoney?.toString() ?: "0")
            val list = ArrayList<PosVSCashierPayTypeModel>()
            list.add(createTotalMoneyItem(it.unpaidMoney.toString()))
            list.add(createPaidInfo(it.paidMoney.toString(), it.paidList))
            list.add(
                createNeedPayInfo(
                    it.unpaidMoney.toString(), it.changMoney.toString()
                )
            )
            list.add(createPayTopLine())
            // When the order has original payments, only refund types that match one of them are
            // offered; otherwise every available type is listed.
            if (!it.oldpaidList.isNullOrEmpty()) {
                // collectOldPaidItems also starts a virtual-card refund as a side effect whenever
                // an original CZK payment exists.
                val oldPaidListBeans = it.collectOldPaidItems()
                oldPaidListBeans.forEach { oldPaidListBean ->
                    if (TextUtils.isEmpty(oldPaidListBean.oldInterfaceCode)) {
                        return@forEach
                    }
                    for (info in payTypeList) {
                        // Codes starting with "3" match on interface code alone; other codes must
                        // also match on payment name. The break adds at most one row per original
                        // payment.
                        if (oldPaidListBean.oldInterfaceCode.startsWith("3")) {
                            if (TextUtils.equals(info.interface_code, oldPaidListBean.oldInterfaceCode)) {
                                list.add(PayTypeMode(0, info))
                                break
                            }
                        } else {
                            if (TextUtils.equals(info.interface_code, oldPaidListBean.oldInterfaceCode) &&
                                TextUtils.equals(info.payment_name, oldPaidListBean.oldPaymentName)
                            ) {
                                list.add(PayTypeMode(0, info))
                                break
                            }
                        }
                    }
                }
            }else{
                payTypeList.forEach {
                    list.add(PayTypeMode(0, it))
                }
            }

            presenter?.notifyPayTypeList(list)
        }
    }

    /**
     * Null ids become ""; the order, SKU JSON, amount and bill-number extras are passed through
     * unchanged, even when null.
     */
    override fun createPresenter(): PosVSCashierReturnPresenter {
        return PosVSCashierReturnPresenter(
            companyCode = companyId ?: "",
            posId = posId ?: "",
            returnOrderCode = intent?.extras?.getString("orderid"),
            virtualSkuJSON = intent?.extras?.getString("virtual_sku_list"),
            subAmount = intent?.extras?.getString("sub_amount"),
            oldBillNumber = intent?.extras?.getString("old_bill_number"),
            oldBillNumber2 = intent?.extras?.getString("old_bill_number2")
        )
    }

    /**
     * Asks for the original transaction serial (content0) and amount (content1), then dispatches
     * the refund on the code PayTypeUtil.getPayTypeCode returns for interfaceCode.
     */
    override fun showVerifyDialog(
        hintSequenceId: String,
        hintMoney: String,
        interfaceCode: String,
        paymentCode: String,
        amount: String?,
        callBack: (Boolean) -> Unit
    ) {
        PosPaySacanInputDialog.createWithMessage1AndCancelable("请输入退货信息", hintSequenceId, hintMoney, true, object : InputDialogListener {
            override fun onCancel() {
                callBack(false)
            }

            override fun onConfirm(
                content0: String,
                content1: String,
                canInputZero: Boolean
            ) {
                val oldPaidListBean = OldPaidListBean().apply {
                    // Converts the typed yuan amount to integer cents, for example "8.5" gives
                    // 850. An amount with more than two decimals, or one too large for an Int,
                    // makes intValueExact throw; the inline apply's return then leaves onConfirm
                    // without refunding.
                    canReturnMoney = try {
                        NotNullBigDecimal(content1).multiply(BigDecimal("100")).intValueExact()
                    } catch (e: ArithmeticException) {
                        ToastUtils2.show(mContext, "请输入正确的金额")
                        return
                    }
                    oldCenterWaterNo = content0
                    oldInterfaceCode = interfaceCode
                    oldpaymentCode = paymentCode
                }
                PayTypeInfo().apply {
                    payment_code = paymentCode
                    payment_name = oldPaidListBean.oldPaymentName
                    interface_code = interfaceCode
                }.let { payTypeInfo ->
                    val paidType = PayTypeUtil.getPayTypeCode(interfaceCode)
                    when (paidType) {
                        // Code 5 goes to the virtual-card refund with the member uid and the typed
                        // serial; the typed amount is not used.
                        5 -> {
                            PayReportModel.PayDetails().apply {
                                interface_code = oldPaidListBean.oldInterfaceCode
                                payment_code = oldPaidListBean.oldpaymentCode
                                payment_name = oldPaidListBean.oldPaymentName
                            }.also { details ->
                                presenter?.refundVirtualCard(
                                    resolveMemberUid(), details, content0
                                )
                            }
                        }
                        // Codes 6, 7 and 9 convert the amount parameter, not the typed content1,
                        // to cents, and pass both typed strings through.
                        6, 7, 9 -> {
                            presenter.refundByPayType(payTypeInfo, NotNullBigDecimal(amount).multiply(BigDecimal("100")).intValueExact(), content0, content1)
                        }
                        else -> {
                            if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, payTypeInfo.interface_code)) {
                                // The serial must be at least 17 characters so the 9-character cut
                                // below leaves a non-empty order id. For example, a 20-character
                                // serial gives its first 11 characters.
                                if (oldPaidListBean.oldCenterWaterNo.length < 17) {
                                    ToastUtils2.show(mContext, "请输入正确的原单流水")
                                    return
                                }
                                // 去掉流水号末尾9位得到原订单号
                                val orderId =
                                    oldPaidListBean.oldCenterWaterNo.substring(
                                        0,
                                        oldPaidListBean.oldCenterWaterNo.length - 9
                                    )
                                commonPresenter.queryOrderProducts(
                                    orderId,
                                    "1",
                                    "6",
                                    "1",
                                    "20",
                                    object : CommonContract.StubCallback() {
                                        override fun onSuccess(obj: Any) {
                                            val data = obj as PosProductDetailResultModel
                                            val detailList = data.result?.detailList
                                            // If either the original order has no details or this
                                            // return has no goods, the callback returns and no
                                            // refund is sent.
                                            if (detailList.isNullOrEmpty()) {
                                                return
                                            }
                                            if (returnGoodsList.isNullOrEmpty()) {
                                                return
                                            }
                                            val goodsList =
                                                mutableListOf<PosGateWayRequestGoodsModel>()
                                            // Every detail and return-goods pair with equal SKU
                                            // codes adds an entry, so a SKU listed twice in
                                            // returnGoodsList adds two entries. The price is the
                                            // detail's totalAmount.
                                            detailList.forEach { detail ->
                                                returnGoodsList.forEach {
                                                    if (TextUtils.equals(
                                                            detail.itemSkuCode,
                                                            it.stkCode
                                                        )
                                                    ) {
                                                        goodsList.add(
                                                            PosGateWayRequestGoodsModel().apply {
                                                                goodsName = detail.itemTitle
                                                                goodsId = detail.itemSkuCode
                                                                price = detail.totalAmount.toString()
                                                                goodsNum = detail.tradeNum
                                                                skuId = detail.itemSkuId
                                                                goodsExtraId = detail.tradeId
                                                            }
                                                        )
                                                    }
                                                }
                                            }

                                            // The refund amount in cents comes from the amount
                                            // parameter; content1 is passed as typed, next to the
                                            // bean built from the dialog input.
                                            presenter?.refundPay(
                                                NotNullBigDecimal(amount).multiply(BigDecimal("100")).intValueExact(),
                                                content1,
                                                oldPaidListBean,
                                                payTypeInfo.interface_code,
                                                goodsList
                                            )
                                        }

                                        override fun onError(msg: String) {
                                            ToastUtils2.show(mContext, msg)
                                        }
                                    })
                            } else {
                                // Refunds for any other interface go out without a goods list.
                                presenter?.refundPay(
                                    NotNullBigDecimal(amount).multiply(BigDecimal("100")).intValueExact(),
                                    content1,
                                    oldPaidListBean,
                                    payTypeInfo.interface_code,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
        ).show(
            supportFragmentManager, null
        )
    }

    override fun showPrinting() {
        // ClearEvent and CancelEvent are posted before the print setting is read, so they fire in
        // every branch.
        showToast("退款成功")
        EventBusHelper.post(ClearEvent())
        EventBusHelper.post(CancelEvent())
        val model = PrintUtil.getPosSettingModel()
        // is_print 0 prints immediately, 1 closes without printing, and 2 asks first. Any other
        // value does nothing further and leaves the screen open.
        when (model.is_print) {
            0 -> {
                presenter?.printReturnBill("1")
            }
            1 -> {
                finish()
            }
            2 -> {
                BaseConfirmDialog.newInstance("是否打印?", true, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        presenter?.printReturnBill("1")
                    }

                    override fun onCancel() {
                        // When printing is declined, the return order code is saved under
                        // "vs_return_last_billno" and ReInitEvent is posted before closing.
                        PrefsUtil.putString("vs_return_last_billno", presenter?.returnOrderCode)
                        EventBusHelper.post(ReInitEvent())
                        finish()
                    }
                }).also { dialog ->
                    dialog.show(
                        supportFragmentManager, ""
                    )
                }
            }
        }
    }

    /**
     * ReInitEvent is posted ahead of CancelEvent, then the screen closes.
     */
    override fun onReturnDone() {
        EventBusHelper.post(ReInitEvent())
        EventBusHelper.post(CancelEvent())
        finish()
    }

    /**
     * Report-failure prompt that cannot be dismissed by cancel outside the buttons. Retry
     * resubmits the same PaidListBean and note, and the message falls back to a retry question
     * when msg is empty.
     */
    override fun showReturnResult(model: PaidListBean, msg: String?, note: String) {
        showErrorDialog(
            BaseConfirmDialog.Builder()
                .title("上报失败")
                .message(if (TextUtils.isEmpty(msg)) "是否重试" else msg)
                .cancelable(false)
                .cancelText("放弃")
                .confirmText("重新上报")
                .visibleCancel(true)
                .listener(object : ConfirmDialogListener {
                    override fun onConfirm() {
                        presenter?.submitPaidDetail(model, note)
                    }

                    // Giving up takes no further action here; the screen stays open.
                    override fun onCancel() {
                    }

                }).build()
        )
    }

    /**
     * Only validates ids. Cancellation goes through the presenter instead of finish(), so the
     * screen closes only if the presenter calls back.
     */
    private fun initData() {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(posId)) {
            finishActivity()
            return
        }
    }

    /**
     * Does not call finish(); closing is left to the presenter after it cancels the paid order.
     */
    override fun finishActivity() {
        presenter?.cancelPaidOrder()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_need_pay_title).text = "还需退款"
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // With realReturnPay "0" the button reports the refund as done; any other value,
            // including a null model, asks the presenter to finish the return.
            if (returnModel?.realReturnPay == "0") {
                presenter?.notifyRefundDone()
            } else {
                presenter?.finishReturn()
            }
        }
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        // The adapter receives listener as a function reference and calls it with the tapped
        // refund-type row and a completion callback.
        return PosVSCashierAdapter(::listener)
    }

    private fun setupTitleBar() {
        TitleBarUtils.applyTitleBarWithListener(
            findViewById<TitleBarLayout>(R.id.tbl_title),
            this,
            "收银台",
            View.OnClickListener {
                // Leaving is offered only when the presenter reports the order cancellable;
                // otherwise a toast says refunded money exists and the return must be completed
                // first.
                if (presenter?.isCancel() == true) {
                    // 展示对话框
                    showCancelConfirmDialog()
                } else {
                    showToast("存在已退款金额请完成退单后继续退出")
                }
            },
            null,
            true
        )
        StatusBarUtils.setStatusBar(
            this,
            findViewById<TitleBarLayout>(R.id.tbl_title),
            R.drawable.bzui_titlebar_background,
            255,
            true
        )
    }

    /**
     * Replaces the list with a single zero-total row. If no return model was passed, it creates
     * one with realReturnPay "0", so the pay button will report the refund as done.
     */
    override fun hideProgress() {
        if (returnModel == null) {
            returnModel = PosVSCashierReturnModel().apply {
                realReturnPay = "0"
            }
        }
        findViewById<TextView>(R.id.need_pay1).text =
            PriceFormatter.format("0")
        val list = arrayListOf<PosVSCashierPayTypeModel>()
        list.add(createTotalMoneyItem("0.00"))
        presenter?.notifyPayTypeList(list)
    }

    /**
     * 选中退款方式：刷新其他退款方式项后发起退款
     */
    private fun listener(payType: PayTypeMode, callBack: (Boolean) -> Unit) {
        // Other refund-type rows are rebound before the refund starts.
        notifyPayTypeItemsChanged(payType)
        processPayment(payType.model, callBack)
    }

    /**
     * Confirming asks the presenter to cancel the whole payment; declining only closes the dialog.
     */
    private fun showCancelConfirmDialog() {
        BaseConfirmDialog.newInstance(
            "提示",
            "取消支付等于放弃本单，将清空你购物车的商品确定吗？",
            object : ConfirmDialogListener {
                override fun onConfirm() {
                    presenter?.cancelPayment()
                }

                override fun onCancel() {
                }
            }).show(
            supportFragmentManager, null
        )
    }

    /**
     * 处理支付流程
     */
    private fun processPayment(
        payTypeInfo: PayTypeInfo,
        callBack: (Boolean) -> Unit
    ) {
        // Market-coupon refunds are refused at once, and callBack(false) releases the tapped row.
        if (TextUtils.equals(payTypeInfo.interface_code, PayType.MARKET_COUPON.INTERFACE_TYPE)) {
            callBack(false)
            ToastUtils2.show(this, "不支持的退款方式")
            return
        }
        resultBean?.let {
            // A zero unpaid amount means nothing is left to refund; a null resultBean skips this
            // check.
            if (it.unpaidMoney == 0) {
                showToast("支付已完成")
                callBack(false)
                return
            }
        }
        // 计算退款金额，取支付方式可退金额和订单未付金额中的较小值
        val canReturnMoneyValue = calculateCanReturnMoney(payTypeInfo)
        // For example, if the refund type allows 5000 and 3000 is unpaid, the dialog gets 3000.
        // With no totals loaded, the cap is min(value, 0).
        val canReturnMoney = minOf(canReturnMoneyValue, resultBean?.unpaidMoney ?: 0)
        // 特殊处理储值卡支付方式
        if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, payTypeInfo.interface_code)) {
            // CZK skips the amount dialog and goes straight to the presenter with empty inputs.
            presenter?.inputReturnMoney("", "", payTypeInfo, callBack)
            return
        }
        // 创建支付对话框并处理回调
        val dialog = PosPayDialog.newInstanceSimple(
            payTypeInfo.payment_name,
            canReturnMoney.toString(),
            payTypeInfo.interface_code,
            canReturnMoney,
            payTypeInfo.is_change,
            payTypeInfo.is_remark,true
        )
        // 设置对话框回调
        dialog.setCallBack(object : InputDialogListener {
            override fun onCancel() {
                callBack(false)
            }
            override fun onConfirm(
                content: String,
                content0: String,
                canInputZero: Boolean
            ) {
                // 验证金额是否大于零或允许为零
                if (NotNullBigDecimal(content) <= BigDecimal("0") && !canInputZero) {
                    showToast("不可以支付零元")
                    return
                }
                // 根据是否存在旧支付记录决定支付流程
                if (resultBean != null && !resultBean!!.oldpaidList.isNullOrEmpty()) {
                    // All original payments with the same interface code are submitted together,
                    // whatever their payment names. This path does not call callBack.
                    val list = resultBean!!.oldpaidList.filter {
                        TextUtils.equals(it.oldInterfaceCode, payTypeInfo.interface_code)
                    }
                    if (list.isEmpty()) {
                        showToast("不支持此退款方式")
                        return
                    }
                    presenter?.submitReturnMoney(
                        content, content0, list, payTypeInfo
                    )
                    return
                }
                // Without original payments, the presenter receives callBack and handles the
                // refund directly.
                presenter?.inputReturnMoney(content, content0, payTypeInfo, callBack)
            }

        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * 计算可退款金额
     * @param payTypeInfo 支付方式信息
     * @return 可退款金额（单位：分）
     */
    private fun calculateCanReturnMoney(payTypeInfo: PayTypeInfo): Int {
        // A null or empty interface code gives 0, which makes the dialog cap 0.
        if (payTypeInfo.interface_code.isNullOrEmpty()) return 0

        return when {
            // 特殊处理三方支付场景（interface_code以"3"开头）
            payTypeInfo.interface_code.startsWith("3") -> {
                // If original payments exist but none match, the filtered sum is 0; unpaid is used
                // only when there are no original payments. For example, matching records of 1000
                // and 500 give 1500.
                val unpaid = resultBean?.unpaidMoney ?: 0

                // 累加该支付方式的原单可退金额
                resultBean?.oldpaidList?.takeIf { it.isNotEmpty() }?.filter {
                    TextUtils.equals(it.oldInterfaceCode, payTypeInfo.interface_code)
                }?.sumOf { it.canReturnMoney } ?: unpaid
            }

            // 无旧支付记录时使用订单未退款总额
            resultBean == null || resultBean?.oldpaidList.isNullOrEmpty() -> {
                // With no original payments, the whole unpaid total is refundable through any
                // type.
                resultBean?.unpaidMoney ?: 0
            }

            // 旧支付记录场景
            else -> { // 计算可退款金额
                // Cash-like rows are refund-type rows whose code does not start with "3" and that
                // either replace cash or are cash (XJ) themselves.
                val paidList = resultBean?.paidList
                val dataList = mutableListOf<PosVSCashierPayTypeModel>()
                val adapter1 = (recyclerAdapter as PosVSCashierAdapter)
                dataList.addAll(adapter1.dataList)
                // 只保留非三方的现金或可代替现金的退款方式
                dataList.retainAll { model ->
                    when (model) {
                        is PayTypeMode -> {
                            val code = model.model.interface_code
                            if (code == null || code.startsWith("3")){
                                false
                            }else{
                                model.model.is_cash_replace == 1 || PayType.XJ.INTERFACE_TYPE == code
                            }
                        }
                        else -> false
                    }
                }

                var totalSpentNoXJ = 0
                // totalSpentNoXJ sums refunds already made through any cash-like type, XJ
                // included. Each paid item counts once if some row matches its code and name.
                paidList?.forEach { paidItem ->
                    var findData = dataList.findLast { model ->
                        when (model) {
                            is PayTypeMode-> {
                                TextUtils.equals(paidItem.interfaceCode, model.model.interface_code) &&
                                        TextUtils.equals(paidItem.paymentName, model.model.payment_name)
                            }
                            else -> false
                        }
                    }
                    if (findData!=null) {
                        totalSpentNoXJ += paidItem.payMoney
                    }
                }
                // The selected type's original refundable amount and its already-refunded amount;
                // each is 0 when no record matches.
                val canReturnMoney = resultBean?.oldpaidList?.find {
                    TextUtils.equals(it?.oldInterfaceCode, payTypeInfo.interface_code) &&
                            TextUtils.equals(it?.oldPaymentName, payTypeInfo.payment_name)
                }?.canReturnMoney ?: 0
                val payMoney = resultBean?.paidList?.find {
                    TextUtils.equals(it.interfaceCode, payTypeInfo.interface_code) &&
                            TextUtils.equals(it.paymentName, payTypeInfo.payment_name)
                }?.payMoney ?: 0
                // 可代替现金的方式同时受现金可退金额限制
                if (payTypeInfo.is_cash_replace == 1 && PayType.XJ.INTERFACE_TYPE != payTypeInfo.interface_code) {
                    val xjCanReturnMoney = resultBean?.oldpaidList?.find {
                        PayType.XJ.INTERFACE_TYPE == it.oldInterfaceCode
                    }?.canReturnMoney ?: 0
                    minOf(
                        canReturnMoney - payMoney, xjCanReturnMoney - totalSpentNoXJ
                    )
                }else if (PayType.XJ.INTERFACE_TYPE == payTypeInfo.interface_code) {
                    // Cash gets its original refundable amount minus every cash-like refund:
                    // 10000-4000 = 6000 in the example above.
                    canReturnMoney - totalSpentNoXJ
                } else {
                    canReturnMoney - payMoney
                }
            }
        }
    }


    /**
     * 从结果中收集旧支付记录
     */
    private fun CashierPaidInfo.ResultBean.collectOldPaidItems(): Collection<OldPaidListBean> {
        // Only the first original CZK payment triggers a virtual-card refund, using its serial.
        // This runs each time showPayTypes builds the list.
        oldpaidList.find { TextUtils.equals(PayType.CZK.INTERFACE_TYPE, it.oldInterfaceCode) }
            ?.apply {
                PayReportModel.PayDetails().apply {
                    interface_code = oldInterfaceCode
                    payment_code = oldpaymentCode
                    payment_name = oldPaymentName
                }.also { details ->
                    presenter?.refundVirtualCard(
                        resolveMemberUid(), details, oldCenterWaterNo
                    )
                }
            }
        // Removes CZK records and dedupes the rest by interface code joined with payment name. A
        // repeated key keeps its first position but holds the last record seen.
        return LinkedHashMap<String, OldPaidListBean>().apply {
            oldpaidList.filterNot {
                TextUtils.equals(PayType.CZK.INTERFACE_TYPE, it.oldInterfaceCode)
            }.forEach {
                put(it.oldInterfaceCode + it.oldPaymentName, it)
            }
        }.values
    }

    /**
     * Summary rows for the list header; the total row is created with its flag false, and the
     * labels are the refunded and still-to-refund captions.
     */
    private fun createTotalMoneyItem(totalMoney: String): PosVSCashierPayTypeModel {
        return PosVSCashierPayTypeModel.TotalMoney(totalMoney, false)
    }

    private fun createPaidInfo(
        paidMoney: String, payList: List<PaidListBean>?
    ): PosVSCashierPayTypeModel {
        return PosVSCashierPayTypeModel.PaidInfo("已退款", paidMoney, payList)
    }

    private fun createPayTopLine(): PosVSCashierPayTypeModel {
        return PosVSCashierPayTypeModel.PayTypeTopLine
    }

    private fun createNeedPayInfo(needPayMoney: String, change: String): PosVSCashierPayTypeModel {
        return PosVSCashierPayTypeModel.NeedPayInfo("还需退款", needPayMoney, change)
    }

    /**
     * Prefers the uid on the return model, then the serializable "memberinfo" extra, then "".
     */
    private fun resolveMemberUid(): String {
        returnModel?.uid?.let {
            return it
        }
        return (intent?.extras?.getSerializable("memberinfo") as? MemberLoginInfo)?.uid ?: ""
    }

    /**
     * 通知其他支付方式项目状态改变
     */
    private fun notifyPayTypeItemsChanged(selectedItem: PosVSCashierPayTypeModel) {
        // Rows are compared with the selected item by equality; every other refund-type row is
        // rebound, and the selected row is not.
        val dataList = (recyclerAdapter as PosVSCashierAdapter).dataList
        dataList.forEachIndexed { index, item ->
            if (item is PayTypeMode && item != selectedItem) {
                recyclerAdapter.notifyItemChanged(index)
            }
        }
    }
}
