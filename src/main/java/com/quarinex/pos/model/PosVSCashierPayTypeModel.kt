/*
 * Groups five kinds of pay-type entries under one sealed type. Callers can branch on getType,
 * which maps each subtype to one of the companion's int codes.
 */
package com.quarinex.pos.model

import base.BaseModel

sealed class PosVSCashierPayTypeModel : BaseModel {

    companion object {
        const val codeTotalMoney = 0
        const val codePaidInfo = 10
        const val codeNeedPayInfo = 11
        const val codePayTypeTopLine = 12
        const val codePayType = 13
    }

    data class TotalMoney(var totalMoney: String,
                          var payCheckShow: Boolean = true) : PosVSCashierPayTypeModel()


    data class PaidInfo(var paidTitle: String,
                        var paidMoney: String,
                        var payList: List<PaidListBean>?) : PosVSCashierPayTypeModel()

    /**
     * The default comes first, so a positional call must pass all three values, and leaving out
     * the title needs named arguments.
     */
    data class NeedPayInfo(var needPayTitle: String = "还需付款",
                           var needPay: String,
                           var change: String) : PosVSCashierPayTypeModel()

    /**
     * This entry carries no data, so it is a single shared object.
     */
    object PayTypeTopLine : PosVSCashierPayTypeModel()

    data class PayTypeMode(var cardNum:Int,var model:PayTypeInfo):PosVSCashierPayTypeModel()

    /**
     * The when has no else branch and covers every sealed subclass, so a new subtype fails to
     * compile until it is given a code here.
     */
    fun getType(): Int = when (this) {
        is TotalMoney -> codeTotalMoney
        is PaidInfo -> codePaidInfo
        is NeedPayInfo -> codeNeedPayInfo
        is PayTypeTopLine -> codePayTypeTopLine
        is PayTypeMode -> codePayType
    }

}
