/*
 * Delivers key events as a pair of ints, and results as a byte array, across Binder. onKeyEvent
 * only sends data. onResult sends the array, and the receiver's array is written back into the
 * reply after the call; the proxy then copies it into the caller's array, so changes the receiver
 * makes to the contents reach the caller. EventCallbackStub registers under its descriptor and
 * dispatches incoming codes. asInterface returns the local object in-process, where the array is
 * simply shared, or a Proxy otherwise.
 */
package cn.zenvavan.service.ped;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Key events and results of the PIN entry device.
 */
public interface EventCallback extends IInterface {
    /**
     * Both values cross as plain ints in the order keyCode, result.
     */
    void onKeyEvent(int keyCode, int result) throws RemoteException;

    /**
     * data is effectively in-out: across processes its contents are replaced with the receiver's
     * version once the call returns.
     */
    void onResult(byte[] data) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class EventCallbackStub extends Binder implements EventCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.ped.EventCallback";
        /**
         * Codes FIRST_CALL_TRANSACTION plus 0 and plus 1, one per method in declaration order;
         * both sides must agree on them.
         */
        static final int TRANSACTION_onKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public EventCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static EventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The stub itself comes back for binders in this process; any other binder is wrapped
            // in Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof EventCallback) {
                return (EventCallback) iin;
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
                case TRANSACTION_onKeyEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _keyCode = data.readInt();
                    int _result = data.readInt();
                    this.onKeyEvent(_keyCode, _result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the sender wrote a null array.
                    byte[] _data = data.createByteArray();
                    this.onResult(_data);
                    reply.writeNoException();
                    // The array goes back after onResult returns and after the no-exception
                    // marker, so the proxy reads the marker first and then the receiver's
                    // contents.
                    reply.writeByteArray(_data);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements EventCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onKeyEvent(int keyCode, int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyCode);
                    _data.writeInt(result);
                    // Two-way call: this thread waits while the receiver's onKeyEvent runs.
                    mRemote.transact(TRANSACTION_onKeyEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onResult(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray records the length and then the bytes; a null array is
                    // recorded as having no contents.
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    // Rethrows any exception from the receiver's onResult before the returned
                    // bytes are read.
                    _reply.readException();
                    // Parcel.readByteArray copies the returned bytes into data and throws if the
                    // returned length differs from data's length, so the receiver must keep the
                    // array's size.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
