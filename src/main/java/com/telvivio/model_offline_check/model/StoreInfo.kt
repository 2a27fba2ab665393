/*
 * Serializable department entry whose fields any code can write. isSelect defaults to false, not
 * null.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel
import java.io.Serializable

class StoreInfo: BaseModel, Serializable {
    var deptCode:String?=null
    var deptName:String?=null
    var yn:Int?=null
    var isSelect=false
    var typeFlag:String?=null
}
