/*
 * One tool entry with a nullable name, image URL, link and limitId, plus status, selected and
 * isDefault integers that default to zero.
 */
package com.quarinex.workbench.model

import base.BaseModel

class ToolItemModel : BaseModel {
    var name: String? = null
    var imageUrl: String? = null
    var status: Int = 0
    var link: String? = null
    var selected: Int = 0
    var isDefault: Int = 0
    //用户权限
    var limitId: String? = null
}
