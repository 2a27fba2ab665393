/*
 * Turns the library's result into one of three outcomes for the caller's SimpleCallback. The when
 * checks full grant first, then any permanent denial, then ordinary denial, so a mix of
 * forever-denied and denied permissions takes the settings dialog path. On that path onDenied runs
 * only if the user cancels. On the plain path a snackbar naming the denied permissions is shown on
 * the activity's content view, and then onDenied runs.
 */
package com.quarinex.component.util.helper

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.quarinex.component.R
import com.blankj.utilcode.util.SnackbarUtils

/**
 * 回调类
 */
class PermissionResultCallback(
    private val callback: PermissionUtils.SimpleCallback,
    private val context: Context,
) : PermissionUtils.SingleCallback {

    override fun callback(
        isAllGranted: Boolean,
        granted: List<String>,
        deniedForever: List<String>,
        denied: List<String>,
    ) {
        when {
            // 1. 全部授予
            isAllGranted -> {
                callback.onGranted()
            }

            // 2. 永久拒绝
            deniedForever.isNotEmpty() -> {
                PermissionHelper.showDeniedForeverDialog(
                    context,
                    callback::onDenied,
                    null,
                )
            }

            // 3. 普通拒绝 - 提示被拒绝的权限
            else -> {
                // If the context maps to no activity, the snackbar is skipped but onDenied still
                // runs.
                ActivityUtils.getActivityByContext(context)?.let { activity ->
                    val message = activity.getString(R.string.permission_denied_list, joinPermissionNames(denied))
                    SnackbarUtils.with(
                        activity.findViewById<View>(android.R.id.content),
                    )
                        .setMessage(message)
                        .show(false)
                }
                callback.onDenied()
            }
        }
    }

    /**
     * 将权限名称列表转换为格式化的字符串
     * @param permissions 权限名称列表,如 listOf("android.permission.WRITE_EXTERNAL_STORAGE")
     * @return 格式化后的字符串,如 "[WRITE_EXTERNAL_STORAGE, ...]"
     */
    fun joinPermissionNames(permissions: List<String>): String {
        // 处理空列表的情况
        if (permissions.isEmpty()) {
            return "[]"
        }

        val builder = StringBuilder()
        permissions.forEach { permission ->
            val shortName = permission.substring(permission.lastIndexOf('.') + 1)
            builder.append(", $shortName")
        }

        // 去掉开头的 ", " 并包装成列表格式
        return "[${builder.substring(2)}]"
    }
}
