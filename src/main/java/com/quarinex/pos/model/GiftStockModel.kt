/*
 * Pairs a gift's total stock count with its optional SKU list.
 */
package com.quarinex.pos.model

import base.BaseModel

class GiftStockModel : BaseModel {
    var TotalNum: Int = 0
    var SkuList: List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean>? = null
}
