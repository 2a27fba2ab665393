/*
 * Shows a paged list of seckill-limit items. The fragment supplies an adapter that binds each
 * item's image, title, prices, reward, stock and sale progress, and wires share and detail clicks.
 * Loading goes through the base fragment's presenter: a fresh request starts at the recycler's
 * start page, and load-more uses its current page. Tapping a row routes to the product detail
 * page. Tapping the share icon packs item fields into a Bundle and routes to one of two share
 * screens, chosen by materialShareEnabled. Both clicks are also reported through Monitor with the
 * row position and a formatted tab/sku string.
 */
package com.daldenia.ralvelix.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2
import com.daldenia.ralvelix.R
import com.daldenia.ralvelix.model.SecondKillLimitDetail
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter
import com.daldenia.ralvelix.ui.view.SeckillRateProgressBar
import app.ralvelix.api.RalveLixServerUrl
import java.util.Locale
import pricing.PriceFormatter

/**
 * Gives the base fragment the type key "7", an adapter built from RalveLixFragmentAdapter with the
 * item layout, and the paging calls that feed it.
 */
class RalveLixSecondKillLimitFragment : RalveLixItemBaseFragment<SecondKillLimitDetail>() {
    override fun createAdapter(): KWRecyclerLoadMoreAdapter<SecondKillLimitDetail> {
        return object : RalveLixFragmentAdapter<SecondKillLimitDetail>(mContext, R.layout.sdeer_item_seckill_limit) {
            override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                val detail = data[position]
                holder?.run {
                    // Views are looked up by id on every bind and every field is reassigned, so
                    // recycled rows carry no leftover state from earlier items.
                    val iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
                    val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
                    val tv_origin_price = itemView.findViewById<TextView>(R.id.tv_origin_price)
                    val srp_rate = itemView.findViewById<SeckillRateProgressBar>(R.id.srp_rate)
                    val tv_surplus_num = itemView.findViewById<TextView>(R.id.tv_surplus_num)
                    val tvPromPrice = itemView.findViewById<TextView>(R.id.tv_prom_price)
                    val ivShare = itemView.findViewById<ImageView>(R.id.iv_share)
                    val iv_sold_out = itemView.findViewById<ImageView>(R.id.iv_sold_out)
                    ImageLoader2.loadImage(detail.skuPic, iv_image)
                    val tvEarn = itemView.findViewById<TextView>(R.id.tv_earn)
                    // A null reward counts as 0 and hides the earn text; any nonzero reward shows
                    // it.
                    tvEarn.visibility = if ((detail.reward ?: 0L) == 0L) View.GONE else View.VISIBLE
                    val earnMoney = String.format("赚%s元", PriceFormatter.formatPrice(detail.reward ?: 0L))
                    tvEarn.text = earnMoney
                    tv_title.text = detail.skuName
                    tv_origin_price.text = String.format("¥%s", PriceFormatter.formatPrice(detail.skuReferPrice ?: 0L))
                    // The strike-through flag is added to the paint flags the view already had
                    // rather than replacing them.
                    tv_origin_price.paintFlags = tv_origin_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvPromPrice.text = String.format("¥%s", PriceFormatter.formatPrice(detail.seckillPrice ?: 0L))
                    // Null or negative stock is shown as 0, which also shows the sold-out image.
                    // For example, leftStock -3 shows "还剩0件".
                    var left_stock = detail.leftStock ?: 0
                    if (left_stock < 0) {
                        left_stock = 0
                    }
                    iv_sold_out.visibility = if (left_stock == 0) View.VISIBLE else View.GONE
                    tv_surplus_num.text = String.format(Locale.CHINA, "还剩%d件", left_stock)
                    // Both listeners are set again on each bind, capturing that bind's detail and
                    // position.
                    ivShare.setOnClickListener {
                        shareProduct(detail)
                        // The tracking parameter comes from formatting the track_value_2 string
                        // resource with "Tabname"/tabName and "skuid"/skuId pairs.
                        trackOnShareProduct(position.toString(), getString(R.string.track_value_2).format("Tabname", tabName, "skuid", detail.skuId))
                    }
                    itemView.setOnClickListener {
                        navigateToProductDetail(detail)
                        trackOnProduct(position.toString(), getString(R.string.track_value_2).format("Tabname", tabName, "skuid", detail.skuId))
                    }

                    // The total uses the raw leftStock, not the clamped value above. With
                    // saledStock 30 and leftStock 70, the total is 100 and the percent is 30. With
                    // saledStock 1 and leftStock 199, 0.5 truncates to 0, so the bar and the
                    // remaining-count text are hidden. They only appear once at least 1 percent
                    // has sold.
                    val total_stock = (detail.saledStock ?: 0) + (detail.leftStock ?: 0)
                    if (total_stock > 0 && (detail.saledStock ?: 0) > 0) {
                        val percent = (100f * (detail.saledStock ?: 0) / total_stock).toInt()
                        if (percent > 0) {
                            tv_surplus_num.visibility = View.VISIBLE
                            srp_rate.visibility = View.VISIBLE
                            srp_rate.setPercent(percent)
                        } else {
                            tv_surplus_num.visibility = View.GONE
                            srp_rate.visibility = View.GONE
                        }
                    } else {
                        tv_surplus_num.visibility = View.GONE
                        srp_rate.visibility = View.GONE
                    }

                }
            }

            /**
             * The skuId is formatted into the H5 product-detail URL template, and the router opens
             * it from the adapter's context.
             */
            fun navigateToProductDetail(item: SecondKillLimitDetail) {
                Router.getInstance().build(RalveLixServerUrl.H5PAGE.URL_PRODUCT_DETAIL.format(item.skuId)).navigation(mContext)
            }

            fun shareProduct(item: SecondKillLimitDetail) {
                val bundle = Bundle()
                bundle.putInt("shareType", 5)
                bundle.putString("picUrl", item.skuPic)
                bundle.putString("desc", item.skuName)
                // endTime and startTime are multiplied by 1000, with null becoming 0, and passed
                // as strings.
                bundle.putString("time", ((item.endTime ?: 0L) * 1000).toString())
                bundle.putString("startTime", ((item.startTime ?: 0L) * 1000).toString())
                // Unlike the displayed prices, these prices are passed as their raw values, not
                // the PriceFormatter text.
                bundle.putString("originalPrice", item.skuReferPrice.toString())
                bundle.putString("price", item.seckillPrice.toString())
                bundle.putString("activeId", item.actId)
                bundle.putString("skuid", item.skuId)
                // materialShareEnabled picks the route: the material list when set, the share
                // board otherwise. Both get the same bundle.
                if (materialShareEnabled) {
                    Router.getInstance().build("product_material_list").with(bundle).navigation(mContext)
                } else {
                    Router.getInstance().build("shareboard").with(bundle).navigation(mContext)
                }
                trackProductParam("{\"skuid\":\"${item.skuId}\"}")
            }

            // Reports the share click of a product to the monitor.
            private fun trackOnShareProduct(positionId: String, positionParam: String) {
                // The adapter instance, the enclosing class names, the method name, the argument
                // values and their types are handed to Monitor together with the fixed event
                // strings.
                Monitor.onMonitorMethod(this,
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSecondKillLimitFragment\$createAdapter\$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSecondKillLimitFragment", "trackOnShareProduct", false,
                        arrayOf<Any?>(positionId, positionParam), arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE, 0, null,
                        20156.toString(), "03", positionId.toString(), positionParam.toString(), null, null)
            }

            // Reports the item click of a product to the monitor.
            private fun trackOnProduct(positionId: String, positionParam: String) {
                Monitor.onMonitorMethod(this,
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSecondKillLimitFragment\$createAdapter\$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSecondKillLimitFragment", "trackOnProduct", false,
                        arrayOf<Any?>(positionId, positionParam), arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE, 0, null,
                        20155.toString(), "03", positionId.toString(), positionParam.toString(), null, null)
            }
        }
    }


    /**
     * Both parameters are ignored. The request always starts at recyclerView.startPage with the
     * recycler's page size, and nothing is sent if presenter is null.
     */
    override fun sendRequestData(isRefresh: Boolean, page: Int) {
        presenter?.loadDataList(recyclerView.startPage, recyclerView.pageSize)
    }

    /**
     * The page argument is ignored; the next page is taken from recyclerView.currentPage.
     */
    override fun onLoadMore(page: Int) {
        presenter?.loadDataList(recyclerView.currentPage, recyclerView.pageSize)
    }

    /**
     * Type key the base fragment uses to tell this list apart.
     */
    override fun getItemFragmentType(): String {
        return "7"//秒杀
    }

    fun trackProductParam(trackParam: String?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
