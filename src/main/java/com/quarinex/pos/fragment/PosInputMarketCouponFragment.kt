/*
 * Lets a cashier enter mall vouchers for one market coupon, either as free amounts or as coupon
 * numbers at a fixed face value, and hands the kept entries back through a shared ViewModel. The
 * couponsLiveData observer loads the coupon and the amount still to pay, marks earlier entries as
 * used, and asks the presenter for the usage limits; until that reply arrives both limits stay
 * zero. Input dialogs check a new entry in cents against the limits before adding a row, and every
 * change goes through refreshCouponViews, which rebuilds the labels and the list. Amounts are held
 * as decimal yuan strings on rows and as integer cents in the fields.
 */
package com.quarinex.pos.fragment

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
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.adapter.KWBaseRecyclerAdapter
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.pos.R
import com.quarinex.pos.activity.PosMarketCouponActivity
import com.quarinex.pos.dialog.PosMarketCouponInputDialog
import com.quarinex.pos.dialog.PosMarketCouponMoneyInputDialog
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosCouponIdMoneyModel
import com.quarinex.pos.model.PosMarketCouponModel
import com.quarinex.pos.model.PosMarketCouponViewModel
import com.quarinex.pos.presenter.PosMarketInputCouponPresenter
import com.quarinex.pos.presenter.PosMarketInputCouponView
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import java.math.BigDecimal
import pricing.PriceFormatter

class PosInputMarketCouponFragment : BSBaseFragment<PosMarketInputCouponView, PosMarketInputCouponPresenter>(),
    PosMarketInputCouponView {
    /**
     * Taken from the activity scope in onViewCreated, so it is shared with the activity and its
     * other pages; it must be set before finishWithResult posts a result.
     */
    private lateinit var viewModel: PosMarketCouponViewModel
    private lateinit var adapter: PosInputMarketCouponAdapter

    /**
     * Null until the first couponsLiveData value arrives; its faceType and faceValue decide how
     * entries are made.
     */
    private var marketCoupon: PosMarketCouponModel? = null

    // 还需支付金额
    private var payMoney = 0

    // 可抵扣金额
    private var maxCouponMoney = 0

    // 可录入张数
    private var maxCouponCount = 0

    /**
     * Stored only to be passed to verifyVoucher; it holds whatever the bill-product observer last
     * delivered, so it may still be null if the coupon arrives first.
     */
    private var billProductList: ArrayList<PosBillProductModel>? = null

    override fun createPresenter(): PosMarketInputCouponPresenter {
        return PosMarketInputCouponPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_activity_market_coupon_input
    }

    private fun initViews() {
        StatusBarUtils.setStatusBarBackground(activity, requireView().findViewById<View>(R.id.title_bar) as TitleBarLayout, R.drawable.bzui_titlebar_background,
            255, true)
        // The title bar's back action and the back button both go through finishWithResult, so
        // leaving this page by either posts the current entries.
        TitleBarUtils.applyTitleBarWithListener(requireView().findViewById<View>(R.id.title_bar) as TitleBarLayout,
            activity, "商品券号录入", View.OnClickListener { finishWithResult() }, null, true)


        // The delete callback re-runs refreshCouponViews with the adapter's remaining rows so the
        // count and discount total follow deletions.
        adapter = PosInputMarketCouponAdapter(
            requireActivity(),
            { refreshCouponViews(adapter.getData()) })
        val bbsRecyclerView =
            requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>
        bbsRecyclerView.setAdapter(adapter).setRefreshEnabled(false).setLoadMoreEnabled(false)
            .setEmptyViewEnabled(false)
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // Refresh and load-more are disabled and rows are pushed by refreshCouponViews, so
                // these callbacks only end the loading state.
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    (requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>).bbsExecuteListener.onFinish()
                }

                override fun onLoadMore(page: Int) {
                    (requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>).bbsExecuteListener.onFinish()
                }
            })
            .build()


        //录入
        requireView().findViewById<View>(R.id.tv_input).setOnClickListener {
            // Amount mode when faceType is "1"; otherwise each entry is a coupon number worth the
            // face value.
            if (TextUtils.equals(marketCoupon?.faceType, "1")) {
                showMoneyInputDialog()
            } else {
                showCouponInputDialog()
            }
        }

        // 返回
        requireView().findViewById<View>(R.id.tv_back).setOnClickListener {
            finishWithResult()
        }
    }

    /**
     * 返回已录入的优惠券信息
     */
    private fun finishWithResult() {
        (activity as PosMarketCouponActivity).setCurrentPage(0)

        // The coupon's list is rebuilt from the adapter; rows marked used came from oldCouponList
        // and are left out, so only rows not marked used are written back.
        marketCoupon?.couponList?.clear()
        val inputCoupons =
            (requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>).adapter as? PosInputMarketCouponAdapter
        inputCoupons?.data?.filter {
            !it.isUsed
        }?.forEach {
            marketCoupon?.couponList?.add(it)
        }
        marketCoupon?.let {
            // postValue delivers later on the main thread; the receiver gets the same marketCoupon
            // object whose couponList was just refilled.
            viewModel.inputCouponResultLiveData.postValue(it)
        }
    }

    override fun showMaxCouponCount(maxCouponCount: Int) {
    }


    /**
     * 金额录入
     */
    private fun showMoneyInputDialog() {

        // Checks the entered total with nothing added, so the dialog is not opened once the cap is
        // already exceeded.
        if (checkAvailableMoney(0)) {
            return
        }

        activity?.let { act ->
            val lastCoupon = adapter.getData()?.lastOrNull()
            // With no rows or a used last row, the dialog is prefilled with the remaining room:
            // maxCouponMoney 8000, payMoney 5000 and 1200 entered give 5000 − 1200 = 3800, shown
            // as formatted cents; otherwise the last row's amount and number are offered again.
            val defaultMoney = if (lastCoupon == null || lastCoupon.isUsed) {
                val lastMoney = Math.min(maxCouponMoney, payMoney) - calculateUsedMoney(0)
                PriceFormatter.formatCents(lastMoney)
            } else {
                lastCoupon.couponMoney
            }

            val couponId = if (lastCoupon == null || lastCoupon.isUsed) {
                ""
            } else {
                lastCoupon.couponId
            }

            PosMarketCouponMoneyInputDialog.createInstance(defaultMoney, couponId)
                .listenOverMaxCouponMoney { money, couponId ->
                    val moneyCent =
                        BigDecimal(money).multiply(BigDecimal("100")).toInt()

                    // A row is added only if the new total stays within min(maxCouponMoney,
                    // payMoney); otherwise checkAvailableMoney has already shown its dialog.
                    if (!checkAvailableMoney(moneyCent)) {
                        adapter.addItem(
                            PosCouponIdMoneyModel(
                                couponId = couponId,
                                couponMoney = money
                            )
                        )

                        refreshCouponViews(adapter.getData())
                    }
                }
                .show(act.supportFragmentManager, null)
        }
    }

    /**
     * 券号录入
     */
    private fun showCouponInputDialog() {

        // Number mode checks only against payMoney; the count limit is enforced by the dialog's
        // over-count checker instead.
        if (checkExceedsPayMoney(0)) {
            return
        }

        // The over-count checker below counts every row, used ones included, against
        // maxCouponCount, which is 0 until verification returns, so entry is refused until then.
        val currentAdapter = requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>
        activity?.let { act ->

            PosMarketCouponInputDialog.getInstance()
                .onConfirm { couponId ->
                    val couponMoneyCent = marketCoupon?.faceValue ?: "0"
                    // faceValue is multiplied by 100, so it is treated as yuan; each confirmed
                    // number adds one row worth that face value.
                    if (!checkExceedsPayMoney(
                            BigDecimal(couponMoneyCent).multiply(BigDecimal(100)).toInt()
                        )
                    ) {
                        adapter.addItem(
                            PosCouponIdMoneyModel(
                                couponId = couponId,
                                couponMoney = marketCoupon?.faceValue ?: "0"
                            )
                        )
                        refreshCouponViews(adapter.getData())
                    }
                }.setCouponValidator {
                    // any stops at the first match, so isRepeat ends true only if some row, used
                    // or not, already carries this coupon number.
                    var isRepeat = false

                    val inputCouponIds =
                        currentAdapter.adapter as? PosInputMarketCouponAdapter
                    inputCouponIds?.data?.any { model ->
                        isRepeat = TextUtils.equals(model.couponId, it)
                        isRepeat
                    }
                    isRepeat
                }
                .setOverCountChecker {
                    ((currentAdapter.adapter as KWBaseRecyclerAdapter<*>).data.size >= maxCouponCount)
                }
                .setCouponCount(maxCouponCount)
                .show(act.supportFragmentManager, null)
        }

    }


    /**
     * 检查金额是否大于最大可金
     */
    private fun checkAvailableMoney(newCoinMoney: Int): Boolean {
        // Returns true when the entry must be rejected, after showing why.
        val usedMoney = calculateUsedMoney(newCoinMoney)
        if (usedMoney > Math.min(maxCouponMoney, payMoney)) {
            // The message names whichever limit binds: if maxCouponMoney exceeds payMoney, the
            // amount still to pay is the cap, otherwise the voucher's usable amount.
            val playMoneyText = if (maxCouponMoney > payMoney) {
                "还需支付金额${PriceFormatter.formatCents(payMoney)}"
            } else {
                "可用券金额${PriceFormatter.formatCents(maxCouponMoney)}"
            }

            activity?.let { act ->
                ConfirmDialog.newMessagePosDialog(
                    "券支付金额" + PriceFormatter.formatCents(usedMoney) + "大于" + playMoneyText + "，不能支付",
                    "确定",
                    null
                ).show(act.supportFragmentManager, null)
            }
            return true
        }
        return false
    }

    /**
     * 检查录入金额是否大于还需支付金额
     */
    private fun checkExceedsPayMoney(newCoinMoney: Int): Boolean {
        // True means rejected, with the exceed dialog already shown.
        val usedMoney = calculateUsedMoney(newCoinMoney)
        if (usedMoney > payMoney) {
            showExceedDialog(usedMoney)
            return true
        }
        return false
    }


    /**
     * 刷新界面
     */
    private fun refreshCouponViews(coupons: ArrayList<PosCouponIdMoneyModel>?) {

        // 标题
        requireView().findViewById<TextView>(R.id.tv_coupon_name).text =
            marketCoupon?.voucherName


        //券号录入或金额录入
        val usedCount = coupons?.size ?: 0
        // Amount mode shows the cap min(maxCouponMoney, payMoney) in cents; number mode shows
        // rows/maxCouponCount, where rows include used ones.
        if (TextUtils.equals(marketCoupon?.faceType, "1")) {
            // 金额录入
            requireView().findViewById<TextView>(R.id.tv_coupon_count_title).text =
                "可用券金额:"
            requireView().findViewById<TextView>(R.id.tv_coupon_count).text =
                PriceFormatter.formatCentsText(Math.min(maxCouponMoney, payMoney).toString())

            requireView().findViewById<TextView>(R.id.tv_input).text =
                "金额/券号录入"

        } else {
            // 券号录入
            requireView().findViewById<TextView>(R.id.tv_coupon_count_title).text =
                "张数:"
            requireView().findViewById<TextView>(R.id.tv_coupon_count).text =
                usedCount.toString() + "/" + maxCouponCount + "张"
            requireView().findViewById<TextView>(R.id.tv_input).text =
                "券号录入"
        }


        // A separate list is handed to the recycler, since the caller may pass the adapter's own
        // data list.
        val kwCoupons = ArrayList<PosCouponIdMoneyModel>()
        coupons?.let {
            kwCoupons.addAll(it)
        }

        val coupRecyclerView =
            requireView().findViewById<View>(R.id.bbsrv_coupon_content) as BBSRecyclerView<PosCouponIdMoneyModel>
        // The discount total set below is computed after this push, from the adapter's data at
        // that point.
        coupRecyclerView.bbsExecuteListener.onSuccess(kwCoupons)
        coupRecyclerView.bbsExecuteListener.onFinish()

        // 优惠金额
        requireView().findViewById<TextView>(R.id.tv_rule_money).text =
            "¥" + PriceFormatter.formatCents(calculateUsedMoney(0))
    }

    /**
     * 优惠金额大于需要支付金额
     */
    private fun showExceedDialog(totalCouponMoney: Int) {
        // Both figures are cents formatted by PriceFormatter.formatCents.
        val msg =
            "商场券优惠金额¥" + PriceFormatter.formatCents(totalCouponMoney) + "已经大于还需支付金额¥" + PriceFormatter.formatCents(payMoney) + ",请核实"
        ConfirmDialog.newMessagePosDialog(msg, "我知道了", null)
            .show(activity!!.supportFragmentManager, null)
    }

    /**
     * 计算已录入的优惠金额
     */
    private fun calculateUsedMoney(newCoinMoney: Int): Int {
        // Sums couponMoney of rows not marked used as decimal yuan, converts to cents and adds
        // newCoinMoney: rows "12.50" and "3" with 200 new give 1550 + 200 = 1750. Used rows are
        // skipped because their total is already subtracted from maxCouponMoney.
        var usedMoney = BigDecimal(0)
        val coupData = adapter.data
        for (i in coupData.indices) {
            if (!coupData[i].isUsed) {
                usedMoney = usedMoney.add(BigDecimal(coupData[i].couponMoney))
            }
        }
        // toInt truncates a fractional cent instead of rounding.
        return usedMoney.multiply(
            BigDecimal(100)
        ).toInt() + newCoinMoney
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first: it creates the adapter that refreshCouponViews and
        // calculateUsedMoney read when the observers fire.
        initViews()
        viewModel =
            ViewModelProvider(requireActivity()).get(PosMarketCouponViewModel::class.java)
        viewModel.billProductListLiveData.observe(viewLifecycleOwner,
            Observer { data ->
                billProductList = data
            })
        viewModel.couponsLiveData.observe(viewLifecycleOwner,
            Observer { pair ->
                maxCouponCount = 0
                maxCouponMoney = 0

                marketCoupon = pair.first
                payMoney = pair.second

                var userTotalMoneyBD = BigDecimal("0")
                val newCoupons = ArrayList<PosCouponIdMoneyModel>()
                marketCoupon?.oldCouponList?.forEach {
                    // Earlier entries are flagged used, which hides their delete button and keeps
                    // them out of the totals and out of the list finishWithResult returns.
                    it.isUsed = true
                    userTotalMoneyBD = userTotalMoneyBD.add(BigDecimal(it.couponMoney))
                    newCoupons.add(it)
                }

                marketCoupon?.couponList?.let {
                    newCoupons.addAll(it)
                }

                refreshCouponViews(newCoupons)

                // The presenter receives billProductList as stored at this moment.
                if (!TextUtils.isEmpty(marketCoupon?.batchNum)) {
                    presenter?.verifyVoucher(marketCoupon?.batchNum
                        ?: "", billProductList, { result ->
                        maxCouponCount = result.maxUseAmount
                        // The usable amount is reduced by the old entries' total in cents:
                        // maxUseMoney 10000 with an old entry "20.00" gives 10000 − 2000 = 8000; a
                        // null maxUseMoney counts as 0.
                        maxCouponMoney = (result.maxUseMoney ?: 0) - userTotalMoneyBD
                            .multiply(
                                BigDecimal("100")
                            )
                            .toInt()
                        // Re-renders the same list so the labels show the new limits.
                        refreshCouponViews(newCoupons)
                    })
                }
            })
    }

    /**
     * delListener runs after a confirmed removal, letting the fragment recompute its views.
     */
    class PosInputMarketCouponAdapter(var context: Context, var delListener: () -> Unit) : KWRecyclerLoadMoreAdapter<PosCouponIdMoneyModel>(context) {

        private val inflater: LayoutInflater = LayoutInflater.from(context)


        /**
         * Not an override, unlike isFooterEnabled.
         */
        fun isHeaderEnabled(): Boolean {
            return false
        }

        override fun isFooterEnabled(): Boolean {
            return false
        }

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            if (holder is RecyclerViewHolder) {
                val b: PosCouponIdMoneyModel = getData()[dataPosition]
                holder.findView<TextView>(R.id.tv_coupon_id).text = b.couponId
                holder.findView<TextView>(R.id.tv_coupon_value).text = b.couponMoney
                // Each row stands for one coupon, so the count column always shows "1".
                holder.findView<TextView>(R.id.tv_coupon_count).text = "1"

                val delBtn = holder.findView<ImageView>(R.id.iv_del)
                val usedTag = holder.findView<ImageView>(R.id.iv_coupon_used)

                // Only rows not marked used can reach this, since the button is hidden on used
                // ones.
                delBtn.setOnClickListener {
                    confirmDelete(b)

                }
                // Used rows hide the delete button and show the used tag; other rows restore both.
                if (b.isUsed) {
                    delBtn.visibility = View.GONE
                    usedTag.visibility = View.VISIBLE
                } else {
                    delBtn.visibility = View.VISIBLE
                    usedTag.visibility = View.GONE
                }
            }
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return RecyclerViewHolder(
                context,
                inflater.inflate(R.layout.pos_market_coupon_input_item, viewGroup, false)
            )
        }

        private fun confirmDelete(b: PosCouponIdMoneyModel) {
            // Deletion needs a FragmentActivity to host the dialog; with any other context the
            // click does nothing.
            if (context is FragmentActivity) {
                ConfirmDialog.newDialog(
                    "", "是否确认删除", "确定",
                    { dialog, id ->
                        run {
                            // The row is removed before delListener runs, so the refresh sees the
                            // list without it.
                            removeItem(b)
                            delListener()
                        }
                    },
                    "取消",
                    null
                ).show((context as FragmentActivity).supportFragmentManager, null)
            }
        }

    }
}
