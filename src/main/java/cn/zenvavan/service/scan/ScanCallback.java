/*
 * Defines a one-method binder callback that delivers an int type and a string value, together with
 * the local and remote sides that carry it. Stub.asInterface returns the local Stub in the same
 * process, or a new Proxy otherwise. The Proxy writes the descriptor, then type, then value, and
 * onTransact reads them back in that order before calling onResult on the implementation.
 */
package cn.zenvavan.service.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Scan results.
 */
public interface ScanCallback extends IInterface {
    void onResult(int type, String value) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements ScanCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.scan.ScanCallback";
        /**
         * The only code, FIRST_CALL_TRANSACTION + 0, equals 1.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null.
         */
        public static ScanCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ScanCallback) {
                return (ScanCallback) iin;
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
                    int _type = data.readInt();
                    String _value = data.readString();
                    // onResult runs in the receiving process, and the sender blocks until it
                    // returns, since the proxy uses flag 0.
                    this.onResult(_type, _value);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ScanCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(int type, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(value);
                    // Two-way call: the sender waits for the receiver's onResult and gets its
                    // exception, if any, from readException.
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
