/*
 * Maps PhotographManager onto a remote photograph service found by name through the device SDK.
 * Binding creates a main-looper Handler and registers a PhotoCallback stub. The camera-setting
 * calls first run ensureConnected and then delegate. The stub turns each remote result into a
 * message. On status 1 it reads the photo file into bytes and deletes it, and any failure on that
 * path becomes status 0 with an error text. handleMessage then passes the status and the bytes or
 * text to the ResultListener on the main thread.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.photo.PhotographCallback;
import cn.zenvavan.service.photo.PhotographService;
import cn.zenvavan.pos.sdk.PhotographManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.http.util.ByteArrayBuffer;

final class PhotographImpl implements PhotographManager,
		Handler.Callback {
	public static final String SERVICE_NAME = "service_photograph";
	private PhotographService service;
	private Handler handler = null;
	private PhotographCallback callbackStub = new PhotoCallback();
	private ResultListener resultListener;
	private DeviceSdk deviceManager;

	public PhotographImpl() throws DeviceStatusException {
		deviceManager = (DeviceSdk) DeviceSdk.getInstance();
		if (deviceManager.ensureConnected()) {
			this.initService();
		}
	}

	private void initService() throws DeviceStatusException {
		WeiposService weiposImpl = deviceManager.getWeiposService();
		try {
			IBinder service_binder = weiposImpl
					.getService(PhotographImpl.SERVICE_NAME);
			if (service_binder != null) {
				this.service = PhotographService.Stub
						.asInterface(service_binder);
				this.handler = null;
				this.handler = new Handler(Looper.getMainLooper(), this);
				// Registration happens on every bind, so a rebind after a dead binder registers
				// the same stub again.
				this.service.setCallback(this.callbackStub);
			} else {
				if (DeviceSdk.isChineseLocale(deviceManager
						.getContext())) {
					deviceManager
							.sendErrorMessage(String.format(
									"不支持 %s能力！",
									"Photograph"));
				} else {
					deviceManager
							.sendErrorMessage(String
									.format("Does not support the ability to %1$s !",
											"Photograph"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();

			deviceManager.sendErrorMessage(e.getMessage());
		}
	}

	public static Handler getHandler(PhotographImpl photographImpl) {
		return photographImpl.handler;
	}

	/**
	 * 确保与设备服务的连接
	 */
	private void ensureConnected() {
		// Nothing is tried while the device SDK is disconnected, and the stale or null proxy is
		// left in place.
		if(!deviceManager.ensureConnected()){return ;};
		if (this.service == null
				|| (!this.service.asBinder().isBinderAlive() || !this.service
						.asBinder().pingBinder())) {
			this.service = null;
			this.initService();
			if (this.service == null) {

				deviceManager.logServiceNotFound(PhotographImpl.class.getName());
			}
		}
	}

	@Override
	public void setFlashEnabled(boolean enabled) {
		this.ensureConnected();
		PhotographService service = this.service;
		if (service != null) {
			try {
				service.setFlashEnabled(enabled);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void destory() {
		// Clears every reference. A remote result that arrives later finds the handler null in
		// PhotoCallback and is dropped.
		this.handler = null;
		this.service = null;
		this.callbackStub = null;
		this.resultListener = null;
		this.deviceManager = null;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (this.resultListener != null) {
			Object obj = msg.obj;
			byte[] data = null;
			String strData = null;
			// obj holds bytes for a photo or a String for a message, including a read error.
			if (obj instanceof byte[]) {
				data = (byte[]) msg.obj;
			} else if (obj instanceof String) {
				strData = (String) obj;
			}
			// For messages from PhotoCallback, data is set for a photo that was read and strData
			// for any text. Both are null when that text is null.
			this.resultListener.onResult(msg.arg1, data, strData);
		}
		return false;
	}

	/**
	 * 设置照片是否水平镜像
	 * 
	 * @param mirror
	 *            是否水平镜像
	 */
	@Override
	public void setMirrored(boolean mirror) {
		this.ensureConnected();
		PhotographService service = this.service;
		if (service != null) {
			try {
				service.setMirrored(mirror);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setResultListener(ResultListener listener) {
		// Can be set at any time. Results that arrive while it is null are dropped in
		// handleMessage.
		this.resultListener = listener;
	}

	public class PhotoCallback extends PhotographCallback.Stub {

		@Override
		public void onResult(int status, String result) throws RemoteException {
			File file;
			// A null handler means binding never completed or destory ran, and the result is then
			// dropped.
			Handler handler = PhotographImpl.getHandler(PhotographImpl.this);
			if (handler != null) {
				Message msg = handler.obtainMessage(0);
				msg.arg1 = status;
				// Status 1 carries a file path. Other statuses pass result through unchanged as
				// text, and arg1 keeps the status.
				switch (status) {
				case 1: // 表示这次拍照成功
					if (result != null) {
						// A null path or a missing file turns status 1 into 0 with a fixed
						// message.
						if ((file = new File(result)).exists()) {
							FileInputStream inStream = null;
							file = new File(result);
							// Starts at zero capacity and grows as data arrives, 1024 bytes per
							// read. For example, a 2500-byte photo takes reads of 1024, 1024 and
							// 452 before read returns -1 and ends the loop.
							ByteArrayBuffer bytestream = new ByteArrayBuffer(0);
							int ch;
							try {
								inStream = new FileInputStream(file);
								byte[] buffer = new byte[1024];
								while ((ch = inStream.read(buffer)) > 0) {
									bytestream.append(buffer, 0, ch);
								}
								// If reading fails, arg1 reports 0 and obj carries the error text.
								msg.obj = bytestream.toByteArray();
								file.delete();
							} catch (Exception e) {
								e.printStackTrace();
								msg.arg1 = 0;
								msg.obj = e.getMessage();
							} finally {
								try {
									if (inStream != null) {
										inStream.close();
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// The file is deleted only after it has been read fully.
							}
						} else {
							msg.arg1 = 0;
							msg.obj = "照片文件不存在！";
						}
					} else {
						msg.arg1 = 0;
						msg.obj = "照片保存失败！";
					}
					break;
				default:
					msg.obj = result;
					break;
				}
				handler.sendMessage(msg);
			}
		}
	}
}
