/*
 * Groups the main-item entries for one gift item, starting empty.
 */
package com.quarinex.pos.model

import base.BaseModel

internal class PosGiftParamItem: BaseModel {
    var mainInfo: MutableList<PosGiftParamMain> = ArrayList()
}
