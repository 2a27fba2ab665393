/*
 * Workbench entry wrapping a nullable content list; getType reports 10.
 */
package app.workbench.section

import com.quarinex.workbench.model.Content

class ContentItem : WorkbenchItem {

    var content: MutableList<Content>? = null

    override fun getType(): Int {
        return 10
    }

}
