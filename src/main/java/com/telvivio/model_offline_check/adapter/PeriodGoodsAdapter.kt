/*
 * Lists batch-period records for goods and reports the one the user taps. setModelList replaces
 * the whole list and redraws. Each row shows the goods name and a spec/unit/barcode line from
 * myGoodsDetails, plus a date, batch number and period barcode from goodsPeriod. setSelectBack
 * must be called before any row is tapped.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.model.PeriodBarCodeGoodsDetails

class PeriodGoodsAdapter(var mContext: Context)
    : RecyclerView.Adapter<PeriodGoodsAdapter.SelectShelfHolder>() {

    private var periodList = ArrayList<PeriodBarCodeGoodsDetails>()
    /**
     * Declared lateinit, so a tap before setSelectBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectBack: PeriodSelectCallback

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    fun setModelList(modelList: ArrayList<PeriodBarCodeGoodsDetails>) {
        periodList = modelList
        notifyDataSetChanged()
    }

    fun setSelectBack(selectBack: PeriodSelectCallback) {
        this.selectBack = selectBack
    }

    override fun getItemCount(): Int {
        return periodList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectShelfHolder, position: Int) {
        val goodsPeriod = periodList[position].goodsPeriod
        val myGoodsDetails = periodList[position].myGoodsDetails
        if (myGoodsDetails != null) {
            holder.goodsName.text = myGoodsDetails.goods_name
            // Spec, base unit and barcode are joined as spec/unit|barcode, e.g. "500ml", "bottle"
            // and "123" give "500ml/bottle|123".
            holder.goodsDetils.text = (myGoodsDetails.goods_spec) + "/" + myGoodsDetails.base_unit + "|" + myGoodsDetails.bar_code
        } else {
            holder.goodsName.text = ""
            holder.goodsDetils.text = ""
        }
        // When a detail or period is null its views are cleared, so a recycled row does not
        // show the previous item's text.
        if (goodsPeriod != null) {
            // Here the expiry date is preferred; the production date is shown only when the expiry
            // date is empty.
            if (!TextUtils.isEmpty(goodsPeriod.expirate_date)) {
                holder.goodsDom.text = ("到期日期:${goodsPeriod.expirate_date}")
            } else {
                holder.goodsDom.text = ("生产日期:${goodsPeriod.product_date}")
            }
            holder.goodsBatch.text = "批号:${goodsPeriod.batch_num}"
            holder.goodsPeriodCode.text = "效期条码:${goodsPeriod.validity_bar_code}"
        } else {
            holder.goodsDom.text = ""
            holder.goodsBatch.text = ""
            holder.goodsPeriodCode.text = ""
        }
        // Indexes periodList at tap time with the bound position, so the callback gets whatever
        // item then sits at that index.
        holder.itemView.setOnClickListener {
            selectBack.onPeriodSelected(periodList[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectShelfHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.period_goods_adapter_item, viewGroup, false)
        return SelectShelfHolder(v)
    }

    class SelectShelfHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsName: TextView
        val goodsDetils: TextView
        val goodsDom: TextView
        val goodsBatch: TextView
        val goodsPeriodCode: TextView

        init {
            goodsName = itemView.findViewById(R.id.period_goods_name)
            goodsDetils = itemView.findViewById(R.id.period_goods_detils)
            goodsDom = itemView.findViewById(R.id.period_goods_dom)
            goodsBatch = itemView.findViewById(R.id.period_goods_batch)
            goodsPeriodCode = itemView.findViewById(R.id.period_goods_period_code)
        }
    }

    interface PeriodSelectCallback {

        fun onPeriodSelected(item: PeriodBarCodeGoodsDetails)

    }
}
