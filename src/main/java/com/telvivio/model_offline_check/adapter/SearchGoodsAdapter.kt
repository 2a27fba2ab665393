/*
 * Shows goods records as a scrolling list and reports the tapped record to a listener. Each row
 * gives the goods name plus a spec/unit/barcode line. The caller hands in a list with
 * setModelList, which redraws every row. Binding then reads that list by position, and a tap
 * passes the record at the bound position to the listener set through setSelectBack.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel

class SearchGoodsAdapter(var mContext: Context) :
    RecyclerView.Adapter<SearchGoodsAdapter.SelectShelfHolder>() {

    /**
     * Must be set with setSelectBack before any row is tapped, because reading an unset lateinit
     * property throws.
     */
    private lateinit var selectBack: OnGoodsSelectListener

    fun setSelectBack(selectBack: OnGoodsSelectListener){
        this.selectBack = selectBack
    }

    class SelectShelfHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsName: TextView = itemView.findViewById(R.id.search_goods_name)
        val goodsDetils: TextView = itemView.findViewById(R.id.search_goods_detils)
    }


    private var modelList = ArrayList<GoodsDetailsModel>()

    /**
     * Stores a reference to the caller's list, not a copy, and asks the RecyclerView to rebind all
     * rows from it.
     */
    fun setModelList(modelList: ArrayList<GoodsDetailsModel>){
        this.modelList = modelList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectShelfHolder, position: Int) {
        holder.goodsName.text = modelList[position].goods_name
        // Spec and unit are split by a slash and the barcode follows a bar, e.g. spec "500g", unit
        // "box", barcode "690123" give "500g/box|690123".
        holder.goodsDetils.text = "${modelList[position].goods_spec}/${modelList[position].base_unit}|${modelList[position].bar_code}"
        holder.itemView.setOnClickListener {
            selectBack.onSelect(modelList[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectShelfHolder {
        // 创建一个View
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.search_goods_adapter_item, viewGroup, false)
        // 创建一个ViewHolder
        return SelectShelfHolder(view)
    }


    interface OnGoodsSelectListener{
        fun onSelect(item : GoodsDetailsModel)
    }
}
