/*
 * Lists the shelf positions where one good was counted, using the same BatchGoodsDTO list as the
 * batch view. It shows only shelf text and counted amount, from offline_goods_details_shelf_item.
 * Entries without shelf data stay in the list but are hidden.
 */
package com.telvivio.model_offline_check.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.model.BatchGoodsDTO

class OffLineReplayDetailItemShelfAdapter(var mContext: Context) :
    RecyclerView.Adapter<OffLineReplayDetailItemShelfAdapter.DateItemHolder>() {

    private var modelList = arrayListOf<BatchGoodsDTO>()

    override fun onBindViewHolder(holder: DateItemHolder, position: Int) {
        val bean = modelList[position]
        // A row shows only when both shelfStr and goodsShelf are non-empty, though only shelfStr
        // is displayed.
        if (!TextUtils.isEmpty(bean.shelfStr) && !TextUtils.isEmpty(bean.goodsShelf)) {

            // Set back to visible because a reused holder may have been hidden by an earlier row.
            holder.itemView.visibility = View.VISIBLE
            holder.goodsShelf.text = bean.shelfStr
            holder.goodsCheckNum.text = bean.amount

        } else {
            holder.itemView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DateItemHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.offline_goods_details_shelf_item, viewGroup, false)
        return DateItemHolder(view)
    }

    /**
     * Counts hidden rows too, so the total can exceed the number of visible rows.
     */
    override fun getItemCount() = modelList.size

    fun setModelList(modelList: ArrayList<BatchGoodsDTO>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    class DateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //货架层位
        val goodsShelf: TextView = itemView.findViewById(R.id.tv_goods_detail_shelf)
        //实盘数
        val goodsCheckNum: TextView = itemView.findViewById(R.id.tv_goods_detail_check_num)

    }

}
