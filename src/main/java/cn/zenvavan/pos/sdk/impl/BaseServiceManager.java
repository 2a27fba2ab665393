/*
 * Shared base for managers that bind one named remote service. The constructor fetches the binder
 * from the device SDK's registry and hands it to the subclass through onServiceBound, then
 * onServiceConnected. isServiceAvailable fetches the binder again whenever the held one has died.
 * Subclasses supply the service name and return the proxy they keep through getService.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;

abstract class BaseServiceManager {

	private static final String invokeErrorFormat = "can not invoke service:%s";
	
	private DeviceSdk deviceManager;

	public BaseServiceManager() {
		deviceManager = (DeviceSdk) DeviceSdk.getInstance();
		// Runs during construction, before subclass field initializers; a subclass field holding
		// the proxy must have no initializer, or the bound value is overwritten.
		if(deviceManager.ensureConnected()) {
			this.connectService();
		}
	}

	abstract String getServiceName();

	public abstract IInterface getService();

	public abstract void onServiceBound(IBinder service);

	public abstract void onServiceConnected();

	private void connectService() throws DeviceStatusException {
		WeiposService weiposService = deviceManager.getWeiposService();
		try {
			IBinder service = weiposService.getService(this.getServiceName());
			if (service != null) {
				onServiceBound(service);
				onServiceConnected();
			} else {
				if(DeviceSdk.isChineseLocale(deviceManager.getContext())) {
					deviceManager.sendErrorMessage(String.format(
						"\u4e0d\u652f\u6301 %s\u80fd\u529b\uff01", getClass().getName()));
				} else {
					deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !", getClass().getName()));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceManager.sendErrorMessage(e.getMessage());
		}
	}

	/**
	 * 检查service是否需要重新绑定
	 */
	private boolean ensureConnected() {
		if (this.getService() != null) {
			IBinder binder = this.getService().asBinder();
			if(binder.isBinderAlive() && binder.pingBinder()) {
				return true;
			}
		}
		// Null tells the subclass to drop its dead proxy before the lookup runs again.
		this.onServiceBound(null);
		connectService();
		if (this.getService() != null) {
			return true;
		}
		deviceManager.logServiceNotFound(this.getClass().getName());
		return false;
	}

	/*
	 * 检查服务是可用的
	 */
	public boolean isServiceAvailable() {
		boolean res = false;
		// The device connection is checked first; if it is down the service is not touched, and
		// false is returned with a warning naming the service.
		if (deviceManager.ensureConnected()) {
			res = this.ensureConnected();
		}
		if (!res) {
			Log.w(this.getClass().getSimpleName(),
					String.format(invokeErrorFormat, this.getServiceName()));
		}
		return res;
	}
	
	public DeviceSdk getDeviceManager() {
		return deviceManager;
	}

}
