/*
 * Connects to the service_biz_provider binder service, sends typed requests and mode changes
 * tagged with the app's package name, and relays the service's result lists and errors to one
 * BizProviderListener on the main thread. connect registers callbackStub and then builds a
 * main-looper Handler. The stub and the local error paths both go through sendMessage, so a
 * RemoteException from sendRequest or setMode reaches the listener the same way as a remote
 * onError. Each public call that talks to the service first runs ensureConnected, which re-binds
 * when the binder is missing, dead or not answering a ping.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.bizProvider.IBizProvider;
import cn.zenvavan.service.bizProvider.IBizProviderCallback;

import java.util.List;
import java.util.Map;

/**
 * 业务服务调用实现
 */
final class BizProviderManager implements ServiceApis.BizProviderApi, Handler.Callback {
	public final static String SERVICE_NAME = "service_biz_provider";

	private IBizProvider service;
	private Handler handler = null;
	/**
	 * Reused on each reconnect, so the service is handed the same callback object every time
	 * connect runs.
	 */
	private BizProviderCallbackStub callbackStub = new BizProviderCallbackStub();
	// 消息_回调结果
	private final static int WHAT_RESULT = 0;
	/**
	 * Code 0 carries a result list with its delay in arg1, and code 1 carries an error string.
	 */
	private final static int WHAT_ERROR = 1;

	private BizProviderListener listener = null;
	private DeviceSdk env = (DeviceSdk) DeviceSdk.getInstance();

	public BizProviderManager() throws DeviceStatusException {
		// 连接服务
		if (env.ensureConnected()) {
			connect();
		}
	}

	private void connect() {
		IWeiposService serviceManager = env.getWeiposService();
		try {
			IBinder serviceBinder = serviceManager.getService(SERVICE_NAME);

			if (serviceBinder != null) {
				service = IBizProvider.BizProviderStub.asInterface(serviceBinder);
				// 设置回调程序
				if (service != null) {
					// On the first connect the Handler does not exist yet at this point, so a
					// callback that arrives before the next lines is logged and dropped by
					// sendMessage.
					service.registerCallback(env.getPkgName(), callbackStub);
					handler = null;
					handler = new Handler(Looper.getMainLooper(), BizProviderManager.this);
				}
			} else {
				if (DeviceSdk.isChineseLocale(env.getContext())) {
					env.sendErrorMessage(String.format("不支持 %s能力！", "ServiceManager"));
				} else {
					env.sendErrorMessage(String.format("Does not support the ability to %1$s !", "ServiceManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			env.sendErrorMessage(e.getMessage());
		}
	}

	/**
	 * Shared by the callback stub and the local error paths; arg1 only has a meaning for
	 * WHAT_RESULT, where it holds the delay.
	 */
	private void sendMessage(int what, Object obj, int arg1) {
		if (this.handler != null) {
			Message message = handler.obtainMessage(what);
			message.what = what;
			message.obj = obj;
			message.arg1 = arg1;
			handler.sendMessage(message);
		} else {
			Log.e("ServiceManager", "缺少Handler！");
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
				// 服务没死 链接还在 就不必重连
				return;
			}
		}
		service = null;
		this.connect();
		if (service == null) {
			env.logServiceNotFound(BizProviderManager.class.getName());
		}
	}
	
	@Override
	public void sendRequest(int type, String content, Map<String, String> config, String extra) {
		// If the service stays null after ensureConnected, the request is skipped and nothing is
		// reported to the listener.
		String pkgName = env.getPkgName();
		ensureConnected();
		if(service != null){
			try {
				service.sendRequest(type, content, config, pkgName, extra);
			} catch (RemoteException e) {
				e.printStackTrace();
				// A RemoteException is routed to the listener's onError as if the service had
				// reported it.
				this.sendMessage(WHAT_ERROR,e.getMessage(),0);
			}
		}
	}

	@Override
	public void setMode(int mode) {
		ensureConnected();
		if(service != null){
			try {
				String pkgName = env.getPkgName();
				service.setMode(pkgName, mode);
			} catch (RemoteException e) {
				e.printStackTrace();
				this.sendMessage(WHAT_ERROR,e.getMessage(),0);
			}
		}
	}

	@Override
	public void destory() {
		// Reconnects first, so that unregister reaches a live binder even if the old one died.
		ensureConnected();
		if(service != null){
			try {
				service.unregister(env.getPkgName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setEventCallback(BizProviderListener listener) {
		// The field is assigned before the null check, so a null argument both clears the listener
		// and throws.
		this.listener = listener;
		if (listener == null) {
			throw new RuntimeException("回调对象不能为空！");
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Without a listener the message is logged and discarded, and obj is not cleared in that
		// case.
		if (listener != null) {
			Object obj = msg.obj;
			switch (msg.what) {
			case WHAT_RESULT:
				List dataList = (List) obj;
				// arg1 was filled from the delay passed to onResult; the list is handed over as a
				// raw List without checks.
				listener.onResult(dataList, msg.arg1);
				break;
			case WHAT_ERROR:
				listener.onError((String) obj);
				break;

			}
			// Drops the reference to the delivered payload so the recycled Message no longer holds
			// it.
			msg.obj = null;
		} else {
			Log.e("ServiceManager", "缺少回调对象！");
		}
		return false;
	}

	public class BizProviderCallbackStub extends IBizProviderCallback.IBizProviderCallbackStub {

		@Override
		public void onResult(List eventResult, int delay) throws RemoteException {
			sendMessage(WHAT_RESULT,eventResult,delay);
		}

		@Override
		public void onError(String message) throws RemoteException {
			sendMessage(WHAT_ERROR,message,0);
		}
	}

}
