/*
 * Binds booking orders to furniture_order_to_shop_item rows after BaseAppointToShopAdapter's own
 * binding. Five lines (time, store, pet name, service and employee) each go through bindLine. That
 * method hides a line whose value is empty and otherwise shows the title followed by the value.
 */
package com.telvivio.businessbase

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ordershop.DateFormatUtil

import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopAdapter

class FurnitureOrderToShopAdapter(context: Context, view: LTOrderToStoreView) : BaseAppointToShopAdapter(context, view) {

    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHolder(context,
            LayoutInflater.from(context).inflate(R.layout.furniture_order_to_shop_item, viewGroup, false))
    }

    /**
     * The span covers characters 0 to 5, so the title must be at least five characters long. For
     * "预约时间：  " it greys the four label characters and the colon, while the two trailing spaces
     * and the value take #14181C.
     */
    private fun bindLine(textView: TextView, textTitle: String, value: String?) {
        if (TextUtils.isEmpty(value)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            val ss = SpannableString("$textTitle$value")
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color._7B7E80)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
            // Size and base colour are set on every visible bind, and the span overrides the
            // colour only within its range.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.setTextColor(Color.parseColor("#14181C"))
        }
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        super.onBindDataViewHolder(holder, dataPosition)
        if (holder is RecyclerViewHolder) {
            val order = data[dataPosition] as BookingOrder
            //预约时间
            val time = DateFormatUtil.formatDate(order.reservationDate) + " " + order.reservationPeriod
            bindLine(holder.findView(R.id.tv_appoint_time), "预约时间：  ", time)
            //预约门店
            bindLine(holder.findView(R.id.tv_appoint_store), "预约门店：  ", order.storeName)
            //宠物名称
            bindLine(holder.findView(R.id.tv_pat_name), "宠物名称：  ", order.petName)
            //服务项目
            bindLine(holder.findView(R.id.tv_serve_project), "服务项目：  ", order.serviceName)
            //服务人员
            bindLine(holder.findView(R.id.tv_server_name), "服务人员：  ", order.employeeName)
        }
    }

}
