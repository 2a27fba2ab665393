/*
 * Commits a row's amount when Enter is released: the text is copied into the model and the new
 * total is reported. Enter is consumed on both press and release, so the field does not handle it
 * itself. The work runs only on release, once per press, and other keys pass through.
 */
package com.telvivio.model_offline_check.adapter

import android.view.KeyEvent
import android.view.View

import com.telvivio.model_offline_check.daomodel.StocksBatchModel

class ValidityKeyListener(private val model: StocksBatchModel,
                          private val adapter: OffLineGoodsValidityAdapter,
                          private val holder: OffLineGoodsValidityAdapter.SelectValidityHolder
) :View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if(event!!.action == KeyEvent.ACTION_UP){
                model.amount = (holder.goodsValidityCheck.text.toString())
                //回车抬起时把总数返回上一层
                val callback = adapter.callback
                if (callback != null) {
                    callback.onTotalChanged(adapter.getTotalAmount())
                }
            }
            return true
        } else {
            return false
        }
    }
}
