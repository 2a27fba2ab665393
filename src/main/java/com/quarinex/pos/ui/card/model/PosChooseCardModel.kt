/*
 * Data class holding one mutable virtual order number as a BaseModel.
 */
package com.quarinex.pos.ui.card.model

import model.BaseModel

data class PosChooseCardModel(
    var virtualOrderNo: String
) : BaseModel {

}
