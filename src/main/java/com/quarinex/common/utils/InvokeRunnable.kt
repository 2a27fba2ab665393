/*
 * Adapts a Kotlin lambda to Runnable; each run calls it once.
 */
package com.quarinex.common.utils

internal class InvokeRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
