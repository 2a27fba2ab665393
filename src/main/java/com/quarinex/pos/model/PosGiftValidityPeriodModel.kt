/*
 * Pairs one batch number with a quantity for gift validity.
 */
package com.quarinex.pos.model

import base.BaseModel

data class PosGiftValidityPeriodModel(
    var batchNo: String,
    var number: Int         //数量
) : BaseModel
