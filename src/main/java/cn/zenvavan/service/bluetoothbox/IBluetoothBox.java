/*
 * Exposes four calls across processes over Binder: connect with a string, a serial-number query,
 * open, and setting an init listener. A Proxy writes the descriptor and arguments to a Parcel,
 * sends them with a transaction code, and reads back an exception slot followed by the int or
 * String result. onTransact on the serving side mirrors that order: it calls the subclass and
 * writes the return value after writeNoException. The listener crosses as a binder, so the serving
 * side ends up with a proxy to an object living in the caller's process.
 */
package cn.zenvavan.service.bluetoothbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Bluetooth box service.
 */
public interface IBluetoothBox extends IInterface {
    int connect(String value) throws RemoteException;

    String getSn() throws RemoteException;

    int open() throws RemoteException;

    void setOnInitListener(BlueBoxInitListener listener) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class BluetoothBoxStub extends Binder implements IBluetoothBox {
        private static final String DESCRIPTOR = "cn.zenvavan.service.bluetoothbox.IBluetoothBox";
        /**
         * Codes 1 to 4, counted from FIRST_CALL_TRANSACTION, which is 1. The stub and proxy share
         * these constants, so any change must be made on both sides of the call.
         */
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getSn = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setOnInitListener = IBinder.FIRST_CALL_TRANSACTION + 3;

        public BluetoothBoxStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder of this process gives the stub itself, and any other
         * gives a Proxy.
         */
        public static IBluetoothBox asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBluetoothBox) {
                return (IBluetoothBox) iin;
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
                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    String _value = data.readString();
                    int _result = this.connect(_value);
                    reply.writeNoException();
                    // The result goes after writeNoException because the proxy reads the exception
                    // slot first and the int second.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSn: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getSn();
                    reply.writeNoException();
                    // A null serial number is written and read back as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_open: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.open();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setOnInitListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is wrapped with the listener's own
                    // asInterface; a null binder becomes a null listener.
                    BlueBoxInitListener _listener = BlueBoxInitListener.Stub.asInterface(data.readStrongBinder());
                    this.setOnInitListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBluetoothBox {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int connect(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside try so it can be returned after finally has recycled the
                // parcels.
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    // Flag 0 blocks the caller until the service has returned its int.
                    mRemote.transact(TRANSACTION_connect, _data, _reply, 0);
                    // Rethrows any exception the service reported before the result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getSn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSn, _data, _reply, 0);
                    _reply.readException();
                    // Read after readException, matching the stub's order of exception slot, then
                    // string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int open() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOnInitListener(BlueBoxInitListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder rather than failing on asBinder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_setOnInitListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // finally returns both parcels to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
