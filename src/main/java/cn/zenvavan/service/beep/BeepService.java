/*
 * Carries the buzzer calls playTone and getState over binder. Stub.asInterface gives a caller
 * either the service object itself, when it lives in the same process, or a Proxy. The Proxy
 * writes the two ints (or nothing, for getState), transacts, and reads back the int result that
 * onTransact wrote after calling the implementation.
 */
package cn.zenvavan.service.beep;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Buzzer service.
 */
public interface BeepService extends IInterface {
    int playTone(int type, int mode) throws RemoteException;

    int getState() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements BeepService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.beep.BeepService";
        /**
         * playTone uses code FIRST_CALL_TRANSACTION and getState the next one; the Proxy and
         * onTransact below must use the same pair.
         */
        static final int TRANSACTION_playTone = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getState = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder from this process gives the Stub itself, and any
         * other binder gives a Proxy.
         */
        public static BeepService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof BeepService) {
                return (BeepService) iin;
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
                case TRANSACTION_playTone: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    int _mode = data.readInt();
                    // type and mode are read in the order the Proxy wrote them; swapping the order
                    // on either side would pass type as mode.
                    int _result = this.playTone(_type, _mode);
                    reply.writeNoException();
                    // The int result follows the no-exception header, which is where
                    // Proxy.playTone looks for it.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes other than the two above fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements BeepService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int playTone(int type, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(mode);
                    // Blocks until the service returns, then reads the header and the int result,
                    // in that order.
                    mRemote.transact(TRANSACTION_playTone, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getState, _data, _reply, 0);
                    _reply.readException();
                    // getState sends only the interface token, so the int in the reply is its
                    // whole answer.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
