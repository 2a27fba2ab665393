/*
 * Wraps the remote PSAM service: the constructor binds it and registers the app's package name,
 * and every operation calls ensureConnected, which rebinds and re-registers when the binder is
 * missing or dead, before forwarding. Failures are printed and swallowed; only sendApdu reports
 * them, by returning null. reset builds on destory by unregistering and then registering the
 * package again through the same service.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.sam.SamResult;

final class PsamManagerImp implements DeviceManagers.PsamManager{

	public static final String PSAM_SERVICE_NAME = "service_psam";
	/**
	 * Null until bound, and set back to null before each rebind attempt.
	 */
	private cn.zenvavan.service.sam.SamService samService;

	private DeviceSdk deviceEnv;
	
	public PsamManagerImp() throws DeviceStatusException{
		deviceEnv = (DeviceSdk) DeviceSdk.getInstance();
		if (deviceEnv.ensureConnected()) {
			// Runs only when DeviceSdk reports a connection; otherwise the first operation retries
			// through ensureConnected.
			connect();
		}
	}

	// Reconnects to the service when the binder is missing or dead.
	private void ensureConnected() {
		if(deviceEnv.ensureConnected() == false){
			return;
		}
		if (samService != null
				&& samService.asBinder().isBinderAlive()
				&& samService.asBinder().pingBinder()) {
			return;
		}
		samService = null;
		connect();
		if (samService == null) {
			deviceEnv.logServiceNotFound(PsamManagerImp.class.getName());
		}
	}
	
	private void connect() {
		cn.zenvavan.service.WeiposService weiposService = deviceEnv
				.getWeiposService();
		try {
			IBinder mIBinder = weiposService.getService(PSAM_SERVICE_NAME);
			if(mIBinder != null){ 
				samService = cn.zenvavan.service.sam.SamService.Stub.asInterface(mIBinder);
				// Registration follows every successful bind, so a rebind in ensureConnected also
				// registers again.
				samService.register(deviceEnv.getPkgName());
			}
			else{
				if(DeviceSdk.isChineseLocale((deviceEnv.getContext()))){
					deviceEnv.sendErrorMessage(String.format("不支持 %s能力！", "PsamManager"));
				}else{
					deviceEnv.sendErrorMessage(String.format("Does not support the ability to %1$s !", "PsamManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceEnv.sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public SamResult sendApdu(byte[] apdu) {
		SamResult sr = null;
		ensureConnected();
		// A null APDU is never sent and yields null, the same result as a missing service.
		if(samService != null
				&&(apdu != null)){
			try {
				sr = samService.sendApdu(apdu);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sr;
	}

	@Override
	public void destory() {
		// Only unregisters; samService is kept, so later calls reuse the same binder without
		// registering.
		ensureConnected();
		if(samService != null){
			try {
				samService.unregister(deviceEnv.getPkgName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void reset() {
		// Unregisters, then registers the package again on the current binding.
		destory();
		ensureConnected();
		if(samService != null){
			try {
				samService.register(deviceEnv.getPkgName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setBaund(String baund) {
		ensureConnected();
		if(samService != null){
			try {
				// The string is passed to the service unchanged.
				samService.setBaund(baund);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setSelectSlot(byte slot) {
		ensureConnected();
		if(samService != null){
			try {
				samService.setSelectSlot(slot);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
