/*
 * Loads the store's coupon rules and the bill's goods details in parallel and passes both to the
 * attached view. Each request runs on the io scheduler and turns its errors into an empty result.
 * The two requests are zipped, so the view is updated once, after both have answered. Coupons from
 * the list given to the constructor are merged into fetched batches that have the same batch
 * number.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.BSInternal
import network.ServiceFactory
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosMarketCouponModel
import pos.api.PosApiService
import com.quarinex.pos.util.PrintUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import config.ApiPaths

@SuppressLint("CheckResult")
class PosMarketCouponPresenter constructor(var oldCouponList: ArrayList<PosMarketCouponModel>?) : BSBasePresenterImpl<PosMarketCouponView>() {

    private val api = ServiceFactory.createService<PosApiService>(PosApiService::class.java)

    /**
     * Each key read from productListParams falls back to an empty string when the map or the key
     * is missing, except isVoms, which falls back to "0".
     */
    private fun fetchGoodsDetails(productListParams: HashMap<String, String>?): Observable<ArrayList<PosBillProductModel>> {
        val loginInfo = BSInternal.getInstance().lsLoginInfoModel
        val platformNum = loginInfo?.platformNum ?: ""
        val billNumber = productListParams?.get("billnumber") ?: ""
        val isVoms = productListParams?.get("isVoms") ?: "0"
        val posSettingModel = PrintUtil.getPosSettingModel()
        val orderSource = productListParams?.get("orderSource") ?: ""
        val orderType = productListParams?.get("orderType") ?: ""
        val params = mutableMapOf(
            "_platform_num" to platformNum,
            "billnumber" to billNumber,
            "isVoms" to isVoms,
            "nodeCode" to posSettingModel.deptCode,
            "orderSource" to orderSource,
            "orderType" to orderType
        )
        // Errors become an empty list, so a failed goods query still lets the zip emit.
        val request = api.getProductDetail(ApiPaths.QUERY_GOODS_DETAIL, params)
                .map(ProductDetailMapper)
                .onErrorReturn(EmptyGoodsOnError)
                .subscribeOn(Schedulers.io())
        return request
    }

    fun loadCouponData(productListParams: HashMap<String, String>?) {
        val loginInfo = BSInternal.getInstance()
        val posSettingModel = PrintUtil.getPosSettingModel()
        val storeCode = posSettingModel?.deptCode ?: ""
        val params = mutableMapOf(
                "_platform_num" to loginInfo.platformNum,
                "storeCode" to storeCode
        )
        // The merge in map runs only on a successful reply; any failure becomes an empty coupon
        // response instead.
        val couponRequest = api.getMarketCoupon(ApiPaths.QUERY_COUPON_RULE_LIST, params)
                .map {
                    // Carry over the coupons already picked for the same batch
                    it.content?.result?.list?.forEach { model ->
                        oldCouponList?.forEach {
                            // Example: for a fetched batch B1 and an old entry B1, all of that
                            // entry's couponList is appended to the fetched model's oldCouponList.
                            // TextUtils.equals also treats two null batch numbers as a match.
                            if (TextUtils.equals(model.batchNum, it.batchNum)) {
                                model.oldCouponList.addAll(it.couponList)
                            }
                        }
                    }
                    it
                }
                .onErrorReturn(EmptyCouponOnError)
                .subscribeOn(Schedulers.io())

        getView()?.showLoadingProgress()
        // zip pairs one value from each request, so coupons and goods reach the view together.
        Observable.zip(couponRequest, fetchGoodsDetails(productListParams), CouponGoodsZipper)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The reply can arrive after the view has detached, so the view is left
                    // untouched, including the loading indicator.
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    getView()?.hideLoadingProgress()
                    getView()?.showCouponList(it.first.content?.result?.list)
                    getView()?.showGoodsList(it.second)
                }, Consumer {
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    getView()?.hideLoadingProgress()
                    getView()?.showToast(it.message)
                })
    }
}
