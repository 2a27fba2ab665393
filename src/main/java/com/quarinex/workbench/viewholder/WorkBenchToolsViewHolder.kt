/*
 * Shows the tools card as a five-column menu grid. setData turns ToolsModel content into menu
 * items and records each item's one-based row and column, keyed by its text. A click looks that
 * position up and passes it with the item's text to trackEvent. It then routes to the item's link,
 * carrying a tracking model and appTabCodes.
 */
package com.quarinex.workbench.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.util.DensityUtil
import com.quarinex.router.Router
import com.quarinex.tool.model.LSB2BToolsBaseModel
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import cardmodel.WorkBenchCardModel
import cardmodel.ToolsModel
import org.json.JSONObject

/**
 * 企业工具栏目
 *
 */
class WorkBenchToolsViewHolder(itemView: View,
                               var appTabCodes: String?) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    private val context: Context
    private val menuLayout: LSB2BToolsCustomMenuLayout
    /**
     * Item text maps to "row_column" and is rebuilt on each setData; duplicate texts keep the last
     * position.
     */
    val positionMap: HashMap<String, String> = HashMap()

    init {
        this.context = itemView.context
        menuLayout = itemView.findViewById(R.id.tools_channel_layout)

        val layoutParams = menuLayout.layoutParams as ViewGroup.MarginLayoutParams
        // A 6.7dp margin, converted to pixels, is applied on both left and right.
        val margin = DensityUtil.dip2px(context, 6.7f)
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        menuLayout.layoutParams = layoutParams
        menuLayout.setEditState(false)
        // This column count must match the divisor 5 used when positions are computed in setData.
        menuLayout.setColumnCount(5)
        menuLayout.setOnMenuItemClickListener(object : LSB2BToolsCustomMenuLayout.MenuItemListener {
            override fun onItemClick(view: View?, model: LSB2BToolsBaseModel?) {
                var bririRexModel: BririRexModel? = null
                // The "自定义" item gets no tracking model, so null is passed as the parcelable.
                if (!TextUtils.equals(model?.text, "自定义")) {
                    bririRexModel = BririRexModel("打开", model?.limitId ?: "", model?.text
                            ?: "")
                }
                trackEvent(JSONObject().apply {
                    // Text not present in positionMap yields an empty position string.
                    put("position", findPosition(model))
                    put("pitname", model?.text ?: "")
                }.toString())
                Router.getInstance()
                        .build(model?.link ?: "")
                        .withParcelable("behavior_track_model", bririRexModel)
                        .withString("key_appTabCodes", appTabCodes)
                        .navigation(context)
            }

            override fun canSelect(model: LSB2BToolsBaseModel?): Boolean {
                return true
            }
        })
    }

    private fun findPosition(model: LSB2BToolsBaseModel?): String {
        return positionMap[model?.text] ?: ""
    }

    override fun setData(t: WorkBenchCardModel?) {
        t ?: return
        // Only type 11 cards are handled; the cast below assumes type 11 cards are ToolsModel.
        if (t.type != 11) {
            return
        }
        val model = t as ToolsModel
        val modelList = ArrayList<LSB2BToolsBaseModel>()
        // Cleared first so entries from an earlier binding do not linger.
        positionMap.clear()
        model.content?.forEachIndexed { index, contentListBean ->
            val baseModel = LSB2BToolsBaseModel()
            // The "自定义" entry shows the local add icon instead of a remote image.
            if (TextUtils.equals(contentListBean.text, "自定义")) {
                baseModel.localImageRes = R.drawable.tool_icon_add_menu
            } else {
                baseModel.image = contentListBean.image
            }
            baseModel.text = contentListBean.text
            baseModel.link = contentListBean.link
            baseModel.limitId = contentListBean.limitId
            modelList.add(baseModel)
            //position map
            val pi = index / 5 + 1
            val pj = index % 5 + 1
            positionMap[baseModel.text] = "$pi" + "_" + "$pj"
        }
        menuLayout.setItems(modelList, DensityUtil.dip2px(context, 40f))
    }

    //埋点
    fun trackEvent(param: String) {
    }
}
