/*
 * Delivers one device-initialisation notice, carrying an optional ParamMap, across Binder. On the
 * receiving side DeviceInitCallbackStub is registered under its descriptor; it rebuilds the map
 * from the request and calls onDeviceInit. On the sending side the Proxy writes the interface
 * token, a presence flag and the map, then blocks for the reply. asInterface chooses between the
 * in-process object and a Proxy, so callers use the same interface either way.
 */
package cn.zenvavan.service.operation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import cn.shellinfo.wall.remote.ParamMap;

/**
 * Device initialisation finished.
 */
public interface IDeviceInitCallback extends IInterface {
    /**
     * params may be null; the wire format carries a presence flag, so a null value survives the
     * trip.
     */
    void onDeviceInit(ParamMap params) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class DeviceInitCallbackStub extends Binder implements IDeviceInitCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.operation.IDeviceInitCallback";
        /**
         * The only call code here; the stub and proxy must use the same value.
         */
        static final int TRANSACTION_onDeviceInit = IBinder.FIRST_CALL_TRANSACTION + 0;

        public DeviceInitCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceInitCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDeviceInitCallback) {
                return (IDeviceInitCallback) iin;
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
                case TRANSACTION_onDeviceInit: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int marks presence: 0 means the sender passed null and no map data
                    // follows, while any other value means a ParamMap is rebuilt through its
                    // CREATOR.
                    ParamMap _params = data.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(data) : null;
                    this.onDeviceInit(_params);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDeviceInitCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onDeviceInit(ParamMap params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the map, or 0 alone for null, mirroring the read in
                    // onTransact; without the flag the receiver would take the map's first int as
                    // the marker.
                    if (params != null) { _data.writeInt(1); params.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_onDeviceInit, _data, _reply, 0);
                    // Surfaces an exception thrown by the receiver's onDeviceInit as one thrown
                    // from this call.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
