/*
 * Holds five values of independent types as a serializable data class with a bracketed toString.
 */
package com.quarinex.basic.base.jetpack.util

import java.io.Serializable

data class Tuple5<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
) : Serializable {
    override fun toString(): String = "Tuple5[$first, $second, $third, $fourth, $fifth]"
}
