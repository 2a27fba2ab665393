/*
 * Adapts the service_stm32 binder service to the BaseServiceManager lifecycle, which is given the
 * service name and hands back the binder. onServiceBound turns the binder into a proxy, and
 * onServiceConnected then registers an event callback. Its onEvent forwards each device id as the
 * what of an empty message to the Handler set through setCallbackHandler. reset and getVersion run
 * only when isServiceAvailable reports true.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.service.stm32.IEventCallback;
import cn.zenvavan.service.stm32.IStm32Service;

/**
 * 单片机服务调用实现
 */
public class Stm32Manager extends BaseServiceManager implements ServiceApis.Stm32Api {
	public final static String SERVICE_NAME = "service_stm32";

	private IStm32Service service;
	/**
	 * Optional; events are dropped while it is null.
	 */
	private Handler handler;

	@Override
	public void setCallbackHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public void onServiceConnected() {
		if (this.service != null) {
			try {
				this.service.setEventCallback(new Stm32CallbackStub());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onServiceBound(IBinder serviceBinder) {
		// Cleared first, so a null binder leaves no old proxy behind.
		service = null;
		if (serviceBinder != null) {
			service = IStm32Service.Stm32ServiceStub.asInterface(serviceBinder);
		}
	}

	public class Stm32CallbackStub extends IEventCallback.EventCallbackStub {

		@Override
		public void onEvent(int deviceId) throws RemoteException {
			if (handler != null) {
				// The device id becomes the message's what, so the receiving Handler must switch
				// on what to tell devices apart.
				handler.sendEmptyMessage(deviceId);
			}
		}

	}

	@Override
	public void reset() {
		if (isServiceAvailable()) {
			try {
				service.reset();
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public String getVersion() {
		if (isServiceAvailable()) {
			try {
				return service.getVersion();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// Null means the service was unavailable or the call failed.
		return null;
	}

	@Override
	public void destory() {
	}

	@Override
	public IInterface getService() {
		return service;
	}

}
