/*
 * Shares coupon state through LiveData fields that observers in the same ViewModel scope can post
 * and watch. The fields hold an entered coupon, a coupon paired with an Int, and a bill product
 * list.
 */
package com.quarinex.pos.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.Pair

/**
 * 收集处理优惠券结果
 * */
class PosMarketCouponViewModel : ViewModel() {
    /*输入的优惠券信息*/
    val inputCouponResultLiveData: MutableLiveData<PosMarketCouponModel> = MutableLiveData()
    val couponsLiveData: MutableLiveData<Pair<PosMarketCouponModel, Int>> = MutableLiveData()
    /*单品商品列表*/
    val billProductListLiveData: MutableLiveData<ArrayList<PosBillProductModel>> = MutableLiveData()
}
