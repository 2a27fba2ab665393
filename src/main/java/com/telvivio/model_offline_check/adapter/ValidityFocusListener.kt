/*
 * Tracks focus on a row's amount field. Gaining focus records the field in the adapter. Losing
 * focus, by moving to another field or through clearFocusedEditText, copies the text into the
 * row's model and reports the recomputed total.
 */
package com.telvivio.model_offline_check.adapter

import android.view.View

import com.telvivio.model_offline_check.daomodel.StocksBatchModel

class ValidityFocusListener(private val model: StocksBatchModel,
                            private val adapter: OffLineGoodsValidityAdapter,
                            private val holder: OffLineGoodsValidityAdapter.SelectValidityHolder
) :  View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // 点击输入框，获焦
            adapter.focusedEditText = holder.goodsValidityCheck
        } else {
            //点击软键盘上【完成】按钮或点击不同的输入框。失去焦点
            model.amount = (holder.goodsValidityCheck.text.toString())
            //焦点离开时把总数返回上一层
            val callback = adapter.callback
            if (callback != null) {
                callback.onTotalChanged(adapter.getTotalAmount())
            }
        }
    }
}
