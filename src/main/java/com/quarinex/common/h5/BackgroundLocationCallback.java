/*
 * Second-stage permission callback used after foreground location is granted. When background
 * location is granted, it asks the shared activity for a fresh fix. On denial it shows a toast and
 * sends the same message to the page's error callback.
 */
package com.quarinex.common.h5;

import permission.PermissionCallback;

import toast.ToastUtils2;

class BackgroundLocationCallback implements PermissionCallback {

    private final GpsPermissionCallback gpsCallback;

    public BackgroundLocationCallback(GpsPermissionCallback callback) {
        this.gpsCallback = callback;
    }

    @Override
    public void onGranted(String[] permissions, int[] grantResults) {
        gpsCallback.activity.getLocation(gpsCallback.successCallback, gpsCallback.errorCallback);
    }

    @Override
    public void onDenied(String[] permissions, int[] grantResults) {
        ToastUtils2.show(gpsCallback.activity, "需要开启后台定位服务");
        gpsCallback.activity.commitGps(gpsCallback.errorCallback, "需要开启后台定位服务");
    }

}
