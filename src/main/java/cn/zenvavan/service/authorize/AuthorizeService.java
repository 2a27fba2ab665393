/*
 * Defines the terminal's authorization calls and carries them between processes. A caller turns a
 * binder into an AuthorizeService with Stub.asInterface, and each call on the returned Proxy
 * writes its arguments into a parcel, transacts with a numeric code and reads the reply. The
 * service side extends Stub and implements the methods, which onTransact calls after unpacking the
 * same arguments in the same order. Proxy and onTransact share DESCRIPTOR and the TRANSACTION_
 * codes, and each reply starts with an exception header before any return value.
 * setAuthorizeCallback hands the service an AuthorizeCallback binder through which results can
 * come back.
 */
package cn.zenvavan.service.authorize;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Authorization service of the terminal.
 */
public interface AuthorizeService extends IInterface {
    void setAuthorizeCallback(AuthorizeCallback callback) throws RemoteException;

    boolean checkPermission(String authorization, String packageName) throws RemoteException;

    boolean verifyKey(String key) throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean authenticate(String userId, String userPassword) throws RemoteException;

    void getStatus(String authorization, String path, String packageName) throws RemoteException;

    void startSession(String authorization, Map<String, Bitmap> keys, int sdkId, List<String> authorities) throws RemoteException;

    String getEnterStaffInfo() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements AuthorizeService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.authorize.AuthorizeService";
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, from 0 here through 7
         * for getEnterStaffInfo; inserting or reordering entries shifts the numbers, and a peer
         * built with the old list would run the wrong method.
         */
        static final int TRANSACTION_setAuthorizeCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_checkPermission = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_verifyKey = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_authenticate = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_startSession = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getEnterStaffInfo = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub itself when the binder belongs to this
         * process and carries DESCRIPTOR, and otherwise a new Proxy that forwards every call
         * through transact.
         */
        public static AuthorizeService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AuthorizeService) {
                return (AuthorizeService) iin;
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
                    // Answers the framework's descriptor query, as used by getInterfaceDescriptor,
                    // by writing DESCRIPTOR into the reply.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setAuthorizeCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder; asInterface turns it into a Proxy that
                    // transacts back to the caller's process, or into the caller's own Stub when
                    // both sides share a process, and a null binder written by the proxy comes out
                    // as null.
                    AuthorizeCallback _callback = AuthorizeCallback.Stub.asInterface(data.readStrongBinder());
                    this.setAuthorizeCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    String _authorization = data.readString();
                    String _packageName = data.readString();
                    boolean _result = this.checkPermission(_authorization, _packageName);
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; Proxy reads any
                    // non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_verifyKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    boolean _result = this.verifyKey(_key);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_authenticate: {
                    data.enforceInterface(DESCRIPTOR);
                    String _userId = data.readString();
                    String _userPassword = data.readString();
                    boolean _result = this.authenticate(_userId, _userPassword);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _authorization = data.readString();
                    String _path = data.readString();
                    String _packageName = data.readString();
                    // getStatus sends three strings and returns nothing, so the reply holds only
                    // the exception header.
                    this.getStatus(_authorization, _path, _packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startSession: {
                    data.enforceInterface(DESCRIPTOR);
                    String _authorization = data.readString();
                    // readHashMap returns an untyped HashMap; the class loader of AuthorizeService
                    // is used to rebuild the Parcelable Bitmap values, and the cast to Map<String,
                    // Bitmap> is not checked per entry.
                    Map<String, Bitmap> _keys = (Map<String, Bitmap>) data.readHashMap(AuthorizeService.class.getClassLoader());
                    int _sdkId = data.readInt();
                    // Reads the list written by writeStringList; a null list written by Proxy
                    // arrives here as null rather than as an empty list.
                    List<String> _authorities = data.createStringArrayList();
                    this.startSession(_authorization, _keys, _sdkId, _authorities);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnterStaffInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getEnterStaffInfo();
                    reply.writeNoException();
                    // writeString also encodes null, so a null staff-info string reaches the
                    // caller as null.
                    reply.writeString(_result);
                    return true;
                }
                default:
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface. Each method follows the same steps: obtain two parcels,
         * write DESCRIPTOR and then the arguments in declaration order, transact with the method's
         * code, read the exception header and then any result, and recycle both parcels.
         */
        private static class Proxy implements AuthorizeService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setAuthorizeCallback(AuthorizeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, so the service receives null;
                    // otherwise the callback's binder is sent, and through it the service can call
                    // onResult back.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setAuthorizeCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkPermission(String authorization, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside the try so that it can be returned after the finally block has
                // recycled the reply.
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(authorization);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_checkPermission, _data, _reply, 0);
                    _reply.readException();
                    // readException must come before the result because the service writes the
                    // exception header first; reading in any other order would misparse the reply.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean verifyKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(TRANSACTION_verifyKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isReady, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean authenticate(String userId, String userPassword) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userId);
                    _data.writeString(userPassword);
                    mRemote.transact(TRANSACTION_authenticate, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void getStatus(String authorization, String path, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(authorization);
                    _data.writeString(path);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startSession(String authorization, Map<String, Bitmap> keys, int sdkId, List<String> authorities) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(authorization);
                    // writeMap flattens each key and its Bitmap into the parcel, so the map's
                    // contents add directly to the transaction's size; the stub rebuilds the map
                    // with readHashMap.
                    _data.writeMap(keys);
                    _data.writeInt(sdkId);
                    // The order here (authorization, keys, sdkId, authorities) is the order in
                    // which onTransact reads them, so the two must change together.
                    _data.writeStringList(authorities);
                    mRemote.transact(TRANSACTION_startSession, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getEnterStaffInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEnterStaffInfo, _data, _reply, 0);
                    _reply.readException();
                    // Only the string is read after the header; if the call fails, readException
                    // throws and _result is never assigned.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
