/*
 * Top of the tools tree: a list of ToolFunctionModel groups, each holding ToolItemModel entries.
 */
package com.quarinex.workbench.model

import base.BaseModel

class WorkBenchToolsModel : BaseModel {
    var functions: List<ToolFunctionModel>? = null
}
