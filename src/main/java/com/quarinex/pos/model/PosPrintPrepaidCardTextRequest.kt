/*
 * Each new request reads its template code from the current POS settings through PrintUtil as it
 * is built, fixes overType to "0" and starts with an empty, mutable bill number list.
 */
package com.quarinex.pos.model

import com.quarinex.pos.util.PrintUtil

import base.BaseModel

class PosPrintPrepaidCardTextRequest : BaseModel {

    val tempCode: String

    val overType: String

    val billNumberList: MutableList<String>

    init {
        val posSettingModel: PosSettingModel = PrintUtil.getPosSettingModel()
        tempCode = posSettingModel.withholdPickTemplateCode
        overType = "0"
        billNumberList = ArrayList()
    }
}
