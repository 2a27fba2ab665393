/*
 * Defines the Binder calls a client makes on a sonar service: send a byte array, set an int
 * sensitivity, pause, start, release and register an ISonarCallback. It also holds the code that
 * carries these calls between processes. ISonarStub.asInterface gives the client either the
 * service object itself, in the same process, or a Proxy. Each Proxy method writes the interface
 * token and its arguments into a Parcel, sends them with its transaction code and waits for the
 * reply. On the service side, onTransact checks the token, reads the arguments in the same order
 * and calls the implementation; the callback binder lets the service call the client back.
 */
package cn.zenvavan.service.sonar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sonar service.
 */
public interface ISonar extends IInterface {
    void sendData(byte[] data) throws RemoteException;

    void setSensitivity(int value) throws RemoteException;

    void pause() throws RemoteException;

    void start() throws RemoteException;

    void release() throws RemoteException;

    void setSonarCallback(ISonarCallback callback) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class ISonarStub extends Binder implements ISonar {
        /**
         * Interface token that the proxy writes first and enforceInterface checks; it is also the
         * key that attachInterface registers in the constructor.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.sonar.ISonar";
        /**
         * One code per method, offset from FIRST_CALL_TRANSACTION in declaration order; both sides
         * must number them alike.
         */
        static final int TRANSACTION_sendData = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setSensitivity = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setSonarCallback = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Attaching the interface lets queryLocalInterface find this object, so callers in the
         * same process bypass the proxy.
         */
        public ISonarStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a binder whose queryLocalInterface finds an ISonar in this process
         * gives that object; any other binder gets a Proxy.
         */
        public static ISonar asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISonar) {
                return (ISonar) iin;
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
                case TRANSACTION_sendData: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray gives null when the proxy sent a null array, so sendData may
                    // receive null.
                    byte[] _data = data.createByteArray();
                    this.sendData(_data);
                    reply.writeNoException();
                    // The array goes back in the reply after sendData returns, so changes the
                    // service makes to it reach the caller's array.
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_setSensitivity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _value = data.readInt();
                    this.setSensitivity(_value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    this.start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSonarCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback; otherwise the service gets a proxy
                    // through which it calls onReceive in the client.
                    ISonarCallback _callback = ISonarCallback.ISonarCallbackStub.asInterface(data.readStrongBinder());
                    this.setSonarCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not handled above go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Used when the service runs in another process; each method is one synchronous transact
         * on mRemote.
         */
        private static class Proxy implements ISonar {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Gives the remote binder, not this proxy, so the same service binder can be
                // handed on to other calls.
                return mRemote;
            }

            @Override
            public void sendData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null array is written as a null marker, which the service side reads back
                    // as null.
                    _data.writeByteArray(data);
                    // Flags 0 makes transact block until the service has run sendData and replied.
                    mRemote.transact(TRANSACTION_sendData, _data, _reply, 0);
                    _reply.readException();
                    // Copies the returned bytes into data in place; the reply holds the same array
                    // the service received, so its length matches.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSensitivity(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setSensitivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pause, _data, _reply, 0);
                    // Rethrows here an exception that the service wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool whatever transact or readException did.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_release, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSonarCallback(ISonarCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setSonarCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
