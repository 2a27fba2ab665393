/*
 * Defines three Binder calls on a co-processor service: registering an IEventCallback, reset and
 * getVersion, and the code that carries them between processes. A client turns the service binder
 * into an IStm32Service with Stm32ServiceStub.asInterface and gets either the local object or a
 * Proxy. The Proxy writes the interface token and arguments, blocks in transact and reads back any
 * result. The service subclasses Stm32ServiceStub, whose onTransact checks the token, calls the
 * method and writes the result after the no-exception marker; the registered callback binder is
 * how the service reports events back to the client.
 */
package cn.zenvavan.service.stm32;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * STM32 co-processor service.
 */
public interface IStm32Service extends IInterface {
    void setEventCallback(IEventCallback callback) throws RemoteException;

    void reset() throws RemoteException;

    String getVersion() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stm32ServiceStub extends Binder implements IStm32Service {
        private static final String DESCRIPTOR = "cn.zenvavan.service.stm32.IStm32Service";
        /**
         * Codes are assigned in declaration order from FIRST_CALL_TRANSACTION and must match on
         * both sides.
         */
        static final int TRANSACTION_setEventCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stm32ServiceStub() {
            // Registers this object so that queryLocalInterface finds it and same-process callers
            // get direct calls.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IStm32Service asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IStm32Service) {
                return (IStm32Service) iin;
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
                case TRANSACTION_setEventCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder gives a null callback; any other binder is turned into an
                    // IEventCallback, which is a proxy when the client is in another process.
                    IEventCallback _callback = IEventCallback.EventCallbackStub.asInterface(data.readStrongBinder());
                    this.setEventCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getVersion();
                    reply.writeNoException();
                    // The string is written after the no-exception marker, so the proxy must call
                    // readException before readString; a null result is carried as null.
                    reply.writeString(_result);
                    return true;
                }
                default:
                    // Other codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IStm32Service {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setEventCallback(IEventCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder and arrives as null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setEventCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVersion, _data, _reply, 0);
                    // Rethrows an exception that the service wrote into the reply before the
                    // result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Parcels go back to the pool after the string has been copied out, even when
                    // an exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
