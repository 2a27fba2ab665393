/*
 * Lets a member pay part of an order with in-store value cards. The launching Intent supplies the
 * member, the card list and the order figures. A RecyclerView shows the cards, and an amount field
 * is prefilled with the card's real pay. Tapping a card asks the presenter to recalculate
 * deductions. Confirming goes through scan, no-password or trade-password verification, and each
 * path builds a CardPayRequest and submits it through the presenter. Results arrive through the
 * contract's view callbacks or the physical-card screen's result (request code 202), and are
 * handed back to the caller with setResult.
 */
package com.quarinex.pos.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shared.PrefsUtil

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosPayPasswordStateDialog
import com.quarinex.pos.dialog.PosSelectPassDialog
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CardPayRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.presenter.PosChoiceCardContract
import com.quarinex.pos.presenter.PosChoiceCardPresenter
import com.quarinex.pos.ui.card.model.PosChooseCardModel
import com.quarinex.router.Router

import callback.CountInputCallback

import pricing.PriceFormatter

import annotations.Route

import java.math.BigDecimal

/**
 * 门店内卡
 */
@Route(path = ["card"])
class PosStoreValueCardActivity : BSBaseActivity<PosChoiceCardContract.View, PosChoiceCardPresenter>(),
    PosChoiceCardContract.View {
    //会员信息
    private var memberInfo: MemberLoginInfo? = null

    //选卡返回信息
    private var cardListResponse: CardListResponse? = null

    /**
     * Read from the "paid" extra (default 0); sent as the request's pay amount and forwarded to
     * the physical-card screen.
     */
    private var paidAmount = 0

    //cart下单的单据id
    private var orderId: String? = null
    /**
     * When this equals 1, confirm is refused until the remark field holds text.
     */
    private var isRemark = 0
    /**
     * Set in initData when the member's is_set_tradepassword value is non-empty; decides whether
     * the "1" verification choice opens the password dialog.
     */
    private var hasTradePassword = false

    //是否包含虚拟商品
    private var virtualSkuList: String? = null

    //适配器
    private var adapter: PosStoreValueCardAdapter? = null

    //限定支付金额
    private var orderNeedPayMoney = 0

    /**
     * initData must run before initView because initView reads cardListResponse; EventBus
     * registration is what lets scan results reach onEventMainThread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = findViewById<TitleBarLayout>(R.id.title_bar)
        StatusBarUtils.setStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.setupTitleBar(titleBar, this, "商品充值卡")
        initData()
        initView()
        EventBusHelper.register(this)
    }

    /**
     * Unregisters before super so no scan event is delivered to a destroyed screen.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }


    /**
     * Amounts from the response are integers converted for display with fenToYuan; the amount
     * field is later read back with yuanToFen.
     */
    private fun initView() {
        //设置本次使用门店内卡最多支付多少钱
        val maxDealHitPayMoney: String =
            PriceFormatter.fenToYuan(cardListResponse?.getDealHitPay() ?: 0)
        val txtTip: TextView = findViewById(R.id.tv_tip)
        txtTip.text = String.format(getString(R.string.pos_store_value_max_money), maxDealHitPayMoney)

        val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
        val cardRealPay: String =
            PriceFormatter.fenToYuan(cardListResponse?.getDealCardRealPay() ?: 0)
        edtPayMoney.setText(cardRealPay)
        // Selecting the prefilled amount lets the first keystroke replace it instead of appending.
        edtPayMoney.selectAll()

        val mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val mLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = mLayoutManager

        val list =
            cardListResponse?.getAllCardList() ?: ArrayList<CardListResponse.CardInfo>();
        // The adapter calls requestTryCardPay with the tapped card, so each tap triggers a
        // recalculation.
        adapter = PosStoreValueCardAdapter(list, this::requestTryCardPay)
        mRecyclerView.adapter = adapter
        bindListeners(maxDealHitPayMoney)
    }

    //用于监听整个界面输入框及按钮
    private fun bindListeners(maxDealHitPayMoney: String) {
        findViewById<EditText>(R.id.edt_pay_money).addTextChangedListener(object : TextWatcher {
            // Captured before each change so afterTextChanged can tell whether the edit lengthened
            // the text.
            private var previousLength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
                previousLength = edtPayMoney.length()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Edits made to s inside this method fire the watcher again, so each rule below is
                // rechecked on the corrected text.
                if (s == null) return
                val moneyStr = s.toString()
                if (TextUtils.isEmpty(moneyStr)) {
                    return
                }
                // A lone "." becomes "0." so the BigDecimal parse below always sees a leading
                // digit.
                if (TextUtils.equals(moneyStr, ".")) {
                    s.insert(0, "0")
                    return
                }
                // The field is in yuan and getDealHitPay is compared as an integer, so the value
                // is multiplied by 100; e.g. limit 5000 and input "50.5" gives 5050 > 5000, the
                // last character is dropped, leaving "50.", which then passes (5000 is not
                // greater).
                val payMoney = BigDecimal(moneyStr)
                val length = moneyStr.length
                //支付金额不能大于最大支付金额
                if (payMoney.multiply(BigDecimal("100")) > BigDecimal(cardListResponse?.getDealHitPay() ?: 0)
                ) {
                    ToastUtils.showShort("支付金额不能大于$maxDealHitPayMoney")
                    // Only the last character is removed, treating the newest keystroke as the one
                    // at the end.
                    s.delete(length - 1, length)
                    return
                }
                if (moneyStr.contains(".")) { //如果带有.就限定只能输入两位小数
                    val pointIndex = moneyStr.indexOf(".")
                    // e.g. "12.345": pointIndex 2, length 6, 6 - 3 = 3 > 2, so characters from
                    // index 5 are deleted, giving "12.34".
                    if (length - (pointIndex + 1) > 2) {
                        s.delete(pointIndex + 3, length)
                    }
                 } else {
                    // A "0" typed into an empty field becomes "0."; the length check stops a
                    // backspace from "0." to "0" adding the dot back.
                    if (length == 1 && TextUtils.equals(moneyStr, "0") && previousLength < length) {
                        s.append(".")
                    }
                }
            }
        })
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            finishActivity()
        }
        // The remark rule is checked before confirmPayment, so no verification dialog opens
        // without a remark.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (isRemark == 1) {
                val edtRemark = findViewById<EditText>(R.id.edt_pay_remark)
                if (TextUtils.isEmpty(edtRemark.text.toString())) {
                    showToast("必须填写备注")
                    return@setOnClickListener
                }
            }
            confirmPayment()
        }

        //实体卡
        findViewById<TextView>(R.id.tv_entity_card).setOnClickListener {
            val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
            // Amount in fen is passed as order_need_pay_money; the screen opens with request code
            // 202, which onActivityResult handles.
            val money: String = PriceFormatter.yuanToFen(edtPayMoney.text.toString())
            if (checkPayMoney(money)) {
                Router.getInstance().build("entitycard")
                    .withSerializable("memberinfo", memberInfo)
                    .withInt("paid", paidAmount)
                    .withString("orderid", orderId)
                    .withInt("order_need_pay_money", money.toInt())
                    .withString("virtual_sku_list", virtualSkuList).navigation(
                        this, 202
                    )
            }
        }
    }


    /**
     * Only the exact string "0" counts as zero here, so whether other zero inputs are caught
     * depends on what yuanToFen returns.
     */
    private fun checkPayMoney(payMoney: String): Boolean {
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtils.showShort("支付金额不能为空")
            return false
        }
        if (TextUtils.equals("0", payMoney)) {
            ToastUtils.showShort("支付金额要大于0")
            return false
        }
        return true
    }


    //选卡上传
    private fun requestTryCardPay(info: CardListResponse.CardInfo?) {
        // Sends the entered amount, the order figures and the proposed selection to the presenter;
        // the presenter reports back through the view methods below.
        val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
        val money: String = PriceFormatter.yuanToFen(edtPayMoney.text.toString())
        if (checkPayMoney(money)) {
            presenter?.calculateCardDeduction(
                memberInfo,
                orderId, paidAmount, money
                , virtualSkuList, buildSelectedCardsJson(info)
            )
        }
    }

    //构建适配器已选择的卡
    private fun buildSelectedCardsJson(model: CardListResponse.CardInfo?): String {
        // Keeps every selected card except the tapped one, then adds the tapped one only if it is
        // not selected, which toggles it; e.g. A and B selected, tapping B sends [A], tapping
        // unselected C sends [A, C]. With null, the current selection is sent unchanged.
        val selectList = java.util.ArrayList<PosChooseCardModel>()
        adapter?.getList()?.filter {
            it._select
        }?.filter {
            it != model
        }?.onEach {
            selectList.add(PosChooseCardModel(it.virtualOrderNo))
        }
        model?.let {
            if (!model._select) {
                selectList.add(PosChooseCardModel(it.virtualOrderNo))
            }
        }
        // Sent as a JSON array of PosChooseCardModel, each built from a card's virtualOrderNo.
        return Gson().toJson(selectList)
    }


    //构建支付请求
    private fun buildCardPayRequest(): CardPayRequest {
        // Fills the fields shared by all verification types; the caller sets the card pay type and
        // any password or payment code.
        val payRequest = CardPayRequest()
        //已支付的钱数
        payRequest.setPayAmount(paidAmount)
        // submitCardPayRequest overwrites this with the amount currently in the field.
        payRequest.setCardPayTotalAmount(orderNeedPayMoney.toString())
        if (TextUtils.isEmpty(virtualSkuList)) {
            payRequest.setVirtualSku("false")
        } else {
            // An empty JSON array counts the same as no virtual SKU list.
            if (TextUtils.equals(virtualSkuList, "[]")) {
                payRequest.setVirtualSku("false")
            } else {
                payRequest.setVirtualSku("true")
            }
        }
        return payRequest
    }


    //提交支付
    private fun submitCardPayRequest(request: CardPayRequest) {
        // Rechecks the amount at submit time because the field may have changed since the dialog
        // opened; the selection is the adapter's current one (null model).
        val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
        val money: String = PriceFormatter.yuanToFen(edtPayMoney.text.toString())
        if (checkPayMoney(money)) {
            request.setCardPayTotalAmount(money)
            presenter.submitCardPayment(
                memberInfo,
                orderId, virtualSkuList, buildSelectedCardsJson(null), request
            )
        }
    }

    //确认支付
    private fun confirmPayment() {
        // Unless the goodsPayPass preference is "1", the dialog is skipped and the scanner opens
        // directly; its result comes back as an LSScanToH5Event tagged "result".
        if (!TextUtils.equals("1", PrefsUtil.getString("goodsPayPass"))) {
            Router.getInstance().build("commonscan")
                .withString("callbackName", "result")
                .navigation(mContext)
            return
        }
        val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
        val money: String = PriceFormatter.yuanToFen(edtPayMoney.text.toString())
        if (!checkPayMoney(money)) {
            return
        }
        // The dialog returns "0" for scan or "1" for password/no-password; any other content does
        // nothing.
        PosSelectPassDialog.newInstance("选择验证方式", money, hasTradePassword
            , object : CountInputCallback {
                override fun onCancel() {}
                override fun onConfirm(content: String) {
                    when (content) {
                        "0" -> {
                            //扫码
                            Router.getInstance().build("commonscan")
                                .withString("callbackName", "result")
                                .navigation(mContext)
                        }
                        "1" -> {
                            if (hasTradePassword) {
                                showPayPasswordDialog()
                            } else {
                                val request = buildCardPayRequest()
                                // Card pay types used here: "0" without password, "1" with trade
                                // password, "2" with a scanned payment code.
                                request.setCardPayType("0")
                                submitCardPayRequest(request)
                            }
                        }
                    }
                }
            }).show(supportFragmentManager, null)
    }

    /**
     * Also opened from showCardPayment; the entered password goes out with pay type "1".
     */
    private fun showPayPasswordDialog() {
        PosPayPasswordStateDialog.getInstance()
            .setPasswordListener(object : PosPayPasswordStateDialog.PasswordListener {
                override fun onPasswordEntered(password: String) {
                    //上传密码
                    val request = buildCardPayRequest()
                    request.setCardPayType("1")
                    request.setPassword(password)
                    submitCardPayRequest(request)
                }
            }).show(supportFragmentManager, null)
    }


    /**
     * Every value except the member and card list falls back to 0 or null when its extra is
     * absent.
     */
    private fun initData() {
        memberInfo = intent.getSerializableExtra("memberinfo") as MemberLoginInfo
        cardListResponse = intent.getParcelableExtra("info") as CardListResponse?
        paidAmount = intent.getIntExtra("paid", 0)
        orderId = intent.getStringExtra("orderid")
        isRemark = intent.getIntExtra("is_remark", 0)
        virtualSkuList = intent.getStringExtra("virtual_sku_list")
        hasTradePassword = !TextUtils.isEmpty(memberInfo!!.getIs_set_tradepassword())
        orderNeedPayMoney = intent.getIntExtra("order_need_pay_money", 0)
        // finish only schedules the close; onCreate still runs initView, which relies on the
        // null-safe defaults there.
        if (cardListResponse == null) {
            finish()
            return
        }
    }

    override fun showErrorMessage(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun showToast3(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Replaces the adapter's cards with the recalculated list and resets the amount field to the
     * new real pay, reselected for editing.
     */
    override fun showCardList(response: CardListResponse, paid: Int) {
        adapter?.getList()?.clear()
        adapter?.notifyDataSetChanged()

        adapter?.getList()?.addAll(
           response.getAllCardList() ?: ArrayList<CardListResponse.CardInfo>()
        )
        adapter?.notifyDataSetChanged()

        //门店内卡
        val cardRealPay: String = PriceFormatter.fenToYuan(response.getDealCardRealPay())
        val edtPayMoney: EditText = findViewById(R.id.edt_pay_money)
        edtPayMoney.setText(cardRealPay)
        edtPayMoney.selectAll()
    }

    override fun createPresenter(): PosChoiceCardPresenter {
        return PosChoiceCardPresenter()
    }

    /**
     * Returns the real pay as "fee", the remark text and the give_discount parcel with RESULT_OK,
     * then closes.
     */
    override fun showCardPage(response: CardListResponse?) {
        val payIntent = Intent()
        payIntent.putExtra("fee", response!!.getDealCardRealPay())
        val edtRemark = findViewById<EditText>(R.id.edt_pay_remark)
        payIntent.putExtra("contentDesc", edtRemark.text.toString())
        val bundle = Bundle()
        bundle.putParcelable("give_discount", response.getGiveDiscount())
        payIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, payIntent)
        finishActivity()
    }

    /**
     * The request argument is not used; this only opens the password dialog.
     */
    override fun showCardPayment(request: CardPayRequest?) {
        showPayPasswordDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_activity_choice_card
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 202 result with data is forwarded unchanged as RESULT_OK and this screen closes; a
        // result without data leaves the screen open.
        if (requestCode == 202 && data != null) {
            //实体卡返回时
            setResult(Activity.RESULT_OK, data)
            finishActivity()
        }
    }

    fun onEventMainThread(event: LSScanToH5Event?) {
        if (event != null) {
            // Only scans launched here, tagged "result", are handled; other scan events are
            // ignored.
            if (!TextUtils.equals("result", event.getH5CallBack())) {
                return
            }
            if (TextUtils.isEmpty(event.getScanResult())) {
                showToast("扫码结果失败")
                return
            }
            //扫码支付
            val request = buildCardPayRequest()
            request.setCardPayType("2")
            request.setPaymentCode(event.getScanResult())
            submitCardPayRequest(request)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refer URL is read from the launching Intent and passed to Monitor.onMonitorEnter
        // along with this class name and "onResume".
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this, "com.quarinex.pos.ui.card.PosStoreValueCardActivity",
            "com.quarinex.pos.ui.card.PosStoreValueCardActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

}
