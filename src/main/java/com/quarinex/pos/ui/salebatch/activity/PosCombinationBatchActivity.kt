/*
 * Lets the user spread each batch-tracked sub-item of a combined product across validity batches,
 * then hands the chosen batches back through a shared callback. The combined item arrives as an
 * intent extra in initData, and a list refresh calls submitRequest, which asks the view model to
 * load validity periods. When the view model signals refreshSubGoodsBatch, the list is
 * re-published from that same item's sub-goods. The row and dialog handlers write selected counts
 * straight into each batch bean, so the item holds every choice. BatchSubmitter then checks that
 * each sub-item's counts add up before it delivers a map and closes the screen.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.adapter.JPRecyclerViewLoadMoreAdapter
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.view.LineView
import com.quarinex.pos.databinding.PosCombinationBatchLayoutBinding
import com.quarinex.pos.databinding.PosSaleCombinationBatchItemBinding
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.model.PosCombinationBatch
import com.quarinex.pos.model.PosCombinationBatchSubGoods
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel
import com.quarinex.pos.util.NotNullBigDecimal
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2
import mvvm.BindingConfig
import listdata.ListResult
import binding.BR
import callback.CountInputCallback
import annotations.Route
import batch.BatchCallbackHolder

@Route(path = ["saleCombinationBatch"])
class PosCombinationBatchActivity : JPBaseActivity<PosCombinationBatchLayoutBinding>() {
    /**
     * Assigned only inside getViewModel; bindData, submitRequest and getBindingConfig read it, so
     * they rely on getViewModel having run first.
     */
    private lateinit var mPageViewModel: PosCombinationBatchViewModel

    //组合商品数据
    private var combinationBatch: PosCombinationBatch? = null
    /**
     * Built on first use, so getSubGoodsAdapter hands the same instance to the list and any later
     * caller.
     */
    private val adapterLazy = lazy { SubGoodsAdapter(mContext) }

    /**
     * Reached through the list's sendRequestData callback; with no combined item it only shows a
     * toast and no request is made.
     */
    private fun submitRequest() {
        if (combinationBatch == null) {
            ToastUtils.showShort("商品信息为空")
            return
        }
        mPageViewModel.request.loadValidityPeriods(combinationBatch!!)
    }

    override fun getViewModel(): JPBaseViewModel {
        mPageViewModel = getActivityViewModel2(PosCombinationBatchViewModel::class.java)
        return mPageViewModel
    }

    /**
     * Runs after getViewModel, because it writes the title and observes LiveData on
     * mPageViewModel.
     */
    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        mPageViewModel.title.set("选择组合效期")
        // Loading starts when nothing is shown yet, or when the screen is recreated, so the list is
        // rebuilt from this screen's own combined item.
        if (mPageViewModel.listData.value?.list.isNullOrEmpty() || savedInstanceState != null) {
            binding.recyclerView.startRefresh()
        }
        // The emitted value is ignored: each signal rebuilds the list from combinationBatch's
        // sub-goods, or from an empty list when no item was passed.
        observeLiveData(mPageViewModel.refreshSubGoodsBatch) {
            mPageViewModel.listData.value = ListResult(
                combinationBatch?.subGoodsList ?: emptyList(), true
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_combination_batch_layout
    }

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
        // Runs before initView, which uses this item for the main-goods name and count labels.
        combinationBatch = intent.getParcelableExtra("combination_goods")
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Submitting a search passes the text to filterByCode, then hides the soft keyboard.
        binding.searchScanView.withHint("请输入效期条码").withSearchListener {
            filterByCode(it)
            KeyboardUtils.hideSoftInput(binding.searchScanView)
        }
        (binding.recyclerView as BBSRecyclerView2<PosCombinationBatchSubGoods>)
            .setAdapter(getSubGoodsAdapter()).setLoadMoreEnabled(false).setRefreshEnabled(false)
            .setStartPage(1).setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // Load-more is disabled on this list, so paging has nothing to fetch.
                override fun onLoadMore(page: Int) {
                }

                // The startRefresh call in bindData ends up here; refresh and page are not used,
                // and each refresh reloads the whole combined item.
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    submitRequest()
                }
            }).build()

        (findViewById<TextView>(R.id.tv_main_goods_name)).text = "主商品：${combinationBatch?.mainGoodsName}"
        (findViewById<TextView>(R.id.tv_main_goods_count)).text = "x${combinationBatch?.mainGoodsCount}"
    }

    override fun onResume() {
        super.onResume()
        // Reports entry to onResume along with the "key_refer_url" extra, which is null when the
        // intent lacks it.
        Monitor.onMonitorEnter(
            this,
            "com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity",
            "com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity",
            "onResume",
            false,
            arrayOf(),
            null,
            Void.TYPE,
            0,
            null,
            null,
            "",
            null,
            null, null, intent?.getStringExtra("key_refer_url")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is cleared when this screen closes, so a later screen won't
        // receive this one's selections; a recreated screen keeps it.
        if (isFinishing) BatchCallbackHolder.clear()
    }

    /**
     * The layout receives the view model as vm and a new BatchSubmitter as click.
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(getLayoutId()).addBindingParam(BR.vm, mPageViewModel)
            .addBindingParam(BR.click, BatchSubmitter())
    }

    private fun getSubGoodsAdapter() = adapterLazy.value

    private fun filterByCode(search: String) {
    }

    inner class BatchSubmitter {
        /**
         * Delivers nothing and keeps the screen open if any batch-tracked sub-item fails the count
         * check.
         */
        fun submit() {
            //提交数据给回调
            if (combinationBatch == null) return
            val map = mutableMapOf<String, List<SingleValidityPeriodResponse2.ResultBean.DetailListBean>>()
            for (subGoods in combinationBatch!!.subGoodsList) {
                // Sub-items without batch tracking are left out of the map entirely.
                if (!subGoods.isBatch) continue
                val batchList = subGoods.batchList
                //过滤非已选数据
                val validationBatchList = batchList.filter {
                    // Only batches with a positive count are kept, so deselected batches (count 0)
                    // are not delivered.
                    it.count > 0
                }
                var subBatchCount = 0
                for (validationBean in validationBatchList) {
                    subBatchCount += validationBean.count
                }
                // The chosen counts must equal the required quantity exactly. For a sub-item
                // needing 3, batches at 2 and 1 sum to 3 and pass; 2 and 2 sum to 4, so a toast
                // shows and submit returns.
                if (subBatchCount != subGoods.subGoodsCount) {
                    ToastUtils.showShort(subGoods.subGoodsName + "-效期数量需要为" + subGoods.subGoodsCount)
                    return
                }
                // Keyed by sub-goods code, so a repeated code keeps only the last sub-item's
                // batches.
                map[subGoods.subGoodsCode!!] = validationBatchList
            }
            // When no callback is registered, nothing is delivered, but the screen still finishes.
            BatchCallbackHolder.callback?.invoke(map)
            finishActivity()
        }
    }

    inner class SubGoodsAdapter(context: Context?) :
        JPRecyclerViewLoadMoreAdapter<PosCombinationBatchSubGoods>(context) {

        /**
         * Writes the sub-item's selected total into the given label; ChoiceToggleListener passes
         * the row's countText so one toggle refreshes just that label.
         */
        internal fun bindSelectCount(model: PosCombinationBatchSubGoods, tvSelectCount: TextView) {
            tvSelectCount.text = "已选数量：" + model.batchSelectTotalCount()
        }

        /**
         * Sets an exact count for one batch. Entries at or below 0 are rejected, and so are
         * entries above the batch's stock; with stock 5, entering 6 shows the stock toast and
         * leaves the count unchanged.
         */
        internal fun showCountDialog(b: SingleValidityPeriodResponse2.ResultBean.DetailListBean) {
            PosInputDialog
                .newInstanceWithContentAndType(
                    "提示",
                    "请输入数量",
                    "",
                    "number",
                    object : CountInputCallback {
                        override fun onConfirm(content: String) {
                            if (NotNullBigDecimal(content) <= NotNullBigDecimal("0")) {
                                ToastUtils.showShort("销售数量不能小于等于0")
                                return
                            }
                            if (NotNullBigDecimal(content) > NotNullBigDecimal(b.amount)) {
                                ToastUtils.showShort("销售数量不能大于库存数量")
                                return
                            }
                            // The accepted value is written into the bean itself, which is what
                            // BatchSubmitter later sums.
                            b.count = NotNullBigDecimal(content).toInt()
                            // Rebinding every row builds new nested adapters, so the new count and
                            // choice icon are shown.
                            notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                .show(supportFragmentManager, null)
        }

        /**
         * The footer is turned off because this list never pages.
         */
        override fun isFooterEnabled(): Boolean {
            return false
        }

        /**
         * View type 0 uses the sub-item row layout; any other type falls back to the base
         * adapter's layout.
         */
        override fun getLayoutRes(viewType: Int): Int {
            return if (viewType == 0) R.layout.pos_sale_combination_batch_item
            else super.getLayoutRes(viewType)
        }

        fun isShowEmptyView(): Boolean {
            return true
        }

        @SuppressLint("SetTextI18n")
        override fun bindItem(binding: ViewDataBinding, dataPosition: Int) {
            // Bindings of any other type are left untouched.
            if (binding !is PosSaleCombinationBatchItemBinding) return
            val goods = getData()[dataPosition]
            binding.apply {
                //展开子商品
                batchInfoText.text = "子商品：${goods.subGoodsName}"
                selectCountText.text = "x${goods.subGoodsCount}"
                // Tapping the header shows or hides the batch rows together with the count label
                // and divider; the selected state of the name reflects which one applies. With no
                // batches the tap does nothing.
                this.contentLayout.setOnClickListener {
                    if (goods.batchList.isEmpty()) return@setOnClickListener
                    if (itemLayout.visibility == View.VISIBLE) {
                        itemLayout.visibility = View.GONE
                        countText.visibility = View.GONE
                        lineView.visibility = View.GONE
                        nameText.isSelected = false
                    } else {
                        itemLayout.visibility = View.VISIBLE
                        countText.visibility = View.VISIBLE
                        lineView.visibility = View.VISIBLE
                        nameText.isSelected = true
                    }
                }

                // A sub-item with no batches hides its name, required count, selected count and
                // divider, and gets no nested rows.
                if (goods.batchList.isEmpty()) {
                    countText.visibility = View.GONE
                    lineView.visibility = View.GONE
                    selectCountText.visibility = View.GONE
                    nameText.visibility = View.GONE
                    return
                } else {
                    nameText.visibility = View.VISIBLE
                    selectCountText.visibility = View.VISIBLE
                }
                // A fresh nested adapter is created on every bind and holds this row's binding, so
                // choice changes update this row's label.
                // setAdapter, not the public field: it registers the layout for the adapter's changes and builds the rows.
                itemLayout.setAdapter(ValidityDetailAdapter(
                    this@SubGoodsAdapter,
                    goods,
                    this,
                    itemLayout.context,
                    R.layout.pos_item_single_validity_period,
                    goods.batchList
                ))
            }
        }

        /**
         * Holds the parent adapter, the sub-item and the row binding so a change in one batch row
         * can refresh that row's selected-count label.
         */
        inner class ValidityDetailAdapter(
            val parentAdapter: SubGoodsAdapter,
            val goods: PosCombinationBatchSubGoods,
            val binding: PosSaleCombinationBatchItemBinding,
            context: Context?, layoutId: Int, batchList: List<SingleValidityPeriodResponse2.ResultBean.DetailListBean>?
        ) : XLinearLayoutAdapter<SingleValidityPeriodResponse2.ResultBean.DetailListBean>(context, layoutId, batchList) {

            /**
             * Fills one batch row from dataList[position] in the given view and returns that view;
             * the title line is always hidden.
             */
            override fun getView(position: Int, convertView: View, parent: ViewGroup, flag: Boolean): View {
                val tv_title: View = convertView.let { it.findViewById(R.id.tv_title) }
                tv_title.visibility = View.GONE
                val detail = dataList[position]

                val tv_tm: LineView = convertView.let { it.findViewById(R.id.val_barcode) }
                tv_tm.setDate(Html.fromHtml("效期条码:"), detail.validityBarCode, 0)

                // "1" is near expiry, "2" is expired, anything else is normal
                val val_state = when {
                    detail.validityState == "1" -> {
                        "临期"
                    }
                    detail.validityState == "2" -> {
                        "过期"
                    }
                    else -> {
                        "正常"
                    }
                }

                val tv_ph: LineView = convertView.let { it.findViewById(R.id.tv_ph) }
                // The two &#12288; entities are full-width spaces, which pad this two-character label to
                // the width of the four-character labels.
                tv_ph.setDate(Html.fromHtml("批&#12288;&#12288;号:"), detail.valiBatchNum, 0)

                val tv_scrq: LineView = convertView.let { it.findViewById(R.id.tv_scrq) }
                tv_scrq.setDate(Html.fromHtml("生产日期:"), detail.productDate, 0)

                val tv_dqri: LineView = convertView.let { it.findViewById(R.id.tv_dqri) }
                tv_dqri.setDate(Html.fromHtml("到期日期:"), detail.expirateDate, 0)

                val tv_val_state: LineView = convertView.let { it.findViewById(R.id.tv_val_state) }
                tv_val_state.setDate(Html.fromHtml("效期状态："), val_state, 0)

                val tv_kc: LineView = convertView.let { it.findViewById(R.id.tv_kc) }
                tv_kc.setDate(Html.fromHtml("库&#12288;&#12288;存:"), detail.amount.toString(), 0, 0, R.color.line_color_DE302E)
                val tvvalue = convertView.let { it.findViewById<TextView>(R.id.tv_value) }
                tvvalue.text = detail.count.toString()

                val iv_choice = convertView.let { it.findViewById<ImageView>(R.id.iv_choice) }
                // The choice icon is selected exactly when this batch has a positive count, so it
                // matches the delivered data after every rebind.
                if (detail.count > 0) {
                    iv_choice.isSelected = true
                } else {
                    iv_choice.isSelected = false
                }
                // Listeners are created again on each bind and capture this row's bean, so a
                // reused view never acts on a stale batch.
                iv_choice.setOnClickListener(ChoiceToggleListener(this, iv_choice, detail))

                val iv_subtract = convertView.let { it.findViewById<View>(R.id.iv_subtract) }
                iv_subtract.setOnClickListener(DecrementClickListener(this, detail))
                val iv_add = convertView.let { it.findViewById<View>(R.id.iv_add) }
                iv_add.setOnClickListener(IncrementClickListener(this, detail))
                tvvalue.setOnClickListener(DetailClickListener(this, detail))
                return convertView
            }


            /**
             * Switches a batch between unselected (count 0) and selected (count 1). A batch set to
             * 4 through the dialog drops to 0 on one tap; an unselected batch with stock 3 becomes
             * 1.
             */
            inner class ChoiceToggleListener(
                private val validityAdapter: ValidityDetailAdapter,
                private val ivChoice: ImageView,
                private val bean: SingleValidityPeriodResponse2.ResultBean.DetailListBean
            ) : View.OnClickListener {
                override fun onClick(v: View) {
                    val isSelect: Boolean = ivChoice.isSelected
                    //数量切换
                    if (isSelect) bean.setCount(0)
                    else {
                        // When stock is zero the icon and the count stay unchanged.
                        if (bean.getAmount() == 0) {
                            ToastUtils.showShort("库存不足")
                            return
                        }
                        bean.setCount(1)
                    }
                    ivChoice.isSelected = !isSelect
                    // The nested rows are redrawn first, then the parent row's selected-count
                    // label is recomputed from the updated beans.
                    validityAdapter.notifyDataSetChanged()
                    validityAdapter.parentAdapter.bindSelectCount(
                        validityAdapter.goods,
                        validityAdapter.binding.countText
                    )
                }
            }
        }
    }
}
