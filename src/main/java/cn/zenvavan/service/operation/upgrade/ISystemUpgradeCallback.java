/*
 * Reports system-upgrade state and progress across Binder through two calls. onUpgradeStatus
 * carries an int code and a message; onUpgradeProgress carries an int progress value and an
 * optional ParamMap. A receiver extends SystemUpgradeCallbackStub and passes it to
 * IOperationService.registerUpgradeListener. The service then calls through whatever asInterface
 * gave it: the stub itself when in the same process, or a Proxy otherwise. Each proxy call writes
 * the interface token and then the arguments, and blocks until the receiver's method has returned.
 */
package cn.zenvavan.service.operation.upgrade;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import cn.shellinfo.wall.remote.ParamMap;

/**
 * Progress of a system upgrade.
 */
public interface ISystemUpgradeCallback extends IInterface {
    /**
     * errorMsg travels as a Parcel string, so null is allowed.
     */
    void onUpgradeStatus(int errorCode, String errorMsg) throws RemoteException;

    /**
     * detail may be null; a presence flag ahead of it tells the receiver whether a map follows.
     */
    void onUpgradeProgress(int progress, ParamMap detail) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class SystemUpgradeCallbackStub extends Binder implements ISystemUpgradeCallback {
        /**
         * Leads every request and is checked by enforceInterface, so both ends must use the same
         * string.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.operation.upgrade.ISystemUpgradeCallback";
        /**
         * Two codes, FIRST_CALL_TRANSACTION plus 0 and plus 1, matching the declaration order of
         * the two methods; both sides must agree on them.
         */
        static final int TRANSACTION_onUpgradeStatus = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onUpgradeProgress = IBinder.FIRST_CALL_TRANSACTION + 1;

        public SystemUpgradeCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISystemUpgradeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Returns the registered local object when the binder lives in this process, and wraps
            // any other binder in Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISystemUpgradeCallback) {
                return (ISystemUpgradeCallback) iin;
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
                case TRANSACTION_onUpgradeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order mirrors the proxy: the int first, then the string.
                    int _errorCode = data.readInt();
                    String _errorMsg = data.readString();
                    this.onUpgradeStatus(_errorCode, _errorMsg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpgradeProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    int _progress = data.readInt();
                    // A 0 flag means the sender passed null and no map data follows; any other
                    // value rebuilds a ParamMap through CREATOR.
                    ParamMap _detail = data.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(data) : null;
                    this.onUpgradeProgress(_progress, _detail);
                    // The reply carries only the no-exception marker.
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unrecognised codes fall through to Binder's handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISystemUpgradeCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onUpgradeStatus(int errorCode, String errorMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    _data.writeString(errorMsg);
                    // Two-way call: the sender waits while the receiver's onUpgradeStatus runs.
                    mRemote.transact(TRANSACTION_onUpgradeStatus, _data, _reply, 0);
                    // Rethrows an exception that the receiver's onUpgradeStatus wrote into the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUpgradeProgress(int progress, ParamMap detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progress);
                    // Writes 1 and the map, or 0 alone for null, in the order the stub reads them.
                    if (detail != null) { _data.writeInt(1); detail.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_onUpgradeProgress, _data, _reply, 0);
                    // Surfaces any exception from the receiver's onUpgradeProgress here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
