package cn.zenvavan.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The part of the terminal system service every manager needs: a sub-service's binder by name
 * (null when the terminal has no such service).
 */
public interface WeiposService extends IInterface {

    IBinder getService(String name) throws RemoteException;
}
