/*
 * Stateless no-argument function object whose invoke does nothing.
 */
package com.quarinex.pos.activity.voms

internal object CashierEmptyAction : () -> Unit {
    override fun invoke() {
        //no-op
    }

}
