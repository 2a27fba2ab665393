package app.workbench.section

/**
 * A section of the workbench list; the type picks the section's view.
 */
interface WorkbenchItem {
    fun getType(): Int
}
