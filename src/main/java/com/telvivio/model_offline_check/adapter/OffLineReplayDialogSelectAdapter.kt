/*
 * Feeds a selection list that shows one of three kinds of rows at a time: locations, batches or
 * shelves. setItemsByType picks the kind through layoutType, puts in that kind's list and redraws.
 * Item count, view type, holder creation and binding all switch on that same field, so every row
 * in the list uses one layout. Binding reads the replay plan's stock-visibility flag from the
 * database and the shelf setting from CountPlanCache. A tap reports the row's model through the
 * matching SelectCallback method, if a callback has been set.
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
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.daomodel.ShelfModel
import com.telvivio.model_offline_check.model.BatchGoodsDTO
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.LocationArchivesListDTO
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider

/**
 * 选择数据RecycleView的Adapter
 */
class OffLineReplayDialogSelectAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selects the list that is shown: 0 is locations, 1 is batches and 2 is shelves; any other
     * value gives an empty list.
     */
    private var layoutType: Int = 0 // 表示正在设置的布局类型
    private var selectBack: SelectCallback? = null

    /**
     * Only the list matching layoutType is counted and bound; the other two keep whatever they
     * last held.
     */
    private var locationList = ArrayList<LocationArchivesListDTO>()
    private var batchList = ArrayList<BatchGoodsDTO>()
    private var shelfList = ArrayList<ShelfModel>()

    // 是否启用货架，每次读取缓存
    private val countIsUseShelf: String?
        get() = CountPlanCache.getInstance().getParamValue("COUNTISUSESHELF", "0")

    /**
     * Queries the document table on every access and returns the replay plan detail of its first
     * row, or null when the DAO or its result is null or the table has no rows.
     */
    private val dataModel: DataModel?
        get() {
            val daoMaster = DaoProvider.getInstance()
            val documentDataModelDao = daoMaster.documentDao
            val mStocksList = documentDataModelDao?.queryBuilder()?.build()?.list()

            if (mStocksList != null && mStocksList.size > 0) {
                val documentModel = mStocksList[0] as DocumentDataModel
                return documentModel.replayPlanDetail
            }
            return null
        }

    override fun getItemCount(): Int {
        return when (layoutType) {
            0 -> locationList.size
            1 -> batchList.size
            2 -> shelfList.size
            else -> 0
        }
    }

    /**
     * Every position reports the same type, so the holder that onCreateViewHolder builds matches
     * the cast in onBindViewHolder as long as layoutType does not change between the two calls.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    /**
     * The list is cast without checking its element types and is kept by reference, so the caller
     * must pass elements of the kind that matches layoutType; a mismatch surfaces as a
     * ClassCastException when a row is bound. With an unknown type only layoutType changes.
     */
    fun setItemsByType(modelList: ArrayList<*>, layoutType: Int) {
        this.layoutType = layoutType
        when (layoutType) {
            0 -> locationList = modelList as ArrayList<LocationArchivesListDTO>
            1 -> batchList = modelList as ArrayList<BatchGoodsDTO>
            2 -> shelfList = modelList as ArrayList<ShelfModel>

        }
        notifyDataSetChanged()
    }


    /**
     * Casts the holder by the current layoutType, relying on onCreateViewHolder having built it
     * under the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            0 -> {

                val spacesHolder = holder as SpacesItemHolder
                spacesHolder.goodsSpacesName.text = locationList[position].locationName

                val dataModel = dataModel
                // A missing plan detail or flag counts as 1, which shows the amount; any other
                // value masks it, e.g. showStock 0 displays "**".
                val showStock = dataModel?.showStock ?: 1

                var amount = "**"
                if (1 == showStock) {
                    amount = locationList[position].amount
                }

                spacesHolder.goodsInventoryQuantity.text = amount


                // The click reads locationList at tap time using the bound position, so it reports
                // whatever item then sits at that index; with no callback set the tap does
                // nothing.
                holder.itemView.setOnClickListener { selectBack?.onLocationSelected(locationList[position]) }
            }
            1 -> {

                val dateHolder = holder as DateItemHolder
                val mBatchs = batchList[position]
                dateHolder.goodsDetailDateBatch.text = mBatchs.batchNum
                dateHolder.goodsDetailDateCheck.text = mBatchs.amount

                // A production date wins over an expiry date, and the label follows the date
                // shown; with neither, the date is blank under the production-date label.
                if (!TextUtils.isEmpty(mBatchs.productDate)) {
                    dateHolder.goodsDetailDateDom.text = mBatchs.productDate
                    dateHolder.goodsDetailDateDomDesc.text = "生产日期"
                } else if (!TextUtils.isEmpty(mBatchs.expirateDate)) {
                    dateHolder.goodsDetailDateDom.text = mBatchs.expirateDate
                    dateHolder.goodsDetailDateDomDesc.text = "到期日期"
                } else {
                    dateHolder.goodsDetailDateDom.text = ""
                    dateHolder.goodsDetailDateDomDesc.text = "生产日期"
                }

                dateHolder.goodsDetailDataBar.text = mBatchs.validityBarCode

                //货架，如果货架ID不为空且启动使用货架才显示，否则不显示
                if ((TextUtils.equals("1", countIsUseShelf) || TextUtils.equals("2", countIsUseShelf)) && !TextUtils.isEmpty(mBatchs.goodsShelf)) {
                    dateHolder.goodsDetailShelf.visibility = View.VISIBLE
                    dateHolder.goodsDetailShelfStr.visibility = View.VISIBLE
                } else {
                    dateHolder.goodsDetailShelf.visibility = View.GONE
                    dateHolder.goodsDetailShelfStr.visibility = View.GONE
                }
                // shelfStr is written whether or not the shelf row is visible.
                dateHolder.goodsDetailShelf.text = mBatchs.shelfStr

                // Captures the bound batch object itself rather than its position.
                holder.itemView.setOnClickListener { selectBack?.onBatchSelected(mBatchs) }
            }
            2 -> {

                val shelfHolder = holder as ShlefItemHolder
                val shelf = shelfList[position]
                // Code and description are joined with no separator, e.g. code "A1" and
                // description "Cold" give "A1Cold".
                shelfHolder.shelfName.text = "${shelf.shelf_code}${shelf.shelf_desc}"
                holder.itemView.setOnClickListener { selectBack?.onShelfSelected(shelfList[position]) }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on layoutType rather than viewType; the two are equal because getItemViewType
        // returns layoutType. Unknown types fall back to the location layout.
        return when (layoutType) {
            0 -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_spaces_item, viewGroup, false)
                SpacesItemHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.replay_add_goods_select_date_item, viewGroup, false)
                DateItemHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_shelf_item, viewGroup, false)
                ShlefItemHolder(v)
            }

            else -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.offline_add_goods_select_spaces_item, viewGroup, false)
                SpacesItemHolder(v)

            }

        }

    }

    /**
     * Until this is called, taps on rows are ignored.
     */
    fun setSelectBack(selectBack: SelectCallback) {
        this.selectBack = selectBack
    }

    class SpacesItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsSpacesName: TextView
        val goodsInventoryQuantity: TextView

        init {
            goodsSpacesName = itemView.findViewById(R.id.goods_spaces_name)
            goodsInventoryQuantity = itemView.findViewById(R.id.goods_inventory_quantity)
        }
    }

    class DateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsDetailDateBatch: TextView
        val goodsDetailDateDomDesc: TextView
        val goodsDetailDateDom: TextView
        val goodsDetailDateCheck: TextView
        val goodsDetailDataBar: TextView
        val goodsDetailShelf: TextView
        val goodsDetailShelfStr: TextView

        init {
            goodsDetailDateDom = itemView.findViewById(R.id.tv_goods_detail_date_dom)
            goodsDetailDateBatch = itemView.findViewById(R.id.tv_goods_detail_date_batch)
            goodsDetailDateCheck = itemView.findViewById(R.id.tv_goods_detail_date_check)
            goodsDetailDataBar = itemView.findViewById(R.id.tv_goods_detail_date_validity_barcode)
            goodsDetailDateDomDesc = itemView.findViewById(R.id.tv_goods_detail_date_dom_desc)
            goodsDetailShelf = itemView.findViewById(R.id.tv_goods_detail_shelf)
            goodsDetailShelfStr = itemView.findViewById(R.id.tv_goods_detail_shelf_desc)
        }
    }

    class ShlefItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shelfName: TextView
        val shelfLine: TextView

        init {
            shelfName = itemView.findViewById(R.id.tv_goods_detail_shelf)
            shelfLine = itemView.findViewById(R.id.tv_goods_detail_shelf_line)
        }
    }

    /**
     * Receives the tapped row's model; each method serves one layoutType value.
     */
    interface SelectCallback {
        fun onLocationSelected(stocksLocModel: LocationArchivesListDTO)

        fun onBatchSelected(stocksBatchModel: BatchGoodsDTO)

        fun onShelfSelected(shelfModel: ShelfModel)
    }
}
