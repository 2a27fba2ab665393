/*
 * On each click, raises the batch count by one with no upper limit and shows it in the TextView.
 */
package com.quarinex.pos.ui.returnbatch

import android.view.View
import android.widget.TextView

import com.quarinex.pos.model.AddBatchInfo

internal class IncreaseNumberClickListener(val info: AddBatchInfo, val tvValue: TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        info.number++
        tvValue.text = "${info.number}"
    }

}
