/*
 * Serializable item entry with a nullable code and name; the setters are private, so outside code
 * can only read them.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel
import java.io.Serializable

class DataDetailModel:Serializable,BaseModel {
    var itemCode:String?=null
        private set
    var itemName:String?=null
        private set
}
