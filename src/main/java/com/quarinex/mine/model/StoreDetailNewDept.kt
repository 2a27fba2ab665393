/*
 * One department entry with role and department fields, all nullable; the role fields are
 * read-only.
 */
package com.quarinex.mine.model

import base.BaseModel

class StoreDetailNewDept : BaseModel {
    val roleName: String? = null
    val roleCode: String? = null
    var typeFlag
            : String? = null
    var deptCode: String? = null
    var deptName: String? = null
}
