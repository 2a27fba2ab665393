/*
 * Shows stock batch rows, each with an optional bar code, batch number and production or expiry
 * date and an editable amount, and reports the sum of all amounts. The adapter owns the row list
 * and the callback. Focus, key and delete listeners are built on each bind around that row's
 * model. They write typed amounts back into the model and have getTotalAmount recompute the total.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.StocksBatchModel
import com.telvivio.model_offline_check.fileUtils.CommonUtils

import offlinecheck.DecimalInputFilter

import java.math.BigDecimal

class OffLineGoodsValidityAdapter(mContext: Context) :
    RecyclerView.Adapter<OffLineGoodsValidityAdapter.SelectValidityHolder>() {

    var mContext: Context
    /**
     * Replaced only by updateData. The row listeners change the amount of these same model objects
     * in place.
     */
    private val modelList = ArrayList<StocksBatchModel>()
    /**
     * Every caller checks this for null, so the adapter still works when no listener is set.
     */
    internal var callback: GoodsValidityListener? = null
    /**
     * Only "0" enables decimal input in onBindViewHolder. Any other value, including this default,
     * limits the field to whole numbers.
     */
    private var decimalControl = "1"
    /**
     * Set by ValidityFocusListener when an amount field gains focus, so that clearFocusedEditText
     * can drop that focus later.
     */
    internal var focusedEditText: EditText? = null

    init {
        this.mContext = mContext
    }

    class SelectValidityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsValidityBarCodeDesc: TextView = itemView.findViewById(R.id.tv_goods_validity_bar_code)
        val goodsValidityBarCode: TextView = itemView.findViewById(R.id.goods_validity_bar_code)
        val goodsBatchNumberDesc: TextView = itemView.findViewById(R.id.tv_goods_batch_number)
        val goodsBatchNumber: TextView = itemView.findViewById(R.id.goods_batch_number)
        val goodsProductionDate: TextView = itemView.findViewById(R.id.goods_production_date)
        val goodsProductionDateDesc: TextView = itemView.findViewById(R.id.tv_goods_production_date)
        val goodsValidityCheck: EditText = itemView.findViewById(R.id.goods_validity_check)
        val validityDelete: ImageView = itemView.findViewById(R.id.goods_validity_delete)
        val goodsShelfDesc: TextView = itemView.findViewById(R.id.tv_goods_shelf_desc)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * Uses BigDecimal so sums have no floating point error. An amount of "-", null or empty counts
     * as zero, and other non-numeric text makes BigDecimal throw. An empty list gives "" rather
     * than "0". Example: "1.5", "-" and "2" add up as 0+1.5, then +0, then +2, which gives "3.5".
     */
    fun getTotalAmount(): String {
        var total = "0"
        if (modelList.size > 0) {
            for (model in modelList) {
                var am = model.amount
                am = if (TextUtils.equals("-", am)) {
                    "0"
                } else {
                    if (am.isNullOrEmpty()) "0" else am
                }

                val totalDecimal = BigDecimal(total)
                val amDecimal = BigDecimal(am)
                val sumDecimal: BigDecimal = totalDecimal.add(amDecimal)
                total = sumDecimal.toString()
            }
        } else {
            total = ""
        }
        return total
    }
    /**
     * Clearing focus fires the row's focus listener with hasFocus false. That saves the typed
     * amount and reports the total before the reference is dropped.
     */
    fun clearFocusedEditText() {
        focusedEditText?.clearFocus()
        focusedEditText = null
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectValidityHolder, index: Int) {
        if (index > modelList.size){
            return
        }
        val model: StocksBatchModel = modelList[index]
        holder.goodsShelfDesc.visibility = View.GONE
        if (TextUtils.isEmpty(model.validity_bar_code)) {
            holder.goodsValidityBarCodeDesc.visibility = View.GONE
            holder.goodsValidityBarCode.visibility = View.GONE
        } else {
            holder.goodsValidityBarCodeDesc.visibility = View.VISIBLE
            holder.goodsValidityBarCode.visibility = View.VISIBLE
            holder.goodsValidityBarCode.text = model.validity_bar_code ?: ""
        }
        if (TextUtils.isEmpty(model.batch_num)) {
            holder.goodsBatchNumberDesc.visibility = View.GONE
            holder.goodsBatchNumber.visibility = View.GONE
        } else {
            holder.goodsBatchNumberDesc.visibility = View.VISIBLE
            holder.goodsBatchNumber.visibility = View.VISIBLE
            holder.goodsBatchNumber.text = model.batch_num ?: ""
        }

        val productDate = model.product_date
        val expirateDate = model.expirate_date
        // The production date wins when both dates are set, and the expiry label is used only when
        // the production date is empty. Both views are hidden when neither date is set.
        if (!TextUtils.isEmpty(productDate)) {
            holder.goodsProductionDateDesc.visibility = View.VISIBLE
            holder.goodsProductionDate.visibility = View.VISIBLE
            holder.goodsProductionDateDesc.text = "生产日期："
            holder.goodsProductionDate.text = model.product_date
        } else if (!TextUtils.isEmpty(expirateDate)) {
            holder.goodsProductionDateDesc.visibility = View.VISIBLE
            holder.goodsProductionDate.visibility = View.VISIBLE
            holder.goodsProductionDateDesc.text = "到期日期："
            holder.goodsProductionDate.text = model.expirate_date
        } else {
            holder.goodsProductionDateDesc.visibility = View.GONE
            holder.goodsProductionDate.visibility = View.GONE
        }

        // Holders are recycled, so each bind resets the text, visibility and listeners. The new
        // listeners capture this row's model, so edits land on the right item.
        holder.goodsValidityCheck.setText(model.amount ?: "")
        holder.goodsValidityCheck.onFocusChangeListener = ValidityFocusListener(model,this,holder)
        holder.goodsValidityCheck.inputType = if (TextUtils.equals("0", decimalControl)) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
        val maxDecimalPlaces = 4
        // Assigning this array replaces any filters the field already had.
        holder.goodsValidityCheck.filters = arrayOf(DecimalInputFilter(maxDecimalPlaces))
        holder.goodsValidityCheck.setOnKeyListener(ValidityKeyListener(model,this,holder))
        holder.validityDelete.setOnClickListener(ValidityDeleteListener(model,this,holder))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectValidityHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.offline_goods_validity_period_item, viewGroup, false)
        val holder = SelectValidityHolder(view)
        // Attached once per holder, when it is created, instead of on each bind.
        CommonUtils.addLeadingZeroWatcher(holder.goodsValidityCheck)
        return holder
    }

    /**
     * A null list leaves the rows and the total unchanged and only updates decimalControl.
     * Otherwise the new total is reported before the list is redrawn.
     */
    fun updateData(data: ArrayList<StocksBatchModel>?, isDecimalControl: String) {
        if (data != null) {
            modelList.clear()
            modelList.addAll(data)
            callback?.onTotalChanged(getTotalAmount())
            notifyDataSetChanged()
        }

        decimalControl = isDecimalControl
    }

    fun setGetData(getData: GoodsValidityListener) {
        callback = getData
    }

    /**
     * onDelete receives the row's model, and onTotalChanged receives the string from
     * getTotalAmount.
     */
    interface GoodsValidityListener {
        fun onDelete(model: StocksBatchModel)
        fun onTotalChanged(number: String)
    }
}
