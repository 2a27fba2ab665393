/*
 * Handles a click on a sort tag in the goods fragment by closing the sort list and, for a tag not
 * yet selected, switching the label and reloading products.
 */
package com.quarinex.material.fragment

import android.view.View
import android.widget.TextView
import com.quarinex.material.R
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.view.MaterialGoodsSortView

internal class GoodsSortTagClickListener(
    private val tagView: TextView,
    private val position: Int,
    private val model: MaterialLabelModel,
    private val fragment: MaterialProductForGoodsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findCachedView(R.id.sort_list_view) as MaterialGoodsSortView).hide()
        // A tag that is already selected triggers no tracking and no reload.
        if (tagView.isSelected) {
            return
        }
        // Position and the tag's element name go to the fragment's position hook.
        fragment.onPositionIdSelected(position.toString(), String.format(fragment.getString(R.string.track_value), "tagName", model.elementName))
        fragment.highlightLabel(model.elementId)
        fragment.requestProductList()
    }
}
