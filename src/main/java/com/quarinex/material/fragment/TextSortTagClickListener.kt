/*
 * Handles a sort tag click in the text fragment: closes the sort list, then, for an unselected
 * tag, selects its label and refreshes products.
 */
package com.quarinex.material.fragment

import android.view.View
import android.widget.TextView
import com.quarinex.material.R
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.view.MaterialGoodsSortView

internal class TextSortTagClickListener(
    private val tagView: TextView,
    private val position: Int,
    private val model: MaterialLabelModel,
    private val fragment: MaterialProductForTextFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findCachedView(R.id.sort_list_view) as MaterialGoodsSortView).hide()
        // Reclicking the selected tag only closes the sort list.
        if (tagView.isSelected) {
            return
        }
        // Tracking text comes from the track_value resource format, given "tagName" and the
        // element name.
        fragment.trackPosition(position.toString(), String.format(fragment.getString(R.string.track_value), "tagName", model.elementName))
        fragment.updateLabelSelection(model.elementId)
        fragment.refreshProducts()
    }
}
