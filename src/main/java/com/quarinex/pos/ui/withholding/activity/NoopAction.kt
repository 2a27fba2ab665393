/*
 * A shared zero-argument action that does nothing when invoked.
 */
package com.quarinex.pos.ui.withholding.activity

object NoopAction : () -> Unit {
    override fun invoke() {
        // 无动作
    }
}
