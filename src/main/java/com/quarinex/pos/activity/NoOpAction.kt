/*
 * A single shared callback that takes no arguments and does nothing when invoked.
 */
package com.quarinex.pos.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    // no op
    }
}
