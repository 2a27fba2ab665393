/*
 * Passes a tap on a row's delete icon to the adapter's callback, together with that row's model.
 * The adapter's own list is not changed here.
 */
package com.telvivio.model_offline_check.adapter

import android.view.View

import com.telvivio.model_offline_check.daomodel.StocksBatchModel

class ValidityDeleteListener(private val model: StocksBatchModel,
                             private val adapter: OffLineGoodsValidityAdapter,
                             private val holder: OffLineGoodsValidityAdapter.SelectValidityHolder
): View.OnClickListener{
    override fun onClick(v: View?) {
        val callback = adapter.callback
        if (callback != null) {
            callback.onDelete(model)
        }
    }
}
