/*
 * Checks a typed quantity and forwards it as an Int to the callback; it must be above zero and at
 * most count, otherwise a toast is shown and nothing is forwarded.
 */
package com.quarinex.pos.ui.withholding.activity

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.pos.util.NotNullBigDecimal
import callback.CountInputCallback

class QuantityInputCallback(
    val count: Int,
    val callback: (Int) -> Unit
) : CountInputCallback {
    override fun onCancel() {

    }

    override fun onConfirm(content: String) {
        if (NotNullBigDecimal(content) > NotNullBigDecimal("0")) {
            // With a count of 5, for example, an input of 7 is rejected here while 5 passes.
            if (NotNullBigDecimal(content) > NotNullBigDecimal(count)) {
                ToastUtils.showShort("不能大于最大数量$count")
                return
            }

            // Decimals such as "1.5" pass the checks above and are truncated to a whole quantity.
            callback.invoke(content.trim().toBigDecimal().toInt())
            return
        }

        ToastUtils.showShort("数量不能小于等于0")
    }
}
