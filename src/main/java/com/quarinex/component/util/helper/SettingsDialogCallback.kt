/*
 * Listener for the permanently-denied dialog: confirm opens this app's details settings, then runs
 * onStartSetting if given; cancel runs error.
 */
package com.quarinex.component.util.helper

import com.blankj.utilcode.util.PermissionUtils
import listener.ConfirmDialogListener

/**
 * 设置对话框回调
 */
class SettingsDialogCallback(
    private val error: () -> Unit,
    private val onStartSetting: (() -> Unit)?,
) : ConfirmDialogListener {
    override fun onConfirm() {
        PermissionUtils.launchAppDetailsSettings()
        onStartSetting?.invoke()
    }

    override fun onCancel() {
        error.invoke()
    }
}
