package com.quarinex.pos.model

import base.BaseModel

/**
 * Every field is nullable with a default, so any subset may be filled in.
 */
data class PosVSCashierCardPay(
        var stkId: String? = null,  //  /组合SKUId 说明：商品类型为组合商品时有值
        var pkgCode: String? = null,  //  扣费根据的套餐编码 说明：非组合商品（5扣费）均有值
        var pkgType: String? = null, //  / 续转项冲抵的套餐类型 取值：字典变量集：PKG_TYPE：1年卡 2季卡 3体验卡 4月卡 5周卡 6买赠商品套餐 7分次扣费套餐 8分类商品购物券  说明：非组合商品（5扣费）均有值
        var realPrice: String? = null, //  / 原价 说明：预提货单（6预提货） 也有值，为商品金额
        var num: Int? = 0 // 商品购买数量
) : BaseModel
