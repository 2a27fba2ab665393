/*
 * Exposes the remote RSA service's key, encrypt, decrypt and verify operations on top of the
 * binding logic in its base class. Each call first confirms the service is reachable, rebinding if
 * needed, then forwards the bytes. It returns null or false when input is null, the service is
 * unavailable or the call fails.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.service.rsa.IRsaService;

public class RsaServiceManager extends BaseServiceManager implements ManagerApis.RsaApi {

	private static final String serviceName = "service_rsa";
	
	/**
	 * Has no initializer, so the proxy stored by onServiceBound during the base constructor is not
	 * reset afterwards.
	 */
	private IRsaService rsaService;

	@Override
	public String getServiceName() {
		return RsaServiceManager.serviceName;
	}

	@Override
	public IInterface getService() {
		return rsaService;
	}

	@Override
	public void onServiceBound(IBinder service) {
		// Cleared first so a null binder leaves no stale proxy behind.
		this.rsaService = null;
		if (service != null) {
			rsaService = IRsaService.RsaServiceStub.asInterface(service);
		}
		
	}

	@Override
	public void onServiceConnected() {
		
	}

	@Override
	public byte[] getPublicKey() {
		if(isServiceAvailable()) {
			try {
				return rsaService.getPublicKey();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public byte[] getKeyByIndex(int mode) {
		if(isServiceAvailable()) {
			try {
				return rsaService.getKey(mode);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public byte[] encrypt(byte[] input) {
		// A null input returns null without contacting the service.
		if(input != null && isServiceAvailable()) {
			try {
				return rsaService.encrypt(input);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public byte[] decrypt(byte[] input) {
		if(input != null && isServiceAvailable()) {
			try {
				return rsaService.decrypt(input);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public boolean verify(byte[] data, byte[] signature) {
		if(data != null && signature != null && isServiceAvailable()) {
			try {
				return rsaService.verify(data, signature);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

}
