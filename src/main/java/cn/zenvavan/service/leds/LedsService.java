/*
 * Defines a Binder interface with two LED operations, together with the Stub and Proxy pair that
 * carries these calls between processes. The first operation switches a light, given as an int, on
 * or off. The second sets that light's flash on and off times and returns a boolean. Proxy packs
 * the arguments into a Parcel under a transaction code, and Stub.onTransact checks the token,
 * unpacks them in the same order and calls the concrete implementation.
 */
package cn.zenvavan.service.leds;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * LED light service.
 */
public interface LedsService extends IInterface {
    void setLight(int light, boolean open) throws RemoteException;

    boolean setLedFlash(int light, int flashOnTime, int flashOffTime) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements LedsService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.leds.LedsService";
        /**
         * Offsets 0 and 1 from FIRST_CALL_TRANSACTION; client and service must use the same
         * numbering, or each call reaches the other method.
         */
        static final int TRANSACTION_setLight = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setLedFlash = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LedsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from this process yields the Stub itself, so calls go straight to the
            // implementation without any parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof LedsService) {
                return (LedsService) iin;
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
                case TRANSACTION_setLight: {
                    data.enforceInterface(DESCRIPTOR);
                    int _light = data.readInt();
                    // The boolean is carried as an int: Proxy writes 1 for true and 0 for false,
                    // and any nonzero value is read as true.
                    boolean _open = data.readInt() != 0;
                    this.setLight(_light, _open);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLedFlash: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as light, then on time, then off time, the order in which Proxy wrote
                    // them; because all three are ints, swapping two writes would silently
                    // exchange the values.
                    int _light = data.readInt();
                    int _flashOnTime = data.readInt();
                    int _flashOffTime = data.readInt();
                    boolean _result = this.setLedFlash(_light, _flashOnTime, _flashOffTime);
                    reply.writeNoException();
                    // Written after writeNoException because the Proxy reads the exception marker
                    // first and only then the int.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements LedsService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setLight(int light, boolean open) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(light);
                    _data.writeInt(open ? 1 : 0);
                    // Two-way call with flags 0, so the caller waits until the remote setLight has
                    // returned.
                    mRemote.transact(TRANSACTION_setLight, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setLedFlash(int light, int flashOnTime, int flashOffTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(light);
                    _data.writeInt(flashOnTime);
                    _data.writeInt(flashOffTime);
                    mRemote.transact(TRANSACTION_setLedFlash, _data, _reply, 0);
                    _reply.readException();
                    // Nonzero means true; the value comes from onTransact's 1 or 0 encoding of
                    // setLedFlash's result.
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
