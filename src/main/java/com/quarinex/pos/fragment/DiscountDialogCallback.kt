/*
 * Writes the values submitted from the discount dialog back into one recharge rule model, then
 * invokes the callback with an empty string. Mode "0" stores the submitted name as the remark. Any
 * other mode, null included, stores the name together with the factor code as the single factor.
 */
package com.quarinex.pos.fragment

import android.text.TextUtils

import com.quarinex.pos.dialog.PosDiscountDialog
import com.quarinex.pos.model.PosVSRechargeRuleListModel

import java.math.BigDecimal

internal class DiscountDialogCallback(private val model: PosVSRechargeRuleListModel, private val price: BigDecimal, private val callback: Function1<String, Unit>) : PosDiscountDialog.SubmitListener {

    override fun submit(
        discountType: Int,
        discountValue: String?,
        cancelBudget: Boolean,
        factorCode: String?,
        name: String?,
        mode: String?
    ) {
        model.discountType = discountType
        if(TextUtils.equals(mode,"0")){
            model.remark = name
        }else {
            model.singleFactorCode = factorCode
            model.singleFactorName = name
        }

        // Type 0 reads the value as the percent paid: price 200 with value 80 gives 160, so
        // discount becomes 40. Otherwise the value is an amount, and 150 gives a discount of 50.
        // BigDecimal(discountValue) throws on null or non-numeric input.
        if (discountType == 0) {
            //按折扣率
            val discount = price.multiply(BigDecimal(discountValue)).divide(
                BigDecimal(
                    100
                )
            )
            model.discount = price.subtract(discount).toString()
            model.discountRate = discountValue
            callback.invoke("")
        } else {
            //按金额
            val discount = BigDecimal(discountValue)
            model.discount = price.subtract(discount).toString()
            callback.invoke("")
        }
    }
}
