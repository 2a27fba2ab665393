package com.quarinex.ab

/**
 * Compared with KWABRuleSpecialModel.value; 1 selects odd keys, 2 selects even keys.
 */
enum class HzwValueType(val value: Int) {
    ODD(1), //奇数
    EVEN(2), //偶数
}
