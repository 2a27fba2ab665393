/*
 * Connects a remote network-address service to a local Listener. The binder is looked up by name
 * through the device SDK. A callback stub receives onSuccess and onFailure on a binder thread and
 * posts messages 0 and 1 to a main-looper Handler, whose handleMessage passes them to the current
 * listener. startListening stores the listener and registers the stub, and stopListening and
 * destory unregister it. Calls check that the binder is still alive and rebind when it is not.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.networkAddress.NetworkAddressService;
import cn.zenvavan.service.networkAddress.NetworkCallback;
import cn.zenvavan.pos.sdk.NetworkAddressManager;

public class NetworkAddressManagerImp implements NetworkAddressManager,
		Handler.Callback {

	private String tag = "NetworkAddressManagerImp";
	private NetworkAddressService service;
	public static String serviceName = "service_networkAddress";

	private Listener listener;
	/**
	 * The same stub instance is reused, so unregisterCallback removes exactly the object that was
	 * registered earlier.
	 */
	private NetworkAddressCallback callback = new NetworkAddressCallback();
	private DeviceSdk deviceManager = (DeviceSdk) DeviceSdk.getInstance();
	private Handler handler = null;

	public NetworkAddressManagerImp() {
		super();

		Log.i(tag, "create NetworkAddressManagerImp");
		if (deviceManager.ensureConnected()) {
			this.initService();
		}
	}

	private void initService() {
		Log.i(tag, "init NetworkAddressManagerImp");

		WeiposService weiposImpl = deviceManager.getWeiposService();
		try {
			IBinder service_binder = weiposImpl
					.getService(NetworkAddressManagerImp.serviceName);
			if (service_binder != null) {
				this.service = NetworkAddressService.NetworkAddressServiceStub
						.asInterface(service_binder);
				this.handler = null;
				// The handler uses the main looper, so listener callbacks run on the UI thread and
				// not on the binder thread that delivers them.
				this.handler = new Handler(Looper.getMainLooper(), this);
			} else {

				// A missing binder means the capability is absent. The error text follows the
				// device locale, and service stays null, so later calls skip the remote work or
				// return false.
				if (DeviceSdk.isChineseLocale(deviceManager.getContext())) {
					deviceManager.sendErrorMessage(String.format("不支持 %s能力！",
							"NetworkAddressManager"));
				} else {
					deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !",
							"NetworkAddressManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();

			deviceManager.sendErrorMessage(e.getMessage());
		}

	}

	/**
	 * 确保与设备服务的连接
	 */
	private void ensureConnected() {
		// Rebinds when the proxy is missing, when its binder process has died, or when the binder
		// no longer answers a ping.
		if (this.service == null
				|| (!this.service.asBinder().isBinderAlive() || !this.service
						.asBinder().pingBinder())) {
			this.service = null;
			this.initService();
		}
	}

	@Override
	public void destory() {
		if (this.service != null) {
			try {
				this.service.unregisterCallback(callback);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.listener = null;
	}

	@Override
	public boolean handleMessage(Message msg) {

		switch (msg.what) {
		case 0:// onSuccess
			if (this.listener != null) {
				this.listener.onSuccess();
			}
			break;
		case 1:
			if (this.listener != null) {
				this.listener.onFailure();
			}

			break;

		}

		// Returning false makes Handler fall back to its own handleMessage, which does nothing by
		// default.
		return false;
	}
	public class NetworkAddressCallback extends NetworkCallback.NetworkCallbackStub {

		@Override
		public void onSuccess() throws RemoteException {
			if (NetworkAddressManagerImp.getHandler(NetworkAddressManagerImp.this)!=null) {
				NetworkAddressManagerImp.getHandler(NetworkAddressManagerImp.this).sendEmptyMessage(0);
			}
			
		}

		@Override
		public void onFailure() throws RemoteException {
			if (NetworkAddressManagerImp.getHandler(NetworkAddressManagerImp.this)!=null) {
				NetworkAddressManagerImp.getHandler(NetworkAddressManagerImp.this).sendEmptyMessage(1);
			}
			
		}

	};

	public static Handler getHandler(NetworkAddressManagerImp abstractNetwork) {
		return abstractNetwork.handler;
	}

	@Override
	public void startListening(Listener listener) {
		if (deviceManager.ensureConnected()) {
			// A null service here means the first lookup failed. The inner ensureConnected only
			// repairs a dead binder, so in that case the listener is not stored.
			if (service != null) {
				this.ensureConnected();
				try {
					this.listener = listener;
					this.service.registerCallback(callback);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void stopListening(Listener listener) {
		if (deviceManager.ensureConnected()) {
			if (service != null) {
				this.ensureConnected();
				try {
					this.listener = listener;
					this.service.unregisterCallback(callback);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public boolean getAccStatus() {
		if (deviceManager.ensureConnected()) {
			if (service != null) {
				this.ensureConnected();
				try {
					// Any remote failure maps to false, so false cannot be told apart from an
					// unreachable service.
					return this.service.getAccStatus();
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
