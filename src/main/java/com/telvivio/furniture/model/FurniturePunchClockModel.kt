/*
 * Carries one clock-in record as nullable strings: who clocked in, where, when, the related
 * delivery and the audit result. A helper turns the stored time into display text.
 */
package com.telvivio.furniture.model

import android.text.TextUtils
import base.BaseModel
import app.money.DateUtils

class FurniturePunchClockModel : BaseModel {

    var customerId: String? = null
    var wholesalerId: String? = null
    var retailContractId: String? = null
    var deliveryTaskId: String? = null
    var deliveryResult: String? = null
    var coordinate: String? = null
    var type: String? = null
    var clockTime: String? = null
    var photoUrl: String? = null
    var remarks: String? = null
    var clockResult: String? = null
    var auditingStatus: String? = null

    var userExternalId: String? = null
    var userInnerId: String? = null
    var userName: String? = null

    var depId: String? = null
    var address: String? = null

    var driverWorkerId: String? = null
    var driverWorkerName: String? = null

    /**
     * Treats clockTime as epoch milliseconds and formats it through DateUtils only when it is
     * non-empty and all digits. Null, "", "-5" or "12:30" all return "".
     */
    fun getClockTimeFormat(): String {
        return if (!TextUtils.isEmpty(clockTime) && TextUtils.isDigitsOnly(clockTime)) {
            DateUtils.formatDateFromMillis(clockTime!!.toLong())
        } else {
            ""
        }
    }
}
