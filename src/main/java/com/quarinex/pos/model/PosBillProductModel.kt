/*
 * Pairs a SKU code with its actual paid amount.
 */
package com.quarinex.pos.model

import base.BaseModel

data class PosBillProductModel(
    var skuid: String? = null,     //商品编码
    var actualMoney: Int? = 0    //实际支付金额
) : BaseModel
