/*
 * Fetches validity-period batches for all sub-goods of a combination product and attaches them to
 * those sub-goods. loadValidityPeriods joins the sub-goods codes into one request and calls the
 * API. The response passes through handleEverythingResult and then ValidityPeriodMapper, which
 * fills the given PosCombinationBatch in place. Only after that does the main thread get
 * refreshSubGoodsBatch. A failure shows a toast with the error message and hides the loading
 * progress.
 */
package com.quarinex.pos.ui.salebatch.mvvm.request

import android.annotation.SuppressLint
import android.text.TextUtils

import pos.api.PosApiService

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.common.function.BSInternal
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.CombinationValidityPeriodResponse
import com.quarinex.pos.model.PosCombinationBatch
import com.quarinex.pos.model.SingleValidityPeriodRequest
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel
import com.quarinex.pos.util.PrintUtil

import constants.ApiPaths

import app.input.SignUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import network.KRetrofitFactory

class PosCombinationBatchRequest(private val viewModel: PosCombinationBatchViewModel) : JPBaseRequest() {

    private val posApi: PosApiService = KRetrofitFactory.createService(PosApiService::class.java)

    /**
     * 加载子商品的批次信息
     */
    @SuppressLint("CheckResult")
    fun loadValidityPeriods(model: PosCombinationBatch) {
        // Joins the codes with commas and skips the separator after the last index, so codes A, B
        // and C give "A,B,C". An empty sub-goods list sends an empty string.
        val stringBuffer = StringBuffer()
        model.subGoodsList.forEachIndexed { index, bean ->
            stringBuffer.append(bean.subGoodsCode)
            if (index != model.subGoodsList.size - 1) {
                stringBuffer.append(",")
            }
        }
        val request = SingleValidityPeriodRequest(
            BSInternal.getInstance().platformNum,
            PrintUtil.getPosSettingModel().deptCode,
            stringBuffer.toString(),
            SignUtils.getGoodCodeSign(),
            "20"
        )
        // The map step comes before observeOn, so the batch lists are filled on the IO scheduler
        // before the main-thread success callback runs.
        posApi.getCombinationValidityPeriod(ApiPaths.VALIDITY_PERIOD, request)
            .compose(handleEverythingResult())
            .map(ValidityPeriodMapper(model))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The value is always 0. Setting it only signals that the mapper has finished
                // filling the batch lists.
                viewModel.refreshSubGoodsBatch.value = 0
            }, {
                showToast(it.message)
                hideLoadingProgress()
            })
    }

    /**
     * 将查询到的批次填充到对应的子商品
     */
    private class ValidityPeriodMapper(private val batch: PosCombinationBatch) :
        Function<BaseAppEntity<CombinationValidityPeriodResponse>, Unit> {
        /**
         * Each sub-goods item takes the detailList of the first result entry whose goodsCode
         * matches, and break skips any later duplicates. A null result leaves every item
         * unchanged. addAll appends, so mapping twice into the same model repeats the batches.
         */
        override fun apply(it: BaseAppEntity<CombinationValidityPeriodResponse>) {
            batch.subGoodsList.forEach { goods ->
                it.content.result?.let { result ->
                    for (batchGoods in result) {
                        if (TextUtils.equals(goods.subGoodsCode, batchGoods.goodsCode)) {
                            goods.batchList.addAll(batchGoods.detailList)
                            break
                        }
                    }
                }
            }
        }
    }
}
