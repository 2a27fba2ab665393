/*
 * Adapts a confirm dialog to the library's explain step: confirming calls start(true) and
 * cancelling calls start(false) on the held ShouldRequest.
 */
package com.quarinex.component.util.helper

import com.blankj.utilcode.util.PermissionUtils
import listener.ConfirmDialogListener

/**
 * 确认对话框回调
 */
class ConfirmDialogCallback(
    private val shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest,
) : ConfirmDialogListener {
    override fun onConfirm() {
        shouldRequest.start(true)
    }

    override fun onCancel() {
        shouldRequest.start(false)
    }
}
