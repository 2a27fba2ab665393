/*
 * Read-only trade line of a cloud order, in which _batchItem is the only mutable field. isBatch
 * returns true only when isBatchItem is exactly "1", so null or any other text gives false.
 */
package com.quarinex.pos.model

import android.text.TextUtils

import base.BaseModel

import java.util.ArrayList

class PosQueryOrder4CloudSubTrade : BaseModel {

    val goodsCode: String? = null

    val tradeid: Long = 0

    val title: String? = null

    val number: Int = 0

    val weight: String? = null

    val barCode: String? = null

    val skuid: String? = ""

    val isBatchItem: String? = null

    var _batchItem: ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>? = null

    fun isBatch(): Boolean {
        return TextUtils.equals(isBatchItem, "1")
    }
}
