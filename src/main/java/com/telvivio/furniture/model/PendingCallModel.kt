/*
 * Holds one call record, with caller and callee numbers, call time and the customer's profile
 * fields, and derives a display name from those fields.
 */
package com.telvivio.furniture.model

import android.text.TextUtils
import base.BaseModel

class PendingCallModel: BaseModel {
    val calledNum: String? = null //被叫电话号码
    val callerNum: String? = null //主叫电话号码
    val callTime: String? = null //通话时间
    val truename: String = "" // 真实姓名
    val contractName: String = "" // 合同姓名
    val nickname: String? = null // 昵称
    val photo: String? = null // 头像
    val levelName: String? = null // 等级
    val memberCard: String? = null // 会员卡号
    val belongManagerFlag: String? = null // 是否是专属客服标志(0不是 1是)
    val uid: String? = null // 用户编号

    /**
     * Returns the first non-empty of contractName, truename and nickname, so contractName "" with
     * truename "X" gives "X"; if all are empty or null it returns "".
     */
    fun getCustomName(): String {
        if (!TextUtils.isEmpty(contractName)) return contractName
        if (!TextUtils.isEmpty(truename)) return truename
        if (!TextUtils.isEmpty(nickname)) return nickname!!
        return ""
    }
}
