/*
 * Defines the callback that reports the outcome of a sendData call on the business channel:
 * onResult carries result bytes, onError a message. The client's process implements Stub, and the
 * service reaches it through a Proxy that asInterface builds from the binder sendData passed
 * along. Each method has its own transaction code, and onTransact reads each argument in the order
 * the matching Proxy method writes it.
 */
package cn.zenvavan.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of sending data on the business channel.
 */
public interface IResultCallback extends IInterface {
    void onResult(byte[] result) throws RemoteException;

    void onError(String error) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements IResultCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.IResultCallback";
        /**
         * onResult is FIRST_CALL_TRANSACTION + 0 and onError + 1; renumbering either would send
         * results to the wrong handler on peers using the old codes.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Within one process the caller gets the implementation itself, so a result array is
            // shared rather than copied.
            if (iin instanceof IResultCallback) {
                return (IResultCallback) iin;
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
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = data.createByteArray();
                    this.onResult(_result);
                    reply.writeNoException();
                    // Sends the result array back after the handler ran; the Proxy copies it into
                    // the array the service passed, so the service sees any change the handler
                    // made.
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null error string is written and read back as null.
                    String _error = data.readString();
                    this.onError(_error);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IResultCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(byte[] result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(result);
                    // Blocks until the client's onResult returns, then rethrows any exception it
                    // reported before copying the bytes back.
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                    _reply.readByteArray(result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(error);
                    mRemote.transact(TRANSACTION_onError, _data, _reply, 0);
                    // onError returns nothing, so only the exception status is read from the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
