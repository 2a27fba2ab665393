/*
 * Shows the gift items of one gift rule in a return, lets the cashier choose which gifts and how
 * many of each to return, and checks those counts before moving on. The rule comes from the
 * activity-scoped PosOrderGiftViewModel. Its observer passes the rule to the adapter, fills the
 * total and selected labels, and hands the recycler either giftList (grant type "1") or
 * giftTradeIdList. Each row's ViewHolder writes counts, selection and batch data straight into its
 * PosOrderGiftTradeModel, and reports selection changes to the fragment so the selected label
 * moves by one. The refund button checks minimums and batch totals against those models, then
 * marks the rule and returns the activity to page 0.
 */
package com.quarinex.pos.ui.returngift

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.pos.R
import com.quarinex.pos.model.BatchInfo
import com.quarinex.pos.model.PosBaseProductModel
import com.quarinex.pos.model.PosOrderGiftActiveModel
import com.quarinex.pos.model.PosOrderGiftTradeModel
import com.quarinex.pos.model.QueryBatchInfoResponse
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchContract
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchPresenter
import com.quarinex.pos.presenter.PosOrderGiftViewModel
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import toast.ToastUtils2
import batch.ProductSelector

/**
 * The fragment is also the View of the batch presenter that createPresenter supplies, and it
 * receives batch messages and lists through that contract.
 */
class PosGiftDetailFragment :
    BSBaseFragment<PosNormalReturnSettingBatchContract.View, PosNormalReturnSettingBatchPresenter?>(),
    PosNormalReturnSettingBatchContract.View {
    /**
     * One row per gift trade model. Edits go into the bound model, not only into the views, so
     * counts and selection survive rebinding. listener receives the row's new selected state
     * whenever a click changes it.
     */
    class ViewHolder(context: Context, view: View, val listener: (Boolean) -> Unit, val inputBatchListener: (PosOrderGiftTradeModel) -> Unit) :
        RecyclerViewHolder(context, view) {
        private val tvGiftCode: TextView = view.findViewById(R.id.tv_gift_code)
        private val tvGiftName: TextView = view.findViewById(R.id.tv_gift_name)
        private val tvRefundCount: TextView = view.findViewById(R.id.tv_refund_count)
        private val ivSelect: ImageView = view.findViewById(R.id.iv_select)
        private val tvNum: TextView = view.findViewById(R.id.tv_num)
        private val tvRuleCode: TextView = view.findViewById(R.id.tv_rule_code)
        private val ivAdd: ImageView = view.findViewById(R.id.iv_add)
        private val ivReduce: ImageView = view.findViewById(R.id.iv_reduce)
        private val tvRuleName: TextView = view.findViewById(R.id.tv_rule_name)
        private val tvSelectValidityPeriod: TextView =
            view.findViewById(R.id.tv_select_validity_period)

        /**
         * Both stay null until bind runs, and the click handlers do nothing or skip their writes
         * while they are null.
         */
        private var tradeModel: PosOrderGiftTradeModel? = null
        private var ruleModel: PosOrderGiftActiveModel? = null
        var context: Context = context

        init {
            ivAdd.setOnClickListener {
                tradeModel?.let { tm ->
                    val total = tm.tradeNum ?: 0
                    val refunded = tm.hasRefundNum ?: 0
                    val canRefund = total - refunded
                    // The current count is read back from the label, so the label must hold an
                    // integer. bind and every handler only write integers to it.
                    val cur = tvNum.text.toString().toInt()
                    val next = cur + 1
                    if (next > canRefund) {
                        showExceedDialog(next, canRefund)
                        return@setOnClickListener
                    }
                    tvNum.text = next.toString()
                    tm._selectNum = next
                    // Raising an unselected row selects it and notifies the fragment once, which
                    // keeps the selected label in step.
                    if (!tm._isSelect) {
                        tm._isSelect = true
                        ivSelect.isSelected = true
                        listener.invoke(true)
                    }
                }
            }
            ivReduce.setOnClickListener {
                if (tradeModel == null) return@setOnClickListener
                var cur = tvNum.text.toString().toInt()
                var selectedOther = 0
                var minLimit: Int
                var title = ""
                // Under grant type "1" the floor is this gift's own minReturnNum. Otherwise it is
                // the rule's giftNum, applied to the sum over all selected rows of the rule.
                if (TextUtils.equals(ruleModel?.giftGrantType,"1")) {
                    minLimit = tradeModel?.minReturnNum ?: 0
                } else {
                    title = "规则(${ruleModel?.activeName})下所有"
                    for (tradeModel1 in (ruleModel?.giftTradeIdList ?: emptyList())) {
                        // The row being edited is left out of the sum by the != comparison,
                        // because its own next value is added separately below.
                        if (tradeModel1._isSelect && tradeModel1 != tradeModel) {
                            selectedOther += tradeModel1._selectNum
                        }
                    }
                    minLimit = ruleModel?.giftNum ?: 0
                }

                // For example, with giftNum 3, other selected rows totalling 2 and this row at 2,
                // going to 1 gives 3 and is allowed. Going to 0 gives 2 and opens the dialog.
                // Under type "1" selectedOther stays 0, so only this row is compared.
                val nextVal = selectedOther + (cur - 1)
                if (nextVal < minLimit) {
                    showBelowMinDialog(title,nextVal, minLimit)
                    return@setOnClickListener
                }

                cur  = cur  - 1
                // Reaching zero also clears the selection flag and the checkbox. Like the
                // checkbox click, the fragment's listener is told, so the selected-count label
                // drops by one.
                if (cur == 0){
                    val wasSelected = tradeModel?._isSelect == true
                    tradeModel?._isSelect = false
                    ivSelect.isSelected = false
                    if (wasSelected) listener.invoke(false)
                }
                tvNum.text = cur .toString()
                tradeModel?._selectNum = cur
            }
            ivSelect.setOnClickListener {
                // Under type "1", a gift with a positive minimum cannot be toggled, because bind
                // always keeps such rows selected.
                if (TextUtils.equals(ruleModel?.giftGrantType,"1") && (tradeModel?.minReturnNum ?: 0) > 0) return@setOnClickListener


                // Checking a row selects its whole returnable count. For example, 4 traded and 1
                // refunded sets 3. Unchecking resets the count to 0.
                ivSelect.isSelected = !ivSelect.isSelected
                tvNum.text = if (ivSelect.isSelected) {
                    tradeModel?._selectNum =
                        (tradeModel?.tradeNum ?: 0) - (tradeModel?.hasRefundNum ?: 0)
                    tradeModel?._isSelect = true
                    (tradeModel?._selectNum ?: 0).toString()
                } else {
                    ivSelect.isSelected = false
                    tradeModel?._selectNum = 0
                    tradeModel?._isSelect = false
                    "0"
                }
                // The fragment is told on every toggle, in both directions.
                listener.invoke(ivSelect.isSelected)
            }

            tvSelectValidityPeriod.setOnClickListener {
                val item = tradeModel ?: return@setOnClickListener
                // _count is set to the current selected count before the selector opens with this
                // single gift.
                item._count = item._selectNum
                ProductSelector.Companion.create {
                    it.forEach { model->

                    tradeModel?._addBatchInfoList = model._batchInfoList
                    tradeModel?._batchInfoList?.clear()
                    tradeModel?._batchInfoList?.addAll(model._batchInfoList)
                   tradeModel?._batchInfo?.clear()
                            model._batchInfoList.forEach { vBatchInfo ->
                               tradeModel?._batchInfo?.add( BatchInfo().apply {
                                   // The entry's batchNo joins batch number, start time, end time,
                                   // barcode and validity state with commas. number carries the
                                   // quantity that validateBatchCount later adds up.
                                   batchNo = vBatchInfo.batchNo+","+ vBatchInfo.startTime+","+vBatchInfo.endTime+","+vBatchInfo.valBarCode+","+vBatchInfo.validityState
                                   number = vBatchInfo.number
                                })
                            }
                       }


                }.show(tvSelectValidityPeriod.context, ArrayList<PosBaseProductModel>().apply {
                    add(item)
                })
            }
        }

        private fun showExceedDialog(current: Int, max: Int) {
            // When the holder's context is not a FragmentActivity, no dialog appears, but the
            // caller has already refused the change.
            if (context is FragmentActivity) {
                val dialog = ConfirmDialog.newMessagePosDialog("赠品退货数量${current}不能大于可退数量${max}", "确定", null)
                dialog.show((context as FragmentActivity).supportFragmentManager, null)
            }
        }
       private fun showBelowMinDialog(title:String,current: Int, min: Int) {
            if (context is FragmentActivity) {
                val dialog = ConfirmDialog.newMessagePosDialog("${title}赠品退货数量${current}不能小于最低退货数量${min}", "确定", null)
                dialog.show((context as FragmentActivity).supportFragmentManager, null)
            }
        }

        fun bind(item: PosOrderGiftTradeModel, ruleModel: PosOrderGiftActiveModel?) {
            tradeModel = item
            this.ruleModel = ruleModel
            tvRuleCode.text = ruleModel?.activeId ?: ""
            tvRuleName.text = ruleModel?.activeName ?: ""
            tvGiftCode.text = item.productCode ?: ""
            tvGiftName.text = item.itemTitle ?: ""
            // The returnable count is recomputed from the model on every bind, with null counts
            // taken as 0.
            tvRefundCount.text = ((item.tradeNum ?: 0) - (item.hasRefundNum ?: 0)).toString()

            // A positive per-gift minimum under rule "1" raises the row to at least that minimum
            // and marks it selected, on every bind.
            if (TextUtils.equals(ruleModel?.giftGrantType,"1") && (item.minReturnNum ?: 0) > 0) {
                // For example, with a minimum of 2, a stored count of 0 shows 2 and a stored count
                // of 3 stays 3. No listener is called here, so the selected label is not changed
                // by this step.
                val shown = maxOf(item._selectNum, item.minReturnNum ?: 0)
                tvNum.text = shown.toString()
                item._selectNum = shown
                item._isSelect = true
                ivSelect.isSelected = true
            }else{
                ivSelect.isSelected = item._isSelect
                tvNum.text  = if (item._isSelect ){
                     item._selectNum.toString()
                }else{
                    "0"
                }
            }

            // The validity-period link appears only for batch-managed gifts.
            tvSelectValidityPeriod.visibility =
                if (item.isBatchItem == 1) View.VISIBLE else View.GONE


        }
    }

    /**
     * Builds a ViewHolder for each row and binds it with the gift model at that position plus the
     * shared rule. Each holder receives the same two callbacks.
     */
    class Adapter(
        context: Context,
        val listener: (Boolean) -> Unit,
        private val inputBatchListener: (PosOrderGiftTradeModel) -> Unit,
    ) : KWRecyclerLoadMoreAdapter<PosOrderGiftTradeModel>(context) {
        /**
         * Set by the fragment's observer before the list is submitted, so every bind sees the
         * current rule.
         */
        var ruleModel: PosOrderGiftActiveModel? = null

        override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.pos_rule_detail_item,
                parent,
                false
            )
            return ViewHolder(mContext, view, listener, inputBatchListener)
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            if (holder is ViewHolder) {
                val item = data[dataPosition]
                holder.bind(item, ruleModel)
            }
        }

    }

    override fun showBatchNumber(msg: String?) {
        // Presenter messages appear as a short toast.
        ToastUtils.showShort(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_fragment_gift_detail
    }

    override fun createPresenter(): PosNormalReturnSettingBatchPresenter {
        return PosNormalReturnSettingBatchPresenter()
    }

    override fun showBatchList(info: ArrayList<QueryBatchInfoResponse.QueryBatchInfo>?) {


    }

    // 效期录入的总数量必须与选中的退货数量一致
    private fun validateBatchCount(item: PosOrderGiftTradeModel): Boolean {
        // Adds up number over every batch entry. For example, 3 selected with entries of 1 and 2
        // passes, while 1 and 1 shows a dialog naming the gift and returns false, which stops the
        // refund click. An empty list sums to 0, so any positive selected count fails.
        var totalNumber = 0
        for (batchInfo in item._batchInfo) {
            totalNumber += batchInfo.number
        }
        if (item._selectNum != totalNumber) {
            val dialog = ConfirmDialog.newMessagePosDialog(
                "赠品：${item.itemTitle}的效期录入数量与输入数量不相等",
                "确定", null
            )
            dialog.show(requireActivity().supportFragmentManager, null)
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils.setStatusBar(
            activity,
            requireView().findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            0xFF,
            true
        )
        TitleBarUtils.initTitleBar(
            requireView().findViewById<TitleBarLayout>(R.id.title_bar),
            activity,
            "退货赠品",
            null,
            true
        )

        // Row selection changes go to selectItem, and batch requests go to queryBatchControl.
        val adapter = Adapter(requireActivity(), { isSelect ->
            selectItem(isSelect)

        }, { model->
            queryBatchControl(model)
        })
        // Load-more is off because the observer delivers the whole list in a single call.
        requireView().findViewById<BBSRecyclerView<PosOrderGiftTradeModel>>(R.id.bbs_recycler_view)
            .setAdapter(adapter)
            .setLoadMoreEnabled(false)
            .setBbsRequestListener(PosGiftDetailPageListener())
            .build()

        // Scoped to the activity, so this fragment shares the rule and the validity-period data
        // with the activity's other pages. The observer uses this fragment as its lifecycle owner.
        val viewModel = ViewModelProvider(requireActivity()).get(PosOrderGiftViewModel::class.java)
        viewModel.ruleLiveData.observe(this, Observer {
            adapter.ruleModel = it
            // 根据giftGrantType判断显示giftList还是giftTradeIdList
            if (it.giftGrantType == "1") {
                // The total is the list size and the selected count is the number of entries with
                // _isSelect. Both are set before the list is handed over, so selectItem starts
                // from this baseline.
                setTotalCount(it.giftList?.size ?: 0)
                var selectNum = 0
                it.giftList?.forEach { item ->
                    run {
                        if (item._isSelect) {
                            selectNum++
                        }
                    }
                }
                setSelectedCount(selectNum)
                requireView().findViewById<BBSRecyclerView<PosOrderGiftTradeModel>>(R.id.bbs_recycler_view)
                    .bbsExecuteListener.onSuccess(it.giftList)
            } else {
                setTotalCount(it.giftTradeIdList?.size ?: 0)
                var selectNum = 0
                it.giftTradeIdList?.forEach { item ->
                    run {
                        if (item._isSelect) {
                            selectNum++
                        }
                    }
                }
                setSelectedCount(selectNum)
                requireView().findViewById<BBSRecyclerView<PosOrderGiftTradeModel>>(R.id.bbs_recycler_view)
                    .bbsExecuteListener.onSuccess(it.giftTradeIdList)
            }
            // onFinish runs after either branch has passed its list on.
            requireView().findViewById<BBSRecyclerView<PosOrderGiftTradeModel>>(R.id.bbs_recycler_view) .bbsExecuteListener.onFinish()

        })

        requireView().findViewById<TextView>(R.id.tv_refund).setOnClickListener {
            if (adapter.ruleModel == null) {
                return@setOnClickListener
            }
            // Under type "1", only gifts with a positive minReturnNum are checked, in list order:
            // batch total first, then the minimum, then selection. The first failure ends the
            // click without marking the rule.
            if (TextUtils.equals(adapter.ruleModel?.giftGrantType,"1")) {
                adapter.ruleModel?.giftList?.forEach { model ->
                    var minLimit = model?.minReturnNum ?:0
                    // This return only skips to the next gift; it does not leave the click
                    // handler.
                    if (minLimit <= 0) return@forEach

                    if (model.isBatchItem == 1) {
                        if (!validateBatchCount(model)) {
                            return@setOnClickListener
                        }
                    }
                    if (model._selectNum < (model.minReturnNum ?: 0)) {
                        ToastUtils2.showToast(
                            requireView().findViewById<TextView>(R.id.tv_refund).context,
                            "赠品退货数量${model._selectNum}不能小于最低退货数量${model.minReturnNum ?: 0}"
                        )
                        return@setOnClickListener
                    }
                    if (!model._isSelect){
                        ToastUtils2.showToast(
                            requireView().findViewById<TextView>(R.id.tv_refund).context,
                            "请选中赠品"
                        )
                        return@setOnClickListener
                    }

                }
            } else {
             // Otherwise the selected counts of all selected rows are summed, and batch gifts are
             // validated along the way. The sum must reach giftNum. For example, giftNum 2 with
             // rows of 1 and 1 passes, while a single row of 1 shows the toast.
             var giftNumCount = 0
                adapter.ruleModel?.giftTradeIdList?.forEach { model ->
                    if (model._isSelect && model._selectNum > 0) {
                        if (model.isBatchItem == 1) {
                            if (!validateBatchCount(model)) {
                                return@setOnClickListener
                            }
                        }
                        giftNumCount+=model._selectNum
                    }
                }
               var gNum =  adapter.ruleModel?.giftNum ?: 0
                if (giftNumCount < gNum) {
                    ToastUtils2.showToast(
                        requireView().findViewById<TextView>(R.id.tv_refund).context,
                        "赠品退货数量${giftNumCount}不能小于规则最低退货数量${(adapter.ruleModel?.giftNum ?: 0)}"
                    )
                    return@setOnClickListener
                }
            }
            // Passing every check marks the rule as correctly counted, and the activity goes back
            // to page 0 when it is a PosOrderGiftActivity.
            adapter.ruleModel?._isCountCorrect = true
            (activity as? PosOrderGiftActivity)?.setPage(0)

        }
    }





    private fun queryBatchControl(model: PosOrderGiftTradeModel) {
        // Requests batch data for the gift's localProductCode from the presenter, then keeps only
        // the results whose goodsCode matches that same code.
        mPresenter?.queryBatchInfo(
            model.localProductCode
        ) {
            val index = it.filter {
               TextUtils.equals( it.goodsCode , model.localProductCode )
            }
            // With no match, a toast is shown and nothing else changes. Otherwise the first match
            // is used.
            val firstBatch = index.getOrNull(0) ?: let {
                ToastUtils.showShort("没有此商品效期数据")
                return@queryBatchInfo
            }
            (context as? PosOrderGiftActivity)?.apply {
                // This runs only inside a PosOrderGiftActivity. The batch control is stored on the
                // model before page 2 opens and the model is posted, so that page reads a complete
                // model.
                model._batchControl = firstBatch
                setPage(2)
                viewModel.validityPeriodLiveData.postValue(model)
            }
        }
    }
    private fun selectItem(isSelect: Boolean) {
        // The count is parsed from the label, which setSelectedCount always fills with a plain
        // integer. For example, 2 becomes 3 on a select and 1 on a deselect.
        var total = requireView().findViewById<TextView>(R.id.tv_select_count).text.toString().toInt()
        if (isSelect) {
            total+=1
        } else {
            total-=1
        }
        setSelectedCount(total)
    }

    private fun setSelectedCount(count: Int) {
        requireView().findViewById<TextView>(R.id.tv_select_count).text = count.toString()
    }

    private fun setTotalCount(count: Int) {
        // Only the total and the "selected" caption are written here; the selected number lives in
        // its own label so it can be parsed back.
        requireView().findViewById<TextView>(R.id.tv_total_count).text = "合计:${count}条  已选:"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
