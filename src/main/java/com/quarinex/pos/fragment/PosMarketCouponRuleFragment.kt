/*
 * Lets the cashier pick mall coupon batches against the amount still to pay, then returns the
 * chosen coupons to the calling activity. The arguments read in onCreate supply the limit, payment
 * code, earlier coupons and product parameters. The presenter loads the batches, and its callbacks
 * push them into the BBSRecyclerView. The adapter checks each selection against the limit and
 * hands a tapped batch plus its remaining allowance to a LiveData on the activity-scoped view
 * model. That view model's inputCouponResultLiveData flows back here to mark batches selected. The
 * confirm button turns every selected coupon into a PayVouchersDetail and finishes with RESULT_OK.
 */
package com.quarinex.pos.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.pos.R
import com.quarinex.pos.activity.PosMarketCouponActivity
import com.quarinex.pos.model.PayrecallRequest.PayVouchersDetail
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosCouponIdMoneyModel
import com.quarinex.pos.model.PosMarketCouponModel
import com.quarinex.pos.model.PosMarketCouponViewModel
import com.quarinex.pos.presenter.PosMarketCouponPresenter
import com.quarinex.pos.presenter.PosMarketCouponView
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.ui.view.bbsview.DefaultBbsExecuteListener
import java.math.BigDecimal

class PosMarketCouponRuleFragment : BSBaseFragment<PosMarketCouponView, PosMarketCouponPresenter>(), PosMarketCouponView {

    /**
     * Scoped to the activity, so other screens of PosMarketCouponActivity that obtain the same
     * view model share its LiveData with this fragment; assigned in onViewCreated before
     * initRecyclerView reads couponsLiveData.
     */
    private lateinit var viewModel: PosMarketCouponViewModel
    /**
     * Amount still to pay, taken from the "fee" argument or 0 when absent; passed to the adapter
     * as maxMoney, the cap for combined coupon value in cents.
     */
    private var fee: Int = 0
    internal var paymentCode: String? = null
    private var oldCouponList: ArrayList<PosMarketCouponModel>? = null
    private var productListParams: HashMap<String, String>? = null

    /**
     * Builds the list with refresh on, paging and empty view off, and a fixed start page. It also
     * wires the cancel and confirm buttons.
     */
    private fun initRecyclerView() {
        requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view)
                .setAdapter(
                        PosMarketCouponAdapter(
                                requireActivity(),
                                viewModel.couponsLiveData,
                                fee
                        )
                )
                .setLayoutManager(
                        LinearLayoutManager(
                                activity
                        )
                )
                .setRefreshEnabled(
                        true
                )
                .setLoadMoreEnabled(false)
                .setEmptyViewEnabled(false)
                .setStartPage(1)
                .setBbsExecuteListener(
                        DefaultBbsExecuteListener(requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view))
                )
                .setBbsRequestListener(
                        PosMarketCouponRuleListener()
                )
                .build()
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finishActivity()
        }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val list = ArrayList<PosMarketCouponModel>()
            val data = (requireView().findViewById<AbsBBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view).adapter as PosMarketCouponAdapter).getData()
            // Local total, separate from the fee field: it adds up the cents of every coupon sent
            // back in this submission.
            var fee = 0
            val couponList = ArrayList<PayVouchersDetail>()
            data?.let {
                // Order index shared by all coupons across all selected batches, so the first
                // detail gets 0, the next 1, and so on.
                var index = 0
                // Only batches that are both ticked and hold at least one coupon contribute; one
                // PayVouchersDetail is produced per coupon, not per batch.
                it.filter { model -> model.isSelect }
                        .filter { model -> model.couponList.isNotEmpty() }
                        .forEach { model ->
                            list.add(model)
                            model.couponList.forEach { detail ->
                                couponList.add(PayVouchersDetail().apply {
                                    isFullInvoice = model.isFullInvoice
                                    // Undertake type "1" forces the ratio to "0"; any other type
                                    // copies the batch's company ratio.
                                    enbateproportion = if (TextUtils.equals(model.undertakeType, "1")) "0" else model.companyUndertakeRatio
                                    enbateType = model.undertakeType
                                    // 优惠券批次号
                                    vouchersBatchNo = model.batchNum
                                    // The qualified this is needed because PayVouchersDetail has
                                    // its own paymentCode; without it the apply block would assign
                                    // the property to itself.
                                    this.paymentCode = this@PosMarketCouponRuleFragment.paymentCode
                                    // 优惠券的排序（指的是这笔支付走优惠的先后顺序,0是第一位）
                                    this.index = index++
                                    // 优惠券编码
                                    vouchersNo = detail.couponId
                                    // 优惠券名称
                                    vouchersName = model.voucherName

                                    // Converts the yuan string to integer cents, e.g. "12.50" ×
                                    // 100 = 1250, added to the local fee below.
                                    vouchersPayMoney = BigDecimal(detail.couponMoney).multiply(BigDecimal("100")).toInt()
                                    fee += vouchersPayMoney
                                    // 门店补贴占比
                                    this.enbateproportion = if (TextUtils.equals(model.undertakeType, "1")) "0" else model.companyUndertakeRatio
                                    // Only an all-digit threshold is kept; "12.5" or any text
                                    // falls back to "0".
                                    thresholdMoney = if (TextUtils.isDigitsOnly(model.threshold)) model.threshold else "0"

                                })
                            }
                        }
            }
            // Nothing selected, or selected batches with no coupons, produces an empty list, so a
            // toast is shown and the screen stays open.
            if (couponList.isEmpty()) {
                showToast("请选择商场券")
            } else {
                val intent = Intent()
                intent.putExtra("fee", fee)
                intent.putParcelableArrayListExtra("market_coupon_list", couponList)
                // The selected batch models go back too, so a later opening can pass them in again
                // as old_market_coupon_list.
                intent.putParcelableArrayListExtra("old_market_coupon_list", list)
                (activity as? PosMarketCouponActivity)?.let {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
        }
    }

    /**
     * Presenter failure callback: the message goes to the list's execute listener, and onFinish is
     * then called to end its refresh state.
     */
    override fun showError(message: String) {
        requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view)
                .bbsExecuteListener.onFail(message)
        requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view)
                .bbsExecuteListener.onFinish()
    }

    override fun getLayoutId(): Int = R.layout.fragment_pos_market_coupon_rule

    /**
     * The presenter receives the previously chosen batches read from the arguments in onCreate.
     */
    override fun createPresenter(): PosMarketCouponPresenter = PosMarketCouponPresenter(oldCouponList)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts loading once the activity exists; results come back through showCouponList,
        // showGoodsList or showError.
        presenter?.loadCouponData(productListParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys here must match those written by newInstance.
        fee = arguments?.getInt("fee") ?: 0
        paymentCode = arguments?.getString("payment_code")
        oldCouponList = arguments?.getParcelableArrayList("old_market_coupon_list")
        productListParams = arguments?.getSerializable("product_list_params") as? HashMap<String, String>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils.setStatusBarBackground(activity,
                requireView().findViewById<TitleBarLayout>(R.id.title_bar),
                R.drawable.bzui_titlebar_background,
                0xFF,
                true)

        TitleBarUtils.initTitleBar(requireView().findViewById<TitleBarLayout>(R.id.title_bar), activity, "商场券规则选择")

        viewModel = ViewModelProvider(requireActivity()).get(PosMarketCouponViewModel::class.java)
        // When a batch comes back from the coupon input step, every list item equal to it is
        // marked selected only if it now holds coupons, and that row is redrawn.
        viewModel.inputCouponResultLiveData.observe(this, Observer {
            val adapter = requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view).adapter
            if (adapter is PosMarketCouponAdapter) {
                adapter.getData()?.forEachIndexed { index, v ->
                    if (it == v) {
                        v.isSelect = it.couponList.size > 0
                        requireView().findViewById<AbsBBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view).adapter.notifyItemChanged(index)
                    }
                }
            }
        })

        // Must run after viewModel is assigned, because the adapter is built with
        // viewModel.couponsLiveData.
        initRecyclerView()
    }

    /**
     * Hands loaded batches to the list through the execute listener, then ends the refresh.
     */
    override fun showCouponList(data: List<PosMarketCouponModel>?) {
        requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view)
                .bbsExecuteListener.onSuccess(data)
        requireView().findViewById<BBSRecyclerView<PosMarketCouponModel>>(R.id.bbs_recycler_view)
                .bbsExecuteListener.onFinish()
    }

    /**
     * A null list is ignored; otherwise it is posted to the shared view model for other observers
     * of the same activity.
     */
    override fun showGoodsList(list: ArrayList<PosBillProductModel>?) {
        list?.let {
            viewModel.billProductListLiveData.postValue(it)
        }
    }

    companion object {
        /**
         * Packs the parameters into the fragment arguments so they are restored with the fragment
         * and read back in onCreate.
         */
        fun newInstance(fee: Int,
                        paymentCode: String?,
                        oldCouponList: ArrayList<PosMarketCouponModel>?,
                        productListParams: HashMap<String, String>?): PosMarketCouponRuleFragment {
            return PosMarketCouponRuleFragment().apply {
                arguments = Bundle().apply {
                    putInt("fee", fee)
                    putString("payment_code", paymentCode)
                    putParcelableArrayList("old_market_coupon_list", oldCouponList)
                    putSerializable("product_list_params", productListParams)
                }
            }
        }
    }

    /**
     * maxMoney is the outstanding amount in cents; liveData receives a tapped batch together with
     * the allowance still left for it.
     */
    class PosMarketCouponAdapter(var context: Context,
                                 var liveData: MutableLiveData<Pair<PosMarketCouponModel, Int>>?,
                                 var maxMoney: Int)
        : KWRecyclerLoadMoreAdapter<PosMarketCouponModel>(context) {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            if (holder is RecyclerViewHolder) {
                val model = data[dataPosition]
                holder.findView<TextView>(R.id.tv_coupon_number).setText(model.batchNum)
                holder.findView<TextView>(R.id.tv_coupon_name).setText(model.voucherName)
                holder.findView<TextView>(R.id.tv_coupon_valid_time).setText(
                        if (TextUtils.equals(model.timeType, "1")) {
                            model.effectiveStartTime + "~" + model.effectiveEndTime
                        } else {
                            "永久有效"
                        }
                )
                holder.findView<TextView>(R.id.tv_coupon_threshold).setText(
                        if (model.threshold?.contains("不限") == true) {
                            model.threshold
                        } else {
                            "¥" + model.threshold
                        })
                val currentCount = model.couponList.size.toString()
                holder.findView<TextView>(R.id.tv_current_count).setText(currentCount)
                holder.findView<TextView>(R.id.tv_coupon_price).setText(
                        if (TextUtils.equals(model.faceType, "1")) {
                            "自定义"
                        } else {
                            "¥" + model.faceValue
                        })
                // Custom-value batches (face type "1") show the sum of entered amounts;
                // fixed-value batches show face value × count, e.g. 10 × 3 = 30.
                holder.findView<TextView>(R.id.tv_use_money).setText(
                        if (TextUtils.equals(model.faceType, "1")) {
                            "¥" + sumCouponMoney(model.couponList)
                        } else {
                            "¥" + BigDecimal(model.faceValue).multiply(BigDecimal(currentCount))
                        }.toString()
                )
                val checkBox = holder.findView<ImageView>(R.id.iv_select)
                checkBox.isSelected = model.isSelect

                // The current-count group is shown only when the batch already holds coupons.
                holder.findView<Group>(R.id.group_current).visibility = if (model.couponList.size > 0) View.VISIBLE else View.GONE

                holder.getRootView<View>().setOnClickListener {
                    doClick(model)
                }

                // With coupons present the icon toggles selection, and only ticking runs the limit
                // check; unticking is never blocked. Without coupons it behaves like a row tap.
                checkBox.setOnClickListener {
                    if (model.couponList.size > 0) {
                        val isChecked = !checkBox.isSelected
                        if (isChecked) {
                            val isOverLimit = isOverLimit(model)
                            if (isOverLimit) {
                                return@setOnClickListener
                            }
                        }
                        checkBox.isSelected = isChecked
                        model.isSelect = isChecked
                    } else {
                        doClick(model)
                    }
                }

                val group = holder.findView<Group>(R.id.group_used)
                // Coupons chosen in an earlier round; their count and paid total are shown only
                // when there is at least one.
                val dateList = model.oldCouponList
                val userCount = dateList.size
                if (userCount > 0) {
                    group.visibility = View.VISIBLE
                    holder.findView<TextView>(R.id.tv_user_count).setText(userCount.toString())
                    holder.findView<TextView>(R.id.tv_paid_money).setText("¥" +
                            if (TextUtils.equals(model.faceType, "1"))
                                sumCouponMoney(dateList)
                            else (BigDecimal(model.faceValue) * BigDecimal(userCount)).toString())
                } else {
                    group.visibility = View.GONE
                }
            }
        }

        /**
         * Adds the yuan strings exactly with BigDecimal and returns a string such as "33.00"; an
         * empty list yields "0".
         */
        private fun sumCouponMoney(list: ArrayList<PosCouponIdMoneyModel>): String {
            var result = BigDecimal("0")
            list.forEach {
                result = result.add(BigDecimal(it.couponMoney))
            }
            return result.toString()
        }

        /**
         * Adds the cents of every other selected batch to this batch's cents and compares with
         * maxMoney. E.g. maxMoney 5000, another batch 2 × face 10 = 2000, this batch 25.00 + 8.00
         * = 3300: total 5300 > 5000, so the dialog shows and true is returned.
         */
        internal fun isOverLimit(model: PosMarketCouponModel): Boolean {
            // 添加了的优惠券
            var holdCouponMoney = 0
            // Batches with the same batchNum as the candidate are left out, so re-selecting a
            // batch does not count it twice.
            data?.filter { it.isSelect && !TextUtils.equals(it.batchNum, model.batchNum) }?.forEach {
                holdCouponMoney += calcFaceTotal(it)
            }
            // 获取面值
            val faceValue = calcFaceTotal(model)
            val totalCouponMoney = holdCouponMoney + faceValue

            val isOverLimit = totalCouponMoney > maxMoney
            if (isOverLimit) {
                showOverLimitDialog(totalCouponMoney)
            }
            return isOverLimit
        }

        // value of the selected coupons, in cents; custom-value batches use the entered amounts
        private fun calcFaceTotal(model: PosMarketCouponModel): Int {
            if (TextUtils.equals(model.faceType, "1")) {
                return BigDecimal(sumCouponMoney(model.couponList)).multiply(BigDecimal("100")).toInt()
            }
            val couponCount = model.couponList.size
            // Fixed-value batches: face value × count × 100, e.g. face "10" with 3 coupons gives
            // 3000 cents.
            return BigDecimal(model.faceValue).multiply(BigDecimal((couponCount * 100).toString())).toInt()
        }

        private fun showOverLimitDialog(totalCouponMoney: Int) {
            // The dialog needs a fragment manager, so it is shown only when the context is a
            // FragmentActivity; otherwise the limit check stays silent.
            if (context is FragmentActivity) {
                ConfirmDialog
                        .newMessagePosDialog("商场券优惠金额¥${totalCouponMoney}已经大于还需支付金额¥$maxMoney,请核实", "我知道", null)
                        .show((context as FragmentActivity).supportFragmentManager, null)
            }
        }

        /**
         * Switches the host to page 1 and posts the batch with its remaining allowance: maxMoney
         * minus other selected batches, e.g. 5000 − 2000 = 3000 cents.
         */
        internal fun doClick(model: PosMarketCouponModel) {
            (context as? PosMarketCouponActivity)?.setCurrentPage(1)
            var holdCouponMoney = 0
            data?.filter { it.isSelect && !TextUtils.equals(it.batchNum, model.batchNum) }
                    ?.forEach { holdCouponMoney += calcFaceTotal(it) }
            liveData?.postValue(Pair(model, maxMoney - holdCouponMoney))
        }


        override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return RecyclerViewHolder(context, inflater.inflate(R.layout.pos_market_coupon_rule_item, parent, false))
        }

        /**
         * Paging is off here as well as in initRecyclerView, so no load-more footer is used.
         */
        override fun isLoadMoreEnabled(): Boolean {
            return false
        }

    }
}
