/*
 * Drives a RecyclerView that shows one of two pick lists, stock locations or stock batches, chosen
 * by a single layoutType field that setItems sets together with the list. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that field, so every row
 * shares one type and the matching list gives the count. Each bind looks up the first stored
 * document's plan detail to decide whether quantities appear or are masked as "**". Tapping a row
 * hands its model to the SelectCallback set through setSelectBack.
 */
package com.telvivio.model_offline_check.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.router.util.TextUtils
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.StocksBatchModel
import com.telvivio.model_offline_check.daomodel.StocksLocModel
import com.telvivio.model_offline_check.model.DataModel
import offlinecheck.DaoProvider

class OffLineDialogSelectAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var locationList: ArrayList<StocksLocModel> = ArrayList()
    private var batchList: ArrayList<StocksBatchModel> = ArrayList()
    /**
     * Holds LOCATION_TYPE (0) or BATCH_TYPE (1). Any other value makes getItemCount return 0.
     */
    private var layoutType = 0
    /**
     * Stays null until setSelectBack is called, and taps are ignored while it is null.
     */
    private var selectBack: SelectCallback? = null

    companion object {
        private val LOCATION_TYPE = 0
        private val BATCH_TYPE = 1
        /**
         * Lists every row of the document DAO and returns the first row's planDetail. It returns
         * null when the DAO or query result is null or the table is empty.
         */
        private fun queryPlanDetail(): DataModel? {
            val list = DaoProvider.getInstance().documentDao?.queryBuilder()?.build()?.list()
            if (list != null && list.size > 0) {
                return list[0].planDetail
            }
            return null
        }
    }

    override fun getItemCount(): Int {
        return when (layoutType) {
            LOCATION_TYPE -> locationList.size
            BATCH_TYPE -> batchList.size
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    /**
     * The unchecked cast relies on the caller pairing StocksLocModel items with type 0 and
     * StocksBatchModel items with type 1, and the list is stored by reference. With any other type
     * neither list is replaced, but the count drops to 0. notifyDataSetChanged rebinds everything
     * because the row type may have changed.
     */
    fun setItems(modelList: ArrayList<*>, layoutType: Int) {
        this.layoutType = layoutType
        when (layoutType) {
            LOCATION_TYPE -> this.locationList = modelList as ArrayList<StocksLocModel>
            BATCH_TYPE -> this.batchList = modelList as ArrayList<StocksBatchModel>
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val planDetail = queryPlanDetail()
        // A missing plan detail counts as 1, so amounts show. Any other value, such as 0, replaces
        // them with "**".
        val showStock = planDetail?.showStock ?: 1
        when (layoutType) {
            LOCATION_TYPE -> {
                val spacesItemHolder = holder as SpacesItemHolder
                spacesItemHolder.goodsSpacesName.text = locationList[position].location_name
                spacesItemHolder.goodsInventoryQuantity.text = if (1 == showStock) locationList[position].amount else "**"
                // The location is read from locationList at tap time using the position captured
                // when the row was bound.
                holder.itemView.setOnClickListener {
                    if (selectBack != null) {
                        selectBack?.onLocationSelected(locationList[position])
                    }
                }
            }
            BATCH_TYPE -> {
                val batchItem = batchList[position]
                val dateItemHolder = holder as DateItemHolder
                dateItemHolder.goodsDetailDateBatch.text = batchItem.batch_num
                dateItemHolder.goodsDetailDateCheck.text = if (1 == showStock) batchItem.amount else "**"
                // product_date wins over expirate_date, and each comes with its own label. When
                // both are empty, the date text is cleared and the product_date label kept, so a
                // recycled row never keeps an older date.
                if (!TextUtils.isEmpty(batchItem.product_date)) {
                    dateItemHolder.goodsDetailDateDom.text = batchItem.product_date
                    dateItemHolder.goodsDetailDateDomDesc.text = "生产日期："
                } else if (!TextUtils.isEmpty(batchItem.expirate_date)) {
                    dateItemHolder.goodsDetailDateDom.text = batchItem.expirate_date
                    dateItemHolder.goodsDetailDateDomDesc.text = "到期日期："
                } else {
                    dateItemHolder.goodsDetailDateDom.text = ""
                    dateItemHolder.goodsDetailDateDomDesc.text = "生产日期："
                }
                dateItemHolder.goodsDetailDataBar.text = batchItem.validity_bar_code
                holder.itemView.setOnClickListener {
                    if (selectBack != null) {
                        selectBack?.onBatchSelected(batchItem)
                    }
                }
            }
        }
    }

    /**
     * viewType is not consulted; layoutType picks the layout. The location layout is the fallback
     * for unknown types, which have no items anyway.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (layoutType) {
            LOCATION_TYPE -> SpacesItemHolder(LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_spaces_item, viewGroup, false))
            BATCH_TYPE -> DateItemHolder(LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_date_item, viewGroup, false))
            else -> SpacesItemHolder(LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_spaces_item, viewGroup, false))
        }
    }

    class SpacesItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsSpacesName = itemView.findViewById<TextView>(R.id.goods_spaces_name)
        val goodsInventoryQuantity = itemView.findViewById<TextView>(R.id.goods_inventory_quantity)
    }

    class DateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsDetailDateBatch = itemView.findViewById<TextView>(R.id.tv_goods_detail_date_batch)
        val goodsDetailDateCheck = itemView.findViewById<TextView>(R.id.tv_goods_detail_date_check)
        // 显示生产日期 或者 到期日期
        val goodsDetailDateDom = itemView.findViewById<TextView>(R.id.tv_goods_detail_date_dom)
        val goodsDetailDataBar = itemView.findViewById<TextView>(R.id.tv_goods_detail_date_validity_barcode)
        val goodsDetailDateDomDesc = itemView.findViewById<TextView>(R.id.tv_goods_detail_date_dom_desc)
    }

    /**
     * The host gets the tapped model directly; which method fires depends on the adapter's current
     * layoutType.
     */
    interface SelectCallback {
        fun onLocationSelected(stocksLocModel: StocksLocModel)
        fun onBatchSelected(stocksBatchModel: StocksBatchModel)
    }

    fun setSelectBack(selectBack: SelectCallback) {
        this.selectBack = selectBack
    }
}
