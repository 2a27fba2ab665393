/*
 * Backs a list whose rows are pushed in from outside, not fetched. onRefresh stores the callback
 * and shows an empty list, and deliverList later feeds rows through that callback. Refresh and
 * load-more are disabled, and a centred icon-and-text view is supplied for the empty state.
 */
package com.quarinex.pos.presenter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import callback.DataCallback
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVsReturnSelectSaleModel

class PosVSReturnSaleListPresenter :
    BaseRecyclerRefreshPresenter<PosVSReturnSaleListView, PosVsReturnSelectSaleModel>() {

    /**
     * lateinit, so calling deliverList before onRefresh throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: DataCallback<PosVsReturnSelectSaleModel>
    fun deliverList(list: List<PosVsReturnSelectSaleModel>?) {
        // A null list is passed on as null, not turned into an empty one.
        callback.onSuccess(list)
    }

    override fun getEmptyView(): View {
        return LinearLayout(view.provideContext()).apply {
            // -1 is MATCH_PARENT for both width and height.
            layoutParams = LinearLayout.LayoutParams(-1, -1)
            gravity = Gravity.CENTER
            addView(TextView(view.provideContext()).apply {
                text = "暂时没有内容哦~"
                textSize = 14.0f
                // Bounds are set from the drawable's minimum size because setCompoundDrawables
                // uses the bounds already on the drawable and does not set them itself.
                ContextCompat.getDrawable(view.provideContext(), R.drawable.pos_icon_empty)!!.run {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    setCompoundDrawables(null, this, null, null)
                }
                // Padding between icon and text, in pixels.
                compoundDrawablePadding = 10
                setTextColor(Color.parseColor("#666666"))
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
    }

    override fun onRefresh(callback: DataCallback<PosVsReturnSelectSaleModel>) {
        this.callback = callback
        callback.onSuccess(emptyList())
    }

    override fun onLoadMore(callback: DataCallback<PosVsReturnSelectSaleModel>?) {
    }

    override fun isEnableRefresh(): Boolean = false
    override fun isEnableLoadMore(): Boolean = false

}
