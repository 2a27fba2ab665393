/*
 * Runs the screen for returning virtual-service sales. The cashier searches either by order number
 * on the left tab or by member on the right tab. The presenter loads returnable sales,
 * showReturnableSales opens a selection screen, and the chosen lines come back through
 * onActivityResult into the PosVSReturnSaleFragment found under fragmentTag. When store info
 * arrives, onStoreInfoSuccess turns that fragment's list into a PosVSCashierReturnModel and routes
 * to the cashier return screen. Scanner input and scan events go through the same search path as
 * typed keywords.
 */
package com.quarinex.pos.activity.voms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.basic.view.empty.StateLayout2
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosSelectMenuDialog
import com.quarinex.pos.event.ClearEvent
import com.quarinex.pos.fragment.PosVSReturnCommonFragment
import com.quarinex.pos.fragment.PosVSReturnSaleFragment
import com.quarinex.pos.model.PosVSCashierReturnGoodsDetail
import com.quarinex.pos.model.PosVSCashierReturnModel
import com.quarinex.pos.model.PosVSCashierReturnOrderDetail
import com.quarinex.pos.model.PosVsReturnSelectSaleList
import com.quarinex.pos.model.PosVsReturnSelectSaleModel
import com.quarinex.pos.model.RegisterDeviceModel
import com.quarinex.pos.presenter.CommonContract
import com.quarinex.pos.presenter.CommonPresenter
import com.quarinex.pos.presenter.GoodsQueryHelper
import com.quarinex.pos.presenter.MemberInfoResult
import com.quarinex.pos.presenter.PosVSReturnSalePresenter
import com.quarinex.pos.presenter.PosVSReturnSaleView
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import constants.PosRequestCodes
import utils.DateUtils
import kotlinx.android.synthetic.main.pos_vs_return_sale_activity.*
import app.shared.PrefsUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import annotations.Route
import java.math.BigDecimal

@Route(path = ["posvirtualservicereturn"])
class PosVSReturnActivity : PosReturnCommonActivity<PosVSReturnSaleView, PosVSReturnSalePresenter>(),
    PosVSReturnSaleView {

    /**
     * Set by showReturnableSales and read by onStoreInfoSuccess for member fields and uid; while
     * it is still null, those request fields fall back to empty strings.
     */
    private var selectSaleList: PosVsReturnSelectSaleList? = null
    /**
     * Used only for member lookups started from the right tab.
     */
    private val saleSearchHelper = GoodsQueryHelper()
    /**
     * Kept apart from the main presenter and used only for the cashier sign-in check in
     * showRegisterDevice.
     */
    private var commonPresenter2 = CommonPresenter()
    /**
     * Member lookup callback: on success it stores the member, refreshes the member display and
     * loads returnable sales by uid with no keyword; any other result is ignored.
     */
    private val memberInfoHandler: (MemberInfoResult) -> Unit = { result ->
        if (result is MemberInfoResult.MemberInfoSuccess) {
            memberLoginInfo = result.model
            refreshMemberInfo()
            presenter.loadReturnableSales(result.model.uid, null)
        }
    }

    /**
     * Keeps the two tabs mutually exclusive, with one title and its underline selected and the
     * other cleared; that selection decides how searchByKeyword reads input.
     */
    private fun updateSearchTitles(leftSelected: Boolean, hint: String) {
        tv_left_title.isSelected = leftSelected
        line_left_title.isSelected = leftSelected
        tv_right_title.isSelected = !leftSelected
        line_right_title.isSelected = !leftSelected
        search_scan_view.setSearchHint(hint)
    }

    /**
     * Picks the search by the selected tab: the left tab loads sales by keyword, and the right tab
     * looks up a member whose handler then loads sales by uid. If neither tab is selected, nothing
     * happens.
     */
    private fun searchByKeyword(keyword: String) {
        when {
            tv_left_title.isSelected -> presenter.loadReturnableSales(null, keyword)
            // The non-null assertion throws if the presenter has not been created yet.
            tv_right_title.isSelected -> saleSearchHelper.queryMemberInfo(keyword, presenter!!, memberInfoHandler)
        }
    }

    /**
     * Null or empty scans are dropped before the non-null assertion.
     */
    override fun onBarcodeScanned(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            searchByKeyword(data!!)
        }
    }

    /**
     * The list on this screen lives in the fragment, so the activity's own list hooks return null.
     */
    override fun createRecyclerAdapter(): RecyclerView.Adapter<*>? {
        return null
    }

    /**
     * The fragment made here is the one later found by fragmentTag and cast to
     * PosVSReturnSaleFragment; those casts throw if this returns any other type.
     */
    override fun createFragment(): PosVSReturnCommonFragment<*, *, *> {
        return PosVSReturnSaleFragment()
    }

    override fun showError(msg: String?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_return_sale_activity
    }

    override fun getLayoutManger(): RecyclerView.LayoutManager? {
        return null
    }

    /**
     * Limits the function menu to ticket printing and the WGD entry.
     */
    override fun getOneTabItems(): Array<PosSelectMenuDialog.PosFuncShow> {
        return arrayOf(PosSelectMenuDialog.PosFuncShow.TicketPrint, PosSelectMenuDialog.PosFuncShow.WGD)
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<*>? {
        return null
    }

    override fun getRefreshLayout(): RefreshLayout? {
        return null
    }

    override fun getStateLayout(): StateLayout2? {
        return null
    }

    /**
     * Delegates to the fragment; the hard cast throws if no fragment is attached under
     * fragmentTag.
     */
    override fun getSystemParamResult() {
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnSaleFragment
        fragment.getSystemParamResult()
    }

    override fun getTitleBarLayout(): TitleBarLayout? {
        return null
    }

    override fun initView() {
        super.initView()

        // Starts on the order-number tab, so the first search loads sales by keyword.
        updateSearchTitles(true, "请扫描/输入单号")
        search_scan_view.setSearchListener {
            searchByKeyword(it)
        }
        tv_left_title.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnSaleFragment
            // A tab switch is ignored while the fragment holds return data, so the search mode
            // cannot change in the middle of a return.
            if (fragment.isDataIn() || tv_left_title.isSelected) return@setOnClickListener
            updateSearchTitles(true, "请扫描/输入单号")
        }
        tv_right_title.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnSaleFragment
            if (fragment.isDataIn() || tv_right_title.isSelected) return@setOnClickListener
            updateSearchTitles(false, "请刷卡/输入手机号/会员码/卡号")
        }
        // Opens the cashier payment screen with both gotoPayment and canFix set to false.
        tv_goCashier.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("gotoPayment", false)
            bundle.putBoolean("canFix", false)
            Router.getInstance().build("poscashierpayment").with(bundle).navigation(mContext)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result from the sale-selection screen; the selected lines replace the
        // fragment's list.
        if (requestCode == PosRequestCodes.VS_RETURN_SALE_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getParcelableArrayListExtra<PosVsReturnSelectSaleModel>("select_return_list")
            val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnSaleFragment
            fragment.setSaleList(list)
        }
    }

    /**
     * Only scans tagged with the "vs_refund_scan" callback and carrying a non-empty result trigger
     * a search.
     */
    override fun onEventMainThread(event: LSScanToH5Event?) {
        if (TextUtils.equals("vs_refund_scan", event?.h5CallBack) && !TextUtils.isEmpty(event?.scanResult)) {
            searchByKeyword(event?.scanResult ?: "")
        }
    }

    /**
     * The nullable cast means nothing happens if the fragment is missing or of another type.
     */
    fun onEventMainThread(clearEvent: ClearEvent?) {
        (supportFragmentManager.findFragmentByTag(fragmentTag) as? PosVSReturnSaleFragment)?.reloadData()
    }

    /**
     * Builds one return request holding a single order detail, with one goods line per fragment
     * item.
     */
    override fun onStoreInfoSuccess() {
        val returnRequest = PosVSCashierReturnModel()
        returnRequest.createPin = LoginSessionCache.getInstance().lsLoginInfoModel.code
        returnRequest.createPinName = LoginSessionCache.getInstance().lsLoginInfoModel.name
        val saleList = this.selectSaleList
        returnRequest.userMobile = saleList?.userMobile ?: ""
        returnRequest.userName = saleList?.userName ?: ""
        returnRequest.userNickname = saleList?.userNickname ?: ""
        returnRequest.uid = saleList?.uid ?: ""
        returnRequest.createTime = System.currentTimeMillis()
        returnRequest.storeCode = PrintUtil.getPosSettingModel().deptCode
        returnRequest.storeName = PrintUtil.getPosSettingModel().deptName
        val detailList = ArrayList<PosVSCashierReturnOrderDetail>()
        val cashierOrderDetail = PosVSCashierReturnOrderDetail()
        detailList.add(cashierOrderDetail)
        val cashierDetailList = ArrayList<PosVSCashierReturnGoodsDetail>()
        cashierOrderDetail.returnOrderDetailList = cashierDetailList
        // Sums count times price for each line as BigDecimal; for example, lines of 2 × 15.50 and
        // 1 × 8 give a total of 39.
        var subAmount = BigDecimal("0")
        var oldBillNumber: String? = null
        var oldBillNumber2: String? = null

        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnSaleFragment
        // Each item adds its userReturnCount to both the request's and the order detail's
        // refundTradeNum.
        fragment.getList().forEach { listItem ->
            val cashierDetail = PosVSCashierReturnGoodsDetail()
            cashierDetail.stkCode = listItem.pkgCode
            cashierDetail.stkType = listItem.stkType
            cashierDetail.detailSalePrice = listItem.returnablePrice
            cashierDetail.extenalId = listItem.virtualOrderNo
            val detailSubAmount = BigDecimal(listItem.userReturnCount).multiply(BigDecimal(listItem.returnablePrice))
            subAmount = subAmount.add(detailSubAmount)
            cashierDetail.refundDetailSubAmount = detailSubAmount.toString()
            cashierDetail.refundDetailTradeNum = listItem.userReturnCount
            cashierDetail.skuId = listItem.stkId
            cashierDetail.salesPin = listItem.salesPin
            cashierDetail.salesPinName = listItem.salesPinName
            cashierDetail.orderLineNum = listItem.orderLineNum
            cashierDetail.outCardCode = listItem.outCardCode
            returnRequest.refundTradeNum += listItem.userReturnCount
            cashierDetailList.add(cashierDetail)

            // These values are overwritten on every item, so they end up holding the last item's
            // orderCode. An empty list leaves them null and every total at zero.
            cashierOrderDetail.dealCode = listItem.orderCode
            oldBillNumber = listItem.orderCode
            oldBillNumber2 = listItem.orderCode
            cashierOrderDetail.refundTradeNum += listItem.userReturnCount
        }
        cashierOrderDetail.refundSubAmount = subAmount.toString()
        returnRequest.returnOrderList = detailList
        // The amount actually refunded equals the summed subtotal.
        returnRequest.realReturnPay = "$subAmount"

        // 存在套餐类型为 1、5、6、7、8 的商品时 old_bill_number 传 null
        val vs3 = fragment.getList().find { it.pkgType == "1" || it.pkgType == "5" ||
            it.pkgType == "6" || it.pkgType == "7" ||
                it.pkgType == "8" }
        // Only old_bill_number is cleared here; old_bill_number2 still carries the last order
        // code.
        if (vs3 != null) {
            oldBillNumber = null
        }

        // The request and its goods lines are passed separately; uid can be null if no sale list
        // was loaded.
        val bundle = Bundle()
        bundle.putParcelable("pos_vs_cashier_return_model", returnRequest)
        bundle.putParcelableArrayList("pos_vs_cashier_list", cashierDetailList)
        bundle.putString("companyid", companyCode)
        bundle.putString("posid", macCode)
        bundle.putString("uid", selectSaleList?.uid)
        bundle.putString("old_bill_number", oldBillNumber)
        bundle.putString("old_bill_number2", oldBillNumber2)
        // Navigates with this activity as the context instead of mContext.
        Router.getInstance().build("posvirtualservicecashierreturn").with(bundle).navigation(this)
    }

    override fun setCustomTitleLayout(view: View?) {
    }

    override fun setEnableLoadMore(enabled: Boolean) {
    }

    override fun setEnableRefresh(enabled: Boolean) {
    }

    override fun setEnableStateLayout(enabled: Boolean) {
    }

    override fun setRecyclerAdapter() {
    }

    /**
     * The payment hint shows only when the compulsory-pay flag is "1", a reminder hour is set, the
     * current hour has reached it, and the sign-in check returns true. For example, with a
     * reminder of 18, the check runs from 18:00 onward. Before that hour, the hint's visibility is
     * left as it was.
     */
    override fun showRegisterDevice(model: RegisterDeviceModel) {
        super.showRegisterDevice(model)
        if ("1" == PrefsUtil.getString("POSCONTROLCOMPULSORYPAY")) {
            val cashRemindTime = PrefsUtil.getString("POSCASHIERPAYREMINDTIME")
            if (!TextUtils.isEmpty(cashRemindTime)) {
                // The stored reminder hour must be numeric, because toInt throws otherwise.
                val startTime = cashRemindTime.toInt()
                val currentTime = DateUtils.getHour(System.currentTimeMillis()).toInt()
                if (currentTime >= startTime) {
                    // The check is made for today's date string, and its result sets the hint's
                    // visibility asynchronously.
                    commonPresenter2.checkCashierSignIn(DateUtils.getDateString(System.currentTimeMillis()), object : CommonContract.StubCallback() {

                        override fun onResult(bo: Boolean) {
                            super.onResult(bo)
                            if (bo) {
                                layout_payment_hint.visibility = View.VISIBLE
                            } else {
                                layout_payment_hint.visibility = View.GONE
                            }
                        }
                    })
                }
            } else {
                layout_payment_hint.visibility = View.GONE
            }
        } else {
            layout_payment_hint.visibility = View.GONE
        }
    }


    override fun createPresenter(): PosVSReturnSalePresenter {
        return PosVSReturnSalePresenter()
    }

    /**
     * Stores the list for the later request, clears the search box, and opens the selection screen
     * with a request code so that its result reaches onActivityResult.
     */
    override fun showReturnableSales(model: PosVsReturnSelectSaleList) {
        this.selectSaleList = model
        search_scan_view.clearSearch()
        Router.getInstance().build("posvirtualserviceselectreturnsale")
                .withParcelableArrayList("vs_return_list", model.returnableList)
                .navigation(this, PosRequestCodes.VS_RETURN_SALE_SELECT)
    }

    /**
     * Ticket template type "1" is used for this screen's printing.
     */
    override fun getTicketTemplateType(): String {
        return "1"
    }
}
