package com.quarinex.basic.base.jetpack.util

import java.io.Serializable

/**
 * The fields are serialisable only if the values placed in them are.
 */
data class Triple3<A, B, C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {

    /**
     * Returns string representation of the [Triple3] including its [first], [second] and [third] values.
     */
    override fun toString(): String = "Tuple3[$first, $second, $third]"
}
