/*
 * Shows goods-pool entries as list rows and handles the two taps each row offers. Each bind fills
 * the image, title and promotional price, and shows a struck-through original price only when it
 * is higher. A tap on the share icon sends a share bundle to one of two routes, chosen by the
 * fragment's materialShareEnabled flag. A tap on the row opens the product detail page. After
 * either route call, the adapter reports a Monitor event that carries the row position and a
 * string built from the fragment's tabName and the item's skuid.
 */
package com.daldenia.ralvelix.ui.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2
import com.daldenia.ralvelix.R
import com.daldenia.ralvelix.model.RalveLixGoodsPoolDetail
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter
import app.ralvelix.api.RalveLixServerUrl
import pricing.PriceFormatter

class GoodsPoolAdapter(val fragment: RalveLixGoodsPoolFragment , context: Context?, layoutId: Int) : RalveLixFragmentAdapter<RalveLixGoodsPoolDetail>(context, layoutId) {
    /**
     * Load-more stays off, which matches the fragment's empty onLoadMore and its request that
     * ignores the page number.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        // The cast assumes every entry in data is an RalveLixGoodsPoolDetail; any other type
        // throws.
        val item = data[dataPosition] as RalveLixGoodsPoolDetail
        // A null holder or itemView skips binding entirely.
        holder?.itemView?.run {
            ImageLoader2.displayImage(item.picurl, findViewById(R.id.iv_image))
            (findViewById<TextView>(R.id.tv_title)).text = item.name
            (findViewById<TextView>(R.id.tv_prom_price)).run {
                // A null multiprice is formatted as 0, so the row still shows a price.
                text = String.format("¥%s", PriceFormatter.formatPrice(item.multiprice ?: 0))
            }
            (findViewById<TextView>(R.id.tv_origin_price)).run {
                // Worked case: price 5000 and multiprice 3990 leave this view visible; equal
                // values, or both null (0 > 0 is false), hide it.
                text = String.format("¥%s", PriceFormatter.formatPrice(item.price ?: 0))
                // Strike-through is added to the existing paint flags on every bind.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The original price is only shown when it is above the promotional price
                visibility = if((item.price?:0) > (item.multiprice?:0)) View.VISIBLE else View.GONE
            }
            // Both listeners are created again on each bind and capture the current item and
            // position, so a recycled row acts on the item last bound to it.
            findViewById<ImageView>(R.id.iv_share).setOnClickListener(ShareClickListener(this@GoodsPoolAdapter, item, dataPosition))
            setOnClickListener(ProductDetailClickListener(this@GoodsPoolAdapter, item, dataPosition))
        }
    }

    /**
     * Sends a product-click event to Monitor with code 20155, the position string and the
     * parameter string.
     */
    private fun trackOnProduct(positionId: String, positionParam: String) {
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixGoodsPoolFragment\$createAdapter\$1",
                "com.daldenia.ralvelix.ui.fragment.RalveLixGoodsPoolFragment", "trackOnProduct", false,
                arrayOf<Any>(positionId, positionParam), arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE, 0, null,
                20155.toString(), "03", positionId.toString(), positionParam.toString(), null, null)
    }

    /**
     * Same as trackOnProduct but with event code 20156, used for share clicks.
     */
    private fun trackOnShareProduct(positionId: String, positionParam: String) {
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixGoodsPoolFragment\$createAdapter\$1",
                "com.daldenia.ralvelix.ui.fragment.RalveLixGoodsPoolFragment", "trackOnShareProduct", false,
                arrayOf<Any>(positionId, positionParam), arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE, 0, null,
                20156.toString(), "03", positionId.toString(), positionParam.toString(), null, null)
    }

    /**
     * Reads materialShareEnabled and tabName from the fragment when clicked, not when bound, so
     * their values at tap time decide the route and tracking text.
     */
    private class ShareClickListener(private val adapter: GoodsPoolAdapter, private val detail: RalveLixGoodsPoolDetail, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val shareBundle = Bundle().also {
                it.putInt("shareType", 3)
                it.putString("picUrl", detail.picurl)
                it.putString("desc", detail.name)
                // Only the promotional price is shared; it is null when multiprice is null.
                it.putString("price", detail.multiprice?.toString())
                it.putString("skuid", detail.skuid)
            }
            // Both routes get the same bundle; only the destination differs.
            if (adapter.fragment.materialShareEnabled) {
                Router.getInstance().build("product_material_list")
                        .with(shareBundle).navigation(adapter.context)
            } else {
                Router.getInstance().build("shareboard")
                        .with(shareBundle).navigation(adapter.context)
            }

            // The tracking parameter fills the track_value_2 format string with the "Tabname"
            // label, the tab name, the "skuid" label and the skuid, in that order.
            adapter.trackOnShareProduct("$position", String.format(adapter.fragment.getString(R.string.track_value_2), "Tabname", adapter.fragment.tabName, "skuid", detail.skuid))

        }
    }

    private class ProductDetailClickListener(private val adapter: GoodsPoolAdapter, private val detail: RalveLixGoodsPoolDetail, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The skuid is formatted into the detail URL template; no bundle is attached to this
            // route.
            Router.getInstance().build(String.format(RalveLixServerUrl.H5PAGE.URL_PRODUCT_DETAIL, detail.skuid))
                    .navigation(adapter.context)
            adapter.trackOnProduct("$position", String.format(adapter.fragment.getString(R.string.track_value_2), "Tabname", adapter.fragment.tabName, "skuid", detail.skuid))
        }
    }
}
