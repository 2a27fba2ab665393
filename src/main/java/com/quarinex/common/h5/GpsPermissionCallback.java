/*
 * Handles the foreground location permission result for a request made by BaseH5Activity.getgps,
 * keeping the activity and both JavaScript callback names. On Android Q and later, a grant
 * triggers a second request for background location, handled by BackgroundLocationCallback, which
 * reads these package-private fields. On older versions a grant goes straight to getLocation.
 * Denial shows a toast and reports the message to the error callback.
 */
package com.quarinex.common.h5;

import android.Manifest;
import android.os.Build;

import permission.PermissionCallback;
import permission.PermissionRequest;

import toast.ToastUtils2;

/**
 * 定位权限回调
 */

class GpsPermissionCallback implements PermissionCallback {

    final BaseH5Activity activity;
    final String successCallback;
    final String errorCallback;

    public GpsPermissionCallback(BaseH5Activity activity, String successCallback, String errorCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onGranted(String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionRequest.forActivity(activity)
                    .permissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    .callback(new BackgroundLocationCallback(GpsPermissionCallback.this))
                    .request();
        } else {
            activity.getLocation(successCallback, errorCallback);
        }
    }

    @Override
    public void onDenied(String[] permissions, int[] grantResults) {
        ToastUtils2.show(activity, "没有开启定位服务");
        activity.commitGps(errorCallback, "没有开启定位服务");
    }

}
