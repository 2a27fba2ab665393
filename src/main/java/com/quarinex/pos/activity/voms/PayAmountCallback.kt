/*
 * Checks the pay amount typed in the input dialog, stores it on the cashier activity in cents with
 * the remark, then starts payment with the chosen pay type. For one interface code with bank pay
 * present, a second dialog comes first and sets whether smart pay is used. Only cancelling the
 * input dialog reports a result through onResult.
 */
package com.quarinex.pos.activity.voms

import android.text.TextUtils
import com.quarinex.pos.dialog.PosSelectCardOrScanDialog
import com.quarinex.pos.model.PosCashierPayTypeByInterface
import callback.InputDialogListener
import callback.CountInputCallback
import java.math.BigDecimal

class PayAmountCallback(private val activity: PosVSCashierActivity,
                        private val onResult: (Boolean) -> Unit,
                        private val payType: PosCashierPayTypeByInterface) : InputDialogListener {

    override fun onConfirm(input: String, remark: String, canInputZero: Boolean) {
        if (TextUtils.isEmpty(input)) {
            activity.showToast("请输入支付金额")
            return
        }
        // A non-numeric string throws NumberFormatException here and is rejected; only
        // emptiness is checked before.
        val inputBigDecimal = try {
            BigDecimal(input)
        } catch (e: NumberFormatException) {
            activity.showToast("请输入支付金额")
            return
        }
        // Amounts of zero or below are rejected unless the dialog allows zero.
        if (inputBigDecimal.compareTo(BigDecimal(0)) != 1 && !canInputZero) {
            activity.showToast("输入金额需大于0")
            return
        }
        // Converts to cents, e.g. "12.5" gives 1250; more than two decimals ("1.234") or a value
        // beyond Int range makes intValueExact throw, so the input is refused.
        activity.orderNeedPay = try {
            inputBigDecimal.multiply(BigDecimal("100")).intValueExact()
        } catch (e: ArithmeticException) {
            activity.showToast("请输入支付金额")
            return
        }
        activity.remark = remark
        if ("3340" == payType.model.interface_code && payType.model.existBankPay == 1) {
            // A "1" from this dialog turns smart pay on and anything else turns it off; cancelling
            // it starts no payment and calls no onResult.
            PosSelectCardOrScanDialog.newInstance("选择付款方式", "" + activity.orderNeedPay,
                object : CountInputCallback {
                    override fun onConfirm(content: String) {
                        activity.smartPayEnabled = "1" == content
                        activity.payWithType(payType)
                    }

                    override fun onCancel() {}
                }
            )
                .show(activity.supportFragmentManager, null)
        } else {
            activity.payWithType(payType)
        }
    }

    /**
     * Only cancel reports a result; a confirmed amount is signalled through
     * payWithType instead.
     */
    override fun onCancel() {
        onResult(false)
    }

}
