/*
 * Carries the outcome of a device activation across Binder as one of two calls: onSuccess with no
 * arguments, or onError with an int code and a string. A receiver extends ActiveDeviceCallbackStub
 * and implements both methods. The stub's constructor registers the object under DESCRIPTOR, and
 * onTransact reads each incoming request and dispatches it to those methods. A sender gets its
 * reference from asInterface, which returns the local object when it lives in the same process and
 * otherwise a Proxy. The Proxy writes the call into a Parcel and blocks until the reply arrives.
 */
package cn.zenvavan.service.operation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of activating the device.
 */
public interface IActiveDeviceCallback extends IInterface {
    void onSuccess() throws RemoteException;

    /**
     * errorInfo travels as a Parcel string, so a null value arrives as null on the receiving side.
     */
    void onError(int errorCode, String errorInfo) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class ActiveDeviceCallbackStub extends Binder implements IActiveDeviceCallback {
        /**
         * Written as the first token of every request and checked by enforceInterface on arrival,
         * so the proxy and stub must hold the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.operation.IActiveDeviceCallback";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, here plus 0 and plus 1; sender and
         * receiver must agree on them, or a call reaches the wrong method.
         */
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

        public ActiveDeviceCallbackStub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface return this object, so
            // callers in the same process skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IActiveDeviceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder whose local interface is registered here yields that object itself; any
            // other binder, such as one from another process, gets wrapped in Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IActiveDeviceCallback) {
                return (IActiveDeviceCallback) iin;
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
                    // Throws if the request's leading token is not DESCRIPTOR, before any argument
                    // is read or onSuccess runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in the order the proxy wrote them: the int first, then the
                    // string.
                    int _errorCode = data.readInt();
                    String _errorInfo = data.readString();
                    this.onError(_errorCode, _errorInfo);
                    // The reply carries only the no-exception marker, which the proxy's
                    // readException consumes.
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not handled above go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IActiveDeviceCallback {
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
                    // Flag 0 makes this a two-way call, so this thread waits until the receiver's
                    // onTransact has returned.
                    mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    // Rethrows here an exception that the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, whether or not transact or
                    // readException threw.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    _data.writeString(errorInfo);
                    mRemote.transact(TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
