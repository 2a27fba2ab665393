/*
 * Carries events from a serving process back to a client over Binder: either a list of results
 * with a delay number, or an error message. The client supplies an object of its own stub
 * subclass, and the serving side holds a Proxy to it. That Proxy packs arguments into a Parcel,
 * which onTransact unpacks in the same order before calling the subclass's onResult or onError.
 */
package cn.zenvavan.service.bizProvider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Events of served business requests.
 */
public interface IBizProviderCallback extends IInterface {
    void onResult(List eventResult, int delay) throws RemoteException;

    void onError(String message) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class IBizProviderCallbackStub extends Binder implements IBizProviderCallback {
        /**
         * Checked by enforceInterface at the start of each call and returned for
         * INTERFACE_TRANSACTION; both sides must use the same string.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.bizProvider.IBizProviderCallback";
        /**
         * The codes are 1 and 2, counted from FIRST_CALL_TRANSACTION, which is 1.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

        public IBizProviderCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBizProviderCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBizProviderCallback) {
                return (IBizProviderCallback) iin;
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
                    // readArrayList rebuilds the list element by element with readValue, using
                    // this interface's class loader to find Parcelable or Serializable classes.
                    // Elements come back untyped because the list is raw.
                    List _eventResult = (List) data.readArrayList(IBizProviderCallback.class.getClassLoader());
                    int _delay = data.readInt();
                    this.onResult(_eventResult, _delay);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    String _message = data.readString();
                    this.onError(_message);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBizProviderCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(List eventResult, int delay) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeList writes the size and then each element with writeValue. Every
                    // element must be a type the Parcel can write, or the call throws before
                    // anything is sent.
                    _data.writeList(eventResult);
                    _data.writeInt(delay);
                    // Flag 0 blocks the calling thread until the client's onResult returns.
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    // Rethrows here an exception the client reported in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(message);
                    mRemote.transact(TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Runs whether or not transact throws, returning both parcels to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
