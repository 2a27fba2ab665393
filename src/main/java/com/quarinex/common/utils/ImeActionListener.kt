/*
 * Runs a callback when a TextView editor action id is in the given list, and reports that action
 * as handled.
 */
package com.quarinex.common.utils

import android.view.KeyEvent
import android.widget.TextView

class ImeActionListener(
    private val keys: List<Int>,
    private val callback: () -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other id leaves the action to the view's default handling.
        return if (keys.contains(actionId)) {
            callback.invoke()
            true
        } else {
            false
        }
    }
}
