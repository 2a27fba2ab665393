/*
 * Loads the batches of one goods code and carries the counts of earlier selected batches over to
 * the matching fresh batches. The list and the selected total then go to PosCommonBatchViewModel.
 * The first result entry is kept in mGoodsBatchModel. Errors are ignored.
 */
package com.quarinex.pos.ui.salebatch.mvvm.request

import android.annotation.SuppressLint
import android.text.TextUtils

import pos.api.PosApiService

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.common.function.BSInternal
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.SingleValidityPeriodRequest
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCommonBatchViewModel
import com.quarinex.pos.util.PrintUtil

import constants.ApiPaths

import app.input.SignUtils

import io.reactivex.functions.Consumer

import network.KRetrofitFactory

import listdata.ListResult

class PosCommonBatchRequest(private val viewModel: PosCommonBatchViewModel) : JPBaseRequest() {

    private val posApi: PosApiService = KRetrofitFactory.createService(PosApiService::class.java)

    /**
     * Holds the first result entry from the last successful load. It is null before any load and
     * when the result list is empty.
     */
    var mGoodsBatchModel: SingleValidityPeriodResponse2.ResultBean? = null

    @SuppressLint("CheckResult")
    fun loadBatches(
        goodsCode: String,
        selectedDetails: List<SingleValidityPeriodResponse2.ResultBean.DetailListBean>?
    ) {
        // The sign is derived from the goods code being queried.
        val sign = SignUtils.signGoodsCode(goodsCode)
        val request = SingleValidityPeriodRequest(
            BSInternal.getInstance().platformNum,
            PrintUtil.getPosSettingModel().deptCode,
            goodsCode,
            sign,
            "20"
        )
        posApi.getSingleValidityPeriod(ApiPaths.VALIDITY_PERIOD, request)
            .compose(handleEverythingResult<BaseAppEntity<SingleValidityPeriodResponse2>>(true))
            .subscribe({
                // Only the first result entry is read; an empty result list yields no model.
                mGoodsBatchModel = it.content?.result?.getOrNull(0)
                val detailList = mGoodsBatchModel?.detailList
                // A selected entry matches a fresh batch only when both validityBarCode and
                // productDate are equal. For example, selected counts 3 and 2 that each match one
                // batch give a total of 5. A selected entry that matches several batches copies
                // its count to each of them and adds it once per match. Fresh batches with no
                // match keep their own count and are not added to the total.
                var total = 0
                selectedDetails?.forEach { selected ->
                    detailList?.forEach { newBatch ->
                        if (TextUtils.equals(
                                selected.validityBarCode,
                                newBatch.validityBarCode
                            ) && TextUtils.equals(selected.productDate, newBatch.productDate)
                        ) {
                            newBatch.count = selected.count
                            total += newBatch.count
                        }
                    }
                }
                viewModel.totalCount.set("已选数量：$total")
                // A null detail list is published as an empty list, so the view still receives an
                // update.
                viewModel.listData.value = ListResult(detailList.orEmpty(), true)
            }, EmptyErrorConsumer)
    }

    /**
     * 查询失败时不做处理
     */
    private object EmptyErrorConsumer : Consumer<Throwable> {
        /**
         * On failure, listData and totalCount keep their previous values.
         */
        override fun accept(e: Throwable) {}
    }

}
