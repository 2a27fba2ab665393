/*
 * Adapts a confirm dialog to the rationale step: confirm calls again(true) and cancel calls
 * again(false) on the held ShouldRequest.
 */
package com.quarinex.component.util.helper

import com.blankj.utilcode.util.PermissionUtils
import listener.ConfirmDialogListener

/**
 * 原理对话框回调
 */
class RationaleDialogCallback(
    private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest,
) : ConfirmDialogListener {
    override fun onConfirm() {
        shouldRequest.again(true)
    }

    override fun onCancel() {
        shouldRequest.again(false)
    }
}
