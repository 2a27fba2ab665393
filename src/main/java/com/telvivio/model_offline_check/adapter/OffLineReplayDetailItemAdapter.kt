/*
 * Lists the batches of one counted good, one row per BatchGoodsDTO, showing batch number, counted
 * amount, validity barcode and one date. The caller fills it with setModelList, which replaces the
 * list and redraws all rows. Rows come from offline_goods_details_date_item.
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

class OffLineReplayDetailItemAdapter(var mContext: Context) :
    RecyclerView.Adapter<OffLineReplayDetailItemAdapter.DateItemHolder>() {

    private var modelList = arrayListOf<BatchGoodsDTO>()


    override fun onBindViewHolder(holder: DateItemHolder, position: Int) {
        val dateBean = modelList[position]
        dateBean.apply {
            holder.goodsBatch.text = batchNum
            holder.goodsCheck.text = amount
            holder.goodsVBar.text = validityBarCode
            // Production date wins over expiry date. With productDate empty and expirateDate set,
            // the label switches to 到期日期 and shows the expiry date. TextUtils.isEmpty treats null
            // and empty alike.
            if (!TextUtils.isEmpty(productDate)) {
                holder.goodsDomDesc.text = "生产日期："
                holder.goodsDom.text = productDate
            } else if (!TextUtils.isEmpty(expirateDate)) {
                holder.goodsDomDesc.text = "到期日期："
                holder.goodsDom.text = expirateDate
            } else {
                holder.goodsDomDesc.text = "生产日期："
                holder.goodsDom.text = ""
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DateItemHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.offline_goods_details_date_item, viewGroup, false)
        return DateItemHolder(view)
    }

    override fun getItemCount() = modelList.size

    /**
     * Keeps the passed list itself rather than a copy.
     */
    fun setModelList(modelList: ArrayList<BatchGoodsDTO>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    class DateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //批次
        val goodsBatch: TextView = itemView.findViewById(R.id.tv_goods_detail_date_batch)
        //实盘数
        val goodsCheck: TextView = itemView.findViewById(R.id.tv_goods_detail_date_check)
        //效期码
        val goodsVBar: TextView =
            itemView.findViewById(R.id.tv_goods_detail_date_validity_barcode)
        //日期
        val goodsDom: TextView = itemView.findViewById(R.id.tv_goods_detail_date_dom)
        //日期类型
        val goodsDomDesc: TextView =
            itemView.findViewById(R.id.tv_goods_detail_date_dom_desc)

    }

}
