/*
 * Shows a picker for the stock batches of one item (goods code from the intent), lets the user set
 * a sale count for each batch, and returns the chosen rows through
 * BatchPicker.commonBatchCallback. The batch list is loaded by the view model's request object and
 * shown by BatchAdapter; the counts are written straight onto the shared DetailListBean objects,
 * so filtering, the adapter rows and the running total all see the same values. BatchConfirmer is
 * bound to the layout as the click handler. It checks the selection and optional max_count cap
 * before handing it back.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.adapter.JPRecyclerViewLoadMoreAdapter
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosCommonBatchItemLayoutBinding
import com.quarinex.pos.databinding.PosCommonBatchLayoutBinding
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCommonBatchViewModel
import com.quarinex.pos.util.NotNullBigDecimal
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2
import mvvm.BindingConfig
import listdata.ListResult
import binding.BR
import callback.CountInputCallback
import toast.ToastUtils2
import annotations.Route
import batch.BatchPicker

@Route(path = ["saleCommonBatch"])
class PosCommonBatchActivity : JPBaseActivity<PosCommonBatchLayoutBinding>() {


    /**
     * Cap on the summed counts at confirm time; Int.MAX_VALUE means no cap was passed.
     */
    private var maxCount = Int.MAX_VALUE
    /**
     * Assigned in getViewModel, so bindData and getBindingConfig rely on that call having run
     * first.
     */
    private lateinit var mPageViewModel: PosCommonBatchViewModel
    private var goodsCode: String? = null //商品编码
    private val adapter: BatchAdapter by lazy { BatchAdapter(mContext) }
    /**
     * Passed unchanged to loadBatches on every request; null when the extra is missing or not an
     * ArrayList.
     */
    private var selectedBatchList: ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>? = null
    override fun getViewModel(): JPBaseViewModel {
        mPageViewModel = getActivityViewModel2(PosCommonBatchViewModel::class.java)
        return mPageViewModel
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        mPageViewModel.title.set("选择效期")
        // A load starts only when the view model holds no rows, so a recreated screen with
        // retained data does not reload.
        if (mPageViewModel.listData.value?.list.isNullOrEmpty()) {
            binding.recyclerView.startRefresh()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.pos_common_batch_layout
    }

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
        goodsCode = intent.getStringExtra("goods_code")
        maxCount = intent.getIntExtra("max_count", Int.MAX_VALUE)//效期数量总和上限
        // The safe cast yields null, not an exception, if the extra has another type.
        selectedBatchList = intent.getSerializableExtra("selected_batch_list") as? ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>
        if (TextUtils.isEmpty(goodsCode)) {
            ToastUtils.showShort("商品编码不能为空")
            this.finishActivity()
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.apply {
            searchScanView.withHint("请输入效期条码").withSearchListener {
                filterByBarCode(it)
                KeyboardUtils.hideSoftInput(searchScanView)
            }

            (recyclerView as BBSRecyclerView2<SingleValidityPeriodResponse2.ResultBean.DetailListBean>).setAdapter(adapter).setRefreshEnabled(true).setLoadMoreEnabled(false).setStartPage(1).setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                override fun onLoadMore(page: Int) {
                    requestBatchList()
                }

                override fun sendRequestData(refresh: Boolean, page: Int) {
                    requestBatchList()
                }

            }).build()
        }
    }

    /**
     * Matching is exact, not partial. Example: with rows coded "A1", "A2" and an empty code,
     * searching "A1" leaves one row, and rows with an empty code never match.
     */
    private fun filterByBarCode(barCode: String) {
        if (TextUtils.isEmpty(barCode)) {
            // An empty search restores the full list. Counts survive because the same row objects
            // are reused.
            mPageViewModel.listData.value = ListResult(mPageViewModel.request.mGoodsBatchModel?.detailList
                    ?: emptyList(), true)
            return
        }

        // The search runs over the full batch list in the view model, so each search sees every
        // loaded row.
        val filterAdapterList = mPageViewModel.request.mGoodsBatchModel?.detailList ?: emptyList()
        val filteredList = arrayListOf<SingleValidityPeriodResponse2.ResultBean.DetailListBean>()
        filterAdapterList.forEach {
            if (!TextUtils.isEmpty(it.validityBarCode) && TextUtils.equals(barCode,
                            it.validityBarCode)) {
                filteredList.add(it)
            }
        }
        mPageViewModel.listData.value = ListResult(filteredList, true)
    }

    /**
     * Does nothing while goodsCode is null.
     */
    private fun requestBatchList() {
        val itemCode = goodsCode
        if (itemCode != null) {
            mPageViewModel.request.loadBatches(itemCode, selectedBatchList)
        }
    }

    inner class BatchAdapter(context: Context?) :
            JPRecyclerViewLoadMoreAdapter<SingleValidityPeriodResponse2.ResultBean.DetailListBean>(context) {
        override fun isLoadMoreEnabled(): Boolean {
            return true
        }

        override fun isFooterEnabled(): Boolean {
            return true
        }

        override fun getLayoutRes(viewType: Int): Int {
            return if (viewType == 0)
                R.layout.pos_common_batch_item_layout
            else
                super.getLayoutRes(viewType)
        }

        @SuppressLint("SetTextI18n")
        override fun bindItem(binding: ViewDataBinding, dataPosition: Int) {
            if (binding is PosCommonBatchItemLayoutBinding) {
                val itemInfo = getData()[dataPosition]
                // The tick is derived from the count, so it is redrawn by each
                // notifyDataSetChanged.
                binding.ivChoice.isSelected = itemInfo.count > 0
                binding.titleText.text = itemInfo.goodsName
                binding.valBarcodeView.setDate(Html.fromHtml("效期条码："), itemInfo.validityBarCode, 0)
                // Any validityState other than "1" or "2", including null, is shown as the normal
                // label.
                var stateText = "正常" //1-临期，2-过期，不反正常
                if (TextUtils.equals(itemInfo?.validityState, "1")) {
                    stateText = "临期"
                } else if (TextUtils.equals(itemInfo?.validityState, "2")) {
                    stateText = "过期"
                }
                // The &#12288; entities are full-width spaces. They pad two-character labels to
                // the width of the four-character ones.
                binding.phView.setDate(Html.fromHtml("批&#12288;&#12288;号："), itemInfo.valiBatchNum, 0)
                binding.scrqView.setDate(Html.fromHtml("生产日期："), itemInfo.productDate, 0)
                binding.dqriView.setDate(Html.fromHtml("到期日期："), itemInfo.expirateDate, 0)
                binding.valStateView.setDate(Html.fromHtml("效期状态："), stateText, 0)
                binding.kcView.setDate(Html.fromHtml("库&#12288;&#12288;存："), itemInfo.amount.toString(), 0, 0, R.color.text_color_FFB900)
                binding.valueText.text = itemInfo.count.toString()
                binding.ivSubtract.setOnClickListener {
                    // Counts are kept within 0..amount. Example: with amount 3 and count 3, the
                    // add button only shows the stock toast.
                    if (itemInfo.count > 0) {
                        itemInfo.count--
                        updateTotalCount()
                    } else {
                        ToastUtils2.showToast(context, "销售数量不能小于0")
                    }
                }
                binding.ivAdd.setOnClickListener {
                    if (itemInfo.count < itemInfo.amount) {
                        itemInfo.count++
                        updateTotalCount()
                    } else {
                        ToastUtils2.showToast(context, "销售数量不能大于库存数量")
                    }

                }
                // The tick toggles between 0 and 1. Ticking sets the count to 1 only when there is
                // stock.
                binding.ivChoice.setOnClickListener {
                    if (itemInfo.count > 0) {
                        itemInfo.count = 0
                    } else if (itemInfo.amount > 0) {
                        itemInfo.count = 1
                    }
                    updateTotalCount()
                }
                binding.valueText.setOnClickListener { showQuantityDialog(itemInfo) }
            }
        }

        private fun showQuantityDialog(item: SingleValidityPeriodResponse2.ResultBean.DetailListBean) {
            // The dialog is typed for number input. The entered text is still checked against zero
            // and against the stock before it is stored.
            PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number", object : CountInputCallback {
                override fun onConfirm(content: String) {
                    if (NotNullBigDecimal(content).compareTo(NotNullBigDecimal("0")) < 0) {
                        ToastUtils2.showToast(context, "销售数量不能小于0")
                        return
                    }
                    if (NotNullBigDecimal(content).compareTo(NotNullBigDecimal(item.amount)) > 0) {
                        ToastUtils2.showToast(context, "销售数量不能大于库存数量")
                        return
                    }
                    // The value is stored only after both range checks pass, then the total is
                    // refreshed like the +/- buttons.
                    item.count = NotNullBigDecimal(content).toInt()
                    updateTotalCount()
                }

                override fun onCancel() {}
            }).show(this@PosCommonBatchActivity.supportFragmentManager, null)
        }

        /**
         * Sums counts over the full detailList, not the filtered adapter data, so rows hidden by a
         * search still count. Example: counts 2 and 1 give a total of 3. The redraw then updates
         * every row's tick and number.
         */
        private fun updateTotalCount() {
            var totalCount = 0
            val data = mPageViewModel.request.mGoodsBatchModel
            if (data != null) {
                var detailList = data.detailList
                detailList?.forEach {
                    totalCount += it.count
                }
            }
            mPageViewModel.totalCount.set("已选数量：$totalCount")
            notifyDataSetChanged()
        }
    }

    /**
     * Exposed to the layout as BR.click; confirm is the only entry point that returns a selection.
     */
    inner class BatchConfirmer {
        fun confirm() {
            val selectedList = arrayListOf<SingleValidityPeriodResponse2.ResultBean.DetailListBean>()
            // Only rows in the adapter's current data are collected, so after a barcode search
            // only the shown rows can be returned.
            adapter.data.forEach {
                if (it.count > 0) {
                    selectedList.add(it)
                }
            }

            if (selectedList.isEmpty()) {
                ToastUtils.showShort("请选择效期")
                return
            }
            // When no "max_count" extra was passed, maxCount keeps Int.MAX_VALUE and the sum
            // check is skipped.
            if (maxCount == Int.MAX_VALUE) {
                // no cap to check
            } else {
                // Example: with maxCount 5 and two rows of 3, the total is 6, so the toast is
                // shown and nothing is returned.
                var totalCount = 0
                selectedList.forEach {
                    totalCount += it.count
                }
                if (totalCount > maxCount) {
                    ToastUtils.showShort("效期数量总和不能大于$maxCount")
                    return
                }
            }

            // The callback receives the same row objects, with their counts, before the screen
            // closes; nothing happens if no callback is set.
            BatchPicker.commonBatchCallback?.invoke(selectedList)
            finishActivity()
        }
    }

    override fun getBindingConfig(): BindingConfig {
        // Binds the view model as vm and a new BatchConfirmer as click for the layout's
        // expressions.
        return BindingConfig(getLayoutId()).
                addBindingParam(BR.vm, mPageViewModel).
                addBindingParam(BR.click, BatchConfirmer())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker state is cleared when the screen closes, whether or not a selection was
        // confirmed; a recreated screen keeps it.
        if (isFinishing) BatchPicker.clear()
    }

    override fun onResume() {
        super.onResume()
        // The refer URL is optional; a null value is passed through to the monitor as is.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports each resume to Monitor with this class name and the refer URL from the intent.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.salebatch.activity.PosCommonBatchActivity",
                "com.quarinex.pos.ui.salebatch.activity.PosCommonBatchActivity", "onResume", false, arrayOf<Any>(), null,
                Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }
}
