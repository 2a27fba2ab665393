/*
 * Shows a paged list of live-room materials. Each row loads the live image, shows the room name
 * (with a flag drawable in front when contentSubType is "1"), a start time and state badge, and
 * three counts shortened by formatCount. The adapter inflates one holder per row, hands it the
 * shared listener and binds it by data position. Clicking a row first reports to the listener,
 * then routes to product_material_list with the model, shareType "1" and the room id.
 */
package com.quarinex.material.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.view.DrawableSpan
import com.quarinex.material.R
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2

import listener.MaterialItemClickListener

/**
 * The listener passed here is copied into each holder when it is created, so reassigning this var
 * later only reaches holders created afterwards.
 */
class MaterialProductForOnlineAdapter(context: Context, var listener: MaterialItemClickListener) :
    KWRecyclerLoadMoreAdapter<MaterialGoodsModel>(context) {

    class MaterialProductItemViewHolder(itemView: View, var listener: MaterialItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        private val clRoot = itemView.findViewById<View>(R.id.cl_root)

        //视频图片
        private val imageView: ImageView = itemView.findViewById(R.id.iv_img)

        //视频名称
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val onlineTimeView: TextView = itemView.findViewById(R.id.pro_online_time)

        //开播状态(预告中、直播中、已结束)
        private val onlineTypeView: TextView = itemView.findViewById(R.id.pro_online_type)
        private val promotionLayout: LinearLayout = itemView.findViewById(R.id.ll_promotion)
        private val shareCountView: TextView = itemView.findViewById(R.id.tv_share_count)
        private val scanCountView: TextView = itemView.findViewById(R.id.tv_scan_count)
        private val customerAddCountView: TextView = itemView.findViewById(R.id.tv_customer_add_count)


        /**
         * Fills the six slots of track_material_item_click, putting the room name and room id in
         * the third and fourth slots and leaving the rest empty.
         */
        private fun formatTrackLabel(liveTitle: String, roomId: String): String {
            val string = clRoot.context.getString(R.string.track_material_item_click)
            return String.format(string, "", "", liveTitle, roomId, "", "")
        }


        //格式化数据，当超过一千时显示 x.xk
        private fun formatCount(count: Int): String {
            // Splits the count into thousands and a remainder: 1250 gives m=1 and n=250, so
            // value=2 and left=50, which prints 1.2k+. A count of 1200 prints 1.2k, and anything
            // under 1000 is returned unchanged; the hundreds digit is truncated, and the + marks
            // that tens or units were dropped.
            val m = count / 1000
            val n = count % 1000
            if (m == 0) {
                return count.toString()
            }
            val value = n / 100

            val left = n % 100
            return if (left > 0) {
                String.format("%d.%dk+", m, value)
            } else {
                String.format("%d.%dk", m, value)
            }
        }

        fun bind(position: Int, model: MaterialGoodsModel) {
            ImageLoader2.load(model.liveImage, imageView)
            if (TextUtils.equals(model.contentSubType, "1")) {
                // Only index 0 is spanned, so the first space holds the flag and the second
                // separates it from the name; a null roomName is appended as the text null.
                val span: SpannableString = SpannableString("  " + model.roomName)
                val flagImage: Drawable = context.resources.getDrawable(R.drawable.material_icon_video_flag)
                // A Drawable's bounds are empty until set, so it is sized to its intrinsic width
                // and height before it goes into the span.
                flagImage.setBounds(0, 0, flagImage.getIntrinsicWidth(), flagImage.getIntrinsicHeight())

                val imageSpan = DrawableSpan(flagImage)
                span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameView.text = span
            } else {
                nameView.text = model.roomName
            }
            val liveStartTime = model.liveStartTime
            // The badge and start time depend only on liveStartTime: when it is null or empty, the
            // whole promotion row is hidden and liveState is ignored.
            if (!TextUtils.isEmpty(liveStartTime)) {
                promotionLayout.visibility = View.VISIBLE
                // For any state other than "1", "2" or "3", the badge keeps the background and
                // text from this recycled holder's previous bind.
                when (model.liveState) {
                    "1" -> {
                        onlineTypeView.setBackgroundResource(R.color.material_check_product_text_color)
                        onlineTypeView.text = "预告中"
                    }

                    "2" -> {
                        onlineTypeView.setBackgroundResource(R.color._F73131)
                        onlineTypeView.text = "直播中"
                    }

                    "3" -> {
                        onlineTypeView.setBackgroundResource(R.color.text_color_666666)
                        onlineTypeView.text = "已结束"
                    }

                    else -> {
                    }
                }
                onlineTimeView.text = liveStartTime
                onlineTimeView.text = "${model.liveStartTime ?: ""}\t开播"
            } else {
                promotionLayout.visibility = View.GONE
            }
            // A missing or non-integer count is read as 0.
            shareCountView.text =
                "分享${formatCount(model.shareCount?.toIntOrNull() ?: 0)}次"
            scanCountView.text =
                "扫码${formatCount(model.scanCount?.toIntOrNull() ?: 0)}次"
            customerAddCountView.text =
                "拉新${formatCount(model.inviteNewerCount?.toIntOrNull() ?: 0)}人"

            // The handler captures position and model from this bind; the listener is told first,
            // then the route opens with the model parcelled under listbean.
            clRoot.setOnClickListener {
                listener.onItemClick(
                    position.toString(), formatTrackLabel(
                        model.roomName ?: "", model.roomId ?: ""
                    )
                )
                val bundle = Bundle()
                bundle.putParcelable("listbean", model)
                bundle.putString("shareType", "1")
                bundle.putString("roomId", model.roomId)
                Router.getInstance().build("product_material_list").with(bundle).navigation(context)
            }
        }
    }

    /**
     * A holder of any other type fails the safe cast and is left unbound.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        (holder as? MaterialProductForOnlineAdapter.MaterialProductItemViewHolder)?.bind(
            dataPosition,
            data[dataPosition]
        )
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView add the row itself while the parent's
     * layout params still apply.
     */
    override fun onCreateItemViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.material_product_for_online_item, viewGroup, false)
        return MaterialProductItemViewHolder(itemView, listener)
    }

}
