package com.quarinex.mine.model

import base.BaseModel

/**
 * A store member's profile: name, contacts, company, status, owning department and a nullable list
 * of department entries.
 */
class StoreDetailNewResult : BaseModel {
    var headPicUrl: String? = null
    var companyName: String? = null
    var status: String? = null
    var name: String? = null
    var mobile: String? = null
    var belongingDeptCode: String? = null
    var belongingDeptName: String? = null
    var qq: String? = null
    var deptList: List<StoreDetailNewDept>? = null
}
