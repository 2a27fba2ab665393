/*
 * Shows editable batch/validity rows of BatchGoodsDTO, takes a typed amount per row, and reports
 * the summed amount and delete clicks through ValidityCallback. updateData replaces the list and
 * the selectFlag, which decides whether the detail block is shown and whether rows may be hidden.
 * A typed amount is written back into modelList when its field loses focus or when Enter is
 * released. getTotalAmount then adds all amounts with BigDecimal and passes the total to the
 * callback. A callback set after updateData gets no total until the next edit or update.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.DocumentDataModel
import com.telvivio.model_offline_check.fileUtils.CommonUtils
import com.telvivio.model_offline_check.model.BatchGoodsDTO
import java.math.BigDecimal
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider
import offlinecheck.DecimalInputFilter

/**
 * An isDecimalControl of "0" allows decimal input; any other value limits the amount field to
 * digits.
 */
class OffLineGoodsReplayValidityAdapter(var mContext: Context,var isDecimalControl: String) :
    RecyclerView.Adapter<OffLineGoodsReplayValidityAdapter.SelectValidityHolder>() {
    /**
     * Read again from CountPlanCache on each access, defaulting to "0"; only "1" and "2" keep the
     * shelf views from being hidden in onBindViewHolder.
     */
    private val countIsUseShelf: String
        get() = CountPlanCache.getInstance()
            .getParamValue("COUNTISUSESHELF", "0")

    /**
     * Queries all stored documents on each access and uses the first. Returns "" when that
     * document's typeFlag is empty, and a fixed default string when the DAO is null or has no
     * rows. onBindViewHolder reads it on every bind.
     */
    private val replayTypeFlag: String
        get() {
            val documentDao = DaoProvider.getInstance().getDocumentDao()
            val model = documentDao?.queryBuilder()?.build()?.list()
            if (null != model && model.size > 0) {
                val replayTypeFlag = (model[0] as DocumentDataModel).replayDeptDetail.typeFlag
                return if (TextUtils.isEmpty(replayTypeFlag)) {
                    ""
                } else replayTypeFlag!!
            }
            return "门店"
        }


    private val modelList = ArrayList<BatchGoodsDTO>()
    /**
     * The values 2, 3 and 12 show the detail block, report the total in updateData, and keep a row
     * visible when its shelf views are hidden.
     */
    private var selectFlag:Int = 0
    /**
     * The last amount field that gained focus; clearEditFocus clears it, which fires that row's
     * focus-loss write-back.
     */
    private var editText:EditText?=null
    override fun getItemCount(): Int {
        return modelList.size
    }

    private var callback:ValidityCallback?=null

    fun setGetData(getData: ValidityCallback) {
        callback = getData
    }

    /**
     * Adds the amounts as decimal strings starting from "0", counting null or empty as zero. For
     * example, "1.5", "" and "2" give "3.5". An amount that isn't a valid decimal string makes
     * BigDecimal throw.
     */
    fun getTotalAmount():String{
        var count = "0"
        if (modelList.size>0){
            for (item in modelList) {
                count = BigDecimal(count).add(BigDecimal(if (item.amount.isNullOrEmpty()) "0" else item.amount)).toString()
            }
        }
        return count
    }

    fun clearEditFocus(){
        editText?.clearFocus()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectValidityHolder, position: Int) {
        val item = modelList[position]
        // The row is made visible first because the shelf branch below may have hidden this
        // recycled view for another item.
        holder.itemView.visibility = View.VISIBLE
        if (selectFlag!=2&&selectFlag!=3&&selectFlag!=12){
            holder.goodsDetailsCons.visibility = View.GONE
        } else {
            holder.goodsDetailsCons.visibility = View.VISIBLE
        }
        holder.goodsValidityBarCode.text = item.validityBarCode?:""
        holder.goodsBatchNumber.text = item.batchNum?:""
        if (item.productDate.isNullOrEmpty()){
            holder.goodsProductionDateStr.text = "到期日期："
            holder.goodsProductionDate.text = item.expirateDate?:""
        }else{
            holder.goodsProductionDateStr.text = "生产日期："
            holder.goodsProductionDate.text = item.productDate?:""
        }
        // The shelf views are hidden when the parameter is neither "1" nor "2", or when the type
        // flag equals the delivery value. Outside flags 2, 3 and 12, the whole row is hidden as
        // well.
        if ((!TextUtils.equals("1", countIsUseShelf) && !TextUtils.equals(
                "2",
                countIsUseShelf
            )) || TextUtils.equals("配送", replayTypeFlag)
        ) {
            holder.goodsShelfStr.visibility = View.GONE
            holder.goodsShelf.visibility = View.GONE
            if (selectFlag!=2&&selectFlag!=3&&selectFlag!=12){
                holder.itemView.visibility = View.GONE
            }
        }
        holder.goodsShelf.text = item.shelfStr
        holder.goodsValidityCheck.setText(item.amount?:"")
        // The listener keeps the position from bind time, and the size check avoids an
        // out-of-range write if the list has shrunk. Losing focus stores the text into the model
        // and reports a new total.
        holder.goodsValidityCheck.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editText = holder.goodsValidityCheck
            } else {
                if (position < modelList.size) {
                    modelList[position].amount = holder.goodsValidityCheck.text.toString()
                }
                callback?.onAmountChanged(getTotalAmount())
            }
        }

        // The input type and the DecimalInputFilter(4) are set again on every bind, which replaces
        // any filters set earlier on this field.
        holder.goodsValidityCheck.inputType = if (TextUtils.equals("0",isDecimalControl)) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
        holder.goodsValidityCheck.filters = arrayOf(
            DecimalInputFilter(4)
        )
        // Enter is consumed on both down and up so it goes no further. Only the up event stores
        // the amount and reports the total.
        holder.goodsValidityCheck.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    modelList[position].amount = holder.goodsValidityCheck.text.toString()
                    callback?.onAmountChanged(getTotalAmount())
                }
                return@setOnKeyListener true
            }
            false
        }
        // Passes the item bound at this position; the adapter's own list changes only through
        // updateData.
        holder.validityDelete.setOnClickListener {
            callback?.onDeleteClick(item)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectValidityHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.offline_goods_validity_period_item, viewGroup, false)
        val holder = SelectValidityHolder(view)
        // The leading-zero watcher is added once per holder here rather than on each bind, so
        // recycled holders don't stack watchers.
        CommonUtils.addLeadingZeroWatcher(holder.goodsValidityCheck)
        return holder
    }
    /**
     * A null list is ignored and leaves both the list and selectFlag unchanged. Otherwise the
     * given list's elements are copied into modelList before the full refresh.
     */
    fun updateData(modelList: ArrayList<BatchGoodsDTO>?,selectFlag:Int) {
        if (null != modelList) {
            this.modelList.clear()
            this.modelList.addAll(modelList)
            this.selectFlag = selectFlag
            if (selectFlag==2||selectFlag==3||selectFlag==12){
                callback?.onAmountChanged(getTotalAmount())
            }
            notifyDataSetChanged()
        }
    }

    class SelectValidityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsValidityBarCode = itemView.findViewById<TextView>(R.id.goods_validity_bar_code)
        val goodsBatchNumber = itemView.findViewById<TextView>(R.id.goods_batch_number)
        val goodsProductionDateStr = itemView.findViewById<TextView>(R.id.tv_goods_production_date)
        val goodsProductionDate = itemView.findViewById<TextView>(R.id.goods_production_date)
        val goodsShelf = itemView.findViewById<TextView>(R.id.tv_goods_shelf)
        val goodsShelfStr = itemView.findViewById<TextView>(R.id.tv_goods_shelf_desc)
        val goodsValidityCheck = itemView.findViewById<EditText>(R.id.goods_validity_check)
        val validityDelete = itemView.findViewById<ImageView>(R.id.goods_validity_delete)
        val goodsDetailsCons = itemView.findViewById<ConstraintLayout>(R.id.goods_detail_date_date_cons)
    }

    /**
     * Implemented by the host, which receives each delete request and every new total as a decimal
     * string.
     */
    interface ValidityCallback{
        fun onDeleteClick(model:BatchGoodsDTO)
        fun onAmountChanged(number:String)
    }
}
