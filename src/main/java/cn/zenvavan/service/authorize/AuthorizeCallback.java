/*
 * Delivers one int result across a binder boundary. The receiving side extends Stub and implements
 * onResult. asInterface gives the sending side either that object directly, when it is in the same
 * process, or a Proxy that writes the int into a parcel and transacts it, so that onTransact reads
 * it back and calls onResult.
 */
package cn.zenvavan.service.authorize;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result of an authorization request.
 */
public interface AuthorizeCallback extends IInterface {
    void onResult(int result) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements AuthorizeCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.authorize.AuthorizeCallback";
        /**
         * Both ends must use the same code for onResult; changing it stops calls from a peer that
         * still uses the old number.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AuthorizeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AuthorizeCallback) {
                return (AuthorizeCallback) iin;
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
                    // Throws SecurityException unless the parcel starts with the DESCRIPTOR token
                    // that Proxy wrote with writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = data.readInt();
                    this.onResult(_result);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements AuthorizeCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    // Flags 0 make this a blocking two-way call, so it returns only after the far
                    // side's onTransact has replied; readException then rethrows any exception
                    // reported in the reply.
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
