/*
 * Wraps the remote install service, which is bound under a fixed service name and whose binder
 * arrives through onServiceBound. install hands the service an InstallCallback and then blocks the
 * calling thread until the service reports a result or twenty minutes pass. The feature getter and
 * setter pass through to the service when it is available; otherwise the getter returns null and
 * the setter does nothing.
 */
package cn.zenvavan.pos.sdk.impl;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.service.WPOSInstall.IWPOSInstall;
import cn.zenvavan.service.WPOSInstall.IWPOSInstallListener;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 安装服务的 Service Proxy
 * 
 * <br>
 * 支持：安装软件。
 * 
 */
public class InstallServiceProxy extends BaseServiceManager implements
        ServiceInterfaces.InstallService {
    public static final String SERVICE_NAME = "service_wposinstall";
    private IWPOSInstall installService;
    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public void onServiceBound(IBinder binder) {
        // Cleared first so that a null binder leaves no stale proxy.
        installService = null;
        if (binder != null) {
            installService = IWPOSInstall.WPOSInstallStub.asInterface(binder);
        }
    }

    @Override
    public void onServiceConnected() {
    }

    @Override
    public void destory() {
    }

    /**
     * Turns the asynchronous install result into a blocking value: onResult stores the code on a
     * binder thread and notifies, while getRetCode waits on the same monitor.
     */
    public class InstallCallback extends IWPOSInstallListener.IWPOSInstallListenerStub {
        private static final String TAG = "WPOSInstall";

        public AtomicInteger retCode = new AtomicInteger();
        public AtomicLong lastUpdate = new AtomicLong();
        /**
         * Only read or written while holding this object's monitor.
         */
        private boolean done;

        @Override
        public void onInstalling(String packagePath, String arg1, String arg2)
                throws RemoteException {
            lastUpdate.set(System.currentTimeMillis());
            Log.i(TAG, String.format("%s installing", packagePath));
            return;
        }

        @Override
        public void onResult(String packagePath, int ret, String arg1,
                String arg2) throws RemoteException {
            Log.i(TAG, String.format("%s ret(%d)", packagePath, ret));
            synchronized (this) {
                retCode.set(ret);
                done = true;
                notify();
            }
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public int getRetCode() throws RemoteException {
            synchronized (this) {
                try {
                    // The done check keeps a result that arrived before the wait from being
                    // missed. The wait lasts at most 20 × 60 × 1000 = 1,200,000 ms; after it ends,
                    // or on interrupt, the code stored so far is returned, which is 0 if none
                    // arrived.
                    if (!done)
                        wait(20 * 60 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return retCode.get();
            }
        }
    }

    @Override
    public int install(Context context, String pkg, String installedPkg) {
        if (isServiceAvailable()) {
            if(installService == null){
                return -1000002;
            }
            InstallCallback inst = new InstallCallback();
            try {
                installService.install(pkg, installedPkg, "", inst);
                int rc = inst.getRetCode();
                if (rc == 0)
                    return -1000000;
                else
                    return rc;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1000000;
    }

    @Override
    public String getFeature() {
        if (isServiceAvailable()) {
            try {
                return installService.getFeature();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void setFeature(String arg0) {
        if (isServiceAvailable()) {
            try {
                installService.setFeature(arg0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IInterface getService() {
        return installService;
    }
}
