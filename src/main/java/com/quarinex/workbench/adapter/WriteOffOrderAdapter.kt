/*
 * Shows a load-more list of orders awaiting write-off, each row with the buyer, up to two goods
 * items and the order totals. The adapter binds each row from the base adapter's data list into a
 * WriteOffItemViewHolder, which looks up its views once and wires its click handlers in init. The
 * handlers read writeOffInfo, the order last passed to setData, so each click acts on the row's
 * current order after recycling. Clicks open a call dialog, the order detail, a scan page carrying
 * a write-off address, or the member detail.
 */
package com.quarinex.workbench.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.dialog.SdeerCallPhoneDialog
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.internal.Internal
import com.quarinex.router.Router
import com.quarinex.workbench.R
import com.quarinex.workbench.model.WriteOffInfo
import com.daldenia.component.util.image.ImageLoader2
import url.UrlContance
import pricing.PriceFormatter
import toast.ToastUtils2

/**
 * 待核销列表
 */
class WriteOffOrderAdapter(context: FragmentActivity) : KWRecyclerLoadMoreAdapter<WriteOffInfo>(context) {

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast relies on onCreateDataViewHolder building WriteOffItemViewHolder for every view
        // type.
        val itemHolder = holder as WriteOffItemViewHolder
        val info = data[position]
        itemHolder.setData(info)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WriteOffItemViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.write_off_order_item, parent, false))
    }

    class WriteOffItemViewHolder(private val context: Context, itemView: View) : RecyclerViewHolder(context, itemView) {

        private val headPicView = itemView.findViewById<ImageView>(R.id.iv_head_pic)
        private val nameView = itemView.findViewById<TextView>(R.id.tv_name)
        private val group2 = itemView.findViewById<Group>(R.id.group_2)
        private val coverView = itemView.findViewById<View>(R.id.cover_view)
        private val goodsPic1View = itemView.findViewById<ImageView>(R.id.iv_goods_pic_1)
        private val goodsName1View = itemView.findViewById<TextView>(R.id.tv_goods_name_1)
        private val goodsCode1View = itemView.findViewById<TextView>(R.id.tv_goods_code_1)
        private val goodsPrice1View = itemView.findViewById<TextView>(R.id.tv_goods_price_1)
        private val goodsCount1View = itemView.findViewById<TextView>(R.id.tv_goods_count_1)

        private val goodsPic2View = itemView.findViewById<ImageView>(R.id.iv_goods_pic_2)
        private val goodsName2View = itemView.findViewById<TextView>(R.id.tv_goods_name_2)
        private val goodsCode2View = itemView.findViewById<TextView>(R.id.tv_goods_code_2)
        private val goodsPrice2View = itemView.findViewById<TextView>(R.id.tv_goods_price_2)
        private val goodsCount2View = itemView.findViewById<TextView>(R.id.tv_goods_count_2)

        private val memberInfoView = itemView.findViewById<TextView>(R.id.tv_member_info)
        private val timeView = itemView.findViewById<TextView>(R.id.tv_time)
        private val totalNumView = itemView.findViewById<TextView>(R.id.tv_total_num)
        private var totalPriceView = itemView.findViewById<TextView>(R.id.tv_total_price)

        /**
         * Set by setData and read by every click handler in init; it stays null until the first
         * bind.
         */
        private var writeOffInfo: WriteOffInfo? = null

        init {
            val connectCustomView = itemView.findViewById<ImageView>(R.id.iv_connect_custom)
            connectCustomView.setOnClickListener {
                // The call dialog needs a FragmentManager, so a click from a context that is not a
                // FragmentActivity does nothing; an empty or null phone number shows a toast
                // instead.
                if (context is FragmentActivity) {
                    if (!TextUtils.isEmpty(writeOffInfo?.userPhoneNo)) {
                        SdeerCallPhoneDialog.newInstance(writeOffInfo?.userPhoneNo).show(context.supportFragmentManager, null)
                    } else {
                        ToastUtils2.d(context, "客户电话号码为空")
                    }
                }
            }
            // The cover and the check-order icon open the same order-detail route, built from
            // orderId.
            coverView.setOnClickListener {
                Router.getInstance().build(String.format(UrlContance.WRITE_OFF_ORDER_DETAIL, writeOffInfo?.orderId)).navigation(context)
            }
            val checkOrderView = itemView.findViewById<ImageView>(R.id.iv_check_order)
            checkOrderView.setOnClickListener {
                Router.getInstance().build(String.format(UrlContance.WRITE_OFF_ORDER_DETAIL, writeOffInfo?.orderId)).navigation(context)
            }
            val writeOffView = itemView.findViewById<ImageView>(R.id.iv_write_off)
            writeOffView.setOnClickListener {
                // Opens the scan route with the formatted write-off page address in openUrl; a
                // null orderId is formatted as an empty string.
                Router.getInstance().build("commonscan").withString("openUrl", String.format(UrlContance.H5_WRITE_OFF, writeOffInfo?.orderId
                        ?: "")).navigation(context)
            }
            memberInfoView.setOnClickListener {
                // Member detail goes through the internal router's kwOpenRouter with the user's
                // uid rather than through Router.build.
                Internal.getInstance().router.kwOpenRouter(context, String.format(UrlContance.H5_MEMBER_DETAIL, writeOffInfo?.uid))
            }
        }

        /**
         * Stores info before touching any view, so the click handlers act on this order; a null
         * total price is shown as a formatted 0.
         */
        fun setData(info: WriteOffInfo) {
            writeOffInfo = info
            ImageLoader2.displayImage(info.headPic, headPicView)
            nameView.text = info.nickName
            timeView.text = info.orderTime
            // With orderSkuNum 3 the text reads 共3件商品  合计：, and a null count leaves the number
            // blank.
            totalNumView.text = "共${info.orderSkuNum ?: ""}件商品  合计："
            totalPriceView.text = PriceFormatter.format(info.orderTotalPrice ?: 0L)
            val skuInfoList = info.skuInfoList
            // With no goods the second goods group is hidden and the first goods views are
            // cleared before returning, so a recycled row does not keep its previous goods.
            if (skuInfoList == null || skuInfoList.isEmpty()) {
                group2.visibility = View.GONE
                goodsPic1View.setImageDrawable(null)
                goodsName1View.text = ""
                goodsCode1View.text = ""
                goodsPrice1View.text = ""
                goodsCount1View.text = ""
                return
            }
            val skuInfo1 = skuInfoList.get(0)
            ImageLoader2.displayImage(skuInfo1.itemPic, goodsPic1View)
            goodsName1View.text = skuInfo1.itemTitle
            goodsCode1View.text = "货号：${skuInfo1.itemProductCode}"
            goodsPrice1View.text = PriceFormatter.format(skuInfo1.itemPrice ?: 0L)
            goodsCount1View.text = "x${skuInfo1.itemNum}"
            // Hidden before the size check so that a recycled row that showed two items drops the
            // second one for a single-item order; with two or more items only the first two are
            // shown.
            group2.visibility = View.GONE
            if (skuInfoList.size >= 2) {
                group2.visibility = View.VISIBLE
                val skuInfo2 = skuInfoList.get(1)
                ImageLoader2.displayImage(skuInfo2.itemPic, goodsPic2View)
                goodsName2View.text = skuInfo2.itemTitle
                goodsCode2View.text = "货号：${skuInfo2.itemProductCode ?: ""}"
                goodsPrice2View.text = PriceFormatter.format(skuInfo2.itemPrice ?: 0L)
                goodsCount2View.text = "x${skuInfo2.itemNum}"
            }
        }
    }
}
