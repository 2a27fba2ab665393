/*
 * Wraps a remote SamService binder proxy behind the EsamManager interface and forwards each call
 * across the binder. onServiceBound stores or clears the proxy, onServiceConnected registers the
 * device manager's package name as a client, and destory unregisters it and drops the proxy. Each
 * forwarding method talks to the service only when isServiceAvailable() is true. Each one swallows
 * RemoteException and falls back to false, 0 or null. The SN string and SN bytes are cached after
 * a read, and reset and setSnCodeRemote keep those caches in step with the service.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.service.sam.SamService;

final class EsamManagerImpl extends BaseServiceManager implements
		Managers.EsamManager {

	private SamService samService;
	public static final String SERVICE_NAME = "service_esam";
	/**
	 * Cached SN string; while it is null, getDeviceSNCode reads it from the service.
	 */
	private String snCode;
	/**
	 * Cached SN bytes, filled lazily by getSN and cleared by reset.
	 */
	private byte[] snBytes;

	public EsamManagerImpl() {
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public boolean setSnCodeRemote(String sn) {
		if(isServiceAvailable()) {
			try {
				boolean ret = samService.setSnCodeRemote(sn);
				// A rejected SN clears the cache, so getDeviceSNCode asks the service again
				// instead of returning an old value; a RemoteException leaves the cache untouched.
				if(ret){
					this.snCode = sn;
				}else{
					this.snCode = null;
				}
				return ret;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void onServiceConnected() {
		try {
			samService.registerClient(this.getDeviceManager().getPkgName());
		} catch (RemoteException e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void onServiceBound(IBinder binder) {
		// Cleared first so a null binder leaves no proxy from an earlier binding.
		samService = null;
		if(binder!=null){
			samService = SamService.Stub.asInterface(binder);
		}		
	}

	@Override
	public boolean checkData(byte[] data) {
		if(isServiceAvailable()) {
			try {
				return samService.checkData(data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void writeData(byte[] data) {
		if(isServiceAvailable()) {
			try {
				samService.writeData(data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void destory() {
		if(isServiceAvailable()) {
			try {
				//注销注册
				samService.unregisterClient(this.getDeviceManager().getPkgName());				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		samService = null;
	}

	@Override
	public String getDeviceSNCode() {
		// The service is asked only on a cache miss; if it returns null or throws, null is
		// returned and the next call tries again.
		if(snCode==null && isServiceAvailable()) {
			try {
				snCode = samService.getDeviceSNCode();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return snCode;
	}

	@Override
	public byte[] getReqWebServerParam() {
		if(isServiceAvailable()) {
			try {
				return samService.getReqWebServerParam();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public byte[] getSN() {
		if(snBytes==null && isServiceAvailable()) {
			try {
				snBytes = samService.getSN();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return snBytes;
	}

	@Override
	public int getStoreType() {
		if(isServiceAvailable()) {
			try {
				return samService.getStoreType();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// 0 also stands for an unavailable service or a failed call.
		return 0;
	}

	@Override
	public byte[] getWebServerPublicKey() {
		if(isServiceAvailable()) {
			try {
				return samService.getWebServerPublicKey();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void reset() {
		if(isServiceAvailable()) {
			try {
				samService.reset();
				// Caches are cleared only after the remote reset returns; if it throws, they keep
				// their values.
				snCode = null;
				snBytes = null;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}	
	}

	@Override
	public IInterface getService() {
		return samService;
	}

	@Override
	public boolean isEnable() {
		if(isServiceAvailable()) {
			try {
				return samService.isEnable();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean isInit() {
		if(isServiceAvailable()) {
			try {
				return samService.isInit();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void setSnCode(String sn) {
		// Sets only the local cache, without telling the service; getDeviceSNCode then returns
		// this value with no remote call while it is non-null.
		this.snCode = sn;
	}

	@Override
	public byte[] exchangeData(byte[] apdu) {
		if(isServiceAvailable()) {
			try {
				return samService.exchangeData(apdu);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
