/*
 * Defines a one-method Binder callback, onReceive with a byte array, through which a sonar service
 * hands received data to a client, and the code that carries it between processes. The client
 * subclasses ISonarCallbackStub and passes it to ISonar.setSonarCallback. The service side turns
 * the binder back into an ISonarCallback with asInterface and calls onReceive, which a Proxy sends
 * as one synchronous transaction.
 */
package cn.zenvavan.service.sonar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Data received by sonar.
 */
public interface ISonarCallback extends IInterface {
    void onReceive(byte[] data) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class ISonarCallbackStub extends Binder implements ISonarCallback {
        /**
         * Checked by enforceInterface on every onReceive call and registered by attachInterface in
         * the constructor.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.sonar.ISonarCallback";
        static final int TRANSACTION_onReceive = IBinder.FIRST_CALL_TRANSACTION + 0;

        public ISonarCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISonarCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISonarCallback) {
                return (ISonarCallback) iin;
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
                case TRANSACTION_onReceive: {
                    data.enforceInterface(DESCRIPTOR);
                    // Null stays null: the proxy writes a null marker and createByteArray reads it
                    // back as null.
                    byte[] _data = data.createByteArray();
                    this.onReceive(_data);
                    reply.writeNoException();
                    // The array is returned so the proxy can copy any changes onReceive made back
                    // into the caller's array.
                    reply.writeByteArray(_data);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISonarCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onReceive(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_onReceive, _data, _reply, 0);
                    _reply.readException();
                    // Fills data in place from the reply; the stub sends back the same array it
                    // received, so the lengths agree.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
