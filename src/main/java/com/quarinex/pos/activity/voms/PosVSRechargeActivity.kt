/*
 * Sale screen for recharging virtual service packages, using PosVSRechargeFragment as its sale
 * fragment. When checkout runs, loadGiftInfo turns each recharge rule chosen in the fragment into
 * one order detail line and one recharge line. It sums their amounts into a PosVSCashierModel and
 * routes to the virtual service cashier with that model, the account ids and the member. Scans and
 * barcodes feed the fragment's keyword search, member login becomes a no-member sale, and reprint
 * and violation-order entries are reached through dialogs and routes.
 */
package com.quarinex.pos.activity.voms

import android.os.Bundle
import android.text.TextUtils
import api.ApiPaths
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.monitor.Monitor
import com.quarinex.pos.activity.PosProductSaleActivity
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.dialog.PosSelectMenuDialog
import com.quarinex.pos.fragment.BasePosSaleFragment
import com.quarinex.pos.fragment.PosVSRechargeFragment
import com.quarinex.pos.model.DiscountRemark
import com.quarinex.pos.model.PosVSCashierModel
import com.quarinex.pos.model.PosVSCashierOrderDetail
import com.quarinex.pos.model.PosVSOrderRechargeList
import com.quarinex.pos.model.PosVSRechargeRuleListModel
import com.quarinex.pos.presenter.BasePosGoodsListPresenter
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import java.math.BigDecimal
import callback.CountInputCallback
import account.PosAccountInfo
import app.shared.PrefsUtil
import annotations.Route

@Route(path = ["posvirtualservicerecharge"])
class PosVSRechargeActivity : PosProductSaleActivity() {

    override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports the resume to Monitor, passing the refer URL from the intent (null when absent).
        Monitor.onMonitorEnter(
                this, "com.quarinex.pos.activity.voms.PosVSRechargeActivity",
                "com.quarinex.pos.activity.voms.PosVSRechargeActivity", "onResume", false,
                arrayOf<Any>(), null, Void.TYPE, 0,
                null, null, "", null, null, null, referUrl
        )
    }

    override fun createSaleFragment(): BasePosSaleFragment<*, out BasePosGoodsListPresenter<*, *>, *> {
        return PosVSRechargeFragment()
    }

    override fun getMenuFuncs(): Array<PosSelectMenuDialog.PosFuncShow> {
        return arrayOf(PosSelectMenuDialog.PosFuncShow.TicketPrint,PosSelectMenuDialog.PosFuncShow.WGD)
    }

    override fun canUseMenu(): Boolean {
        return false
    }

    /**
     * Builds the cashier order from the fragment's recharge list and navigates to the cashier;
     * nothing here loads gift data.
     */
    override fun loadGiftInfo() {
        val saleMan = PrefsUtil.getString("sale_man_1", "")
        val saleCode = PrefsUtil.getString("sale_code_1", "")

        // The cast holds only while saleFragment is a PosVSRechargeFragment, as createSaleFragment
        // returns; any other type throws ClassCastException.
        val memberLoginModel = (saleFragment as PosVSRechargeFragment).memberLoginModel

        val model = PosVSCashierModel().apply {
            createPin = LoginSessionCache.getInstance().getLsLoginInfoModel().getCode()
            createPinName = LoginSessionCache.getInstance().getLsLoginInfoModel().getName()
            dealType = "2"
        }

        // Member uid first, then the logged-in account's uid, then an empty string.
        model.uid = memberLoginModel?.uid ?: PosAccountInfo.current.uid ?: ""
        model.userName = memberLoginModel?.real_name ?: ""
        model.userNickname = memberLoginModel?.nick_name ?: ""
        model.userMobile = memberLoginModel?.mobile_num ?: ""

        model.storeCode = PrintUtil.getPosSettingModel().deptCode
        model.storeName = PrintUtil.getPosSettingModel().deptName

        presenter?.resultResponse

        // Running totals over all rules, kept as BigDecimal so the sums stay exact.
        var cashOfGoodsTotal = BigDecimal("0")// 付款金额
        var originalAmount = BigDecimal("0")// 商品总金额
        var skuDiscountTotal = BigDecimal("0")// 折扣金额

        val orderDetailList = ArrayList<PosVSCashierOrderDetail>()
        val orderRechargeList = ArrayList<PosVSOrderRechargeList>()

        for (rechargeRuleModel in (saleFragment as PosVSRechargeFragment).rechargeList) {
            PosVSCashierOrderDetail().apply {
                // A rule with selectRechargeRule 1 is bought with the gifted amount ("0"); any
                // other value is an ordinary purchase ("1").
                this.pkgBuyType = if (rechargeRuleModel.selectRechargeRule == 1) "0" /*赠送金额购买*/ else "1" //购买类型 1-购买 0-赠送
                this.buyType = "1" //购买类型 1-购买 0-赠送 默认为1
                // Every line has a quantity of one, so multiplying by 1 leaves values unchanged:
                // money "100" and discount "5" give subAmount "100" and skuDiscount "5".
                val oneAmount = BigDecimal("1")
                val singDiscount = BigDecimal(rechargeRuleModel.discount).multiply(oneAmount)
                val cashOfGoods = BigDecimal(rechargeRuleModel.getMoney()).multiply(oneAmount)
                this.skuDiscount = singDiscount.toString()
                this.subAmount = cashOfGoods.toString()
                this.salePrice = rechargeRuleModel.userRechargePrice
                this.skuId = rechargeRuleModel.stkId
                this.tradeNum = 1
                this.salesPin = saleCode //销售员code
                this.salesPinName = saleMan //销售员name

                val discountRemark = DiscountRemark()
                // Mode "0", the default, keeps the rule's free-text remark; any other mode keeps
                // the reason code and name instead.
                if (TextUtils.equals("0", PrefsUtil.getString("handrebatecauseinputmode", "0"))) {
                    discountRemark.remark = rechargeRuleModel.remark
                } else {
                    discountRemark.code = rechargeRuleModel.singleFactorCode
                    discountRemark.name = rechargeRuleModel.singleFactorName
                }
                this.discountRemark = discountRemark

                orderDetailList.add(this)

                // itemCount rises by one per rule, so it equals the number of detail lines.
                model.itemCount = model.itemCount + 1
                cashOfGoodsTotal = cashOfGoodsTotal.add(cashOfGoods)

                val price = BigDecimal(rechargeRuleModel.userRechargePrice).multiply(oneAmount)
                originalAmount = originalAmount.add(price)
                skuDiscountTotal = skuDiscountTotal.add(singDiscount)
            }
            // Each rule adds one entry to each list, so both lists have the same size and order.
            val virtualOrderRecharge = buildRechargeOrder(rechargeRuleModel,saleMan,saleCode)
            orderRechargeList.add(virtualOrderRecharge)
        }

        // Example: rules priced 100 and 50 with money 95 and 50 and discounts 5 and 0 give
        // dealTotalFee 150, dealRealPay 145 and discount 5; the three sums are taken separately
        // and never checked against each other.
        model.dealRealPay = cashOfGoodsTotal.toString() // 购买金额
        model.dealTotalFee = originalAmount.toString() // 商品金额
        model.discount = skuDiscountTotal.toString() // 减免金额
        model.orderDetailList = orderDetailList // 商品明细
        model.orderRechargeList = orderRechargeList

        // Everything the cashier screen gets travels in this bundle, so the model must be complete
        // before navigation.
        val bundle = Bundle().apply {
            putParcelable("pos_vs_sale_cashier_model", model)
            val account = PosAccountInfo.current
            putString("companyid", account.companyId)
            putString("posid", account.posId)
            putString("uid", account.uid)
            putString("order_type", "posvirtualservicerecharge")
            putSerializable("memberinfo", memberLoginModel)
        }
        Router.getInstance().build("posvirtualservicecashier").with(bundle).navigation(this)
    }

    /**
     * Maps one rule to its recharge line; null package and rule ids become empty strings, and the
     * trade count is always the string "1".
     */
    private fun buildRechargeOrder(rechargeModel:PosVSRechargeRuleListModel,saleMan:String,saleCode:String):PosVSOrderRechargeList {
        return PosVSOrderRechargeList().apply {
            this.pkgMasId = rechargeModel.servicePkgMasId ?: ""
            this.pkgRechargeId = rechargeModel.rechargeRuleId ?: ""
            this.tradeNum = "1"
            this.virtualOrderNo = rechargeModel.virtualOrderNo
            this.stkId = rechargeModel.stkId
            this.dealCode = rechargeModel.orderCode
            this.orderLineNum = rechargeModel.orderLineNum
            this.salesPin = saleCode //销售员code
            this.salesPinName = saleMan //销售员name
            this.rechargeType = rechargeModel.selectRechargeRule
            this.rechargePrice = rechargeModel.userRechargePrice
        }
    }

    override fun onEventMainThread(event: LSScanToH5Event?) {
        // Only "query" callbacks with a non-empty scan result start a search; all other events are
        // ignored.
        if (TextUtils.equals(event?.h5CallBack, "query") && !TextUtils.isEmpty(event?.scanResult)) {
            saleFragment.searchWithKeyword(event?.scanResult ?: "")
        }
    }

    override fun onBarcodeInput(barcode: String?) {
        if (!TextUtils.isEmpty(barcode)) {
            saleFragment.searchWithKeyword(barcode ?: "")
        }
    }

    /**
     * Does not show a dialog and ignores forceLogin; the fragment is switched to a no-member sale.
     */
    override fun showMemberLoginDialog(forceLogin: Boolean) {
        saleFragment.generateNoMember()
    }

    override fun openViolationOrder() {
        // Opens violation orders for this recharge flow with the same dealType "2" as the cashier
        // model.
        val bundle = Bundle().apply {
            val account = PosAccountInfo.current
            putString("posid", account.posId)
            putString("companyid", account.companyId)
            putString("saleTag", "0")
            putString("dealType", "2")
            putString("order_type", "posvirtualservicerecharge")
        }
        Router.getInstance().build("violationorder").with(bundle).navigation(mContext)
    }

    override fun showReprintDialog() {
        // Pre-fills the last stored recharge bill number, or an empty field when none was saved.
        val billNo = PrefsUtil.getString("vs_recharge_last_billno", "")
        PosInputDialog.newInstanceWithContentAndType(
                "重打小票", "请输入订单号", billNo, "number",
                object : CountInputCallback {
                    override fun onConfirm(content: String) {
                        // Sends the entered order number with type "2" and the package charge
                        // template to the recharge reprint path.
                        presenter?.submitSale(content, "2", PrintUtil.getPosSettingModel().packageChargeTemplateCode, ApiPaths.RECHARGE_REPRINT_PATH)
                    }

                    override fun onCancel() {
                        //nothing todo
                    }
                })
                .show(supportFragmentManager, null)
    }
}
