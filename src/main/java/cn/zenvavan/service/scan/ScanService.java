/*
 * Defines the Binder calls a client makes on a scanner service: open and close it, start a scan
 * with flags, with rules or with defaults, stop it, ask whether it is scanning, pass a raw image
 * with its size, and register a result callback. A client turns the service's IBinder into a
 * ScanService with Stub.asInterface. Across processes, each call goes through Proxy, which writes
 * the interface token and the arguments into a Parcel and sends them with a transaction code. The
 * service subclasses Stub, and its onTransact reads the arguments back in the same order, calls
 * the implementation and writes any result into the reply.
 */
package cn.zenvavan.service.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Code scanner service.
 */
public interface ScanService extends IInterface {
    void startScan(int flags, ScanCallback callback) throws RemoteException;

    boolean isScanning() throws RemoteException;

    void startScanWithRules(int width, ScanRuleBean[] rules, ScanCallback callback) throws RemoteException;

    void decodeImage(byte[] data, int width, int height) throws RemoteException;

    void stopScan() throws RemoteException;

    void closeScanner() throws RemoteException;

    void openScanner() throws RemoteException;

    void startDefaultScan(ScanCallback callback) throws RemoteException;

    void setOnResultListener(ScanCallback callback) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements ScanService {
        /**
         * Interface token that each proxy call writes first and that enforceInterface checks in
         * onTransact; attachInterface also registers the local object under it, so both sides must
         * use the same string.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.scan.ScanService";
        /**
         * Each method gets one code, an offset from FIRST_CALL_TRANSACTION; a caller and a service
         * that number these differently would dispatch calls to the wrong method.
         */
        static final int TRANSACTION_startScan = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_isScanning = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startScanWithRules = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_decodeImage = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stopScan = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_closeScanner = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_openScanner = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_startDefaultScan = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setOnResultListener = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it in the
            // same process, so asInterface skips the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder, for example one from a service connection, into a ScanService. Null
         * gives null. A binder that lives in this process gives the object itself, so calls stay
         * direct Java calls. Any other binder is wrapped in a Proxy that sends each call across
         * processes.
         */
        public static ScanService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ScanService) {
                return (ScanService) iin;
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
                // Answers the built-in query for the interface name with DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startScan: {
                    // Throws SecurityException when the parcel's interface token differs from
                    // DESCRIPTOR, so a parcel meant for another interface is rejected before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _flags = data.readInt();
                    // A null binder from the caller becomes a null callback; a remote binder
                    // becomes a ScanCallback proxy that the implementation can call back through.
                    ScanCallback _callback = ScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.startScan(_flags, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isScanning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isScanning();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, and the proxy reads any nonzero value
                    // as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startScanWithRules: {
                    data.enforceInterface(DESCRIPTOR);
                    int _width = data.readInt();
                    // createTypedArray builds each rule through ScanRuleBean.CREATOR and gives
                    // null when the caller passed a null array.
                    ScanRuleBean[] _rules = data.createTypedArray(cn.zenvavan.service.scan.ScanRuleBean.CREATOR);
                    ScanCallback _callback = ScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.startScanWithRules(_width, _rules, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_decodeImage: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _data = data.createByteArray();
                    int _width = data.readInt();
                    int _height = data.readInt();
                    this.decodeImage(_data, _width, _height);
                    reply.writeNoException();
                    // The byte array, possibly changed by decodeImage, is sent back so that the
                    // proxy can copy it into the caller's array.
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_stopScan: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopScan();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeScanner: {
                    data.enforceInterface(DESCRIPTOR);
                    this.closeScanner();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openScanner: {
                    data.enforceInterface(DESCRIPTOR);
                    this.openScanner();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDefaultScan: {
                    data.enforceInterface(DESCRIPTOR);
                    ScanCallback _callback = ScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.startDefaultScan(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOnResultListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ScanCallback _callback = ScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.setOnResultListener(_callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here go to Binder's own handling, which answers its
                    // built-in codes and reports the rest as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side, used when the service lives in another process; it holds the remote binder
         * and turns each method into one transact call.
         */
        private static class Proxy implements ScanService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy to another call sends the
                // original service binder, not a new object.
                return mRemote;
            }

            @Override
            public void startScan(int flags, ScanCallback callback) throws RemoteException {
                // Parcels come from a shared pool and go back to it in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flags);
                    // A null callback is sent as a null binder, which the service side turns back
                    // into null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes the call wait for the service's reply, unlike a one-way call.
                    mRemote.transact(TRANSACTION_startScan, _data, _reply, 0);
                    // Rethrows, in this thread, an exception that the service side wrote into the
                    // reply in place of the no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isScanning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isScanning, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void startScanWithRules(int width, ScanRuleBean[] rules, ScanCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(width);
                    // Each rule is written through writeToParcel; flags 0 marks the rules as
                    // arguments, not return values.
                    _data.writeTypedArray(rules, 0);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startScanWithRules, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void decodeImage(byte[] data, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    mRemote.transact(TRANSACTION_decodeImage, _data, _reply, 0);
                    _reply.readException();
                    // Copies the returned array into the caller's array in place;
                    // Parcel.readByteArray throws if the returned length differs from data.length.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void closeScanner() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_closeScanner, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openScanner() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_openScanner, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startDefaultScan(ScanCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startDefaultScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setOnResultListener(ScanCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setOnResultListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
