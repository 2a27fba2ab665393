/*
 * Starts runtime permission requests and builds the confirm dialogs shown along the way.
 * requestPermissions gives the library two objects. RationaleHandler calls showRationaleDialog
 * here. PermissionResultCallback wraps the caller's SimpleCallback and may call
 * showDeniedForeverDialog here. Each dialog is a BaseConfirmDialog with the shared permission
 * title, a message, and a listener object that turns confirm and cancel into a library call or a
 * lambda.
 */
package com.quarinex.component.util.helper

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.component.R
import com.blankj.utilcode.util.StringUtils

object PermissionHelper {
    /**
     * 请求权限，先走原理说明，再回调结果
     */
    fun requestPermissions(context: Context, callback: PermissionUtils.SimpleCallback, vararg permissions: String) {
        PermissionUtils.permission(*permissions)
            .rationale(RationaleHandler)
            .callback(PermissionResultCallback(callback, context))
            .request()
    }


    fun requestPermissionsCopy(
        context: Context,
        callback: PermissionUtils.SimpleCallback,
        vararg permissions: String,
    ){
        // Passes the same arguments through, so both entry points build an identical request.
        requestPermissions(context, callback, *permissions)
    }




    /**
     * 显示权限解释对话框
     */
     fun showPermissionExplainDialog(
        context: Context,
        denied: List<String>,
        shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest,
    ) {
        val dialog = BaseConfirmDialog.newInstance(
            StringUtils.getString(R.string.permission_title),
            context.getString(R.string.permission_explain_message, denied.toString()),
            true,
            ConfirmDialogCallback(shouldRequest),
        )
        dialog.show(context, null)
    }

    /**
     * 永久拒绝权限时的引导对话框，取消时不做处理
     */
     fun showDeniedForever(context: Context) {
        showDeniedForeverDialog(context, {}, null)
    }

    /**
     * 永久拒绝权限时的引导对话框
     */
     fun showDeniedForeverDialog(
        context: Context,
        error: () -> Unit,
        onStartSetting: (() -> Unit)? = null,
    ) {
        val dialog = BaseConfirmDialog.newInstance(
            StringUtils.getString(R.string.permission_title),
            StringUtils.getString(R.string.permission_denied_forever_message),
            true,
            SettingsDialogCallback(error, onStartSetting),
        )
        dialog.show(context, null)
    }

    /**
     * 显示权限原理说明对话框
     */
     fun showRationaleDialog(
        context: Context,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest,
    ) {
        val dialog = BaseConfirmDialog.newInstance(
            StringUtils.getString(R.string.permission_title),
            StringUtils.getString(R.string.permission_rationale_message),
            true,
            RationaleDialogCallback(shouldRequest),
        )
        dialog.show(context, null)
    }

}
