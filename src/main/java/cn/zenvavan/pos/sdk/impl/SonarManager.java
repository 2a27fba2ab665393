/*
 * Controls the service_sonar binder service (start, pause, release, sensitivity, sending data) and
 * delivers received byte arrays to one SonarListener on the main thread. The callback stub runs on
 * a binder thread and posts each payload to a main-looper Handler built in connect, and
 * handleMessage then passes it to the listener. setOnReceiveListener registers the callback. After
 * a re-bind, ensureConnected registers it again only when a listener is set, so setting the
 * listener is what starts delivery. destory clears every field, including env.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.sonar.ISonar;
import cn.zenvavan.service.sonar.ISonarCallback;

final class SonarManager implements ServiceApis.SonarApi, Handler.Callback {
	public final static String SERVICE_NAME = "service_sonar";
	private ISonar service;
	/**
	 * The same stub is registered again after each re-bind.
	 */
	private SonarCallbackStub callbackStub = new SonarCallbackStub();

	private SonarListener listener = null;
	private Handler handler = null;
	/**
	 * Set once in the constructor and cleared by destory; ensureConnected reads it on every call.
	 */
	private DeviceSdk env;

	public SonarManager() throws DeviceStatusException {
		env = (DeviceSdk) DeviceSdk.getInstance();
		if (env.ensureConnected()) {
			this.connect();
		}
	}

	private void connect() {
		IWeiposService serviceManager = env.getWeiposService();
		try {
			IBinder serviceBinder = serviceManager.getService(SERVICE_NAME);
			if (serviceBinder != null) {
				service = ISonar.ISonarStub.asInterface(serviceBinder);
				handler = null;
				// A new main-looper Handler is created on each successful bind.
				handler = new Handler(Looper.getMainLooper(), SonarManager.this);
			} else {
				if (DeviceSdk.isChineseLocale(env.getContext())) {
					env.sendErrorMessage(String.format("不支持 %s能力！", "Photograph"));
				} else {
					env.sendErrorMessage(String.format("Does not support the ability to %1$s !", "Photograph"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			env.sendErrorMessage(e.getMessage());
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
		this.connect();
		if (service == null) {
			env.logServiceNotFound(SonarManager.class.getName());
		} else if (listener != null) {
			try {
				service.setSonarCallback(this.callbackStub);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void destory() {
		// Only local fields are cleared; no call is made to the service.
		handler = null;
		callbackStub = null;
		service = null;
		listener = null;
		env = null;
	}

	@Override
	public void sendData(byte[] data) {
		ensureConnected();
		if (service != null) {
			try {
				service.sendData(data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		if (listener != null) {
			Object obj = msg.obj;
			// Each message is treated as a byte payload whatever its code; the stub only posts
			// code 0.
			listener.onReceive((byte[]) obj);
		}
		return false;
	}

	@Override
	public void setSensitivity(int value) {
		ensureConnected();
		if (service != null) {
			try {
				service.setSensitivity(value);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void pause() {
		ensureConnected();
		if (service != null) {
			try {
				service.pause();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void start() {
		ensureConnected();
		if (service != null) {
			try {
				service.start();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void release() {
		ensureConnected();
		if (service != null) {
			try {
				service.release();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setOnReceiveListener(SonarListener listener) {
		// Assigned before ensureConnected, so a re-bind inside it already sees the listener and
		// registers the callback; the registration below then repeats it for the current binder.
		this.listener = listener;
		ensureConnected();
		if (service != null) {
			try {
				service.setSonarCallback(this.callbackStub);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public class SonarCallbackStub extends ISonarCallback.ISonarCallbackStub {
		@Override
		public void onReceive(byte[] datas) throws RemoteException {
			// Reads handler into a local once, so a concurrent destory that sets the field to null
			// cannot cause a null dereference between the check and the send.
			Handler h = handler;
			if (h != null) {
				Message message = h.obtainMessage(0);
				message.obj = datas;
				h.sendMessage(message);
			}
		}
	}
}
