/*
 * Drives LED lights through a remote LedsService looked up by name from the DeviceSdk singleton's
 * WeiposService. The constructor connects only when the device is connected. setLight and
 * setLedFlash each call ensureService first, which reconnects if the proxy is missing, its binder
 * is dead or a ping fails. Without a proxy the request is logged and dropped, and setLedFlash
 * returns false.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.leds.LedsService;

/**
 * 此服务实现端封装LED灯的IO交互
 */
final class LedLightManagerImpl implements Managers.LedLightManager {

	private LedsService ledsService;

	public static final String SERVICE_NAME = "service_leds";
	private DeviceSdk device;
	
	public LedLightManagerImpl() {
		device = (DeviceSdk) DeviceSdk.getInstance();

		if (device.ensureConnected()) {
			connectService();
		} 
	}

	private void ensureService() {
		// When the device is not connected, the current proxy is left as it is, live or not.
		if(!device.ensureConnected())
			return;
		if(this.ledsService!=null){
			IBinder binder = this.ledsService.asBinder();
			if(binder.isBinderAlive()){
				if(binder.pingBinder())
					return;
			}
		}
		// Cleared before reconnecting so a failed lookup leaves it null for the checks that
		// follow.
		this.ledsService = null;
		connectService();//死了重新init
		if (ledsService == null) {
			device.logServiceNotFound(LedLightManagerImpl.class.getName());
		}		
	}

	/**
	 * 初始化服务连接
	 */
	private void connectService() throws DeviceStatusException {
		WeiposService weiposService = device.getWeiposService();
		IBinder binder;

		try {
			binder = weiposService.getService(SERVICE_NAME);

			// A null binder means the service is not offered; the error text follows the device
			// locale.
			if (binder != null) {
				this.ledsService = LedsService.Stub.asInterface(binder);
			} else {
				if(DeviceSdk.isChineseLocale(device.getContext()))
					device.sendErrorMessage(String.format("不支持 %s能力！", "LedLightManager"));
				else
					device.sendErrorMessage(String.format("Does not support the ability to %1$s !", "LedLightManager"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			device.sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public void setLight(int light, boolean open) {
		ensureService();
		if (this.ledsService != null) {
			try {
				this.ledsService.setLight(light, open);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "LED灯服务未准备好，请稍后再试！");
		}
	}

	@Override
	public void destory() {
	}


	@Override
	public boolean setLedFlash(int light, int flashOnTime, int flashOffTime) {
		ensureService();
		if (this.ledsService != null) {
			try {
				// The service's answer is returned as is; false also covers a missing service or a
				// RemoteException.
				return this.ledsService.setLedFlash(light,flashOnTime,flashOffTime);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "LED灯服务未准备好，请稍后再试！");
		}

		return false;
	}
}
