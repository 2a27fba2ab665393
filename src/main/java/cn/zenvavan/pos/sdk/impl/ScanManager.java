/*
 * Drives the remote scanner service and delivers decoded results to a listener on the main thread.
 * The binder is fetched by name at construction. Each scanner call then checks the device
 * connection and the cached proxy, rebinding if its binder has died. Results come back on a binder
 * thread through the nested stub, which posts them to a main-looper handler, and handleMessage
 * passes type and text to the listener set most recently.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.scan.ScanCallback;
import cn.zenvavan.service.scan.ScanRuleBean;
import cn.zenvavan.service.scan.ScanService;

final class ScanManager implements ManagerApis.ScanApi, Handler.Callback {
	public static final String serviceName = "service_scan";
	
	/**
	 * Set only on a successful bind; while null, results from the service are dropped.
	 */
	private Handler handler = null;
	/**
	 * The same stub goes to every start call, so all results take one path whichever call started
	 * the scan.
	 */
	private ScanCallbackStub scanCallback = new ScanCallbackStub();
	private DeviceSdk deviceManager;
	private ScanService scanService;
	/**
	 * Each start call replaces this, so a late result from an earlier scan reaches the newest
	 * listener.
	 */
	private ManagerApis.ScanApi.OnResultListener resultListener;
	
	public ScanManager() throws DeviceStatusException {
		this.deviceManager = ((DeviceSdk) DeviceSdk.getInstance());
		if (deviceManager.ensureConnected()) {
			this.init();
		}
	}
	
	private void init() {
		WeiposService weiposService = deviceManager.getWeiposService();
		try {
			IBinder service = weiposService.getService(serviceName);
			if (service != null) {
				this.scanService = ScanService.Stub.asInterface(service);
				// Made again on each bind; the main looper makes listeners run on the UI thread.
				handler = null;
				handler = new Handler(Looper.getMainLooper(), this);
			} else {
				if (DeviceSdk.isChineseLocale(deviceManager.getContext())) {
					deviceManager.sendErrorMessage(String.format(
							"\u4e0d\u652f\u6301 %s\u80fd\u529b\uff01", "scanner"));
				} else {
					deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !", "scanner"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceManager.sendErrorMessage(e.getMessage());
		}

	}
	
	/**
	 * Only tests the cached binder; if it is dead, it drops the proxy and reruns init, leaving
	 * scanService null when the lookup fails. Callers check the device connection before this.
	 */
	private void ensureBound() {
		if (this.scanService != null) {
			IBinder binder = this.scanService.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		this.scanService = null;
		this.init();
	}
	
	public class ScanCallbackStub extends ScanCallback.Stub {
		@Override
		public void onResult(int type, String value) throws RemoteException {
			// Read once into a local so destory clearing the field cannot cause a null dereference
			// between the check and the send; type goes in arg1 and the text in obj.
			Handler handler = ScanManager.this.handler;
			if (handler != null) {
				Log.i("WeiPos", "IScanCallbackImpl onResult");

				Message msg = handler.obtainMessage(0);
				msg.arg1 = type;
				msg.obj = value;
				handler.sendMessage(msg);
			}
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		if (resultListener != null) {
			// Only the stub posts to this handler, so obj holds the String it put there; returning
			// false lets the plain Handler's empty default run.
			resultListener.onResult(msg.arg1, (String) msg.obj);
		}
		return false;
	}
	
	@Override
	public void startScan(int flags, ManagerApis.ScanApi.OnResultListener listener) {
		// Stored before any checks, so the listener is kept even when the scan cannot start.
		this.resultListener = listener;
		try {
			if (deviceManager.ensureConnected()) {
				// A manager whose service was never bound does not retry here: ensureBound runs
				// only when a proxy is already cached, and otherwise the call does nothing.
				if (this.scanService != null) {
					this.ensureBound();
					// Checked again because ensureBound may have dropped a dead proxy without
					// finding a new one.
					if (this.scanService != null) {
						this.scanService.startScan(flags, scanCallback);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public boolean isScanning() {
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						return this.scanService.isScanning();
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
		// false also covers an unbound service and a failed remote call.
		return false;
	}

	@Override
	public void startScanWithRules(int width, ScanRuleBean[] rules, ManagerApis.ScanApi.OnResultListener listener) {
		this.resultListener = listener;
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						this.scanService.startScanWithRules(width, rules, scanCallback);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void decodeImage(byte[] data, int width, int height){
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					Log.i("WeiPos","mIScanService:"+scanService+"   data:"+data+" width:"+width);
					
					if (scanService != null) {
						scanService.decodeImage(data, width, height);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void stopScan() {
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						this.scanService.stopScan();
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void closeScanner() {
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						this.scanService.closeScanner();
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void openScanner() {
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						this.scanService.openScanner();
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void startDefaultScan(ManagerApis.ScanApi.OnResultListener listener) {
		this.resultListener = listener;
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						this.scanService.startDefaultScan(scanCallback);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setOnResultListener(ManagerApis.ScanApi.OnResultListener listener) {
		this.resultListener = listener;
		try {
			if (deviceManager.ensureConnected()) {
				if (this.scanService != null) {
					this.ensureBound();
					if (this.scanService != null) {
						// Registers the shared stub with the service so its results reach the
						// listener stored above.
						this.scanService.setOnResultListener(scanCallback);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void destory() {
		// The object must not be used afterwards: with deviceManager null, a later call fails with
		// NullPointerException. Clearing the factory cache drops every manager, not only this one,
		// so the next getOrCreate builds new ones.
		this.scanCallback = null;
		this.handler = null;
		this.scanService = null;
		this.resultListener = null;
		this.deviceManager = null;
		ManagerFactory.getInstance().clearInstances();
	}

}
