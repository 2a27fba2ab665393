/*
 * Defines a Binder interface for two lights named red and white, together with the Stub and Proxy
 * pair that carries these calls between processes. Each light can be turned on or off, and each
 * has an int read by getRedStutas or getWhiteStutas and written by setRedStutas or setWhiteStutas.
 * The four turn methods send only the interface token, the two getters receive an int back, and
 * the two setters send one int. Stub.onTransact checks the token, dispatches on the transaction
 * code to the concrete implementation and writes a no-exception marker before any result.
 */
package cn.zenvavan.service.light;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Mini camera light service.
 */
public interface MiniLightService extends IInterface {
    void turnOnRed() throws RemoteException;

    void turnOffRed() throws RemoteException;

    void turnOnWhite() throws RemoteException;

    void turnOffWhite() throws RemoteException;

    int getRedStutas() throws RemoteException;

    int getWhiteStutas() throws RemoteException;

    void setRedStutas(int stutas) throws RemoteException;

    void setWhiteStutas(int stutas) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements MiniLightService {
        /**
         * Interface token written first into every request; enforceInterface on the receiving side
         * requires the same string, so both ends must match it exactly.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.light.MiniLightService";
        /**
         * Codes are consecutive offsets 0 through 7 from FIRST_CALL_TRANSACTION and must agree on
         * both sides; inserting one in the middle would shift every later method to a different
         * handler.
         */
        static final int TRANSACTION_turnOnRed = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_turnOffRed = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_turnOnWhite = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_turnOffWhite = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getRedStutas = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getWhiteStutas = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setRedStutas = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setWhiteStutas = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            // Registers this object under DESCRIPTOR so a same-process asInterface call finds it
            // through queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder is in this process, and
         * otherwise a new Proxy that forwards every call with transact.
         */
        public static MiniLightService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof MiniLightService) {
                return (MiniLightService) iin;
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
                case TRANSACTION_turnOnRed: {
                    // The token is checked even though there are no arguments, so a request made
                    // for another interface throws here instead of switching the light.
                    data.enforceInterface(DESCRIPTOR);
                    this.turnOnRed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_turnOffRed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.turnOffRed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_turnOnWhite: {
                    data.enforceInterface(DESCRIPTOR);
                    this.turnOnWhite();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_turnOffWhite: {
                    data.enforceInterface(DESCRIPTOR);
                    this.turnOffWhite();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRedStutas: {
                    data.enforceInterface(DESCRIPTOR);
                    // The getter runs before writeNoException; if it throws, the int is never
                    // written and the client's readException reports the failure instead.
                    int _result = this.getRedStutas();
                    reply.writeNoException();
                    // The int is passed through unchanged, with no range check on either side.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getWhiteStutas: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWhiteStutas();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRedStutas: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int written by Proxy is the only argument, and it reaches
                    // setRedStutas as sent.
                    int _stutas = data.readInt();
                    this.setRedStutas(_stutas);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setWhiteStutas: {
                    data.enforceInterface(DESCRIPTOR);
                    int _stutas = data.readInt();
                    this.setWhiteStutas(_stutas);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder.onTransact, which handles the
                    // framework's reserved codes and otherwise returns false to mark the code as
                    // unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements MiniLightService {
            /**
             * Binder of the remote service; every Proxy call goes through its transact.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so passing the result on hands
                // over the service itself.
                return mRemote;
            }

            @Override
            public void turnOnRed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; flags 0 makes the call two-way, so the client waits
                    // for the remote turnOnRed to finish.
                    mRemote.transact(TRANSACTION_turnOnRed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both pooled parcels are returned even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void turnOffRed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_turnOffRed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void turnOnWhite() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_turnOnWhite, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void turnOffWhite() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_turnOffWhite, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRedStutas() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRedStutas, _data, _reply, 0);
                    _reply.readException();
                    // Read only after readException, because the reply holds the exception marker
                    // first and the int after it.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getWhiteStutas() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWhiteStutas, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result is always assigned when control gets here, since any exception from
                // transact or readException leaves the method from inside the try block.
                return _result;
            }

            @Override
            public void setRedStutas(int stutas) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as one int, matching the single readInt in onTransact.
                    _data.writeInt(stutas);
                    mRemote.transact(TRANSACTION_setRedStutas, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setWhiteStutas(int stutas) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as setRedStutas, with only the transaction code differing, so
                    // the two codes must not be swapped.
                    _data.writeInt(stutas);
                    mRemote.transact(TRANSACTION_setWhiteStutas, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
