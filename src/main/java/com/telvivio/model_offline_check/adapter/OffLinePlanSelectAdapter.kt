/*
 * Shows offline count plans as a scrolling list. The caller hands in a list of DataModel with
 * setModelList, and each bind fills one row's text views from the model at that position. Taps go
 * two ways: a tap on the row passes the model to the listener set with setItemBack, while a tap on
 * the plan number opens the check-detail route with the model attached. Rows are built from
 * offline_plan_list_item, and CheckByOderHolder looks up their views once per holder.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.model.DataModel
import java.io.Serializable

class OffLinePlanSelectAdapter(var mContext: Context) :
    RecyclerView.Adapter<OffLinePlanSelectAdapter.CheckByOderHolder>() {

    /**
     * Starts empty, so the list shows nothing until setModelList is called.
     */
    private var modelList = arrayListOf<DataModel>()
    /**
     * Stays null until setItemBack runs, and row taps before that do nothing.
     */
    private var itemBack: ItemBackListener?=null

    override fun getItemCount() = modelList.size

    /**
     * Null text fields show as empty strings. countType 0 to 3 map to daily, monthly, quarterly
     * and yearly counts, and any other value, null included, maps to third-party. countLimit 0 to
     * 2 map to whole store, category and brand, and anything else maps to single item. So
     * countType 2 shows 类型：季盘.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CheckByOderHolder, position: Int) {
        //计划单号
        holder.planNumber.text = "计划单号：${modelList.get(position).planBillNum ?: ""}"
        //部门
        holder.offlineItemDep.text =
            "${modelList.get(position).deptCode ?: ""} ${modelList.get(position).deptName ?: ""}"
        //盘点日期
        holder.offlineItemDate.text =
            "日期：${modelList.get(position).countDate ?: ""}"
        //盘点类型
        holder.offlineItemType.text = "类型：${when (modelList.get(position).countType){
            0 -> "日盘"
            1 -> "月盘"
            2 -> "季盘"
            3 -> "年盘"
            else -> "三方"
        }}"
        //盘点范围
        holder.offlineItemRange.text = "范围：${when(modelList.get(position).countLimit){
            0 -> "全场盘点"
            1 -> "品类盘点"
            2 -> "品牌盘点"
            else -> "单品盘点"
        }}"
        //备注
        holder.offlineItemRemarks.text =
            modelList.get(position).remark ?: ""
        //操作人 时间
        holder.offlineItemCreateDate.text =
            "制单：${modelList.get(position).createUserName ?: ""} " +
                    "${modelList.get(position).createTime ?: ""}"
        //单击
        holder.itemView.setOnClickListener{
            itemBack?.onItemClick(modelList.get(position))
        }
        //点击单号去盘库
        holder.planNumber.setOnClickListener{
            // The plan number has its own click listener, so it takes the tap. This opens the
            // detail route instead of calling the row listener, and the target screen reads the
            // model under detailModel.
            Router.getInstance().build("offlinestartcheckdetail")
                .withSerializable("detailModel", (modelList.get(position) as Serializable))
                .navigation(mContext)
        }

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CheckByOderHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.offline_plan_list_item, viewGroup, false)
        return CheckByOderHolder(view)
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    fun setModelList(modelList: ArrayList<DataModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun  setItemBack(itemBack: ItemBackListener){
        this.itemBack = itemBack
    }
    interface ItemBackListener{
        fun onItemClick(dataModel: DataModel)
    }

    class CheckByOderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val conCode: ConstraintLayout = itemView.findViewById(R.id.offline_plan_item_layout)
        //计划单号
        val planNumber: TextView = itemView.findViewById(R.id.offline_item_plan_num)
        //部门
        val offlineItemDep: TextView = itemView.findViewById(R.id.offline_item_dep)
        //盘点日期
        val offlineItemDate: TextView = itemView.findViewById(R.id.offline_item_date)
        //盘点类型
        val offlineItemType: TextView = itemView.findViewById(R.id.offline_item_type)
        //盘点范围
        val offlineItemRange: TextView = itemView.findViewById(R.id.offline_item_range)
        //备注
        val offlineItemRemarks: TextView = itemView.findViewById(R.id.offline_item_remarks)
        //操作人 时间
        val offlineItemCreateDate: TextView = itemView.findViewById(R.id.offline_item_create_date)
    }

}
