/*
 * Workbench entry holding member shortcut entries, an optional background image string and a
 * refresh flag; getType reports 16.
 */
package app.workbench.section

import com.quarinex.workbench.model.MemberOpsResponse

class MemberOpsSection : WorkbenchItem {

    /**
     * 是否刷新*
     */
    var isRefresh: Boolean = false

    var items: List<MemberOpsResponse.ShortcutEntryBean>? = null

    var bgImage: String? = null


    override fun getType(): Int {
        return 16
    }


}
