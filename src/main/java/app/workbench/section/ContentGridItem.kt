/*
 * Workbench entry holding a grid's nullable content list and refresh flag; getType reports 11.
 */
package app.workbench.section

import com.quarinex.workbench.model.Content

class ContentGridItem : WorkbenchItem {

    /**
     * 是否刷新*
     */
    var isRefresh: Boolean = false
    var content: MutableList<Content>? = null

    override fun getType(): Int {
        return 11
    }
}
