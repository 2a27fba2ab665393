/*
 * Defines the business data channel as a Binder interface: a client registers a push receiver
 * under a package name, removes it by that name, and sends byte data with a result callback. In
 * the serving process, Stub.onTransact decodes each incoming call and passes it to the abstract
 * methods an implementation supplies. For a binder from another process, asInterface returns a
 * Proxy whose methods pack arguments into a Parcel in the order onTransact reads them, so both
 * sides must change together. Callbacks cross as binders, so the service can call into the
 * client's IPushDataCallback and IResultCallback objects.
 */
package cn.zenvavan.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Business data channel of the terminal.
 */
public interface IBizService extends IInterface {
    void registerReceiver(String packageName, IPushDataCallback callback) throws RemoteException;

    void unregisterReceiver(String packageName) throws RemoteException;

    void sendData(String packageName, byte[] data, IResultCallback callback) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements IBizService {
        /**
         * Interface token: every Proxy call writes it first and each case checks it with
         * enforceInterface, which throws SecurityException when the caller wrote a different
         * token; queryLocalInterface also finds the local object by it.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.IBizService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order (registerReceiver +0,
         * unregisterReceiver +1, sendData +2); a peer built with other numbers would reach the
         * wrong method, so existing codes must not be renumbered.
         */
        static final int TRANSACTION_registerReceiver = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterReceiver = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendData = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the Stub itself when the binder lives in this process
         * (calls then run directly, with no Parcel), and otherwise a new Proxy that marshals every
         * call.
         */
        public static IBizService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBizService) {
                return (IBizService) iin;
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
                // Answers getInterfaceDescriptor on this binder, so a remote side can learn which
                // interface it carries.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    // A null binder becomes a null callback here, which matches the Proxy sending
                    // null when no callback is given.
                    IPushDataCallback _callback = IPushDataCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerReceiver(_packageName, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    this.unregisterReceiver(_packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendData: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    byte[] _data = data.createByteArray();
                    IResultCallback _callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.sendData(_packageName, _data, _callback);
                    reply.writeNoException();
                    // The array goes back after the call so that changes the implementation made
                    // to its bytes reach the caller, whose Proxy copies them into its own array.
                    reply.writeByteArray(_data);
                    return true;
                }
                default:
                    // Other codes go to Binder, which handles its own system transactions and
                    // returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBizService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerReceiver(String packageName, IPushDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make a two-way call: this thread blocks until the service has run
                    // registerReceiver and replied.
                    mRemote.transact(TRANSACTION_registerReceiver, _data, _reply, 0);
                    // Rethrows here an exception the service wrote into the reply in place of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool in every case, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_unregisterReceiver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendData(String packageName, byte[] data, IResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeByteArray(data);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Blocks until sendData has returned in the service; the outcome itself may
                    // still arrive later through the callback binder.
                    mRemote.transact(TRANSACTION_sendData, _data, _reply, 0);
                    _reply.readException();
                    // Copies the returned bytes into the caller's array in place;
                    // Parcel.readByteArray needs the reply length to equal data.length, which
                    // holds because onTransact writes back the same array it read.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
