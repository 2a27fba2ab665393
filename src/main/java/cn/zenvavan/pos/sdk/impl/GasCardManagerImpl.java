/*
 * Forwards gas card operations, from open and close through sector writes, block reads and raw
 * command exchange, to a remote GasCardService proxy taken from the binder given to
 * onServiceBound. Each int method returns -1, and readBlock returns null, when
 * isServiceAvailable() is false or a RemoteException is thrown. Callers therefore see those cases
 * the same as a -1 or null coming from the service. onServiceConnected does nothing, so no client
 * registration follows binding.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.service.gasCard.GasCardService;

public class GasCardManagerImpl extends BaseServiceManager implements Managers.GasCardManager {
	/**
	 * Set only by onServiceBound here; null before binding or after a null binder.
	 */
	public GasCardService gasCardService;
	public static final String SERVICE_NAME = "service_gascard";

	@Override
	public int exchange(byte[] in, int timeout, byte[] out) {
		if(isServiceAvailable()){
			try {
				return gasCardService.exchange(in, timeout, out);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	@Override
	public int close() {
		if(isServiceAvailable()){
			try {
				return gasCardService.close();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	@Override
	public int getCardState() {
		if(isServiceAvailable()){
			try {
				return gasCardService.getCardState();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	@Override
	public int writeSector(int SectorNo, byte[] keyBuffer) {
		if(isServiceAvailable()){
			try {
				return gasCardService.writeSector(SectorNo,keyBuffer);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}



	@Override
	public byte[] readBlock(int SectorNo, int BlockNo) {
		if(isServiceAvailable()){
			try {
				return gasCardService.readBlock(SectorNo, BlockNo);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

    @Override
    public int open() {
        if(isServiceAvailable()){
            try {
                return gasCardService.open();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @Override
	public void onServiceBound(IBinder binder) {
		// Reset first so a null binder leaves the field null rather than holding the old proxy.
		gasCardService = null;
		if(binder!=null){
			gasCardService = GasCardService.Stub.asInterface(binder);
		}
	}



	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public IInterface getService() {
		return gasCardService;
	}
	@Override
	public void onServiceConnected() {

	}

	@Override
	public int writeCommand(byte[] data) {
		if(isServiceAvailable()){
			try {
				return gasCardService.writeCommand(data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	@Override
	public int readResponse(byte[] data) {

		// The caller's buffer is passed straight to the service, and the int result is returned
		// unchanged.
		if(isServiceAvailable()){
			try {
				return gasCardService.readResponse(data);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return -1;

	}

}
