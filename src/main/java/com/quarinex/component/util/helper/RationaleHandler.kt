/*
 * Rationale listener set on each request from requestPermissions; it shows PermissionHelper's
 * rationale dialog on the UtilsTransActivity the library passes.
 */
package com.quarinex.component.util.helper

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * 权限原理说明处理器
 */
internal object RationaleHandler : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        PermissionHelper.showRationaleDialog(activity, shouldRequest)
    }
}
