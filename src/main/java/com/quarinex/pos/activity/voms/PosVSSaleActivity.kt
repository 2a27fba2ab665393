/*
 * Sale screen for virtual services, built on the product sale screen with its own fragment,
 * cashier, reprint and violation flows. loadGiftInfo turns the fragment's sale lines and the
 * looked-up member into one cashier model, totals it with BigDecimal, and routes to
 * "posvirtualservicecashier". The member response held by the presenter drives both the buyer
 * fields and which prices apply. The reprint dialog and the violation order screen reuse the same
 * order type tag "posvirtualservicesale" or its submit call, and the menu is reduced to three
 * functions.
 */
package com.quarinex.pos.activity.voms

import android.os.Bundle
import android.text.TextUtils
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.monitor.Monitor
import com.quarinex.pos.activity.PosProductSaleActivity
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.dialog.PosSelectMenuDialog
import com.quarinex.pos.fragment.BasePosSaleFragment
import com.quarinex.pos.fragment.PosVSSaleFragment
import com.quarinex.pos.model.DiscountRemark
import com.quarinex.pos.model.PosVSCashierModel
import com.quarinex.pos.model.PosVSCashierOrderDetail
import com.quarinex.pos.presenter.BasePosGoodsListPresenter
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import java.math.BigDecimal
import app.shared.PrefsUtil
import api.ApiPaths
import callback.CountInputCallback
import account.PosAccountInfo
import annotations.Route

@Route(path = ["posvirtualservicesale"])
class PosVSSaleActivity : PosProductSaleActivity() {

    override fun loadGiftInfo() {
        val model = PosVSCashierModel()
        model.createPin = LoginSessionCache.getInstance().lsLoginInfoModel.code
        model.createPinName = LoginSessionCache.getInstance().lsLoginInfoModel.name
        model.dealType = "1"
        // Uses the member's uid when the response has a non-empty one, otherwise the logged-in
        // account's uid.
        model.uid = if (presenter?.resultResponse?.uid?.isNotEmpty() == true) presenter?.resultResponse?.uid else PosAccountInfo.instance.uid
        model.userName = presenter?.resultResponse?.real_name ?: ""
        model.userNickname = presenter?.resultResponse?.nick_name ?: ""
        model.userMobile = presenter?.resultResponse?.mobile_num ?: ""
        model.storeCode = PrintUtil.getPosSettingModel().deptCode
        model.storeName = PrintUtil.getPosSettingModel().deptName
        // Any member response counts as a member sale, and this flag picks the price used by
        // getShouldPayMoneyPre and getFinalPrice.
        val hasMember = presenter?.resultResponse != null
        // 更新支付金额
        var subAmount = BigDecimal("0")
        var tempTotalFee = BigDecimal("0")
        var tempDiscount = BigDecimal("0")
        val orderDetailList = arrayListOf<PosVSCashierOrderDetail>()
        model.orderDetailList = orderDetailList
        // createSaleFragment returns a PosVSSaleFragment, which is what lets this cast hold.
        for (item in (saleFragment as PosVSSaleFragment).saleList) {
            val d = PosVSCashierOrderDetail()
            d.stkCode = item.stkCode
            d.stkType = item.stkType
            d.buyType = if (item.isGift) "2" else "1"
            // Example: buyCount 2, discount "1.50", should-pay 8.00 gives skuDiscount 3.00 and
            // subAmount 16.00.
            val singlePayCount = BigDecimal(item.buyCount)// 单品数量
            val totalDiscount = BigDecimal(item.discount).multiply(singlePayCount)//单品总优惠
            val singleTotalPay = item.getShouldPayMoneyPre(hasMember).multiply(singlePayCount)//单品总金额
            d.skuDiscount = totalDiscount.toString()// 单品总折扣
            d.subAmount = singleTotalPay.toString()// 应收金额=支付金额=数量X成交价
            d.salePrice = item.getFinalPrice(hasMember)// 单价
            d.skuId = item.stkId
            d.tradeNum = item.buyCount
            d.salesPin = item.saleManId
            d.salesPinName = item.saleManName
            val discountRemark = DiscountRemark()
            // The preference defaults to "0", meaning a free-text reason; any other value sends
            // the chosen reason's code and name instead.
            if (TextUtils.equals("0", PrefsUtil.getString("handrebatecauseinputmode", "0"))) {
                discountRemark.remark = item.remark
            } else {
                discountRemark.code = item.singleFactorCode
                discountRemark.name = item.singleFactorName
            }
            d.discountRemark = discountRemark
            orderDetailList.add(d)
            // itemCount ends as the sum of buyCount over all lines, gifts included.
            model.itemCount = model.itemCount + item.buyCount
            subAmount = subAmount.add(singleTotalPay)
            // Order total at final price: a line with final price "10" and count 2 adds 20 here.
            tempTotalFee = BigDecimal(item.getFinalPrice(hasMember)).multiply(singlePayCount).add(tempTotalFee)
            tempDiscount = tempDiscount.add(totalDiscount)
        }
        // All three totals start at zero, so an empty sale list sends "0" for each.
        model.dealRealPay = subAmount.toString()// 实际应收
        model.dealTotalFee = tempTotalFee.toString()// 单据总售价
        model.discount = tempDiscount.toString()// 单据总折扣
        val bundle = Bundle()
        bundle.putParcelable("pos_vs_sale_cashier_model", model)
        // This is the same list object as model.orderDetailList, sent both inside the model and on
        // its own.
        bundle.putParcelableArrayList("pos_vs_sale_cashier_list", orderDetailList)
        val accountInfo = PosAccountInfo.instance
        bundle.putString("companyid", accountInfo.companyId)
        bundle.putString("posid", accountInfo.posId)
        bundle.putString("uid", accountInfo.uid)
        bundle.putString("order_type", "posvirtualservicesale")
        // Null when no member was looked up.
        bundle.putSerializable("memberinfo", presenter?.resultResponse)
        Router.getInstance().build("posvirtualservicecashier").with(bundle).navigation(this)
    }

    override fun showReprintDialog() {
        // The input is prefilled with the stored last bill number and limited to numbers.
        PosInputDialog.newInstanceWithContentAndType("重打小票", "请输入订单号", PrefsUtil.getString("vs_sale_last_billno", ""), "number", object : CountInputCallback {
            override fun onCancel() {

            }

            override fun onConfirm(content: String) {
                // Sends the typed order number to the reprint path with the service ticket
                // template; cancel closes without any call.
                presenter?.submitSale(content, "1", PrintUtil.getPosSettingModel().serviceTemplateCode, ApiPaths.REPRINT_PATH)
            }
        }).show(supportFragmentManager, null)
    }

    override fun openViolationOrder() {
        val bundle = Bundle()
        val accountInfo = PosAccountInfo.instance
        bundle.putString("posid", accountInfo.posId)
        bundle.putString("companyid", accountInfo.companyId)
        // dealType "1" and the order type match what loadGiftInfo sends to the cashier.
        bundle.putString("saleTag", "0")
        bundle.putString("dealType", "1")
        bundle.putString("order_type", "posvirtualservicesale")
        Router.getInstance().build("violationorder").with(bundle).navigation(mContext)
    }

    override fun createSaleFragment(): BasePosSaleFragment<*, out BasePosGoodsListPresenter<*, *>, *> = PosVSSaleFragment()

    /**
     * Only these three entries appear in this screen's menu.
     */
    override fun getMenuFuncs(): Array<PosSelectMenuDialog.PosFuncShow> = arrayOf(PosSelectMenuDialog.PosFuncShow.MemberRelogin, PosSelectMenuDialog.PosFuncShow.TicketPrint, PosSelectMenuDialog.PosFuncShow.WGD)

    override fun onResume() {
        super.onResume()
        val href = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.voms.PosVSSaleActivity", "com.quarinex.pos.activity.voms.PosVSSaleActivity", "onResume", false, arrayOf(), null, Void.TYPE, 0, null, null, "", null, null, null, href)
    }
}
