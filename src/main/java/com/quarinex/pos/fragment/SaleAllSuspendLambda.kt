/*
 * A suspend function that accepts any value and does nothing.
 */
package com.quarinex.pos.fragment

internal class SaleAllSuspendLambda : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // Nothing to do.
    }
}
