/*
 * Exposes numbered queries and operations over Binder, along with device info,
 * device-initialisation state and registration of three callback types. query is synchronous and
 * returns a ParamMap in the reply. startOperation returns nothing and hands the caller's
 * IOperationCallback to the service instead. The register methods pass a callback binder that the
 * service can call back through. Each Proxy method writes the interface token and its arguments
 * into a Parcel, sends them under that method's code and blocks for the reply.
 * OperationServiceStub.onTransact reads the same fields in the same order and calls the matching
 * abstract method.
 */
package cn.zenvavan.service.operation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.service.operation.upgrade.ISystemUpgradeCallback;

/**
 * Operation service: numbered queries and operations.
 */
public interface IOperationService extends IInterface {
    /**
     * what selects the query; param and the returned map may each be null, since both travel
     * behind a presence flag.
     */
    ParamMap query(int what, ParamMap param) throws RemoteException;

    /**
     * Nothing is returned, so any outcome has to reach the caller through callback; the reply only
     * reports whether the call threw.
     */
    void startOperation(int what, ParamMap param, IOperationCallback callback) throws RemoteException;

    /**
     * The value travels as a Parcel string, so null is allowed.
     */
    String getDeviceInfo() throws RemoteException;

    void registerActiveDeviceCallback(IActiveDeviceCallback callback) throws RemoteException;

    /**
     * Sent as an int in the reply, 1 for true and 0 for false.
     */
    boolean isDeviceInit() throws RemoteException;

    /**
     * The callback crosses as a binder, so the service can later call onDeviceInit on it from its
     * own process.
     */
    void registerDeviceInitCallback(IDeviceInitCallback callback) throws RemoteException;

    void registerUpgradeListener(ISystemUpgradeCallback callback) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class OperationServiceStub extends Binder implements IOperationService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.operation.IOperationService";
        /**
         * Seven codes, FIRST_CALL_TRANSACTION plus 0 to 6, one per method in declaration order; if
         * one side renumbers alone, a sender using plus 4 for query would reach isDeviceInit
         * instead.
         */
        static final int TRANSACTION_query = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_startOperation = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_registerActiveDeviceCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isDeviceInit = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_registerDeviceInitCallback = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerUpgradeListener = IBinder.FIRST_CALL_TRANSACTION + 6;

        public OperationServiceStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface on this binder return the
            // object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IOperationService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In-process callers get the stub and call it directly with no marshalling; all others
            // get a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOperationService) {
                return (IOperationService) iin;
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
                case TRANSACTION_query: {
                    data.enforceInterface(DESCRIPTOR);
                    int _what = data.readInt();
                    // Presence flag first: 0 means param is null and nothing more is read for it.
                    ParamMap _param = data.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(data) : null;
                    ParamMap _result = this.query(_what, _param);
                    // The no-exception marker must precede the result, because the proxy calls
                    // readException before it reads the map.
                    reply.writeNoException();
                    // The result is flagged the same way: 1 followed by the map, or 0 for null.
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_startOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _what = data.readInt();
                    ParamMap _param = data.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(data) : null;
                    // readStrongBinder yields the caller's callback binder; asInterface returns
                    // the caller's own object when both sides share a process, a Proxy when they
                    // don't, and null for a null binder.
                    IOperationCallback _callback = IOperationCallback.OperationCallbackStub.asInterface(data.readStrongBinder());
                    this.startOperation(_what, _param, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceInfo();
                    reply.writeNoException();
                    // writeString accepts null, which the proxy reads back as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerActiveDeviceCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IActiveDeviceCallback _callback = IActiveDeviceCallback.ActiveDeviceCallbackStub.asInterface(data.readStrongBinder());
                    this.registerActiveDeviceCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDeviceInit: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isDeviceInit();
                    reply.writeNoException();
                    // Encodes the boolean as 1 or 0; the proxy treats any nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerDeviceInitCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IDeviceInitCallback _callback = IDeviceInitCallback.DeviceInitCallbackStub.asInterface(data.readStrongBinder());
                    this.registerDeviceInitCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerUpgradeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener is rebuilt through ISystemUpgradeCallback's own stub, so later
                    // calls on it use that interface's descriptor and codes.
                    ISystemUpgradeCallback _callback = ISystemUpgradeCallback.SystemUpgradeCallbackStub.asInterface(data.readStrongBinder());
                    this.registerUpgradeListener(_callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOperationService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public ParamMap query(int what, ParamMap param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParamMap _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    if (param != null) { _data.writeInt(1); param.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    // Flag 0 makes this a two-way call: this thread blocks until the service's
                    // query returns.
                    mRemote.transact(TRANSACTION_query, _data, _reply, 0);
                    // Must run before the result is read, since it consumes the marker the stub
                    // writes first and rethrows any exception from query.
                    _reply.readException();
                    // Mirrors the stub's write: a 0 flag yields null, and anything else yields a
                    // ParamMap rebuilt through CREATOR.
                    _result = _reply.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result is assigned only inside try, so if transact or readException throws, the
                // method leaves by that exception and never reaches this return.
                return _result;
            }

            @Override
            public void startOperation(int what, ParamMap param, IOperationCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    if (param != null) { _data.writeInt(1); param.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    // A null callback goes out as a null binder, which the stub turns back into a
                    // null callback.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startOperation, _data, _reply, 0);
                    // Only an exception needs reading here, since startOperation puts nothing else
                    // in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null if the service returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerActiveDeviceCallback(IActiveDeviceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The callback object stays in this process; only its binder crosses, and the
                    // service's calls on it come back here.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerActiveDeviceCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDeviceInit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isDeviceInit, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerDeviceInitCallback(IDeviceInitCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerDeviceInitCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerUpgradeListener(ISystemUpgradeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder and arrives as null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerUpgradeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
