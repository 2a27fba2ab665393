/*
 * User profile holding identity, contact and department data. Every field is publicly writable and
 * most are nullable.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel

class UserInfoModel : BaseModel {
    var address: String? = null
    var cardNo: String? = null
    var code: String? = null
    /**
     * Null and an empty list are separate states; each StoreInfo entry keeps its own isSelect
     * flag.
     */
    var deptList: ArrayList<StoreInfo>? = null
    var email: String? = null
    var headPicUrl: String? = null
    /**
     * id, sex and ssoUserId are non-null and default to 0, so 0 is also what an unset value reads
     * as.
     */
    var id: Int = 0
    var loginName: String? = null
    var mobile: String? = null
    var name: String? = null
    var phone: String? = null
    var platformNo: String? = null
    var position: String? = null
    var profess: String? = null
    var profies: String? = null
    var qq: String? = null
    var remark: String? = null
    var sex: Int = 0
    var ssoUserId: Int = 0
    var status: String? = null
    var wxQRCode: String? = null
}
