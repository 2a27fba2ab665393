/*
 * Drives the pre-pick screen through PosWithholdingViewModel: searches and member password checks
 * go out through its request object, and the results come back as LiveData that the observers in
 * bindData turn into rows, member details and printing. Rows live in PosWithholdingAdapter. Their
 * items carry the picked state (_select, _count, _batchItem), which the row controls, the batch
 * screen and the remark dialog write into. submit() reads that state, groups the picked rows by
 * deal code and hands one create request to the view model; each createLiveData emission empties
 * the list, and non-empty print text is printed. The salesman chosen through ClickProxy is stamped
 * on every product built afterwards.
 */
package com.quarinex.pos.ui.withholding.activity

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.adapter.JPRecyclerViewLoadMoreAdapter
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosWithholdingItemLayoutBinding
import com.quarinex.pos.databinding.PosWithholdingLayoutBinding
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.dialog.PosSaleManDialog
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PosCreateWorkOrderBatch
import com.quarinex.pos.model.PosCreateWorkOrderDeal
import com.quarinex.pos.model.PosCreateWorkOrderModel
import com.quarinex.pos.model.PosCreateWorkOrderProduct
import com.quarinex.pos.model.PosQueryOrder4CloudTrade
import com.quarinex.pos.model.SalesInfo
import com.quarinex.pos.model.SingleValidityPeriodResponse2.ResultBean.DetailListBean
import com.quarinex.pos.ui.withholding.dialog.PosWithholdingRemarkDialog
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingViewModel
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2
import annotations.Route
import batch.BatchPicker
import binding.BR
import listdata.ListResult
import mvvm.BindingConfig
import java.util.concurrent.atomic.AtomicReference

/**
 * 预提提货（代扣冲抵）: finds the withheld goods of a pre-pick order or member, lets the cashier pick
 * quantities and batches, and creates the pick work order, printing its ticket.
 */
@Route(path = ["posproductwithholding"])
class PosWithholdingActivity : JPBaseActivity<PosWithholdingLayoutBinding>(),
    PosWithholdingRemarkDialog.IPosWithholdingRemarkDialogCallback {

    /**
     * lateinit and first set in getViewModel(); getBindingConfig, the observers and the adapter
     * all read it, and any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mPageViewModel: PosWithholdingViewModel
    /**
     * Created on first use and then reused, so every search replaces the data of the same adapter.
     */
    private val adapter: PosWithholdingAdapter by lazy { PosWithholdingAdapter(this) }
    private val clickProxy = ClickProxy()

    /** System parameter flags (STASHTAKEAMOUNTDEFAULTONE, GOODSTAKEENABLEPWD ...) once loaded. */
    var paramMap: Map<String, Boolean> = emptyMap()

    private var member: MemberLoginInfo? = null
    /**
     * These stay null until a salesman is confirmed in changeSalesMan, so products built before
     * that carry no salesman.
     */
    private var saleCode: String? = null
    private var saleName: String? = null
    /** The row whose remark the open remark dialog edits. */
    private var remarkTrade: PosQueryOrder4CloudTrade? = null

    override fun getViewModel(): JPBaseViewModel {
        mPageViewModel = getActivityViewModel2(PosWithholdingViewModel::class.java)
        return mPageViewModel
    }

    override fun getLayoutId(): Int = R.layout.pos_withholding_layout

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(getLayoutId())
            .addBindingParam(BR.vm, mPageViewModel)
            .addBindingParam(BR.click, clickProxy)
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The list only shows search results: refresh, load more and the built-in empty view are
        // off, and the screen's own emptyLayout is used instead.
        @Suppress("UNCHECKED_CAST")
        (binding.recyclerView as BBSRecyclerView2<PosQueryOrder4CloudTrade>).setAdapter(adapter)
            .setRefreshEnabled(false).setLoadMoreEnabled(false).setEmptyViewEnabled(false)
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // The list is filled by searches only.
                override fun sendRequestData(refresh: Boolean, page: Int) {}

                override fun onLoadMore(page: Int) {}
            }).build()
        binding.memberView.cashier.text = LoginSessionCache.getInstance().lsLoginInfoModel?.name ?: ""
        binding.memberView.loginStore.text = PrintUtil.getPosSettingModel()?.deptName ?: ""
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        mPageViewModel.title.set("预提提货")
        mPageViewModel.selectSize.set("已选数量：0")
        observeLiveData(mPageViewModel.paramLiveData) { paramMap = it ?: emptyMap() }
        observeLiveData(mPageViewModel.listData) { result ->
            binding.emptyLayout.visibility = View.GONE
            // Copied into a new list so the adapter holds its own rows; the selected count is then
            // recounted from the flags the rows carry.
            adapter.setData(ArrayList(result?.list ?: emptyList()))
            adapter.notifyDataSetChanged()
            adapter.refreshSelectedCountOf()
        }
        // An empty result clears the rows and the count before showing the empty view and the
        // message.
        observeLiveData(mPageViewModel.emptyViewLiveData) { message ->
            adapter.setData(ArrayList())
            adapter.notifyDataSetChanged()
            adapter.refreshSelectedCountOf()
            binding.emptyLayout.visibility = View.VISIBLE
            ToastUtils.showShort(message)
        }
        observeLiveData(mPageViewModel.memberLoginViewLiveData) { info ->
            member = info
            binding.memberView.memberName.text = info?.real_name ?: info?.nick_name ?: ""
            binding.memberView.memberPhone.text = info?.mobile_num ?: ""
        }
        observeLiveData(mPageViewModel.memberPwdCheck) { info ->
            if (info != null) showMemberPasswordDialog(info)
        }
        // Setting listData re-enters the listData observer above, which empties the adapter and
        // resets the count to 已选数量：0.
        observeLiveData(mPageViewModel.createLiveData) {
            // The picked goods are gone from the order now: clear the screen for the next pick.
            mPageViewModel.listData.value = ListResult(emptyList(), true)
        }
        observeLiveData(mPageViewModel.printText) { text ->
            if (!TextUtils.isEmpty(text)) PrintUtil.printAsync(this, text)
        }
        mPageViewModel.request.getListByParamCode()
    }

    /** A scanned code searches like a typed one. */
    fun onBarcodeScanned(code: String?) {
        if (!TextUtils.isEmpty(code)) clickProxy.search(code!!)
    }

    private fun showMemberPasswordDialog(info: MemberLoginInfo) {
        PosInputDialog.newInstanceWithContentAndType("会员密码", "请输入会员密码", "", "password",
            object : callback.CountInputCallback {
                override fun onConfirm(value: String) {
                    // Passes the typed password with an empty completion lambda, so this dialog
                    // does nothing further after confirm.
                    mPageViewModel.request.checkMemberPassword(info, value) {}
                }
            }).show(supportFragmentManager, null)
    }

    override fun onPosWithholdingRemarkDialogCallback(remark: String) {
        // Writes into the row saved by editRemark and then forgets it, so a later callback with no
        // edit pending changes nothing. The remark then goes out on that row's products in
        // buildProducts.
        remarkTrade?.remark = remark
        remarkTrade = null
        adapter.notifyDataSetChanged()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen is found again as the dialog's host; nothing is written.
    }

    private fun submit() {
        // Both the flag and a positive count are required, so a selected row at 0 is left out.
        val selected = adapter.data.filter { it._select && it._count > 0 }
        if (selected.isEmpty()) {
            showToast("请选择提货商品")
            return
        }
        val model = PosCreateWorkOrderModel()
        // One work order per deal code, each holding its picked goods.
        selected.groupBy { it.dealcode ?: "" }.forEach { (dealCode, trades) ->
            val deal = PosCreateWorkOrderDeal()
            deal.dealCode = dealCode
            trades.forEach { trade -> deal.orderList.addAll(buildProducts(trade)) }
            model.workOrder.add(deal)
        }
        mPageViewModel.request.createWorkOrder(model)
    }

    private fun buildProducts(trade: PosQueryOrder4CloudTrade): List<PosCreateWorkOrderProduct> {
        val main = PosCreateWorkOrderProduct().apply {
            tradeId = trade.tradeid
            goodsCode = trade.goodsCode
            goodsName = trade.title
            itemSkuId = trade.skuid
            barCode = trade.barCode
            amount = trade._count.toString()
            weight = trade.weight
            remark = trade.remark
            saleCode = this@PosWithholdingActivity.saleCode
            saleName = this@PosWithholdingActivity.saleName
            // Only batches with a positive count are sent; a row without chosen batches sends null
            // here.
            batchGoodsList = trade._batchItem?.filter { it.count > 0 }?.map { toBatch(trade.tradeid, it) }
        }
        // A row with no sub goods, or with an empty list of them, is sent as itself.
        val subs = trade.subtradelist ?: return listOf(main)
        if (subs.isEmpty()) return listOf(main)
        // A combination is sent as its sub goods, each scaled to the picked count of the main one.
        return subs.map { sub ->
            PosCreateWorkOrderProduct().apply {
                tradeId = sub.tradeid
                goodsCode = sub.goodsCode
                goodsName = sub.title
                itemSkuId = sub.skuid
                barCode = sub.barCode
                weight = sub.weight
                // This is whole-number division: with trade.number 2, sub.number 6 and 1 picked, 1
                // * 6 / 2 = 3, while with trade.number 4, sub.number 3 and 1 picked, the result is
                // 0. A main quantity of 0 sends 0 rather than dividing by it.
                amount = if (trade.number == 0) "0" else (trade._count * sub.number / trade.number).toString()
                // The main goods ride along on each sub line, since no line is sent for the main
                // goods themselves.
                mainItemSkuId = trade.skuid
                mainGoodsCode = trade.goodsCode
                mainGoodsName = trade.title
                mainBarCode = trade.barCode
                mainWeight = trade.weight
                mainAmount = trade._count.toString()
                remark = trade.remark
                saleCode = this@PosWithholdingActivity.saleCode
                saleName = this@PosWithholdingActivity.saleName
                batchGoodsList = sub._batchItem?.filter { it.count > 0 }?.map { toBatch(sub.tradeid, it) }
            }
        }
    }

    /**
     * Null text fields of the batch are replaced, so every batch field is filled; otherAmount
     * carries the batch's picked count.
     */
    private fun toBatch(tradeId: Long, bean: DetailListBean): PosCreateWorkOrderBatch {
        return PosCreateWorkOrderBatch().apply {
            this.tradeId = tradeId
            goodsCode = bean.goodsCode ?: ""
            barCode = bean.barCode ?: ""
            otherAmount = bean.count.toString()
            productDate = bean.productDate ?: ""
            expirateDate = bean.expirateDate ?: ""
            valiBatchNum = bean.valiBatchNum ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity",
            "com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // selectBatchItemsOf leaves a callback on the shared BatchPicker that refers to this
        // screen's rows and adapter; clear() is called as the screen goes away.
        BatchPicker.clear()
    }

    /**
     * Click targets of the data-binding layouts (search title, submit card, row remark, salesman).
     */
    inner class ClickProxy {
        /** A code is looked up as a pre-pick deal code first; the request falls back to a member code. */
        fun search(code: String) {
            // A blank code stops here with a prompt for a deal or member code.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入预提单号或会员码")
                return
            }
            mPageViewModel.request.queryTradeOrders(dealCode = code)
        }

        fun onCardClick() {
            submit()
        }

        fun editRemark(trade: PosQueryOrder4CloudTrade?) {
            // A null row is ignored. Otherwise the row is remembered so the remark dialog's
            // callback knows which row to update, and the dialog opens with the current remark.
            trade ?: return
            remarkTrade = trade
            PosWithholdingRemarkDialog.RemarkDialogBuilder().setTitle("备注").setRemark(trade.remark).build()
                .show(supportFragmentManager, null)
        }

        fun changeSalesMan() {
            PosSaleManDialog.create("营业员", "请输入营业员工号/手机号", "text", this@PosWithholdingActivity,
                this@PosWithholdingActivity, object : PosSaleManDialog.ResultCallback {
                    override fun onCancel(dialogFragment: DialogFragment) {
                        dialogFragment.dismissAllowingStateLoss()
                    }

                    override fun onResult(dialogFragment: DialogFragment, resultResponse: SalesInfo?, message: String) {
                        // A found salesman sets code and name for products built from now on and
                        // closes the dialog; a null result keeps the dialog open and shows the
                        // message.
                        if (resultResponse != null) {
                            saleCode = resultResponse.code
                            saleName = resultResponse.name
                            binding.memberView.salesman.text = resultResponse.name
                            dialogFragment.dismissAllowingStateLoss()
                        } else {
                            showToast(message)
                        }
                    }
                }).show(supportFragmentManager, null)
        }
    }

    /**
     * Rows of withheld goods; selecting a row goes through ItemSelectClickLambda (stock check,
     * quantity prompt or batch choice).
     */
    class PosWithholdingAdapter(val activity: PosWithholdingActivity) :
        JPRecyclerViewLoadMoreAdapter<PosQueryOrder4CloudTrade>(activity) {

        override fun isLoadMoreEnabled(): Boolean = false

        override fun getLayoutRes(viewType: Int): Int = R.layout.pos_withholding_item_layout

        override fun bindItem(binding: ViewDataBinding, dataPosition: Int) {
            if (binding !is PosWithholdingItemLayoutBinding) return
            val trade = data[dataPosition]
            binding.setVm(trade)
            binding.setClick(activity.clickProxy)
            // Pending bindings run first, so the selection state and the quantity control set
            // below are applied after the layout's own bindings.
            binding.executePendingBindings()
            binding.selectIcon.isSelected = trade._select
            // Batch goods and combinations with batches get the batch variant of the quantity
            // control, and a change of count goes to selectItemCountOf.
            binding.plusReduceView.withBatch(trade.isCommonBatchGoods() || trade.isCombinationBatch())
                .withMaxCount(trade.maxCount).withCount(trade._count)
                .withCallback { selectItemCountOf(trade, it) }
            // Each bind makes a fresh holder starting at the row's not-yet-picked quantity, and a
            // fresh click handler for the select icon.
            val count = AtomicReference(trade.noPickNum)
            val click = ItemSelectClickLambda(this, trade, count)
            binding.selectIcon.setOnClickListener { click.invoke(binding.selectIcon) }
        }

        /** Sets the picked count of a row and selects it (a count of 0 deselects it). */
        fun selectItemCountOf(trade: PosQueryOrder4CloudTrade, count: Int) {
            // For example, a count of 3 selects the row with 3 picked, while 0 clears the
            // selection but keeps the row.
            trade._count = count
            trade._select = count > 0
            notifyDataSetChanged()
            refreshSelectedCountOf()
        }

        /**
         * Counts selected rows, not picked units: two rows with 3 and 5 picked show 已选数量：2.
         */
        fun refreshSelectedCountOf() {
            val size = data.count { it._select }
            activity.mPageViewModel.selectSize.set("已选数量：$size")
        }

        /** Opens the common batch screen for the row; the chosen batches set its count. */
        fun selectBatchItemsOf(trade: PosQueryOrder4CloudTrade, count: Int) {
            // Only one callback fits in this field, so opening the batch screen for another row
            // replaces the previous one. The chosen batches replace the row's list, and their
            // counts add up to the picked count: batches of 2 and 3 give 5 and select the row.
            BatchPicker.commonBatchCallback = { list ->
                trade._batchItem = ArrayList(list)
                selectItemCountOf(trade, list.sumOf { it.count })
            }
            // The batch screen gets the goods code, the allowed maximum and the batches already
            // chosen, so it can reopen with them.
            Router.getInstance().build("saleCommonBatch")
                .withString("goods_code", trade.goodsCode)
                .withInt("max_count", count)
                .withSerializable("selected_batch_list", trade._batchItem)
                .navigation(activity)
        }

        /** Passes the row's stock on when there is any; otherwise only tells the cashier. */
        fun checkStockOf(trade: PosQueryOrder4CloudTrade, callback: (Int) -> Unit) {
            // Zero or negative stock stops here with a toast, and the callback never runs.
            if (trade.stockNum <= 0) {
                ToastUtils.showShort("库存不足")
                return
            }
            callback(trade.stockNum)
        }

        fun inputNumberOf(maxCount: Int, callback: (Int) -> Unit) {
            PosInputDialog.newInstanceWithContentAndType("提货数量", "请输入提货数量", "", "number",
                QuantityInputCallback(maxCount, callback)).show(activity.supportFragmentManager, null)
        }
    }
}
