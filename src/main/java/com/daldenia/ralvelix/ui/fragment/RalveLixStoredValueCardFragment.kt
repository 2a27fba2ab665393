/*
 * Shows a paged list of stored value card items (title, price, reward text, picture) and routes
 * taps to sharing. Each row opens a dialog: confirm opens the share board, and cancel opens a mini
 * program page. The share icon opens the share board directly. sendRequestData always asks the
 * presenter for page 1, and later pages come through onLoadMore. A per-id view lookup cache on the
 * fragment's root is emptied in onDestroyView.
 */
package com.daldenia.ralvelix.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.net.host.HostUrls
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2
import com.daldenia.ralvelix.R
import com.daldenia.ralvelix.model.RalveLixShareProfitsModel
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter
import share.ShareDialogs
import pricing.PriceFormatter
import listener.ConfirmDialogListener

/**
 * @Description:    储值卡
 */
class RalveLixStoredValueCardFragment : RalveLixItemBaseFragment<RalveLixShareProfitsModel>() {

    override fun createAdapter(): KWRecyclerLoadMoreAdapter<RalveLixShareProfitsModel?> {
        return object :
            RalveLixFragmentAdapter<RalveLixShareProfitsModel>(mContext, R.layout.sdeer_item_share_profits) {

            @SuppressLint("SetTextI18n")
            override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
                val model = data[dataPosition]
                val viewHolder = holder as RecyclerViewHolder
                val tvTitle = viewHolder.getView(R.id.tv_title) as TextView
                val tvProfits = viewHolder.getView(R.id.tv_profits) as TextView
                val tvPromPrice = viewHolder.getView(R.id.tv_prom_price) as TextView
                val tvQuan = viewHolder.getView(R.id.iv_image) as ImageView
                val btnShare = viewHolder.getView(R.id.iv_share) as ImageView
                tvTitle.text = model.skuName
                tvPromPrice.text =
                    "¥" + PriceFormatter.format(model.storePrice)
                tvProfits.text = model.rewardInfo
                ImageLoader2.display(
                    model.skuPicUrl, tvQuan
                )
                // A tap on the row asks first through the dialog, while the share icon below skips
                // it. Both end in openShareBoard when sharing is chosen.
                viewHolder.itemView.setOnClickListener {
                    showShareDialog(model)
                }
                btnShare.setOnClickListener {
                    openShareBoard(model)
                }
            }

            fun showShareDialog(item: RalveLixShareProfitsModel) {
                ShareDialogs.show(childFragmentManager, object : ConfirmDialogListener {
                    override fun onConfirm() {
                        //分享原商品
                        openShareBoard(item)
                    }

                    // Cancel does more than close the dialog: it routes to a page inside the mini
                    // program. The inner link goes through Uri.encode so that its ?, & and # stay
                    // inside the src value. Otherwise they would split the outer query or start a
                    // fragment.
                    override fun onCancel() {
                        // 跳转小程序中的H5页面
                        val url = HostUrls.Links.MINI_PROGRAM +
                            "pages/index/index?cmd=openminip&username=&tocmd=h5Page&src=" +
                            Uri.encode(
                                "https://minih5.shop.example/common//m/module/service/qianbao?stkid=" +
                                    item.skuId + "&theme=#121212&wxatype=2"
                            )
                        Router.getInstance().build(url).navigation(mContext)
                    }
                })
            }

            /**
             * Packs the item's picture, name, store price and id under fixed keys in a fresh
             * bundle, then hands it to the shareboard route.
             */
            fun openShareBoard(item: RalveLixShareProfitsModel) {
                val bundle = Bundle()
                bundle.putInt("shareType", 4)
                bundle.putString("picUrl", item.skuPicUrl)
                bundle.putString("desc", item.skuName)
                bundle.putString("price", item.storePrice)
                bundle.putString("stkid", item.skuId)
                Router.getInstance().build("shareboard").with(bundle).navigation(mContext)
                // Runs after navigation with a JSON object holding skuId, e.g. skuId 123 gives
                // {"skuid":"123"}.
                trackClick("{\"skuid\":\"${item.skuId}\"}")
            }
        }
    }

    override fun onLoadMore(page: Int) {
        // Later pages use the list's own currentPage counter.
        presenter?.loadValueCards(recyclerView.currentPage)
    }

    override fun sendRequestData(refresh: Boolean, page: Int) {
        // Whether refreshing or not, the request restarts at page 1.
        presenter?.loadValueCards(1)
    }

    fun trackClick(trackParam: String?) {
        // 空实现，不上报埋点
    }

    override fun getItemFragmentType(): String {
        return "6"
    }

    //---------------------------------------------------------------------------------
    // 视图缓存
    private var cachedViews = HashMap<Int, View?>()

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * A found view is served from the map on later calls. A missing id or a cached null falls
     * through to findViewById again. With no root view yet, it returns null and stores nothing.
     */
    fun findCachedView(viewId: Int): View? {
        val view = cachedViews[viewId]
        return view ?: getView()?.let { root ->
            root.findViewById<View>(viewId).also {
                cachedViews[viewId] = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied so that no child of the destroyed hierarchy is handed out after a
        // new view is created.
        clearViewCache()
    }
}
