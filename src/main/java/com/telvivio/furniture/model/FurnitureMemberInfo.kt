/*
 * Holds a customer's contact and membership details as nullable strings, and picks one display
 * name from them.
 */
package com.telvivio.furniture.model

import android.text.TextUtils
import base.BaseModel

/**
 * Description: 用于展示给商家的客户信息信息，全部字段都为String
 */
data class FurnitureMemberInfo(
    var uid: String?,
    var mobile: String?,
    val contractName: String?,
    var nickname: String?,
    var truename: String?,
    var sex: String?,
    var birthday: String?,
    var phone: String?,
    var address: String?,
    var photo: String?,
    var levelName: String?,
    val cardNum: String?,
    val belongManagerFlag: String?,
) : BaseModel {

    /**
     * Returns the first non-empty of contractName, truename and nickname, in that order, or "" if
     * none is set. TextUtils.isEmpty treats null and "" alike, so contractName "" with truename
     * "A" gives "A".
     */
    fun getCustomName(): String {
        if (!TextUtils.isEmpty(contractName)) {
            return contractName!!
        }
        if (!TextUtils.isEmpty(truename)) {
            return truename!!
        }
        if (!TextUtils.isEmpty(nickname)) {
            return nickname!!
        }
        return ""
    }

}
