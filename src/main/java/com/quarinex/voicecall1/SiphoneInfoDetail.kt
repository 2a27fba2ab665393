/*
 * Nullable address, domain, password and phone number fields, each defaulting to null.
 */
package com.quarinex.voicecall1

import model.BaseModel

class SiphoneInfoDetail: BaseModel {
    val address: String? = null
    val domain: String? = null
    val password: String? = null
    val  phoneNum: String? = null
}
