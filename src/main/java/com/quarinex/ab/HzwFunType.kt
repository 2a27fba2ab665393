package com.quarinex.ab

/**
 * The numeric value, not the ordinal, is compared against KWABModel.funtype, so reordering entries
 * is harmless but changing a number is not.
 */
enum class HzwFunType(val value: Int) {
    PAGE_LAYOUT(1), //页面布局
    ACTION(2), // action 事件
    ROUTER(3),  //路由
    H5(4), // H5
}
