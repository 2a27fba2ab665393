/*
 * Builds and sends the cashier's payment requests through PosApiService, passes each call through
 * the host presenter's result handlers, and reports back through success and fail lambdas.
 * Submitting a payment needs payKey. fetchPayKey loads it via CommonPresenter, stores it in the
 * field and saves it in the POS settings, and pay then signs its form with it. The other requests
 * sign a small dictionary with SignUtils.signBbcashier and put that sign into a request model that
 * carries the same timestamp. Errors are shown as toasts on the presenter's view, which is cast to
 * BSBaseView.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import apiurl.ApiPaths
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CardPayRequest
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.IsTryCardPayRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayListRequest
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.model.PosCashierPayTypeByInterface
import com.quarinex.pos.model.PosGateWayRequestGoodsModel
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil
import com.quarinex.pos.util.PrintUtil
import pos.api.PosApiService
import app.input.SignUtils

/**
 * 收银支付相关请求
 */
class PosPayPresenter<V : BSBaseView, P : BSBasePresenterImpl<V>>(var posApi: PosApiService, var presenter: P) {

    /**
     * lateinit, so reading it in pay before fetchPayKey has succeeded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payKey: String

    /**
     * Used only by fetchPayKey to query the payment secret key.
     */
    private val commonPresenter = CommonPresenter()

    /**
     * @param service      支付接口
     * @param orderCode    订单号
     * @param fee          支付金额 分
     * @param payCode      支付二维码
     * @param payType      支付类型
     */
    @SuppressLint("CheckResult")
    fun pay(
        service: String,
        orderCode: String,
        fee: Int,
        payCode: String,
        payType: PosCashierPayTypeByInterface,
        uid: String,
        isPassWord: Boolean,
        companyId: String,
        success: (responseModel: PayResponseModel, fee: Int) -> Unit,
        fail: (code: String, outTradeNo: String) -> Unit,
        goods_detail2: List<PosGateWayRequestGoodsModel>
    ) {
        // Looks up the PayType for the chosen method's interface code; its PAYTYPE_IDENTIFY fills
        // pay_type below.
        val mPayType = PayType.getByInterfaceType(payType.model.interface_code)
        // Generated once per call. The same value is sent as out_trade_no and handed to fail, so
        // the caller can refer to this exact attempt.
        val outTradeNo = PayTypeUtil.generateOutTradeNo(orderCode)
        // Starting from getParameter puts pos_ver into every pay form.
        val map = getParameter()
        // mch_id and sub_mch_id both take companyId.
        map["mch_id"] = companyId
        map["sub_mch_id"] = companyId
        map["service"] = service
        map["pay_type"] = mPayType.PAYTYPE_IDENTIFY
        map["store_id"] = PrintUtil.getPosSettingModel().deptCode
        // The terminal id is the MAC address read through the view's context; the cast fails if
        // the view is not a BSBaseView.
        map["terminal_id"] = MacUtils.getMac((presenter.getView() as BSBaseView).provideContext())
        map["operator_id"] = LoginSessionCache.getInstance().lsLoginInfoModel.code
        map["operator_name"] = LoginSessionCache.getInstance().lsLoginInfoModel.name
        map["deal_id"] = orderCode
        map["out_trade_no"] = outTradeNo
        // fee is in fen, so 12.50 yuan arrives as 1250 and is sent as "1250".
        map["total_fee"] = fee.toString()
        map["create_time"] = PayTypeUtil.getCurrentTime()
        map["auth_code"] = payCode
        // For password-code payments auth_code is tagged and uid is added; otherwise neither key
        // is in the map.
        if (isPassWord) {
            map["auth_code_type"] = "password_code"
            map["uid"] = uid
        }
        map["discountable_amount"] = "0"
        map["extra_param"] = "normal"
        // Added only when the list is non-empty, as a JSON array string made by Gson.
        if (goods_detail2.isNotEmpty()) {
            val goodsDetail = Gson().toJson(goods_detail2)
            map["goods_detail2"] = goodsDetail
        }
        // The signature is computed last, so every field set above is covered by it.
        posApi.submitPayForm(ApiPaths.PAY_URL, SignUtils.addSignatureWithKey(map, payKey))
            .compose(presenter.handleOnlyNetworkResult("正在支付,请稍等"))
            .subscribe(
                PayResultConsumer(success, fee),
                ({
                    (presenter.getView() as BSBaseView?)?.showToast(it.message)
                    // Only KResultException reaches fail, with its code and this attempt's
                    // outTradeNo; other errors such as network failures only show a toast.
                    if (it is KResultException) {
                        fail(it.code, outTradeNo)
                    }
                })
            )
    }

    /**
     * On success the key is stored in the field, handed to the callback, and then written into the
     * saved POS settings model.
     */
    fun fetchPayKey(success: ((payKey: String) -> Unit)) {
        commonPresenter.queryPaySecretKey(object : CommonContract.StubResultCallback() {
            override fun onSuccess(result: Any) {
                // The result is cast to String; any other type throws ClassCastException.
                payKey = result as String
                success(payKey)
                val posSettingModel = PrintUtil.getPosSettingModel()
                posSettingModel.payKey = payKey
                PrintUtil.setPosSettingModel(posSettingModel)
            }

            // Errors only show a toast, so payKey keeps whatever value it had before.
            override fun onError(msg: String) {
                (presenter.getView() as BSBaseView?)?.showToast(msg)
            }
        })
    }

    /**
     * 查询pos已绑定支付方式列表
     *
     * @param replacementFlag
     * @param success         返回支付方式列表
     * @param fail            返回错误信息
     */
    @SuppressLint("CheckResult")
    fun queryPayTypes(
        replacementFlag: String,
        success: (List<PayTypeInfo>) -> Unit,
        fail: (String) -> Unit
    ) {
        //请求字典
        val nonce = System.currentTimeMillis().toString()
        // The timestamp is the current epoch milliseconds as a string. The same value goes into
        // both the signed map and the request model, so the two agree.
        val timestamp = "" + nonce
        val map: MutableMap<String, String> = HashMap()
        // When no login info is cached, the platform number is sent as an empty string.
        map["_platform_num"] = if (null == LoginSessionCache.getInstance().lsLoginInfoModel) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        map["replacement_flag"] = replacementFlag
        map["timestamp"] = timestamp
        //请求model
        val payListRequest = PayListRequest().apply {
            // Uses the same null guard as the dictionary above, so the signed and sent platform
            // numbers match.
            _platform_num = if (LoginSessionCache.getInstance().lsLoginInfoModel != null) LoginSessionCache.getInstance().lsLoginInfoModel.platformNum else ""
            this.replacement_flag = replacementFlag
            deptcode = PrintUtil.getPosSettingModel().deptCode
            this.timestamp = timestamp
            // orderSource and deptcode are sent in the model but are not part of the signed map.
            this.orderSource = 1
            // The sign covers only the three dictionary entries: platform number, replacement flag
            // and timestamp.
            sign = SignUtils.signBbcashier(map)
        }
        posApi.getPayTypeList(ApiPaths.PAY_TYPE_LIST_URL, payListRequest)
            .compose(presenter.handleEverythingResult(false))
            .subscribe(
                PayTypeListConsumer(success),
                ({
                    (presenter.getView() as BSBaseView?)?.showToast(it.message)
                    // fail receives the error message, or an empty string when there is none.
                    fail(it.message ?: "")
                })
            )
    }

    /**
     * Signs paynumber, interface_code, timestamp and platform number, and calls success through
     * PaySuccessConsumer. There is no fail callback; errors only show a toast.
     */
    @SuppressLint("CheckResult")
    fun checkTryCardPay(code: String, interface_code: String, success: () -> Unit) {
        val nonce = System.currentTimeMillis().toString()
        val timestamp = "" + nonce
        //请求字典
        val map: MutableMap<String, String> = HashMap()
        map["_platform_num"] = if (null == LoginSessionCache.getInstance().lsLoginInfoModel) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        map["paynumber"] = code
        map["interface_code"] = interface_code
        map["timestamp"] = timestamp
        //请求model
        val isTryCardPayRequest = IsTryCardPayRequest().apply {
            _platform_num = LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
            this.paynumber = code
            this.interface_code = interface_code
            this.timestamp = timestamp
            sign = SignUtils.signBbcashier(map)
        }
        posApi.checkTryCardPay(ApiPaths.TRY_CARD_PAY_URL, isTryCardPayRequest)
            .compose(presenter.handleOnlyNetworkResult())
            .subscribe(
                PaySuccessConsumer(success),
                ({
                    (presenter.getView() as BSBaseView?)?.showToast(it.message)
                })
            )
    }

    /**
     * Fills the caller's request in place with platform number, payDetail JSON, timestamp and
     * sign, and sometimes with walletDiscount. The sign covers the four dictionary entries only.
     */
    @SuppressLint("CheckResult")
    fun recallPay(
        request: PayrecallRequest,
        detail: PaidListBean,
        success: (responseBean: CashierPaidInfo?) -> Unit,
        fail: (msg: String?) -> Unit
    ) {
        val nonce = System.currentTimeMillis().toString()
        val map: MutableMap<String, String> = HashMap()
        map["_platform_num"] = if (null == LoginSessionCache.getInstance().lsLoginInfoModel) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        map["paynumber"] = request.paynumber
        // The detail is serialized with fastjson. The same serialization fills request.payDetail
        // below, so the signed and sent strings come from the same input.
        map["payDetail"] = JSON.toJSONString(detail)
        map["timestamp"] = nonce
        request.apply {
            _platform_num = LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
            this.payDetail = JSON.toJSONString(detail)
            this.timestamp = nonce
            this.sign = SignUtils.signBbcashier(map)
        }
        // walletDiscount is attached only when bonus details exist. It is built after the sign, so
        // it is not covered by the signature.
        if (detail.wallet_bonus_detail != null) {
            val walletBonusDetail = detail.wallet_bonus_detail
            val bean = PayrecallRequest.WalletDiscountBean()
            val list = ArrayList<PayrecallRequest.WalletDiscountBean.SkuListBean>()
            if (walletBonusDetail != null) {
                // Each bonus detail becomes one SkuListBean: goodsId goes to skuErpCode,
                // goodsExtraId to skuTradeId, rechargeSharePrice to renewAmount and
                // bonusSharePrice to luckyAmount.
                for (detail1 in walletBonusDetail) {
                    val bean1 = PayrecallRequest.WalletDiscountBean.SkuListBean()
                    bean1.skuId = (detail1.skuId)
                    bean1.skuErpCode = (detail1.goodsId)
                    bean1.skuTradeId =(detail1.goodsExtraId)
                    bean1.renewAmount = (detail1.rechargeSharePrice)
                    bean1.luckyAmount = (detail1.bonusSharePrice)
                    list.add(bean1)
                }
            }
            bean.skuList = list
            bean.totalAmount = (detail.total_fee)
            // Sums the amounts of "bonus" fund channels, skipping entries with an empty channel or
            // amount. For bonus "300", balance "700" and bonus "200" the total is 500, so
            // luckyMoney is "500". A non-numeric amount throws NumberFormatException.
            var wallet_bonus = 0L
            if (detail.fund_channel_list != null) {
                val fundChannelList = detail.fund_channel_list
                if (fundChannelList.isNotEmpty()) {
                    for (fundChannelListBean in detail.fund_channel_list) {
                        if (!TextUtils.isEmpty(fundChannelListBean.fund_channel) && !TextUtils.isEmpty(
                                fundChannelListBean.amount
                            )
                        ) {
                            if ("bonus" == fundChannelListBean.fund_channel) {
                                wallet_bonus += fundChannelListBean.amount.toLong()
                            }
                        }
                    }
                }
            }
            bean.luckyMoney =wallet_bonus.toString()
            // The bonus type is sent as its string form.
            bean.redPackType =detail.wallet_bonus_type.toString()
            request.walletDiscount = bean
        }
        // success receives the CashierPaidInfo, which may be null; ErrorMessageConsumer passes the
        // error message to fail.
        posApi.recallPayment(ApiPaths.PAY_RECALL_URL, request)
            .compose(presenter.handleEverythingResult(true))
            .subscribe(CashierPaidConsumer(success), ErrorMessageConsumer(fail))
    }

    /**
     * Asks the server for a trial card-payment calculation and marks the cards it chose as
     * preselected in the full card list.
     */
    @SuppressLint("CheckResult")
    fun calculateCardPay(
        memberLoginInfo: MemberLoginInfo,
        code: String,
        paid: Int,
        virtualSkuList: String,
        success: (result: CardListResponse?) -> Unit
    ) {
        // Without POS settings the method returns quietly and neither callback nor toast fires.
        if (PrintUtil.getPosSettingModel() == null) {
            return
        }
        val request = CardPayRequest().apply {
            this.uid = memberLoginInfo.uid
            this.userNickname = memberLoginInfo.nick_name
            this.userName = memberLoginInfo.real_name
            this.userMobile = memberLoginInfo.mobile_num
            this.orderCode = code
            // cardPayType "2", empty password and paymentCode, source 1 and virtualSku "true" are
            // fixed for this trial request.
            this.cardPayType = "2"
            this.password = ""
            this.paymentCode = ""
            this.createPin = PrintUtil.getPosSettingModel().salesId
            this.createPinName = PrintUtil.getPosSettingModel().salesName
            this.storeCode = PrintUtil.getPosSettingModel().deptCode
            this.storeName = PrintUtil.getPosSettingModel().deptName
            this.source = 1
            // paid is the amount to be covered by cards.
            this.payAmount = paid
            this.virtualSku = "true"

        }
        // The request goes out as a fastjson string, together with virtualSkuList and a literal
        // empty JSON array.
        posApi.getCardList(ApiPaths.CARD_LIST_URL, JSON.toJSONString(request), virtualSkuList, "[]")
            .compose(presenter.handleOnlyNetworkResult())
            .subscribe(({
                val response = it.data
                // A missing or empty cardRealPayItem list counts as failure: the server's tips, or
                // a default message, is shown and success is not called.
                if (response?.cardRealPayItem.isNullOrEmpty()) {
                    val tips =
                        if (!TextUtils.isEmpty(it.data?.tips)) it.data!!.tips else "卡试算失败"
                    (presenter.getView() as BSBaseView).showToast(tips)
                } else {
                    // Merges the two lists in allCardList order: a card whose virtualOrderNo
                    // matches a real-pay item is replaced by that item, marked selected. For all
                    // [A, B, C] and real [C'], the result is [A, B, C'(selected)]. A null
                    // allCardList throws here.
                    val cardList = response?.allCardList
                    val newCardList = ArrayList<CardListResponse.CardInfo>()
                    for (allCardListBean in cardList!!) {
                        var isSelected = false
                        for (selectedCardInfo in response.cardRealPayItem!!) {
                            if (TextUtils.equals(
                                    allCardListBean.virtualOrderNo,
                                    selectedCardInfo.virtualOrderNo
                                )
                            ) {
                                isSelected = true
                                selectedCardInfo._select = true //标记为默认选中
                                newCardList.add(selectedCardInfo)
                                // Stops at the first match, so a duplicate virtualOrderNo in
                                // cardRealPayItem uses the earliest item.
                                break
                            }
                        }
                        if (!isSelected) {
                            newCardList.add(allCardListBean)
                        }
                    }
                    response.allCardList = newCardList
                    // success receives the same response object, with allCardList replaced by the
                    // merged list.
                    success(response)
                }
            }), ({
                (presenter.getView() as BSBaseView?)?.showToast(it.message)
            }))
    }

    /**
     * Returns a new mutable map on each call, so fields added by one pay call never carry into the
     * next.
     */
    fun getParameter(): MutableMap<String, String> {
        return mutableMapOf(
            "pos_ver" to "20190916"
        )
    }
}
