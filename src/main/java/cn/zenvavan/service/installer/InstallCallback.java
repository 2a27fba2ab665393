/*
 * Defines a single-method Binder interface that hands a file path and an int result to a receiver,
 * together with the Stub and Proxy pair that carries the call between processes. Stub.asInterface
 * turns an IBinder into a usable InstallCallback. Proxy packs the path and code into a Parcel and
 * sends it with transact. Stub.onTransact checks the token, unpacks both values and calls the
 * concrete onInstallResult.
 */
package cn.zenvavan.service.installer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of installing a package.
 */
public interface InstallCallback extends IInterface {
    void onInstallResult(String filePath, int code) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements InstallCallback {
        /**
         * Interface token: Proxy writes it first into every request and onTransact checks it with
         * enforceInterface, so both sides must use this exact string.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.installer.InstallCallback";
        static final int TRANSACTION_onInstallResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface in the same process finds
            // it through queryLocalInterface and skips parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static InstallCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof InstallCallback) {
                return (InstallCallback) iin;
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
                case TRANSACTION_onInstallResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in the order Proxy writes them, path then code; changing
                    // only one side would misread the request.
                    String _filePath = data.readString();
                    int _code = data.readInt();
                    this.onInstallResult(_filePath, _code);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements InstallCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onInstallResult(String filePath, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    _data.writeInt(code);
                    mRemote.transact(TRANSACTION_onInstallResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both pooled parcels are returned even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
