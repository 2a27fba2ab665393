/*
 * Runs a point-of-sale cashier screen for a virtual-service sale or recharge order. It shows
 * summary rows and one row per pay type, and the cashier picks a pay type and enters an amount.
 * The payment then goes through the scanner, a password or member-login dialog, a card screen or a
 * gateway pay channel. Each completed payment becomes a PaidListBean written back through
 * submitPaidBack, and showPaidInfo then refreshes the rows. orderCode, payNumber, paidResult and
 * currentPayType carry state between these steps. A pay number must exist before paying, and
 * openScanPay must set currentPayType before the scan event arrives. Closing normally goes through
 * finishOrPrint, which posts reset events and then prints or finishes according to the POS print
 * setting.
 */
package com.quarinex.pos.activity.voms

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.adapter.PosVSCashierAdapter
import com.quarinex.pos.dialog.LoadingDialog
import com.quarinex.pos.dialog.PosMemberLoginDialog
import com.quarinex.pos.dialog.PosPayDialog
import com.quarinex.pos.dialog.PosPayPasswordStateDialog
import com.quarinex.pos.dialog.PosSelectPassDialog
import com.quarinex.pos.event.CancelEvent
import com.quarinex.pos.event.ReInitEvent
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.model.PosCashierPayTypeByInterface
import com.quarinex.pos.model.PosGateWayRequestGoodsModel
import com.quarinex.pos.model.PosProductDetailResultModel
import com.quarinex.pos.model.PosVSCashierModel
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import com.quarinex.pos.paychannel.AgriculturalBankPayChannel
import com.quarinex.pos.paychannel.PayRecallHelper
import com.quarinex.pos.paychannel.PayHandlerConfig
import com.quarinex.pos.paychannel.GatewayPayChannel
import com.quarinex.pos.presenter.CommonContract
import com.quarinex.pos.presenter.CommonPresenter
import com.quarinex.pos.presenter.PosVSCashierPresenter
import com.quarinex.pos.presenter.PosVSCashierView
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import app.pay.ErpPayChannel
import app.pay.OrderPayChannel
import listener.ConfirmDialogListener
import callback.CountInputCallback
import app.shared.PrefsUtil
import annotations.Route
import pricing.PriceFormatter
import toast.ToastUtils2

/**
 * Opened through the router by this path. This screen opens the card and entity-card screens with
 * request code 202, whose result is handled in onActivityResult.
 */
@Route(path = ["posvirtualservicecashier"])
class PosVSCashierActivity :
    BaseRecyclerRefreshActivity<PosVSCashierView, PosVSCashierPresenter, PosVSCashierPayTypeModel>(),
    PosVSCashierView {

    /**
     * Order model from the intent. Its dealRealPay is the fallback total and need-pay amount
     * whenever paidResult is still null.
     */
    private var cashierModel: PosVSCashierModel? = null
    /**
     * Taken from the intent and replaced by showOrderNotice. While it is empty,
     * checkPayPrerequisites asks the presenter to submit the bill, and cancelOrder just finishes
     * the screen.
     */
    internal var orderCode: String? = null
    /**
     * Set from each showPayResult. submitPaidBack attaches it to every written-back record, and
     * cancelPayNumber and revokePayment receive it.
     */
    internal var payNumber: String? = null
    /**
     * Member passed in by the caller. While it is null, recharge-card payment takes the amount
     * dialog or the entity-card screen instead of paying directly.
     */
    private var memberInfo: MemberLoginInfo? = null
    /**
     * Fallback member id from the intent. A successful member login in showMemberLoginFor
     * overwrites it.
     */
    internal var uid: String? = null
    /**
     * When true, IntelligentPayType pays through payIntelligent; when false, it goes to the
     * scanner like the other channel types.
     */
    internal var smartPayEnabled = false
    /**
     * Remembered by openScanPay so that onEventMainThread knows which channel and interface code
     * the scanned value belongs to.
     */
    internal var currentPayType: PosCashierPayTypeByInterface? = null
    /**
     * Note returned by the card screen. It is sent with each paid-record write-back and with each
     * gateway pay request.
     */
    internal var remark: String? = null
    /**
     * Amount handed to the pay-password selector, cash records, pay channels, the entity-card
     * screen and payByInterface as the sum to charge.
     */
    internal var orderNeedPay = 0
    /**
     * Latest paid summary from the presenter. It is null until the first result arrives, and each
     * row builder then falls back to dealRealPay or "0".
     */
    private var paidResult: CashierPaidInfo.ResultBean? = null
    /**
     * Pay types loaded by the presenter. They are used once to build the pay-type rows and again
     * to find the QB type for the discount query.
     */
    private var payTypeList: List<PayTypeInfo>? = null
    /**
     * Order type from the intent. Only "posvirtualservicerecharge" selects the "2" print,
     * goods-detail and service codes; every other value selects "1".
     */
    internal var orderType: String? = null
    /**
     * Set in onCreate from orderType and passed to queryOrderProducts when a QB payment needs the
     * order's products.
     */
    private var serviceCode: String? = null
    /**
     * Set to true just before a gateway pay request is sent. While it is true, cancelOrder refuses
     * to cancel the order.
     */
    internal var paying = false
    /**
     * Separate presenter used only for the wallet discount query and the order product query, not
     * the screen's own presenter.
     */
    private val commonPresenter = CommonPresenter()

    /**
     * Receives a new paid summary, including from the pay-channel callbacks built in
     * payIntelligent and onEventMainThread. It first dismisses every open dialog, so no pay dialog
     * stays on screen over outdated amounts. It then refreshes the header and the paid and
     * need-pay rows.
     */
    override fun showPaidInfo(model: CashierPaidInfo) {
        paidResult = model.result
        resetPayDialog()
        updateNeedPayText()
        updatePaidInfoItem(model)
        updateNeedPayInfoItem(model)
        // A zero unpaid amount means the order is fully covered, for example 1500 paid against
        // 1500 due, so the current pay number is handed to cancelPayNumber.
        if (model.result.unpaidMoney == 0) {
            presenter?.cancelPayNumber(payNumber)
        }
    }

    /**
     * Header text for the amount still due. A missing summary shows the formatted "0", not the
     * order total.
     */
    private fun updateNeedPayText() {
        val amount = paidResult?.unpaidMoney?.toString() ?: "0"
        findViewById<TextView>(R.id.need_pay1).text = PriceFormatter.format(amount)
    }

    /**
     * Updates each PaidInfo row in place and redraws it by index. A null summary resets the row to
     * "0" with no pay list.
     */
    private fun updatePaidInfoItem(payedInfo: CashierPaidInfo) {
        val adapter = recyclerAdapter as PosVSCashierAdapter
        adapter.dataList.forEachIndexed { index, item ->
            when (item) {
                is PosVSCashierPayTypeModel.PaidInfo -> {
                    item.paidMoney = payedInfo.result?.paidMoney?.toString() ?: "0"
                    item.payList = payedInfo.result?.paidList
                    recyclerAdapter.notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    /**
     * Same in-place update for NeedPayInfo rows, covering the unpaid amount and the change.
     * Missing values become "0".
     */
    private fun updateNeedPayInfoItem(payedInfo: CashierPaidInfo) {
        val adapter = recyclerAdapter as PosVSCashierAdapter
        adapter.dataList.forEachIndexed { index, item ->
            when (item) {
                is PosVSCashierPayTypeModel.NeedPayInfo -> {
                    item.needPay = payedInfo.result?.unpaidMoney?.toString() ?: "0"
                    item.change = payedInfo.result?.changMoney?.toString() ?: "0"
                    recyclerAdapter.notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the card screen with request code 202. The need-pay amount falls back from the unpaid
     * amount to dealRealPay as an Int, then to 0. For example, with paidResult null and
     * dealRealPay "1500", it sends 1500.
     */
    override fun showCardList(
        response: CardListResponse,
        fee: Int,
        payType: PosCashierPayTypeByInterface,
        virtualSkuList: String,
    ) {
        Router.getInstance().build("card")
            .withParcelable("info", response)
            .withString("orderid", orderCode)
            .withSerializable("memberinfo", memberInfo)
            .withInt("paid", fee)
            .withInt("is_remark", payType.model.is_remark)
            .withInt("order_need_pay_money", paidResult?.unpaidMoney ?: cashierModel?.dealRealPay?.toInt() ?: 0)
            .withString("virtual_sku_list", virtualSkuList)
            .navigation(this, 202)
    }

    /**
     * Dismisses every DialogFragment the activity's fragment manager holds. State loss is allowed,
     * so this also runs after the activity state has been saved.
     */
    private fun resetPayDialog() {
        val manager: FragmentManager = supportFragmentManager
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Builds the presenter from the company id, POS id and virtual SKU list in the intent. The
     * recharge flag comes from orderType, which onCreate sets before calling super.onCreate.
     */
    override fun createPresenter(): PosVSCashierPresenter {
        return PosVSCashierPresenter(
            intent?.extras?.getString("companyid") ?: "",
            intent?.extras?.getString("posid") ?: "",
            TextUtils.equals(orderType, "posvirtualservicerecharge"),
            intent?.extras?.getString("virtual_sku_list")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_cashier_activity
    }

    /**
     * Without pay types the cashier cannot work, so the screen closes.
     */
    override fun getPayTypeListFailed() {
        finishActivity()
    }

    /**
     * Stores the pay types and builds or refreshes the rows, then asks for the member's card
     * count, which shows up later in showCount. The last step starts the wallet discount query.
     */
    override fun showPayTypes(list: List<PayTypeInfo>) {
        this.payTypeList = list
        refreshPayList()
        presenter?.loadCustomerCount(getMemberUid())
        // An order that already exists may still lack a pay number. With a null pay type, the
        // check only requests the bill and does not go on to pay.
        if (!TextUtils.isEmpty(this.orderCode)) {
            checkPayPrerequisites(null)
        }
        loadQbSignKey()
    }

    /**
     * RechargeCardPay loads the member's cards together with the amount paid so far. WalletPay
     * offers the password choice only when the "wallPayPass" preference equals "1"; otherwise it
     * goes straight to the scanner. Other types do nothing here.
     */
    override fun showPayType(payType: PosCashierPayTypeByInterface) {
        when (payType) {
            is PosCashierPayTypeByInterface.RechargeCardPay -> {
                presenter?.loadMemberCards(memberInfo, orderCode, paidResult?.paidMoney ?: 0, payType)
            }

            is PosCashierPayTypeByInterface.WalletPay -> {
                if (TextUtils.equals("1", PrefsUtil.getString("wallPayPass"))) {
                    showWalletPassSelect(payType)
                } else {
                    openScanPay(payType)
                }
            }

            else -> Unit
        }
    }

    /**
     * Shows the success toast, then hands off to finishOrPrint to reset and print or close.
     */
    override fun showPrinting() {
        showToast("支付成功")
        finishOrPrint()
    }

    /**
     * Called once printing ends, and closes the screen.
     */
    override fun getPrintFinish() {
        finishActivity()
    }

    /**
     * Offers a retry when a paid-record write-back fails, using the message or a default prompt.
     * Confirming resends the same request and detail unchanged; cancelling does nothing.
     */
    override fun showRecallResult(msg: String?, paidBackWriteRequest: PayrecallRequest, detail: PaidListBean) {
        val dialog = BaseConfirmDialog.Builder()
            .title("上报失败")
            .message(if (TextUtils.isEmpty(msg)) "是否重试" else msg)
            .visibleCancel(false)
            .cancelText("放弃")
            .confirmText("重新上报")
            .cancelable(true)
            .listener(object : ConfirmDialogListener {
                override fun onConfirm() {
                    presenter?.writeBackPaidRecord(paidBackWriteRequest, detail)
                }

                override fun onCancel() {
                }
            })
            .build()
        showErrorDialog(dialog)
    }

    /**
     * Selector for a wallet payment. Input "0" opens the scanner. Input "1" uses the password
     * path, but first requires a member login when the member uid is empty or starts with "900".
     * Any other input is ignored.
     */
    private fun showWalletPassSelect(payType: PosCashierPayTypeByInterface) {
        PosSelectPassDialog.newInstance(
            "钱包", this.orderNeedPay.toString(), true,
            object : CountInputCallback {
                override fun onConfirm(input: String) {
                    if (TextUtils.equals("0", input)) {
                        openScanPay(payType)
                    } else if (TextUtils.equals("1", input)) {
                        if (TextUtils.isEmpty(getMemberUid())
                            || getMemberUid().startsWith("900")
                        )
                            showMemberLoginFor(payType)
                        else
                            showPayPasswordFor(payType)
                    }
                }

                override fun onCancel() {
                }
            }).show(supportFragmentManager, null)
    }

    /**
     * The callback name must match the one onEventMainThread checks, or the scan result would be
     * dropped.
     */
    internal fun openScanPay(payType: PosCashierPayTypeByInterface) {
        currentPayType = payType
        Router.getInstance().build("lsscan").withString("type", "3")
            .withString("callbackName", "vs_sale_result")
            .navigation(mContext)
    }

    /**
     * Turns a gateway pay response into a paid record. Normally the interface code is derived from
     * the response's pay_type, but a selected pay type whose code is "3340" keeps its own code. A
     * QB payment with a positive wallet coupon also records the coupon amount.
     */
    override fun showPayResponse(
        model: PayResponseModel,
        fee: Int,
        payType: PosCashierPayTypeByInterface,
    ) {
        val recallRequest = PayrecallRequest()
        val interfaceCode = getInterfaceCode(model.pay_type)
        val realInterfaceCode = if (TextUtils.equals("3340", payType.model.interface_code))
            payType.model.interface_code
        else
            interfaceCode
        val paidListBean = createPaidListBean(model, realInterfaceCode, fee)
        if (TextUtils.equals(realInterfaceCode, PayType.QB.INTERFACE_TYPE) && payType.model.get_walletCouponMoney() > 0) {
            paidListBean.walletCoupon = payType.model.get_walletCouponMoney().toString();//钱包优惠金额
        }
        submitPaidBack(recallRequest, paidListBean)
    }

    /**
     * Maps the response pay_type to a PayType interface code. For example, WX.PAYTYPE_IDENTIFY
     * maps to WX.INTERFACE_TYPE. A null or unknown value gives "".
     */
    private fun getInterfaceCode(payType: String?): String {
        return when {
            TextUtils.equals(payType, PayType.ALIPAY.PAYTYPE_IDENTIFY) -> PayType.ALIPAY.INTERFACE_TYPE
            TextUtils.equals(payType, PayType.WX.PAYTYPE_IDENTIFY) -> PayType.WX.INTERFACE_TYPE
            TextUtils.equals(payType, PayType.JH.PAYTYPE_IDENTIFY) -> PayType.JH.INTERFACE_TYPE
            TextUtils.equals(payType, PayType.QB.PAYTYPE_IDENTIFY) -> PayType.QB.INTERFACE_TYPE
            else -> ""
        }
    }

    /**
     * Copies the interface code, payment code and name from the row whose interface code and
     * payment name both match. Codes starting with "3" never match. With the default empty name,
     * only rows with an empty payment_name can match. If several rows match, the last one wins; if
     * none does, these fields stay unset.
     */
    private fun createPaidListBean(
        response: PayResponseModel,
        interfaceCode: String,
        payMoney: Int,
        name: String = "",
    ): PaidListBean {
        val bean = PaidListBean().apply {
            this.payMoney = payMoney
        }
        for (model in (recyclerAdapter as PosVSCashierAdapter).dataList) {
            if (model is PosVSCashierPayTypeModel.PayTypeMode) {
                if (TextUtils.equals(model.model.interface_code, interfaceCode) &&
                    !model.model.interface_code.startsWith("3") &&
                    TextUtils.equals(model.model.payment_name, name)
                ) {
                    bean.interfaceCode = model.model.interface_code
                    bean.paymentCode = model.model.payment_code
                    bean.paymentName = model.model.payment_name
                }
            }
        }
        // Current milliseconds with a number from 0 to 1000 appended. For example, 123456789 ms
        // and a random value of 0.25 give 250, so the result is "123456789250".
        bean.tradingWaterNo = System.currentTimeMillis().toString() + Math.random()
            .times(1001)
            .toInt()
        bean.centerWaterNo = response.out_trade_no
        bean.fund_channel_list = response.fund_channel_list
        bean.wallet_bonus_type = response.wallet_bonus_type
        bean.wallet_bonus_detail = response.wallet_bonus_detail
        bean.total_fee = response.total_fee
        // Each fund channel named "bonus" sets redMoney; if there are several, the last one's
        // amount remains.
        response.fund_channel_list?.forEach {
            if (TextUtils.equals(it.fund_channel, "bonus")) {
                bean.redMoney = it.amount
            }
        }
        bean.cardCode = ""
        bean.oldcenterWaterNo = ""
        // The sub pay type is used only when both the sub-merchant id and the sub pay type are
        // present; otherwise the plain pay_type is used.
        if (!TextUtils.isEmpty(response.sub_mch_id) && !TextUtils.isEmpty(response.sub_pay_type)) {
            bean.payFlag = response.sub_pay_type
        } else {
            bean.payFlag = response.pay_type
        }
        return bean
    }

    /**
     * Reuses the loading dialog tagged "loading_retry_dialog" when one is already showing. Only
     * its message changes, so repeated tips do not stack dialogs.
     */
    override fun showTips(tips: String) {
        var dialog = supportFragmentManager.findFragmentByTag("loading_retry_dialog")
        if (dialog == null) {
            dialog = LoadingDialog.newInstanceCancelable(tips, false)
            (dialog as LoadingDialog).show(supportFragmentManager, "loading_retry_dialog")
            dialog.setMessage(tips)
        } else if (dialog is LoadingDialog) {
            dialog.setMessage(tips)
        }
    }

    /**
     * Records the order code the presenter created. Later checkPayPrerequisites, write-backs and
     * cancelOrder use this code.
     */
    override fun showOrderNotice(orderCode: String) {
        this.orderCode = orderCode
    }

    /**
     * Closes the tagged loading dialog that showTips opened, if it is still there.
     */
    override fun onRecallDone() {
        val dialog = supportFragmentManager.findFragmentByTag("loading_retry_dialog")
        if (dialog is LoadingDialog) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Posts the reset and cancel events before closing, the same two events finishOrPrint posts.
     */
    override fun hideLoading() {
        EventBusHelper.post(ReInitEvent())
        EventBusHelper.post(CancelEvent())
        finishActivity()
    }

    /**
     * Asks the cashier to confirm with the customer whether the charge went through. Confirming
     * re-queries the pay status with the same order, trade number, pay type and service;
     * cancelling does nothing.
     */
    override fun showOrderPaid(
        orderCode: String,
        outTradeNo: String,
        payType: PosCashierPayTypeByInterface,
        service: String,
    ) {
        val dialog = BaseConfirmDialog.newInstance(
            "请与顾客确认手机是否扣款成功？如果扣款成功请点击“重查”，如果扣款失败请点击“取消”",
            false,
            true,
            "取消",
            "重查",
            object : ConfirmDialogListener {
                override fun onConfirm() {
                    presenter?.queryPayStatus(orderCode, outTradeNo, payType, service)
                }

                override fun onCancel() {
                }
            }
        )
        showErrorDialog(dialog)
    }

    /**
     * Shows the member's card count on every recharge-card row. A count of 0 or less leaves the
     * rows unchanged.
     */
    override fun showCount(count: Int) {
        if (count > 0) {
            val adapter = recyclerAdapter as PosVSCashierAdapter
            adapter.dataList.forEachIndexed { i, m ->
                if (m is PosVSCashierPayTypeModel.PayTypeMode) {
                    if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, m.model.interface_code)) {
                        m.cardNum = count
                        recyclerAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Stores the new summary and pay number and refreshes the rows before continuing with the pay
     * type, so dispatchPay sees the current payNumber.
     */
    override fun showPayResult(
        result: CashierPaidInfo.ResultBean?,
        payType: PosCashierPayTypeByInterface?,
    ) {
        this.paidResult = result
        this.payNumber = result?.paynumber
        refreshPayList()
        payType?.let(::dispatchPay)
    }

    /**
     * Picks the next step for the selected pay type. Cash is recorded at once for orderNeedPay.
     * The payment name is passed so createPaidListBean can match the row by name. CreditPay and
     * unlisted types do nothing.
     */
    private fun dispatchPay(payType: PosCashierPayTypeByInterface) {
        when (payType) {
            is PosCashierPayTypeByInterface.CashPay -> {
                val payrecallRequest = PayrecallRequest()
                val response = PayResponseModel()
                val interfaceCode = payType.model.interface_code
                submitPaidBack(payrecallRequest, createPaidListBean(response, interfaceCode, this.orderNeedPay, payType.model.payment_name))
            }

            is PosCashierPayTypeByInterface.NetPay -> openScanPay(payType)
            is PosCashierPayTypeByInterface.WalletPay -> presenter?.openPayType(payNumber!!, payType)
            is PosCashierPayTypeByInterface.RechargeCardPay -> {
                // Without a member, or without any cards, the cashier is sent to the entity-card
                // screen; its result returns through request code 202.
                if (memberInfo == null || payType.cardNum <= 0) {
                    navigateToEntityCard()
                } else {
                    presenter?.openPayType(payNumber!!, payType)
                }
            }
            is PosCashierPayTypeByInterface.CreditPay -> {
            }

            is PosCashierPayTypeByInterface.CommitBill -> finishOrPrint()
            is PosCashierPayTypeByInterface.AgriculturalBankPayType -> openScanPay(payType)
            is PosCashierPayTypeByInterface.YinShengPayType -> openScanPay(payType)
            is PosCashierPayTypeByInterface.IntelligentPayType -> {
                if (smartPayEnabled) {
                    payIntelligent(payType)
                } else {
                    openScanPay(payType)
                }
            }
            else -> Unit
        }
    }

    /**
     * Posts the reset events first. The POS print setting then decides: 0 prints directly, 1
     * closes, and 2 asks first. Declining the print stores this order code as the last bill for
     * the sale or recharge type before closing. Any other setting value leaves the screen open.
     */
    fun finishOrPrint() {
        EventBusHelper.post(ReInitEvent())
        EventBusHelper.post(CancelEvent())
        val printType = if (TextUtils.equals(orderType, "posvirtualservicerecharge")) {
            "2"
        } else {
            "1"
        }
        if (PrintUtil.getPosSettingModel().getIs_print() == 0) {
            presenter?.printPrepaidCard(orderCode ?: "", printType)
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 1) {
            hideLoadingProgress()
            finishActivity()
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 2) {
            hideLoadingProgress()
            BaseConfirmDialog.newInstance("是否打印?", true, object : ConfirmDialogListener {
                override fun onConfirm() {
                    presenter?.printPrepaidCard(
                        orderCode ?: "",
                        if (TextUtils.equals(
                                this@PosVSCashierActivity.orderType,
                                "posvirtualservicerecharge"
                            )
                        )
                            "2"
                        else
                            "1"
                    )
                }

                override fun onCancel() {
                    if (TextUtils.equals(
                            this@PosVSCashierActivity.orderType,
                            "posvirtualservicesale"
                        )
                    ) {
                        PrefsUtil.putString("vs_sale_last_billno", this@PosVSCashierActivity.orderCode)
                    } else if (TextUtils.equals(
                            this@PosVSCashierActivity.orderType,
                            "posvirtualservicerecharge"
                        )
                    ) {
                        PrefsUtil.putString("vs_recharge_last_billno", this@PosVSCashierActivity.orderCode)
                    }
                    finishActivity()
                }
            }).show(supportFragmentManager, "")
        }
    }

    /**
     * Pays without a scanned code. The handler for the pay type is cast to the gateway channel,
     * the order's goods details are fetched, and a "bc_ordercreate" request with an empty auth
     * code is sent. The result comes back through showPaidInfo.
     */
    private fun payIntelligent(payType: PosCashierPayTypeByInterface.IntelligentPayType) {
        val bridge: PayRecallHelper? =
            PayHandlerConfig.createHandler(payType.model, payNumber ?: "", orderCode ?: "") {
                showPaidInfo(it)
            }
        val goodsDetailService = if (TextUtils.equals(orderType, "posvirtualservicerecharge")) {
            "2"
        } else {
            "1"
        }
        (bridge as GatewayPayChannel).queryGoodsDetail(
            orderCode.orEmpty(),
            "1",
            "6",
            goodsDetailService,
            this
        ) { _, goodsDetail2 ->
            val map = hashMapOf<String, String>()
            val adapter = Gson()
            map["goods_detail"] = adapter.toJson(goodsDetail2)
            map["service"] = "bc_ordercreate"
            // Set before the request is sent, so cancelOrder refuses to cancel while a third-party
            // charge may be under way.
            paying = true
            bridge.submitPayRequest(
                presenter.buildPayParams(map, orderCode ?: "", orderNeedPay, "", payType.model.interface_code ?: ""),
                presenter.getSignKey(),
                remark,
                this
            ) {}
        }
    }

    /**
     * The adapter reports row clicks to listener.
     */
    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return PosVSCashierAdapter(::listener)
    }

    /**
     * Handles a click on a pay-type row; other row kinds are ignored. The other pay-type rows are
     * redrawn first. Recharge cards get their own checks; every other type opens the amount
     * dialog. Each early rejection shown here calls the callback with false.
     */
    internal fun listener(item: PosVSCashierPayTypeModel, consumePoint: (consume: Boolean) -> Unit) {
        if (item is PosVSCashierPayTypeModel.PayTypeMode) {
            notifyOtherPayItems(item)
            if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, item.model.interface_code)) {
                payRechargeCard(item, consumePoint)
            } else {
                payWithDialog(PosCashierPayTypeByInterface.createPayType(item.model), consumePoint)
            }
        }
    }

    /**
     * Redraws every pay-type row except the clicked one. Rows are compared with !=, so equality
     * follows the model's equals.
     */
    private fun notifyOtherPayItems(item: PosVSCashierPayTypeModel) {
        val adapter = recyclerAdapter as PosVSCashierAdapter
        adapter.dataList.forEachIndexed { i, m ->
            if (m is PosVSCashierPayTypeModel.PayTypeMode && m != item) {
                recyclerAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Rejects the click when nothing is unpaid, or when a recharge card was already used on this
     * order. A member who has cards pays directly through payWithType. Otherwise the amount dialog
     * opens.
     */
    private fun payRechargeCard(item: PosVSCashierPayTypeModel.PayTypeMode, consumeClick: (consume: Boolean) -> Unit) {
        val unpaidMoney = paidResult?.unpaidMoney ?: cashierModel?.dealRealPay?.toInt() ?: 0
        val needPay = unpaidMoney
        if (needPay == 0) {
            consumeClick.invoke(false)
            showToast("订单已支付完成")
            return
        }
        // A non-null result means the card was refused and the toast is already shown.
        checkSingleRechargeCard(consumeClick)?.let { return }
        val payType = PosCashierPayTypeByInterface.createPayType(item.model)
        if (payType is PosCashierPayTypeByInterface.RechargeCardPay) {
            payType.cardNum = item.cardNum
        }
        if (memberInfo == null || item.cardNum == 0) {
            payWithDialog(payType, consumeClick)
        } else {
            payWithType(payType)
        }
    }

    // Only one recharge card may be used per order
    private fun checkSingleRechargeCard(consumeClick: (consume: Boolean) -> Unit): Boolean? {
        (recyclerAdapter as PosVSCashierAdapter).dataList
            .filterIsInstance<PosVSCashierPayTypeModel.PaidInfo>()
            .getOrNull(0)
            ?.payList
            ?.filter { TextUtils.equals(PayType.CZK.INTERFACE_TYPE, it.interfaceCode) }
            ?.let {
                // The return inside let leaves the whole function with true. The function returns
                // null only when no recharge-card payment is listed yet.
                if (it.isNotEmpty()) {
                    showToast("单笔只能使用一次充值卡")
                    consumeClick.invoke(false)
                    return true
                }
            }
        return null
    }

    /**
     * If the bill or pay number still has to be created, the presenter takes over. Otherwise the
     * current summary is replayed through showPayResult, which continues into dispatchPay.
     */
    internal fun payWithType(payType: PosCashierPayTypeByInterface) {
        if (!checkPayPrerequisites(payType)) {
            showPayResult(paidResult!!, payType)
        }
    }

    /**
     * Market coupons are refused, and so is any click once nothing is unpaid. Otherwise the amount
     * dialog opens preset to the unpaid amount, or to dealRealPay if there is no summary yet. It
     * also gets the pay type's change, remark and wallet coupon settings. PayAmountCallback
     * continues the payment.
     */
    private fun payWithDialog(payType: PosCashierPayTypeByInterface, pay: (consume: Boolean) -> Unit) {
        if (TextUtils.equals(
                payType.model?.interface_code,
                PayType.MARKET_COUPON.INTERFACE_TYPE
            )
        ) {
            pay.invoke(false)
            ToastUtils2.show(this, "不支持的支付方式")
            return
        }
        val unpaidMoney = paidResult?.unpaidMoney ?: cashierModel?.dealRealPay?.toInt() ?: 0
        val needPay = unpaidMoney
        if (needPay == 0) {
            pay.invoke(false)
            showToast("订单已支付完成")
            return
        }
        val dialog = PosPayDialog.newInstance(
            payType.model.payment_name,
            needPay.toString(),
            payType.model.interface_code,
            needPay,
            payType.model.is_change,
            payType.model.is_remark,
            false, payType.model.get_walletCouponMoney()
        )
        dialog.setCallBack(PayAmountCallback(this, pay, payType))
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Runs only when a QB pay type is offered. It queries the wallet discount for the company id
     * and the order's dealRealPay, and passes the answer to WalletCouponMoneyLambda together with
     * that pay type.
     */
    private fun loadQbSignKey() {
        this.payTypeList?.filter {
            TextUtils.equals(
                it.interface_code, PayType.QB
                    .INTERFACE_TYPE
            )
        }?.getOrNull(0)?.let {
            val travelId: String? = intent?.extras?.getString("companyid")
            val needPay = cashierModel?.dealRealPay ?: "0"
            commonPresenter.queryDiscount(
                travelId,
                needPay,
                presenter.getSignKey(),
                MacUtils.getMac(this),
                WalletCouponMoneyLambda(it, this@PosVSCashierActivity)
            )
        }
    }

    /**
     * Returns true when the order code or pay number is still missing and the presenter was asked
     * to submit the bill. The payment then continues from the presenter's reply. False means the
     * caller may pay now.
     */
    internal fun checkPayPrerequisites(payType: PosCashierPayTypeByInterface?): Boolean {
        val needWriteBill = TextUtils.isEmpty(orderCode) || TextUtils.isEmpty(payNumber)
        if (needWriteBill) {
            presenter?.submitPayment(orderCode, cashierModel, payType)
        }
        return needWriteBill
    }

    /**
     * The intent fields are read before super.onCreate, so createPresenter already sees orderType.
     * Event-bus registration comes last, after the data and views are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        orderCode = intent?.extras?.getString("orderid")
        cashierModel =
            intent?.extras?.getParcelable("pos_vs_sale_cashier_model")
        orderType = intent?.extras?.getString("order_type")
        serviceCode = if (TextUtils.equals(orderType, "posvirtualservicerecharge")) {
            "2"
        } else {
            "1"
        }
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initTitleBar()
        EventBusHelper.register(this)
    }

    /**
     * Unregisters before the base teardown, balancing the registration in onCreate.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Reports each resume to the monitor with the referring URL from the intent, or null when
     * there is none.
     */
    override fun onResume() {
        super.onResume()
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this, "com.quarinex.pos.activity.voms.PosVSCashierActivity",
            "com.quarinex.pos.activity.voms.PosVSCashierActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    /**
     * Receives scanner results over the event bus. Only events carrying this screen's callback
     * name and a non-null result are handled. An empty scan shows a failure toast.
     */
    fun onEventMainThread(event: LSScanToH5Event?) {
        if (event != null
            && event.scanResult != null
            && TextUtils.equals("vs_sale_result", event.h5CallBack)
        ) {
            if (!TextUtils.isEmpty(event.scanResult)) {
                // Pay type code 5 ignores the scan result. Codes 6, 7 and 9 go through a pay
                // channel. Any other code pays by interface with the scanned value as the auth
                // code.
                val payTypeCode = PayTypeUtil.getPayTypeCode(currentPayType?.model?.interface_code)
                if (payTypeCode == 5) {
                    // nothing to do for this pay type code
                } else if (payTypeCode == 6 || payTypeCode == 7 || payTypeCode == 9) {
                    // Agricultural Bank codes must carry one of these prefixes
                    if (TextUtils.equals(
                            currentPayType?.model?.interface_code,
                            PayType.NH.INTERFACE_TYPE
                        )
                    ) {
                        if (!event.scanResult!!.startsWith("523561")
                            && !event.scanResult!!.startsWith("623561")
                            && !event.scanResult!!.startsWith("625561")
                        ) {
                            ToastUtils2.show(this, "请使用农行掌银二维码支付")
                            return
                        }
                    }
                    // The handler is built from the pay type remembered by openScanPay. Its result
                    // callback refreshes the screen through showPaidInfo.
                    val bridge: PayRecallHelper? =
                        PayHandlerConfig.createHandler(currentPayType?.model!!, payNumber ?: "", orderCode ?: "") {
                            showPaidInfo(it)
                        }
                    // This channel submits the scanned code with request type "01" and then polls,
                    // showing a paying message meanwhile.
                    if (bridge is AgriculturalBankPayChannel) {
                        bridge.submitAndPoll(
                            bridge.buildRequestParams("01"),
                            event.scanResult!!,
                            orderNeedPay,
                            remark,
                            "支付中...",
                            this
                        )
                    } else if (bridge is OrderPayChannel || bridge is ErpPayChannel) {
                        // OrderPayChannel sends the first goods list as "goods_info" with service
                        // "pay". ErpPayChannel sends the second list as "goods_detail" with
                        // service "mixpay". Both use the scanned value as the auth code.
                        val goodsDetailServiceCode =
                            if (TextUtils.equals(orderType, "posvirtualservicerecharge")) {
                                "2"
                            } else {
                                "1"
                            }
                        (bridge as GatewayPayChannel).queryGoodsDetail(
                            orderCode.orEmpty(),
                            "1",
                            "6",
                            goodsDetailServiceCode,
                            this
                        ) { goodsDetail, goodsDetail2 ->
                            val map = hashMapOf<String, String>()
                            val adapter = Gson()
                            if (bridge is OrderPayChannel) {
                                map["goods_info"] = adapter.toJson(goodsDetail)
                                map["service"] = "pay"
                            } else {
                                map["goods_detail"] = adapter.toJson(goodsDetail2)
                                map["service"] = "mixpay"
                            }
                            paying = true
                            bridge.submitPayRequest(
                                presenter.buildPayParams(
                                    map,
                                    orderCode ?: "",
                                    orderNeedPay,
                                    event.scanResult!!,
                                    currentPayType?.model?.interface_code ?: ""
                                ),
                                presenter.getSignKey(),
                                remark,
                                this
                            ) {

                            }
                        }
                    }
                } else {
                    // Other pay type codes charge through the presenter directly, with the scanned
                    // value as the auth code and not as a wallet payment.
                    currentPayType?.let { payByInterface(event.scanResult!!, it, false) }
                }
            } else if (TextUtils.isEmpty(event.scanResult)) {
                showToast("扫码结果失败")
            }
        }
    }

    /**
     * Charges with an auth code through the presenter. An empty interface code does nothing. For
     * QB, the order's products are fetched first and mapped into goods models; if that list comes
     * back empty, no charge is sent. Other types send an empty goods list.
     */
    internal fun payByInterface(authCode: String, payTypeInfo: PosCashierPayTypeByInterface, isWallet: Boolean) {
        if (TextUtils.isEmpty(payTypeInfo.model.interface_code)) {
            return
        }
        val list = ArrayList<PosGateWayRequestGoodsModel>()
        if (TextUtils.equals(payTypeInfo.model.interface_code, PayType.QB.INTERFACE_TYPE)) {
            val cb = object : CommonContract.StubCallback() {
                override fun onSuccess(obj: Any) {
                    val model = obj as PosProductDetailResultModel
                    val detailList = model.result?.detailList
                    if (detailList != null && !detailList.isEmpty()) {
                        for (detail in detailList) {
                            val goodsModel = PosGateWayRequestGoodsModel()
                            goodsModel.goodsName = detail.itemTitle
                            goodsModel.goodsId = detail.itemSkuCode
                            goodsModel.price = detail.totalAmount.toString()
                            goodsModel.goodsNum = detail.tradeNum
                            goodsModel.skuId = detail.itemSkuId
                            goodsModel.goodsExtraId = detail.tradeId
                            list.add(goodsModel)
                        }
                        presenter?.payWithAuthCode(orderCode, orderNeedPay, authCode, payTypeInfo, getMemberUid(), isWallet, list)
                    }
                }

                override fun onError(msg: String) {
                    ToastUtils2.show(mContext, msg)
                }
            }
            commonPresenter.queryOrderProducts(
                orderCode,
                "1",
                "6",
                serviceCode,
                "10",
                cb
            )
        } else {
            presenter?.payWithAuthCode(orderCode, orderNeedPay, authCode, payTypeInfo, getMemberUid(), isWallet, list)
        }
    }

    /**
     * Prefers the member's uid, then the uid field, then "".
     */
    internal fun getMemberUid(): String {
        return if (memberInfo == null || memberInfo!!.uid == null) {
            uid ?: ""
        } else {
            memberInfo!!.uid
        }
    }

    /**
     * Closes the screen when there is neither an order code nor an order model, or when the
     * company id or POS id is missing. The later fields are read only after these checks pass.
     */
    private fun initData() {
        if (TextUtils.isEmpty(orderCode) && cashierModel == null) {
            showToast("订单数据不能为空")
            finishActivity()
            return
        }
        if (TextUtils.isEmpty(intent?.extras?.getString("companyid")) ||
            TextUtils.isEmpty(intent?.extras?.getString("posid"))
        ) {
            finishActivity()
            return
        }
        uid = intent?.extras?.getString("uid")
        memberInfo =
            intent?.extras?.getSerializable("memberinfo") as? MemberLoginInfo
    }

    /**
     * The confirm button asks for the bill with CommitBill as the follow-up pay type when the
     * order or pay number is missing. When both already exist, it cancels the pay number instead.
     */
    private fun initView() {
        val confirmPay = findViewById<TextView>(R.id.tv_pay)
        confirmPay.setOnClickListener {
            if (!checkPayPrerequisites(PosCashierPayTypeByInterface.CommitBill(PayTypeInfo()))) {
                presenter?.cancelPayNumber(payNumber)
            }
        }
    }

    /**
     * The title bar's back action cancels the order and does not simply close the screen.
     */
    private fun initTitleBar() {
        val titleBar = findViewById<TitleBarLayout>(R.id.tbl_title)
        TitleBarUtils.applyTitleBarWithListener(
            titleBar, this, "收银台", {
                cancelOrder()
            }, null, true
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
     * Refuses while a gateway charge has been sent. With no order it just closes; otherwise it
     * asks the presenter to revoke the payment for the pay number and order.
     */
    internal fun cancelOrder() {
        if (paying) {
            showToast("存在已三方支付金额请完成后，不能取消")
            return
        }
        if (TextUtils.isEmpty(orderCode)) {
            finishActivity()
        } else {
            presenter?.revokePayment(payNumber, orderCode!!)
        }
    }

    /**
     * Ignores missing or non-OK results and request codes 200 and 201. For 202, the card screen's
     * fee and note are recorded as a recharge-card payment, with the order code as the trade
     * number and the returned give_discount attached. The card count is then reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 201) {
            return
        }
        if (requestCode == 200) {
            return
        }
        if (requestCode == 202) {
            val fee = data.getIntExtra("fee", 0)
            remark = data.getStringExtra("contentDesc")
            presenter?.loadCustomerCount(getMemberUid())
            val dataModel = PayResponseModel().apply {
                out_trade_no = orderCode
            }
            val recallRequest = PayrecallRequest().apply {
                giveDiscount = data.extras?.getParcelable("give_discount")
            }
            submitPaidBack(recallRequest, createPaidListBean(dataModel, PayType.CZK.INTERFACE_TYPE, fee))
        }
    }

    /**
     * The total row uses the sale amount from the summary, otherwise dealRealPay, otherwise "0".
     */
    private fun buildTotalMoneyItem(): PosVSCashierPayTypeModel {
        val totalMoney = paidResult?.saleMoney?.toString() ?: cashierModel?.dealRealPay ?: "0"
        return PosVSCashierPayTypeModel.TotalMoney(totalMoney)
    }

    /**
     * The need-pay row uses the same fallback chain as the header; change defaults to "0".
     */
    private fun buildNeedPayItem(): PosVSCashierPayTypeModel {
        val needPay = paidResult?.unpaidMoney?.toString() ?: cashierModel?.dealRealPay ?: "0"
        val change = paidResult?.changMoney?.toString() ?: "0"
        return PosVSCashierPayTypeModel.NeedPayInfo(needPay = needPay, change = change)
    }

    /**
     * The paid row starts at "0" with no pay list until a summary arrives.
     */
    private fun buildPaidInfoItem(): PosVSCashierPayTypeModel {
        val paidMoney = paidResult?.paidMoney?.toString() ?: "0"
        return PosVSCashierPayTypeModel.PaidInfo(
            "已付款",
            paidMoney,
            paidResult?.paidList
        )
    }

    private fun buildTopLineItem(): PosVSCashierPayTypeModel {
        return PosVSCashierPayTypeModel.PayTypeTopLine
    }

    /**
     * On the first call the rows are built in a fixed order: total, paid, need pay, top line, then
     * one row per pay type with a card count of 0. The list is handed to
     * presenter.publishPayTypes. Later calls update the three summary rows in place by index. The
     * header text is refreshed either way.
     */
    private fun refreshPayList() {
        if (recyclerAdapter.itemCount == 0) {
            val dataList: MutableList<PosVSCashierPayTypeModel> = arrayListOf()
            dataList.add(buildTotalMoneyItem())
            dataList.add(buildPaidInfoItem())
            dataList.add(buildNeedPayItem())
            dataList.add(buildTopLineItem())
            payTypeList?.forEach {
                dataList.add(PosVSCashierPayTypeModel.PayTypeMode(0, it))
            }
            presenter?.publishPayTypes(dataList)
        } else {
            (recyclerAdapter as PosVSCashierAdapter).dataList.forEachIndexed { i, m ->
                when (m) {
                    is PosVSCashierPayTypeModel.TotalMoney -> {
                        m.totalMoney = paidResult?.saleMoney?.toString() ?: cashierModel?.dealRealPay ?: "0"
                        recyclerAdapter.notifyItemChanged(i)
                    }

                    is PosVSCashierPayTypeModel.PaidInfo -> {
                        m.paidMoney = paidResult?.paidMoney?.toString() ?: "0"
                        m.payList = paidResult?.paidList
                        recyclerAdapter.notifyItemChanged(i)
                    }

                    is PosVSCashierPayTypeModel.NeedPayInfo -> {
                        m.needPay = paidResult?.unpaidMoney?.toString() ?: cashierModel?.dealRealPay ?: "0"
                        m.change = paidResult?.changMoney?.toString() ?: "0"
                        recyclerAdapter.notifyItemChanged(i)
                    }
                    else -> {}
                }
            }
        }
        val needPay = paidResult?.unpaidMoney?.toString() ?: cashierModel?.dealRealPay ?: "0"
        findViewById<TextView>(R.id.need_pay1).text = PriceFormatter.format(needPay)
    }

    /**
     * Opens the entity-card screen with request code 202. Without a member uid, a member object
     * carrying only the uid field is sent.
     */
    private fun navigateToEntityCard() {
        val paid = paidResult?.paidMoney ?: 0
        var memberInfo = this.memberInfo
        if (memberInfo == null || TextUtils.isEmpty(memberInfo.uid)) {
            memberInfo = MemberLoginInfo()
            memberInfo.uid = uid
        }
        Router.getInstance().build("entitycard")
            .withSerializable("memberinfo", memberInfo)
            .withInt("paid", paid)
            .withString("orderid", orderCode)
            .withInt("order_need_pay_money", orderNeedPay)
            .withString("virtual_sku_list", presenter?.getVirtualSkuJSON() ?: "")
            .navigation(this, 202)
    }

    /**
     * The entered password becomes the auth code of a wallet payment.
     */
    internal fun showPayPasswordFor(payTypeInfo: PosCashierPayTypeByInterface) {
        val dialog = PosPayPasswordStateDialog.getInstance().apply {
            setPasswordListener(object : PosPayPasswordStateDialog.PasswordListener {
                override fun onPasswordEntered(password: String) {
                    payByInterface(password, payTypeInfo, true)
                }
            })
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The prompt asks for the member code only when the "membersmustscancode" preference is "1". A
     * successful login stores the uid and opens the password dialog; a failed login shows the
     * returned message and leaves the dialog open.
     */
    internal fun showMemberLoginFor(payTypeInfo: PosCashierPayTypeByInterface) {
        val message = if (!TextUtils.isEmpty(PrefsUtil.getString("membersmustscancode"))
            && TextUtils.equals("1", PrefsUtil.getString("membersmustscancode"))
        ) "请会员出示会员码" else "请刷卡/输入手机号/卡号/会员码/名称"
        PosMemberLoginDialog.newInstance(mContext, "会员登录", message, this, this,
            object : PosMemberLoginDialog.LoginCallback {
                override fun onCancel2(dialogFragment: DialogFragment) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onLoginResult(
                    dialogFragment: DialogFragment,
                    resultResponse: MemberLoginInfo?,
                    message: String,
                ) {
                    if (resultResponse != null) {
                        uid = resultResponse.uid
                        showPayPasswordFor(payTypeInfo)
                        dialogFragment.dismissAllowingStateLoss()
                    } else {
                        showToast(message)
                    }
                }
            }).show(supportFragmentManager, null)
    }

    /**
     * Every paid-record write-back path in this class goes through here, so each record carries
     * the current pay number and remark.
     */
    private fun submitPaidBack(paidBackWriteRequest: PayrecallRequest, model: PaidListBean) {
        paidBackWriteRequest.setPaynumber(payNumber)
        paidBackWriteRequest.setRemark(remark)
        presenter?.writeBackPaidRecord(paidBackWriteRequest, model)
    }
}
