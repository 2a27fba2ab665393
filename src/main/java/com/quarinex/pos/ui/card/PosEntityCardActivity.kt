/*
 * Card payment screen that takes a card code from manual entry, a scan result event or an NFC tag.
 * It builds a CardPayRequest from the amounts and order passed in the intent and hands it to
 * PosChoiceCardPresenter. The NFC pending intent brings this same instance back as single-top, so
 * tags arrive in onNewIntent while foreground dispatch is on, between onResume and onPause. The
 * presenter answers through the View methods: showCardPayment asks for a password and resubmits
 * the same request, and showCardPage returns the result to the caller and calls finishActivity().
 */
package com.quarinex.pos.ui.card

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosPayPasswordStateDialog
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CardPayRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.presenter.PosChoiceCardContract
import com.quarinex.pos.presenter.PosChoiceCardPresenter
import com.quarinex.pos.util.MacUtils
import com.quarinex.router.Router
import pricing.PriceFormatter
import annotations.Route

/**
 * 实体卡(充值卡)支付页面：
 * - 展示应收金额
 * - 支持扫码/NFC 刷卡
 * - 支持手动输入卡号
 */
@Route(path = ["entitycard"])
class PosEntityCardActivity : BSBaseActivity<PosChoiceCardContract.View, PosChoiceCardPresenter>(), PosChoiceCardContract.View {
    private var memberInfo: MemberLoginInfo? = null
    /**
     * Both amounts default to 0 when their extra is absent; paidAmount goes to setPayAmount as an
     * Int, and needPayMoney goes to setCardPayTotalAmount as its decimal string.
     */
    private var paidAmount: Int = 0
    private var orderId: String? = null
    private var needPayMoney = 0
    /**
     * Raw text of the "virtual_sku_list" extra; null, empty or "[]" all mean the request is marked
     * as having no virtual SKU.
     */
    private var virtualSkuList: String? = null

    /**
     * Set only by isNfcAvailable, and only when the device adapter exists and is enabled; while it
     * is null, onResume and onPause skip foreground dispatch.
     */
    private var nfcAdapter: NfcAdapter? = null
    private var nfcPendingIntent: PendingIntent? = null

    /**
     * A fresh request is built for every attempt, so each entry path starts from the same amounts
     * before the caller adds card type "3" and the card code; e.g. "[]" gives virtual SKU "false",
     * and any other non-empty list text gives "true".
     */
    private fun buildCardPayRequest(): CardPayRequest {
        val cardPayRequest = CardPayRequest()
        cardPayRequest.setPayAmount(paidAmount)
        cardPayRequest.setCardPayTotalAmount(needPayMoney.toString())
        if (TextUtils.isEmpty(virtualSkuList) || TextUtils.equals(virtualSkuList, "[]")) {
            cardPayRequest.setVirtualSku("false")
        } else {
            cardPayRequest.setVirtualSku("true")
        }
        return cardPayRequest
    }

    private fun initNfcPendingIntent() {
        // Single-top keeps this activity on top, so a discovered tag is delivered to onNewIntent
        // instead of starting a second copy.
        nfcPendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, PosEntityCardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            0
        )
    }

    /**
     * Besides answering, this stores an enabled adapter in the field, which later enables dispatch
     * in onResume even when the model check fails; the result only picks the input hint. The model
     * check accepts "V2", "V2_PRO" or any model containing "mi" or "huawei" in any case, e.g.
     * "Redmi Note" matches through "mi".
     */
    private fun isNfcAvailable(): Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter != null && nfcAdapter.isEnabled) {
            this.nfcAdapter = nfcAdapter
        }
        val model = Build.MODEL
        var support = model == "V2" || model == "V2_PRO" || model.contains("mi", true)
                || model.contains("huawei", true)

        return packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
                && nfcAdapter != null
                && nfcAdapter.isEnabled
                && support
    }

    private fun payWithCard(cardPayRequest: CardPayRequest) {
        // The fourth argument is always the literal "[]", and memberInfo is passed even when it is
        // null.
        presenter.submitCardPayment(
            memberInfo,
            orderId, virtualSkuList, "[]", cardPayRequest
        )
    }

    override fun createPresenter() = PosChoiceCardPresenter()

    private fun initData() {
        // as? leaves memberInfo null, instead of throwing, when the extra is missing or has
        // another type.
        memberInfo = intent.getSerializableExtra("memberinfo") as? MemberLoginInfo
        paidAmount = intent.getIntExtra("paid", 0)
        orderId = intent.getStringExtra("orderid")
        needPayMoney = intent.getIntExtra("order_need_pay_money", 0)
        virtualSkuList = intent.getStringExtra("virtual_sku_list")
    }

    private fun initView() {
        this.findViewById<TextView>(R.id.tv_pay_money).apply {
            text = PriceFormatter.format(needPayMoney)
        }

        this.findViewById<EditText>(R.id.edt_card_no).apply {
            setHint(if (isNfcAvailable()) "请刷卡/输入卡号/扫描卡号" else "请输入卡号/扫描卡号")
        }

        findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            // The scan screen answers with an LSScanToH5Event carrying "entityCardResult", which
            // onEventMainThread matches so that it ignores scan results meant for other pages.
            Router.getInstance().build("commonscan").withString("callbackName", "entityCardResult")
                .navigation(mContext)
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val cardNo = findViewById<EditText>(R.id.edt_card_no).text.toString()

            // Only emptiness is checked, so any other text, including spaces, is sent as the card
            // code.
            if (TextUtils.isEmpty(cardNo)) {
                ToastUtils.showShort("请输入卡号")
                return@setOnClickListener
            }

            val cardPayRequest = buildCardPayRequest()
            cardPayRequest.setCardPayType("3")
            cardPayRequest.setCardCode(cardNo)
            payWithCard(cardPayRequest)
        }
    }

    override fun getLayoutId() = R.layout.pos_entity_card_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarBackground(
            this, findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            255,
            true
        )
        TitleBarUtils.initTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "充值卡支付")

        // initData runs before initView because the amount label reads needPayMoney, and
        // initView's call to isNfcAvailable sets nfcAdapter before the first onResume.
        initData()
        initView()
        initNfcPendingIntent()

        // Registration lets onEventMainThread receive scan results; onDestroy undoes it.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(event: LSScanToH5Event?) {
        event?.let {
            if (!TextUtils.equals("entityCardResult", it.getH5CallBack())) {
                return
            }
            // An empty scan result is refused here rather than being submitted as a blank card
            // code.
            if (TextUtils.isEmpty(it.getScanResult())) {
                showToast("扫码结果失败")
                return
            }
            val cardPayRequest = buildCardPayRequest()
            cardPayRequest.setCardPayType("3")
            cardPayRequest.setCardCode(it.getScanResult())
            payWithCard(cardPayRequest)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null == intent) {
            return
        }
        // A new intent without a tag, such as a plain relaunch, is ignored.
        val tag: Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return
        // The tag id bytes become hex, go through MacUtils.toReversed, and are then parsed as base
        // 16 and sent as a decimal string; e.g. if the reversed text is "0A0B", the card code is
        // "2571".
        val card = MacUtils.toReversed(MacUtils.bytesToHex(tag.getId()))
        val dec = card.toLong(16).toString()
        val cardPayRequest = buildCardPayRequest()
        cardPayRequest.setCardPayType("3")
        cardPayRequest.setCardCode(dec)
        payWithCard(cardPayRequest)
    }

    override fun onPause() {
        super.onPause()
        // Disabled whenever the page leaves the foreground, matching the enable in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        // With null filters and tech lists, every tag discovered while this activity is resumed is
        // sent to it.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)

        var url: String? = null
        if (intent != null) {
            url = intent.getStringExtra("key_refer_url")
        }
        Monitor.onMonitorEnter(
            this, PosEntityCardActivity::class.java.getName(), PosEntityCardActivity::class.java.getName(),
            "onResume", false, arrayOf<Any?>(), null,
            Void.TYPE as Class<Any>, 0, null, null, "", null, null, null, url
        )
    }

    override fun showCardPage(response: CardListResponse?) {
        val resultIntent = Intent()
        // response is asserted non-null; the caller receives the real pay under "fee" and the give
        // discount as a parcelable under "give_discount", and contentDesc is always empty.
        resultIntent.putExtra("fee", response!!.getDealCardRealPay())
        resultIntent.putExtra("contentDesc", "")
        val bundle = Bundle()
        bundle.putParcelable("give_discount", response.getGiveDiscount())
        resultIntent.putExtras(bundle)
        this.setResult(Activity.RESULT_OK, resultIntent)
        finishActivity()
    }

    override fun showCardPayment(cardPayRequest: CardPayRequest) {
        // Reuses the same request object, so the card type and code stay set and only the password
        // is added before the second submission.
        PosPayPasswordStateDialog.getInstance()
            .setPasswordListener(object : PosPayPasswordStateDialog.PasswordListener {
                override fun onPasswordEntered(password: String?) {
                    cardPayRequest.setPassword(password)
                    payWithCard(cardPayRequest)
                }
            })
            .show(getSupportFragmentManager(), null)
    }

    override fun showErrorMessage(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun showCardList(response: CardListResponse?, paid: Int) {
    }

    override fun showToast3(msg: String?) {
    }
}
