/*
 * Stateless no-argument function object; invoking it has no effect.
 */
package com.quarinex.pos.activity.voms

internal object CashierResetAction : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
