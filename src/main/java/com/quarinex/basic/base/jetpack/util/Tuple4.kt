/*
 * Holds four values as one immutable, serializable value with data-class equality.
 */
package com.quarinex.basic.base.jetpack.util

import java.io.Serializable

data class Tuple4<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable {

    /**
     * Renders, for example, Tuple4[1, a, null, true].
     */
    override fun toString(): String = "Tuple4[$first, $second, $third, $fourth]"
}
