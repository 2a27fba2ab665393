/*
 * On each click, lowers a batch count by one and shows the new value in the TextView.
 */
package com.quarinex.pos.ui.returnbatch

import android.view.View
import android.widget.TextView

import com.quarinex.pos.model.AddBatchInfo

internal class DecreaseNumberClickListener(val info: AddBatchInfo, val tvValue: TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        val newNumber = info.number - 1
        // The count stops at zero, so a click at 0 does nothing.
        if (newNumber < 0) {
            return
        }
        info.number = newNumber
        tvValue.text = "${info.number}"
    }

}
