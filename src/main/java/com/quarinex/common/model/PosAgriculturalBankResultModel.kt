/*
 * Wraps one nullable PosAgriculturalBankModel in a result field, null by default.
 */
package com.quarinex.common.model

import base.BaseModel

class PosAgriculturalBankResultModel: BaseModel {
    var result: PosAgriculturalBankModel? = null
}
