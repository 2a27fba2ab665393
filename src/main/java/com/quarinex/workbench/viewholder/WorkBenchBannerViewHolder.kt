/*
 * Binds a banner card in the workbench list. Its height is fixed once, when the holder is created.
 * The constructor sizes the item from the screen width and sets its side margins. setData copies
 * each banner Content's link and image into tool models and passes them to the banner layout,
 * together with an index derived from the adapter position.
 */
package com.quarinex.workbench.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cardmodel.BannerModel
import cardmodel.WorkBenchCardModel
import com.quarinex.component.util.DensityUtil
import com.quarinex.tool.model.LSB2BToolsBaseModel
import com.quarinex.tool.view.LSB2BToolsBannerLayout
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import com.quarinex.workbench.model.Content
import dimension.DpConverter

class WorkBenchBannerViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    private val context: Context = itemView.context
    private val bannerLayout: LSB2BToolsBannerLayout
    init{
        bannerLayout = itemView.findViewById<View>(R.id.banner) as LSB2BToolsBannerLayout
        // The width is the screen width minus 12dp on each side. For example, on a 1080px screen
        // at 3x density this is 1080 - 72 = 1008, giving an integer height of 1008 * 240 / 702 =
        // 344px.
        val w = DensityUtil.getScreenWidth(context) - DpConverter.dp2px(12f) * 2
        // height keeps the banner's 702:240 aspect ratio
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            w * 240 / 702
        )
        // The margins are 10dp on each side and do not depend on the 12dp used in the width
        // calculation above.
        lp.leftMargin = DensityUtil.dip2px(context, 10f)
        lp.rightMargin = lp.leftMargin
        itemView.layoutParams = lp
    }

    override fun setData(baseModel: WorkBenchCardModel?) {
        if (baseModel is BannerModel) {
            val models: MutableList<LSB2BToolsBaseModel> = ArrayList()
            // A null banner list is skipped, so the layout still receives an empty list and shows
            // no items.
            val bannerModels = baseModel.banners as Iterable<Content>?
            if (bannerModels != null) {
                for (bannerModel in bannerModels) {
                    val model =
                        LSB2BToolsBaseModel()
                    model.link = bannerModel.link
                    model.image = bannerModel.image
                    models.add(model)
                }
            }

            // The index passed on is the holder's adapter position plus 2.
            bannerLayout.setIndex(getPosition() + 2)
            bannerLayout.setItems(models)
        }
    }

}
