/*
 * Carries one reservation list member's fields and derives a display name from them.
 */
package com.telvivio.furniture.model

import android.text.TextUtils
import base.BaseModel

// 预约列表成员
class ReservationModel : BaseModel {
    val truename: String = ""
    val contractName: String = ""
    var uid: String? = null
        private set
    var nickname: String? = null
        private set
    var photo: String? = null
        private set
    var levelName: String? = null
        private set
    var memberCard: String? = null
        private set
    var reservationTime: String? = null
        private set

    /**
     * Returns the first non-empty value of contractName, truename and nickname, in that order, or
     * else an empty string.
     */
    fun getCustomName(): String {
        if (!TextUtils.isEmpty(contractName)) {
            return contractName
        }

        if (!TextUtils.isEmpty(truename)) {
            return truename
        }

        if (!TextUtils.isEmpty(nickname)) {
            // TextUtils.isEmpty treats null as empty, so nickname is non-null here.
            return nickname!!
        }
        return ""
    }

}
