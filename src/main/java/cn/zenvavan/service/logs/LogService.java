/*
 * Defines a Binder interface for sending pairs of strings and for getting a binder back for a uuid
 * string. It comes with a Stub that receives calls and a Proxy that sends them.
 * LogServiceStub.asInterface turns an IBinder into a LogService: the Stub object itself when it
 * lives in this process, or a Proxy otherwise. Each Proxy method writes the interface token and
 * its arguments into a Parcel, then calls transact with a fixed code. On the receiving side,
 * onTransact checks the token, reads the arguments in the same order, calls the matching abstract
 * method and writes the reply, so both sides must agree on DESCRIPTOR, the codes and the argument
 * order.
 */
package cn.zenvavan.service.logs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Terminal log service.
 */
public interface LogService extends IInterface {
    /**
     * Returns whatever binder the implementation maps to the uuid. Across processes it arrives as
     * a bare IBinder that the caller must still wrap with an asInterface of the right type, and a
     * null result crosses the wire as null.
     */
    IBinder getService(String uuid) throws RemoteException;

    void e(String tag, String msg) throws RemoteException;

    void i(String tag, String msg) throws RemoteException;

    void v(String tag, String msg) throws RemoteException;

    void w(String tag, String msg) throws RemoteException;

    void d(String tag, String msg) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class LogServiceStub extends Binder implements LogService {
        /**
         * Every Proxy call sends this as the interface token, and enforceInterface in onTransact
         * checks it. It is also the key attachInterface registers, which lets queryLocalInterface
         * find a Stub in the same process. Changing it on one side only makes every call fail the
         * token check.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.logs.LogService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, from getService at +0
         * to d at +5. Proxy and Stub must use the same numbers, so inserting or reordering a
         * method shifts every later code.
         */
        static final int TRANSACTION_getService = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_e = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_i = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_v = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_w = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_d = IBinder.FIRST_CALL_TRANSACTION + 5;

        public LogServiceStub() {
            // Registers this object under DESCRIPTOR, so asInterface given this Stub's own binder
            // returns it directly instead of wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LogService asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if (obj == null) {
                return null;
            }
            // This is non-null only when obj is a Stub in this process with the same descriptor,
            // and calls then run directly with no Parcel involved. Any other binder gets a new
            // Proxy on every asInterface call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof LogService) {
                return (LogService) iin;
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
                // Lets a remote side ask which interface this binder implements; the answer is
                // DESCRIPTOR, given without any token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getService: {
                    // Throws if the caller's token differs from DESCRIPTOR, before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    String _uuid = data.readString();
                    IBinder _result = this.getService(_uuid);
                    // Written only after the call returns normally, and it must precede the result
                    // because Proxy calls readException before reading the binder. If the
                    // implementation throws, this line is never reached and the exception leaves
                    // onTransact.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_e: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads tag before msg, the order Proxy.e writes them; reversing either side
                    // silently swaps the two strings. The same holds for i, v, w and d below.
                    String _tag = data.readString();
                    String _msg = data.readString();
                    this.e(_tag, _msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_i: {
                    data.enforceInterface(DESCRIPTOR);
                    String _tag = data.readString();
                    String _msg = data.readString();
                    this.i(_tag, _msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_v: {
                    data.enforceInterface(DESCRIPTOR);
                    String _tag = data.readString();
                    String _msg = data.readString();
                    this.v(_tag, _msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_w: {
                    data.enforceInterface(DESCRIPTOR);
                    String _tag = data.readString();
                    String _msg = data.readString();
                    this.w(_tag, _msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_d: {
                    data.enforceInterface(DESCRIPTOR);
                    String _tag = data.readString();
                    String _msg = data.readString();
                    this.d(_tag, _msg);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which handles the platform's own codes
                    // and reports the rest as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements LogService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing it back through asInterface gives another
                // Proxy over the same binder.
                return mRemote;
            }

            @Override
            public IBinder getService(String uuid) throws RemoteException {
                // Both Parcels come from the platform pool and are recycled in finally, even if
                // transact or readException throws; neither may be touched after recycle.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(uuid);
                    // Flags 0 makes the call synchronous, so this thread blocks until the other
                    // side's onTransact has written the reply.
                    mRemote.transact(TRANSACTION_getService, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply. It has to run
                    // before the result is read, because it consumes the reply header.
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void e(String tag, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(msg);
                    // Same sequence as getService but with no result to read. readException is
                    // still needed so that remote failures surface to the caller.
                    mRemote.transact(TRANSACTION_e, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void i(String tag, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(msg);
                    mRemote.transact(TRANSACTION_i, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void v(String tag, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(msg);
                    mRemote.transact(TRANSACTION_v, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void w(String tag, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(msg);
                    mRemote.transact(TRANSACTION_w, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void d(String tag, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(msg);
                    mRemote.transact(TRANSACTION_d, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
