/*
 * Lists RePlayTaskModel location records as one text line per row and reports the tapped record to
 * a listener. The list given to setModelList replaces the current one, and every row is rebound.
 * Each row's click passes the record at its bound position to the listener from setSelectBack.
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
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel

class SelectInventoryStoreAdapter(var mContext: Context) :
    RecyclerView.Adapter<SelectInventoryStoreAdapter.SelectShelfHolder>() {

    /**
     * Declared lateinit, so setSelectBack has to run before any row is clicked, or the click
     * throws.
     */
    private lateinit var selectBack: OnStoreSelectListener

    fun setSelectBack(selectBack: OnStoreSelectListener){
        this.selectBack = selectBack
    }

    class SelectShelfHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shelfName: TextView = itemView.findViewById(R.id.select_inventory_name)
    }


    private var modelList = ArrayList<RePlayTaskModel>()

    /**
     * Holds the caller's list by reference, and notifyDataSetChanged makes every visible row
     * rebind from it.
     */
    fun setModelList(modelList: ArrayList<RePlayTaskModel>){
        this.modelList = modelList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectShelfHolder, position: Int) {
        // Code and name run together with no separator, e.g. "L02" and "Backroom" show as
        // "L02Backroom".
        holder.shelfName.text = "${modelList[position].locationCode}${modelList[position].locationName}"
        holder.itemView.setOnClickListener {
            selectBack.onSelect(modelList[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectShelfHolder {
        // 创建一个View
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.select_inventory_shelf_item, viewGroup, false)
        // 创建一个ViewHolder
        return SelectShelfHolder(view)
    }


    interface OnStoreSelectListener{
        fun onSelect(item : RePlayTaskModel)
    }
}
