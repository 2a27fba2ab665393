/*
 * Defines a Binder interface that lets a client register and unregister a callback object and
 * query one boolean status. Callbacks travel as binders: the Proxy writes callback.asBinder(), and
 * onTransact turns the received binder back into a NetworkCallback through
 * NetworkCallbackStub.asInterface. That lets the service call the client back across the process
 * boundary. Apart from this, asInterface, the token check and the reply order follow the usual
 * Binder scheme: token, arguments, blocking transact, exception header, then the result.
 */
package cn.zenvavan.service.networkAddress;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ACC state service.
 */
public interface NetworkAddressService extends IInterface {
    void registerCallback(NetworkCallback callback) throws RemoteException;

    void unregisterCallback(NetworkCallback callback) throws RemoteException;

    boolean getAccStatus() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class NetworkAddressServiceStub extends Binder implements NetworkAddressService {
        /**
         * Token for this interface; it must match on both sides, and the callback interface uses
         * its own separate descriptor.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.networkAddress.NetworkAddressService";
        /**
         * registerCallback is +0, unregisterCallback +1 and getAccStatus +2, shared with the Proxy
         * below.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getAccStatus = IBinder.FIRST_CALL_TRANSACTION + 2;

        public NetworkAddressServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static NetworkAddressService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof NetworkAddressService) {
                return (NetworkAddressService) iin;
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
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a client in another process, this builds a new NetworkCallback Proxy on
                    // every transaction. The object unregisterCallback receives is therefore not
                    // the instance registered earlier, and callbacks can only be matched by their
                    // asBinder() value. A null binder gives a null callback.
                    NetworkCallback _callback = NetworkCallback.NetworkCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    NetworkCallback _callback = NetworkCallback.NetworkCallbackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAccStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getAccStatus();
                    reply.writeNoException();
                    // The boolean is sent as an int, 1 for true and 0 for false, and the Proxy
                    // reads any non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements NetworkAddressService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(NetworkCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder and reaches the service as null.
                    // Passing a local NetworkCallbackStub gives the service a binder it can call
                    // back into this process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(NetworkCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getAccStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAccStatus, _data, _reply, 0);
                    _reply.readException();
                    // Reads the int that onTransact wrote after the exception header.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
