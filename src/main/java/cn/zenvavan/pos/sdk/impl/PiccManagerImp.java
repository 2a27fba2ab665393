/*
 * Wraps a remote contactless-card service reached through DeviceSdk: the constructor binds the
 * service and registers an event stub with it, and every public operation first calls
 * ensureConnected, which rebinds when the binder is missing or dead, then forwards the call.
 * Operations never throw; a missing service or a RemoteException yields null, -1 or false instead.
 * Tag detections arrive on a binder thread in PiccEventCallback, are posted to a main-looper
 * Handler, and handleMessage passes them to the callback stored by setPiccCallback. After destory
 * clears the handler, detections reaching the stub are dropped.
 */
package cn.zenvavan.pos.sdk.impl;

import android.nfc.Tag;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.service.picc.PiccService;

public  class PiccManagerImp implements  DeviceManagers.PiccManager, Handler.Callback{
	public static final String PICC_SERVICE_NAME = "service_picc";
	private cn.zenvavan.service.picc.PiccService piccService;
	private final String logTag = "PiccManagerImp";
	private cn.zenvavan.service.picc.PiccCallback piccCallback;
	/**
	 * One stub per manager, handed to the service in initService; it reads the outer handler at
	 * each detection instead of holding its own copy.
	 */
	private PiccEventCallback eventCallback = new PiccEventCallback();
	/**
	 * Null until a bind succeeds and rebuilt on each rebind; it is bound to the main looper, so
	 * the client callback runs on the main thread.
	 */
	private Handler handler = null;
	
	private DeviceSdk deviceEnv;
	

	/**
	 * Binds only when DeviceSdk reports a connection; otherwise piccService stays null and the
	 * first operation retries through ensureConnected.
	 */
	public PiccManagerImp() {
		deviceEnv = (DeviceSdk)DeviceSdk.getInstance();
		Log.i(logTag, "create PiccManagerImp");
		if (deviceEnv.ensureConnected()) {
			initService();
		}
	}

	
	/**
	 * A null binder is reported as an unsupported capability, in Chinese or English by locale; a
	 * RemoteException is reported with its message. In both cases piccService is left as it was.
	 */
	private void initService() {
		Log.i(logTag, "init PiccManagerImp");
		cn.zenvavan.service.WeiposService weiposService = deviceEnv
				.getWeiposService();
		try {
			IBinder mIBinder = weiposService.getService(PICC_SERVICE_NAME);
			if (mIBinder != null) {
				piccService = PiccService.PiccServiceStub.asInterface(mIBinder);
				handler = null;
				handler = new Handler(Looper.getMainLooper(), this);
				// The handler is created before registration, so a detection that arrives at once
				// already finds a handler to post to.
				piccService.setPiccCallback(eventCallback);
			} else {
				if (DeviceSdk.isChineseLocale(deviceEnv.getContext())) {
					deviceEnv.sendErrorMessage(String.format("不支持 %s能力！", "PiccManager"));
				} else {
					deviceEnv.sendErrorMessage(String.format("Does not support the ability to %1$s !", "PiccManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceEnv.sendErrorMessage(e.getMessage());
		}
	}

	// Reconnects to the service when the binder is missing or dead.
	private void ensureConnected() {
		// Without a DeviceSdk connection nothing is rebound and any existing piccService is left
		// untouched.
		if(deviceEnv.ensureConnected() == false){
			return;
		}
		// Requires both a live binder and a successful ping; failing either discards the proxy and
		// binds again.
		if (piccService != null
				&& piccService.asBinder().isBinderAlive()
				&& piccService.asBinder().pingBinder()) {
			return;
		}
		piccService = null;
		initService();
		if (piccService == null) {
			deviceEnv.logServiceNotFound(this.getClass().getName());
		}
	}


	@Override
	public void halt() {
		ensureConnected();
		if (piccService != null) {
			try {
				piccService.powerOff();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public byte[] readBlock(int index, int[] key) {
		ensureConnected();
		if (piccService != null) {
			try {
				// Null is returned both when no service is bound and when the remote call fails,
				// so callers cannot tell these apart.
				return piccService.readData(index, key);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	@Override
	public int transmit(int i, byte[] abyte0, int[] ai) {
		ensureConnected();
		if (piccService != null) {
			try {
				return piccService.transceive(i, abyte0, ai);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// -1 covers both a missing service and a failed remote call.
		return -1;
	}

	@Override
	public void destory() {
		// The stub stays registered with the service, but with handler null the stub finds no
		// handler and drops each detection.
		handler = null;
		eventCallback = null;
	}


	@Override
	public boolean handleMessage(Message msg) {
		if (piccCallback != null) {
			try {
				// msg.obj holds the Tag set in onTagDetected; exceptions from client code are
				// caught so they do not escape into the main looper.
				piccCallback.onTagDetected((Tag) msg.obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}


	@Override
	public boolean isCardExist() {
		ensureConnected();
		if (piccService != null) {
			try {
				return piccService.isCardExist();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}


	@Override
	public boolean waitForCard(long time) {
		ensureConnected();
		if (piccService != null) {
			try {
				return piccService.waitForCard(time);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}


	@Override
	public int writeBlock(int index, byte[] data) {
		ensureConnected();
		if (piccService != null) {
			try {
				return piccService.writeBlock(index, data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}


	/**
	 * Sends the same powerOff request as halt.
	 */
	@Override
	public void release() {
		ensureConnected();
		if (piccService != null) {
			try {
				piccService.powerOff();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	
	@Override
	public void setPiccCallback(final cn.zenvavan.service.picc.PiccCallback callback) {
		// Only stored; the service already holds eventCallback, which routes detections here
		// through the handler, so this may be set before or after binding.
		this.piccCallback = callback;
	}


	public class PiccEventCallback extends cn.zenvavan.service.picc.PiccCallback.PiccCallbackStub { // 继承AIDL Stub

		@Override
		public void onTagDetected(Tag tag) throws RemoteException {

			Handler handler = PiccManagerImp.getHandler(PiccManagerImp.this);
			if (handler != null) {
				// 用handler异步发一个消息
				Message msg = handler.obtainMessage(0);
				msg.obj = tag;
				// Sending moves the callback from the binder thread to the main thread.
				handler.sendMessage(msg);
			}
		}
	}


	/**
	 * Static accessor used by the inner stub to read the current handler value.
	 */
	public static Handler getHandler(PiccManagerImp piccManagerImp) {
		return piccManagerImp.handler;
	}
}
