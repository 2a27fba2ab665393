/*
 * Sends a picture path to a service in another process over Binder and returns the service's int
 * answer. The Proxy writes the descriptor and path, sends them with the single transaction code,
 * and reads an exception slot, then the int. onTransact reads the path, calls the subclass's
 * setPicture, and writes the answer in that same order.
 */
package cn.zenvavan.service.dockpicture;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Picture shown on the terminal dock.
 */
public interface IDockPictureService extends IInterface {
    int setPicture(String picturePath) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class DockPictureServiceStub extends Binder implements IDockPictureService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.dockpicture.IDockPictureService";
        /**
         * The only code, 1, since FIRST_CALL_TRANSACTION is 1.
         */
        static final int TRANSACTION_setPicture = IBinder.FIRST_CALL_TRANSACTION + 0;

        public DockPictureServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDockPictureService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process this returns the stub itself, so setPicture runs directly on the
            // calling thread without parceling.
            if (iin instanceof IDockPictureService) {
                return (IDockPictureService) iin;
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
                case TRANSACTION_setPicture: {
                    data.enforceInterface(DESCRIPTOR);
                    String _picturePath = data.readString();
                    int _result = this.setPicture(_picturePath);
                    reply.writeNoException();
                    // Written after writeNoException, the order in which the proxy reads.
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDockPictureService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int setPicture(String picturePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(picturePath);
                    // Flag 0 blocks until setPicture has returned on the other side.
                    mRemote.transact(TRANSACTION_setPicture, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Recycling in finally returns the parcels to the pool even when the call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
