/*
 * Carries two answers across processes over Binder: a response made of a topic, a package name and
 * a byte payload, and a result made of a boolean and a message. A caller holding an IBinder gets
 * an object through asInterface. When the target is remote, that object is a Proxy, which packs
 * the arguments into a Parcel and sends them with a transaction code. In the receiving process,
 * onTransact unpacks them in the same order and calls the subclass's onResponse or onResult. Both
 * sides must agree on DESCRIPTOR and on the code numbers, because the token and the code are the
 * only things that route a call.
 */
package cn.zenvavan.service.bizInvoke;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Answers of business apps.
 */
public interface IBizInvokeCallback extends IInterface {
    void onResponse(String topic, String packageName, byte[] result) throws RemoteException;

    void onResult(boolean result, String message) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class IBizInvokeCallbackStub extends Binder implements IBizInvokeCallback {
        /**
         * Every proxy call writes this string first, and enforceInterface checks it on arrival,
         * throwing when a parcel names another interface. It is also the string returned for
         * INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.bizInvoke.IBizInvokeCallback";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so onResponse is 1 and onResult
         * is 2. Renumbering on only one side sends calls to the wrong method.
         */
        static final int TRANSACTION_onResponse = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public IBizInvokeCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process finds it.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBizInvokeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder is this stub itself, and calls go straight to it
            // without parceling; otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBizInvokeCallback) {
                return (IBizInvokeCallback) iin;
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
                case TRANSACTION_onResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    String _topic = data.readString();
                    String _packageName = data.readString();
                    // The payload arrives as a fresh array. After onResponse runs, that same array
                    // is written back to the reply, so changes the implementation makes reach the
                    // caller.
                    byte[] _result = data.createByteArray();
                    this.onResponse(_topic, _packageName, _result);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int, 1 for true and 0 for false; any non-zero
                    // value reads as true.
                    boolean _result = data.readInt() != 0;
                    String _message = data.readString();
                    this.onResult(_result, _message);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBizInvokeCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResponse(String topic, String packageName, byte[] result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(topic);
                    _data.writeString(packageName);
                    _data.writeByteArray(result);
                    // Flag 0 makes the call block until the receiver has replied.
                    mRemote.transact(TRANSACTION_onResponse, _data, _reply, 0);
                    // Rethrows on this side any exception the receiver recorded in place of
                    // writeNoException.
                    _reply.readException();
                    // Copies the returned bytes into the caller's own array, which must have the
                    // same length as the one sent.
                    _reply.readByteArray(result);
                } finally {
                    // Runs even when transact throws, returning both parcels to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onResult(boolean result, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result ? 1 : 0);
                    _data.writeString(message);
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
