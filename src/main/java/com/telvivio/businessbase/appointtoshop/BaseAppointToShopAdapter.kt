/*
 * Binds booking orders into rows of a load-more list and picks each row's layout from its
 * reservationState. onBindDataViewHolder sets the name and a default status icon, then passes the
 * holder to one state method. Each state method sets the visibility of all five toggled views
 * itself, because holders are reused between orders. Only the pending layout wires clicks:
 * finishing goes back through the LTOrderToStoreView callback, and the other two buttons open a
 * call dialog or a router page. The footer row gets its own load-finished text before the base
 * class binds it.
 */
package com.telvivio.businessbase.appointtoshop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import ordershop.DateFormatUtil

import com.quarinex.common.dialog.SdeerCallPhoneDialog
import com.quarinex.common.net.host.HostUrls
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.internal.Internal
import com.telvivio.businessbase.BookingOrder
import com.telvivio.businessbase.LTOrderToStoreView
import com.telvivio.businessbase.R

/**
 * callback receives the order id when a pending row's finish button is tapped; it is a var, so it
 * can be replaced after construction.
 */
open class BaseAppointToShopAdapter(context: Context,var callback:LTOrderToStoreView) : KWRecyclerLoadMoreAdapter<BookingOrder>(context) {

    override fun onBindDataViewHolder(viewHolder: RecyclerView.ViewHolder?, dataPosition: Int) {
        if (viewHolder is RecyclerViewHolder) {
            val order = getData()[dataPosition]
            viewHolder.findView<TextView>(R.id.tv_name).text = order.reservationName ?:""

            // The default is a visible serviced icon. Each state method below overrides it, and a
            // state outside 1 to 4 keeps it and changes no other view.
            val imageView = viewHolder.findView<ImageView>(R.id.iv_order_status)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.icon_order_serviced)
            // Each value from 1 to 4 picks one bind method. The fragment sets 3 on its local copy
            // when an order is finished.
            when (order.reservationState) {
                1 -> {
                    bindPendingState(viewHolder,order)
                }
                2 -> {
                    bindCancelledState(viewHolder,order)
                }
                3 -> {
                    bindServicedState(viewHolder,order)
                }
                4 -> {
                    bindExpiredState(viewHolder,order)
                }
            }
        }
    }

    /**
     * 待处理状态
     */
    private fun bindPendingState(viewHolder: RecyclerViewHolder, order:BookingOrder) {

        // Pending rows hide the status icon shown by default in onBindDataViewHolder, and show the
        // action block and divider instead.
        val imageView = viewHolder.findView<View>(R.id.iv_order_status)
        imageView.visibility = View.GONE
        val textView = viewHolder.findView<View>(R.id.tv_order_serviced_time)
        textView.visibility = View.GONE
        val linearLayout = viewHolder.findView<View>(R.id.ll_order_cancel)
        linearLayout.visibility = View.GONE
        val tv_order_no_serviced = viewHolder.findView<View>(R.id.ll_order_no_serviced)
        tv_order_no_serviced.visibility = View.VISIBLE
        val tv_view_line = viewHolder.findView<View>(R.id.view_line)
        tv_view_line.visibility = View.VISIBLE

        val iv_maintain = viewHolder.findView<View>(R.id.iv_maintain)
        // Listeners are set again on every bind, so a recycled row acts on its current order. The
        // tap reaches the fragment's onOrderCancelled, which asks the presenter to finish the
        // order. On success the row is marked state 3.
        iv_maintain.setOnClickListener { callback.onOrderCancelled(order.id) }

        val iv_contact_vip = viewHolder.findView<View>(R.id.iv_contact_vip)
        iv_contact_vip.setOnClickListener {
            // The dialog needs a FragmentManager, so with any other Context the tap does nothing.
            if(mContext is FragmentActivity){
                val kidDialogFragment = SdeerCallPhoneDialog.newInstance(order.shopKeeperTel)
                kidDialogFragment.show((mContext as FragmentActivity).supportFragmentManager, null)
            }
        }

        val iv_look_vip = viewHolder.findView<View>(R.id.iv_look_vip)
        iv_look_vip.setOnClickListener {
            // Opens the member detail page on the app host, with reservationUid as the uid query
            // value. Without an Internal instance or router, the tap is ignored.
            if (Internal.getInstance() != null && Internal.getInstance().router != null) {
                Internal.getInstance().router.kwOpenRouter(mContext, HostUrls.BaseHosts.APP_HOST +
                        "m/module/workwx-member/detail?uid=" + order.reservationUid)

            }
        }

    }

    /**
     * 已取消状态
     */
    private fun bindCancelledState(viewHolder: RecyclerViewHolder, order: BookingOrder) {
        // Cancelled rows show the cancel block with its reason and time, and hide the serviced
        // time and the action block.
        val textView = viewHolder.findView<View>(R.id.tv_order_serviced_time)
        textView.visibility = View.GONE
        val linearLayout = viewHolder.findView<View>(R.id.ll_order_cancel)
        linearLayout.visibility = View.VISIBLE
        val view_line = viewHolder.findView<View>(R.id.ll_order_no_serviced)
        view_line.visibility = View.GONE
        val tv_view_line = viewHolder.findView<View>(R.id.view_line)
        tv_view_line.visibility = View.VISIBLE

        val imageView: ImageView = viewHolder.findView(R.id.iv_order_status)
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.icon_order_cancle)

        val tv_order_cancel_reason = viewHolder.findView<TextView>(R.id.tv_order_cancel_reason)
        tv_order_cancel_reason.text = "取消原因：" + order.cancelRemark

        val tv_order_cancel_time = viewHolder.findView<View>(R.id.tv_order_cancel_time) as TextView
        // The cancel time comes from writeoffTime, the same field the serviced layout shows as the
        // service time.
        tv_order_cancel_time.text = ("取消时间：" + DateFormatUtil.formatDateTime(order.writeoffTime))
    }

    /**
     * Expired rows hide every toggled section, including the divider, which leaves the name and
     * the expired icon.
     */
    private fun bindExpiredState(viewHolder: RecyclerViewHolder, order: BookingOrder) {
        val view = viewHolder.findView<View>(R.id.tv_order_serviced_time)
        view.visibility = View.GONE
        val linearLayout = viewHolder.findView<View>(R.id.ll_order_cancel)
        linearLayout.visibility = View.GONE
        val viewline = viewHolder.findView<View>(R.id.ll_order_no_serviced)
        viewline.visibility = View.GONE
        val tv_view_line = viewHolder.findView<View>(R.id.view_line)
        tv_view_line.visibility = View.GONE

        val imageView1 = viewHolder.findView<ImageView>(R.id.iv_order_status)
        imageView1.visibility = View.VISIBLE
        imageView1.setImageResource(R.drawable.icon_order_expire)
    }

    /**
     * Serviced rows show the service time and hide the cancel and action blocks.
     */
    private fun bindServicedState(viewHolder: RecyclerViewHolder, order: BookingOrder) {
        val linearLayout = viewHolder.findView<View>(R.id.ll_order_cancel)
        linearLayout.visibility = View.GONE
        val linearLayout2 = viewHolder.findView<View>(R.id.ll_order_no_serviced)
        linearLayout2.visibility = View.GONE

        val imageView: ImageView = viewHolder.findView(R.id.iv_order_status)
        val tv_view_line = viewHolder.findView<View>(R.id.view_line)
        tv_view_line.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.icon_order_serviced)

        val textView: TextView = viewHolder.findView(R.id.tv_order_serviced_time)
        textView.visibility = View.VISIBLE
        // For an order finished in this session, writeoffTime holds System.currentTimeMillis(),
        // set by the fragment's onFinishSucceeded.
        textView.text = "服务时间：" + DateFormatUtil.formatDateTime(order.writeoffTime)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies its layout params.
        return RecyclerViewHolder(mContext, LayoutInflater.from(mContext)
                .inflate(R.layout.base_appoint_to_store_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The footer's finished label is set on every bind before the base class runs, so the end
        // of the list shows the no-data string.
        if (viewHolder is FooterHolder) {
            viewHolder.footerView.setLoadFinishText(R.string.order_to_shop_no_data)
        }
        super.onBindViewHolder(viewHolder, position)
    }
}
