/*
 * Shows the gift rules passed in the fragment arguments as one non-paged list and, on the back
 * button, turns the chosen gifts into after-sale product entries for a result callback. The list
 * listener first pre-selects gifts that have a minimum return count, mutating the same rule
 * objects the adapter shows and that collectReturnItems later reads. Tapping a row hands that rule
 * to the hosting PosOrderGiftActivity, which switches to its detail page and posts the rule
 * through its view model. On back, collectReturnItems first checks counts and stops with a toast
 * on the first bad rule. Otherwise it appends entries to selectedProducts, passes that list to
 * ResultRouter's callback and closes.
 */
package com.quarinex.pos.ui.returngift

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.pos.R
import com.quarinex.pos.model.AfterSaleProductInfo
import com.quarinex.pos.model.PosOrderGiftActiveModel
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView

import java.math.BigDecimal

import toast.ToastUtils2

import result.ResultRouter

class PosGiftRuleFragment :
    BSBaseFragment<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {
    /**
     * Read from "order_gift_rule_list" in onViewCreated; the pre-selection step and
     * collectReturnItems both work on these same objects.
     */
    private var giftRuleList: ArrayList<PosOrderGiftActiveModel>? = null
    /**
     * Starts as the "order_choice_list" argument; collectReturnItems appends gift entries to it,
     * so the callback gets earlier choices plus gifts, and if the argument is missing it stays
     * null and nothing is added.
     */
    private var selectedProducts: ArrayList<AfterSaleProductInfo>? = null

    companion object {
        /**
         * The bundle becomes the fragment arguments; PosOrderGiftActivity passes its intent extras
         * here.
         */
        fun newInstance(bundle: Bundle?) = PosGiftRuleFragment().apply {
            this.arguments = bundle
        }
    }

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl()
    }

    override fun getLayoutId() = R.layout.pos_fragment_gift_rule

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarBackground(
            activity,
            view.findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            255,
            true
        )
        TitleBarUtils.initTitleBar(
            view.findViewById<TitleBarLayout>(R.id.title_bar), activity, "退货规则", null, true
        )
        giftRuleList = arguments?.getParcelableArrayList("order_gift_rule_list")
        selectedProducts = arguments?.getParcelableArrayList("order_choice_list")
        val adapter = Adapter(activity!!)
        val bbsView =
            view.findViewById<BBSRecyclerView<PosOrderGiftActiveModel>>(R.id.bbs_recycler_view)
        // Load-more is off because sendRequestData delivers the whole rule list at once.
        bbsView.setAdapter(adapter).setLoadMoreEnabled(false)
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // refresh and page are ignored; every call re-runs the pre-selection below, so
                // each refresh resets those gift counts to their minimum.
                override fun sendRequestData(
                    refresh: Boolean,
                    page: Int
                ) {
                    // The filter makes a new list, but its elements are the same rule objects held
                    // in giftRuleList, so the changes below show up there.
                    val temp = giftRuleList?.filter { bean ->
                        TextUtils.equals(
                            bean.giftGrantType,
                            "1"
                        )
                    }?.toMutableList()
                    temp?.forEach { activeBean ->
                        activeBean.giftList?.forEach {
                            // A gift with minReturnNum 2 becomes selected with count 2; a null or
                            // 0 minimum leaves the gift as it was.
                            if ((it.minReturnNum ?: 0) > 0) {
                                it._isSelect = true
                                it._selectNum = it.minReturnNum ?: 0
                            }
                        }
                    }
                    // The full giftRuleList goes to the list, not only the filtered rules, so
                    // rules of every grant type are shown; onFinish then ends the loading state.
                    requireView().findViewById<BBSRecyclerView<PosOrderGiftActiveModel>>(
                        R.id.bbs_recycler_view
                    )
                        .bbsExecuteListener.onSuccess(
                            giftRuleList
                        )
                    requireView().findViewById<BBSRecyclerView<PosOrderGiftActiveModel>>(
                        R.id.bbs_recycler_view
                    )
                        .bbsExecuteListener.onFinish()
                }

                override fun onLoadMore(page: Int) {
                }
            }).build()
        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener {
            if (collectReturnItems()) {
                val callback = ResultRouter.instance.callback
                // A null selectedProducts is replaced by an empty list, so the callback always
                // receives a list.
                callback?.invoke(selectedProducts ?: ArrayList<AfterSaleProductInfo>())
                finishActivity()
            }
        }
    }

    /**
     * Footer is disabled since this list never pages.
     */
    class Adapter(context: Context) : KWRecyclerLoadMoreAdapter<PosOrderGiftActiveModel>(context) {
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(
                mContext,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pos_gift_rule_item, parent, false)
            )
        }

        override fun onBindItemViewHolder(
            holder: RecyclerView.ViewHolder?,
            dataPosition: Int
        ) {
            (holder as? ViewHolder)?.setData(data[dataPosition])
        }

        override fun isFooterEnabled(): Boolean {
            return false
        }
    }

    /**
     * The click listener is set once in init and reads the data field when tapped, so it always
     * acts on the rule bound last.
     */
    class ViewHolder(context: Context, itemView: View) :
        RecyclerViewHolder(context, itemView) {
        private val tvRuleId = itemView.findViewById<TextView>(R.id.tv_rule_id)
        private val tvRuleName = itemView.findViewById<TextView>(R.id.tv_rule_name)
        private val tvRefundCount = itemView.findViewById<TextView>(R.id.tv_refund_count)
        private val tvRefundWay = itemView.findViewById<TextView>(R.id.tv_refund_way)
        private var data: PosOrderGiftActiveModel? = null

        init {
            itemView.setOnClickListener {
                data?.let {
                    // Nothing happens unless the holder's context is a PosOrderGiftActivity.
                    val activity = context as? PosOrderGiftActivity
                    activity?.let { act ->
                        act.setPage(1)
                        act.viewModel.ruleLiveData.postValue(data)
                    }
                }
            }
        }

        fun setData(model: PosOrderGiftActiveModel) {
            this.data = model
            tvRuleId.text = model.activeId
            tvRuleName.text = model.activeName
            // For grant type "1" the count is the sum of the gifts' minimum return numbers, e.g.
            // minimums 1, null and 2 show 3; other types show giftNum.
            if (TextUtils.equals(model.giftGrantType, "1")){
                val giftCount =
                    model.giftList?.map { bean -> bean.minReturnNum ?: 0 }?.sum() ?: 0
                tvRefundCount.text = giftCount.toString()
                tvRefundWay.text = "全部退货"
            } else {
                tvRefundCount.text = model.giftNum.toString()
                tvRefundWay.text = "任选N件"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns false and shows a toast when the first rule found has _isCountCorrect false and
     * still requires gifts; otherwise builds the entries and returns true.
     */
    private fun collectReturnItems(): Boolean {
        val errorItem =
            giftRuleList?.filter { !it._isCountCorrect }?.filter { rule ->
                if (TextUtils.equals(
                        rule.giftGrantType,
                        "1"
                    )
                ) (rule.giftTradeIdList?.map { bean -> bean.minReturnNum ?: 0 }
                    ?.sum() ?: 0) > 0
                else (rule.giftNum ?: 0) > 0
            }?.getOrNull(0)
        if (null != errorItem) {
            // The number in the message is the giftList size for type "1" and giftNum otherwise;
            // e.g. a type "2" rule with giftNum 3 reports 3.
            val num = if (TextUtils.equals(
                    errorItem.giftGrantType,
                    "1"
                )
            ) errorItem.giftList?.size ?: 0
            else errorItem.giftNum
            ToastUtils2.showToast(
                requireView().findViewById<TextView>(R.id.tv_back).context,
                "规则编码${errorItem.activeId}赠品数量不能小于${num}"
            )
            return false
        }
        // Type "1" rules take entries from giftList, other types from giftTradeIdList; a gift is
        // included when selected with a count of 0 or more.
        giftRuleList?.forEach { rule ->
            rule.let {
                if (TextUtils.equals(it.giftGrantType, "1")) {
                    it.giftList
                } else {
                    it.giftTradeIdList
                }
            }?.forEach { bean ->
                if (bean._isSelect && bean._selectNum >= 0) {
                    val info = AfterSaleProductInfo().apply {
                        productCode = bean.productCode
                        // A null giftTradeId becomes 0; a non-numeric one makes toLong throw.
                        tradeId = bean.giftTradeId?.toLong() ?: 0
                        tradeNum = bean.tradeNum ?: 0
                        itemTitle = bean.itemTitle
                        returnNum = bean._selectNum
                        itemAttr = bean.itemAttr
                        shopAssistantID = bean.shopAssistantID
                        shopAssistantName = bean.shopAssistantName
                        itemSoldPrice = bean.itemSoldPrice
                        // Price times selected count in BigDecimal, e.g. price 12.5 and count 3
                        // give "37.5".
                        totalPayment =
                            BigDecimal(bean.itemSoldPrice).multiply(
                                BigDecimal(
                                    bean._selectNum
                                )
                            ).toString()
                        // Copies the gift's batch info, plus any added batch list, into the entry.
                        this.itemBatchInfo.addAll(bean._batchInfo)
                        bean._addBatchInfoList?.let {
                            this.addBatchInfoList.addAll(it)
                        }
                    }
                    // Each successful call appends again, so calling collectReturnItems twice adds
                    // the same gifts twice.
                    selectedProducts?.add(info)
                }
            }
        }
        return true
    }
}
