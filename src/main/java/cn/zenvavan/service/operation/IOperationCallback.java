/*
 * Returns the result of an operation as one optional ParamMap over Binder; it is the callback type
 * that IOperationService.startOperation accepts. OperationCallbackStub, registered under its
 * descriptor, reads the map back and calls onResult. The Proxy writes the interface token, a
 * presence flag and the map, then waits for the reply. asInterface hands back the local object
 * in-process and a Proxy otherwise.
 */
package cn.zenvavan.service.operation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import cn.shellinfo.wall.remote.ParamMap;

/**
 * Result of an operation.
 */
public interface IOperationCallback extends IInterface {
    /**
     * result may be null; a flag written ahead of the map tells the receiver whether one follows.
     */
    void onResult(ParamMap result) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class OperationCallbackStub extends Binder implements IOperationCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.operation.IOperationCallback";
        /**
         * The only call code here; it must match on both sides of the connection.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        public OperationCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IOperationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOperationCallback) {
                return (IOperationCallback) iin;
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
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Presence flag first: 0 gives a null result with no map data read, and any
                    // other value rebuilds a ParamMap through CREATOR.
                    ParamMap _result = data.readInt() != 0 ? cn.shellinfo.wall.remote.ParamMap.CREATOR.createFromParcel(data) : null;
                    this.onResult(_result);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOperationCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(ParamMap result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and the map, or 0 alone for null, in the order onTransact reads
                    // them.
                    if (result != null) { _data.writeInt(1); result.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    // An exception thrown by the receiver's onResult is rethrown here from the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
