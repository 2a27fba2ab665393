/*
 * Maps the Ped interface onto a remote PedService obtained by name from the device SDK. Most calls
 * first run ensureConnected, which rebinds a missing or dead proxy, then delegate to one remote
 * method. They return false or null when the service is unavailable or throws RemoteException.
 * Events arrive on the PedCallback stub, which is registered only while an EventListener is set.
 * They are posted as MSG_RESULT or MSG_DATA to a main-looper Handler that passes them to the
 * listener. Several calls also post a fixed MSG_RESULT code pair when the remote call fails.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.Ped;
import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.ped.EventCallback;
import cn.zenvavan.service.ped.PedService;
import cn.zenvavan.service.ped.PwdDlgConfig;

/**
 * 键盘接口的实现类
 *
 */
final class PedImpl implements Ped, Handler.Callback {
	/*
	 * 服务名称
	 */
	public static final String SERVICE_NAME = "service_ped";
	/*
	 * 消息处理 的类型 0为消息结果返回 1为发送的第二次长度的 结果返回
	 */
	private static final int MSG_RESULT = 0, MSG_DATA = 1;
	private static final String LOG_TAG = "PED_SDK";

	/**
	 * Created together with service. While it is null, sendResult and sendData drop events without
	 * notice.
	 */
	private Handler handler;
	private PedService service;
	private PedCallback callbackStub = new PedCallback();
	/**
	 * Receives key events and data. handleMessage discards any message that arrives while this is
	 * null.
	 */
	private Ped.EventListener eventCallback;
	private DeviceSdk deviceManager;

	public PedImpl() throws DeviceStatusException {
		Log.i("WeiPos", "PedImp @@");

		deviceManager = (DeviceSdk) DeviceSdk.getInstance();
		if (deviceManager.ensureConnected()) {

			initService();
		}

	}

	private void initService() throws DeviceStatusException {
		Log.i("WeiPos", "PedImp !!");
		WeiposService weiposImpl = deviceManager.getWeiposService();
		try {
			IBinder service_binder = weiposImpl.getService(SERVICE_NAME);
			if (service_binder != null) {
				this.service = PedService.Stub.asInterface(service_binder);
				this.handler = null;
				// Main-looper handler, so listener callbacks run on the UI thread and not on the
				// binder thread that PedCallback is called on.
				this.handler = new Handler(Looper.getMainLooper(), this);
			} else {
				// No binder: the unsupported capability is reported in the device's language.
				// service stays null, so the delegating calls skip the remote call.
				if (DeviceSdk.isChineseLocale(deviceManager
						.getContext())) {

					deviceManager.sendErrorMessage(String.format("不支持 %s能力！",
									"Ped"));
				} else {

					deviceManager.sendErrorMessage(String.format(
									"Does not support the ability to %1$s !",
									"Ped"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceManager.sendErrorMessage(e.getMessage());
		}
	}

	private void sendData(byte[] mac) {
		if (this.handler != null) {
			Message msg = this.handler.obtainMessage();
			msg.what = MSG_DATA;
			msg.obj = mac;
			this.handler.sendMessage(msg);
		}
	}

	public static void dispatchData(PedImpl pedImpl, byte[] data) {
		pedImpl.sendData(data);
	}

	private void ensureConnected() {
		// Nothing is attempted while the device SDK itself is disconnected, so service may stay
		// stale or null.
		if(!deviceManager.ensureConnected()){return ;};
		if (this.service == null
				|| (!this.service.asBinder().isBinderAlive() || !this.service
						.asBinder().pingBinder())) {
			this.service = null;
			this.initService();
			if (this.service == null) {

				// The service is still unbound after the retry. This is only logged, and callers
				// see the null service and return their defaults.
				deviceManager.logServiceNotFound(PedImpl.class.getName());
			}
		}
	}

	@Override
	public void showTpPwdDialog(String cardNo, int showType, String mywords,
			String account, int maxLen, long timeOut) {
		Log.d(LOG_TAG, "showTPPwdDialog");
		this.ensureConnected();
		if (this.service != null) {
			try {
				this.service.startTransaction(cardNo, showType, mywords,
						account, maxLen, timeOut);
			} catch (RemoteException e) {
				e.printStackTrace();
				// The failure is reported asynchronously as key event (2, -100) instead of being
				// thrown.
				this.sendResult(2, -100);
			}
		}
	}

	/**
	 * Queues a MSG_RESULT with retcode in arg1 and result in arg2. handleMessage passes them to
	 * onKeyEvent in that order, so sendResult(3, -100) becomes onKeyEvent(3, -100).
	 */
	public void sendResult(int retcode, int result) {
		if (this.handler != null) {
			Message msg = this.handler.obtainMessage();
			msg.what = MSG_RESULT;
			msg.arg1 = retcode;
			msg.arg2 = result;
			this.handler.sendMessage(msg);
		}
	}

	@Override
	public boolean setStringValue(String key, String value) {
		Log.d(LOG_TAG, "setStringValue");
		boolean result = false;
		this.ensureConnected();
		if (this.service != null) {
			try {
				// Delegates to the service's checkPassword with the same key and value. False
				// covers both a negative answer and an unreachable service.
				result = this.service.checkPassword(key, value);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public byte[] calcDes(byte desType, byte[] inPutData, int inLen) {
		Log.d(LOG_TAG, "calcDES");
		byte[] desData = null;
		this.ensureConnected();
		if (this.service != null) {
			try {
				desData = this.service.calcMac(desType, inPutData, inLen);
			} catch (RemoteException e) {
				e.printStackTrace();
				// Returns null and posts (4, -100) when the remote call fails.
				this.sendResult(4, -100);
			}
		}
		return desData;
	}

	@Override
	public void destory() {
		Log.d(LOG_TAG, "destory");
		if (this.service != null) {
			try {
				// The remote callback is cleared before the proxy is dropped, so the service stops
				// calling into this object. The handler and listener are kept.
				this.service.setEventCallback(null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		this.service = null;
	}

	@Override
	public byte[] getMac(byte macKeyIndex, byte[] inData, int encryLen) {
		Log.d(LOG_TAG, "getMac");
		byte[] macData = null;
		this.ensureConnected();
		if (this.service != null) {
			try {
				macData = this.service
						.encryptData(macKeyIndex, inData, encryLen);
			} catch (RemoteException e) {
				e.printStackTrace();
				this.sendResult(3, -100);
			}
		}
		return macData;
	}

	@Override
	public boolean erase() {
		Log.d(LOG_TAG, "erase");
		boolean result = false;
		this.ensureConnected();
		if (this.service != null) {
			try {
				// Returns the service's isReady answer. A remote failure posts (0, -1) and returns
				// false.
				result = this.service.isReady();
			} catch (RemoteException e) {
				e.printStackTrace();
				this.sendResult(0, -1);
			}
		}
		return result;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (this.eventCallback != null) {
			switch (msg.what) {
			case MSG_RESULT:
				this.eventCallback.onKeyEvent(msg.arg1, msg.arg2);
				break;
			case MSG_DATA:
				this.eventCallback.onResult((byte[]) msg.obj);
				break;
			}
		}
		// False makes Handler fall back to its default handleMessage, which is empty.
		return false;
	}

	@Override
	public boolean writeKey(int domain, int target_region, int domain_version,
			int key_attribute, int mac_length, byte[] kcvData, int kcvlen,
			byte[] inData) {
		Log.d(LOG_TAG, "writeKey start");
		boolean result = false;
		this.ensureConnected();
		if (this.service != null) {
			try {
				Log.d(LOG_TAG, "writeKey can invoke.");
				result = this.service.verifyBlock(domain, target_region,
						domain_version, key_attribute, mac_length, kcvData,
						kcvlen, inData);
			} catch (RemoteException e) {
				e.printStackTrace();
				// A remote failure posts (1, -2) and returns false.
				this.sendResult(1, -2);
			}
		}
		return result;
	}

	@Override
	public String getStringValue(String key) {
		Log.d(LOG_TAG, "getStringValue");
		String result = null;
		this.ensureConnected();
		if (this.service != null) {
			try {
				result = this.service.getValue(key);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean removeValue(String key) {
		Log.d(LOG_TAG, "removeValues");
		boolean result = false;
		this.ensureConnected();
		if (this.service != null) {
			try {
				result = this.service.removeValue(key);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public void setEventCallback(Ped.EventListener cb) {
		// The listener is stored before connecting, so it is kept even when the service cannot be
		// reached. A null listener unregisters the stub remotely, which stops event delivery.
		this.eventCallback = cb;
		this.ensureConnected();
		if (this.service != null) {
			try {
				if (this.eventCallback != null) {
					this.service.setEventCallback(this.callbackStub);
				} else {
					this.service.setEventCallback(null);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setSupportbypass(byte bypassEnabled) {
		Log.d(LOG_TAG, "setSupportbypass");
		this.ensureConnected();
		if (this.service != null) {
			try {
				this.service.setSupportbypass(bypassEnabled);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public byte[] getRandom(int randomLen) {
		Log.d(LOG_TAG, "getRandom");
		byte[] random = null;
		this.ensureConnected();
		if (this.service != null) {
			try {
				// Uses the service's getKeyData with the requested length. A failure posts (3,
				// -100), the same pair getMac posts.
				random = this.service.getKeyData(randomLen);
			} catch (RemoteException e) {
				e.printStackTrace();
				this.sendResult(3, -100);
			}
		}
		return random;
	}

	@Override
	public byte[] getBytesValue(String key) {
		Log.d(LOG_TAG, "getBytesValue");
		byte[] result = null;
		this.ensureConnected();
		if (this.service != null) {
			try {
				result = this.service.readData(key);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean setBytesValue(String key, byte[] value) {
		Log.d(LOG_TAG, "setBytesValue");
		boolean result = false;
		this.ensureConnected();
		if (this.service != null) {
			try {
				result = this.service.storeKey(key, value);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public void showCustomPwdDialog(PwdDlgConfig pwdConfig) throws Exception {
		Log.d(LOG_TAG, "showCustomPwdDialog:" + pwdConfig);

		// The OTA version code must parse to an integer of at least 54. A missing, blank or
		// non-numeric property, or a lower value, throws before any connection is made. For
		// example "53" fails, and " 54 " passes after trimming.
		final int MIN_OTA_VERSION = 54;

		String version = DeviceSdk.getSystemProperty("ro.ota.versionCode");
		if (version == null || version.trim().length() <= 0) {
			throw new RuntimeException("can not get ota version!");
		}
		try {
			int o_v = Integer.parseInt(version.trim());
			if (o_v < MIN_OTA_VERSION) {
				throw new RuntimeException("This function is not supported!");
			}
		} catch (Exception e) {
			throw e;
		}
		this.ensureConnected();
		if (this.service != null) {
			// Validation runs only when the service is bound. With no service the call returns
			// without a word, even for a null config.
			if (pwdConfig == null) {
				throw new RuntimeException("config is null!");
			}
			if (pwdConfig.pkgName == null) {
				// A null pkgName is filled in place from the device SDK, so the passed config
				// object is modified.
				pwdConfig.pkgName = deviceManager
						.getPkgName();
			}
			if (pwdConfig.allBtnIds == null) {
				throw new RuntimeException("allBtnIds is null!");
			}
			// Every button id must be non-zero. The ok and cancel ids are checked the same way
			// below.
			for (int i : pwdConfig.allBtnIds) {
				if (0 == i) {
					throw new RuntimeException("allBtnIds is invaild!");
				}
			}
			if (pwdConfig.titleCancel == null || pwdConfig.titleOk == null) {
				throw new RuntimeException(
						"titleCancel is null or titleOk is null!");
			}
			if (0 == pwdConfig.btnCancelId || 0 == pwdConfig.btnOkId) {
				throw new RuntimeException("btnCancelId or btnOkId is invaild!");
			}

			try {
				this.service.showPwdDialog(pwdConfig);
			} catch (RemoteException e) {
				e.printStackTrace();
				// Unlike the other methods, this one rethrows a remote failure to the caller.
				throw e;
			}
		}
	}

	@Override
	public void setPwdDialogText(int msgId, CharSequence msg) {
		Log.d(LOG_TAG, "setPwdDialogText");
		this.ensureConnected();
		if (this.service != null) {
			try {
				this.service.showMessage(msgId, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs on a binder thread. Both callbacks only post to the handler, so the listener runs on
	 * the main looper.
	 */
	public class PedCallback extends EventCallback.EventCallbackStub {

		@Override
		public void onKeyEvent(int keyCode, int result) throws RemoteException {
			sendResult(keyCode, result);
		}

		@Override
		public void onResult(byte[] data) throws RemoteException {
			PedImpl.this.sendData(data);
		}
	}
}
