/*
 * Codes for KWABModel.valid; loadAbList keeps only VALID ("1").
 */
package com.quarinex.ab

enum class HzwValidType(val value: String) {
    VALID("1"), //有效
    INVALID("0"), //无效
}
