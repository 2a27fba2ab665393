/*
 * Defines a one-method Binder callback, onEvent with an int device id, and the code that carries
 * it between processes. A client subclasses EventCallbackStub and registers it with
 * IStm32Service.setEventCallback. The service side wraps the received binder with asInterface and
 * calls onEvent, which its Proxy writes as the interface token followed by the int and sends with
 * a synchronous transact.
 */
package cn.zenvavan.service.stm32;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Events of the co-processor.
 */
public interface IEventCallback extends IInterface {
    void onEvent(int deviceId) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class EventCallbackStub extends Binder implements IEventCallback {
        private static final String DESCRIPTOR = "cn.zenvavan.service.stm32.IEventCallback";
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION + 0;

        public EventCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, an object in this process is returned directly, and any other binder is
         * wrapped in a Proxy.
         */
        public static IEventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEventCallback) {
                return (IEventCallback) iin;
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
                case TRANSACTION_onEvent: {
                    // Rejects, with SecurityException, a parcel whose interface token is not
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read as an int from the position where the proxy wrote it; nothing
                    // comes back but the no-exception marker.
                    int _deviceId = data.readInt();
                    this.onEvent(_deviceId);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IEventCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onEvent(int deviceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceId);
                    mRemote.transact(TRANSACTION_onEvent, _data, _reply, 0);
                    // Rethrows here an exception that the receiving side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
