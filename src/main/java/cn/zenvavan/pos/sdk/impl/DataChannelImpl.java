/*
 * Connects the app to a remote business service that the device SDK finds by name. connect wraps
 * the binder and registers a push receiver under the app's package name. sendData encodes text as
 * UTF-8 and passes along a PushCallback. Replies and pushed data arrive on binder threads and are
 * posted to a main-looper Handler, so DataCallback and PushDataListener always run on the main
 * thread. Before each send, reconnectIfDead checks that the binder is still alive. destory
 * unregisters the receiver and drops all references, after which later replies are dropped because
 * the handler is null.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IBizService;
import cn.zenvavan.service.IPushDataCallback;
import cn.zenvavan.service.IResultCallback;
import cn.zenvavan.service.IWeiposService;

import java.io.UnsupportedEncodingException;

/**
 * 外部应用调用Weipos服务接口
 * <p>
 * 通过接口，外部应用和Weipos子应用以消息的形式进行透传，并且有返回值。 该接口通过 cn.zenvavan.service.IBizService
 * Service AIDL定义。 外部应用可以同此接口和Weipos子进行异步消息通信。 注意该功能是一个标准接口，不同Weipos设备和不同版本的Weipos
 * OS有可能不支持。
 * 
 */
final class DataChannelImpl implements ServiceInterfaces.DataChannel, Handler.Callback {

	/**
	 * Proxy for the remote service; null until connect finds the binder, and reset to null when
	 * the binder is found dead or the channel is destroyed.
	 */
	private IBizService remoteService;
	/**
	 * Stops connect from registering twice; only reconnectIfDead clears it, once the binder has
	 * died.
	 */
	private boolean connected = false;
	private DeviceSdk sdk;

	private PushDataListener pushListener;

	public static final String SERVICE_NAME = "service_biz";
	public static final String CHARSET_UTF8 = "UTF-8";

	/**
	 * Message codes for handleMessage: success and error carry an Object[] of {DataCallback,
	 * String}, while push data carries a plain String.
	 */
	private static final int MSG_SUCCESS = 0;
	private static final int MSG_ERROR = 1;
	private static final int MSG_PUSH_DATA = 2;
	private static final int MSG_UNUSED = 3;

	/**
	 * Connects at once only if the SDK reports itself connected; otherwise the first sendData
	 * connects.
	 */
	public DataChannelImpl() throws DeviceStatusException {
		sdk = (DeviceSdk) DeviceSdk.getInstance();
		if (sdk.ensureConnected()) {
			connect();
		}
	}

	/**
	 * A missing proxy, a dead binder process or a failed ping all lead to a full reconnect; a
	 * failed reconnect is logged through the SDK rather than thrown.
	 */
	private void reconnectIfDead() {
		if (!sdk.ensureConnected())
			return;
		if (remoteService == null
				|| !remoteService.asBinder().isBinderAlive()
				|| remoteService.asBinder().pingBinder() == false) {
			// Both fields must be reset, since connect does nothing while connected is true.
			remoteService = null;
			connected = false;
			connect();
			if (remoteService == null) { // 服务没有找到
				sdk.logServiceNotFound(DataChannelImpl.class
						.getName());
			}
		}

	}

	/**
	 * Requires an initialised SDK; if no binder exists for the service name, it reports the
	 * capability as unsupported through the SDK instead of throwing.
	 */
	public void connect() throws DeviceStatusException {
		if (sdk.isInit() && !connected) {
			IWeiposService weiposService = sdk.getWeiposService();
			try {
				IBinder binder = weiposService.getService(SERVICE_NAME);
				if (binder != null) {
					remoteService = IBizService.Stub.asInterface(binder);
					// The registration is keyed by package name, which destory later uses to
					// unregister.
					remoteService.registerReceiver(sdk.getPkgName(),
							new PushReceiver());
					connected = true;
					// Each successful connect creates a fresh handler bound to the main looper.
					handler = null;
					handler = new Handler(Looper.getMainLooper(), this);
				} else {
					if (DeviceSdk.isChineseLocale(sdk.getContext())) {
						sdk.sendErrorMessage(String.format("不支持 %s能力！",
								"DataChannel"));
					} else {
						sdk.sendErrorMessage(String.format(
								"Does not support the ability to %1$s !",
								"DataChannel"));
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				sdk.sendErrorMessage(e.getMessage());
			}
		}
	}

	@Override
	public void destory() {
		// An unregister failure is only printed; the references below are cleared regardless.
		try {
			if (remoteService != null) {
				remoteService.unregisterReceiver(sdk.getPkgName());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		remoteService = null;
		// Once sdk is null the instance cannot be reused: a later sendData fails inside
		// reconnectIfDead and passes the exception message to its callback.
		sdk = null;
		handler = null;
		pushListener = null;
	}

	private Handler handler = null;

	@Override
	public boolean handleMessage(Message msg) {
		Object[] obj;
		switch (msg.what) {
		case MSG_PUSH_DATA: {
			// Pushes that arrive before a listener is set are discarded.
			String s = (String) msg.obj;
			if (pushListener != null) {
				pushListener.onPushData(s);
			}
			break;
		}
		case MSG_SUCCESS: {
			// obj[0] is the caller's callback and obj[1] the decoded reply; a null callback is
			// skipped.
			obj = (Object[]) msg.obj;
			if (obj != null) {
				DataCallback cb = (DataCallback) obj[0];
				String s = (String) obj[1];
				if (cb != null) {
					cb.onSuccess(s);
				}
			} else {
				Log.e("Weipos", "缺少回调类和结果！");
			}
			msg.obj = null;
			break;
		}
		case MSG_ERROR: {
			obj = (Object[]) msg.obj;
			if (obj != null) {
				DataCallback cb = (DataCallback) obj[0];
				String s = (String) obj[1];
				if (cb != null) {
					cb.onError(s);
				}
			} else {
				Log.e("Weipos", "缺少回调类和结果！");
			}
			break;
		}
		default:
			break;
		}
		return false;
	}

	@Override
	public void sendData(String data, DataCallback callback) {
		if (data != null) {
			try {
				// reconnectIfDead handles a dead binder; the following connect covers a channel
				// that never connected and returns at once when already connected.
				reconnectIfDead();
				connect();
				if (remoteService != null) {
					// 每次传数据时都带上包名
					String pkg = sdk.getPkgName();
					// UTF-8 here must match the decoding in PushCallback and PushReceiver.
					byte[] d = data.getBytes(CHARSET_UTF8);
					remoteService.sendData(pkg, d, new PushCallback(callback));
				} else if (callback != null) {
					callback.onError("服务未连接！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (callback != null) {
					callback.onError(e.getMessage());
				}
			}
		}
	}

	private static void dispatch(DataChannelImpl source, int msgId, Object obj) {
		source.sendMessage2(msgId, obj);
	}

	/**
	 * Reads handler once into a local, so a concurrent destory cannot null it between the check
	 * and the send.
	 */
	private void sendMessage2(int msgId, Object obj) {
		Handler h = handler;
		if (h != null) {
			Message msg = h.obtainMessage(msgId);
			msg.obj = obj;
			h.sendMessage(msg);
		}
	}

	/**
	 * Handles the reply to one sendData call on a binder thread, so it only decodes the bytes and
	 * posts them to the main-thread handler.
	 */
	public class PushCallback extends IResultCallback.Stub {
		public DataCallback callback;

		public PushCallback(DataCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onResult(byte[] result) throws RemoteException {
			// A null result is reported as an error, not as an empty success.
			if (result != null) {
				try {
					String s = new String(result, CHARSET_UTF8);
					DataChannelImpl.dispatch(DataChannelImpl.this,
							MSG_SUCCESS, new Object[] { callback, s });
				} catch (Exception e) {
				
					e.printStackTrace();
					notifyError(e.getMessage());
				}
			} else {
				notifyError("没有返回数据！");
			}
		}

		@Override
		public void onError(String error) throws RemoteException {
			notifyError(error);
		}

		private void notifyError(String error) {
			DataChannelImpl.dispatch(DataChannelImpl.this,
					MSG_ERROR, new Object[] { callback, error });
		}

	}

	/**
	 * Receives unsolicited data from the service on a binder thread and forwards the UTF-8 string
	 * to the push listener through the handler; the data is dropped if the handler is null.
	 */
	public class PushReceiver extends IPushDataCallback.Stub {

		@Override
		public void onDataReceived(byte[] data) throws RemoteException {
			try {
				String s = new String(data, CHARSET_UTF8);
				Handler handler = getHandler(DataChannelImpl.this);
				if (handler != null) {
					Message msg = handler.obtainMessage(MSG_PUSH_DATA);
					msg.obj = s;
					handler.sendMessage(msg);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void setOnPushDataListener(PushDataListener pushListener) {
		this.pushListener = pushListener;
	}

	private static Handler getHandler(DataChannelImpl source) {
		return source.handler;
	}
}
