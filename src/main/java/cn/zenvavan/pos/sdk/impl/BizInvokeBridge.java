/*
 * Wraps the binder service registered as service_biz_invoke so that a caller can push a byte
 * payload under a topic with one call. The constructor binds once if the shared DeviceSdk reports
 * a connection, and every sendBytes call runs checkConnection first, which re-binds whenever the
 * cached proxy is missing or its binder is dead. Failures are reported as error messages through
 * DeviceSdk instead of as exceptions.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;

import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.bizInvoke.IBizInvoke;

/**
 * 业务服务调用实现
 */
final class BizInvokeBridge implements ServiceApis.BizInvokeLiteApi {
	public final static String SERVICE_NAME = "service_biz_invoke";

	/**
	 * Null until a binder is found, and reset to null whenever the binder stops answering.
	 */
	private IBizInvoke service;

	private DeviceSdk env = (DeviceSdk) DeviceSdk.getInstance();

	public BizInvokeBridge() {
		// 连接服务
		if (env.ensureConnected()) {
			this.connect();
		}
	}

	private void connect() {
		if (env.isInit()) {
			IWeiposService serviceManager = env.getWeiposService();
			try {
				// A null binder means the service manager does not offer this capability, which is
				// reported as a localized error and not thrown.
				IBinder serviceBinder = serviceManager.getService(SERVICE_NAME);
				if (serviceBinder != null) {
					service = IBizInvoke.BizInvokeStub.asInterface(serviceBinder);
				} else {
					if (DeviceSdk.isChineseLocale(env.getContext())) {
						env.sendErrorMessage(String.format("不支持 %s能力！", "BizServiceProvder"));
					} else {
						env.sendErrorMessage(String.format("Does not support the ability to %1$s !", "BizServiceProvder"));
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				env.sendErrorMessage(e.getMessage());
			}
		}
	}

	private void checkConnection() {
		if (!env.ensureConnected()) {
			return;
		}
		IBinder binder = null;
		if (service != null) {
			binder = service.asBinder();
			// Both checks must pass to keep the cached proxy; a binder that is alive but fails the
			// ping is still treated as dead.
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		service = null;
		connect();
		if (service == null) {
			env.logServiceNotFound(BizInvokeBridge.class.getName());
		}
	}

	@Override
	public void destory() {

	}

	@Override
	public int sendBytes(String topic, byte[] param) {
		checkConnection();

		if (service != null) {
			try {
				return service.sendBytes(topic, param);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// -1 covers both an unavailable service and a RemoteException, so callers cannot tell them
		// apart.
		return -1;
	}
}
