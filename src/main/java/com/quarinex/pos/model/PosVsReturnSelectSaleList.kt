/*
 * Holds a nullable list of returnable sale entries, plus the user's id, mobile number, name and
 * nickname as nullable strings.
 */
package com.quarinex.pos.model

import base.BaseModel
import java.util.ArrayList

class PosVsReturnSelectSaleList : BaseModel {
    var returnableList: ArrayList<PosVsReturnSelectSaleModel>? = null
    var uid: String? = null
    var userMobile: String? = null
    var userName: String? = null
    var userNickname: String? = null

}
