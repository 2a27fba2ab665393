/*
 * Serializable record with nullable header fields and a nested list of DataDetailModel entries.
 * Every setter is private, so code outside the class can read the values but never change them.
 * Unset numbers stay null rather than zero.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel
import java.io.Serializable

class DataModel:Serializable,BaseModel {
    var cancelUserId:String?=null
        private set
    var countDate:String?=null
        private set
    var countLimit:Int?=null
        private set
    var countState:Double?=null
        private set
    var countType:Int?=null
        private set
    var createTime:String?=null
        private set
    var createUserName:String?=null
        private set
    var deptCode:String?=null
        private set
    var deptName:String?=null
        private set
    /**
     * Null and an empty list are separate states here, so callers must null-check before they
     * iterate.
     */
    var detailList:ArrayList<DataDetailModel>?=null
        private set
    var goodsClass:String?=null
        private set
    var planBillNum:String?=null
        private set
    var remark:String?=null
        private set
    var showOriginal:Int?=null
        private set
    var showStock:Int?=null
        private set
}
