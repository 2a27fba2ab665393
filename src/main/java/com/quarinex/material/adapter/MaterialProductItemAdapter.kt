/*
 * Shows material goods as product cards in a load-more recycler list. The adapter inflates one
 * card layout per item and hands each model to a view holder, which fills in the cover, the name,
 * the share, scan and invite counts, the prices and a row of promotion labels that fit the width.
 * Each holder keeps the click listener the adapter was given. On a tap it reports the position and
 * a tracking string, then either posts the model as a share event or routes to a product material
 * list screen, depending on a flag in the hosting activity's intent.
 */
package com.quarinex.material.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.util.DensityUtil
import com.quarinex.component.util.ScreenUtil
import com.quarinex.component.view.VerticalImageSpan
import com.quarinex.material.R
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.material.event.MaterialShareProductEvent
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialGoodsPromotionModel
import com.quarinex.router.Router

import app.material.MaterialKeys
import app.money.PriceFormatter

import callback.OnProductClickListener

import com.daldenia.component.util.image.ImageLoader2

class MaterialProductItemAdapter(
    context: Context,
    var listener: OnProductClickListener
) : KWRecyclerLoadMoreAdapter<MaterialGoodsModel>(context) {
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        // Only MaterialProductItemViewHolder instances are bound; any other holder the base class
        // passes in is left as it is, and dataPosition indexes getData() directly.
        if (holder is MaterialProductItemViewHolder) {
            val listBean = getData()[dataPosition]
            (holder as MaterialProductItemViewHolder).bind(dataPosition, listBean)
        }
    }

    override fun onCreateItemViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every item uses the same layout; inflating against viewGroup
        // with attachToRoot false gives the card its layout params without adding it yet.
        val inflate = LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.material_product_item, viewGroup, false)
        return MaterialProductItemViewHolder(inflate, listener)
    }

    class MaterialProductItemViewHolder(
        itemView: View,
        var listener: OnProductClickListener,
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val rootView = itemView.findViewById<View>(R.id.cl_root)
        private val imageView: ImageView = itemView.findViewById(R.id.iv_img)
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val shareCountView: TextView = itemView.findViewById(R.id.tv_share_count)
        private val scanCountView: TextView = itemView.findViewById(R.id.tv_scan_count)
        private val customerAddCountView: TextView =
            itemView.findViewById(R.id.tv_customer_add_count)

        private val promotionPriceView: TextView = itemView.findViewById(R.id.tv_promotion_price)
        private val salePriceView: TextView = itemView.findViewById(R.id.tv_sale_price)
        private val priceDownFlagView: TextView = itemView.findViewById(R.id.tv_price_down_flag)
        private val promotionLayout: LinearLayout = itemView.findViewById(R.id.ll_promotion)
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Width budget for the promotion row: on a 1080 px screen at density 3 this is 1080 - 444
         * = 636 px.
         */
        private val promotionMaxWidth: Int =
            ScreenUtil.getScreenWidth() - DensityUtil.dp2px(context, 148F)
        /**
         * Extra width counted for each label on top of its measured text, such as 48 px at density
         * 3.
         */
        private val labelPadding: Int = DensityUtil.dp2px(context, 16F)
        /**
         * One paint is reused for every label measured by this holder; its text size is copied
         * from each inflated label before measuring.
         */
        private val textPaint = TextPaint()

        // Adds promotion labels only while they still fit into the remaining width
        private fun renderPromotions(list: List<MaterialGoodsPromotionModel>?) {
            if (!list.isNullOrEmpty()) {
                promotionLayout.visibility = View.VISIBLE
                // Holders are recycled, so labels from the previously bound item must be cleared
                // before new ones are added.
                promotionLayout.removeAllViews()
                var maxWidth = promotionMaxWidth
                for (model in list) {
                    val rView = inflater.inflate(
                        R.layout.material_promotion_label,
                        promotionLayout,
                        false
                    ) as TextView
                    textPaint.textSize = rView.textSize
                    val length = textPaint.measureText(model.ruleLabel ?: "")
                    // A label that does not fit is skipped, but the loop goes on, so a shorter
                    // later label can still use the rest: with 636 px and 48 px padding, labels of
                    // 200, 400 and 100 px give 200 added (388 left), 400 skipped, 100 added (240
                    // left).
                    if (maxWidth < length + labelPadding) continue
                    // An empty label measures 0 and passes the width check, so this check is what
                    // keeps it out.
                    if (TextUtils.isEmpty(model.ruleLabel)) continue
                    rView.text = model.ruleLabel ?: ""
                    promotionLayout.addView(rView)
                    // toInt drops the fraction, so the budget shrinks by slightly less than the
                    // measured width.
                    maxWidth -= (length + labelPadding).toInt()
                }
            } else {
                promotionLayout.visibility = View.GONE
            }
        }

        private fun formatTrack(skuId: String, skuName: String): String {
            // The resource string supplies the format; its first four arguments are filled with
            // empty strings and the last two with the sku id and name.
            return String.format(
                rootView.context.getString(R.string.track_material_item_click),
                "", "", "", "", skuId, skuName
            )
        }

        // Counts of 1000 and more are shown as e.g. "1.2k", with "+" when digits were cut off
        private fun formatCount(count: Int): String {
            // Traces: 999 gives "999", 3000 gives "3.0k", 1250 gives "1.2k+" because 50 remains
            // below the hundreds digit, and 12345 gives "12.3k+".
            val thousand = count / 1000
            val hundred = count % 1000
            return if (thousand == 0) {
                count.toString()
            } else {
                val hundredSuffix = hundred / 100
                if (hundred % 100 > 0) {
                    String.format("%d.%dk+", thousand, hundredSuffix)
                } else {
                    String.format("%d.%dk", thousand, hundredSuffix)
                }
            }
        }

        fun bind(position: Int, model: MaterialGoodsModel) {
            ImageLoader2.display(model.cover, imageView)
            // The two leading spaces let the span cover only index 0 with the video icon, while
            // the second space separates the icon from the name.
            if (TextUtils.equals(model.contentSubType, "1")) {//视频
                val spannableString = SpannableString("  " + model.skuName)
                val drawable = context.resources.getDrawable(R.drawable.material_icon_video_flag)
                // An image span draws its drawable at its bounds, so they are set to the intrinsic
                // size here.
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                spannableString.setSpan(
                    VerticalImageSpan(drawable),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                nameView.text = spannableString
            } else {
                nameView.text = model.skuName
            }
            // Missing or non-numeric counts fall back to 0.
            shareCountView.text =
                "分享" + formatCount(model.shareCount?.toIntOrNull() ?: 0) + "次"

            scanCountView.text =
                "扫码" + formatCount(model.scanCount?.toIntOrNull() ?: 0) + "次"

            customerAddCountView.text =
                "拉新" + formatCount(model.inviteNewerCount?.toIntOrNull() ?: 0) + "人"

            promotionPriceView.text = "¥" + (PriceFormatter.formatCents(model.promotionPrice))
            salePriceView.text = "¥" + (PriceFormatter.formatCents(model.salePrice))
            // Strike-through is added to the paint flags this view already has.
            salePriceView.paintFlags = salePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceDownFlagView.text = model.itemPmPriceName
            priceDownFlagView.visibility =
                if (TextUtils.isEmpty(model.itemPmPriceName)) View.GONE else View.VISIBLE
            // The original sale price is shown only when it is strictly greater than the promotion
            // price, with a missing value counted as "0"; "1999" against "1599" shows it, and
            // equal prices hide it.
            if ((model.salePrice
                    ?: "0").toInt() > (model.promotionPrice ?: "0").toInt()
            ) salePriceView.visibility = View.VISIBLE
            else salePriceView.visibility = View.GONE
            renderPromotions(model.promotionList)
            // The position reported is the one captured when this card was last bound.
            rootView.setOnClickListener {
                // Missing sku id and name are passed to the tracking format as empty strings.
                listener.onProductClick(position.toString(), formatTrack(model.skuId ?: "",model.skuName?:""))
                // In choose mode (a preview asked for a product to share with) the tapped product
                // goes back to it and the list closes.
                if ((context as? Activity)?.intent?.getBooleanExtra(MaterialKeys.chooseProductKey, false) == true) {
                    // Returning here skips the navigation below, so in choose mode the product
                    // screen is not opened.
                    EventBusHelper.post(MaterialShareProductEvent(0, model))
                    return@setOnClickListener
                }
                // The whole model travels as a parcelable under "listbean", and a few of its
                // fields are also copied as plain strings, with shareType fixed to "0".
                val extras = Bundle()
                extras.putParcelable("listbean", model)
                extras.putString("shareType", "0")
                extras.putString("skuid", model.skuId)
                extras.putString("salePrice", model.salePrice)
                extras.putString("itemPmPriceName", model.itemPmPriceName)
                val path = "product_material_list"
                // Navigation starts from the holder's own context, which is the context the item
                // view was inflated with.
                Router.getInstance().build(path).with(extras).navigation(context)
            }
        }
    }
}
