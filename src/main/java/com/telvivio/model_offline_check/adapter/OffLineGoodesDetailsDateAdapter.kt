/*
 * Binds a list of CheckSaveGoodsBatchModel records to date-detail rows that show a batch number,
 * one date line and a validity barcode, and hides each label/value pair whose source field is
 * empty. onCreateViewHolder inflates the row, and DateItemHolder looks up its views once.
 * onBindViewHolder then reads the item at the position through the AbsAdapter base's getItem. It
 * sets text and visibility for every pair on each bind, so recycled rows keep nothing from earlier
 * items.
 */
package com.telvivio.model_offline_check.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsBatchModel

class OffLineGoodesDetailsDateAdapter(var mContext: Context) :
    AbsAdapter<CheckSaveGoodsBatchModel>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DateItemHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.offline_goods_details_date_item, viewGroup, false)
        return DateItemHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder returns a DateItemHolder for every view type.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as DateItemHolder
        val item: CheckSaveGoodsBatchModel = getItem(position)
        // Visibility is set back to VISIBLE for rows that have a value, because a recycled holder
        // may have hidden them for an earlier item.
        if (TextUtils.isEmpty(item.batchNum)){
            holder.goodsBatchNum.visibility = View.GONE
            holder.goodsBatchNumDesc.visibility = View.GONE
        }else{
            holder.goodsBatchNum.visibility = View.VISIBLE
            holder.goodsBatchNumDesc.visibility = View.VISIBLE
            holder.goodsBatchNum.text = item.batchNum
        }
        // The check-number pair is hidden for every item, and no model field is ever written into
        // it here.
        holder.goodsCheckNum.visibility = View.GONE
        holder.goodsCheckNumDesc.visibility = View.GONE
        // Both date views are made visible first, so the final else branch is the only path that
        // hides them. Product date wins when both dates are set. For example, an item with an
        // empty productDate and a set expirateDate shows the expiry label and that date.
        holder.goodsDomDesc.visibility = View.VISIBLE
        holder.goodsDom.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(item.productDate)){
            holder.goodsDomDesc.text = "生产日期："
            holder.goodsDom.text = item.productDate
        }else if (!TextUtils.isEmpty(item.expirateDate)){
            holder.goodsDomDesc.text = "到期日期："
            holder.goodsDom.text = item.expirateDate
        }else{
            holder.goodsDomDesc.visibility = View.GONE
            holder.goodsDom.visibility = View.GONE
        }
        if (TextUtils.isEmpty(item.validityBarCode)){
            holder.goodsDateBarCode.visibility = View.GONE
            holder.goodsDateBarCodeDesc.visibility = View.GONE
        }else {
            holder.goodsDateBarCode.visibility = View.VISIBLE
            holder.goodsDateBarCodeDesc.visibility = View.VISIBLE
            holder.goodsDateBarCode.text = item.validityBarCode
        }
    }

    /**
     * Caches the four label/value TextView pairs of the inflated row, so binding doesn't repeat
     * findViewById.
     */
    class DateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsBatchNumDesc: TextView = itemView.findViewById(R.id.tv_goods_detail_date_batch_desc)
        val goodsBatchNum: TextView = itemView.findViewById(R.id.tv_goods_detail_date_batch)
        val goodsCheckNumDesc: TextView = itemView.findViewById(R.id.tv_goods_detail_date_check_desc)
        val goodsCheckNum: TextView = itemView.findViewById(R.id.tv_goods_detail_date_check)
        val goodsDateBarCodeDesc: TextView = itemView.findViewById(R.id.tv_goods_detail_date_validity_barcode_desc)
        val goodsDateBarCode: TextView = itemView.findViewById(R.id.tv_goods_detail_date_validity_barcode)
        val goodsDomDesc: TextView = itemView.findViewById(R.id.tv_goods_detail_date_dom_desc)
        val goodsDom: TextView = itemView.findViewById(R.id.tv_goods_detail_date_dom)
    }
}
