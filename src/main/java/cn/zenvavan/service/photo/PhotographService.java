/*
 * Defines a binder interface for a camera service with three calls: registering a
 * PhotographCallback and turning flash and mirroring on or off. It comes with the Stub a service
 * extends and the Proxy a client uses. Stub.asInterface returns the local object within one
 * process and a Proxy across processes. Each Proxy method writes the interface token and one
 * argument, makes a blocking transaction under its own code and checks the reply for a remote
 * exception. Stub.onTransact verifies the token, reads the argument and calls the matching method.
 * None of the calls returns a value; the callback set with setCallback gives the service a way to
 * report back.
 */
package cn.zenvavan.service.photo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Camera service.
 */
public interface PhotographService extends IInterface {
    void setCallback(PhotographCallback callback) throws RemoteException;

    void setFlashEnabled(boolean enabled) throws RemoteException;

    void setMirrored(boolean mirror) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements PhotographService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.photo.PhotographService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order; both sides must be
         * built with the same numbering.
         */
        static final int TRANSACTION_setCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setFlashEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setMirrored = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Lets queryLocalInterface return this object, so callers in the same process skip
            // parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static PhotographService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PhotographService) {
                return (PhotographService) iin;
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
                case TRANSACTION_setCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback's binder is wrapped with PhotographCallback.Stub.asInterface.
                    // That gives the caller's own object if it lives in this process, a Proxy if
                    // it is remote, or null if the client sent null.
                    PhotographCallback _callback = PhotographCallback.Stub.asInterface(data.readStrongBinder());
                    this.setCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFlashEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints, and any nonzero value counts as true.
                    boolean _enabled = data.readInt() != 0;
                    this.setFlashEnabled(_enabled);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMirrored: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _mirror = data.readInt() != 0;
                    this.setMirrored(_mirror);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes fall through to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Turns each call into one synchronous transaction on mRemote and holds no other state.
         */
        private static class Proxy implements PhotographService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setCallback(PhotographCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the stub turns back into
                    // null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFlashEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the flag as 1 or 0 for the stub's readInt() != 0 check.
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(TRANSACTION_setFlashEnabled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMirrored(boolean mirror) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mirror ? 1 : 0);
                    mRemote.transact(TRANSACTION_setMirrored, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // The parcels go back to the pool even if transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
