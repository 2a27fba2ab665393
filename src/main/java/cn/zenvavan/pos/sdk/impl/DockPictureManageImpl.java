/*
 * Wraps the dock picture sub-service that IWeiposService exposes as "service_picture", reached
 * through the shared DeviceSdk connection. The constructor fetches the proxy once the SDK is
 * connected. sendPicture first runs ensureServiceBound, which re-fetches the proxy when it is
 * missing or dead, then forwards the path. Failures are reported through the SDK's error messages
 * and a -1000 return.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.DockPictureManager;
import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IWeiposService;

public class DockPictureManageImpl implements
        DockPictureManager {
	public static final String pictureServiceName = "service_picture";
    private cn.zenvavan.service.dockpicture.IDockPictureService dockPictureService;
	private DeviceSdk sdk = (DeviceSdk) DeviceSdk.getInstance();
	public static final String logTag = "DockPictureManageImp";

	public DockPictureManageImpl() throws DeviceStatusException {
		Log.i(logTag, "create DockPictureManageImp");
		if (!sdk.ensureConnected()) {
			return;
		}
		bindPictureService();
	}

	/**
	 * Keeps a live proxy; it re-fetches only when the proxy is null or its binder fails
	 * isBinderAlive/pingBinder.
	 */
	private void ensureServiceBound() {
		if (!sdk.ensureConnected()) {
			return;
		}
		if (dockPictureService != null) {
			IBinder binder = dockPictureService.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		dockPictureService = null;
		// 重新绑定服务
		bindPictureService();
		if (dockPictureService == null) {
			// 服务不可用
			sdk.logServiceNotFound(getClass().getName());
		}

	}

	/**
	 * Callers first make sure ensureConnected is true, because getWeiposService is used without a
	 * null check.
	 */
	private void bindPictureService() throws DeviceStatusException {
		IWeiposService weiposService = sdk.getWeiposService();

		try {
			IBinder binder = weiposService.getService(pictureServiceName);
			if (binder != null) {
				dockPictureService = cn.zenvavan.service.dockpicture.IDockPictureService.DockPictureServiceStub
						.asInterface(binder);
			} else {
				if (DeviceSdk.isChineseLocale(sdk.getContext())) {
					sdk.sendErrorMessage(String.format(DeviceSdk.unsupportedAbilityFormat, "DockPictureManage"));
				} else {
					sdk.sendErrorMessage(String.format(DeviceSdk.doesNotSupportAbilityMessage, "DockPictureManage"));
				}
				
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			sdk.sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public int sendPicture(String picturePath) {
		ensureServiceBound();
		int ret;
		if (dockPictureService != null) {
			try {
				ret = dockPictureService.setPicture(picturePath);
				Log.d(logTag, "sendPicture:" + ret);
			} catch (RemoteException e) {
				e.printStackTrace();
				ret = -1000;
			}
		} else {
			ret = -1000;
		}
		return ret;
	}
}
