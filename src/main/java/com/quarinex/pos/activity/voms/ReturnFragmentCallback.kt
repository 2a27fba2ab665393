/*
 * Confirm listener that reloads the return fragment's data on confirm and ignores cancel.
 */
package com.quarinex.pos.activity.voms

import com.quarinex.pos.fragment.PosVSReturnCommonFragment
import listener.ConfirmDialogListener

class ReturnFragmentCallback(private val fragment: PosVSReturnCommonFragment<*, *, *>) : ConfirmDialogListener {

    override fun onConfirm() {
        fragment.reloadData()
    }

    override fun onCancel() {
        //no-op
    }
}
