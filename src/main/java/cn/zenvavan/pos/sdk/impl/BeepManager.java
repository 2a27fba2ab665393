/*
 * Wraps the remote beep service. The binder is fetched by name from the device SDK's registry when
 * the object is built and fetched again before a call whenever it has died. Calls are skipped
 * while the service is missing, and remote failures are only logged, so callers get no error
 * signal.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.beep.BeepService;

final class BeepManager implements ManagerApis.BeepApi {
	private static final String tag = "BeepManager";
	
	public static final String serviceName = "service_beep";
	private DeviceSdk deviceManager;
	private BeepService beepService;

	public BeepManager() throws DeviceStatusException {
		this.deviceManager = (DeviceSdk) DeviceSdk.getInstance();
		if (this.deviceManager.ensureConnected()) {
			this.connectService();
		}
	}
	
	/**
	 * Returns early without rebinding when the device connection is down; callers then use the
	 * cached proxy as is, still checking it for null, and a dead one throws RemoteException, which
	 * is logged.
	 */
	private void ensureBound() {
		if(deviceManager.ensureConnected() == false) {
			return ;
		}
		if (this.beepService != null) {
			IBinder binder = beepService.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		this.beepService = null;
		this.connectService();
		if (this.beepService == null) {
			deviceManager.logServiceNotFound(BeepManager.class.getName());
		}
	}
	
	private void connectService() throws DeviceStatusException {
		WeiposService weiposService = deviceManager.getWeiposService();
		try {
			IBinder service = weiposService.getService(serviceName);
			if (service != null) {
				this.beepService = BeepService.Stub.asInterface(service);
			} else {
				// An unsupported-service error naming this manager is reported, in a text chosen
				// by locale.
				if(DeviceSdk.isChineseLocale(deviceManager.getContext()))
					this.deviceManager.sendErrorMessage(String.format(
							"\u4e0d\u652f\u6301 %s\u80fd\u529b\uff01", "BeepManager"));
				else
					this.deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !", "BeepManager"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			this.deviceManager.sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public void destory() {
	}

	@Override
	public void turnOn(int type, int mode) {
		this.ensureBound();
		try {
			if (this.beepService != null) {
				// type and mode go to the service unchanged; its return code is only logged.
				int retval = this.beepService.playTone(type , mode);
				Log.d(BeepManager.tag, "turnOn:"+retval);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void turnOff() {
		this.ensureBound();
		try {
			if (this.beepService != null) {
				int retval = this.beepService.getState();
				Log.d(BeepManager.tag, "turnOff:"+retval);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
