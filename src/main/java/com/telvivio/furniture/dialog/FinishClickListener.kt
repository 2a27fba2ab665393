/*
 * Finish tap asks the picker to report its selection, which runs the range checks.
 */
package com.telvivio.furniture.dialog

import android.view.View

internal class FinishClickListener(
    private val binder: PickerLayoutBinder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.picker.getPickerView()!!.returnData()
    }
}
