/*
 * Shows a paged list of online material goods for one column, loading each page through the
 * presenter with the column id taken from the fragment arguments. The nested adapter binds each
 * row: cover, name (with a video icon when the sub type is "1"), share, scan and new-customer
 * counts, prices, and as many promotion labels as fit the row width. Tapping a row routes to the
 * product material list with the item's details in a bundle. Both the first request and load-more
 * read the page number from recyclerView.currentPage.
 */
package com.daldenia.ralvelix.ui.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.util.ScreenUtil
import com.quarinex.component.util.DensityUtil
import com.quarinex.component.view.DrawableSpan
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2
import com.daldenia.ralvelix.R
import com.daldenia.ralvelix.model.OnlineMaterialGoodsModel
import com.daldenia.ralvelix.model.OnlineMaterialGoodsPromotionModel
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter
import pricing.PriceFormatter

class RalveLixMaterialLibraryFragment : RalveLixItemBaseFragment<OnlineMaterialGoodsModel>() {

    /**
     * Arguments are read on first access only, and the value is null when there are no arguments
     * or no "column_id" entry.
     */
    private val columnIdLazy: Lazy<String?> = lazy { arguments?.getString("column_id") }
    override fun getItemFragmentType(): String {
        return "9"
    }

    override fun createAdapter(): KWRecyclerLoadMoreAdapter<OnlineMaterialGoodsModel> {
        return MaterialAdapter(this, context, R.layout.online_material_library_tab_item)
    }

    override fun sendRequestData(isRefresh: Boolean, page: Int) {
        // The isRefresh and page parameters are not used, so this makes the same call as
        // onLoadMore, and nothing is requested while presenter is null.
        presenter?.loadShareGoods(getColumnId(), recyclerView.currentPage)
    }

    private fun getColumnId(): String? {
        return columnIdLazy.value
    }

    override fun onLoadMore(page: Int) {
        presenter?.loadShareGoods(getColumnId(), recyclerView.currentPage)
    }

    class MaterialAdapter(private val fragment: RalveLixMaterialLibraryFragment, context: Context?, layoutId: Int) :
        RalveLixFragmentAdapter<OnlineMaterialGoodsModel>(
            context, layoutId
        ) {
        private val inflater: LayoutInflater = LayoutInflater.from(fragment.context)
        /**
         * Width budget for promotion labels. For example, a 1080px screen at density 3 gives 1080
         * − 516 = 564px.
         */
        private val contentWidth: Int = ScreenUtil.getScreenWidth() - DensityUtil.dip2px(fragment.context, 172f)
        /**
         * Extra width counted for each label on top of its measured text width.
         */
        private val horizontalPadding: Int = DensityUtil.dip2px(fragment.context, 16f)
        /**
         * A single paint is shared across labels, and its text size is reset from each inflated
         * tag before measuring.
         */
        private val measurePaint = TextPaint()

        private inner class MaterialItemClickListener(
            private val model: OnlineMaterialGoodsModel,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putString("picUrl", model.cover)
                bundle.putString("desc", model.skuName)
                // A null promotionPrice becomes the text "null" here.
                bundle.putString("price", model.promotionPrice.toString())
                bundle.putString("skuid", model.skuId)
                bundle.putString("material_id", model.productId)

                Router.getInstance().build("product_material_list").with(bundle)
                    .navigation(context)
            }

        }

        // Adds only as many promotion labels as fit into the available width.
        private fun fillPromotions(llPromotion: LinearLayout, promotionModels: List<OnlineMaterialGoodsPromotionModel>?) {
            if (promotionModels == null || promotionModels.isEmpty()) {
                llPromotion.visibility = View.GONE
                return
            }
            llPromotion.visibility = View.VISIBLE
            llPromotion.removeAllViews()
            // Remaining width. With a 564px budget and 48px padding, a 200px label fits (564 ≥
            // 248) and leaves 316, a 300px label is skipped (316 < 348), and a later 100px label
            // still fits because the loop continues after a skip, leaving 168.
            var currentWidth = contentWidth
            for (model in promotionModels) {
                // The tag is inflated without attaching, so it joins the row only when it fits.
                // Its text size is needed for measuring even when the label is then skipped.
                val tvTag = inflater.inflate(R.layout.online_material_item, llPromotion, false) as TextView
                measurePaint.textSize = tvTag.textSize
                val textWidth = measurePaint.measureText(model.ruleLabel ?: "")
                // Null or empty labels are skipped, as are labels wider than the remaining width
                // plus padding.
                if (currentWidth < horizontalPadding + textWidth || TextUtils.isEmpty(model.ruleLabel)) {
                    continue
                }
                tvTag.text = model.ruleLabel ?: ""
                llPromotion.addView(tvTag)
                // The float sum is truncated to an int before it is subtracted.
                currentWidth -= (textWidth + horizontalPadding).toInt()
            }
        }

        // Counts of a thousand or more are shown as e.g. "1.2k" or "1.2k+".
        private fun formatCount(count: Int): String {
            // Worked values: 1250 gives 1 and 250, so 2 hundreds with 50 left over, giving
            // "1.2k+". 1200 gives "1.2k", 12000 gives "12.0k", and 999 is shown as is.
            val decimal = count / 1000
            val lowerDecimal = count % 1000
            if (decimal == 0) return "" + count
            val hundred = lowerDecimal / 100
            val mod = lowerDecimal % 100
            return if (mod > 0) String.format("%d.%dk+", decimal, hundred) else String.format("%d.%dk", decimal, hundred)
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            // The item is fetched before the holder null check, so the position must be valid even
            // when nothing is bound.
            val model = data[dataPosition]
            if (holder == null) {
                return
            }
            ImageLoader2.display(model.cover, holder.itemView.findViewById<ImageView>(R.id.iv_img))

            val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
            if (TextUtils.equals(model.contentSubType, "1")) {
                // The first of the two leading spaces is covered by the icon span, and the second
                // separates the icon from the name.
                val builder = SpannableString("  " + model.skuName)

                val drawable = fragment.context?.resources?.getDrawable(R.drawable.material_icon_video_flag)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                builder.setSpan(DrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvName.text = builder
            } else {
                tvName.text = model.skuName
            }

            holder.itemView.findViewById<TextView>(R.id.tv_share_count)
                .text = "分享" + formatCount(model.shareCount?.toInt() ?: 0) + "次"
            holder.itemView.findViewById<TextView>(R.id.tv_scan_count)
                .text = "扫码" + formatCount(model.scanCount?.toInt() ?: 0) + "次"
            holder.itemView.findViewById<TextView>(R.id.tv_customer_add_count)
                .text = "拉新" + formatCount(model.inviteNewerCount?.toInt() ?: 0) + "人"

            val tvPromotionPrice = holder.itemView.findViewById<TextView>(R.id.tv_promotion_price)
            tvPromotionPrice.text = "¥" + PriceFormatter.format(model.promotionPrice)

            val tvSalePrice = holder.itemView.findViewById<TextView>(R.id.tv_sale_price)
            tvSalePrice.text = "¥" + PriceFormatter.format(model.salePrice)
            tvSalePrice.paintFlags = tvSalePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val tvPriceDownFlag = holder.itemView.findViewById<TextView>(R.id.tv_price_down_flag)
            tvPriceDownFlag.text = model.itemPmPriceName
            tvPriceDownFlag.visibility = if (TextUtils.isEmpty(model.itemPmPriceName)) View.GONE else View.VISIBLE

            // The struck-through sale price shows only when it is above the promotion price. Both
            // are compared by their toInt values, with null counting as 0.
            tvSalePrice.visibility = if (model.salePrice?.toInt() ?: 0 <= model.promotionPrice?.toInt() ?: 0) View.GONE else View.VISIBLE

            // The listener is rebuilt on every bind so that it captures this row's current model
            // rather than that of a recycled one.
            holder.itemView.setOnClickListener(MaterialItemClickListener(model))
            val llPromotion = holder.itemView.findViewById<LinearLayout>(R.id.ll_promotion)
            // Labels are rebuilt on every bind. The removeAllViews inside clears labels left over
            // from a recycled row.
            this@MaterialAdapter.fillPromotions(llPromotion, model.promotionList)
        }

        override fun isLoadMoreEnabled(): Boolean {
            return true
        }
    }

}
