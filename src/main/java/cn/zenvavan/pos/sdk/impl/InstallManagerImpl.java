/*
 * Lets the caller install, uninstall and query packages through a remote InstallService fetched by
 * name from the WeiposService of the DeviceSdk singleton. initService runs in the constructor when
 * the device is connected. Before each request, ensureService runs it again if the proxy is
 * missing or its binder is dead or fails a ping. Install results come back on a binder thread
 * through the inner InstallCallback stub, which posts them as messages to a main-looper Handler.
 * handleMessage then passes the path and code to the listener set by setInstallCallback. Requests
 * return true once the remote call has been made, not when installation finishes.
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
import cn.zenvavan.service.installer.InstallService;

import java.util.List;

final class InstallManagerImpl implements Managers.InstallManager,Handler.Callback {
	private InstallService installerService = null;
	private Handler handler = null;

	/**
	 * Binder stub handed to the service in initService; results arrive on it and are posted to
	 * handler.
	 */
	private InstallCallback installCallback = new InstallCallback();
	private DeviceSdk device = (DeviceSdk) DeviceSdk.getInstance();

	public InstallManagerImpl() throws DeviceStatusException{
		Log.i(TAG, "create InstallManagerImpl");
		if (device.ensureConnected()) {
			initService();
		}		
	}

	private void initService() {
		Log.i(TAG, "init InstallManagerImp");
		IBinder binder;

		WeiposService weiposService = device.getWeiposService();
		try {
			binder = weiposService.getService(SERVICE_NAME);
			Log.i(TAG, "binder:"+binder);
			if(binder!=null){
				// The handler is created before the callback is registered, so a result delivered
				// right after registration already finds a handler to post to.
				handler = null;
				handler = new Handler(Looper.getMainLooper(), this);
				installerService = InstallService.Stub.asInterface(binder);
				installerService.setInstallCallback(installCallback);
			} else {
				// A null binder means the service is not offered; the error text is sent in
				// Chinese or English depending on the device locale.
				if (DeviceSdk.isChineseLocale(device.getContext()))
					device.sendErrorMessage(String.format("不支持 %s能力！", "InstallManager"));
				else
					device.sendErrorMessage(String.format("Does not support the ability to %1$s !", "InstallManager"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			device.sendErrorMessage(e.getMessage());
		}
	}

	private void ensureService() {
		if(!device.ensureConnected())
			return;

		// The proxy is kept only if its binder is still alive and answers a ping; otherwise it is
		// rebuilt below.
		if(this.installerService!=null){
			IBinder binder = this.installerService.asBinder();
			if(binder.isBinderAlive()){
				if(binder.pingBinder())
					return;
			}
		}
		// Cleared first so a failed initService leaves it null and the not-found log fires.
		this.installerService = null;
		initService();//死了重新init
		if (installerService == null) {
			device.logServiceNotFound(InstallManagerImpl.class.getName());
		}
	}

	private Managers.InstallManager.InstallCallback callback;
	@Override
	public void setInstallCallback(
			Managers.InstallManager.InstallCallback callback) {
		// Results reach this listener on the main thread through handleMessage; a null listener
		// stops delivery.
		this.callback = callback;
		this.installCallback = new InstallCallback();
	}

	@Override
	public boolean installPackage(String filePath) {
		ensureService();
		// Local copy so the null check and the call use the same reference.
		InstallService sampleAidlService = installerService;
		if (sampleAidlService != null) {
			try {
				sampleAidlService.installPackage(filePath);
				return true;
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			
		} else {
			return false;
		}
	}

	@Override
	public void destory() {
		// Removes the registry entry and clears the callback registered with the service.
		InstallService service = installerService;
		if (service != null) {
			try {
				service.setInstallCallback(null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		ManagerFactory.getInstance().removeInstance(Managers.InstallManager.class);
	}

	@Override
	public boolean uninstallPackages(List<String> packageNames) {
		ensureService();
		InstallService sampleAidlService = installerService;
		if (sampleAidlService != null) {
			try {
				sampleAidlService.uninstallPackages(packageNames);
				return true;
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			
		} else {
			return false;
		}
	
	}
	
	public class InstallCallback extends
			cn.zenvavan.service.installer.InstallCallback.Stub {
		public InstallCallback() {
		}

		@Override
		public void onInstallResult(String filePath, int code)
				throws RemoteException {
			// With no handler the result is dropped; arg1 carries the code and obj the file path,
			// which handleMessage reads back.
			if (getHandler(InstallManagerImpl.this) != null) {
				Message m = getHandler(InstallManagerImpl.this).obtainMessage(0);
				m.arg1 = code;
				m.obj = filePath;
				getHandler(InstallManagerImpl.this).sendMessage(m);
			}
		}
	}

	@Override
	public boolean installPackages(List<String> filePaths) {
		ensureService();
		InstallService sampleAidlService = installerService;
		if (sampleAidlService != null) {
			try {
				sampleAidlService.installPackages(filePaths);
				return true;
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			
		} else {
			return false;
		}
	}

	@Override
	public boolean isInstalled(String pkgName) {
		ensureService();
		InstallService sampleAidlService = installerService;
		if (sampleAidlService != null) {
			try {
				return sampleAidlService.isPackageInstalled(pkgName);
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			
		} else {
			return false;
		}
		
	}

	public static Handler getHandler(InstallManagerImpl instance){
		return instance.handler;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		if (this.callback != null)
			this.callback.onInstallResult((String) msg.obj,
					msg.arg1);
		// Returning false lets the Handler's own handleMessage run as well, which does nothing for
		// a plain Handler.
		return false;
	}
	
	public static final String TAG = "InstallManagerImpl";
	public static final String SERVICE_NAME = "service_install";

	@Override
	public boolean removePackage (String packageName){
		ensureService();
		InstallService service = installerService;
		if (service != null) {
			try {
				service.uninstallPackage(packageName);
				return true;
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}
}
