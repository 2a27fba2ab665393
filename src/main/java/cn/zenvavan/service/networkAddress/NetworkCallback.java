/*
 * Defines a Binder callback interface with two calls that carry no data and return nothing. A
 * client subclasses NetworkCallbackStub and passes its binder to NetworkAddressService, whose
 * onTransact wraps it with asInterface. Each call the service then makes on that Proxy blocks
 * until the client's onTransact has run the matching method and written an empty reply.
 */
package cn.zenvavan.service.networkAddress;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ACC on (onSuccess) and off (onFailure).
 */
public interface NetworkCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class NetworkCallbackStub extends Binder implements NetworkCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.networkAddress.NetworkCallback";
        /**
         * onSuccess is +0 and onFailure is +1; the service-side Proxy and the client's Stub must
         * use these same codes.
         */
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public NetworkCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static NetworkCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof NetworkCallback) {
                return (NetworkCallback) iin;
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
                case TRANSACTION_onSuccess: {
                    // The token check runs even though no arguments follow, which rejects calls
                    // meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailure();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements NetworkCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 means the service-side thread waits until the client's method
                    // finishes, so a slow callback holds up that thread. If the client's process
                    // has died, transact throws a RemoteException instead.
                    mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailure() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onFailure, _data, _reply, 0);
                    // Rethrows any exception recorded in the client's reply, after the call has
                    // already run on the client side.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
