/*
 * Callback for label id and refresh flag that ignores both arguments.
 */
package com.quarinex.material.fragment

internal object TextNoOpCallback : (String?, Boolean) -> Unit {
    override fun invoke(labelId: String?, refresh: Boolean) {
    }
}
