/*
 * Response wrapper with nullable data, message and code strings, each defaulting to null.
 */
package com.quarinex.voicecall1

import model.BaseModel

class SiphoneInfoModel: BaseModel {
    val data: String? = null
    val message: String? = null
    val code: String? = null
}
