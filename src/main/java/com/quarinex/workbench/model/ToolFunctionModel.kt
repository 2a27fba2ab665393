/*
 * Groups ToolItemModel entries under one functionTag, and WorkBenchToolsModel holds a list of
 * these groups.
 */
package com.quarinex.workbench.model

import base.BaseModel

class ToolFunctionModel : BaseModel {
    var functionTag: String? = null
    var items: List<ToolItemModel>? = null
}
