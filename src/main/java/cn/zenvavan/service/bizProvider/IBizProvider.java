/*
 * Lets a client process drive business requests in a serving process over Binder. The client
 * registers a callback binder under a package name, sends requests with a type, content, a string
 * map and an extra string, switches a per-package mode, and unregisters. Proxy methods pack
 * arguments into a Parcel in a fixed order with a transaction code, and onTransact on the serving
 * side reads them back in that order before calling the subclass. Every method is void, so each
 * reply carries only an exception slot. The callback binder handed over in registerCallback gives
 * the serving side an object it can call back into.
 */
package cn.zenvavan.service.bizProvider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * Business requests served by the terminal.
 */
public interface IBizProvider extends IInterface {
    void registerCallback(String packageName, IBizProviderCallback callback) throws RemoteException;

    void sendRequest(int type, String content, Map<String, String> config, String packageName, String extra) throws RemoteException;

    void setMode(String packageName, int mode) throws RemoteException;

    void unregister(String packageName) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class BizProviderStub extends Binder implements IBizProvider {
        /**
         * Every request sends this first, and enforceInterface checks it, throwing when a parcel
         * names another interface. It is also returned for INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.bizProvider.IBizProvider";
        /**
         * With FIRST_CALL_TRANSACTION equal to 1, the four codes are 1 to 4 in declaration order.
         * Proxy and stub share these constants, so both sides must use the same numbering.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 3;

        public BizProviderStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the stub itself when the binder lives in this process,
         * and a Proxy otherwise.
         */
        public static IBizProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBizProvider) {
                return (IBizProvider) iin;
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
                    String _packageName = data.readString();
                    // The callback arrives as a raw binder and is wrapped by the callback
                    // interface's own asInterface. A null binder becomes a null callback, and a
                    // remote one becomes a proxy the implementation can call.
                    IBizProviderCallback _callback = IBizProviderCallback.IBizProviderCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(_packageName, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the proxy's write order: type, content, config,
                    // packageName, extra. Reading one field out of order shifts every later read.
                    int _type = data.readInt();
                    String _content = data.readString();
                    // readHashMap returns a HashMap built with this interface's class loader. The
                    // cast to Map<String, String> is unchecked, so the values are only as typed as
                    // what the caller wrote.
                    Map<String, String> _config = (Map<String, String>) data.readHashMap(IBizProvider.class.getClassLoader());
                    String _packageName = data.readString();
                    String _extra = data.readString();
                    this.sendRequest(_type, _content, _config, _packageName, _extra);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _mode = data.readInt();
                    this.setMode(_packageName, _mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    this.unregister(_packageName);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBizProvider {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(String packageName, IBizProviderCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // Only the binder is sent. A null callback goes as a null binder, which the
                    // stub turns back into null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendRequest(int type, String content, Map<String, String> config, String packageName, String extra) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(content);
                    // writeMap writes the entry count and then each key and value with writeValue,
                    // the layout readHashMap expects.
                    _data.writeMap(config);
                    _data.writeString(packageName);
                    _data.writeString(extra);
                    // Flag 0 makes the call block until the serving side returns.
                    mRemote.transact(TRANSACTION_sendRequest, _data, _reply, 0);
                    // Rethrows here an exception the serving side reported instead of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    // Runs even if transact throws, so both pooled parcels are returned.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMode(String packageName, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_setMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregister(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_unregister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
