/*
 * Wraps a PayTypeInfo in a sealed subtype that is chosen from its interface code, so callers can
 * branch on the payment kind with an exhaustive when and still reach the record through model.
 * createPayType is the only place shown that picks the subtype, and it never returns CommitBill.
 * Because model is a var, a holder can be pointed at another PayTypeInfo without changing its
 * subtype.
 */
package com.quarinex.pos.model

import android.text.TextUtils

import com.quarinex.pos.util.PayType
import com.quarinex.pos.util.PayTypeUtil

import base.BaseModel

sealed class PosCashierPayTypeByInterface(var model: PayTypeInfo) : BaseModel {

    class CashPay(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)
    class NetPay(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)
    class WalletPay(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)
    class RechargeCardPay(model: PayTypeInfo) : PosCashierPayTypeByInterface(model) {
        /**
         * Starts at 0 in every instance, and createPayType never sets it.
         */
        var cardNum: Int = 0
    }

    class CreditPay(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)

    class CommitBill(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)

    /**
     * 农行支付方式
     */
    class AgriculturalBankPayType(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)

    /**
     * 银盛支付方式
     */
    class YinShengPayType(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)

    /**
     * 智能刷卡设备
     */
    class IntelligentPayType(model: PayTypeInfo) : PosCashierPayTypeByInterface(model)

    companion object {
        /**
         * Maps the code from PayTypeUtil to a subtype. Codes 3 and 8, and any code not listed,
         * fall back to NetPay. For example, code 5 gives RechargeCardPay.
         */
        fun createPayType(model: PayTypeInfo): PosCashierPayTypeByInterface {
            // codes as returned by PayTypeUtil.getPayTypeCode
            return when (PayTypeUtil.getPayTypeCode(model.interface_code)) {
                1 -> CashPay(model)
                // Among code-2 types, only an interface_code equal to PayType.QB.INTERFACE_TYPE
                // becomes WalletPay. Any other code-2 type becomes NetPay.
                2 -> if (TextUtils.equals(model.interface_code, PayType.QB.INTERFACE_TYPE)) {
                    WalletPay(model)
                } else {
                    NetPay(model)
                }
                4 -> CreditPay(model)
                5 -> RechargeCardPay(model)
                6 -> AgriculturalBankPayType(model)
                7 -> YinShengPayType(model)
                9 -> IntelligentPayType(model)
                else -> NetPay(model)
            }
        }
    }
}
