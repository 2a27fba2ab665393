/*
 * Carries one Binder call between processes: setting whether the suspend view is shown. A caller
 * gets an IWindowService from asInterface. Inside the service's own process that is the stub
 * object itself, so calls are direct. Elsewhere it is a Proxy that writes the descriptor token and
 * the flag into a Parcel and transacts. On the receiving side, onTransact checks the token,
 * decodes the flag and calls the stub subclass's implementation.
 */
package cn.zenvavan.service.window;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Floating window of the terminal UI.
 */
public interface IWindowService extends IInterface {
    void setSuspendViewVisibility(boolean show) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class WindowServiceStub extends Binder implements IWindowService {
        /**
         * Must be identical on both ends: the proxy writes it as the interface token, and
         * onTransact enforces it before reading any argument.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.window.IWindowService";
        static final int TRANSACTION_setSuspendViewVisibility = IBinder.FIRST_CALL_TRANSACTION + 0;

        public WindowServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IWindowService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IWindowService) {
                return (IWindowService) iin;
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
                case TRANSACTION_setSuspendViewVisibility: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag travels as an int; any nonzero value reads as true, and the proxy
                    // writes 1 or 0.
                    boolean _show = data.readInt() != 0;
                    this.setSuspendViewVisibility(_show);
                    // Marks success in the reply so that the proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWindowService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setSuspendViewVisibility(boolean show) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(show ? 1 : 0);
                    mRemote.transact(TRANSACTION_setSuspendViewVisibility, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
