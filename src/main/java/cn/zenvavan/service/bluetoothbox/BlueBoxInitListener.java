/*
 * Declares a Binder interface with no methods. Its only job is to give a caller an object whose
 * binder can be handed across processes, as setOnInitListener does. The stub answers only the
 * descriptor query, and the Proxy only wraps the remote binder.
 */
package cn.zenvavan.service.bluetoothbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Told when the Bluetooth box has initialised.
 */
public interface BlueBoxInitListener extends IInterface {
    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements BlueBoxInitListener {
        private static final String DESCRIPTOR = "cn.zenvavan.service.bluetoothbox.BlueBoxInitListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static BlueBoxInitListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof BlueBoxInitListener) {
                return (BlueBoxInitListener) iin;
            }
            // Any binder not owned by this process is wrapped, even though the Proxy offers
            // nothing but asBinder.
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
                default:
                    // Every other code goes to Binder's default handling, since no method codes
                    // are defined.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements BlueBoxInitListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
