/*
 * Lists stores as rows of department code and name, and hands the tapped StoreInfo to an optional
 * listener. setModelList replaces the shown list and redraws all rows. Each bound row reads its
 * entry by position, and its click goes to the listener given to setItemBack.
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
import com.telvivio.model_offline_check.model.StoreInfo

class SelectDeptListAdapter(var mContext: Context) :
    RecyclerView.Adapter<SelectDeptListAdapter.SelectDeptHolder>() {

    /**
     * Nullable, so taps made before setItemBack is called do nothing instead of failing.
     */
    private var  itemBack : OnDeptSelectListener? = null

    fun setItemBack(itemBack: OnDeptSelectListener){
        this.itemBack = itemBack
    }


    class SelectDeptHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shelfName: TextView = itemView.findViewById(R.id.select_inventory_name)
    }


    private var modelList = arrayListOf<StoreInfo>()

    override fun getItemCount(): Int {
        return modelList.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectDeptHolder, position: Int) {
        // Code and name are joined by one space, e.g. "D01" and "Main Store" give "D01 Main
        // Store".
        holder.shelfName.text = "${modelList[position].deptCode} ${modelList[position].deptName}"
        holder.itemView.setOnClickListener {
            itemBack?.onSelect(modelList[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectDeptHolder {
        // 创建一个View
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.select_inventory_shelf_item, viewGroup, false)
        // 创建一个ViewHolder
        return SelectDeptHolder(view)
    }

    /**
     * A null list keeps the current rows, but every row is still rebound.
     */
    fun setModelList(modelList : ArrayList<StoreInfo>?){
        modelList?.let {
            this.modelList = modelList
        }
        notifyDataSetChanged()
    }


    interface OnDeptSelectListener{
        fun onSelect(storeInfo : StoreInfo)
    }
}
