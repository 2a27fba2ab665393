/*
 * Carries calls to business apps over binder. A client wraps the service binder with
 * BizInvokeStub.asInterface and uses the Proxy, while the service extends BizInvokeStub and
 * onTransact unpacks each call and writes the reply. Arguments travel in several forms: strings; a
 * byte array that sendBytes hands back, possibly changed, to the caller; a callback binder passed
 * with a package name; and the Parcelable RequestInvoke and RequestResult, each preceded by a 1/0
 * flag so that null can cross. The Proxy methods and onTransact must agree on DESCRIPTOR, the
 * TRANSACTION_ codes and the order of fields.
 */
package cn.zenvavan.service.bizInvoke;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls into business apps.
 */
public interface IBizInvoke extends IInterface {
    int sendBytes(String topic, byte[] param) throws RemoteException;

    void setCallback(String packageName, IBizInvokeCallback callback) throws RemoteException;

    RequestResult invoke(RequestInvoke request) throws RemoteException;

    void sendConfig(String packageName, String topic, String content) throws RemoteException;

    boolean hasFeature(String type, String feature) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class BizInvokeStub extends Binder implements IBizInvoke {
        private static final String DESCRIPTOR = "cn.zenvavan.service.bizInvoke.IBizInvoke";
        /**
         * Codes are FIRST_CALL_TRANSACTION plus 0 to 4 in declaration order; the Proxy and
         * onTransact must keep the same mapping.
         */
        static final int TRANSACTION_sendBytes = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_invoke = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_sendConfig = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_hasFeature = IBinder.FIRST_CALL_TRANSACTION + 4;

        public BizInvokeStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, this process's own stub when queryLocalInterface finds
         * DESCRIPTOR, and a Proxy otherwise.
         */
        public static IBizInvoke asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBizInvoke) {
                return (IBizInvoke) iin;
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
                case TRANSACTION_sendBytes: {
                    data.enforceInterface(DESCRIPTOR);
                    String _topic = data.readString();
                    // createByteArray allocates a new array of the length the Proxy wrote, or
                    // returns null if the Proxy wrote a null array.
                    byte[] _param = data.createByteArray();
                    int _result = this.sendBytes(_topic, _param);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // After sendBytes runs, the same array is written back, so any changes the
                    // implementation made to its contents reach the caller; because it is the
                    // array read above, its length matches the caller's.
                    reply.writeByteArray(_param);
                    return true;
                }
                case TRANSACTION_setCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    // The callback arrives as a binder and is turned into an IBizInvokeCallback by
                    // that interface's own asInterface before setCallback receives it together
                    // with packageName.
                    IBizInvokeCallback _callback = IBizInvokeCallback.IBizInvokeCallbackStub.asInterface(data.readStrongBinder());
                    this.setCallback(_packageName, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_invoke: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether a RequestInvoke follows: 0 yields a null request,
                    // and any other value makes CREATOR read the object from the rest of the
                    // parcel.
                    RequestInvoke _request = data.readInt() != 0 ? cn.zenvavan.service.bizInvoke.RequestInvoke.CREATOR.createFromParcel(data) : null;
                    RequestResult _result = this.invoke(_request);
                    reply.writeNoException();
                    // The result is sent the same way, as 1 followed by its fields, or 0 alone for
                    // null; the Proxy's invoke mirrors this when reading.
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_sendConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _topic = data.readString();
                    String _content = data.readString();
                    this.sendConfig(_packageName, _topic, _content);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasFeature: {
                    data.enforceInterface(DESCRIPTOR);
                    String _type = data.readString();
                    String _feature = data.readString();
                    boolean _result = this.hasFeature(_type, _feature);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBizInvoke {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int sendBytes(String topic, byte[] param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(topic);
                    // A null param is written as a null array, which the stub then passes to
                    // sendBytes as null.
                    _data.writeByteArray(param);
                    mRemote.transact(TRANSACTION_sendBytes, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // readByteArray copies the returned bytes into the caller's own array rather
                    // than creating a new one, so param acts as an in-out buffer whose contents
                    // may differ after the call.
                    _reply.readByteArray(param);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setCallback(String packageName, IBizInvokeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // A null callback goes over as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public RequestResult invoke(RequestInvoke request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RequestResult _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the request's fields, or just 0 for null, to match the
                    // flag check in onTransact.
                    if (request != null) { _data.writeInt(1); request.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_invoke, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero flag means a RequestResult follows, and its CREATOR rebuilds it;
                    // 0 gives null, so callers must handle a null result.
                    _result = _reply.readInt() != 0 ? cn.zenvavan.service.bizInvoke.RequestResult.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void sendConfig(String packageName, String topic, String content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(topic);
                    _data.writeString(content);
                    // sendConfig returns nothing; the reply is read only so that a service-side
                    // exception is rethrown here.
                    mRemote.transact(TRANSACTION_sendConfig, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean hasFeature(String type, String feature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(feature);
                    mRemote.transact(TRANSACTION_hasFeature, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 that onTransact writes.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
