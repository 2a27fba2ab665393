/*
 * Fires a callback on key release for any key code in the given list.
 */
package com.quarinex.common.utils

import android.view.KeyEvent
import android.view.View

class KeyActionListener(
    private val keys: List<Int>,
    private val callback: () -> Unit
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return if (keys.contains(keyCode)) {
            if (event.action == KeyEvent.ACTION_UP) {
                callback.invoke()
            }
            // Both down and up events of a listed key are consumed, but only the up event fires
            // the callback, so one press calls it once.
            true
        } else {
            false
        }
    }
}
