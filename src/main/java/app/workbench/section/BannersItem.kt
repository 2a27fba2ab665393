/*
 * Workbench entry holding a nullable banner content list and refresh flag; getType reports 13.
 */
package app.workbench.section

import com.quarinex.workbench.model.Content

class BannersItem : WorkbenchItem {

    /**
     * 是否刷新*
     */
    var isRefresh: Boolean = false

    var banners: MutableList<Content>? = null

    override fun getType(): Int {
        return 13
    }
}
