/*
 * Forwards blue box calls (send a value, read the SN, open, set an init listener) to the
 * service_bluebox binder service. The constructor binds once when the shared DeviceSdk reports a
 * connection, and each method calls ensureConnected. That method keeps the proxy only while its
 * binder is alive and answers a ping; otherwise it re-binds and logs when no service is found. The
 * public methods catch every RemoteException: an unavailable service or a failed call becomes -3,
 * an empty string, or no action.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.BlueBoxApi;
import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.bluetoothbox.IBluetoothBox;

/**
 * bluebox打开代理
 */
public class BlueBoxManagerImpl implements BlueBoxApi {
	public final static String TAG = "BlueBoxManagerImp";
	public final static String SERVICE_NAME = "service_bluebox";
	/**
	 * Null when the service is not offered; each public method checks it after ensureConnected.
	 */
	private IBluetoothBox service;
	private DeviceSdk env = (DeviceSdk) DeviceSdk.getInstance();

	public BlueBoxManagerImpl() throws DeviceStatusException {
		Log.i(TAG, "create " + TAG);
		if (env.ensureConnected()) {
			connect();
		}
	}

	/**
	 * 确保服务绑定有效。如果已经是连接状态不会再次重连
	 */
	private void ensureConnected() {
		if (!env.ensureConnected()) {
			return;
		}
		IBinder binder = null;
		if (service != null) {
			binder = service.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		service = null;
		connect();
		if (service == null) {
			env.logServiceNotFound(getClass().getName());
		}
	}

	/**
	 * Only RemoteException is caught here; a missing binder is reported through sendErrorMessage
	 * and leaves service unassigned.
	 */
	private void connect() throws DeviceStatusException {
		IWeiposService serviceManager = env.getWeiposService();
		try {
			IBinder serviceBinder = serviceManager.getService(SERVICE_NAME);

			if (serviceBinder != null) {
				service = IBluetoothBox.BluetoothBoxStub.asInterface(serviceBinder);
			} else {
				if (DeviceSdk.isChineseLocale(env.getContext())) {
					env.sendErrorMessage(String.format("不支持 %s能力！", "BlueBoxManager"));
				} else {
					env.sendErrorMessage(String.format("Does not support the ability to %1$s !", "BlueBoxManager"));
				}
			}

		} catch (RemoteException e) {
			e.printStackTrace();
			env.sendErrorMessage(e.getMessage());
		}
	}

	/**
	 * 向蓝牙盒子发送值
	 * 
	 * @return 结果，服务不可用或调用异常时为-3
	 */
	@Override
	public int sendValue(String value) {
		ensureConnected();
		if (service != null) {
			try {
				// The value goes to the service's connect method, and its int result is returned
				// unchanged.
				int connect = service.connect(value);
				Log.d(TAG, "sendValue:" + connect);
				return connect;
			} catch (RemoteException e) {
				e.printStackTrace();
				// -3 is the failure code shared by sendValue and open.
				return -3;
			}
		}
		return -3;
	}

	/**
	 * 获取sn值
	 */
	@Override
	public String getSn() {
		ensureConnected();
		if (service != null) {
			try {
				String sn = service.getSn();
				Log.d(TAG, "getSn:" + sn);
				return sn;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// An empty string means the service was unavailable or the call failed.
		return "";
	}

	/**
	 * 打开连接
	 */
	@Override
	public int open() {
		ensureConnected();
		if (service != null) {
			try {
				int open = service.open();
				Log.d(TAG, "open:" + open);
				return open;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -3;
	}

	/**
	 * 设置初始化监听
	 */
	@Override
	public void setOnInitListener(BlueBoxInitListener listener) {
		ensureConnected();
		if (service != null) {
			try {
				// The listener is passed straight to the remote call and not kept here, so
				// ensureConnected does not register it again after a re-bind.
				service.setOnInitListener(listener);
				Log.d(TAG, "IInitConnectCallback:");
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
