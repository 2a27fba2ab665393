package com.quarinex.pos.model

/**
 * Click targets on a sale line. Order matters if ordinal values are stored or compared.
 */
enum class ClickModel {
    CLICK_ON_SALE_MAN,//点击导购员
    CLICK_ON_BUY_COUNT,//点击数量
    CLICK_ON_DPZK,//点击商品折扣
    CLICK_ON_DPZK_NOT_GIFT,//点击商品折扣先不送礼品
    CLICK_ON_DEL//点击删除
}
