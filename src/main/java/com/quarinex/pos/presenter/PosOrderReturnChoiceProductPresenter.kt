/*
 * Guards the refund step when products are chosen for return, and loads system parameters and
 * refund gift data. checkRefundBalance gathers the chosen items that carry an activity of type
 * "6503" and asks the after-sale SKU endpoint how much cash-back each would take back. It then
 * compares that total with the wallet's recharge balance, so the caller's callback serves as the
 * refund continuation. That callback runs at once when nothing needs checking or the balance
 * suffices; otherwise it runs only through showRefundDialog's confirm button. loadSyParams and
 * loadRefundGifts each make one request on the shared service and hand the result to their
 * callbacks.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.BSInternal
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.pos.model.AfterSaleProductInfo
import com.quarinex.pos.model.PosAfterSaleSkuDetailRequest
import com.quarinex.pos.model.PosAfterSaleSkuRequest
import com.quarinex.pos.model.PosGiftParamItem
import com.quarinex.pos.model.PosGiftParamMain
import com.quarinex.pos.model.PosGiftParamModel
import com.quarinex.pos.model.PosOrderGiftActiveModel
import com.quarinex.pos.model.SyParamsResponse

import java.math.BigDecimal

import pos.api.PosApiService

import constants.ApiPaths

import pricing.PriceFormatter

import network.ServiceFactory

class PosOrderReturnChoiceProductPresenter :
    BSBasePresenterImpl<PosOrderReturnChoiceProductView>() {
    /**
     * One service instance is shared by all three requests.
     */
    private val service = ServiceFactory.createService(PosApiService::class.java)

    /**
     * Both amounts arrive already scaled by 100, matching the comparison in checkRefundBalance.
     */
    private fun showRefundDialog(
        wallet: Int,
        backMoney: Int,
        backCashIsForceFund: Boolean,
        callback: () -> Unit
    ) {
        // The text says the wallet balance cannot cover the cash-back to be refunded, then either
        // asks whether to continue or states that the refund cannot go ahead, depending on
        // backCashIsForceFund.
        val dialogContent =
            "钱包余额" + PriceFormatter.formatPrice(wallet.toString()) + "不足以扣减需要退款的返现金额" + PriceFormatter.formatPrice(
                backMoney.toString()
            ) + "，" + (if (backCashIsForceFund) "是否继续退款?" else "不能退款！")
        val fragment = view
        // The dialogs need the activity's supportFragmentManager; any other view only gets a toast
        // with the same text, and the callback is not run.
        if (fragment is FragmentActivity) {
            // Only this branch can invoke the callback; the message dialog that follows just
            // closes.
            if (backCashIsForceFund) {
                var dialog = ConfirmDialog.newDialog("",
                    dialogContent,
                    "确定", DialogInterface.OnClickListener { _, _ ->
                        callback()
                    }, "取消", null)
                dialog.show((view as FragmentActivity).supportFragmentManager, null)
            } else {
                var dialog = ConfirmDialog.newMessagePosDialog(dialogContent,
                    "确定", null)
                dialog.show((view as FragmentActivity).supportFragmentManager, null)
            }

        } else {
            view?.showToast(dialogContent)
        }
    }

    @SuppressLint("CheckResult")
    fun checkRefundBalance(
        uid: String,
        orderId: String,
        choiceList: ArrayList<AfterSaleProductInfo>,
        backCashIsForceFund: Boolean,
        callback: () -> Unit
    ) {
        // only products (or sub items) with an activity of type "6503" need the balance check
        val refundSkuList = arrayListOf<PosAfterSaleSkuDetailRequest>()
        // One item can add two entries: one keyed by tradeId for its own matching activity, and
        // one keyed by bindId when any sub item has a matching activity.
        choiceList.forEach {
            if (it.activeInfoList?.filter {
                    TextUtils.equals(
                        it.activeType,
                        "6503"
                    )
                }?.getOrNull(0) != null) {
                refundSkuList.add(
                    PosAfterSaleSkuDetailRequest(
                        it.localProductCode ?: "",
                        it.tradeId.toString(),
                        it.returnNum ?: 0
                    )
                )
            }
            if (it.subItemList?.filter {
                    it?.activeInfoList?.filter { TextUtils.equals(it.activeType, "6503") }
                        ?.isNotEmpty() == true
                }?.getOrNull(0) != null) {
                // The sub-item entry reuses the parent's product code and return count.
                refundSkuList.add(
                    PosAfterSaleSkuDetailRequest(
                        it.localProductCode ?: "",
                        it.bindId.toString(),
                        it.returnNum ?: 0
                    )
                )
            }
        }
        // With no matching items, no request is sent and the refund proceeds directly.
        if (refundSkuList.isEmpty()) {
            callback.invoke()
            return
        }
        val request = PosAfterSaleSkuRequest(uid, orderId, refundSkuList)
        service.getAfterSaleSku(
            ApiPaths.AFTER_SALE_SKU,
            request
        )
            .compose(handleEverythingResult())
            .subscribe({
                // Missing data, skuList or backMoney each count as 0.
                val price = it.data?.skuList?.sumOf { it.backMoney ?: 0 } ?: 0
                // balance is scaled by 100 to compare with the summed back money
                val balance =
                    BigDecimal(it.data?.rechargeBalance).multiply(BigDecimal("100")).toInt()
                // Example: rechargeBalance "12.34" becomes 1234; a summed backMoney of 1500
                // exceeds it, so the dialog is shown.
                if (price > balance) {
                    showRefundDialog(balance, price, backCashIsForceFund, callback)
                } else {
                    callback.invoke()
                }
            }, {
                // On a request error the user sees a toast and the callback is not invoked.
                view?.showToast(it.message)
            })
    }

    @SuppressLint("CheckResult")
    fun loadSyParams(callback: (SyParamsResponse) -> Unit) {
        service.getSyParams(ApiPaths.SY_PARAMS).compose(handleEverythingResult()).subscribe({ model ->
            callback.invoke(model.content)
        }, {
            // On failure the callback still runs, with a default SyParamsResponse.
            callback.invoke(SyParamsResponse())
        })
    }

    @SuppressLint("CheckResult")
    fun loadRefundGifts(
        dealCode: String,
        goodsList: ArrayList<AfterSaleProductInfo>,
        callbcak: (ArrayList<PosOrderGiftActiveModel>?) -> Unit
    ) {
        // All returned goods go into a single item's mainInfo list; a null tradeId becomes 0L and
        // a null returnNum becomes 0.
        val param = PosGiftParamModel()
        val item = PosGiftParamItem()
        param.itemList.add(item)
        goodsList.forEach {
            item.mainInfo.add(
                PosGiftParamMain(
                    it.tradeId ?: 0L,
                    it.returnNum ?: 0,
                    it.itemType
                )
            )
        }
        val loginSession = BSInternal.getInstance()
        val map = mutableMapOf<String, String>()
        map["_platform_num"] = loginSession.platformNum
        map["dealCode"] = dealCode
        // The gift parameters travel as a JSON string inside the form map, next to the session's
        // platform number and the deal code.
        map["params"] = Gson().toJson(param)
        service.getOrderGifts(ApiPaths.ORDER_GIFTS, map)
            .compose(handleEverythingResult())
            .subscribe({ result ->
                callbcak(result.data.refundGiftInfoList)
            }, {
                // On failure the callback is never invoked, and the toast appears only while a
                // view is attached.
                if (isViewAttached) {
                    view?.showToast(it.message)
                }
            })

    }


}
