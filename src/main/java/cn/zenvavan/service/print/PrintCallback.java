/*
 * Defines a single event method, onEvent(what, args), and the Binder code that carries it from one
 * process to another. A receiver extends Stub and implements onEvent. A sender turns an IBinder
 * into a PrintCallback with Stub.asInterface, which returns the Stub itself when it lives in the
 * same process and a Proxy otherwise. The Proxy writes the interface token, the int and the string
 * in that order. Stub.onTransact checks the token, reads the values back in the same order and
 * calls onEvent.
 */
package cn.zenvavan.service.print;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Printer events.
 */
public interface PrintCallback extends IInterface {
    void onEvent(int what, String args) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements PrintCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.print.PrintCallback";
        /**
         * FIRST_CALL_TRANSACTION is 1, so this code is 1. The Proxy and onTransact must agree on
         * it, so a peer built with another number gets its call rejected by super.onTransact.
         */
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static PrintCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This finds the Stub only when its constructor's attachInterface ran in this process,
            // so local callers skip parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PrintCallback) {
                return (PrintCallback) iin;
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
                case TRANSACTION_onEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _what = data.readInt();
                    String _args = data.readString();
                    this.onEvent(_what, _args);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements PrintCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onEvent(int what, String args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    _data.writeString(args);
                    // Flags 0 makes the call synchronous. The sending thread blocks until
                    // onTransact has returned, so a slow onEvent stalls the sender.
                    mRemote.transact(TRANSACTION_onEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
