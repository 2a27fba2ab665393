/*
 * Defines a Binder interface with three calls: one returns a list of strings, one passes a single
 * path string, and one has no arguments or result. LogWalkerStub.asInterface gives back the Stub
 * itself in the same process, or else wraps the remote binder in a new Proxy. Proxy methods write
 * the token and any argument, block on transact, then read the reply, and onTransact mirrors that
 * order on the other side. Its descriptor differs from LogService's, so a binder of one type fails
 * the token check if addressed as the other.
 */
package cn.zenvavan.service.logs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Zipped log files of the terminal.
 */
public interface LogWalker extends IInterface {
    List<String> listLogs() throws RemoteException;

    void uploadLog(String path) throws RemoteException;

    void flush() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class LogWalkerStub extends Binder implements LogWalker {
        private static final String DESCRIPTOR = "cn.zenvavan.service.logs.LogWalker";
        /**
         * listLogs is +0, uploadLog +1 and flush +2. These numbers are the whole contract with the
         * remote side, so their order must not change on only one side.
         */
        static final int TRANSACTION_listLogs = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_uploadLog = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_flush = IBinder.FIRST_CALL_TRANSACTION + 2;

        public LogWalkerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LogWalker asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof LogWalker) {
                return (LogWalker) iin;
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
                case TRANSACTION_listLogs: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = this.listLogs();
                    reply.writeNoException();
                    // Writes the list length and then each string. A null list goes out as a null
                    // marker, which createStringArrayList on the Proxy side turns back into null
                    // rather than an empty list.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_uploadLog: {
                    data.enforceInterface(DESCRIPTOR);
                    String _path = data.readString();
                    this.uploadLog(_path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_flush: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow, but the token is still checked, so a caller using
                    // another descriptor is rejected before flush runs.
                    this.flush();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements LogWalker {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns a new ArrayList built from the reply that the caller owns, or null when the
             * remote side returned null.
             */
            @Override
            @SuppressWarnings("unchecked")
            public List<String> listLogs() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<String> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_listLogs, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void uploadLog(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    // Blocks until the remote uploadLog returns, so a slow implementation stalls
                    // the calling thread. The path is passed on as given, with no check on this
                    // side.
                    mRemote.transact(TRANSACTION_uploadLog, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void flush() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the reply is still read for its exception header.
                    mRemote.transact(TRANSACTION_flush, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
