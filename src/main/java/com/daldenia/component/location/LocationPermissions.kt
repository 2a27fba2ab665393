/*
 * Checks that GPS is on and then requests location-related runtime permissions through
 * PermissionUtils, reporting the outcome through the success, error and onStartSetting callbacks.
 * If GPS is off, a confirm dialog either opens the system location settings or calls error, and no
 * permissions are requested. If GPS is on, the permission list is chosen by SDK level and passed
 * to a PermissionRequestCallback, which calls success or shows a denied-forever dialog.
 * hasRequiredPermissions checks the same lists directly, without prompting the user.
 */
package com.daldenia.component.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.component.R
import com.quarinex.component.util.helper.PermissionHelper
import listener.ConfirmDialogListener

object LocationPermissions {
    /**
     * This list holds the same four entries as permissionsQ, so both SDK branches request
     * identical permissions.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val permissionsQ = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun showGpsDialog(activity: FragmentActivity,  error: () -> Unit) {
        // error is called on cancel, but neither callback is called when the user confirms and
        // goes to settings.
        val callback = GpsSettingsCallback(error,activity)

        BaseConfirmDialog.newInstance(
            activity.getString(R.string.permission_title),
            activity.getString(R.string.permission_gps_message),
            true,
            callback
        ).show(activity.supportFragmentManager, "permission_dialog")
    }

    private class GpsSettingsCallback(
        private  val error: () -> Unit,private val activity: FragmentActivity
    ):ConfirmDialogListener {
        override fun onConfirm() {
            // Opens the system location-source settings screen from the given activity.
            Intent().apply {
                action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                activity.startActivity(this)
            }
        }

        override fun onCancel() {
            error()
        }
    }
    //申请权限
    private fun requestPermissionList(
        activity: FragmentActivity,  permissionList: List<String>,
        success: () -> Unit,
        error: () -> Unit,
        onStartSetting: () -> Unit
    ) {
        // The list is spread into varargs, and each request gets its own callback that holds all
        // three outcome lambdas.
        PermissionUtils.permission(*permissionList.toTypedArray())
            .callback(PermissionRequestCallback(permissionList, success, activity, error, onStartSetting))
            .request()
    }

    private class PermissionRequestCallback(
        private val permissionList: List<String>,
        private val success: () -> Unit,
        private val activity: FragmentActivity,
        private val error: () -> Unit,
        private val onStartSetting: () -> Unit
    ) : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            // Success requires at least as many grants as requested; for example, if four are
            // requested and three granted, nothing is invoked here.
            if (permissionList.size <= permissionsGranted.size)
                success.invoke()
        }

        override fun onDenied(
            permissionsDeniedForever: List<String>, permissionsDenied: List<String>
        ) {
            // Any entry in the denied list shows PermissionHelper's dialog with error and
            // onStartSetting and stops here.
            if (permissionsDenied.isNotEmpty()) {
                PermissionHelper.showDeniedForeverDialog(activity, error, onStartSetting)
                return
            }
            requestPermissionList(activity, permissionsDenied, success, error, onStartSetting)
        }
    }
    /**
     * Uses the same SDK split as checkLocationPermissions.
     */
    fun hasRequiredPermissions() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionUtils.isGranted(*permissionsQ)
        else PermissionUtils.isGranted(*permissions)

    fun isGpsEnabled(activity: Activity):Boolean {
        // If the location service is unavailable, the cast yields null and the method reports GPS
        // as off.
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    fun checkLocationPermissions(
        activity: FragmentActivity,success: () -> Unit,error: () -> Unit, onStartSetting: () -> Unit
    ) {
        // The GPS check comes first, so permission prompts appear only when the GPS provider is
        // enabled.
        if(!isGpsEnabled(activity)) {//true为开启
           return showGpsDialog(activity,error)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionList(activity, permissionsQ.toList(), success, error, onStartSetting)
        } else {
            requestPermissionList(activity, permissions.toList(), success, error, onStartSetting)
        }
    }
}
