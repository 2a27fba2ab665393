/*
 * Sends synchronous requests (invoke, sendConfig, hasFeature) to the service_biz_invoke binder
 * service and delivers the service's asynchronous replies to one BizInvokeListener on the main
 * thread. On connect it registers callbackStub under the app's package name. The stub runs on a
 * binder thread, packs each reply into an Object[] message and posts it to a main-looper Handler,
 * whose handleMessage unpacks it and calls the listener. Every public call except destory runs
 * ensureConnected first. That method keeps the proxy while its binder is alive and answers a ping,
 * and otherwise re-binds and registers the callback again. destory passes a null callback for this
 * package.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.bizInvoke.IBizInvoke;
import cn.zenvavan.service.bizInvoke.IBizInvokeCallback;
import cn.zenvavan.service.bizInvoke.RequestInvoke;
import cn.zenvavan.service.bizInvoke.RequestResult;

/**
 * 业务服务调用器
 */
final class BizInvokeManager implements ServiceApis.BizInvokeApi, Handler.Callback {
	public final static String SERVICE_NAME = "service_biz_invoke";

	private IBizInvoke service;
	private Handler handler = null;
	/**
	 * A single stub instance is reused across reconnects, so the service is handed the same
	 * callback object each time connect runs.
	 */
	private BizInvokeCallbackStub callbackStub = new BizInvokeCallbackStub();
	// 回调处理消息
	private final static int WHAT_RESPONSE = 0;
	/**
	 * These codes must match between the stub's obtainMessage calls and the switch in
	 * handleMessage: 0 carries topic, source and bytes, and 1 carries a success flag with text.
	 */
	private final static int WHAT_RESULT = 1;// 调用结果

	private BizInvokeListener listener = null;// 回调监听
	private DeviceSdk env = (DeviceSdk) DeviceSdk.getInstance();

	public BizInvokeManager() {
		// 连接服务
		if (env.ensureConnected()) {
			this.connect();
		}
	}

	private void connect() {
		if (env.isInit()) {
			IWeiposService serviceManager = env.getWeiposService();
			try {
				IBinder serviceBinder = serviceManager.getService(SERVICE_NAME);
				if (serviceBinder != null) {
					service = IBizInvoke.BizInvokeStub.asInterface(serviceBinder);
					// The handler is created before setCallback, so a reply that arrives right
					// after registration already has a handler to post to; the stub drops replies
					// while handler is null.
					handler = new Handler(Looper.getMainLooper(), BizInvokeManager.this);
					// Because connect runs again after each detected binder death, the callback is
					// registered on the new binder every time.
					service.setCallback(env.getPkgName(), callbackStub);
				} else {
					if (DeviceSdk.isChineseLocale(env.getContext())) {
						env.sendErrorMessage(String.format("不支持 %s能力！", "BizServiceInvoker"));
					} else {
						env.sendErrorMessage(String.format("Does not support the ability to %1$s !", "BizServiceInvoker"));
					}
				}
			} catch (Exception e) {
				// Catching Exception, not only RemoteException, keeps a failing setCallback from
				// escaping the constructor.
				e.printStackTrace();
				env.sendErrorMessage(e.getMessage());
			}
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
		// Clearing the proxy first means that if connect fails, service stays null and each public
		// method falls back to its default result.
		service = null;
		// 服务死了或没连接
		this.connect();
		if (service == null) {
			env.logServiceNotFound(BizInvokeManager.class.getName());
		}
	}

	@Override
	public RequestResult invoke(RequestInvoke para) {
		ensureConnected();
		if (service != null) {
			try {
				return service.invoke(para);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// Returned when the service is missing or the call throws: code -1 with both other fields
		// null.
		return new RequestResult(-1, null, null);
	}

	@Override
	public void sendConfig(String topic, String content) {
		ensureConnected();
		if (service != null) {
			String pkName = env.getPkgName();
			try {
				service.sendConfig(pkName, topic, content);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void destory() {
		if (service != null) {
			try {
				// Passes a null callback for this package; service and handler stay set, so the
				// manager can still be called afterwards.
				service.setCallback(env.getPkgName(), null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A null message or a null payload is ignored without reaching the listener.
		if (msg != null && msg.obj != null) {
			switch (msg.what) {
			case WHAT_RESPONSE:
				// The element order matches the array built in onResponse: topic, source package,
				// then the raw result bytes.
				Object[] arrR = (Object[]) msg.obj;// 回调返回的数据
				String topicR = (String) arrR[0];
				String sourceR = (String) arrR[1];
				byte[] selfResultR = (byte[]) arrR[2];
				if (listener != null) {
					listener.onResponse(topicR, sourceR, selfResultR);
				}
				break;
			case WHAT_RESULT:
				Object[] arrS = (Object[]) msg.obj;// 调用返回的数据
				// Unboxes the Boolean packed by onResult; the order is the result first, then the
				// message.
				boolean result = (Boolean) arrS[0];
				String message = (String) arrS[1];
				if (listener != null) {
					listener.onResult(result, message);
				}
				break;
			}
		}
		// Returning false lets the Handler fall through to its own handleMessage, which does
		// nothing for a plain Handler.
		return false;
	}

	@Override
	public boolean hasFeature(String type, String feature) {
		ensureConnected();
		if (service != null) {
			try {
				return service.hasFeature(type, feature);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void setOnResponseListener(BizInvokeListener listener) {
		// The listener is read on the main thread in handleMessage, so a replacement applies to
		// messages not yet delivered.
		this.listener = listener;
	}

	public class BizInvokeCallbackStub extends IBizInvokeCallback.IBizInvokeCallbackStub {

		@Override
		public void onResponse(String topic, String packageName, byte[] result) throws RemoteException {
			// Runs on a binder thread; posting to the main-looper handler moves listener calls
			// onto the main thread, and replies are dropped until a binder has been connected.
			if (handler != null) {// 异步处理
				Message msg = handler.obtainMessage(WHAT_RESPONSE);
				msg.obj = new Object[] { topic, packageName, result };
				handler.sendMessage(msg);
			}
		}

		@Override
		public void onResult(boolean result, String message) throws RemoteException {
			if (handler != null) {// 异步处理
				Message msg = handler.obtainMessage(WHAT_RESULT);
				msg.obj = new Object[] { result, message };
				handler.sendMessage(msg);
			}
		}
	}
}
