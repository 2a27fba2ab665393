/*
 * Shows the goods saved during an offline check, one row per CheckSaveGoodsModel in the base
 * adapter's dataList, and forwards row taps and delete taps to a GoodsDetailCallback. reportTotals
 * walks the same list to count distinct goods and add up their amounts, then reports both as
 * strings. Each bind reads the first stored document's plan detail to show stock or mask it as
 * "**". No event reaches the host until setAdapterBack supplies a callback.
 */
package com.telvivio.model_offline_check.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel
import com.telvivio.model_offline_check.model.DataModel
import offlinecheck.DaoProvider
import java.math.BigDecimal

class OffLineGoodesDetailsAdapter(var mContext: Context) : AbsAdapter<CheckSaveGoodsModel>() {
    private var goodsList: ArrayList<CheckSaveGoodsModel> = ArrayList()
    private var callback: GoodsDetailCallback? = null
    /**
     * Distinct goods are counted by goodsName plus barCode, but every row's amount is summed. For
     * example, rows (A, 111, "2"), (A, 111, "1.5") and (B, 222, "") report a count of "2" and a
     * total of "3.5".
     */
    fun reportTotals() {
        var checkNumRes = "0"
        val modelList: MutableList<CheckSaveGoodsModel> = ArrayList()
        for (i in dataList.indices) {
            val model = dataList[i]
            var haveAdd = false
            for (j in modelList.indices) {
                val or = modelList[j]
                // TextUtils.equals treats two nulls as equal, so rows missing both name and
                // barcode merge into one good.
                if (TextUtils.equals(model.goodsName, or.goodsName)
                        && TextUtils.equals(model.barCode, or.barCode)) {
                    haveAdd = true
                }
            }
            // A blank or unparsable amount is rewritten to "0" on the item itself, so later binds
            // of that row also show 0.
            if (!TextUtils.isEmpty(model.amount)) {
                if (model.amount.toDoubleOrNull() == null) {
                    model.amount = "0"
                }
            } else {
                model.amount = "0"
            }
            // BigDecimal keeps the decimal sum exact, so 0.1 plus 0.2 yields "0.3" instead of a
            // binary rounding.
            checkNumRes = BigDecimal(checkNumRes).add(BigDecimal(model.amount)).toString()
            if (!haveAdd) {
                modelList.add(model)
            }
        }
        if (callback != null) {
            callback!!.onTotalChanged(modelList.size.toString(), checkNumRes)
        }
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GoodesDatailHolder {
        return GoodesDatailHolder(LayoutInflater.from(mContext).inflate(R.layout.offline_goods_details_item, viewGroup, false))
    }

    public override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as GoodesDatailHolder
        val item = getItem(position)
        holder.goodsName.text = item.goodsName
        // Formats as spec/unit|barcode.
        holder.goodsFormat.text = item.goodsSpec + "/" + item.basicUnit + "|" + item.barCode
        // Both the location label and its value are hidden when there is no location name, and
        // both are restored otherwise so recycled rows reset.
        if (TextUtils.isEmpty(item.locationName)) {
            holder.goodsAreaDesc.visibility = View.GONE
            holder.goodsArea.visibility = View.GONE
        } else {
            holder.goodsAreaDesc.visibility = View.VISIBLE
            holder.goodsArea.visibility = View.VISIBLE
            holder.goodsArea.text = item.locationName
        }
        val planDetail = queryPlanDetail()
        val showStock = planDetail?.showStock ?: 1
        // A missing plan detail counts as 1, so stock shows. Any other value replaces it with
        // "**".
        holder.goodsInventory.text = if (showStock == 1) item.commodityStocks else "**"
        holder.goodsAmount.text = item.amount
        holder.goodsDelete.setOnClickListener {
            if (callback != null) {
                // Passes the backing list and the bound position, leaving any removal and refresh
                // to the callback.
                callback!!.onGoodsDelete(dataList as ArrayList<CheckSaveGoodsModel>, position)
            }
        }
        holder.itemView.setOnClickListener {
            if (callback != null) {
                callback!!.onGoodsClick(item)
            }
        }
    }

    class GoodesDatailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsName: TextView = itemView.findViewById(R.id.tv_goods_detail_goods_name)
        val goodsFormat: TextView = itemView.findViewById(R.id.tv_goods_detail_format)

        //货位描述
        val goodsAreaDesc: TextView = itemView.findViewById(R.id.tv_goods_detail_sales_area_desc)

        //货位信息
        val goodsArea: TextView = itemView.findViewById(R.id.tv_goods_detail_sales_area)
        val goodsInventory: TextView = itemView.findViewById(R.id.tv_goods_detail_inventory)
        val goodsAmount: TextView = itemView.findViewById(R.id.tv_goods_detail_check)
        val goodsDelete: ImageView = itemView.findViewById(R.id.tv_goods_detail_delete)
    }

    fun setAdapterBack(adapterBack: GoodsDetailCallback) {
        callback = adapterBack
    }

    interface GoodsDetailCallback {
        fun onGoodsClick(model: CheckSaveGoodsModel)
        fun onTotalChanged(goodsNum: String, checkNum: String)
        fun onGoodsDelete(modelList: ArrayList<CheckSaveGoodsModel>, postion: Int)
    }

    companion object {
        /**
         * Returns the first stored document's planDetail, or null when the DAO, the query result
         * or the table is empty.
         */
        private fun queryPlanDetail(): DataModel? {
            val list = DaoProvider.getInstance().documentDao?.queryBuilder()?.build()?.list()
            if (list != null && list.size > 0) {
                return list[0].planDetail
            }
            return null
        }

        private fun queryCheckSaveGoodsDao(): CheckSaveGoodsModelDao {
            return DaoProvider.getInstance().checkSaveGoodsDao
        }
    }
}
