/*
 * Cancel tap closes the shared picker dialog without reporting any range.
 */
package com.telvivio.furniture.dialog

import android.view.View

internal class CancelClickListener(
    private val binder: PickerLayoutBinder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.picker.getPickerView()?.dismiss()
    }
}
