package com.quarinex.pos.adapter

import android.content.Context
import android.view.View
import com.quarinex.pos.model.ClickModel
import com.quarinex.pos.model.VirtualServiceSalableListModel

class PosVirtualServiceSaleAdapter {
    class ViewHolder {

        // Opens the buy-count editor and refreshes the price once a new count is entered
        private inner class BuyCountClickListener(private val model: VirtualServiceSalableListModel, private val context: Context, private val needRefresh: Boolean) : View.OnClickListener {
            override fun onClick(v: View) {
                // The price refresh is handed to clickOnClick as a block along with the model, and
                // needRefresh is passed to refreshPrice unchanged.
                clickOnClick(ClickModel.CLICK_ON_BUY_COUNT, model) {
                    refreshPrice(context, model, needRefresh)
                }
            }
        }
    }
}
