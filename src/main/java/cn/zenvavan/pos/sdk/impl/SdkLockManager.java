/*
 * Forwards lock and unlock requests to the remote SDK lock service. The binder is fetched by name
 * from the device SDK's registry at construction and again whenever the held one has died. Calls
 * are skipped when the service cannot be found, and remote failures are only logged.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.sdk.ILockService;

final class SdkLockManager implements ManagerApis.SdkLockApi{

	public  static final String serviceName = "service_sdk_lock";
	private ILockService lockService = null;
	/**
	 * Read from the SDK singleton during field initialization, before the constructor body checks
	 * the connection.
	 */
	private DeviceSdk deviceManager = (DeviceSdk) DeviceSdk.getInstance();
	
	public SdkLockManager() throws DeviceStatusException {
		super();
		if (deviceManager.ensureConnected()) {
			this.connectService();
		}
	}

	/**
	 * Does nothing while the device connection is down, leaving any cached proxy in place;
	 * otherwise it replaces a dead proxy and logs when none can be found.
	 */
	private void ensureBound() {
		if(deviceManager.ensureConnected() == false) {
			return ;
		}
		if (this.lockService != null) {
			IBinder binder = lockService.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		this.lockService = null;
		this.connectService();
		if (this.lockService == null) {
			this.deviceManager.logServiceNotFound(SdkLockManager.class.getName());
		}
	}

	private void connectService(){
		WeiposService weiposService = deviceManager.getWeiposService();
		try {
			IBinder service = weiposService.getService(SdkLockManager.serviceName);
			if (service != null) {
				// A failed lookup leaves lockService null, so lock and unlock become no-ops.
				this.lockService = ILockService.LockServiceStub.asInterface(service);
			} else {
				if(DeviceSdk.isChineseLocale(deviceManager.getContext())) {
					this.deviceManager.sendErrorMessage(String.format(
							"\u4e0d\u652f\u6301 %s\u80fd\u529b\uff01", "SdkLockManager"));
				} else {
					this.deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !", "SdkLockManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceManager.sendErrorMessage(e.getMessage());
		}
	}
	
	/**
	 * Releases nothing; the cached proxy stays set.
	 */
	@Override
	public void destory() {
		
	}

	@Override
	public void lock(long timeoutInMilliseconds) {
		this.ensureBound();
		if(this.lockService != null) {
			try {
				this.lockService.lock(timeoutInMilliseconds);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void unlock() {
		this.ensureBound();
		if(this.lockService != null) {
			try {
				this.lockService.unlock();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}


}
