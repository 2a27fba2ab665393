/*
 * Declares a Binder IPC contract of four calls and both ends of it. A service subclasses the stub,
 * whose onTransact checks the interface token, reads the arguments from the incoming Parcel, calls
 * the subclass's method, and writes a no-exception header followed by the result. The proxy does
 * the reverse for a client: it writes the token and arguments, sends a blocking transaction, and
 * reads back the header and then the result. asInterface chooses between the two ends, so both
 * must use the same descriptor, codes and argument order.
 */
package com.fentavel.customized;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Silence extends IInterface {

    public static abstract class SilenceStub extends Binder implements Silence {

        /**
         * Every proxy call sends this string as its interface token, and onTransact checks it with
         * enforceInterface, so a transaction carrying a different string is rejected.
         */
        private static final String DESCRIPTOR = "com.fentavel.customized.Silence";

        /**
         * Each code selects the method that onTransact runs. Proxy and stub must agree on every
         * number, or a call runs the wrong method.
         */
        public static final int TRANSACTION_checkCode = 1;
        public static final int TRANSACTION_verifyCode = 2;
        public static final int TRANSACTION_getState = 3;
        public static final int TRANSACTION_isAppSignature = 4;

        public static class SilenceProxy implements Silence {

            private IBinder remote;

            public SilenceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public int checkCode(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result = -11;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    // Flag 0 makes the call synchronous, so reply is filled before transact
                    // returns.
                    remote.transact(TRANSACTION_checkCode, data, reply, 0);
                    // Rethrows any exception the service reported. It must come before readInt
                    // because the reply starts with that exception header.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int verifyCode(String code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result = -11;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(code);
                    remote.transact(TRANSACTION_verifyCode, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean isAppSignature() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isAppSignature, data, reply, 0);
                    reply.readException();
                    // Booleans travel as an int. Any nonzero value counts as true, which matches
                    // the 1 or 0 that onTransact writes.
                    result = ((reply.readInt() != 0) ? true : false);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result = -11;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getState, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

        }

        public SilenceStub() {
            // Registering this object lets queryLocalInterface in the same process hand it back
            // directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the object itself when it lives in this process,
         * so calls skip marshaling. Otherwise returns a proxy that sends each call through
         * transact.
         */
        public static Silence asInterface(IBinder binder) {

            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && (iInterface instanceof Silence)) {
                return ((Silence) iInterface);
            }
            return new SilenceProxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers a descriptor query without reading any data or enforcing the token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_checkCode:
                    // The token is read first because the proxy writes it before the argument.
                    data.enforceInterface(DESCRIPTOR);
                    String str1 = data.readString();
                    int checkCode = checkCode(str1);
                    // The header is written before the result so that the proxy's readException
                    // finds it first.
                    reply.writeNoException();
                    reply.writeInt(checkCode);
                    return true;
                case TRANSACTION_verifyCode:
                    data.enforceInterface(DESCRIPTOR);
                    String str2 = data.readString();
                    int verifyCode = verifyCode(str2);
                    reply.writeNoException();
                    reply.writeInt(verifyCode);
                    return true;
                case TRANSACTION_getState:
                    data.enforceInterface(DESCRIPTOR);
                    int state = getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case TRANSACTION_isAppSignature:
                    data.enforceInterface(DESCRIPTOR);
                    boolean sign = isAppSignature();
                    reply.writeNoException();
                    reply.writeInt((sign ? 1 : 0));
                    return true;
            }

            // Codes not handled above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

    }

    int checkCode(String code) throws RemoteException;

    boolean isAppSignature() throws RemoteException;

    int getState() throws RemoteException;

    int verifyCode(String code) throws RemoteException;
}
