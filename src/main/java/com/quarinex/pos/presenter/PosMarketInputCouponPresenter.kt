/*
 * Checks one voucher batch against the bill's goods on the server and passes the verified result
 * to a callback supplied by the caller. An empty or null goods list stops the check early with a
 * toast. A failure shows its error message. Either message appears only while the view is
 * attached.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.BSInternal
import network.ServiceFactory
import pos.api.PosApiService
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosVerifyMarketVoucherResult
import io.reactivex.functions.Consumer
import config.ApiPaths

@SuppressLint("CheckResult")
class PosMarketInputCouponPresenter : BSBasePresenterImpl<PosMarketInputCouponView>() {
    private val api = ServiceFactory.createService<PosApiService>(PosApiService::class.java)

    /**
     * The callback runs only when the view is still attached and the response carries a non-null
     * result; otherwise a successful reply reports nothing.
     */
    fun verifyVoucher(batchNum: String, goodsList: ArrayList<PosBillProductModel>?, callback: (PosVerifyMarketVoucherResult) -> Unit) {
        if (goodsList == null || goodsList.isEmpty()) {
            if(isViewAttached){
                view?.showToast("商品信息不能为空")
            }
            return
        }
        val loginInfo = BSInternal.getInstance()
        val params = mutableMapOf<String, Any>(
                "_platform_num" to loginInfo.platformNum,
                "batchNum" to batchNum,
                "goodsList" to goodsList
        )
        // Errors from the request or from the composed transformer go to the second consumer,
        // which shows the message as a toast.
        api.verifyMarketVoucher(ApiPaths.VERIFY_MARKET_VOUCHER, params)
                .compose(handleEverythingResult())
                .subscribe(Consumer {
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    val result = it.content.result
                    if (result != null) {
                        callback.invoke(result)
                    }
                }, Consumer {
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    view?.showToast(it.message)
                })
    }

}
