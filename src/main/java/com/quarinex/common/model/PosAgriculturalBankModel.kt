/*
 * Plain mutable holder of four nullable string fields, all starting as null.
 */
package com.quarinex.common.model

import base.BaseModel

class PosAgriculturalBankModel: BaseModel {
    var c_Fhm: String? = null
    var c_Zxls: String? = null
    var sub_pay_type: String? = null
    var c_Fhxx: String? = null
}
