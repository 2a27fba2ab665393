/*
 * Binds the quick-entrance card: a row of at most four menu items plus an "all" button. setData
 * builds tool models from the first four Content entries and records each item's text against a
 * "1_<index>" position in positionMap. An item click navigates by the item's link and attaches a
 * tracking model when limitId is present. It then reports the item through Monitor and through a
 * JSON payload of position and name. The all button opens the "editbabytools" route in non-edit
 * mode and forwards appTabCodes.
 */
package com.quarinex.workbench.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cardmodel.EntranceModel
import cardmodel.WorkBenchCardModel
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.util.DensityUtil
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.quarinex.tool.model.LSB2BToolsBaseModel
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import com.quarinex.workbench.model.Content
import org.json.JSONObject

class WorkBenchEntranceViewHolder(itemView: View, appTabCodes: String?) :
    WorkBenchAdapter.RKCardViewHolder(itemView) {

    private val context: Context = itemView.context
    private val menuLayout: LSB2BToolsCustomMenuLayout
    private val allButton: TextView
    /**
     * Keyed by item text. Items with the same text overwrite each other, so the last index wins.
     */
    val positionMap: HashMap<String, String> = HashMap()
    /**
     * This is only read by trackOnEntrance. Because toString() is called on it, a null value is
     * sent as the text "null".
     */
    var referUrl: String? = null
    var appTabCodes: String? = null
    init {
        this.appTabCodes = appTabCodes
        menuLayout = itemView.findViewById<View>(R.id.channel_layout) as LSB2BToolsCustomMenuLayout
        allButton = itemView.findViewById<View>(R.id.tv_all_btn) as TextView
        val lp: ViewGroup.MarginLayoutParams = menuLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        lp.leftMargin = DensityUtil.dip2px(context, 6.7f)
        lp.rightMargin = lp.leftMargin
        menuLayout.setLayoutParams(lp)
        // The menu is shown read-only; canSelect below still accepts every item.
        menuLayout.setEditState(false)
        menuLayout.setOnMenuItemClickListener(object : LSB2BToolsCustomMenuLayout.MenuItemListener {
            override fun onItemClick(view: View?, model: LSB2BToolsBaseModel?) {
                // The tracking model is built only when limitId is non-empty; otherwise null is
                // passed as the parcelable.
                val trackModel =
                    if (!TextUtils.isEmpty(model?.limitId)) BririRexModel(
                        "打开", model?.limitId, model?.text
                    ) else null

                // A null model or a null link falls back to an empty route string.
                Router.getInstance().build(model?.link ?: "")
                    .withParcelable("behavior_track_model", trackModel)
                    .navigation(context)
                // The "track_value" resource is a format string filled with "Tabname" and the item
                // text.
                trackOnEntrance(String.format(context.getString(R.string.track_value), "Tabname", model?.text))
                // The position comes from the map that the last setData call filled. An item not
                // found there yields "".
                val position: String = positionOf(model)
                val trackParam = JSONObject()
                trackParam.put(
                    "position",
                    position
                )
                trackParam.put(
                    "pitname",
                    model?.text ?: ""
                )
                trackClick(trackParam.toString())
            }

            override fun canSelect(model: LSB2BToolsBaseModel?): Boolean {
                return true
            }
        })
        allButton.setOnClickListener {
            onAllButtonClick()
            Router.getInstance().build("editbabytools")
                .withBoolean("isEditState", false)
                .withString("key_appTabCodes", this@WorkBenchEntranceViewHolder.appTabCodes)
                .navigation(context)
        }
    }

    /**
     * Returns "" when the model, its text, or a map entry for that text is missing.
     */
    private fun positionOf(model: LSB2BToolsBaseModel?): String {
        val position: String? = model?.text?.let { positionMap[it] }
        return position ?: ""
    }

    /**
     * Forwards the formatted parameter to Monitor together with fixed identifiers, the event code
     * 20370 as a string, "01", and referUrl.
     */
    private fun trackOnEntrance(param: String) {
        Monitor.onMonitorMethod(
            this, "com.quarinex.workbench.viewholder.WorkBenchEntranceViewHolder",
            "com.quarinex.workbench.viewholder.WorkBenchEntranceViewHolder", "trackOnEntrance", false,
            arrayOf<Any>(param), arrayOf<Class<*>>(String::class.java), Void.TYPE, 0, null, 20370.toString(),
            "01", null, param, null, referUrl.toString()
        )
    }

    fun onAllButtonClick() {}
    fun trackClick(param: String) {}

    override fun setData(baseModel: WorkBenchCardModel?) {
        // Type 10 marks an entrance card. The cast assumes every type-10 model is an
        // EntranceModel.
        if (baseModel != null && baseModel.type == 10) {
            val entranceModel = baseModel as EntranceModel
            val models: MutableList<LSB2BToolsBaseModel> = ArrayList()
            if (!positionMap.isEmpty()) {
                positionMap.clear()
            }
            // The map is rebuilt on every bind, so positions from an earlier list never remain.
            positionMap.clear()
            val contentModels = entranceModel.content as List<Content>?
            if (contentModels != null) {
                // The index is taken from the full content list, and only the first four entries
                // are kept. For example, six contents give models for indices 0 to 3, mapped "1_0"
                // to "1_3", and entries 4 and 5 are skipped.
                for ((position, contentModel) in contentModels.withIndex()) {
                    if (models.size < 4) {
                        val model = LSB2BToolsBaseModel()
                        model.text = (contentModel.text)
                        model.image = (contentModel.image)
                        model.link = (contentModel.link)
                        model.limitId = (contentModel.limitId)
                        models.add(model)
                        positionMap[model.text] = "1_$position"
                    }
                }
            }
            // The items are passed along with a 25dp size value converted to pixels.
            menuLayout.setItems(models, DensityUtil.dip2px(context, 25f))
        }
    }

}
