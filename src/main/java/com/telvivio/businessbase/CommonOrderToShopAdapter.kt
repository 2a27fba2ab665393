/*
 * Binds booking orders to layout_order_to_shop_item rows on top of BaseAppointToShopAdapter, whose
 * own binding runs first. Each row shows the date plus period, the store name and the service
 * name, and the employee title and value are hidden together when no employee is set. The scan
 * icon is visible only for orders with useItemDisplayEnabled. Tapping it first hands the order to
 * the optional callbackItem, then opens the "lsscan" route with type "3" and callbackName
 * "scanner_result".
 */
package com.telvivio.businessbase

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ordershop.DateFormatUtil

import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.router.Router
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopAdapter

/**
 * LS公共适配器
 */
class CommonOrderToShopAdapter(
    context: Context, view: LTOrderToStoreView,
    private val callbackItem: ((BookingOrder) -> Unit)? = null
) : BaseAppointToShopAdapter(context, view) {

    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_order_to_shop_item, viewGroup, false))
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        super.onBindDataViewHolder(holder, dataPosition)
        // Every data item must be a BookingOrder; any other type throws ClassCastException here.
        val order = data[dataPosition] as BookingOrder
        if (holder is RecyclerViewHolder) {
            //预约时间
            val time = DateFormatUtil.formatDate(order.reservationDate) + order.reservationPeriod
            val tvTime = holder.findView<TextView>(R.id.tv_time)
            tvTime.text = time
            //预约门店
            val tvAddress = holder.findView<TextView>(R.id.tv_address)
            // Text is always assigned, even when empty, so a recycled row never keeps a previous
            // order's store.
            tvAddress.text = if (TextUtils.isEmpty(order.storeName)) "" else order.storeName
            //服务项目
            val fwxmStr = if (TextUtils.isEmpty(order.serviceName)) "" else order.serviceName
            val tvContentFwxm = holder.findView<TextView>(R.id.tv_content_fwxm)
            tvContentFwxm.text = fwxmStr
            //服务人员
            val tvTitleFwry = holder.findView<TextView>(R.id.tv_title_fwry)
            val tvContentFwry = holder.findView<TextView>(R.id.tv_content_fwry)
            if (TextUtils.isEmpty(order.employeeName)) {
                tvContentFwry.visibility = View.GONE
                tvTitleFwry.visibility = View.GONE
            } else {
                //服务人员
                tvContentFwry.text = order.employeeName
                // Both views are made visible again because a recycled holder may have hidden
                // them.
                tvContentFwry.visibility = View.VISIBLE
                tvTitleFwry.visibility = View.VISIBLE
            }
            val ivScan = holder.findView<ImageView>(R.id.iv_scan)
            ivScan.visibility = if (order.useItemDisplayEnabled) View.VISIBLE else View.GONE
            // The listener is replaced on every bind so it captures this row's order.
            ivScan.setOnClickListener {
                callbackItem?.invoke(order)
                Router.getInstance().build("lsscan").withString("type", "3")
                    .withString("callbackName", "scanner_result").navigation(context)
            }
        }
    }

}
