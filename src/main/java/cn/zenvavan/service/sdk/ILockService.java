/*
 * Defines two Binder calls, lock with a timeout in milliseconds and unlock, and the code that
 * carries them between processes. A client gets an ILockService from the service's IBinder through
 * LockServiceStub.asInterface, which returns the local object in the same process and a Proxy
 * otherwise. The Proxy writes the interface token and the arguments, then blocks in transact until
 * the service replies. The service subclasses LockServiceStub, whose onTransact checks the token,
 * reads the arguments and calls lock or unlock.
 */
package cn.zenvavan.service.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Exclusive lock of the terminal.
 */
public interface ILockService extends IInterface {
    void lock(long timeoutInMilliseconds) throws RemoteException;

    void unlock() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class LockServiceStub extends Binder implements ILockService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.sdk.ILockService";
        /**
         * Codes must match on both sides: lock is FIRST_CALL_TRANSACTION and unlock is the next
         * one.
         */
        static final int TRANSACTION_lock = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unlock = IBinder.FIRST_CALL_TRANSACTION + 1;

        public LockServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out, so a missing service binder yields no lock object rather than a
         * proxy around null.
         */
        public static ILockService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ILockService) {
                return (ILockService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_lock: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a long to match writeLong in the proxy.
                    long _timeoutInMilliseconds = data.readLong();
                    this.lock(_timeoutInMilliseconds);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unlock: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unlock();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ILockService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void lock(long timeoutInMilliseconds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(timeoutInMilliseconds);
                    mRemote.transact(TRANSACTION_lock, _data, _reply, 0);
                    // Rethrows here any exception the service wrote into the reply; a successful
                    // reply carries nothing more for either method.
                    _reply.readException();
                } finally {
                    // Returns both parcels to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unlock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_unlock, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
