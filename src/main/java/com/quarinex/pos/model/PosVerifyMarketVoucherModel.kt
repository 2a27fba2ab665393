/*
 * Wraps a single nullable voucher verification result in its result field.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosVerifyMarketVoucherModel : BaseModel {
    var result: PosVerifyMarketVoucherResult? = null
}
