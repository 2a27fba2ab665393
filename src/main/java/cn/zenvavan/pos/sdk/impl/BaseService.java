package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.service.IWeiposService;

/**
 * A manager bound to one terminal sub-service by name; isBound binds on demand and rebinds when
 * the held binder has died.
 */
abstract class BaseService {

    abstract String getServiceName();

    public abstract IInterface getService();

    /** Takes the binder of the service, or null to drop the old one. */
    public abstract void attachService(IBinder service);

    public abstract void reset();

    protected boolean isBound() {
        IInterface current = getService();
        if (current != null) {
            IBinder binder = current.asBinder();
            if (binder != null && binder.isBinderAlive() && binder.pingBinder()) {
                return true;
            }
        }
        DeviceSdk sdk = (DeviceSdk) DeviceSdk.getInstance();
        if (!sdk.ensureConnected()) {
            return false;
        }
        IWeiposService weiposService = sdk.getWeiposService();
        try {
            attachService(weiposService.getService(getServiceName()));
        } catch (RemoteException e) {
            e.printStackTrace();
            attachService(null);
        }
        if (getService() == null) {
            sdk.logServiceNotFound(getClass().getName());
            return false;
        }
        return true;
    }
}
