/*
 * Feeds a RecyclerView of after-sale products that the user picks for return. Every row is built
 * from one layout, and the holder class is chosen only by the adapter-wide dealMode. The adapter
 * passes isAllAfterSale, allAfterSaleReason, callback and dealMode to each holder it creates.
 * Binding only hands mList[position] to the holder's setData, which then owns the drawing and
 * editing of that item.
 */
package com.quarinex.pos.ui.returngoodsselect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.pos.R
import com.quarinex.pos.model.AfterSaleProductInfo

class PosReturnProductSelectAdapter(
    private val isAllAfterSale: Boolean,
    private val allAfterSaleReason: String?,
    val callback: () -> Unit,
    private val dealMode: String
) : RecyclerView.Adapter<PosReturnProductSelectBaseHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * defaultViewType covers every dealMode other than "1" and "2".
     */
    private var defaultViewType = 0
    private val withholdingViewType = 1
    private val withheldViewType = 2
    //数据
    val mList = ArrayList<AfterSaleProductInfo>()

    //viewHolder填充view
    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: PosReturnProductSelectBaseHolder, position: Int) {
        holder.setData(mList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PosReturnProductSelectBaseHolder {
        // The inflater is created from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater!!.inflate(R.layout.pos_return_goods_select_item, parent, false)
        // All three holder classes share pos_return_goods_select_item; only the binding and refund
        // display logic differ.
        return if (viewType == withholdingViewType) {
            PosReturnWithholdingSelectHolder(
                view,
                isAllAfterSale,
                allAfterSaleReason,
                callback,
                dealMode
            )
        } else if (viewType == withheldViewType) {
            PosReturnWithheldSelectHolder(
                view,
                isAllAfterSale,
                allAfterSaleReason,
                callback,
                dealMode
            )
        } else {
            PosReturnProductSelectHolder(
                view,
                isAllAfterSale,
                allAfterSaleReason,
                callback,
                dealMode
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Position is ignored, so all rows in one adapter get the same type: "1" gives withholding,
     * "2" gives withheld, anything else gives default.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dealMode) {
            "1" -> withholdingViewType
            "2" -> withheldViewType
            else -> defaultViewType
        }
    }

    /**
     * Appends to mList rather than replacing it, so a second call adds its items after the rows
     * already shown, then redraws the whole list.
     */
    fun setData(list: List<AfterSaleProductInfo>) {
        mList.addAll(list)
        this.notifyDataSetChanged()
    }
}
